/*
 * Decoded by Gson through the SerializedName keys into a list of records, each with step, calorie
 * and distance values.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The uploaded hourly step records of a time range.
 */
public class StepHistoryBean {
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Epoch seconds.
         */
        @SerializedName("insert_time")
        private int insertTime;
        @SerializedName("step")
        private int step;
        @SerializedName("calorie")
        private int calorie;
        /**
         * distance arrives as text, unlike the other values, so a caller must parse it before
         * doing arithmetic with it; an absent key leaves it null.
         */
        @SerializedName("distance")
        private String distance;

        public int getInsertTime() {
            return insertTime;
        }

        public int getStep() {
            return step;
        }

        public int getCalorie() {
            return calorie;
        }

        public String getDistance() {
            return distance;
        }
    }
}
