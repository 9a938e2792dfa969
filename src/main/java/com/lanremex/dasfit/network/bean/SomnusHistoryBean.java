package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The uploaded nights of a range, in minutes; rem holds the awake time.
 */
public class SomnusHistoryBean {
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("insert_time")
        private long insertTime;
        @SerializedName("rem")
        private int rem;
        @SerializedName("light")
        private int light;
        @SerializedName("deep")
        private int deep;

        public long getInsertTime() {
            return insertTime;
        }

        public int getRem() {
            return rem;
        }

        public int getLight() {
            return light;
        }

        public int getDeep() {
            return deep;
        }
    }
}
