/*
 * Thin wrapper over private SharedPreferences files. It reads one string with a default, or writes
 * several key-value pairs in one apply.
 */
package com.meta.android.mpg.mix.DDf4s;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class fGa {

    public static String a4Dgsas(Context context, String name, String key, String defValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void a4Dgsas(Context context, String name, Map<String, String> pairs) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> pair : pairs.entrySet()) {
            editor.putString(pair.getKey(), pair.getValue());
        }
        // apply commits all the puts together in memory and writes them to disk in the background
        // without blocking the caller.
        editor.apply();
    }
}
