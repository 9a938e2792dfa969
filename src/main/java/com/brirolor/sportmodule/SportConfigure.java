/*
 * Holds the sport module's process-wide settings in one lazily created instance: the Application,
 * a private SharedPreferences file, the notification icon and channel, display width, user info,
 * user id and skin type. init() must be called first, since getContext() and getPreferences()
 * return null until it runs. The other values are stored as given by the setters and start at 0 or
 * null.
 */
package com.brirolor.sportmodule;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brirolor.sportmodule.bean.SportShowUserInfoBean;

public class SportConfigure {

    /**
     * Created on the first getInstance() call and shared by all later callers.
     */
    private static SportConfigure configure;
    private Application context;

    /**
     * 通知栏图标
     */
    private int notificationIconId;
    private String channelId;   //通知渠道
    private SharedPreferences preferences;
    private int summaryProgressWidth;
    private SportShowUserInfoBean userInfo; //运动页面的用户信息
    private String userId;
    private int skinType = 0;

    /**
     * Public, so an instance built here is separate from the shared one and does not see values
     * set on it.
     */
    public SportConfigure() {
    }

    /**
     * 单例
     */
    public static SportConfigure getInstance(){
        // Only the first call creates the instance; later calls return the same object.
        if (configure == null) {
            configure = new SportConfigure();
        }
        return configure;
    }

    /**
     * 在 application 中初始化。
     */
    public void init(Application context) {
        // Calling init() again replaces both the context and the preferences.
        this.context = context;
        // All module callers share the file "sport_mode_share" in private mode, so only this app
        // can read it.
        preferences = context.getSharedPreferences("sport_mode_share",Context.MODE_PRIVATE);
    }

    public Application getContext() {
        return context;
    }

    public int getNotificationIconId() {
        return notificationIconId;
    }

    public void setNotificationIconId(int notificationIconId) {
        this.notificationIconId = notificationIconId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Returns null if init() has not run.
     */
    public SharedPreferences getPreferences() {
        return preferences;
    }

    public int getSummaryProgressWidth() {
        return summaryProgressWidth;
    }

    public void setSummaryProgressWidth(int summaryProgressWidth) {
        this.summaryProgressWidth = summaryProgressWidth;
    }

    public SportShowUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(SportShowUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSkinType() {
        return skinType;
    }

    public void setSkinType(int skinType) {
        this.skinType = skinType;
    }
}
