/*
 * Reads and writes configuration values in two stores: one reached through fGa with a Context and
 * an app key, and one named by a file name whose content is a JSON object read and written through
 * gafsgg. On write each value passes through fa.a4Dgsas with fa.a4Dgsas() as first argument. On
 * read the stored text goes through fa.gafsgg with the same first argument, so the two directions
 * must stay paired. Every method swallows all Throwables: readers answer null on rejected input,
 * missing values or any failure, and writers simply do nothing.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import com.meta.android.mpg.mix.DDf4s.fGa;
import com.meta.android.mpg.mix.DDf4s.gafsgg;
import com.meta.android.mpg.mix.sf4gG.fa;
import com.meta.android.mpg.mix.sfGGggs4.a4Dgsas;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class a {

    /**
     * 读取存储的配置信息
     *
     * @param appKey
     * @param fieldName
     * @return
     */
    public static String a(Context context, String appKey, String fieldName) {

        String ret = null;
        try {
            // A null context, or an app key or field name rejected by a4Dgsas.a4Dgsas, ends the
            // read with null before the store is touched.
            if (context == null || a4Dgsas.a4Dgsas(appKey) || a4Dgsas.a4Dgsas(fieldName)) {
                return null;
            }
            String storedValue = fGa.a4Dgsas(context, appKey, fieldName, "");
            if (a4Dgsas.a4Dgsas(storedValue)) {
                return null;
            }
            ret = fa.gafsgg(fa.a4Dgsas(), storedValue);
        }
        catch (Throwable t) {
        }
        return ret;
    }

    /**
     * 设置配置
     *
     * @param appKey
     * @param fieldName
     * @param content
     */
    public static void a(Context context, String appKey, String fieldName, String content) {
        try {
            if (a4Dgsas.a4Dgsas(appKey) || a4Dgsas.a4Dgsas(fieldName) || context == null) {
                return;
            }
            Map<String, String> pairs = new HashMap<String, String>();
            // The value is transformed before storing; the read overload above reverses it with
            // fa.gafsgg.
            pairs.put(fieldName, fa.a4Dgsas(fa.a4Dgsas(), content));
            fGa.a4Dgsas(context, appKey, pairs);
        }
        catch (Throwable t) {
        }
    }

    /**
     * 读取配置
     *
     * @param fileName
     * @param fieldName
     * @return
     */
    public static synchronized String a(String fileName, String fieldName) {
        // Both file-name overloads are static synchronized on this class, so a read cannot
        // interleave with the read-merge-write in the setter below.
        if (a4Dgsas.a4Dgsas(fileName) || a4Dgsas.a4Dgsas(fieldName)) {
            return null;
        }
        try {
            String readJsonSP = gafsgg.a4Dgsas(fileName);
            if (a4Dgsas.a4Dgsas(readJsonSP)) {
                return null;
            }
            JSONObject configs = new JSONObject(readJsonSP);
            // getString throws when the field is absent, and the catch turns that into null just
            // like an empty value.
            String fieldStr = configs.getString(fieldName);
            if (a4Dgsas.a4Dgsas(fieldStr)) {
                return null;
            }
            return fa.gafsgg(fa.a4Dgsas(), fieldStr);
        }
        catch (Throwable t) {
        }
        return null;
    }

    /**
     * 存储配置
     *
     * @param fileName
     * @param key
     * @param fieldValue
     */
    public static synchronized void a(String fileName, String key, String fieldValue) {
        if (a4Dgsas.a4Dgsas(fileName) || a4Dgsas.a4Dgsas(key)) {
            return;
        }

        try {
            // Read-modify-write: the whole JSON object is loaded, one key is replaced and the
            // whole object is written back, so other keys in the same file survive; stored text
            // that is not valid JSON is replaced by an object holding only this key.
            String readJsonSP = gafsgg.a4Dgsas(fileName);
            JSONObject configs = new JSONObject();
            // 读取结果非空时在已有内容上修改
            if (a4Dgsas.gafsgg(readJsonSP)) {
                try {
                    configs = new JSONObject(readJsonSP);
                }
                catch (Exception e1) {
                    // 如果初始化失败,依照空object来操作
                    configs = new JSONObject();
                }
            }
            configs.put(key, fa.a4Dgsas(fa.a4Dgsas(), fieldValue));
            gafsgg.a4Dgsas(fileName, configs.toString());
            try {
                // After the write, the JVM system property named like the file is removed; a
                // failure there is ignored and does not undo the write.
                System.clearProperty(fileName);
            }
            catch (Throwable e2) {
            }
            // 删除外部存储中的旧配置文件
            if (com.meta.android.mpg.mix.DDf4s.fa.a4Dgsas()) {
                String path = ".SystemConfig" + File.separator + fileName;
                try {
                    if (com.meta.android.mpg.mix.DDf4s.fa.a4Dgsas()) {
                        File fullFile = new File(Environment.getExternalStorageDirectory(), path);
                        if (fullFile.exists() && fullFile.isFile()) {
                            fullFile.delete();
                        }

                    }
                }
                catch (Exception e) {
                }
            }
        }
        catch (Throwable ex) {
        }
    }

}
