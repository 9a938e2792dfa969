package com.lanremex.dasfit.utils;

/**
 * A time picked in ChooserUtils.showDialog, handed back as the message's obj.
 */
public class TimeSelectBean {
    private final int type;
    private final int hour;
    private final int minutes;

    public TimeSelectBean(int type, int hour, int minutes) {
        this.type = type;
        this.hour = hour;
        this.minutes = minutes;
    }

    public int getHour() {
        return hour;
    }

    public int getMinutes() {
        return minutes;
    }
}
