/*
 * Stores one fixed data point for a blood pressure chart. Every value is set once in the
 * constructor and only read after that.
 */
package com.lanremex.dasfit.view.chart.bean;

/**
 * One bar of BpChartView: the highest and lowest systolic and diastolic values of one slot.
 */
public class BpChartBean {
    /**
     * Position of the bar in the chart as the caller passes it. It is not derived from date.
     */
    private int index;
    private int maxSystolic;
    private int maxDiastolic;
    private int minSystolic;
    private int minDiastolic;
    /**
     * Label text for the slot, in whatever format the caller supplies.
     */
    private String date;

    public BpChartBean(int index, int maxSystolic, int maxDiastolic, int minSystolic, int minDiastolic, String date) {
        this.index = index;
        this.maxSystolic = maxSystolic;
        this.maxDiastolic = maxDiastolic;
        this.minSystolic = minSystolic;
        this.minDiastolic = minDiastolic;
        this.date = date;
    }

    public int getIndex() {
        return index;
    }

    public int getMaxSystolic() {
        return maxSystolic;
    }

    public int getMaxDiastolic() {
        return maxDiastolic;
    }

    public int getMinSystolic() {
        return minSystolic;
    }

    public int getMinDiastolic() {
        return minDiastolic;
    }

    public String getDate() {
        return date;
    }
}
