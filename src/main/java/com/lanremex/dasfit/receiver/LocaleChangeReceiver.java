/*
 * Reacts to a locale broadcast by mapping the phone's system language to the watch's language code
 * and writing a set-language command over BLE. Nothing is sent when automatic language is off,
 * when the device is not idle, or when the code is not supported.
 */
package com.lanremex.dasfit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.DeviceLanguageUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;

/**
 * When the phone's language changes and the watch follows it automatically, sends the new
 * language to the watch.
 */
public class LocaleChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to true, so a device with no saved choice follows the phone.
        boolean languageAuto = (boolean) SpUtils.getData("key_language_auto", true);
        // When the device is busy the command is skipped, not queued, so that language change
        // never reaches the watch from this receiver.
        if (languageAuto && BleUtils.isDeviceIdle()) {
            int languageCode = DeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage());
            // The check stops an unknown phone language from being written as a code the watch
            // cannot use.
            if (DeviceLanguageUtils.isSupportLanguage(languageCode)) {
                NotifyWriteUtils.getInstance().write(CommandUtils.setLanguage(languageCode));
            }
        }
    }
}
