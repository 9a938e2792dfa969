/*
 * Carries one day's progress value and date string for the seven-day chart adapter.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.bean;

public class SevenDayBean {

    /**
     * Handed straight to StepProgressView.updateProgress.
     */
    private int progressValue;
    /**
     * Read by the adapter from index 5 on, so it is expected in "yyyy-MM-dd" form.
     */
    private String date;

    public SevenDayBean() {
    }

    /**
     * Arguments come date first, the reverse of the field order.
     */
    public SevenDayBean(String date,int progressValue) {
        this.progressValue = progressValue;
        this.date = date;
    }

    public int getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
