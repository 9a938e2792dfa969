/*
 * Holder for one purchased dial's details: id, title, thumbnail and binary file references, size
 * and buy count. The accessors for buy_num sit above its field declaration, which Java allows
 * because member order does not matter.
 */
package com.lanremex.dasfit.network.bean;

public class PayResultBean {

    private int dial_id;
    private String title;
    private String thumb;
    private String bin_file;

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    private int buy_num;
    /**
     * bin_size is a String, so a caller that needs a numeric size must parse it.
     */
    private String bin_size;

    public int getDial_id() {
        return dial_id;
    }

    public void setDial_id(int dial_id) {
        this.dial_id = dial_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getBin_file() {
        return bin_file;
    }

    public void setBin_file(String bin_file) {
        this.bin_file = bin_file;
    }

    public String getBin_size() {
        return bin_size;
    }

    public void setBin_size(String bin_size) {
        this.bin_size = bin_size;
    }
}
