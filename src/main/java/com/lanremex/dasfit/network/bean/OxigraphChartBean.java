/*
 * Gson-mapped chart response that pairs an OxigraphGeneralBean under the "general" key with a list
 * of ChartBean points under "chart". Each ChartBean carries a categories label and the spo_*
 * statistics for one point.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OxigraphChartBean {


    /**
     * The Java name generalBean differs from the JSON key, so this annotation is what links the
     * two.
     */
    @SerializedName("general")
    private OxigraphGeneralBean generalBean;
    /**
     * chart stays null, not empty, when the key is absent from the JSON.
     */
    @SerializedName("chart")
    private List<ChartBean> chart;

    public OxigraphGeneralBean getGeneralBean() {
        return generalBean;
    }

    public void setGeneralBean(OxigraphGeneralBean generalBean) {
        this.generalBean = generalBean;
    }

    public List<ChartBean> getChart() {
        return chart;
    }

    public void setChart(List<ChartBean> chart) {
        this.chart = chart;
    }

    /**
     * Static nested, so Gson can build each point without an enclosing OxigraphChartBean.
     */
    public static class ChartBean {
        @SerializedName("categories")
        private String categories;
        @SerializedName("spo_min")
        private int spoMin;
        @SerializedName("spo_max")
        private int spoMax;
        /**
         * spoTotal is a String here but an int in OxigraphGeneralBean, so a per-point total must
         * be parsed before it can be compared with the summary.
         */
        @SerializedName("spo_total")
        private String spoTotal;
        @SerializedName("spo_count")
        private int spoCount;
        @SerializedName("spo_avg")
        private int spoAvg;

        public String getCategories() {
            return categories;
        }

        public void setCategories(String categories) {
            this.categories = categories;
        }

        public int getSpoMin() {
            return spoMin;
        }

        public void setSpoMin(int spoMin) {
            this.spoMin = spoMin;
        }

        public int getSpoMax() {
            return spoMax;
        }

        public void setSpoMax(int spoMax) {
            this.spoMax = spoMax;
        }

        public String getSpoTotal() {
            return spoTotal;
        }

        public void setSpoTotal(String spoTotal) {
            this.spoTotal = spoTotal;
        }

        public int getSpoCount() {
            return spoCount;
        }

        public void setSpoCount(int spoCount) {
            this.spoCount = spoCount;
        }

        public int getSpoAvg() {
            return spoAvg;
        }

        public void setSpoAvg(int spoAvg) {
            this.spoAvg = spoAvg;
        }
    }
}
