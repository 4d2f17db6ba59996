/*
 * Reports whether external storage is currently mounted read-write.
 */
package com.meta.android.mpg.mix.DDf4s;

import android.os.Environment;

public class fa {

    public static boolean a4Dgsas() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
