/*
 * Read-only Gson holder. dial_id identifies the dial itself, unlike the owned-entry id of the
 * owned list, and bin_size and bin_file describe the dial's file.
 */
package com.lanremex.dasfit.network.bean;

/**
 * An owned dial with the address of its file.
 */
public class OwnerDialDetailBean {
    private long dial_id;
    private String title;
    private String thumb;
    private String alias;
    private String alias_en;
    private long bin_size;
    private String bin_file;

    public long getDial_id() {
        return dial_id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getAlias() {
        return alias;
    }

    public String getAlias_en() {
        return alias_en;
    }

    public long getBin_size() {
        return bin_size;
    }

    public String getBin_file() {
        return bin_file;
    }
}
