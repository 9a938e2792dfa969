/*
 * Shared SimpleDateFormat constants in the English locale, plus Calendar helpers to shift dates,
 * test for today and list the current week. SimpleDateFormat keeps internal state, so use each
 * shared formatter from one thread at a time.
 */
package com.lanremex.dasfit.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    /**
     * The English locale keeps digits and separators ASCII, whatever the device language.
     */
    public static final SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat yyyyMMSmp = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    public static final SimpleDateFormat yyyySmp = new SimpleDateFormat("yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat MMddSmp = new SimpleDateFormat("MM/dd", Locale.ENGLISH);
    public static final SimpleDateFormat yyyyMMddSmp = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
    public static final SimpleDateFormat HH_mm_ss = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    public static final SimpleDateFormat yyyy_MM_dd_HH_mm = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

    /**
     * The date that many days after date (before it when negative).
     */
    public static Date getTheDayAfter(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar carries overflow into the month and year. For example, Jan 31 plus 1 day gives
        // Feb 1, and Jan 1 minus 1 day gives Dec 31.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date getTheMonthAfterDate(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The day is clamped to the target month's length. For example, Jan 31 plus 1 month gives
        // Feb 28, or Feb 29 in a leap year.
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /**
     * Whether a "yyyy-MM-dd" date is today.
     */
    public static boolean isToday(String date) {
        // Compares against today's date in the default time zone, so the input must be exactly
        // "yyyy-MM-dd".
        return yyyy_MM_dd.format(new Date()).equals(date);
    }

    /**
     * Whole hours between local time and UTC, e.g. 8 for UTC+8.
     */
    public static int getCurrentTimeZone() {
        // Integer division drops part-hours, so UTC+5:30 gives 5 and UTC-3:30 gives -3. The offset
        // includes daylight saving in force right now.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }

    /**
     * The seven "yyyy-MM-dd" dates of the current week, Sunday first.
     */
    public static List<String> getThisWeekDate() {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // For example, on a Wednesday DAY_OF_WEEK is 4 and SUNDAY is 1, so it steps back 3 days.
        // The week starts on Sunday whatever the locale's first day is.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 7; i++) {
            dates.add(yyyy_MM_dd.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }
}
