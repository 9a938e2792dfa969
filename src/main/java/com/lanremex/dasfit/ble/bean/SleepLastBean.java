/*
 * Holds a date string and a sleepTime value, both fixed by the constructor; there are getters
 * only.
 */
package com.lanremex.dasfit.ble.bean;

public class SleepLastBean {

    private String date;
    private int sleepTime;

    public SleepLastBean(String date, int sleepTime) {
        this.date = date;
        this.sleepTime = sleepTime;
    }

    public String getDate() {
        return date;
    }

    public int getSleepTime() {
        return sleepTime;
    }
}
