/*
 * Gson holder of two ValueBean pairs under the keys max and min. PressureChartBean reuses the same
 * ValueBean type for its points per category.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The highest and the lowest systolic and diastolic values of a range.
 */
public class PressureGeneralBean {
    @SerializedName("max")
    private ValueBean max;
    @SerializedName("min")
    private ValueBean min;

    public ValueBean getMax() {
        return max;
    }

    public ValueBean getMin() {
        return min;
    }

    /**
     * A missing key leaves either number at 0, because Gson skips unmatched fields.
     */
    public static class ValueBean {
        @SerializedName("systolic")
        private int systolic;
        @SerializedName("diastolic")
        private int diastolic;

        public int getSystolic() {
            return systolic;
        }

        public int getDiastolic() {
            return diastolic;
        }
    }
}
