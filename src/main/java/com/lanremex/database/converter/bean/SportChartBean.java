/*
 * A read-only chart point, set once in the constructor or filled in by Gson when
 * SportChartListConverter parses stored JSON.
 */
package com.lanremex.database.converter.bean;

/**
 * 图表点：运动时长（秒）与整数值
 */
public class SportChartBean {

    private long duration;
    private int value;

    public SportChartBean(long duration, int value) {
        this.duration = duration;
        this.value = value;
    }

    public long getDuration() {
        return duration;
    }

    public int getValue() {
        return value;
    }
}
