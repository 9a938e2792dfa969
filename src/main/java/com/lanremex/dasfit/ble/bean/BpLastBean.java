/*
 * Holds a date string with the values bpH and bpL, all set once by the constructor and read
 * through getters only.
 */
package com.lanremex.dasfit.ble.bean;

public class BpLastBean {

    private String date;
    private int bpH;
    private int bpL;

    public BpLastBean(String date, int bpH, int bpL) {
        this.date = date;
        this.bpH = bpH;
        this.bpL = bpL;
    }

    public String getDate() {
        return date;
    }

    public int getBpH() {
        return bpH;
    }

    public int getBpL() {
        return bpL;
    }
}
