/*
 * Reads numbers kept as text in the settings group named by APP_KEY: either the threshold entry or
 * an entry under a caller-given key.
 */
package com.alipay.apmobilesecuritysdk.e;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.f.a;

public class h {

    public static final String APP_KEY = "apdid_token_settings";
    public static final String THRESHOLD = "token_threshold";

    public static long a(Context context) {
        String value = a.a(context, APP_KEY, THRESHOLD);
        // An absent threshold reads as -1 and an absent per-key entry as 0. Stored text that is
        // not a number makes parseLong throw NumberFormatException.
        return value == null ? -1 : Long.parseLong(value);
    }

    public static long h(Context context, String md5) {
        String value = a.a(context, APP_KEY, md5);
        return value == null ? 0 : Long.parseLong(value);
    }
}
