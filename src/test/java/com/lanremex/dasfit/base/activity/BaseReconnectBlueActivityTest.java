package com.lanremex.dasfit.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.enums.DataStatus;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;

import org.junit.Test;

import java.time.Duration;

public class BaseReconnectBlueActivityTest extends AppTestCase {

    /**
     * Counts recorded commands with 0xE0 first and zero in bytes 4 and 6; one connect should give
     * 1, a reconnect 2.
     */
    private long featureQueries() {
        return watch.getCommands().stream().filter(c -> c[0] == (byte) 0xE0 && c[4] == 0x00 && c[6] == 0x00).count();
    }

    @Test
    public void lostWatchIsReconnectedAndSyncedAgain() {
        connectWatch();
        assertEquals(1, featureQueries());

        watch.switchOff();
        // Twelve seconds of main-looper time let the app notice the switched-off watch before
        // isConnect is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertFalse(MBleManager.getInstance().isConnect());

        watch.switchOn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> featureQueries() == 2 && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE);
        assertTrue(watch.isConnected());
        // The same header with 0x01 in byte 4 must also appear twice, once per connection.
        assertEquals(2, watch.getCommands().stream().filter(c -> c[0] == (byte) 0xE0 && c[4] == 0x01 && c[6] == 0x00).count());
    }
}
