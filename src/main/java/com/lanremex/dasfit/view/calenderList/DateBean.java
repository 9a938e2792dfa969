/*
 * Holds one calendar cell: a month header or a day, with its date and display text and int codes
 * for its state, which the calendar code sets and reads. The class has no logic of its own. Its
 * constants give the allowed values for itemType and for the state fields.
 */
package com.lanremex.dasfit.view.calenderList;

import java.util.Date;

/**
 * One cell of the day calendars: a month header or a day (a placeholder day has no date and no
 * day text).
 */
public class DateBean {
    /**
     * Values for itemType. A new cell is a day until it is set otherwise.
     */
    public static final int item_type_day = 0;
    public static final int item_type_month = 1;

    /**
     * Values for itemState, itemStateDay and itemUnDay, which all start at ITEM_STATE_NORMAL.
     * These numbers differ from the codes in DateBean2, so the two sets cannot be mixed.
     */
    public static final int ITEM_STATE_NORMAL = 0;
    public static final int ITEM_STATE_BEGIN_DATE = 1;
    public static final int ITEM_STATE_END_DATE = 2;
    public static final int ITEM_STATE_SELECTED = 3;
    public static final int ITEM_STATE_NOWDATE = 4;
    public static final int ITEM_STATE_NEXT_DATE = 5;

    /**
     * Package-private, so classes in this package can assign it without going through setDate.
     */
    Date date;
    private String day;
    private String monthStr;
    private int itemType = item_type_day;
    private int itemState = ITEM_STATE_NORMAL;
    private int itemStateDay = ITEM_STATE_NORMAL;
    private int itemUnDay = ITEM_STATE_NORMAL;
    /**
     * Stays 0 until it is set.
     */
    private int progressValue;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public int getItemStateDay() {
        return itemStateDay;
    }

    public void setItemStateDay(int itemStateDay) {
        this.itemStateDay = itemStateDay;
    }

    public int getItemUnDay() {
        return itemUnDay;
    }

    public void setItemUnDay(int itemUnDay) {
        this.itemUnDay = itemUnDay;
    }

    public int getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
    }
}
