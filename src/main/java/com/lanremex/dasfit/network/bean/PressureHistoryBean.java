/*
 * A list of single blood pressure readings, each a systolic and diastolic pair with its
 * insert_time, decoded by Gson through the SerializedName keys. Unlike the step history, the stamp
 * here is a long.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PressureHistoryBean {
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("insert_time")
        private long insertTime;
        @SerializedName("systolic")
        private int systolic;
        @SerializedName("diastolic")
        private int diastolic;

        public long getInsertTime() {
            return insertTime;
        }

        public int getSystolic() {
            return systolic;
        }

        public int getDiastolic() {
            return diastolic;
        }
    }
}
