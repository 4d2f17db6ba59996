package com.alipay.apmobilesecuritysdk.e;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.f.a;

/**
 * Token times and their freshness threshold, read through the config store.
 */
public class h {

    public static final String APP_KEY = "apdid_token_settings";
    public static final String THRESHOLD = "token_threshold";

    /** The freshness threshold in ms; -1 when none is stored. */
    public static long a(Context context) {
        String value = a.a(context, APP_KEY, THRESHOLD);
        return value == null ? -1 : Long.parseLong(value);
    }

    /** The time stored for md5 in ms; 0 when none is stored. */
    public static long h(Context context, String md5) {
        String value = a.a(context, APP_KEY, md5);
        return value == null ? 0 : Long.parseLong(value);
    }
}
