/*
 * Keeps the app-side state of watch-face management: the list of face entries, which entry is
 * selected, which one is the custom face, and the style values used for the custom face. The bean
 * owns the list and refills it only through setDataList. Every other field has a plain getter and
 * setter with no checks.
 */
package com.lanremex.dasfit.ble.bean;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class FaceManagementBean {
    //表盘列表
    private List<String> dataList = new ArrayList<>();
    //表盘选中的角标
    private int selectPosition = -1;
    //自定义表盘角标
    private int customPosition = -1;
    //自定义表盘的具体样式
    private int timeX = 20, timeY = 20, timeTextColor = Color.WHITE, bgUpdate = 2, aboveTime = 1, belowTime = 4;

    //当上一次发送自定义表盘数据时，是否是以默认颜色为底色的
    private boolean isBaseColor = true;

    private boolean isLastPush = false;

    public List<String> getDataList() {
        return dataList;
    }

    /**
     * Clears and then copies, so later changes to the caller's list do not reach the bean. A null
     * argument throws from addAll. The argument must not be the list returned by getDataList,
     * because clear runs first and would leave it empty.
     */
    public void setDataList(List<String> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getCustomPosition() {
        return customPosition;
    }

    public void setCustomPosition(int customPosition) {
        this.customPosition = customPosition;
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

    public int getTimeTextColor() {
        return timeTextColor;
    }

    public void setTimeTextColor(int timeTextColor) {
        this.timeTextColor = timeTextColor;
    }

    public int getBgUpdate() {
        return bgUpdate;
    }

    public void setBgUpdate(int bgUpdate) {
        this.bgUpdate = bgUpdate;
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

    public boolean isBaseColor() {
        return isBaseColor;
    }

    public void setBaseColor(boolean baseColor) {
        isBaseColor = baseColor;
    }

    public boolean isLastPush() {
        return isLastPush;
    }

    public void setLastPush(boolean lastPush) {
        isLastPush = lastPush;
    }
}
