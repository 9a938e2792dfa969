/*
 * Heart rate summary plus chart points for one range, decoded by Gson. general is a
 * HeartrateGeneralBean, and each ChartBean pairs a category label with the highest and average
 * bpm.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Categories are "HH:mm" half hours (group_type 1), "yyyy-MM-dd" days (2) or "yyyy-MM" months (3).
 */
public class HeartrateChartBean {
    @SerializedName("general")
    private HeartrateGeneralBean general;
    @SerializedName("chart")
    private List<ChartBean> chart;

    public HeartrateGeneralBean getGeneral() {
        return general;
    }

    public List<ChartBean> getChart() {
        return chart;
    }

    /**
     * One point per category; the SerializedName keys map the snake_case bpm_max and bpm_avg onto
     * camelCase fields, and a missing key leaves its value at 0.
     */
    public static class ChartBean {
        @SerializedName("categories")
        private String categories;
        @SerializedName("bpm_max")
        private int bpmMax;
        @SerializedName("bpm_avg")
        private int bpmAvg;

        public String getCategories() {
            return categories;
        }

        public int getBpmMax() {
            return bpmMax;
        }

        public int getBpmAvg() {
            return bpmAvg;
        }
    }
}
