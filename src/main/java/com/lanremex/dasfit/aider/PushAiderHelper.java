/*
 * Keeps one shared instance, and start may be called more than once. The call-state listener is
 * registered at most once per process, and only when READ_PHONE_STATE has been granted. The
 * notification service is started on every call while notification access is on. isNotifyEnable
 * and goToSettingNotificationAccess let a screen check for that access and send the user to grant
 * it.
 */
package com.lanremex.dasfit.aider;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Starts what forwards the phone's events to the watch: the call-state listener and the
 * notification listener service.
 */
public class PushAiderHelper {
    private static final PushAiderHelper aiderHelper = new PushAiderHelper();
    /**
     * Becomes non-null once the listener is registered. A second start call then skips
     * registration, so TelephonyManager holds only one listener from here.
     */
    private NPPhoneStateReceiver phoneStateReceiver;

    public static PushAiderHelper getAiderHelper() {
        return aiderHelper;
    }

    public void start(Context context) {
        // Without the permission nothing is registered and the field stays null, so a start call
        // after the grant still registers the listener.
        if (phoneStateReceiver == null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            phoneStateReceiver = new NPPhoneStateReceiver();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateReceiver, PhoneStateListener.LISTEN_CALL_STATE);
        }
        if (isNotifyEnable(context)) {
            // If the service is already running, startService only delivers another
            // onStartCommand, so repeated start calls do not create a second instance.
            context.startService(new Intent(context, NPNotificationService.class));
        }
    }

    /**
     * Whether the user has given the app notification access.
     */
    public boolean isNotifyEnable(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public void goToSettingNotificationAccess(Context context) {
        // The action string of Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.
        // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity.
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
