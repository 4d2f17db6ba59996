/*
 * Binds one recommended game per row: icon, name and description from a GameInfo. Each row is
 * bound only from its own GameInfo, and the detail button's id is passed to holder.a4Dgsas on
 * every bind.
 */
package com.meta.android.mpg.assistant.feature.recommend;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.meta.android.mpg.foundation.adapter.BaseQuickAdapter;
import com.meta.android.mpg.foundation.adapter.BaseViewHolder;
import com.meta.android.mpg.foundation.internal.ResUtil;
import com.meta.android.mpg.mix.game.GameInfo;
import com.meta.android.mpg.mix.util.ImageLoader;

/**
 * 游戏推荐列表数据
 * <p>
 * 图标 + 游戏名称 + 详情描述
 */
public class GameRecommendAdapter extends BaseQuickAdapter<GameInfo, BaseViewHolder> {
    public GameRecommendAdapter() {
        super(ResUtil.getLayoutId("mpg_game_assistant_item_game"));
    }

    @Override
    protected void a4Dgsas(BaseViewHolder holder, GameInfo item) {
        ImageView gameIcon = (ImageView) holder.a4Dgsas(ResUtil.getId("iv_game_icon"));
        TextView gameName = (TextView) holder.a4Dgsas(ResUtil.getId("tv_game_name"));
        TextView gameDesc = (TextView) holder.a4Dgsas(ResUtil.getId("tv_game_desc"));

        // An empty or null iconUrl shows the placeholder drawable instead. This also replaces any
        // icon left on a recycled row.
        if (!TextUtils.isEmpty(item.iconUrl)) {
            ImageLoader.loadUrl(gameIcon, item.iconUrl);
        } else {
            gameIcon.setImageResource(ResUtil.getDrawableId("mpg_image_place_holder"));
        }

        // 为详情按钮注册子 View 点击
        holder.a4Dgsas(new int[]{ResUtil.getId("tv_game_detail")});

        gameName.setText(item.name);
        gameDesc.setText(item.description == null ? "" : item.description);
    }
}
