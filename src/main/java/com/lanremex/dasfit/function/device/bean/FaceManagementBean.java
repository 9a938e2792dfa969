/*
 * Mutable settings holder for a watch-face screen: a list of strings, the chosen group and
 * custom-image positions, the digital-mode time position and colour, three integer options and two
 * flags. Every field starts with a default value, so an instance read before any setter returns
 * those defaults.
 */
package com.lanremex.dasfit.function.device.bean;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class FaceManagementBean {
    /**
     * This list object is created once and never replaced; setDataList copies into it, so a caller
     * still holding the result of getDataList sees later updates.
     */
    private List<String> dataList = new ArrayList<>();
    private int selectPosition = 0;//选择的分组
    /**
     * Starts at -1, outside any list index, while selectPosition starts at 0.
     */
    private int customPosition = -1;//自定义图片位置

    private int timeX = 20;//数字模式手表X坐标
    private int timeY = 20;//数字模式手表Y坐标
    /**
     * Color.WHITE is the packed ARGB int 0xFFFFFFFF.
     */
    private int timeTextColor = Color.WHITE;//数字模式下时间文字颜色

    /**
     * These three integers are stored and returned unchanged; this class gives them no meaning and
     * no range.
     */
    private int bgUpdate = 2;
    private int aboveTime = 1;
    private int belowTime = 4;

    private boolean isBaseColor = true;//是否是普通模式（否则是数字模式）
    private boolean isLastPush = false;//最后手表是否同步手机数据


    public List<String> getDataList() {
        return dataList;
    }

    /**
     * Clears and refills the held list instead of keeping the argument, so later changes to the
     * caller's list do not reach this bean; a null argument makes addAll throw
     * NullPointerException after the clear, leaving the list empty.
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
