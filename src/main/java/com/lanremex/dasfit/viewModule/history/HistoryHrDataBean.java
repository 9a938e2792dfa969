package com.lanremex.dasfit.viewModule.history;

/**
 * Highest, lowest and average heart rate of one day or month; zeros mean no readings.
 */
public class HistoryHrDataBean {
    private String label;
    private int max;
    private int min;
    private int avg;

    public HistoryHrDataBean(String label, int max, int min, int avg) {
        this.label = label;
        this.max = max;
        this.min = min;
        this.avg = avg;
    }
}
