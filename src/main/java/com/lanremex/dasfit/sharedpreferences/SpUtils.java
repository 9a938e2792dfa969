/*
 * Static wrapper over one private SharedPreferences file, dasfit_config, opened from MyApp's
 * context on each call. For typed values, the runtime type of the value or default picks the put
 * or get method. Objects are stored as JSON strings through Gson. Every write uses apply, which
 * updates memory at once and writes to disk in the background.
 */
package com.lanremex.dasfit.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanremex.dasfit.MyApp;

import java.lang.reflect.Type;

/**
 * The app's SharedPreferences store: plain values, and objects as JSON.
 */
public class SpUtils {
    private static final String SP_NAME = "dasfit_config";
    private static final Gson gson = new Gson();

    /**
     * Not cached here; Android itself keeps one instance per file name.
     */
    private static SharedPreferences getSp() {
        return MyApp.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves a Boolean, Integer, Long, Float or String value.
     */
    public static void saveData(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        // Any type not listed, such as Double or null, is stored through String.valueOf. For
        // example, 1.5 becomes "1.5" and null becomes "null".
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * Reads a value of the default's type; the default when nothing is stored.
     */
    public static Object getData(String key, Object defValue) {
        SharedPreferences sp = getSp();
        // The default's type must match how the key was saved. Saving 5 as an Integer and reading
        // it with default 5L makes getLong throw ClassCastException.
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // Any other default is cast to String, so a Double default throws ClassCastException. A
        // null default returns null for a missing key.
        return sp.getString(key, (String) defValue);
    }

    public static void saveString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as the empty string.
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void saveJsonData(String key, Object object) {
        getSp().edit().putString(key, gson.toJson(object)).apply();
    }

    /**
     * The object stored as JSON under key, or null.
     */
    public static <T> T getShareData(String key, Class<T> cls) {
        String json = getSp().getString(key, null);
        // Stored text that is not valid JSON for cls makes Gson throw rather than return null.
        return json == null ? null : gson.fromJson(json, cls);
    }

    /**
     * Takes a Type for generic targets, for example a list type built with TypeToken.
     */
    public static <T> T getShareData(String key, Type type) {
        String json = getSp().getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    public static void clearShareData(String key) {
        getSp().edit().remove(key).apply();
    }

    public static void clearAllShareData() {
        // Removes every key in dasfit_config, including the plain values, not only the JSON
        // entries.
        getSp().edit().clear().apply();
    }
}
