/*
 * Holds an on/off switch, off (0) by default, and a start and end time.
 */
package com.lanremex.dasfit.ble.bean;

public class DNDRaiseBean {

    private int powerSwitch = 0;
    /**
     * Minutes since midnight.
     */
    private int startTime = 1320;
    /**
     * 480 is 08:00. With the default start of 1320 (22:00) later than this end, the default window
     * wraps past midnight.
     */
    private int endTime = 480;

    public DNDRaiseBean() {
    }

    public DNDRaiseBean(int powerSwitch) {
        this.powerSwitch = powerSwitch;
    }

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
