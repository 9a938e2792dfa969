/*
 * Pairs a device function with a display name and maps that function to a mipmap icon for the
 * device function list; the name can be changed later, while the function is only set through the
 * two-argument constructor.
 */
package com.lanremex.dasfit.function.home.fragment.bean;

import com.lanremex.dasfit.R;

public class DeviceFunBean {
    /**
     * Starts as an empty string, so getFunName gives a non-null value after the no-argument
     * constructor, unless null is passed in later.
     */
    private String funName = "";
    /**
     * Stays null after the no-argument constructor because nothing else assigns it.
     */
    private DeviceFunction function;

    public DeviceFunBean() {

    }

    public DeviceFunBean(DeviceFunction function, String funName) {
        this.function = function;
        this.funName = funName;
    }

    public String getFunName() {
        return funName;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }

    /**
     * Switches on function to pick the icon. Each of the fifteen DeviceFunction constants has a
     * case, so -1 comes back only for a constant added to the enum without a case here. function
     * must be non-null, because a switch on a null enum throws NullPointerException; a bean built
     * with the no-argument constructor cannot call this.
     */
    public int getFunIcon() {
        int iconResId = -1;
        switch (function) {
            case FIND_DEVICE:
                iconResId = R.mipmap.icon_device_fun_find_device;
                break;
            case SYNC_TIME:
                iconResId = R.mipmap.icon_device_fun_sync_time;
                break;
            case RAISE_TO_WAKE:
                iconResId = R.mipmap.icon_device_fun_raise_to_wake;
                break;
            case DND:
                iconResId = R.mipmap.icon_device_fun_dnd;
                break;
            case REMOTE_PHOTO:
                iconResId = R.mipmap.icon_device_fun_remote_photo;
                break;
            case ALARM_SETTING:
                iconResId = R.mipmap.icon_device_fun_alarm;
                break;
            case CONTACT:
                iconResId = R.mipmap.icon_device_fun_contact;
                break;
            case LANGUAGE_SETTING:
                iconResId = R.mipmap.icon_device_fun_language;
                break;
            case WALLET:
                iconResId = R.mipmap.icon_device_fun_wallet;
                break;
            case PUSH_WEATHER:
                iconResId = R.mipmap.icon_device_fun_push_weather;
                break;
            case BUSINESS_CARD:
                iconResId = R.mipmap.icon_device_fun_business_card;
                break;
            case NFC:
                iconResId = R.mipmap.icon_device_fun_nfc;
                break;
            case RESTORE_FACTORY:
                iconResId = R.mipmap.icon_device_fun_restore_factory;
                break;
            case POWER_SAVING:
                iconResId = R.mipmap.icon_device_fun_power_saving;
                break;
            case OTA:
                iconResId = R.mipmap.icon_device_fun_ota;
                break;
        }

        return iconResId;
    }

    public DeviceFunction getFunction() {
        return function;
    }
}
