/*
 * Holds an on/off switch, off (0) by default, and a start and end time defaulting to 8 and 22;
 * nothing here checks their range or order.
 */
package com.lanremex.dasfit.ble.bean;

public class HandBrightBean {

    private int powerSwitch = 0;
    private int startTime = 8;
    private int endTime = 22;

    public int getPowerSwitch() {
        return powerSwitch;
    }

    public void setPowerSwitch(int powerSwitch) {
        this.powerSwitch = powerSwitch;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
