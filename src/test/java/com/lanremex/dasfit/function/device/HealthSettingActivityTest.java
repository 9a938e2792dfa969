/*
 * Checks that HealthSettingActivity, opened from DeviceSettingActivity's sedentary row, sends
 * heart-rate test and sedentary settings to the connected watch. A time dialog, two item lists and
 * a DND checkbox each change a value. The test then reads the last 0x02/0x0B and 0x02/0x0C
 * commands through WatchCommands, and checks that the measure row opens HrMeasureActivity.
 */
package com.lanremex.dasfit.function.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.activity.HrMeasureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class HealthSettingActivityTest extends AppTestCase {

    /**
     * Taps a row and idles the main looper, so the dialog or screen it opens exists before the
     * test looks for it.
     */
    private static void click(HealthSettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void heartRateAndSedentarySettingsGoToTheWatch() {
        connectWatch();
        DeviceSettingActivity settings = Robolectric.buildActivity(DeviceSettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_sedentary_remind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HealthSettingActivity activity = Robolectric.buildActivity(HealthSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The blood pressure measure row starts hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.health_setting_measure_bp_ll).getVisibility());

        click(activity, R.id.health_setting_hr_start_time_rl);
        AlertDialog time = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TimePicker picker = (TimePicker) DeviceViews.find(time.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(9);
        picker.setMinute(15);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.health_setting_hr_cycle_rl);
        // Item 1 of the cycle list is 90, read back as byte 3 of the heart-rate command.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(activity, R.id.health_setting_sedentary_start_time_rl);
        // Item 10 of the start-hour list gives 10:00, the label checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(10);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.health_setting_sedentary_dnd_cb).performClick();
        assertEquals("09:15", ((TextView) activity.findViewById(R.id.health_setting_hr_start_time_tv)).getText().toString());
        assertEquals("10:00", ((TextView) activity.findViewById(R.id.health_setting_sedentary_start_time_tv)).getText().toString());

        // Each kind of command comes twice, once for each of the two changes to that setting; the
        // DND flag reaching 1 in AppConfig marks the last change as handled.
        waitFor(() -> WatchCommands.count(watch, 0x02, 0x0B) == 2 && WatchCommands.count(watch, 0x02, 0x0C) == 2
                && AppConfig.getInstance().getDeviceSettingInfo().getSedentaryRemindBean().getDndSwitch() == 1);
        byte[] hrTest = WatchCommands.last(watch, 0x02, 0x0B);
        assertEquals(90, hrTest[3]);
        // Bytes 4 and 5 hold the start time in minutes, high byte first: 9 * 60 + 15 = 555, which
        // is 0x022B.
        assertEquals(9 * 60 + 15, (hrTest[4] & 0xff) << 8 | (hrTest[5] & 0xff));
        byte[] sedentary = WatchCommands.last(watch, 0x02, 0x0C);
        assertEquals(1, sedentary[0]);
        // Byte 0 is 1 and byte 5 holds the start hour, 10.
        assertEquals(10, sedentary[5]);

        click(activity, R.id.health_setting_measure_hr_ll);
        Intent measure = shadowOf(activity).getNextStartedActivity();
        assertEquals(HrMeasureActivity.class.getName(), measure.getComponent().getClassName());
    }
}
