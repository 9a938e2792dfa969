/*
 * Holds one sleep record for upload: three integer amounts, rem, light and deep, plus the long
 * insert_time they belong to.
 */
package com.lanremex.dasfit.network.bean.upload;

public class SleepBean {

    private int rem;
    private int light;
    private int deep;
    private long insert_time;

    /**
     * The no-arg constructor leaves every field at zero until the setters are called, so an unset
     * record reads as zero rem, light and deep.
     */
    public SleepBean(){ super();};

    public SleepBean(int rem, int light, int deep, long insert_time) {
        this.rem = rem;
        this.light = light;
        this.deep = deep;
        this.insert_time = insert_time;
    }

    public int getRem() {
        return rem;
    }

    public void setRem(int rem) {
        this.rem = rem;
    }

    public int getLight() {
        return light;
    }

    public void setLight(int light) {
        this.light = light;
    }

    public int getDeep() {
        return deep;
    }

    public void setDeep(int deep) {
        this.deep = deep;
    }

    public long getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
    }
}
