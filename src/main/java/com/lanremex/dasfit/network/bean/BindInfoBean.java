package com.lanremex.dasfit.network.bean;

/**
 * Each field is empty while that way of logging in is not bound.
 */
public class BindInfoBean {
    private String wechat;
    private String qq;
    private String email;

    public String getWechat() {
        return wechat;
    }

    public String getQq() {
        return qq;
    }

    public String getEmail() {
        return email;
    }
}
