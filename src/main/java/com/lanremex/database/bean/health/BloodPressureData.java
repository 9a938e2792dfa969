/*
 * Holds a single blood-pressure sample as plain mutable fields: a high and a low reading, a time
 * within the day, a mode byte and an update flag; BloodPressureDataBean keeps a list of these for
 * one day.
 */
package com.lanremex.database.bean.health;

/**
 * 一条血压数据，timeSeconds 为当天的秒数
 */
public class BloodPressureData {

    private long timeSeconds;
    private int bpH;
    private int bpL;
    private byte mode;
    /**
     * This per-sample flag is separate from the day-level isUpdate on BloodPressureDataBean.
     */
    private boolean update;

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getBpH() {
        return bpH;
    }

    public void setBpH(int bpH) {
        this.bpH = bpH;
    }

    public int getBpL() {
        return bpL;
    }

    public void setBpL(int bpL) {
        this.bpL = bpL;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
