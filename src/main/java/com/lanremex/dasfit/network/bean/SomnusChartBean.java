/*
 * Gson-mapped sleep chart response with a SomnusGeneralBean under "general" and a list of
 * ChartBean points under "chart". Each point gives a categories label and the rem, light, deep and
 * subtotal totals.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SomnusChartBean {

    @SerializedName("general")
    private SomnusGeneralBean general;
    /**
     * chart is null, not an empty list, when the key is missing from the JSON.
     */
    @SerializedName("chart")
    private List<ChartBean> chart;

    public SomnusGeneralBean getGeneral() {
        return general;
    }

    public void setGeneral(SomnusGeneralBean general) {
        this.general = general;
    }

    public List<ChartBean> getChart() {
        return chart;
    }

    public void setChart(List<ChartBean> chart) {
        this.chart = chart;
    }

    /**
     * Every total in a ChartBean is a String, while SomnusGeneralBean holds the same keys as ints.
     * A caller plotting a point numerically must parse each value.
     */
    public static class ChartBean {
        @SerializedName("categories")
        private String categories;
        @SerializedName("rem_total")
        private String remTotal;
        @SerializedName("light_total")
        private String lightTotal;
        @SerializedName("deep_total")
        private String deepTotal;
        @SerializedName("subtotal_total")
        private String subtotalTotal;

        public String getCategories() {
            return categories;
        }

        public void setCategories(String categories) {
            this.categories = categories;
        }

        public String getRemTotal() {
            return remTotal;
        }

        public void setRemTotal(String remTotal) {
            this.remTotal = remTotal;
        }

        public String getLightTotal() {
            return lightTotal;
        }

        public void setLightTotal(String lightTotal) {
            this.lightTotal = lightTotal;
        }

        public String getDeepTotal() {
            return deepTotal;
        }

        public void setDeepTotal(String deepTotal) {
            this.deepTotal = deepTotal;
        }

        public String getSubtotalTotal() {
            return subtotalTotal;
        }

        public void setSubtotalTotal(String subtotalTotal) {
            this.subtotalTotal = subtotalTotal;
        }
    }
}
