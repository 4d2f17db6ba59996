/*
 * Reads the display size in pixels and converts dp values to px.
 */
package com.meta.android.mpg.mix.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds the result: 10dp at density 2.75 is 27.5, plus 0.5 is 28.0, which
        // truncates to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
