/*
 * Gson-mapped summary of four int totals read from rem_total, light_total, deep_total and
 * subtotal_total. Nothing here checks that subtotalTotal equals the other three added together.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

public class SomnusGeneralBean {

    @SerializedName("rem_total")
    private int remTotal;
    @SerializedName("light_total")
    private int lightTotal;
    @SerializedName("deep_total")
    private int deepTotal;
    @SerializedName("subtotal_total")
    private int subtotalTotal;

    public int getRemTotal() {
        return remTotal;
    }

    public void setRemTotal(int remTotal) {
        this.remTotal = remTotal;
    }

    public int getLightTotal() {
        return lightTotal;
    }

    public void setLightTotal(int lightTotal) {
        this.lightTotal = lightTotal;
    }

    public int getDeepTotal() {
        return deepTotal;
    }

    public void setDeepTotal(int deepTotal) {
        this.deepTotal = deepTotal;
    }

    public int getSubtotalTotal() {
        return subtotalTotal;
    }

    public void setSubtotalTotal(int subtotalTotal) {
        this.subtotalTotal = subtotalTotal;
    }
}
