/*
 * Binds game-assistant menu entries for the landscape menu list, using two view types. Type 0
 * entries show a title, a description and an icon, and switch every styled view between a selected
 * and an unselected look. Any other type is the more-function entry, whose height is set from the
 * screen height and the list size.
 */
package com.meta.android.mpg.assistant.feature.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meta.android.mpg.foundation.adapter.BaseMultiItemQuickAdapter;
import com.meta.android.mpg.foundation.adapter.BaseViewHolder;
import com.meta.android.mpg.foundation.internal.ResUtil;
import com.meta.android.mpg.mix.menu.MenuItem;
import com.meta.android.mpg.mix.util.ContextHolder;
import com.meta.android.mpg.mix.util.ImageLoader;
import com.meta.android.mpg.mix.util.ScreenUtil;

import java.util.ArrayList;

public class MenuLandscapeAdapter extends BaseMultiItemQuickAdapter<MenuItem, BaseViewHolder> {

    public MenuLandscapeAdapter() {
        super(new ArrayList());
        // Layout ids for view types 0 and 1 are registered through a4Dgsas. The bind method only
        // tests for type 0, so every other type gets the height logic.
        a4Dgsas(0, ResUtil.getLayoutId("mpg_game_assistant_menu_item_landscape"));
        a4Dgsas(1, ResUtil.getLayoutId("mpg_game_assistant_more_function_landscape"));
    }

    private int resId(String id) {
        return ResUtil.getId(id);
    }

    @Override
    protected void a4Dgsas(BaseViewHolder helper, MenuItem item) {
        if (helper.getItemViewType() == 0) {
            helper.a4Dgsas(resId("tv_desc"), item.desc);
            helper.a4Dgsas(resId("tv_title"), item.title);
            TextView titleTv = (TextView) helper.a4Dgsas(resId("tv_title"));
            View lineTopView = helper.a4Dgsas(resId("view_line_top"));
            View lineBottomView = helper.a4Dgsas(resId("view_line_bottom"));
            View lineLeftView = helper.a4Dgsas(resId("view_line_Left"));
            ImageView iv = (ImageView) helper.a4Dgsas(resId("iv_menu_icon"));
            RelativeLayout rl = (RelativeLayout) helper.a4Dgsas(resId("rl_item_parent"));
            // Both branches set visibility, icon, text colour and background, because RecyclerView
            // reuses holders and a property left unset would keep the previous item's value.
            if (item.selected) {
                lineTopView.setVisibility(View.VISIBLE);
                lineBottomView.setVisibility(View.VISIBLE);
                lineLeftView.setVisibility(View.VISIBLE);
                ImageLoader.load(iv, item.selectedIcon, 0, null, null, null);
                titleTv.setTextColor(Color.parseColor("#ff4200"));
                rl.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                lineTopView.setVisibility(View.GONE);
                lineBottomView.setVisibility(View.GONE);
                lineLeftView.setVisibility(View.GONE);
                ImageLoader.load(iv, item.icon, 0, null, null, null);
                titleTv.setTextColor(Color.parseColor("#333333"));
                rl.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            // “更多功能”条目：菜单较少时填满剩余高度
            int moreFunctionHeight = 0;
            // Example: a4Dgsas().size() of 3, screenHeight 1920 px and density 3 give 1920 - 270
            // (90dp) - 2 × 180 (60dp) = 1290 px. Above a size of 3 the height is a fixed 100dp.
            if (a4Dgsas().size() <= 3) {
                int screenHeight = ScreenUtil.getScreenSize(ContextHolder.getContext())[1];
                int titleBarHeight = ScreenUtil.dp2px(ContextHolder.getContext(), 90f);
                int oneItemHeight = ScreenUtil.dp2px(ContextHolder.getContext(), 60f);
                int normalItemSize = a4Dgsas().size() - 1;
                moreFunctionHeight = screenHeight - titleBarHeight - oneItemHeight * normalItemSize;
            } else {
                moreFunctionHeight = ScreenUtil.dp2px(ContextHolder.getContext(), 100f);
            }
            // The holder's existing RecyclerView.LayoutParams are edited and set back, so the new
            // height takes effect on the recycled view.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            layoutParams.height = moreFunctionHeight;
            helper.itemView.setLayoutParams(layoutParams);
        }
    }

}
