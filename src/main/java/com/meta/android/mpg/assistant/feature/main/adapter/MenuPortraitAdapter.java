/*
 * Binds game-assistant menu entries for the portrait menu as fixed-width cells. Binding styles
 * each cell as selected or unselected. The overridden gafsgg sets the width of every holder it
 * returns to itemWidth, so four cells share the screen width left after 80dp.
 */
package com.meta.android.mpg.assistant.feature.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meta.android.mpg.foundation.adapter.BaseQuickAdapter;
import com.meta.android.mpg.foundation.adapter.BaseViewHolder;
import com.meta.android.mpg.foundation.internal.ResUtil;
import com.meta.android.mpg.mix.menu.MenuItem;
import com.meta.android.mpg.mix.util.ContextHolder;
import com.meta.android.mpg.mix.util.ImageLoader;
import com.meta.android.mpg.mix.util.ScreenUtil;

public class MenuPortraitAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

    public MenuPortraitAdapter() {
        super(ResUtil.getLayoutId("mpg_game_assistant_menu_item_portrait"));
    }

    private int resId(String id) {
        return ResUtil.getId(id);
    }

    @Override
    protected void a4Dgsas(BaseViewHolder helper, MenuItem item) {
        RelativeLayout itemRlView = (RelativeLayout) helper.a4Dgsas(resId("rl_parent_icon"));
        ImageView iconIv = (ImageView) helper.a4Dgsas(resId("iv_menu_icon"));
        TextView titleTv = (TextView) helper.a4Dgsas(resId("tv_title"));
        ImageView arrowIv = (ImageView) helper.a4Dgsas(resId("iv_arrow"));
        titleTv.setText(item.title);
        // Each branch sets background, icon, colour and arrow visibility, since recycled holders
        // would otherwise keep another item's look. INVISIBLE keeps the arrow's space, so titles
        // do not shift.
        if (item.selected) {
            itemRlView.setBackgroundResource(ResUtil.getDrawableId("mpg_shape_white_corner8"));
            ImageLoader.load(iconIv, item.selectedIcon, 0, null, null, null);
            titleTv.setTextColor(Color.parseColor("#ff4200"));
            arrowIv.setVisibility(View.VISIBLE);
        } else {
            itemRlView.setBackgroundResource(0);
            ImageLoader.load(iconIv, item.icon, 0, null, null, null);
            titleTv.setTextColor(Color.parseColor("#555555"));
            arrowIv.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Computed once when the adapter is constructed. For example, a 1080 px wide screen at density
     * 3 gives (1080 - 240) / 4 = 210 px per cell.
     */
    public final int itemWidth = (ScreenUtil.getScreenSize(ContextHolder.getContext())[0] - ScreenUtil.dp2px(ContextHolder.getContext(), 80f)) / 4;

    @Override
    protected BaseViewHolder gafsgg(ViewGroup parent, int viewType) {
        // The width is applied to the holder returned by super.gafsgg, so every holder the adapter
        // creates gets itemWidth.
        BaseViewHolder baseViewHolder = super.gafsgg(parent, viewType);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        baseViewHolder.itemView.setLayoutParams(layoutParams);
        return baseViewHolder;
    }

}
