/*
 * Resolves resources by name and type at run time within the context's own package. Callers either
 * pass a context or use the one kept in ContextHolder.
 */
package com.meta.android.mpg.foundation.internal;

import android.content.Context;

import com.meta.android.mpg.mix.util.ContextHolder;

public class ResUtil {

    public static int getIdByContext(Context context, String name, String type) {
        // getIdentifier returns 0 when no resource matches, so a lookup by an unknown name yields
        // 0 instead of failing.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutIdByContext(Context context, String name) {
        return getIdByContext(context, name, "layout");
    }

    public static int getLayoutId(String name) {
        return getLayoutIdByContext(ContextHolder.getContext(), name);
    }

    public static int getId(String name) {
        return getIdByContext(ContextHolder.getContext(), name, "id");
    }

    public static int getDrawableId(String name) {
        return getIdByContext(ContextHolder.getContext(), name, "drawable");
    }

    public static String getString(Context context, String name) {
        // An unknown name resolves to id 0, and getString then throws Resources.NotFoundException.
        return context.getString(getIdByContext(context, name, "string"));
    }
}
