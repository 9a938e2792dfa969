package com.lanremex.dasfit.utils;

import java.util.Locale;

/**
 * The phone's language and country, as ISO codes ("en", "zh"; "US", "CN").
 */
public class PhoneDeviceUtil {

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getSystemCountry() {
        return Locale.getDefault().getCountry();
    }
}
