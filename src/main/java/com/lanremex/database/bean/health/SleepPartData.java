/*
 * Holds one sleep segment as start, end and length ints plus a byte mode. SleepDataBeanDao stores
 * lists of these as one text column through a converter, not as a table of their own.
 */
package com.lanremex.database.bean.health;

/**
 * 一段睡眠（分钟）
 */
public class SleepPartData {

    private int startTime;
    private int endTime;
    private int sleepTime;
    private byte mode;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }
}
