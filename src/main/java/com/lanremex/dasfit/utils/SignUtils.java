/*
 * Builds a request signature from a parameter map. A timestamp, and optionally the login authcode,
 * are added first. Non-empty values are joined in sorted key order with a fixed key entry at the
 * end, and the string is hashed with StringUtils.md5Encode32.
 */
package com.lanremex.dasfit.utils;

import android.text.TextUtils;

import com.lanremex.dasfit.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SignUtils {

    public static String getSign(Map<String, String> mParams, boolean isNeed) {
        // Mutates the caller's map: timestamp is added in whole seconds, overwriting any existing
        // entry, so the map sent afterwards must be the same one that was signed.
        mParams.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        if (isNeed){
            mParams.put("authcode", AppConfig.getInstance().getLoginInfo().getAuthcode());
        }
        List<String> keyList = new ArrayList<>(mParams.keySet());
        // Lexicographic key order makes the signature independent of map iteration order.
        Collections.sort(keyList, String::compareTo);
        StringBuilder sb = new StringBuilder();
        for (String key: keyList){
            String value = mParams.get(key);
            if (value != null) {
                value = value.trim();
            }
            // Null values, values that are blank after trimming, and the exact value "0" are left
            // out of the signed string. For example, {a=" 1 ", b="0"} contributes only "a=1&".
            if (TextUtils.isEmpty(value) || "0".equals(value)){
                continue;
            }
            sb.append(key)
                    .append("=")
                    .append(value)
                    .append("&");
        }
        sb.append("key=YOUR_SIGN_KEY");
        return StringUtils.md5Encode32(sb.toString());
    }
}
