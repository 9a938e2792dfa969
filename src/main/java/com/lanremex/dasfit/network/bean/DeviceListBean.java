package com.lanremex.dasfit.network.bean;

/**
 * A watch bound to the account (member_devices/bind_mac).
 */
public class DeviceListBean {
    private String mac;
    private String name;

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }
}
