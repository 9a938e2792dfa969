package com.lanremex.dasfit.viewModule.history;

/**
 * Step totals of one day or one month. The label is "MM/dd", "yyyy-MM" or "yyyy-MM-dd";
 * recordIndex is the count of active days when the source gives one.
 */
public class HistoryStepDataBean {
    private String label;
    private int step;
    private int distance;
    private int calorie;
    private int recordIndex;

    public HistoryStepDataBean(String label, int step, int distance, int calorie) {
        this.label = label;
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
    }

    public HistoryStepDataBean(String label, int step, int distance, int calorie, int recordIndex) {
        this(label, step, distance, calorie);
        this.recordIndex = recordIndex;
    }

    public String getLabel() {
        return label;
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

    public int getRecordIndex() {
        return recordIndex;
    }
}
