/*
 * Mutable record of the bound watch's MAC, name, bind flag and bind code, stored and read back as
 * one JSON object.
 */
package com.lanremex.dasfit.sharedpreferences;

/**
 * The watch bound to the app, saved as JSON under "DEVICE_INFO".
 */
public class DeviceBean {
    private String mac;
    private String name;
    private boolean bind;
    private String bindCode;

    /**
     * Leaves every field at its default: null strings and bind false.
     */
    public DeviceBean() {
    }

    /**
     * bindCode stays null until setBindCode is called.
     */
    public DeviceBean(String mac, String name, boolean bind) {
        this.mac = mac;
        this.name = name;
        this.bind = bind;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }
}
