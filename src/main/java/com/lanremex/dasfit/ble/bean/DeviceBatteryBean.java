/*
 * Pairs a battery reading with a timestamp; the no-argument constructor leaves both at 0, and the
 * two-argument one takes timeStamp first, then battery.
 */
package com.lanremex.dasfit.ble.bean;

public class DeviceBatteryBean {

    private long timeStamp;
    private int battery;

    public DeviceBatteryBean() {
    }

    public DeviceBatteryBean(long timeStamp, int battery) {
        this.timeStamp = timeStamp;
        this.battery = battery;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }
}
