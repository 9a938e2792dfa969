/*
 * Gson target for a login answer: uid, authcode and expires_in, read-only once decoded.
 */
package com.lanremex.dasfit.network.bean;

public class LoginBean {
    private String uid;
    private String authcode;
    private int expires_in;

    public String getUid() {
        return uid;
    }

    public String getAuthcode() {
        return authcode;
    }

    public int getExpires_in() {
        return expires_in;
    }
}
