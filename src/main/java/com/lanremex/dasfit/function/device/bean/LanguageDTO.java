package com.lanremex.dasfit.function.device.bean;

/**
 * One language: its name as shown, and its ISO language and country codes ("en", "US").
 */
public class LanguageDTO {
    private String name;
    private String language;
    private String country;

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }
}
