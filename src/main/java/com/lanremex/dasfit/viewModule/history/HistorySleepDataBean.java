/*
 * Carries one fixed row of sleep history: a label and three durations, set once in the constructor
 * and read through getters.
 */
package com.lanremex.dasfit.viewModule.history;

/**
 * Deep, light and awake minutes of one day or month.
 */
public class HistorySleepDataBean {
    /**
     * There are no setters, so a changed row needs a new object.
     */
    private String label;
    private int deep;
    private int light;
    private int awake;

    public HistorySleepDataBean(String label, int deep, int light, int awake) {
        this.label = label;
        this.deep = deep;
        this.light = light;
        this.awake = awake;
    }

    public String getLabel() {
        return label;
    }

    public int getDeep() {
        return deep;
    }

    public int getLight() {
        return light;
    }

    public int getAwake() {
        return awake;
    }
}
