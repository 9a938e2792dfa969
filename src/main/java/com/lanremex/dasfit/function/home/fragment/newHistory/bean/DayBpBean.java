/*
 * Holds one blood-pressure reading: its time text with a high and a low value, each readable only
 * through getters.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.bean;

/**
 * One blood-pressure reading; time is "yyyy-MM-dd HH:mm".
 */
public class DayBpBean {
    private String time;
    private int bpH;
    private int bpL;

    public String getTime() {
        return time;
    }

    public int getBpH() {
        return bpH;
    }

    public int getBpL() {
        return bpL;
    }
}
