/*
 * Three package-private String fields with plain getters and setters. The snake_case name api_url
 * is kept as the field name itself.
 */
package com.lanremex.dasfit.network.bean;

public class NetIpBean {

    String ipid;
    String api_url;
    String ip;


    public String getIpid() {
        return ipid;
    }

    public void setIpid(String ipid) {
        this.ipid = ipid;
    }

    public String getApi_url() {
        return api_url;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
