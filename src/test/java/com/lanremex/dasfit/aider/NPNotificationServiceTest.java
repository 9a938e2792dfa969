package com.lanremex.dasfit.aider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.device.DeviceTab;
import com.lanremex.dasfit.function.device.PowerSavingActivity;
import com.lanremex.dasfit.function.home.fragment.bean.DeviceFunction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class NPNotificationServiceTest extends AppTestCase {

    private static StatusBarNotification posted(String app, int id, String title, String text, long time) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification(app, app, id, null, 10123, 0, notification, Process.myUserHandle(), null, time);
    }

    /** Payloads of the message frames (0A/key) the watch got. */
    private List<String> messages(int key) {
        return watch.getCommands().stream().filter(c -> c[4] == 0x0A && c[6] == key)
                .map(c -> new String(Arrays.copyOfRange(c, 9, c.length), StandardCharsets.ISO_8859_1)).collect(Collectors.toList());
    }

    @Test
    public void chosenAppsReachTheWatchOnceExceptWhileTheScreenIsOnInPowerSaving() {
        connectWatch();
        NPNotificationService service = Robolectric.buildService(NPNotificationService.class).create().get();
        long time = System.currentTimeMillis();
        service.onNotificationPosted(posted("com.example.game", 5, "Level up", "Come back", time));
        service.onNotificationPosted(posted("com.whatsapp", 7, "Anna", "See you at six", time + 1000));
        waitFor(() -> messages(0x00).size() == 1);
        String message = messages(0x00).get(0);
        assertEquals("\u0000\u0007", message.substring(0, 2));
        assertEquals(8, message.charAt(6));
        assertTrue(message.endsWith("\u0004Anna\u0000\u000eSee you at six"));

        // The same message again within 500 ms is a duplicate.
        service.onNotificationPosted(posted("com.whatsapp", 7, "Anna", "See you at six", time + 1300));
        service.onNotificationRemoved(posted("com.whatsapp", 7, "Anna", "See you at six", time + 1000));
        waitFor(() -> messages(0x01).equals(Arrays.asList("\u0000\u0007")));

        PowerSavingActivity saving = Robolectric.buildActivity(PowerSavingActivity.class,
                DeviceTab.click(main, DeviceFunction.POWER_SAVING)).setup().get();
        saving.findViewById(R.id.power_saving_switch_cb).performClick();
        service.onNotificationPosted(posted("com.whatsapp", 8, "Ben", "Lunch?", time + 2000));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        service.onNotificationPosted(posted("com.whatsapp", 9, "Ben", "Lunch now?", time + 3000));
        waitFor(() -> messages(0x00).size() == 2);
        assertTrue(messages(0x00).get(1).startsWith("\u0000\u0009"));
    }

    @Test
    public void aVeryLongTitleIsCutToTheMessageLimit() {
        connectWatch();
        NPNotificationService service = Robolectric.buildService(NPNotificationService.class).create().get();
        String title = String.join("", Collections.nCopies(60, "Team chat "));
        service.onNotificationPosted(posted("com.whatsapp", 7, title, "See you at six", System.currentTimeMillis()));
        waitFor(() -> messages(0x00).size() == 1);
        assertTrue(messages(0x00).get(0).startsWith("\u0000\u0007"));
    }
}
