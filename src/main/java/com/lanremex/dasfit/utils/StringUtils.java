/*
 * Collects string helpers: locale-fixed formatting, decimal truncation, MD5 hex digests, and a
 * reversible Base64 variant. The Base64 variant swaps '=', '+' and '/' for hash tokens. The
 * digests feed SignUtils and the token replacements used by encodeInfo/decodeInfo. It also holds a
 * whitespace-aware emptiness test and an email pattern check.
 */
package com.lanremex.dasfit.utils;

import android.text.TextUtils;

import com.lanremex.dasfit.ble.utils.HexUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern emailer = Pattern.compile("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$");


    /**
     * 根据格式替换字符串, 统一进行国际化处理
     */
    public static String formatStr(String origin, Object... arg) {
        // Locale.ENGLISH keeps digits and decimal separators Western whatever the device locale
        // is.
        return String.format(Locale.ENGLISH, origin, arg);
    }

    /**
     * 根据"."去掉小数点
     * @param origin
     * @return
     */
    public static String removeDecimal(String origin) {
        if (!origin.contains(".")) return origin;
        // Truncates, never rounds: "3.99" becomes "3".
        return origin.substring(0, origin.indexOf("."));
    }

    /**
     * 保留num位小数
     * @param origin
     * @param num
     * @return
     */
    public static String removeDecimal(String origin, int num) {
        if (!origin.contains(".")) return origin;
        int position = origin.indexOf(".");
        // Keeps num digits after the dot, clamped to the string length: ("3.14159", 2) gives
        // "3.14", ("3.1", 2) gives "3.1", and num 0 gives "3." with the dot kept.
        return origin.substring(0, Math.min(position + num + 1, origin.length()));
    }

    public static String md5Encode32(String content) {
        byte[] digest;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            digest = md.digest(content.getBytes());
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider is rethrown as an unchecked exception, so callers never see a
            // checked exception.
            throw new RuntimeException("NoSuchAlgorithmException", e);
        }
        return HexUtil.encodeHexStr(digest, false);
    }

    public static String md5Encode32(byte[] content) {
        byte[] digest;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            digest = md.digest(content);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        }
        return HexUtil.encodeHexStr(digest, false);
    }

    public static String encodeInfo(String info) {
        // Each Base64 special character is replaced by a 32-character lowercase hex MD5 token.
        // Since the tokens are pure hex, later replacements never alter earlier ones.
        return Base64Utils.encodeToString(info).replace("=", StringUtils.md5Encode32("ZZ22").toLowerCase())
                .replace("+", StringUtils.md5Encode32("Z22Z").toLowerCase())
                .replace("/", StringUtils.md5Encode32("XGHJ").toLowerCase())
                .trim();
    }

    public static String decodeInfo(String info) {
        // Reverses encodeInfo by turning each token back into its Base64 character; the result is
        // still Base64 text.
        return info.replace(StringUtils.md5Encode32("ZZ22").toLowerCase(), "=")
                .replace(StringUtils.md5Encode32("Z22Z").toLowerCase(), "+")
                .replace(StringUtils.md5Encode32("XGHJ").toLowerCase(), "/")
                .trim();
    }

    public static String getRandomNum(){
        // nextInt(1000000) + 10000 yields 10000 to 1009999, so the result has 5 to 7 digits.
        return String.valueOf(new Random().nextInt(1000000) + 10000);
    }

    public static byte[] decodeInfoToBytes(String info) {
        return Base64Utils.decodeToBytes(StringUtils.decodeInfo(info));
    }

    public static String decodeInfoToString(String info) {
        // Empty or null input returns "" instead of decoding; decoded bytes become text in the
        // default charset.
        if (TextUtils.isEmpty(info)) return "";
        return new String(Base64Utils.decodeToBytes(StringUtils.decodeInfo(info)));
    }

    public static boolean isEmpty( CharSequence str ) {
        // Only space, tab, CR and LF count as blank; other whitespace, such as a non-breaking
        // space, makes the string non-empty.
        if ( str == null || "".equals( str ) )
            return true;
        for ( int i = 0; i < str.length(); i++ )
            if ( str.charAt( i ) != ' ' && str.charAt( i ) != '\t' && str.charAt( i
            ) != '\r' && str.charAt( i ) != '\n' )
                return false;
        return true;
    }

    public static boolean isEmail( CharSequence email ) {
        if ( isEmpty( email ) )
            return false;
        return emailer.matcher( email ).matches();
    }
}
