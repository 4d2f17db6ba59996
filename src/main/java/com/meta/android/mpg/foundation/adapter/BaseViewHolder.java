/*
 * Holder that finds views by id, sets text on TextViews, and wires child-view clicks back to the
 * adapter that onCreateViewHolder assigns to it.
 */
package com.meta.android.mpg.foundation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    public View a4Dgsas(int viewId) {
        return itemView.findViewById(viewId);
    }

    public BaseViewHolder a4Dgsas(int viewId, CharSequence text) {
        ((TextView) a4Dgsas(viewId)).setText(text);
        return this;
    }

    public BaseViewHolder a4Dgsas(int[] viewIds) {
        for (int viewId : viewIds) {
            a4Dgsas(viewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects the row's current place;
                    // the adapter then removes the header offset.
                    adapter.onChildClick(v, getAdapterPosition());
                }
            });
        }
        return this;
    }
}
