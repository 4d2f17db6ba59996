/*
 * Adapter that picks each row's layout from its item's type, using a type-to-layout map that
 * subclasses fill through a4Dgsas.
 */
package com.meta.android.mpg.foundation.adapter;

import android.util.SparseIntArray;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        // Passes 0 as the layout id because getLayoutId is overridden and reads the map instead.
        super(0);
        this.data = data;
    }

    protected void a4Dgsas(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getItemType(int position) {
        return data.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // A type that was never registered yields 0 from the SparseIntArray.
        return layouts.get(viewType);
    }
}
