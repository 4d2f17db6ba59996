/*
 * Forwards debug messages to the Android log with the caller's tag.
 */
package com.meta.android.mpg.mix.util;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
