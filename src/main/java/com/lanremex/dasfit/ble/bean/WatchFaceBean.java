/*
 * Holds a count, a current face code, an array of face codes and two sizes kept as long. Every
 * field has a plain getter and setter. The class is Serializable, so instances can be written out
 * as a whole.
 */
package com.lanremex.dasfit.ble.bean;

import java.io.Serializable;

public class WatchFaceBean implements Serializable {


    /**
     * num is stored separately from watchFaceCodeArr, and no code here keeps it equal to the
     * array's length.
     */
    private int num;
    private int currentCode;
    private int[] watchFaceCodeArr;
    private long defaultPaperSize;
    private long defaultDialSize;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCurrentCode() {
        return currentCode;
    }

    public void setCurrentCode(int currentCode) {
        this.currentCode = currentCode;
    }

    public int[] getWatchFaceCodeArr() {
        return watchFaceCodeArr;
    }

    /**
     * Keeps the caller's array itself, and the getter returns that same array, so both sides share
     * one array.
     */
    public void setWatchFaceCodeArr(int[] watchFaceCodeArr) {
        this.watchFaceCodeArr = watchFaceCodeArr;
    }

    public long getDefaultPaperSize() {
        return defaultPaperSize;
    }

    public void setDefaultPaperSize(long defaultPaperSize) {
        this.defaultPaperSize = defaultPaperSize;
    }

    public long getDefaultDialSize() {
        return defaultDialSize;
    }

    public void setDefaultDialSize(long defaultDialSize) {
        this.defaultDialSize = defaultDialSize;
    }
}
