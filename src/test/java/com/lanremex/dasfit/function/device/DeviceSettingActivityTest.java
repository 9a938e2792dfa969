/*
 * Tests the device settings screen and the language and unbind paths. The screen is reached
 * through the device tab's sync-time cell, and each tapped row is checked by the watch's last 0x02
 * frame for its key, the toast shown, and AppConfig's device settings. watch.setAckStatus makes
 * the watch answer with a failure so the fail toast can be seen. switchOff and switchOn take the
 * watch out of range and back.
 */
package com.lanremex.dasfit.function.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lanremex.dasfit.ble.WatchEventsTest.findText;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.bean.DeviceSettingInfoBean;
import com.lanremex.dasfit.ble.enums.DataStatus;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.function.home.fragment.bean.DeviceFunction;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.welie.blessed.StandInWatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class DeviceSettingActivityTest extends AppTestCase {

    private DeviceSettingActivity openFromDeviceTab() {
        connectWatch();
        main.findViewById(R.id.main_tab_data_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.fragment_device_function_recycler);
        // The sync-time text locates the grid cell, and findContainingItemView climbs to the item
        // view whose click starts the settings screen.
        grid.findContainingItemView(findText(grid, main.getString(R.string.text_sync_time))).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceSettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup().get();
    }

    /**
     * Goes through every sent frame and keeps the last one with header 0xE0, group 0x02 and the
     * given key. It returns null if none matches, which the factory-reset wait reads as not yet
     * sent. Byte 9 is the first payload byte.
     */
    private byte[] lastCommand(int key) {
        byte[] found = null;
        for (byte[] c : watch.getCommands()) {
            if (c[0] == (byte) 0xE0 && c[4] == 0x02 && c[6] == key) {
                found = c;
            }
        }
        return found;
    }

    /**
     * The toast shadow is reset after a match so the next wait cannot match the same toast again.
     */
    private void waitForToast(DeviceSettingActivity activity, int text) {
        waitFor(() -> ShadowToast.getLatestToast() != null && activity.getString(text).equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    private static void confirm(DeviceSettingActivity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), activity.getString(R.string.text_confirm)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowsSendTheirSettingsAndShowTheWatchsAnswer() {
        DeviceSettingActivity activity = openFromDeviceTab();
        assertEquals("English", ((TextView) activity.findViewById(R.id.tv_setting_language2)).getText().toString());

        activity.findViewById(R.id.rl_setting_wearing_way).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        waitForToast(activity, R.string.setting_success_text);
        assertEquals(2, lastCommand(0x0A)[9]);

        activity.findViewById(R.id.rl_setting_language).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        waitForToast(activity, R.string.setting_success_text);
        assertEquals(1, lastCommand(0x01)[9]);
        assertFalse((boolean) SpUtils.getData("key_language_auto", true));

        // With ack status 1 the watch answers with a failure. The stored 24-hour setting therefore
        // stays 1 even though payload 0 was sent.
        watch.setAckStatus(1);
        ((CheckBox) activity.findViewById(R.id.cb_setting_hour_unit)).setChecked(false);
        waitForToast(activity, R.string.setting_fail_text);
        assertEquals(0, lastCommand(0x0D)[9]);
        watch.setAckStatus(0);
        DeviceSettingInfoBean settings = AppConfig.getInstance().getDeviceSettingInfo();
        assertEquals(1, settings.getLanguage());
        assertEquals(2, settings.getWearing());
        assertEquals(1, settings.getSetting24Hour());

        // Time-sync frames are counted before the tap so that exactly one more must follow.
        long timeSyncs = watch.getCommands().stream().filter(c -> c[0] == (byte) 0xE0 && c[4] == 0x02 && c[6] == 0x08).count();
        activity.findViewById(R.id.rl_setting_system_time).performClick();
        waitForToast(activity, R.string.setting_success_text);
        assertEquals(timeSyncs + 1, watch.getCommands().stream().filter(c -> c[0] == (byte) 0xE0 && c[4] == 0x02 && c[6] == 0x08).count());

        activity.findViewById(R.id.rl_setting_restore_factory).performClick();
        confirm(activity);
        waitFor(() -> lastCommand(0x09) != null);
        // Thirteen seconds of looper time after the reset command, by which point the screen must
        // be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageChosenOnTheDeviceTabStaysAfterAReconnect() {
        connectWatch();
        DeviceTab.click(main, DeviceFunction.LANGUAGE_SETTING);
        ListView choices = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        // Position 0 is follow-system here, so position 2 selects language 1, one place further
        // down than on the settings screen.
        assertEquals(main.getString(R.string.text_follow_system), choices.getItemAtPosition(0));
        choices.performItemClick(null, 2, 2);
        waitFor(() -> AppConfig.getInstance().getDeviceSettingInfo().getLanguage() == 1);
        assertEquals(1, lastCommand(0x01)[9]);

        // The watch reports the chosen language from now on; the sync after a reconnect keeps it.
        watch.reply(0x02, 0x06, StandInWatch.frame(0x02, 0x06, new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 1, (byte) 0xC0, 0, 0, 0, 0, 0, 8, 1, 5, 1}));
        watch.switchOff();
        // Twelve seconds out of range, then ten back in range, give the link time to drop and then
        // reconnect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        watch.switchOn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Waits for a second frame with group 0x00 key 0x00 and an idle link, then checks that
        // language 1 is both sent and stored.
        waitFor(() -> watch.getCommands().stream().filter(c -> c[0] == (byte) 0xE0 && c[4] == 0x00 && c[6] == 0x00).count() == 2
                && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE);
        assertEquals(1, lastCommand(0x01)[9]);
        assertEquals(1, AppConfig.getInstance().getDeviceSettingInfo().getLanguage());
    }

    @Test
    public void unbindForgetsTheWatchAndDisconnects() {
        DeviceSettingActivity activity = openFromDeviceTab();
        activity.findViewById(R.id.setting_unbind_device_rl).performClick();
        confirm(activity);
        // Polls for the unbind frame, group 0x08 key 0x01.
        waitFor(() -> watch.getCommands().stream().anyMatch(c -> c[0] == (byte) 0xE0 && c[4] == 0x08 && c[6] == 0x01));
        DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        assertFalse(bean.isBind());
        // Unbinding clears the stored bind code to the empty string and marks the entry unbound.
        assertEquals("", bean.getBindCode());

        // Three seconds let the disconnect and the screen's finish run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(MBleManager.getInstance().isConnect());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unbindWhileTheWatchIsAwayEmptiesTheDeviceTab() {
        DeviceSettingActivity activity = openFromDeviceTab();
        // The watch goes away a while after connecting: the tab still shows it.
        watch.switchOff();
        // Two seconds after switching off, the link is down while the tab still shows the bound
        // watch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(MBleManager.getInstance().isConnect());
        assertEquals(View.VISIBLE, main.findViewById(R.id.device_bind_info_ll).getVisibility());
        activity.findViewById(R.id.setting_unbind_device_rl).performClick();
        confirm(activity);
        // After the confirm, the tab shows the bind button again and hides the bound-watch info.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_device_bind_tv).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.device_bind_info_ll).getVisibility());
    }
}
