/*
 * Plain holder for one row of the sleep summary table, with getters and setters that
 * SleepResultDataBeanDao uses to bind and read each column.
 */
package com.lanremex.database.bean.health;

/**
 * 一次睡眠的综合数据
 */
public class SleepResultDataBean {

    /**
     * Null until the object is inserted; the DAO then sets it to the row id.
     */
    private Long id;
    private String userId;
    private String date;
    private String mac;
    private String deviceName;
    /**
     * Stored as a NOT NULL integer column, 1 for true and 0 for false.
     */
    private boolean isUpdate;
    /**
     * Primitive int, so an unset value is 0 and is written as 0, never as NULL; the same holds for
     * the time fields below.
     */
    private int storageType;
    private int startTime;
    private int endTime;
    private int sleepTime;
    private int deepTime;
    private int lightTime;
    private int awakeTime;

    /**
     * Parameter order matches the table's column order, which SleepResultDataBeanDao.readEntity
     * relies on when it passes cursor values positionally. Swapping two int parameters here would
     * still compile but exchange those values.
     */
    public SleepResultDataBean(Long id, String userId, String date, String mac, String deviceName, boolean isUpdate, int storageType, int startTime, int endTime, int sleepTime, int deepTime, int lightTime, int awakeTime) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
        this.deviceName = deviceName;
        this.isUpdate = isUpdate;
        this.storageType = storageType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sleepTime = sleepTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.awakeTime = awakeTime;
    }

    /**
     * Leaves id and the strings null and every int and boolean at its default until setters fill
     * them.
     */
    public SleepResultDataBean() {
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

    /**
     * Named getIsUpdate rather than isUpdate; the DAO calls it by that name when binding the
     * IS_UPDATE column.
     */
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

    public int getStartTime() {
        return this.startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return this.endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getSleepTime() {
        return this.sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public int getDeepTime() {
        return this.deepTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public int getLightTime() {
        return this.lightTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public int getAwakeTime() {
        return this.awakeTime;
    }

    public void setAwakeTime(int awakeTime) {
        this.awakeTime = awakeTime;
    }
}
