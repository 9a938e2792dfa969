/*
 * Checks the screen shared by do-not-disturb and raise-to-wake. Each test opens it from the device
 * tab for one DeviceFunction, sets the window through the time pickers and toggles the switch. It
 * then reads back the watch's frames for one group and key through WatchCommands, along with the
 * values kept in AppConfig's device settings.
 */
package com.lanremex.dasfit.function.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.fragment.bean.DeviceFunction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class DNDRaiseActivityTest extends AppTestCase {

    /**
     * Connecting first gives DeviceTab.click a connected main screen, and the intent it returns is
     * used to build the activity.
     */
    private DNDRaiseActivity open(DeviceFunction function) {
        connectWatch();
        Intent intent = DeviceTab.click(main, function);
        return Robolectric.buildActivity(DNDRaiseActivity.class, intent).setup().get();
    }

    /**
     * Taps the row, sets the time picker it opens and confirms.
     */
    private static void pickTime(DNDRaiseActivity activity, int rowId, int hour, int minute) {
        activity.findViewById(rowId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TimePicker picker = (TimePicker) DeviceViews.find(dialog.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets the row text and any send posted from the dialog's listener run before the
        // caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void doNotDisturbSwitchAndPeriodGoToTheWatch() {
        DNDRaiseActivity activity = open(DeviceFunction.DND);
        activity.findViewById(R.id.dnd_raise_switch_cb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickTime(activity, R.id.dnd_raise_start_time_rl, 22, 0);
        pickTime(activity, R.id.dnd_raise_end_time_rl, 7, 30);
        assertEquals("22:00", ((TextView) activity.findViewById(R.id.dnd_raise_start_time_tv)).getText().toString());
        // The wait needs three frames for group 0x02 key 0x11, matching the switch tap and the two
        // picks, and an end time stored as 450 minutes (7 × 60 + 30).
        waitFor(() -> WatchCommands.count(watch, 0x02, 0x11) == 3 && AppConfig.getInstance().getDeviceSettingInfo().getDndBean() != null
                && AppConfig.getInstance().getDeviceSettingInfo().getDndBean().getEndTime() == 450);
        // The payload is the switch (1), then the start as big-endian minutes 0x0528 = 1320 = 22 ×
        // 60, then the end as 0x01C2 = 450.
        assertArrayEquals(new byte[]{1, 0x05, 0x28, 0x01, (byte) 0xC2}, WatchCommands.last(watch, 0x02, 0x11));
        assertEquals(1320, AppConfig.getInstance().getDeviceSettingInfo().getDndBean().getStartTime());
    }

    @Test
    public void raiseToWakeSendsItsWindowAndRefusesAnEmptyOne() {
        DNDRaiseActivity activity = open(DeviceFunction.RAISE_TO_WAKE);
        pickTime(activity, R.id.dnd_raise_start_time_rl, 8, 0);
        // Picking an end equal to the start is refused with the same_start_end_time toast.
        pickTime(activity, R.id.dnd_raise_end_time_rl, 8, 0);
        assertEquals(activity.getString(R.string.same_start_end_time), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.dnd_raise_switch_cb).performClick();
        // After the switch tap, the wait needs two frames for group 0x02 key 0x00 and hand bright
        // stored as 1.
        waitFor(() -> WatchCommands.count(watch, 0x02, 0x00) == 2 && AppConfig.getInstance().getDeviceSettingInfo().getHandBright() == 1);
        byte[] window = WatchCommands.last(watch, 0x02, 0x00);
        assertEquals(1, window[0]);
        // The start sits in bytes 1 and 2, high byte first: 0x01 << 8 | 0xE0 = 480 = 8 × 60.
        // Masking with 0xff keeps bytes above 0x7F from turning negative.
        assertEquals(480, (window[1] & 0xff) << 8 | (window[2] & 0xff));
        assertEquals(480, AppConfig.getInstance().getDeviceSettingInfo().getRaiseToWakeStartTime());
    }
}
