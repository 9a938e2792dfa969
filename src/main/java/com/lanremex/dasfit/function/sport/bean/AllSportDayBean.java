/*
 * Summary of one sport session: mode, calorie, duration, distance and start time. Each value is
 * fixed by the constructor and can only be read afterwards.
 */
package com.lanremex.dasfit.function.sport.bean;

/**
 * 一次运动的简要数据
 */
public class AllSportDayBean {

    private int mode;
    private int calorie;
    private long duration;
    private double distance;
    private long startTime;

    public AllSportDayBean(int mode, int calorie, long duration, double distance, long startTime) {
        this.mode = mode;
        this.calorie = calorie;
        this.duration = duration;
        this.distance = distance;
        this.startTime = startTime;
    }

    public int getMode() {
        return mode;
    }

    public int getCalorie() {
        return calorie;
    }

    public long getDuration() {
        return duration;
    }

    public double getDistance() {
        return distance;
    }

    public long getStartTime() {
        return startTime;
    }
}
