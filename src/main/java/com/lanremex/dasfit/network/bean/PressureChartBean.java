/*
 * Blood pressure summary and chart points for one range, read by Gson. general holds the range's
 * extremes, and each ChartBean holds one category's max and min as PressureGeneralBean.ValueBean
 * pairs.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Categories are "HH:mm" half hours (group_type 1), "yyyy-MM-dd" days (2) or "yyyy-MM" months (3).
 */
public class PressureChartBean {
    @SerializedName("general")
    private PressureGeneralBean general;
    @SerializedName("chart")
    private List<ChartBean> chart;

    public PressureGeneralBean getGeneral() {
        return general;
    }

    public List<ChartBean> getChart() {
        return chart;
    }

    public static class ChartBean {
        @SerializedName("categories")
        private String categories;
        /**
         * max and min each hold a systolic and a diastolic value, so one point carries four
         * numbers.
         */
        @SerializedName("max")
        private PressureGeneralBean.ValueBean max;
        @SerializedName("min")
        private PressureGeneralBean.ValueBean min;

        public String getCategories() {
            return categories;
        }

        public PressureGeneralBean.ValueBean getMax() {
            return max;
        }

        public PressureGeneralBean.ValueBean getMin() {
            return min;
        }
    }
}
