/*
 * A list of single heart rate readings, each an insert_time stamp and a bpm value, decoded by Gson
 * through the SerializedName keys; a missing number decodes as 0.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeartrateHistoryBean {
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("insert_time")
        private long insertTime;
        @SerializedName("bpm")
        private int bpm;

        public long getInsertTime() {
            return insertTime;
        }

        public int getBpm() {
            return bpm;
        }
    }
}
