/*
 * A read-only pace split whose fields are set once, either in the constructor or by Gson through
 * SportPaceListConverter.
 */
package com.lanremex.database.converter.bean;

/**
 * 配速：整公里时 distance 为第几公里，否则为总距离（米）
 */
public class SportPaceBean {

    /**
     * duration has no getter, so outside this class only the stored JSON carries it.
     */
    private long duration;
    private double pace;
    private double distance;
    private boolean isWholeKm;

    public SportPaceBean(long duration, double pace, double distance, boolean isWholeKm) {
        this.duration = duration;
        this.pace = pace;
        this.distance = distance;
        this.isWholeKm = isWholeKm;
    }

    public double getPace() {
        return pace;
    }

    public double getDistance() {
        return distance;
    }

    public boolean isWholeKm() {
        return isWholeKm;
    }
}
