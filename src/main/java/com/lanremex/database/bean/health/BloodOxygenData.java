/*
 * Holds one blood oxygen reading: its time of day, its value, a mode byte and an update flag.
 * BloodOxygenDataBean keeps a list of these.
 */
package com.lanremex.database.bean.health;

/**
 * 一条血氧数据，timeSeconds 为当天的秒数
 */
public class BloodOxygenData {

    private long timeSeconds;
    private int bloodOxygen;
    /**
     * Has a setter but no getter in this class.
     */
    private byte mode;
    private boolean update;

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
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
