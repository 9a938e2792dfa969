/*
 * Holds one bpm reading with its long insert_time for upload, built either through the
 * two-argument constructor or the no-arg constructor followed by setters.
 */
package com.lanremex.dasfit.network.bean.upload;

public class HrBean {

    private int bpm;
    private long insert_time;

    public HrBean(){ super(); }

    public HrBean(int bpm, long insert_time) {
        this.bpm = bpm;
        this.insert_time = insert_time;
    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public long getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
    }
}
