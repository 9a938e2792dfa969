/*
 * Holds one entry of a health history list. Each entry has a display time label, a numeric count
 * and second count, a text value with its unit, and a timestamp in seconds. Each constructor fills
 * a different subset of these, and fields it skips keep Java defaults: null for strings and 0 for
 * numbers.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.bean;

public class HealthHistoryItemBean {

    /**
     * Display label for the entry; separate from timeSeconds.
     */
    private String time;
    private String valueStr;
    private int count;
    private int count1;
    private String unit;
    /**
     * Numeric time in seconds; 0 when built by a constructor that omits it.
     */
    private long timeSeconds;

    public HealthHistoryItemBean() {
    }

    /**
     * Leaves valueStr and unit null and timeSeconds 0.
     */
    public HealthHistoryItemBean(String time, int count) {
        this.time = time;
        this.count = count;
    }

    /**
     * Text-only form: count and timeSeconds stay 0.
     */
    public HealthHistoryItemBean(String time, String valueStr, String unit) {
        this.time = time;
        this.valueStr = valueStr;
        this.unit = unit;
    }

    public HealthHistoryItemBean(String time, int count, long timeSeconds,String valueStr, String unit) {
        this.time = time;
        this.count = count;
        this.timeSeconds = timeSeconds;
        this.valueStr = valueStr;
        this.unit = unit;
    }

    /**
     * The only constructor that sets count1.
     */
    public HealthHistoryItemBean(String time, int count, int count1,long timeSeconds,String valueStr, String unit) {
        this.time = time;
        this.count = count;
        this.count1 = count1;
        this.timeSeconds = timeSeconds;
        this.valueStr = valueStr;
        this.unit = unit;
    }

    /**
     * Numeric form without text: valueStr and unit stay null.
     */
    public HealthHistoryItemBean(String time, int count,long timeSeconds) {
        this.time = time;
        this.count = count;
        this.timeSeconds = timeSeconds;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public String getValueStr() {
        return valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
