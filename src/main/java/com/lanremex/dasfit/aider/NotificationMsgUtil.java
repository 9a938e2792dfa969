/*
 * Two helpers for the notification listener service. One makes the system rebind
 * NPNotificationService by toggling its component. The other checks whether a service class is
 * among the running services.
 */
package com.lanremex.dasfit.aider;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class NotificationMsgUtil {

    /**
     * Makes the system bind the notification listener again, by turning its component off and on.
     */
    public static void reBindService(Context context) {
        PackageManager pm = context.getPackageManager();
        ComponentName componentName = new ComponentName(context, NPNotificationService.class);
        // DONT_KILL_APP keeps the app process alive while the component state changes. Disabling
        // and then enabling the component makes the system drop the listener binding and create it
        // again.
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Whether the service of this class is running.
     */
    public static boolean isServiceExisted(Context context, Class<?> cls) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every entry. On newer Android versions getRunningServices
        // lists only the caller's own services, so there this finds only this app's services.
        // Entries are compared by fully qualified class name.
        for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(cls.getName())) {
                return true;
            }
        }
        return false;
    }
}
