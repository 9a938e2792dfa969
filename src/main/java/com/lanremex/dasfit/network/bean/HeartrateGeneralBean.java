/*
 * Gson-mapped heart-rate summary of five ints read from the bpm_* keys. The getters and setters
 * only read and write them, and a missing key leaves its field at zero.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

public class HeartrateGeneralBean {

    @SerializedName("bpm_min")
    private int bpmMin;
    @SerializedName("bpm_max")
    private int bpmMax;
    @SerializedName("bpm_total")
    private int bpmTotal;
    @SerializedName("bpm_count")
    private int bpmCount;
    /**
     * bpmAvg is taken as sent. Nothing here derives it from bpmTotal and bpmCount or checks that
     * the three values agree.
     */
    @SerializedName("bpm_avg")
    private int bpmAvg;

    public int getBpmMin() {
        return bpmMin;
    }

    public void setBpmMin(int bpmMin) {
        this.bpmMin = bpmMin;
    }

    public int getBpmMax() {
        return bpmMax;
    }

    public void setBpmMax(int bpmMax) {
        this.bpmMax = bpmMax;
    }

    public int getBpmTotal() {
        return bpmTotal;
    }

    public void setBpmTotal(int bpmTotal) {
        this.bpmTotal = bpmTotal;
    }

    public int getBpmCount() {
        return bpmCount;
    }

    public void setBpmCount(int bpmCount) {
        this.bpmCount = bpmCount;
    }

    public int getBpmAvg() {
        return bpmAvg;
    }

    public void setBpmAvg(int bpmAvg) {
        this.bpmAvg = bpmAvg;
    }
}
