package com.lanremex.dasfit.viewModule.history;

/**
 * Highest systolic and lowest diastolic pressure of one day or month; zeros mean no readings.
 */
public class HistoryBpDataBean {
    private String label;
    private int high;
    private int low;

    public HistoryBpDataBean(String label, int high, int low) {
        this.label = label;
        this.high = high;
        this.low = low;
    }
}
