/*
 * Checks that, with power saving switched on, a notification posted while the screen is on is not
 * forwarded to the watch. A notification posted after the screen-off broadcast is forwarded. The
 * switch's effect is verified both in the stored "power_saving" flag and in the application
 * object.
 */
package com.lanremex.dasfit.function.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.MyApp;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.aider.NPNotificationService;
import com.lanremex.dasfit.function.home.fragment.bean.DeviceFunction;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

public class PowerSavingActivityTest extends AppTestCase {

    @Test
    public void notificationsWaitForTheScreenToGoOff() {
        connectWatch();
        Intent intent = DeviceTab.click(main, DeviceFunction.POWER_SAVING);
        PowerSavingActivity activity = Robolectric.buildActivity(PowerSavingActivity.class, intent).setup().get();
        ((CheckBox) activity.findViewById(R.id.power_saving_switch_cb)).performClick();
        assertEquals(true, SpUtils.getData("power_saving", false));
        assertTrue(MyApp.getApplication().isPowerSavingOn());

        NPNotificationService service = Robolectric.buildService(NPNotificationService.class).create().get();
        service.onNotificationPosted(NotificationAppActivityTest.posted("com.android.mms", "Ann", "Lunch?"));

        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Idling the main looper lets receivers handle the screen-off broadcast before the second
        // notification is posted.
        shadowOf(Looper.getMainLooper()).idle();
        service.onNotificationPosted(NotificationAppActivityTest.posted("com.android.mms", "Ann", "Lunch at one?"));
        waitFor(() -> WatchCommands.last(watch, 0x0A, 0x00) != null);
        assertTrue(new String(WatchCommands.last(watch, 0x0A, 0x00), StandardCharsets.UTF_8).contains("Lunch at one?"));
        // A count of 1, with the last payload holding "Lunch at one?", shows that the notification
        // posted with the screen on was never written.
        assertEquals(1, WatchCommands.count(watch, 0x0A, 0x00));
    }
}
