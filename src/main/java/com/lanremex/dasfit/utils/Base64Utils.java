/*
 * Base64 helpers using NO_WRAP, so the encoded output never contains line breaks.
 */
package com.lanremex.dasfit.utils;

import android.util.Base64;

public class Base64Utils {

    public static String encodeToString(String info) {
        // getBytes uses the platform default charset for the string.
        return Base64.encodeToString(info.getBytes(), Base64.NO_WRAP);
    }

    public static byte[] decodeToBytes(String info) {
        return Base64.decode(info, Base64.NO_WRAP);
    }
}
