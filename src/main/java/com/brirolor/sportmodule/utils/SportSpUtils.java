/*
 * Reads and writes the sport module's SharedPreferences, which it takes from SportConfigure on
 * every call. Booleans are stored as booleans and every other value as its String.valueOf text.
 * saveJsonData stores an object as a Gson JSON string under a key, and getShareData parses it back
 * into the requested class.
 */
package com.brirolor.sportmodule.utils;

import android.content.SharedPreferences;

import com.brirolor.sportmodule.SportConfigure;
import com.google.gson.Gson;

/**
 * 运动模块的 SharedPreferences
 */
public class SportSpUtils {

    public static void saveData(String key, Object value) {
        SharedPreferences.Editor editor = SportConfigure.getInstance().getPreferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Every value that is not a Boolean is stored as text, including Integer, Long and
            // null: 5 becomes "5" and null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object getData(String key, Object defValue) {
        SharedPreferences preferences = SportConfigure.getInstance().getPreferences();
        if (defValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defValue);
        }
        // Returns a String, never a number: with a default of 0 and no saved key, the result is
        // "0".
        return preferences.getString(key, String.valueOf(defValue));
    }

    public static void saveJsonData(String key, Object value) {
        saveData(key, new Gson().toJson(value));
    }

    public static <T> T getShareData(String key, Class<T> clazz) {
        String json = SportConfigure.getInstance().getPreferences().getString(key, null);
        // Returns null when the key was never saved or has been cleared; otherwise Gson maps the
        // stored JSON onto clazz.
        return json == null ? null : new Gson().fromJson(json, clazz);
    }

    public static void clearShareData(String key) {
        SportConfigure.getInstance().getPreferences().edit().remove(key).apply();
    }

    public static void clearAllShareData() {
        SportConfigure.getInstance().getPreferences().edit().clear().apply();
    }
}
