/*
 * A list of single spo readings, each with its insert_time, mapped by Gson through SerializedName;
 * an absent key leaves the number at 0.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OxigraphHistoryBean {
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("insert_time")
        private long insertTime;
        @SerializedName("spo")
        private int spo;

        public long getInsertTime() {
            return insertTime;
        }

        public int getSpo() {
            return spo;
        }
    }
}
