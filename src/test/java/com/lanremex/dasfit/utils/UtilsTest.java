package com.lanremex.dasfit.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilsTest {

    /** The calendars' step rings read this percent; a met or doubled target must not wrap. */
    @Test
    public void stepPercentOfTheTargetDoesNotWrap() {
        assertEquals("50%", Utils.percent(5000, 2500));
        assertEquals("100%", Utils.percent(5000, 5000));
        assertEquals("1500%", Utils.percent(1000, 15000));
    }
}
