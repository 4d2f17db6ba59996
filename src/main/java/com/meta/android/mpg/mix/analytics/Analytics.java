/*
 * Records page-show and game-click events only as debug log lines under the Analytics tag.
 */
package com.meta.android.mpg.mix.analytics;

import com.meta.android.mpg.mix.util.Logger;

public class Analytics {

    private static final String TAG = "Analytics";

    public static void trackPageShow() {
        Logger.d(TAG, "page_show");
    }

    public static void trackGameClick(long gameId) {
        Logger.d(TAG, "game_click " + gameId);
    }
}
