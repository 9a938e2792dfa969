/*
 * Gson-mapped step chart with a StepGeneralBean under "general" and a list of ChartBean points
 * under "chart". Each point carries a categories label and step, distance and calorie figures.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StepChartBean {
    @SerializedName("general")
    private StepGeneralBean general;
    @SerializedName("chart")
    private List<ChartBean> chart;

    public StepGeneralBean getGeneral() {
        return general;
    }

    public void setGeneral(StepGeneralBean general) {
        this.general = general;
    }

    public List<ChartBean> getChart() {
        return chart;
    }

    public void setChart(List<ChartBean> chart) {
        this.chart = chart;
    }

    /**
     * Static nested, so Gson can create points without an enclosing StepChartBean.
     */
    public static class ChartBean {
        @SerializedName("categories")
        private String categories;
        /**
         * stepCount is a String here, while stepAvg in the same point is an int.
         */
        @SerializedName("step_count")
        private String stepCount;
        @SerializedName("step_avg")
        private int stepAvg;
        /**
         * distanceTotal, calorieTotal and stepTotal are Strings. In StepGeneralBean the calorie
         * and step totals are ints, so charting these values means parsing each one.
         */
        @SerializedName("distance_total")
        private String distanceTotal;
        @SerializedName("calorie_total")
        private String calorieTotal;
        @SerializedName("step_total")
        private String stepTotal;

        public int getStepAvg() {
            return stepAvg;
        }

        public void setStepAvg(int stepAvg) {
            this.stepAvg = stepAvg;
        }

        public String getStepCount() {
            return stepCount;
        }

        public void setStepCount(String stepCount) {
            this.stepCount = stepCount;
        }

        public String getCategories() {
            return categories;
        }

        public void setCategories(String categories) {
            this.categories = categories;
        }

        public String getDistanceTotal() {
            return distanceTotal;
        }

        public void setDistanceTotal(String distanceTotal) {
            this.distanceTotal = distanceTotal;
        }

        public String getCalorieTotal() {
            return calorieTotal;
        }

        public void setCalorieTotal(String calorieTotal) {
            this.calorieTotal = calorieTotal;
        }

        public String getStepTotal() {
            return stepTotal;
        }

        public void setStepTotal(String stepTotal) {
            this.stepTotal = stepTotal;
        }
    }
}
