package com.lanremex.dasfit.function.device.bean;

import android.graphics.drawable.Drawable;

/**
 * One app row of the notification screen: icon, name, package and whether its notifications go to
 * the device.
 */
public class NotificationAppBean {
    private Drawable icon;
    private String appName;
    private String packageName;
    private boolean isSelect;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
