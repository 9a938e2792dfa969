/*
 * Holds one cell of a month or year grid: a year header or a month, with its date, its year and
 * month text, and int state codes. It only stores values. The constants list the allowed codes.
 */
package com.lanremex.dasfit.view.calenderList;

import java.util.Date;

/**
 * One cell of the month and year calendars: a year header or a month.
 */
public class DateBean2 {
    /**
     * Values for itemType. Unlike DateBean, a new cell defaults to a month.
     */
    public static final int item_type_year = 0;
    public static final int item_type_month = 1;

    /**
     * ITEM_STATE_SELECTED is 1 here but 3 in DateBean, so take each code from the class of the
     * cell it goes with.
     */
    public static final int ITEM_STATE_NORMAL = 0;
    public static final int ITEM_STATE_SELECTED = 1;
    public static final int ITEM_STATE_NOWDATE = 2;
    public static final int ITEM_STATE_NEXT_DATE = 3;

    /**
     * Package-private, so code in this package can assign it directly.
     */
    Date date;
    private String year;
    private String monthStr;
    private int itemType = item_type_month;
    private int itemState = ITEM_STATE_NORMAL;
    private int itemStateDay = ITEM_STATE_NORMAL;
    private int itemUnDay = ITEM_STATE_NORMAL;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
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
}
