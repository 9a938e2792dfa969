/*
 * Holds a sleep period: an on/off switch that is off (0) by default, and start and end times kept
 * as separate hour and minute fields, defaulting to 22:00 and 08:00.
 */
package com.lanremex.dasfit.ble.bean;

public class SleepSettingBean {

    private int powerSwitch = 0;
    private int startHour = 22;
    private int startMinute = 0;
    /**
     * The default end, 08:00, is earlier than the start, 22:00, so the period runs past midnight
     * into the next day. No setter checks the hours or minutes.
     */
    private int endHour = 8;
    private int endMinute = 0;

    public int getPowerSwitch() {
        return powerSwitch;
    }

    public void setPowerSwitch(int powerSwitch) {
        this.powerSwitch = powerSwitch;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }
}
