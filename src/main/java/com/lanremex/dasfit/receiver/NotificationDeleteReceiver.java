package com.lanremex.dasfit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanremex.dasfit.Constants;

/**
 * The find-phone notification was dismissed: tells MainActivity to close its dialog and stop the
 * ring.
 */
public class NotificationDeleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("notification_cancelled".equals(intent.getAction())) {
            context.sendBroadcast(new Intent(Constants.ACTION_FIND_NOTIFICATION_DELETE).setPackage(context.getPackageName()));
        }
    }
}
