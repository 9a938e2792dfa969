/*
 * Plain holder for one selectable language entry, created only through its four-argument
 * constructor. Its checkCB flag starts false and changes only through setCheckCB. It carries no
 * @SerializedName annotations.
 */
package com.lanremex.dasfit.network.bean;

public class LanguageSetBean {

    public LanguageSetBean(String languageName,String country,int banner,String lanaguage){
        this.languageName = languageName;
        this.country = country;
        this.banner = banner;
        this.lanaguage = lanaguage;
    }

    private String languageName;
    private String country;
    /**
     * banner is an int supplied by the caller, and nothing in this class interprets it.
     */
    private int banner;
    private String lanaguage;
    private boolean checkCB = false;

    public boolean isCheckCB() {
        return checkCB;
    }

    public void setCheckCB(boolean checkCB) {
        this.checkCB = checkCB;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getLanaguage() {
        return lanaguage;
    }

    public void setLanaguage(String lanaguage) {
        this.lanaguage = lanaguage;
    }

    public int getBanner() {
        return banner;
    }

    public void setBanner(int banner) {
        this.banner = banner;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }


    /**
     * getLocale and setLocale use the same lanaguage field as getLanaguage and setLanaguage, so a
     * change through either pair is seen by both.
     */
    public String getLocale() {
        return lanaguage;
    }

    public void setLocale(String lanaguage) {
        this.lanaguage = lanaguage;
    }
}
