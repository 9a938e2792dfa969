/*
 * startActionWatchface puts the face bytes in an intent and starts the service. onStartCommand
 * hands them to one file transfer, whose callbacks broadcast each progress value and then a single
 * state. sendState both reports the result and stops the service, so it runs once per transfer, on
 * finish or on error.
 */
package com.lordanix.watchfacelibrary;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanremex.dasfit.ble.ota.OTAUtils;

/**
 * Pushes a watch face to a platform 9 watch over the app's file transfer, and tells progress and
 * result (state 0 success, 1 failure) through local broadcasts.
 */
public class LordanixWatchfaceService extends Service {
    private static final String EXTRA_DATA = "Lordanix.watchfacelibrary.EXTRA_DATA";

    public static void startActionWatchface(Context context, byte[] data, String mac, int type) {
        Intent intent = new Intent(context, LordanixWatchfaceService.class);
        intent.putExtra(EXTRA_DATA, data);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent ends here with no transfer and no broadcast, and the service is not
        // stopped.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        // Uses main command 5 and second command 1; the bytes go as passed, and an absent extra
        // gives null.
        new OTAUtils(this, (byte) 5, (byte) 1, intent.getByteArrayExtra(EXTRA_DATA), "", false).setCallback(new OTAUtils.Callback() {
            @Override
            public void progress(int progress) {
                // Progress uses its own action, separate from the final state broadcast.
                Intent progressIntent = new Intent("com.lordanix.watchfacelibrary.broadcast.BROADCAST_PROGRESS");
                progressIntent.putExtra("Lordanix.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", progress);
                LocalBroadcastManager.getInstance(LordanixWatchfaceService.this).sendBroadcast(progressIntent);
            }

            @Override
            public void OTAFinish() {
                sendState(0);
            }

            @Override
            public void OTAError() {
                sendState(1);
            }
        });
        return START_NOT_STICKY;
    }

    private void sendState(int state) {
        Intent intent = new Intent("com.lordanix.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE");
        intent.putExtra("Lordanix.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE", state);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        stopSelf();
    }
}
