/*
 * Login answer that also carries the account. Unlike LoginBean, it has setters for uid, authcode,
 * expires_in and password, so a stored copy can be changed without decoding a new answer.
 */
package com.lanremex.dasfit.network.bean;

/**
 * The login answer, saved under SP key_login_info. password comes only with a guest account.
 */
public class UUIDLoginBean {
    private String uid;
    private String authcode;
    private int expires_in;
    private String account;
    private String password;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAuthcode() {
        return authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    /**
     * account has no setter; it is set only when the answer is decoded.
     */
    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
