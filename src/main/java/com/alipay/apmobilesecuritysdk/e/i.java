/*
 * Keeps an in-process cache: a map of tokens keyed by a prefixed digest string, plus five static
 * string fields. The fields are filled from a b or c object or set one at a time, read back by
 * getters, copied out by g() and wiped by h(). The map methods, the getters and the bulk setters
 * are synchronized on the class, while the single-field setters b(String) through f(String) are
 * not. a(Context, String) compares a time obtained from h with a threshold also obtained from h.
 */
package com.alipay.apmobilesecuritysdk.e;

import android.content.Context;

import com.meta.android.mpg.mix.sfGGggs4.a4Dgsas;

import java.util.HashMap;
import java.util.Map;

/**
 * 缓存token及基础数据
 */
public final class i {

    public static String a = "";
    public static String b = "";
    public static String c = "";
    public static String d = "";
    public static String e = "";
    /**
     * Token map; every key carries the "apdidTokenCache" prefix added by a(String) and a(String,
     * String), so callers pass the bare digest to both.
     */
    public static Map<String, String> f = new HashMap<String, String>();

    /**
     * 获取token，不命中时返回空串
     *
     * @param md5
     * @return tk
     */
    public static synchronized String a(String md5) {
        String ret = "";
        // Same prefix as the setter, so a lookup for "x" reads the entry stored under
        // "apdidTokenCache" + "x"; a miss or a value rejected by a4Dgsas.gafsgg yields "".
        md5 = "apdidTokenCache" + md5;
        if (f.containsKey(md5)) {
            String tk = f.get(md5);
            if (a4Dgsas.gafsgg(tk)) {
                ret = tk;
            }
        }

        return ret;
    }

    /**
     * 设置token
     * 仅在内存中生效，不写入文件
     *
     * @param md5
     * @param tk
     */
    public static synchronized void a(String md5, String tk) {
        md5 = "apdidTokenCache" + md5;
        if (f.containsKey(md5)) {
            f.remove(md5);
        }
        f.put(md5, tk);
    }

    public static synchronized void a() {
    }

    public static synchronized boolean a(final Context context, final String md5) {
        // Whatever h.a returns is used as a millisecond threshold; if it is negative or h.a
        // throws, the threshold falls back to 86,400,000 ms (24 h), while a returned 0 makes every
        // check answer false.
        long threshold = 0;
        try {
            threshold = h.a(context);
            if (threshold < 0) {
                threshold = 24 * 3600 * 1000L;
            }
        }
        catch (Throwable e) {
            threshold = 24 * 3600 * 1000L;
        }

        try {
            // Math.abs makes a stored time in the future count the same as one in the past: stored
            // = now + 5,000 gives a difference of 5,000 ms. Any failure here is logged and the
            // method answers false.
            long timeDiff = Math.abs(System.currentTimeMillis() - h.h(context, md5));
            return timeDiff < threshold;
        }
        catch (Throwable e1) {
            com.alipay.apmobilesecuritysdk.c.a.a(e1);
        }
        return false;
    }

    /**
     * 设置基础数据
     *
     * @param baseInfo
     */
    public static synchronized void a(b baseInfo) {
        if (baseInfo != null) {
            a = baseInfo.a;
            b = baseInfo.b;
            c = baseInfo.c;
        }
    }

    /**
     * 设置全量数据
     */
    public synchronized static void a(c fullInfo) {
        // Unlike a(b), which sets only a, b and c, this copies all five fields; a null argument
        // leaves every field unchanged.
        if (fullInfo != null) {
            a = fullInfo.a;
            b = fullInfo.b;
            d = fullInfo.d;
            e = fullInfo.e;
            c = fullInfo.c;
        }
    }

    public static synchronized String b() {
        return a;
    }

    /**
     * Not synchronized, unlike the getters; it writes field a, the value b() returns.
     */
    public static void b(String apdid) {
        i.a = apdid;
    }

    public static synchronized String c() {
        return b;
    }

    public static void c(String deviceToken) {
        i.b = deviceToken;
    }

    public static synchronized String d() {
        return d;
    }

    public static void d(String utdid) {
        i.c = utdid;
    }

    public static synchronized String e() {
        return e;
    }

    public static void e(String clientData) {
        i.d = clientData;
    }

    public static synchronized String f() {
        return c;
    }

    public static void f(String appKey) {
        i.e = appKey;
    }

    /**
     * 生成当前缓存数据的快照
     *
     * @return
     */
    public static synchronized c g() {
        // Passes the five fields in the order a, b, c, d, e, taking the values current at this
        // call.
        return new c(a, b, c, d, e);
    }

    /**
     * Resets the token map and all five fields, so afterwards a(String) returns "" for every
     * digest and each getter returns "".
     */
    public static synchronized void h() {
        f.clear();
        a = "";
        b = "";
        d = "";
        e = "";
        c = "";
    }
}
