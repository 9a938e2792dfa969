/*
 * Totals for one period together with the sessions behind them. The totals are passed in, not
 * computed from the list, so the caller must keep them consistent. Only the expand flag can change
 * after construction.
 */
package com.lanremex.dasfit.function.sport.bean;

import java.util.List;

/**
 * 一个时间段（月/日）的运动汇总及其运动列表
 */
public class AllSportMonthBean {

    private String date;
    private long totalDuration;
    private int totalCount;
    private double totalDistance;
    private int totalCalorie;
    private List<AllSportDayBean> sportDataBeanList;
    /**
     * Starts false until setExpand is called.
     */
    private boolean isExpand;

    public AllSportMonthBean(String date, long totalDuration, int totalCount, double totalDistance, int totalCalorie, List<AllSportDayBean> sportDataBeanList) {
        this.date = date;
        this.totalDuration = totalDuration;
        this.totalCount = totalCount;
        this.totalDistance = totalDistance;
        this.totalCalorie = totalCalorie;
        // Stored as given, not copied, so changes to the list returned by getSportDataBeanList
        // alter this bean.
        this.sportDataBeanList = sportDataBeanList;
    }

    public String getDate() {
        return date;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public int getTotalCalorie() {
        return totalCalorie;
    }

    public List<AllSportDayBean> getSportDataBeanList() {
        return sportDataBeanList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
