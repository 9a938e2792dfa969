/*
 * Holds a device's capability set as plain mutable fields, each with a getter and a setter that do
 * no validation and no cross-checks. Each of the three has-feature flags sits next to an int
 * feature value, and the two are stored separately, so a value can be nonzero while its flag is
 * false. Every field starts at false or 0 except platform, which starts at 1. A new instance
 * therefore reports no features until the setters fill it in.
 */
package com.lanremex.dasfit.event;

public class DeviceFunEvent {

    /**
     * 是否有重力感应（计步）功能
     */
    private boolean isHaveGSenor;
    /**
     * 计步功能
     */
    private int gSenorFun;

    /**
     * 是否有心率检测功能
     */
    private boolean isHaveHr;
    /**
     * 心率检测功能
     */
    private int hrFun;

    /**
     * 是否有GPS功能
     */
    private boolean isHaveGps;
    /**
     * GPS功能
     */
    private int gpsFun;


    /**
     * 各地区睡眠算法的设置类型
     */
    private int sleepSetting = 0;

    /**
     * 是否有久坐功能
     */
    private boolean isHaveSedentary = false;

    /**
     * 是否有24小时心率、血氧、血压功能
     */
    private boolean isHave24Setting = false;

    /**
     * 是否有健身轮播功能
     */
    private boolean isHaveCarousel = false;

    /**
     * 表盘设置功能
     */
    private boolean isSupportWatchFaceSet = false;

    /**
     * 表盘自定义功能
     */
    private boolean isSupportWatchFaceCustomize = false;

    /**
     * 表盘推送功能
     */
    private boolean isSupportWatchFacePush = false;

    /**
     * 表盘图片分辨率
     */
    private int deviceResolutionRatio = 0;


    /**
     * 联系人功能
     */
    private boolean isSupportContact = false;

    /**
     * 平台的软硬件类型
     */
    private int platform = 1;


    /**
     * 屏幕形状
     */
    private int deviceShape = 0;


    /**
     * 是否使用新消息协议
     */
    private boolean isNewMessageProtocol = false;

    /**
     * 是否支持抬腕亮屏时间设置
     */
    private boolean isSupportRaiseToWakeTimeSet = false;

    /**
     * 是否支持二维码
     */
    private boolean isSupportQrCode = false;

    /**
     * 是否支持闹钟
     */
    private boolean isSupportAlarm = false;

    /**
     * 是否支持勿扰
     */
    private boolean isSupportDND = false;

    /**
     * 是否单位设置
     */
    private boolean isSupportUnitSetting = false;

    /**
     * 是否支持APP填写个人信息
     */
    private boolean isSupportProfileSetting = false;

    /**
     * 是否支持7天天气预报
     */
    private boolean isSupport7Weather = false;
    /**
     * 是否支持 20包 通知文字传送 默认false
     */
    private boolean isSupport20Notification = false;

    /**
     * 语言切换是否是5个字节，默认是2个字节
     */
    private boolean isLanguage5Bytes = false;

    /**
     * 是否支持 hidmouse
     */
    private boolean isSupportHid = false;

    /**
     * NFC 功能标志
     */
    private int nfcFlag = 0;

    /**
     * 是否支持SOS
     */
    private boolean isSupportSos = false;

    /**
     * False by default because the field has no initializer. It is not linked to getgSenorFun.
     */
    public boolean isHaveGSenor() {
        return isHaveGSenor;
    }

    public void setHaveGSenor(boolean haveGSenor) {
        isHaveGSenor = haveGSenor;
    }

    /**
     * Raw int, 0 until set. No range is enforced here, so callers decode the value themselves.
     */
    public int getgSenorFun() {
        return gSenorFun;
    }

    public void setgSenorFun(int gSenorFun) {
        this.gSenorFun = gSenorFun;
    }

    /**
     * Like the step-counter pair, this flag and getHrFun are set separately and can disagree.
     */
    public boolean isHaveHr() {
        return isHaveHr;
    }

    public void setHaveHr(boolean haveHr) {
        isHaveHr = haveHr;
    }

    public int getHrFun() {
        return hrFun;
    }

    /**
     * Stores any int as given, including negative values.
     */
    public void setHrFun(int hrFun) {
        this.hrFun = hrFun;
    }

    /**
     * The GPS flag and the GPS value from getGpsFun default to false and 0 and are set
     * independently.
     */
    public boolean isHaveGps() {
        return isHaveGps;
    }

    public void setHaveGps(boolean haveGps) {
        isHaveGps = haveGps;
    }

    public int getGpsFun() {
        return gpsFun;
    }

    public void setGpsFun(int gpsFun) {
        this.gpsFun = gpsFun;
    }

    /**
     * 0 until set. The int is not checked against any known set of values.
     */
    public int getSleepSetting() {
        return sleepSetting;
    }

    public void setSleepSetting(int sleepSetting) {
        this.sleepSetting = sleepSetting;
    }

    public boolean isHaveSedentary() {
        return isHaveSedentary;
    }

    public void setHaveSedentary(boolean haveSedentary) {
        isHaveSedentary = haveSedentary;
    }

    /**
     * One flag covers all three 24-hour measurements, and there is no separate flag for each.
     */
    public boolean isHave24Setting() {
        return isHave24Setting;
    }

    public void setHave24Setting(boolean have24Setting) {
        isHave24Setting = have24Setting;
    }

    public boolean isHaveCarousel() {
        return isHaveCarousel;
    }

    public void setHaveCarousel(boolean haveCarousel) {
        isHaveCarousel = haveCarousel;
    }

    /**
     * The three watch-face flags (set, customize, push) are independent, so enabling push does not
     * turn on set or customize.
     */
    public boolean isSupportWatchFaceSet() {
        return isSupportWatchFaceSet;
    }

    public void setSupportWatchFaceSet(boolean supportWatchFaceSet) {
        isSupportWatchFaceSet = supportWatchFaceSet;
    }

    public boolean isSupportWatchFaceCustomize() {
        return isSupportWatchFaceCustomize;
    }

    public void setSupportWatchFaceCustomize(boolean supportWatchFaceCustomize) {
        isSupportWatchFaceCustomize = supportWatchFaceCustomize;
    }

    public boolean isSupportWatchFacePush() {
        return isSupportWatchFacePush;
    }

    public void setSupportWatchFacePush(boolean supportWatchFacePush) {
        isSupportWatchFacePush = supportWatchFacePush;
    }

    /**
     * Stored as a single int rather than a width and a height, and 0 by default.
     */
    public int getDeviceResolutionRatio() {
        return deviceResolutionRatio;
    }

    public void setDeviceResolutionRatio(int deviceResolutionRatio) {
        this.deviceResolutionRatio = deviceResolutionRatio;
    }

    public boolean isSupportContact() {
        return isSupportContact;
    }

    public void setSupportContact(boolean supportContact) {
        isSupportContact = supportContact;
    }

    /**
     * Starts at 1, the only field with a nonzero default, so an instance that was never set
     * reports platform 1 rather than 0.
     */
    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    /**
     * Shape value, 0 until set, with no check on what it holds.
     */
    public int getDeviceShape() {
        return deviceShape;
    }

    public void setDeviceShape(int deviceShape) {
        this.deviceShape = deviceShape;
    }

    public boolean isSupportRaiseToWakeTimeSet() {
        return isSupportRaiseToWakeTimeSet;
    }

    public void setSupportRaiseToWakeTimeSet(boolean supportRaiseToWakeTimeSet) {
        isSupportRaiseToWakeTimeSet = supportRaiseToWakeTimeSet;
    }

    public boolean isSupportQrCode() {
        return isSupportQrCode;
    }

    public void setSupportQrCode(boolean supportQrCode) {
        isSupportQrCode = supportQrCode;
    }

    /**
     * False until set, so callers that read it before the capabilities are filled see the older
     * protocol.
     */
    public boolean isNewMessageProtocol() {
        return isNewMessageProtocol;
    }

    public void setNewMessageProtocol(boolean newMessageProtocol) {
        isNewMessageProtocol = newMessageProtocol;
    }

    public boolean isSupportAlarm() {
        return isSupportAlarm;
    }

    public void setSupportAlarm(boolean supportAlarm) {
        isSupportAlarm = supportAlarm;
    }

    public boolean isSupportDND() {
        return isSupportDND;
    }

    public void setSupportDND(boolean supportDND) {
        isSupportDND = supportDND;
    }

    /**
     * Like the other feature getters, this returns the stored value and derives nothing from other
     * fields.
     */
    public boolean isSupportUnitSetting() {
        return isSupportUnitSetting;
    }

    public void setSupportUnitSetting(boolean supportUnitSetting) {
        isSupportUnitSetting = supportUnitSetting;
    }

    public boolean isSupportProfileSetting() {
        return isSupportProfileSetting;
    }

    public void setSupportProfileSetting(boolean supportProfileSetting) {
        isSupportProfileSetting = supportProfileSetting;
    }

    public boolean isSupport7Weather() {
        return isSupport7Weather;
    }

    public void setSupport7Weather(boolean support7Weather) {
        isSupport7Weather = support7Weather;
    }

    public boolean isSupport20Notification() {
        return isSupport20Notification;
    }

    public void setSupport20Notification(boolean support20Notification) {
        isSupport20Notification = support20Notification;
    }

    /**
     * False until set. It changes only how many bytes a language switch uses and affects no other
     * field.
     */
    public boolean isLanguage5Bytes() {
        return isLanguage5Bytes;
    }

    public void setLanguage5Bytes(boolean language5Bytes) {
        isLanguage5Bytes = language5Bytes;
    }

    public boolean isSupportHid() {
        return isSupportHid;
    }

    public void setSupportHid(boolean supportHid) {
        isSupportHid = supportHid;
    }

    /**
     * An int rather than a boolean, 0 until set, so it can hold more than on or off. No meaning is
     * given to its values here.
     */
    public int getNfcFlag() {
        return nfcFlag;
    }

    public void setNfcFlag(int nfcFlag) {
        this.nfcFlag = nfcFlag;
    }

    public boolean isSupportSos() {
        return isSupportSos;
    }

    /**
     * Like every setter in this class, it only assigns the value, so nothing is notified when a
     * capability changes.
     */
    public void setSupportSos(boolean supportSos) {
        isSupportSos = supportSos;
    }
}
