/*
 * Immutable upload record of one hour's step, calorie and distance totals with their time.
 */
package com.lanremex.dasfit.network.bean.upload;

/**
 * One hour of steps; insert_time is the hour's start in epoch seconds.
 */
public class StepBean {

    private int step;
    private int calorie;
    private int distance;
    private long insert_time;

    /**
     * The three ints share a type, so arguments passed in the wrong order compile without any
     * warning.
     */
    public StepBean(int step, int calorie, int distance, long insert_time) {
        this.step = step;
        this.calorie = calorie;
        this.distance = distance;
        this.insert_time = insert_time;
    }

    public int getStep() {
        return step;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getDistance() {
        return distance;
    }

    public long getInsert_time() {
        return insert_time;
    }
}
