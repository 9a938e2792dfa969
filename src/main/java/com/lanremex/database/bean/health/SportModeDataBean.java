/*
 * Plain holder for one row of the sport-mode table: a key plus user, date and mac text, read and
 * written by SportModeDataBeanDao.
 */
package com.lanremex.database.bean.health;

/**
 * 运动模式数据
 */
public class SportModeDataBean {

    /**
     * Null before insert; the DAO fills it with the assigned row id.
     */
    private Long id;
    private String userId;
    private String date;
    private String mac;

    /**
     * Argument order matches the table's column order, which the DAO's readEntity relies on.
     */
    public SportModeDataBean(Long id, String userId, String date, String mac) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
    }

    public SportModeDataBean() {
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
}
