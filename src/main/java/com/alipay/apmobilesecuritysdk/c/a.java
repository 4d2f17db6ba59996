/*
 * Writes the given throwable to the Android warning log under one fixed tag.
 */
package com.alipay.apmobilesecuritysdk.c;

import android.util.Log;

public class a {
    public static void a(Throwable t) {
        Log.w("apmobilesecuritysdk", t);
    }
}
