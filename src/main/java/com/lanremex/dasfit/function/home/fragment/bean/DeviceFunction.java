/*
 * Lists the device features that DeviceFunBean maps to icons, one constant per feature.
 */
package com.lanremex.dasfit.function.home.fragment.bean;

public enum DeviceFunction {
    FIND_DEVICE,
    SYNC_TIME,
    RAISE_TO_WAKE,
    DND,
    REMOTE_PHOTO,
    ALARM_SETTING,
    CONTACT,
    LANGUAGE_SETTING,
    WALLET,
    PUSH_WEATHER,
    BUSINESS_CARD,
    NFC,
    RESTORE_FACTORY,
    POWER_SAVING,
    OTA,
}
