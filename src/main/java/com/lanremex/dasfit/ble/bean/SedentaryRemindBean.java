/*
 * Holds a sedentary-reminder configuration whose fields mostly carry non-zero defaults, so a new
 * instance is already a complete setting. Setters store values without checks, so nothing keeps
 * startHour below endHour or keeps the hours within a day.
 */
package com.lanremex.dasfit.ble.bean;

public class SedentaryRemindBean {

    private int powerSwitch = 0;
    private int dndSwitch = 0;
    /**
     * repeat is a single byte rather than an int like the other fields, and it defaults to -2, so
     * callers must pass a byte to setRepeat.
     */
    private byte repeat = -2;
    private int startHour = 8;
    private int endHour = 22;
    private int threshold = 15;
    private int time = 45;

    public int getPowerSwitch() {
        return powerSwitch;
    }

    public void setPowerSwitch(int powerSwitch) {
        this.powerSwitch = powerSwitch;
    }

    public int getDndSwitch() {
        return dndSwitch;
    }

    public void setDndSwitch(int dndSwitch) {
        this.dndSwitch = dndSwitch;
    }

    public byte getRepeat() {
        return repeat;
    }

    public void setRepeat(byte repeat) {
        this.repeat = repeat;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
