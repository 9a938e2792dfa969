/*
 * Holds the client_id from the server answer; it can be read but has no setter.
 */
package com.lanremex.dasfit.network.bean;

public class VerifyCodeBean {
    private String client_id;

    public String getClient_id() {
        return client_id;
    }
}
