/*
 * Works like SportChartBean but with a double value; it has no setters, so points change only by
 * building new ones or by Gson parsing.
 */
package com.lanremex.database.converter.bean;

/**
 * 图表点：运动时长（秒）与小数值
 */
public class SportDoubleChartBean {

    private long duration;
    private double value;

    public SportDoubleChartBean(long duration, double value) {
        this.duration = duration;
        this.value = value;
    }

    public long getDuration() {
        return duration;
    }

    public double getValue() {
        return value;
    }
}
