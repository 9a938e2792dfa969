package com.lanremex.dasfit.network.bean;

/**
 * app_version/get_update_v2: is_update is 1 when a newer version than the one sent exists.
 */
public class UpdateBean {
    private int is_update;
    private String content;
    private String url;

    public int getIs_update() {
        return is_update;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
