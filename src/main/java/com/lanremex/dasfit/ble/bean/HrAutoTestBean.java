/*
 * Holds the settings for automatic heart-rate measurement: an on/off switch that is off (0) by
 * default, an interval, and a start and end time split into hour and minute fields.
 */
package com.lanremex.dasfit.ble.bean;

public class HrAutoTestBean {

    private int powerSwitch = 0;
    /**
     * Minutes between two measurements.
     */
    private int repeatCycle = 60;
    /**
     * The defaults, 00:00 to 23:59, cover the whole day. Hours are meant to run 0 to 23 and
     * minutes 0 to 59, but no setter checks them.
     */
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    private int endMinute = 59;

    public int getPowerSwitch() {
        return powerSwitch;
    }

    public void setPowerSwitch(int powerSwitch) {
        this.powerSwitch = powerSwitch;
    }

    public int getRepeatCycle() {
        return repeatCycle;
    }

    public void setRepeatCycle(int repeatCycle) {
        this.repeatCycle = repeatCycle;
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
