/*
 * Null or whitespace-only strings count as blank; gafsgg returns the opposite.
 */
package com.meta.android.mpg.mix.sfGGggs4;

public class a4Dgsas {

    public static boolean a4Dgsas(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean gafsgg(String s) {
        return !a4Dgsas(s);
    }
}
