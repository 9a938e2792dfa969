/*
 * Holds one day's blood-pressure readings with a flag for whether that day's row is expanded. The
 * date and list are set once in the constructor and stored as passed in. Only the expand flag
 * changes afterwards.
 */
package com.lanremex.dasfit.function.home.activity.bean;

import com.lanremex.database.bean.health.BloodPressureData;

import java.util.List;

/**
 * One day ("yyyy-MM-dd") of blood-pressure readings in the history list; expand shows the readings.
 */
public class BpItemData {
    private String date;
    private List<BloodPressureData> bloodPressureData;
    /**
     * Starts false, so every day begins collapsed; setExpand is its only writer.
     */
    private boolean isExpand;

    public BpItemData(String date, List<BloodPressureData> bloodPressureData) {
        this.date = date;
        this.bloodPressureData = bloodPressureData;
    }

    public String getDate() {
        return date;
    }

    public List<BloodPressureData> getBloodPressureData() {
        return bloodPressureData;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
