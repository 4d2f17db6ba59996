/*
 * RecyclerView adapter base that shows an optional single header followed by data rows and binds
 * each row through a subclass hook. It reports child-view clicks as data positions and calls a
 * load-more listener when the last row is bound. Wherever data is indexed, the adapter position is
 * shifted by the header count, which is 0 or 1. Load-more uses two flags: registering a listener
 * or replacing the data enables it, and the loading flag blocks repeat calls until it is cleared.
 */
package com.meta.android.mpg.foundation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View type reserved for the header; subclass item types must not use this value, or their
     * rows get header holders.
     */
    private static final int HEADER_VIEW = 0x111;

    protected List<T> data = new ArrayList<T>();
    private final int layoutResId;
    private View headerView;
    private gsgaf childClickListener;
    private a4af4 loadMoreListener;
    private boolean loadMoreEnabled;
    /**
     * Set when the load-more listener fires and cleared by sf4gG, sfGGggs4 or a data replace. It
     * stops repeated calls while the last row is bound again.
     */
    private boolean loading;

    public interface gsgaf {
        void a4Dgsas(BaseQuickAdapter adapter, View view, int position);
    }

    public interface a4af4 {
        void a4Dgsas();
    }

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void a4Dgsas(K helper, T item);

    public List<T> a4Dgsas() {
        return data;
    }

    public void a4Dgsas(List<T> newData) {
        // A null list becomes an empty list. Load-more is turned back on only if a listener has
        // been registered.
        data = newData == null ? new ArrayList<T>() : newData;
        loadMoreEnabled = loadMoreListener != null;
        loading = false;
        notifyDataSetChanged();
    }

    public void a4Dgsas(Collection<T> newData) {
        // The start position includes the header: with a header and 5 rows, the new rows begin at
        // position 6.
        int start = getItemCount();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void a4Dgsas(View header) {
        headerView = header;
        notifyDataSetChanged();
    }

    public void a4Dgsas(gsgaf listener) {
        childClickListener = listener;
    }

    public void a4Dgsas(a4af4 listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
    }

    /**
     * Ends one load-more round, so the next bind of the last row can fire the listener again.
     */
    public void sf4gG() {
        loading = false;
    }

    /**
     * Ends loading and keeps load-more off until a listener is registered again or the data is
     * replaced.
     */
    public void sfGGggs4() {
        loading = false;
        loadMoreEnabled = false;
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    void onChildClick(View view, int adapterPosition) {
        if (childClickListener != null) {
            // Turns the adapter position into a data index; with a header, position 1 becomes 0.
            childClickListener.a4Dgsas(this, view, adapterPosition - headerCount());
        }
    }

    protected int getItemType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    public int getItemCount() {
        return headerCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With a header set, position 0 is the header and every later position maps to the data
        // index one lower.
        return position < headerCount() ? HEADER_VIEW : getItemType(position - headerCount());
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the stored header view directly. Every holder gets a
        // back-reference to this adapter so it can route clicks.
        K holder = viewType == HEADER_VIEW ? (K) new BaseViewHolder(headerView) : gafsgg(parent, viewType);
        holder.adapter = this;
        return holder;
    }

    protected K gafsgg(ViewGroup parent, int viewType) {
        return (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (position < headerCount()) {
            return;
        }
        a4Dgsas(holder, data.get(position - headerCount()));
        // Fires only when the final row is bound, for example position 9 of 10 with no header. The
        // loading flag then blocks further calls until it is cleared.
        if (position == getItemCount() - 1 && loadMoreEnabled && !loading) {
            loading = true;
            loadMoreListener.a4Dgsas();
        }
    }
}
