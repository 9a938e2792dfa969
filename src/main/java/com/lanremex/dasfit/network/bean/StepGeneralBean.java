/*
 * Gson-mapped step summary that holds distance as a String and calorie total, step total, count
 * and average as ints. The getters and setters only read and write them.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

public class StepGeneralBean {

    /**
     * distanceTotal stays a String, so whatever format is sent, decimals included, is kept
     * unparsed.
     */
    @SerializedName("distance_total")
    private String distanceTotal;
    @SerializedName("calorie_total")
    private int calorieTotal;
    @SerializedName("step_total")
    private int stepTotal;
    @SerializedName("step_count")
    private int stepCount;
    /**
     * stepAvg is taken as sent and is not derived here from stepTotal and stepCount.
     */
    @SerializedName("step_avg")
    private int stepAvg;

    public String getDistanceTotal() {
        return distanceTotal;
    }

    public void setDistanceTotal(String distanceTotal) {
        this.distanceTotal = distanceTotal;
    }

    public int getCalorieTotal() {
        return calorieTotal;
    }

    public void setCalorieTotal(int calorieTotal) {
        this.calorieTotal = calorieTotal;
    }

    public int getStepTotal() {
        return stepTotal;
    }

    public void setStepTotal(int stepTotal) {
        this.stepTotal = stepTotal;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public int getStepAvg() {
        return stepAvg;
    }

    public void setStepAvg(int stepAvg) {
        this.stepAvg = stepAvg;
    }
}
