/*
 * Keeps JSON text under a name in one shared preferences file. A missing name reads as an empty
 * string, and each write stores a single entry.
 */
package com.meta.android.mpg.mix.DDf4s;

import com.meta.android.mpg.mix.util.ContextHolder;

import java.util.Collections;

public class gafsgg {

    private static final String STORE = "mpg_json_store";

    public static String a4Dgsas(String fileName) {
        return fGa.a4Dgsas(ContextHolder.getContext(), STORE, fileName, "");
    }

    public static void a4Dgsas(String fileName, String json) {
        fGa.a4Dgsas(ContextHolder.getContext(), STORE, Collections.singletonMap(fileName, json));
    }
}
