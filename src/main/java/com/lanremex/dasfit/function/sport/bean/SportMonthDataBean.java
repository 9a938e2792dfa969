/*
 * Mutable holder for a month's sport count and distance; both stay zero until the setters are
 * called.
 */
package com.lanremex.dasfit.function.sport.bean;

/**
 * 一个月的运动次数与距离
 */
public class SportMonthDataBean {

    private int times;
    private double distance;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
