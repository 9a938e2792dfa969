/*
 * Holds a date string and a heart-rate value hr, both set once by the constructor.
 */
package com.lanremex.dasfit.ble.bean;

public class HeartRateLastBean {

    private String date;
    private int hr;

    public HeartRateLastBean(String date, int hr) {
        this.date = date;
        this.hr = hr;
    }

    public String getDate() {
        return date;
    }

    public int getHr() {
        return hr;
    }
}
