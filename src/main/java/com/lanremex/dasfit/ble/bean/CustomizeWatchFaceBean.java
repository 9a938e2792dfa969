/*
 * Holds the settings of one custom watch face as plain int fields, each with a getter and setter
 * and no logic between them. Every field starts at 0, unlike the non-zero custom-style defaults in
 * FaceManagementBean, so a caller must set each value it means to use.
 */
package com.lanremex.dasfit.ble.bean;

import java.io.Serializable;

/**
 * It implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape, and adding or renaming a field changes it.
 */
public class CustomizeWatchFaceBean implements Serializable {

    private int faceCode;
    private int timeX;
    private int timeY;
    private int color;
    private int aboveTime;
    private int belowTime;
    private int bgUpdate;

        public int getFaceCode() {
        return faceCode;
    }

    public void setFaceCode(int faceCode) {
        this.faceCode = faceCode;
    }

    public int getTimeX() {
        return timeX;
    }

    public void setTimeX(int timeX) {
        this.timeX = timeX;
    }

    public int getTimeY() {
        return timeY;
    }

    public void setTimeY(int timeY) {
        this.timeY = timeY;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getAboveTime() {
        return aboveTime;
    }

    public void setAboveTime(int aboveTime) {
        this.aboveTime = aboveTime;
    }

    public int getBelowTime() {
        return belowTime;
    }

    public void setBelowTime(int belowTime) {
        this.belowTime = belowTime;
    }

    public int getBgUpdate() {
        return bgUpdate;
    }

    public void setBgUpdate(int bgUpdate) {
        this.bgUpdate = bgUpdate;
    }
}
