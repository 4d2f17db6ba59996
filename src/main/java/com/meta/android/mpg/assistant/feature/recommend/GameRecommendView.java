/*
 * Callbacks the recommend presenter calls on the main thread; the reset flag passed to
 * onDataLoaded marks the first page.
 */
package com.meta.android.mpg.assistant.feature.recommend;

import com.meta.android.mpg.mix.game.GameInfo;

import java.util.List;

public interface GameRecommendView {
    void showLoading();

    void showError(String errorMsg);

    void hideLoading();

    String getPageName();

    void onDataLoaded(List<GameInfo> data, boolean reset, boolean hasMore);
}
