/*
 * Checks that the keep-alive job can bring the bound watch back with no activity running. The
 * pending AliveJobService job starts MsgPushService, which connects to the saved device and
 * settles with no data transfer in progress. After the watch is switched off and on, the link
 * drops and the service reconnects. Looper time is advanced so that delayed connection steps can
 * run.
 */
package com.lanremex.dasfit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.enums.DataStatus;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class MsgPushServiceTest extends AppTestCase {

    @Test
    public void keepAliveJobReconnectsTheBoundWatchWithoutMainActivity() {
        watchInRange();
        // Saving the in-range watch as DEVICE_INFO gives the service a device to connect to.
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(watch.address, watch.name, true));
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The first pending job must be the keep-alive one, although this test never schedules it.
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(AliveJobService.class.getName(), job.getService().getClassName());

        // Started services are cleared so that the next one read is the one the job starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        Robolectric.buildService(AliveJobService.class).create().get().onStartJob(null);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MsgPushService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(MsgPushService.class, start).create().startCommand(0, 1);
        // Five seconds of looper time let the delayed connect run before the test waits for the
        // link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> MBleManager.getInstance().isConnect());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After another half second, no data transfer may be in progress and the device must count
        // as idle.
        assertEquals(DataStatus.IDLE, NotifyWriteUtils.getInstance().getDataStatus());
        assertTrue(BleUtils.isDeviceIdle(false));

        watch.switchOff();
        watch.switchOn();
        shadowOf(Looper.getMainLooper()).idle();
        // Switching the watch off and on must drop the link first; another five seconds then let
        // the service reconnect.
        assertFalse(MBleManager.getInstance().isConnect());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> MBleManager.getInstance().isConnect());
    }
}
