/*
 * Formats clock values as zero-padded text; Locale.ENGLISH keeps ASCII digits whatever the phone's
 * locale.
 */
package com.lanremex.dasfit.ble.utils;

import java.util.Locale;

public class DateShowUtils {

    /**
     * 24-hour time, e.g. 7, 5 gives "07:05".
     */
    public static String show24Time(int hour, int minute) {
        return String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
    }
}
