/*
 * Gathers a device's settings into one mutable holder: scalar ints for individual options, a list
 * of language names, and references to five nested setting beans. Getters and setters pass values
 * straight through with no checks. The one exception is setDeviceSupportLanguageBytes, which
 * copies into a fixed buffer instead of replacing it. The nested beans stay null until their
 * setters run, so readers must check them before use.
 */
package com.lanremex.dasfit.ble.bean;

import java.util.List;

public class DeviceSettingInfoBean {

    private int handBright;
    private int language;
    private int realtimeSport;
    private int realtimeHealth;

    private List<String> languageList;
    /**
     * wearing is the only flag that defaults to 1; the other plain int settings start at 0, apart
     * from the two raise-to-wake bounds.
     */
    private int wearing = 1;

    private int setting24Hour = 0;

    private int carousel = 0;

    /**
     * Defaults are 480 and 1320, and no setter checks a range or that the start stays below the
     * end.
     */
    private int raiseToWakeStartTime = 480;
    private int raiseToWakeEndTime = 1320;

    private int distanceUnit = 0;
    private int temperatureUnit = 0;
    private int profile;

    private HrAutoTestBean hrAutoTestBean;
    private SedentaryRemindBean sedentaryRemindBean;
    private SleepSettingBean sleepSettingBean;
    private DNDRaiseBean dndBean;
    private HandBrightBean brightBean;


    /**
     * Fixed five-byte buffer that no shown code reassigns, so its length stays 5 and
     * setDeviceSupportLanguageBytes writes into it in place.
     */
    private byte[] deviceSupportLanguageBytes = new byte[]{-64, 0, 0, 0, 0};

    public int getHandBright() {
        return handBright;
    }

    public void setHandBright(int handBright) {
        this.handBright = handBright;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getRealtimeSport() {
        return realtimeSport;
    }

    public void setRealtimeSport(int realtimeSport) {
        this.realtimeSport = realtimeSport;
    }

    public int getRealtimeHealth() {
        return realtimeHealth;
    }

    public void setRealtimeHealth(int realtimeHealth) {
        this.realtimeHealth = realtimeHealth;
    }

    public List<String> getLanguageList() {
        return languageList;
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public SleepSettingBean getSleepSettingBean() {
        return sleepSettingBean;
    }

    public void setSleepSettingBean(SleepSettingBean sleepSettingBean) {
        this.sleepSettingBean = sleepSettingBean;
    }

    public int getWearing() {
        return wearing;
    }

    public void setWearing(int wearing) {
        this.wearing = wearing;
    }


    public HrAutoTestBean getHrAutoTestBean() {
        return hrAutoTestBean;
    }

    public void setHrAutoTestBean(HrAutoTestBean hrAutoTestBean) {
        this.hrAutoTestBean = hrAutoTestBean;
    }

    public SedentaryRemindBean getSedentaryRemindBean() {
        return sedentaryRemindBean;
    }

    public void setSedentaryRemindBean(SedentaryRemindBean sedentaryRemindBean) {
        this.sedentaryRemindBean = sedentaryRemindBean;
    }

    public int getSetting24Hour() {
        return setting24Hour;
    }

    public void setSetting24Hour(int setting24Hour) {
        this.setting24Hour = setting24Hour;
    }

    public int getCarousel() {
        return carousel;
    }

    public void setCarousel(int carousel) {
        this.carousel = carousel;
    }

    public int getRaiseToWakeStartTime() {
        return raiseToWakeStartTime;
    }

    public void setRaiseToWakeStartTime(int raiseToWakeStartTime) {
        this.raiseToWakeStartTime = raiseToWakeStartTime;
    }

    public int getRaiseToWakeEndTime() {
        return raiseToWakeEndTime;
    }

    public void setRaiseToWakeEndTime(int raiseToWakeEndTime) {
        this.raiseToWakeEndTime = raiseToWakeEndTime;
    }

    public DNDRaiseBean getDndBean() {
        return dndBean;
    }

    public void setDndBean(DNDRaiseBean dndBean) {
        this.dndBean = dndBean;
    }

    public HandBrightBean getBrightBean() {
        return brightBean;
    }

    public void setBrightBean(HandBrightBean brightBean) {
        this.brightBean = brightBean;
    }

    public int getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public int getProfile() {
        return profile;
    }

    public void setProfile(int profile) {
        this.profile = profile;
    }

    /**
     * Returns the live buffer, not a copy, so writes to the result change this bean's state.
     */
    public byte[] getDeviceSupportLanguageBytes() {
        return deviceSupportLanguageBytes;
    }

    /**
     * Overwrites all five positions: input bytes beyond the fifth are dropped and missing ones
     * become 0. A call with {1, 2} leaves {1, 2, 0, 0, 0}, and a call with no arguments clears the
     * buffer. Passing a null array throws NullPointerException at bytes.length.
     */
    public void setDeviceSupportLanguageBytes(byte... bytes) {
        //按位复制，不足的部分补 0
        for (int i = 0; i < deviceSupportLanguageBytes.length; i++) {
            if (bytes.length > i) {
                deviceSupportLanguageBytes[i] = bytes[i];
            } else {
                deviceSupportLanguageBytes[i] = 0;
            }
        }
    }


}
