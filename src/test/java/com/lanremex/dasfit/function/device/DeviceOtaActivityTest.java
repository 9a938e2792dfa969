/*
 * Tests the firmware-update screen against the scripted watch and the stub server. otaReplies
 * scripts the answers to the update queries, the screen is opened from the device tab, and the
 * tests check the version request, the files the watch received through watch.getTransfers and the
 * reports in StubServer.LOGS. For the watch with product code 01 01 the files go out after the
 * update button is tapped. For the platform-nine watch the activity starts LordanixDfuService,
 * which the tests build by hand from the intent it issued. A failed or unfinished run is kept as
 * an SFOtaBean under key_sf_ota_info and cleared once the update succeeds.
 */
package com.lanremex.dasfit.function.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.enums.DataStatus;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.function.device.bean.SFOtaBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lordanix.dfulibrary.LordanixDfuService;
import com.welie.blessed.StandInWatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

public class DeviceOtaActivityTest extends AppTestCase {

    /**
     * Shortens the 0xFF filler in the 16-byte wanted lists.
     */
    private static final byte F = (byte) 0xFF;

    /**
     * The watch's OTA answers: state 0 (ready), its unique and product codes, and which of the 8
     * sources it wants (FF FF = none).
     */
    private void otaReplies(byte[] product, byte[] wanted) {
        watch.reply(0x0C, 0x03, StandInWatch.frame(0x0C, 0x03, new byte[]{0}));
        watch.reply(0x0C, 0x00, StandInWatch.frame(0x0C, 0x00, new byte[]{0x12, 0x34, 0x56, 0x78}));
        watch.reply(0x0C, 0x01, StandInWatch.frame(0x0C, 0x01, product));
        watch.reply(0x0C, 0x02, StandInWatch.frame(0x0C, 0x02, wanted));
    }

    private DeviceOtaActivity openFromDeviceTab() {
        main.findViewById(R.id.main_tab_data_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.fragment_device_update_rl).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceOtaActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DeviceOtaActivity.class, intent).setup().get();
    }

    /**
     * A platform-9 watch that wants its control packet and main image: the update screen, opened
     * from the device tab, offers the update.
     */
    private DeviceOtaActivity platformNineReadyToUpdate() {
        watchInRange();
        // The watch's answer to group 0x00 key 0x00 is set before connecting, so the connect that
        // follows reads this answer.
        watch.reply(0x00, 0x00, StandInWatch.frame(0x00, 0x00, new byte[]{1, 0, 1, 0, 0, 0, (byte) 0xF9, 0x2E, 0, (byte) 0xE0, 0}));
        connectBoundWatch();
        // Product code 09 01, with only the first four bytes of the wanted list set.
        otaReplies(new byte[]{0x09, 0x01}, new byte[]{0x01, 0x01, 0x01, 0x01, F, F, F, F, F, F, F, F, F, F, F, F});
        DeviceOtaActivity activity = openFromDeviceTab();
        TextView des = activity.findViewById(R.id.device_ota_des_tv);
        waitFor(() -> activity.getString(R.string.ota_can_update).equals(des.getText().toString()));
        return activity;
    }

    /**
     * The start of the DFU service: the sync after a connect starts the upload services too.
     */
    private static Intent dfuStart(DeviceOtaActivity activity) {
        // A one-element array lets the lambda keep the intent it polled. getNextStartedService
        // removes each intent it returns, so services started before the DFU one are passed over
        // on later polls.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedService()) != null
                && LordanixDfuService.class.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    @Test
    public void newMainAndSettingBinsAreDownloadedAndSent() throws IOException {
        connectWatch();
        // The watch answers with product code 01 01 and a wanted list whose bytes 2 to 5 are set.
        otaReplies(new byte[]{0x01, 0x01}, new byte[]{F, F, 0x01, 0x01, 0x01, 0x00, F, F, F, F, F, F, F, F, F, F});
        DeviceOtaActivity activity = openFromDeviceTab();
        Button update = activity.findViewById(R.id.device_ota_update_btn);
        TextView des = activity.findViewById(R.id.device_ota_des_tv);
        waitFor(() -> activity.getString(R.string.ota_can_update).equals(des.getText().toString()));
        assertTrue(update.isEnabled());
        // Bytes 9 to 24 of the app's first 0x0C/0x02 request form its 16-byte payload, which is
        // compared as a whole.
        byte[] versions = watch.getCommands().stream().filter(c -> c[0] == (byte) 0xE0 && c[4] == 0x0C && c[6] == 0x02).findFirst().get();
        assertArrayEquals(new byte[]{0, 0, 0x01, 0x02, 0x01, 0x01, 0, 0, 0x01, 0x01, 0, 0, 0, 0, 0, 0}, Arrays.copyOfRange(versions, 9, 25));

        update.performClick();
        // Polls until both files have reached the watch and the success text is shown.
        waitFor(() -> watch.getTransfers().size() == 2 && "手环固件升级成功".equals(des.getText().toString()));
        // The first transfer is main_0102.bin with main 1 and sub 1, and the second is
        // setting_0101.bin with sub 2. Both must match the stub server's files byte for byte.
        assertEquals(1, watch.getTransfers().get(0).main);
        assertEquals(1, watch.getTransfers().get(0).sub);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/ota/main_0102.bin")), watch.getTransfers().get(0).data);
        assertEquals(2, watch.getTransfers().get(1).sub);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/ota/setting_0101.bin")), watch.getTransfers().get(1).data);
        // The button is enabled again once the update has finished.
        assertTrue(update.isEnabled());
    }

    @Test
    public void chargingWatchRefusesTheUpdate() {
        connectWatch();
        otaReplies(new byte[]{0x01, 0x01}, new byte[16]);
        // Rescripts the 0x0C/0x03 answer after otaReplies so the watch reports state 1 instead of
        // 0.
        watch.reply(0x0C, 0x03, StandInWatch.frame(0x0C, 0x03, new byte[]{1}));
        DeviceOtaActivity activity = openFromDeviceTab();
        waitFor(() -> "设备正在充电，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // No 0x0C/0x00 request was sent, so the run stopped at the state answer.
        assertFalse(watch.getCommands().stream().anyMatch(c -> c[0] == (byte) 0xE0 && c[4] == 0x0C && c[6] == 0x00));
        assertFalse(activity.findViewById(R.id.device_ota_update_btn).isEnabled());
    }

    @Test
    public void platformNineUpdatesThroughTheDfuServiceAndResumesAfterALostLink() throws IOException {
        DeviceOtaActivity activity = platformNineReadyToUpdate();
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        TextView des = activity.findViewById(R.id.device_ota_des_tv);

        // The first run loses the watch before it answers: the service gives up, the error reaches the server.
        activity.findViewById(R.id.device_ota_update_btn).performClick();
        Intent dfu = dfuStart(activity);
        // The run is stored before the service runs, and it is not marked finished.
        assertFalse(SpUtils.getShareData("key_sf_ota_info", SFOtaBean.class).isFinish());
        watch.switchOff();
        // With the watch already off, the service is created and given its start command by hand,
        // with flags 0 and start id 1, so the run fails.
        Robolectric.buildService(LordanixDfuService.class, dfu).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> "手环固件升级失败，请重试".equals(des.getText().toString()) && StubServer.LOGS.contains("ota_error " + uid + " 1 21 258 2"));

        // Back in range, the reconnect reopens the update screen, which resumes the stored run.
        watch.switchOn();
        // Eight seconds of looper time let the reconnect happen. Main then starts the update
        // screen, and its intent is used to build the resumed screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent resume = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceOtaActivity.class.getName(), resume.getComponent().getClassName());
        DeviceOtaActivity resumed = Robolectric.buildActivity(DeviceOtaActivity.class, resume).setup().get();
        dfu = dfuStart(resumed);
        Robolectric.buildService(LordanixDfuService.class, dfu).create().startCommand(0, 1);
        // The stored run is removed only when the update succeeds, so its absence marks the end.
        waitFor(() -> SpUtils.getShareData("key_sf_ota_info", SFOtaBean.class) == null);
        assertEquals("手环固件升级成功", ((TextView) resumed.findViewById(R.id.device_ota_des_tv)).getText().toString());
        // Transfer 0 is sf_ctrl_0102.bin with sub 0, and transfer 1 is dfu_main_0102.bin with sub
        // 1.
        assertEquals(0, watch.getTransfers().get(0).sub);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/ota/sf_ctrl_0102.bin")), watch.getTransfers().get(0).data);
        assertEquals(1, watch.getTransfers().get(1).sub);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/ota/dfu_main_0102.bin")), watch.getTransfers().get(1).data);
        // Each file is reported as it finishes: the control packet (bin 21), then the main image (bin 22).
        waitFor(() -> StubServer.LOGS.contains("ota_finish " + uid + " 1 21 258") && StubServer.LOGS.contains("ota_finish " + uid + " 1 22 258"));
    }

    @Test
    public void platformNineUpdateTappedAgainAfterARefusedFileCountsFromItsFirstFile() {
        DeviceOtaActivity activity = platformNineReadyToUpdate();
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        TextView des = activity.findViewById(R.id.device_ota_des_tv);

        // The watch takes the control packet (bin 21) and refuses the main image (bin 22).
        watch.refuseFile(1);
        // The failed run must log an error for bin 22 and show the failure text.
        runDfuFromUpdateButton(activity);
        waitFor(() -> "手环固件升级失败，请重试".equals(des.getText().toString()) && StubServer.LOGS.contains("ota_error " + uid + " 1 22 258 2"));

        // Tapped again once the app counts the watch idle (2 s after an update): both files go and are reported.
        watch.refuseFile(-1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second tap happens only once NotifyWriteUtils reports IDLE.
        waitFor(() -> NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE);
        runDfuFromUpdateButton(activity);
        waitFor(() -> "手环固件升级成功".equals(des.getText().toString()));
        assertNull(SpUtils.getShareData("key_sf_ota_info", SFOtaBean.class));
        // A finish for bin 21 logged after the bin-22 error shows that the second tap restarted at
        // the first file instead of resuming at the main image.
        waitFor(() -> StubServer.LOGS.lastIndexOf("ota_finish " + uid + " 1 21 258") > StubServer.LOGS.indexOf("ota_error " + uid + " 1 22 258 2")
                && StubServer.LOGS.contains("ota_finish " + uid + " 1 22 258"));
    }

    /**
     * Taps update and then runs the DFU service from the intent the activity started.
     */
    private static void runDfuFromUpdateButton(DeviceOtaActivity activity) {
        activity.findViewById(R.id.device_ota_update_btn).performClick();
        Robolectric.buildService(LordanixDfuService.class, dfuStart(activity)).create().startCommand(0, 1);
    }
}
