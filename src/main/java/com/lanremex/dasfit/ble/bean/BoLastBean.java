/*
 * Holds a date string and the value bo, both fixed by the constructor.
 */
package com.lanremex.dasfit.ble.bean;

public class BoLastBean {

    private String date;
    private int bo;

    public BoLastBean(String date, int bo) {
        this.date = date;
        this.bo = bo;
    }

    public String getDate() {
        return date;
    }

    public int getBo() {
        return bo;
    }
}
