/*
 * One blood-pressure reading for upload, fixed at construction since the class has no setters.
 */
package com.lanremex.dasfit.network.bean.upload;

public class BpBean {

    private int diastolic;
    private int systolic;
    private long insert_time;

    /**
     * Diastolic comes before systolic. Both are int, so swapped arguments still compile.
     */
    public BpBean(int diastolic, int systolic, long insert_time) {
        this.diastolic = diastolic;
        this.systolic = systolic;
        this.insert_time = insert_time;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public int getSystolic() {
        return systolic;
    }

    public long getInsert_time() {
        return insert_time;
    }
}
