package com.lanremex.dasfit.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class UtilsTest {

    /** The calendars' step rings read this percent; a met or doubled target must not wrap. */
    @Test
    public void stepPercentOfTheTargetDoesNotWrap() {
        assertEquals("50%", Utils.percent(5000, 2500));
        assertEquals("100%", Utils.percent(5000, 5000));
        assertEquals("1500%", Utils.percent(1000, 15000));
    }

    /** A locale that spaces the sign ("50 %") still gives the digits that the calendars parse. */
    @Test
    public void stepPercentIsTheSameInALocaleThatSpacesTheSign() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            assertEquals("50%", Utils.percent(5000, 2500));
        } finally {
            Locale.setDefault(before);
        }
    }

    /** The week charts run Sunday to Saturday; the week of a Sunday starts on that Sunday. */
    @Test
    public void theWeekOfASundayStartsOnThatSunday() {
        Calendar sunday = Calendar.getInstance();
        int offset = Calendar.SUNDAY - sunday.get(Calendar.DAY_OF_WEEK);
        sunday.add(Calendar.DATE, offset);
        List<String> week = Utils.getWeek2Date(offset);
        assertEquals(DateUtil.yyyy_MM_dd.format(sunday.getTime()), week.get(0));
        sunday.add(Calendar.DATE, 6);
        assertEquals(DateUtil.yyyy_MM_dd.format(sunday.getTime()), week.get(6));
    }
}
