/*
 * Counts the started activities across the app. The foreground is reported when the count goes
 * from 0 to 1 in onActivityStarted, and the background when it falls back to 0 in
 * onActivityStopped. topActivity follows onActivityResumed and is cleared when that activity is
 * destroyed.
 */
package com.lanremex.dasfit.appstatus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps the activity in front, and reports to AppStatusHelper when the first activity starts
 * (foreground) or the last one stops (background).
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    private Activity topActivity;
    /**
     * The number of activities between onStart and onStop. When one screen opens another, the new
     * one starts before the old one stops, so the count stays above 0 and no background event
     * fires.
     */
    private int startedCount = 0;

    public Activity getTopActivity() {
        return topActivity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            // Passes true when the app enters the foreground; listeners receive this value as
            // isBack.
            AppStatusHelper.getInstance().notifyStatusChange(true);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            AppStatusHelper.getInstance().notifyStatusChange(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the destroyed activity is the one held, so destroying a background
        // activity leaves the resumed one in place. Once the held activity is destroyed and no
        // other has resumed since, getTopActivity returns null.
        if (topActivity == activity) {
            topActivity = null;
        }
    }
}
