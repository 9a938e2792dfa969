/*
 * Converts between byte arrays and hexadecimal text. encodeHexStr and toHexString turn each byte
 * into two digits from one of the two constant lookup tables, the other formatters build on them,
 * and hexStringToBytes parses pairs of digits back into bytes. The class holds no state beyond
 * those tables.
 */
package com.lanremex.dasfit.ble.utils;

/**
 * Hex text of bytes, for logs, scan records and codes.
 */
public class HexUtil {
    private static final char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final char[] DIGITS_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String encodeHexStr(byte[] data) {
        return encodeHexStr(data, true);
    }

    public static String encodeHexStr(byte[] data, boolean toLowerCase) {
        if (data == null) {
            return "";
        }
        char[] digits = toLowerCase ? DIGITS_LOWER : DIGITS_UPPER;
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xF0 before the unsigned shift keeps the index in 0..15 even for
            // negative bytes; e.g. (byte) 0xAB gives indexes 10 and 11, so "ab".
            out[i * 2] = digits[(data[i] & 0xF0) >>> 4];
            out[i * 2 + 1] = digits[data[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * Upper case, bytes joined by ':', e.g. "AA:4D:57".
     */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            sb.append(DIGITS_UPPER[(data[i] & 0xF0) >>> 4]).append(DIGITS_UPPER[data[i] & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * Two hex digits of the low byte.
     */
    public static String toHexString(int b) {
        // The cast keeps only the low 8 bits, so 0x1A5 gives "A5" and -1 gives "FF".
        return encodeHexStr(new byte[]{(byte) b}, false);
    }

    /**
     * Bytes separated by spaces, for logs.
     */
    public static String formatHexString(byte[] data) {
        // Hex digits never contain ':', so the replace only touches the separators.
        return toHexString(data).replace(':', ' ');
    }

    public static byte[] hexStringToBytes(String hexString) {
        // Null or empty input yields null, not an empty array.
        if (hexString == null || hexString.isEmpty()) {
            return null;
        }
        hexString = hexString.trim().toUpperCase();
        // An odd trailing digit is dropped: "ABC" gives one byte, 0xAB.
        int length = hexString.length() / 2;
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            // A pair that is not hex makes parseInt throw NumberFormatException; "FF" parses to
            // 255, which the cast turns into -1.
            d[i] = (byte) Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16);
        }
        return d;
    }
}
