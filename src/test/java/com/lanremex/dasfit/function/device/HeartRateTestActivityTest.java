/*
 * Checks that the heart-rate auto test schedule set in HeartRateTestActivity is sent to the watch
 * on save and kept in the device_setting_info preference. The screen is reached from the device
 * tab's SYNC_TIME tile through DeviceSettingActivity. pickTime sets the hour and minute in the
 * TimePicker dialog a row opens, then confirms.
 */
package com.lanremex.dasfit.function.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.bean.DeviceSettingInfoBean;
import com.lanremex.dasfit.function.home.fragment.bean.DeviceFunction;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class HeartRateTestActivityTest extends AppTestCase {

    private static void pickTime(HeartRateTestActivity activity, int rowId, int hour, int minute) {
        activity.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TimePicker picker = (TimePicker) DeviceViews.find(dialog.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theScheduleGoesToTheWatchAndIsKept() {
        connectWatch();
        DeviceSettingActivity settings = Robolectric.buildActivity(DeviceSettingActivity.class,
                DeviceTab.click(main, DeviceFunction.SYNC_TIME)).setup().get();
        settings.findViewById(R.id.rl_heart_rate_switch).performClick();
        HeartRateTestActivity activity = Robolectric.buildActivity(HeartRateTestActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        activity.findViewById(R.id.cb_heart_test).performClick();
        pickTime(activity, R.id.rl_hearttest_start_time, 8, 0);
        // An end time equal to the 08:00 start is shown as 07:59, one minute earlier.
        pickTime(activity, R.id.rl_hearttest_end_time, 8, 0);
        assertEquals("07:59", ((TextView) activity.findViewById(R.id.tv_hearttest_end_time)).getText().toString());
        activity.findViewById(R.id.rl_hearttest_repeat_cyc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 2 of the repeat list is 120, the cycle asserted below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.title_bar_right_tv).performClick();
        waitFor(activity::isFinishing);
        // The on byte follows the checkbox's final state, so the test does not depend on its
        // starting value.
        byte on = (byte) (((CheckBox) activity.findViewById(R.id.cb_heart_test)).isChecked() ? 1 : 0);
        // Bytes 1 and 2 are 0 and byte 3 is the 120 cycle. Then come start 0x01E0 = 480 = 8:00 and
        // end 0x01DF = 479 = 7:59, both in minutes, high byte first.
        assertArrayEquals(new byte[]{on, 0, 0, 120, 0x01, (byte) 0xE0, 0x01, (byte) 0xDF}, WatchCommands.last(watch, 0x02, 0x0B));
        assertEquals(120, SpUtils.getShareData("device_setting_info", DeviceSettingInfoBean.class).getHrAutoTestBean().getRepeatCycle());
    }
}
