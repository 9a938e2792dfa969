package com.lanremex.dasfit.ble.utils;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.MyApp;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.enums.DataStatus;
import com.lanremex.dasfit.event.DeviceFunEvent;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BleUtils {

    public static boolean isDeviceIdle() {
        return isDeviceIdle(true);
    }

    /**
     * A command may go out only while the watch is connected and neither syncing nor updating.
     * showTip tells the user why not.
     */
    public static boolean isDeviceIdle(boolean showTip) {
        if (!MBleManager.getInstance().isConnect()) {
            if (showTip) {
                ToastTool.showNormalShort(MyApp.getApplication(), R.string.device_unconnect_text);
            }
            return false;
        }
        if (NotifyWriteUtils.getInstance().getDataStatus() != DataStatus.IDLE || NotifyWriteUtils.getInstance().isOTA()) {
            if (showTip) {
                ToastTool.showNormalShort(MyApp.getApplication(), R.string.device_synchronous_text);
            }
            return false;
        }
        return true;
    }

    /**
     * Big-endian.
     */
    public static int byte2Int(byte b0, byte b1, byte b2, byte b3) {
        return ((b0 & 0xff) << 24) | ((b1 & 0xff) << 16) | ((b2 & 0xff) << 8) | (b3 & 0xff);
    }

    public static int byte2Int(byte b0, byte b1) {
        return ((b0 & 0xff) << 8) | (b1 & 0xff);
    }

    public static int byte2Int(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }

    /**
     * Two bytes packed as year-2000 (7 bits), month (4 bits), day (5 bits), as in the weather
     * command.
     */
    public static DateBean getDateBean(byte[] data) {
        int value = byte2Int(data[0], data[1]);
        return new DateBean(2000 + (value >> 9), (value >> 5) & 0x0f, value & 0x1f);
    }

    /**
     * The labels of R.array.language_arr whose bit is set in the watch's support mask.
     */
    public static List<String> getLanguage(byte[] mask) {
        String[] languages = MyApp.getApplication().getResources().getStringArray(R.array.language_arr);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < languages.length && i / 8 < mask.length; i++) {
            if ((mask[i / 8] & (0x80 >> (i % 8))) != 0) {
                list.add(languages[i]);
            }
        }
        return list;
    }

    /**
     * The watch-face feature byte of the feature reply: bit 7 face set, bit 6 custom face, bit 5
     * face push, low nibble the resolution.
     */
    public static int getDeviceFeature() {
        DeviceFunEvent fun = AppConfig.getInstance().getDeviceFun();
        return (fun.isSupportWatchFaceSet() ? 0x80 : 0) | (fun.isSupportWatchFaceCustomize() ? 0x40 : 0)
                | (fun.isSupportWatchFacePush() ? 0x20 : 0) | (fun.getDeviceResolutionRatio() & 0x0f);
    }

    public static class DateBean {
        private final int year;
        private final int month;
        private final int day;

        public DateBean(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * yyyy-MM-dd
         */
        public String getFormatDate() {
            return String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month, day);
        }
    }
}
