// Stand-in for the vendor's private library com.ys.module (not served): date formats, age and calendar comparisons.
package com.ys.module.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtils {

    public static final SimpleDateFormat YYYY_MM_DD_DATA = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat MM_DD_DATA = new SimpleDateFormat("MM/dd", Locale.ENGLISH);

    /** Age in whole years of a yyyy-MM-dd birthday, as of today. */
    public static String getAge(String birthday) {
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(YYYY_MM_DD_DATA.parse(birthday));
        } catch (ParseException e) {
            return "0";
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (month < 0 || month == 0 && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return String.valueOf(Math.max(age, 0));
    }

    /** Whether the day of first is the day of second or later. */
    public static boolean isAfterOrSame(Calendar first, Calendar second) {
        int year = first.get(Calendar.YEAR) - second.get(Calendar.YEAR);
        return year > 0 || year == 0 && first.get(Calendar.DAY_OF_YEAR) >= second.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether the month of first is the month of second or later. */
    public static boolean isAfterOrSameMonth(Calendar first, Calendar second) {
        int year = first.get(Calendar.YEAR) - second.get(Calendar.YEAR);
        return year > 0 || year == 0 && first.get(Calendar.MONTH) >= second.get(Calendar.MONTH);
    }
}
