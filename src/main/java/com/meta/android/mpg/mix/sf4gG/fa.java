/*
 * Encodes text by XOR with a repeating UTF-8 key, then Base64 without line breaks. gafsgg reverses
 * this, because XOR with the same key undoes itself.
 */
package com.meta.android.mpg.mix.sf4gG;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class fa {

    public static String a4Dgsas() {
        return "mpg.sf4gG";
    }

    public static String a4Dgsas(String key, String content) {
        return Base64.encodeToString(xor(key, content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String gafsgg(String key, String encoded) {
        return new String(xor(key, Base64.decode(encoded, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static byte[] xor(String key, byte[] bytes) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            // The key bytes repeat: with a 3-byte key, index 3 uses key byte 0 because 3 % 3 = 0.
            bytes[i] ^= k[i % k.length];
        }
        return bytes;
    }
}
