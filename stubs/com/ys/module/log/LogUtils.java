// Stand-in for the vendor's private library com.ys.module (not served): logging that setLog switches on or off.
package com.ys.module.log;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";
    private static boolean isLog = true;

    public static void setLog(boolean log) {
        isLog = log;
    }

    public static void d(String msg) {
        if (isLog) Log.d(TAG, msg);
    }

    public static void i(String msg) {
        if (isLog) Log.i(TAG, msg);
    }

    public static void w(String msg) {
        if (isLog) Log.w(TAG, msg);
    }

    public static void e(String msg) {
        if (isLog) Log.e(TAG, msg);
    }
}
