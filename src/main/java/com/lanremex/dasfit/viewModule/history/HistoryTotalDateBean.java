/*
 * Groups one month's label and position with that month's step rows, plus a flag that a list can
 * toggle to show or hide those rows.
 */
package com.lanremex.dasfit.viewModule.history;

import java.util.List;

/**
 * One month of the step totals screen with the days that had steps.
 */
public class HistoryTotalDateBean {
    private String month;
    /**
     * Set by the constructor but not exposed by any getter.
     */
    private int monthIndex;
    private List<HistoryStepDataBean> stepDataBeans;
    /**
     * Starts false until setExpand is called.
     */
    private boolean isExpand;

    public HistoryTotalDateBean(String month, int monthIndex, List<HistoryStepDataBean> stepDataBeans) {
        this.month = month;
        this.monthIndex = monthIndex;
        // The list reference is stored as passed, so later changes the caller makes to that list
        // show up here.
        this.stepDataBeans = stepDataBeans;
    }

    public String getMonth() {
        return month;
    }

    public List<HistoryStepDataBean> getStepDataBeans() {
        return stepDataBeans;
    }

    public void setStepDataBeans(List<HistoryStepDataBean> stepDataBeans) {
        this.stepDataBeans = stepDataBeans;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
