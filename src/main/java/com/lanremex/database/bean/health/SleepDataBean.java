/*
 * Groups one day's list of SleepPartData for a user and device, shaped like the blood-pressure and
 * heart-rate day beans but without a storageType field. The id is a nullable Long, and the
 * all-field constructor and setters store every reference as given, including the list.
 */
package com.lanremex.database.bean.health;

import java.util.List;

/**
 * 一天的睡眠分段数据
 */
public class SleepDataBean {

    /**
     * Uses a wrapper type so that a bean with no key yet can hold null rather than zero.
     */
    private Long id;
    private String userId;
    private String date;
    private String mac;
    private String deviceName;
    private boolean isUpdate;
    /**
     * Holds the reference passed in without copying it, so callers sharing the list see each
     * other's changes.
     */
    private List<SleepPartData> sleepPartList;

    public SleepDataBean(Long id, String userId, String date, String mac, String deviceName, boolean isUpdate, List<SleepPartData> sleepPartList) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
        this.deviceName = deviceName;
        this.isUpdate = isUpdate;
        this.sleepPartList = sleepPartList;
    }

    public SleepDataBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMac() {
        return this.mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public boolean getIsUpdate() {
        return this.isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public List<SleepPartData> getSleepPartList() {
        return this.sleepPartList;
    }

    public void setSleepPartList(List<SleepPartData> sleepPartList) {
        this.sleepPartList = sleepPartList;
    }
}
