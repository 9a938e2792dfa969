package com.lanremex.dasfit.network.bean;

/**
 * title is the dial's code on the watch in hex (e.g. "8001"); bin_size is in bytes; the prices
 * are the texts shown.
 */
public class DialDetailBean {
    private long id;
    private String title;
    private String thumb;
    private String alias;
    private String alias_en;
    private long bin_size;
    private String price;
    private String market_price;
    private long is_onwer;

    public long getId() {
        return id;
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

    public String getPrice() {
        return price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public long getIs_onwer() {
        return is_onwer;
    }
}
