/*
 * Holds a single heart-rate sample as plain mutable fields: a time within the day, a heart-rate
 * value, a mode byte and an update flag; HeartRateDataBean keeps a list of these.
 */
package com.lanremex.database.bean.health;

/**
 * 一条心率数据，timeSeconds 为当天的秒数
 */
public class HeartRateData {

    private long timeSeconds;
    private int heartRate;
    private byte mode;
    private boolean update;

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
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
