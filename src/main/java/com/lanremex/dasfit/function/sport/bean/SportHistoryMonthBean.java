/*
 * Pairs a date label with its SportDataBean records and an expand flag that starts false. The list
 * is stored as given, not copied.
 */
package com.lanremex.dasfit.function.sport.bean;

import com.lanremex.database.bean.SportDataBean;

import java.util.List;

/**
 * 一个月的运动记录
 */
public class SportHistoryMonthBean {

    private String date;
    private List<SportDataBean> sportDataBeanList;
    private boolean isExpand;

    public SportHistoryMonthBean(String date, List<SportDataBean> sportDataBeanList) {
        this.date = date;
        this.sportDataBeanList = sportDataBeanList;
    }

    public String getDate() {
        return date;
    }

    public List<SportDataBean> getSportDataBeanList() {
        return sportDataBeanList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
