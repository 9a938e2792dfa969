package com.lanremex.dasfit.ble.utils;

import com.lanremex.dasfit.AppConfig;

import java.util.Arrays;
import java.util.Locale;

/**
 * The watch's language code is the position in R.array.language_arr.
 */
public class DeviceLanguageUtils {
    /**
     * Phone language codes in the order of R.array.language_arr.
     */
    private static final String[] LANGUAGE_CODES = {"en", "zh", "zh", "ja", "ko", "de", "fr", "es", "it", "pt",
            "ru", "th", "vi", "id|in", "ms", "fil|tl", "fi", "el", "he|iw", "hi", "hu", "fa", "pl", "ro", "sv", "tr", "uk"};

    /**
     * The code for a phone language such as "zh" or "en-US", or -1 when the watch has none.
     * Chinese of Taiwan, Hong Kong and Macao is traditional.
     */
    public static int getLanguageCode(String systemLanguage) {
        String language = systemLanguage.toLowerCase(Locale.ENGLISH).split("[-_]")[0];
        if (language.equals("zh")) {
            String country = Locale.getDefault().getCountry();
            boolean traditional = systemLanguage.contains("Hant") || country.equals("TW") || country.equals("HK") || country.equals("MO");
            return traditional ? 2 : 1;
        }
        for (int i = 0; i < LANGUAGE_CODES.length; i++) {
            if (Arrays.asList(LANGUAGE_CODES[i].split("\\|")).contains(language)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Whether the connected watch lists the language in its support mask: code 0 is bit 7 of the
     * first byte, code 8 bit 7 of the second, and so on.
     */
    public static boolean isSupportLanguage(int languageCode) {
        byte[] mask = AppConfig.getInstance().getDeviceSettingInfo().getDeviceSupportLanguageBytes();
        if (languageCode < 0 || languageCode / 8 >= mask.length) {
            return false;
        }
        return (mask[languageCode / 8] & (0x80 >> (languageCode % 8))) != 0;
    }
}
