/*
 * Checks how incoming watch frames are acknowledged and read: a corrupted frame gets an
 * acknowledgement with status 3 and no effect, the intact frame status 0 and a notification, and a
 * settings frame updates AppConfig's device settings.
 */
package com.lanremex.dasfit.ble.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.ble.bean.DeviceSettingInfoBean;
import com.welie.blessed.StandInWatch;

import org.junit.Test;

public class NotifyWriteUtilsTest extends AppTestCase {

    /**
     * Scans every recorded command and keeps the last with 0x0E first and the given id in byte 4,
     * the newest acknowledgement for that frame id; null if none was sent.
     */
    private byte[] lastAck(int id) {
        byte[] found = null;
        for (byte[] c : watch.getCommands()) {
            if (c[0] == 0x0E && c[4] == id) {
                found = c;
            }
        }
        return found;
    }

    @Test
    public void corruptFrameIsAnsweredWithStatus3AndDropped() {
        connectWatch();
        byte[] findPhone = StandInWatch.frame(0x07, 0x00, new byte[0]);
        // Bumping byte 3 leaves the frame's length unchanged but makes it invalid, so the app must
        // reject it.
        findPhone[3]++;
        watch.send(findPhone);
        waitFor(() -> lastAck(0x07) != null);
        // Byte 9 of the acknowledgement carries the status.
        assertEquals(3, lastAck(0x07)[9]);
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());

        // The same frame unaltered must now be accepted with status 0 and raise one notification.
        watch.send(StandInWatch.frame(0x07, 0x00, new byte[0]));
        waitFor(() -> lastAck(0x07)[9] == 0 && shadowOf(notifications).size() == 1);
    }

    @Test
    public void settingsFromTheWatchKeepItsUnitsAndProfile() {
        connectWatch();
        // Tag 13 units: miles, Fahrenheit; tag 14 profile: vibrate only.
        watch.send(StandInWatch.frame(0x02, 0x06, new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, (byte) 0xC0, 0, 0, 0, 0, 0, 8, 1, 5, 2, 13, 1, 1, 14, 2}));
        // The profile tag comes last in the payload, so by the time it shows up the earlier tags
        // are expected to be applied.
        waitFor(() -> AppConfig.getInstance().getDeviceSettingInfo().getProfile() == 2);
        DeviceSettingInfoBean settings = AppConfig.getInstance().getDeviceSettingInfo();
        assertEquals(1, settings.getDistanceUnit());
        assertEquals(1, settings.getTemperatureUnit());
        assertEquals(2, settings.getWearing());
    }
}
