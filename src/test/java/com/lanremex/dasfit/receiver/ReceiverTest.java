/*
 * Checks two broadcast paths into the app. Dismissing the find-phone notification must close the
 * dialog that the FindPhoneEvent opened. Screen-off and user-present broadcasts must move the
 * application's screen-on flag to false and back to true.
 */
package com.lanremex.dasfit.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.MyApp;
import com.lanremex.dasfit.event.FindPhoneEvent;
import com.lanremex.dasfit.function.home.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ReceiverTest extends AppTestCase {

    @Test
    public void dismissingTheFindPhoneNotificationClosesItsDialog() throws PendingIntent.CanceledException {
        login();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Posting the event shows both a dialog and a notification, and the looper is drained so
        // that both exist before they are read.
        EventBus.getDefault().post(new FindPhoneEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // Sending the delete intent mimics the system's action when the user swipes the
        // notification away.
        notification.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void screenStateReachesPowerSaving() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MyApp.getApplication().isScreenOn());
        // Here it is user present, not screen on, that must set the flag back to true.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MyApp.getApplication().isScreenOn());
    }
}
