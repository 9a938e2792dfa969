/*
 * Groups one day's blood-pressure samples for a user and device into one row that
 * BloodPressureDataBeanDao persists. The scalar fields map to their own columns, and the DAO's
 * converter turns the whole sample list into a single text column. The DAO builds beans with the
 * all-field constructor when it reads a new row, and with the setters when it refills an existing
 * instance.
 */
package com.lanremex.database.bean.health;

import java.util.List;

/**
 * 一天的血压数据
 */
public class BloodPressureDataBean {

    /**
     * Stays null until the row is inserted; the DAO then writes the SQLite row id back here, and
     * hasKey treats a null id as unsaved.
     */
    private Long id;
    private String userId;
    private String date;
    private String mac;
    private String deviceName;
    private boolean isUpdate;
    private int storageType;
    private List<BloodPressureData> bpDataList;

    /**
     * Parameter order matches the column order that the DAO's readEntity reads, so reordering the
     * parameters must be mirrored there.
     */
    public BloodPressureDataBean(Long id, String userId, String date, String mac, String deviceName, boolean isUpdate, int storageType, List<BloodPressureData> bpDataList) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
        this.deviceName = deviceName;
        this.isUpdate = isUpdate;
        this.storageType = storageType;
        this.bpDataList = bpDataList;
    }

    public BloodPressureDataBean() {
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

    public int getStorageType() {
        return this.storageType;
    }

    public void setStorageType(int storageType) {
        this.storageType = storageType;
    }

    public List<BloodPressureData> getBpDataList() {
        return this.bpDataList;
    }

    public void setBpDataList(List<BloodPressureData> bpDataList) {
        this.bpDataList = bpDataList;
    }
}
