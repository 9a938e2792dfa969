/*
 * Holds one reading to upload: an integer spo value paired with its long insert_time, filled
 * either by the two-argument constructor or by the no-arg constructor plus setters.
 */
package com.lanremex.dasfit.network.bean.upload;

public class BoBean {

    private int spo;
    private long insert_time;

    public BoBean(){
        super();
    }

    public BoBean(int spo, long insert_time) {
        this.spo = spo;
        this.insert_time = insert_time;
    }

    public int getSpo() {
        return spo;
    }

    public void setSpo(int spo) {
        this.spo = spo;
    }

    public long getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
    }
}
