package com.lanremex.dasfit.network.bean;

/**
 * One step range of the day (e.g. "4k-6k") and the percentage of users whose steps fall in it.
 */
public class StepPastRangeBean {
    private String name;
    private float value;

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }
}
