/*
 * Gson-mapped summary of five int spo_* values. A missing key leaves its field at zero, and the
 * getters and setters only read and write them.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

public class OxigraphGeneralBean {

    @SerializedName("spo_min")
    private int spoMin;
    @SerializedName("spo_max")
    private int spoMax;
    @SerializedName("spo_total")
    private int spoTotal;
    @SerializedName("spo_count")
    private int spoCount;
    /**
     * spoAvg is taken as sent. Nothing here checks it against spoTotal divided by spoCount.
     */
    @SerializedName("spo_avg")
    private int spoAvg;

    public int getSpoMin() {
        return spoMin;
    }

    public void setSpoMin(int spoMin) {
        this.spoMin = spoMin;
    }

    public int getSpoMax() {
        return spoMax;
    }

    public void setSpoMax(int spoMax) {
        this.spoMax = spoMax;
    }

    public int getSpoTotal() {
        return spoTotal;
    }

    public void setSpoTotal(int spoTotal) {
        this.spoTotal = spoTotal;
    }

    public int getSpoCount() {
        return spoCount;
    }

    public void setSpoCount(int spoCount) {
        this.spoCount = spoCount;
    }

    public int getSpoAvg() {
        return spoAvg;
    }

    public void setSpoAvg(int spoAvg) {
        this.spoAvg = spoAvg;
    }
}
