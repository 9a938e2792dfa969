/*
 * A shared instance that asks the system PowerManager whether the screen is interactive, and that
 * can turn the screen on for a short time.
 */
package com.brirolor.sportmodule.utils;

import android.content.Context;
import android.os.PowerManager;

/**
 * 屏幕状态与唤醒
 */
public class PowerManagerUtil {

    private static final PowerManagerUtil instance = new PowerManagerUtil();

    public static PowerManagerUtil getInstance() {
        return instance;
    }

    public boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm.isInteractive();
    }

    public void wakeUpScreen(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "sport:wakeUp");
        // The lock is acquired with a 10-second timeout, so the system releases it by itself; no
        // reference to it is kept.
        wakeLock.acquire(10 * 1000L);
    }
}
