/*
 * Holds one day's blood-oxygen readings with a flag for whether that day's row is expanded. The
 * date and list are set once in the constructor and stored as passed in. Only the expand flag
 * changes afterwards.
 */
package com.lanremex.dasfit.function.home.activity.bean;

import com.lanremex.database.bean.health.BloodOxygenData;

import java.util.List;

/**
 * One day ("yyyy-MM-dd") of blood-oxygen readings in the history list; expand shows the readings.
 */
public class BoItemData {
    private String date;
    private List<BloodOxygenData> bloodOxygenData;
    /**
     * Starts false, so every day begins collapsed; setExpand is its only writer.
     */
    private boolean isExpand;

    public BoItemData(String date, List<BloodOxygenData> bloodOxygenData) {
        this.date = date;
        this.bloodOxygenData = bloodOxygenData;
    }

    public String getDate() {
        return date;
    }

    public List<BloodOxygenData> getBloodOxygenData() {
        return bloodOxygenData;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
