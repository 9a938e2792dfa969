package com.lanremex.dasfit.network.bean.upload;

/**
 * The watch that the records of an upload come from.
 */
public class UploadBean {
    protected String device_name;
    protected String device_mac;

    public String getDevice_name() {
        return device_name;
    }

    public String getDevice_mac() {
        return device_mac;
    }
}
