/*
 * Holds one snapshot of three counts, steps, distance and calorie, set once by the constructor and
 * read back through getters.
 */
package com.lanremex.dasfit.event;

public class TodayStepEvent {
    private int step;
    private int distance;
    private int calorie;

    public TodayStepEvent(int step, int distance, int calorie) {
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
    }

    public int getStep() {
        return step;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalorie() {
        return calorie;
    }
}
