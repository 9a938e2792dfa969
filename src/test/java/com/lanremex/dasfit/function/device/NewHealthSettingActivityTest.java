/*
 * Checks NewHealthSettingActivity, which open() reaches from the device tab's health setting row
 * on a connected watch. Switches, wheel popups, result-returning pickers, find device and factory
 * reset each send a command, checked through WatchCommands counts and last payloads. The chosen
 * values must also land in AppConfig, SpUtils and the labels. Sub-screens started for a result are
 * built from their Intent, and their result is passed back by hand with receiveResult.
 */
package com.lanremex.dasfit.function.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.bean.DeviceSettingInfoBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class NewHealthSettingActivityTest extends AppTestCase {

    private NewHealthSettingActivity open() {
        connectWatch();
        return Robolectric.buildActivity(NewHealthSettingActivity.class,
                DeviceTab.click(main, R.id.fragment_device_health_setting_rl)).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the row's wheel popup, turns the wheel by the given items and confirms.
     */
    private static void pick(Activity activity, int rowId, int items) {
        click(activity, rowId);
        // getLatestPopupWindow gives the popup the row just opened; its wheel is the value_tv
        // view.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        DeviceViews.spin(popup.getContentView().findViewById(R.id.value_tv), items);
        popup.getContentView().findViewById(R.id.dialog_confirm_tv).performClick();
    }

    @Test
    public void switchesAndWheelsGoToTheWatch() {
        NewHealthSettingActivity activity = open();
        CheckBox hr = activity.findViewById(R.id.health_setting_hr_switch_cb);
        hr.performClick();
        // One item on the interval wheel gives 90, byte 3 of the heart-rate command.
        pick(activity, R.id.interval_period_ll, 1);
        activity.findViewById(R.id.health_setting_sleep_switch_cb).performClick();
        // One item on the time format wheel picks 12-hour: the watch gets {0} and getSetting24Hour
        // then reads 0.
        pick(activity, R.id.time_format_rl, 1);
        activity.findViewById(R.id.power_saving_switch_cb).performClick();

        // The wait covers the two heart-rate commands (switch and interval), one each of 0x07 and
        // 0x0D, and the 24-hour flag at 0.
        waitFor(() -> WatchCommands.count(watch, 0x02, 0x0B) == 2 && WatchCommands.count(watch, 0x02, 0x07) == 1
                && WatchCommands.count(watch, 0x02, 0x0D) == 1 && AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 0);
        byte[] hrTest = WatchCommands.last(watch, 0x02, 0x0B);
        assertEquals(hr.isChecked() ? 1 : 0, hrTest[0]);
        assertEquals(90, hrTest[3]);
        assertArrayEquals(new byte[]{0}, WatchCommands.last(watch, 0x02, 0x0D));
        assertEquals(activity.getString(R.string.setting_12_time),
                ((TextView) activity.findViewById(R.id.time_format_setting_text)).getText().toString());
        waitFor(() -> SpUtils.getShareData("device_setting_info", DeviceSettingInfoBean.class).getHrAutoTestBean().getRepeatCycle() == 90);
        // Power saving is kept in the power_saving preference.
        assertEquals(true, SpUtils.getData("power_saving", false));
    }

    @Test
    public void periodAndRepeatDayPickers() {
        NewHealthSettingActivity activity = open();
        click(activity, R.id.disturb_mode_period_rl);
        // getNextStartedActivityForResult keeps the request's intent, which receiveResult needs in
        // order to route the result back.
        ShadowActivity.IntentForResult period = shadowOf(activity).getNextStartedActivityForResult();
        PeriodSelectionActivity selection = Robolectric.buildActivity(PeriodSelectionActivity.class, period.intent).setup().get();
        selection.findViewById(R.id.dnd_raise_switch_cb).performClick();
        click(selection, R.id.start_time_ll);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Spinning by the target minus the current selection lands on hour 22 whatever the wheel
        // starts at; the same is done for 7 and 30 below.
        DeviceViews.spin(sheet.findViewById(R.id.select_hour_type_loop), 22 - ((LoopView) sheet.findViewById(R.id.select_hour_type_loop)).getSelectedItem());
        sheet.findViewById(R.id.dialog_confirm_tv).performClick();
        click(selection, R.id.end_time_ll);
        sheet = ShadowDialog.getLatestDialog();
        DeviceViews.spin(sheet.findViewById(R.id.select_hour_type_loop), 7 - ((LoopView) sheet.findViewById(R.id.select_hour_type_loop)).getSelectedItem());
        DeviceViews.spin(sheet.findViewById(R.id.select_minute_type_loop), 30 - ((LoopView) sheet.findViewById(R.id.select_minute_type_loop)).getSelectedItem());
        sheet.findViewById(R.id.dialog_confirm_tv).performClick();
        click(selection, R.id.title_bar_right_tv);
        // The selection screen's result code and intent are passed back by hand, because
        // Robolectric does not deliver results between separately built activities.
        shadowOf(activity).receiveResult(period.intent, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
        assertEquals("22:00-07:30", ((TextView) activity.findViewById(R.id.disturb_mode_period_tv)).getText().toString());

        TextView repeatTv = activity.findViewById(R.id.health_setting_sedentary_cycle_tv);
        assertEquals(activity.getString(R.string.every_day_text), repeatTv.getText().toString());
        click(activity, R.id.health_setting_sedentary_cycle_rl);
        ShadowActivity.IntentForResult days = shadowOf(activity).getNextStartedActivityForResult();
        BasicRepetitionPeriodActivity repetition = Robolectric.buildActivity(BasicRepetitionPeriodActivity.class, days.intent).setup().get();
        // Every day starts ticked, so clicking cb_seven unticks one day, and the label then ends
        // with tv_time_saturday.
        assertTrue(((CheckBox) repetition.findViewById(R.id.cb_seven)).isChecked());
        repetition.findViewById(R.id.cb_seven).performClick();
        click(repetition, R.id.title_bar_right_tv);
        shadowOf(activity).receiveResult(days.intent, shadowOf(repetition).getResultCode(), shadowOf(repetition).getResultIntent());

        waitFor(() -> WatchCommands.count(watch, 0x02, 0x11) == 1 && WatchCommands.count(watch, 0x02, 0x0C) == 1
                && AppConfig.getInstance().getDeviceSettingInfo().getDndBean() != null);
        // The DND command holds byte 0 = 1, then start 0x0528 = 1320 = 22 * 60 and end 0x01C2 =
        // 450 = 7 * 60 + 30, both in minutes, high byte first.
        assertArrayEquals(new byte[]{1, 0x05, 0x28, 0x01, (byte) 0xC2}, WatchCommands.last(watch, 0x02, 0x11));
        // Byte 7 of the sedentary command carries the repeat days after the change.
        assertEquals((byte) 0xFC, WatchCommands.last(watch, 0x02, 0x0C)[7]);
        assertTrue(repeatTv.getText().toString().endsWith(activity.getString(R.string.tv_time_saturday)));
    }

    @Test
    public void findsTheWatchOnceAndRestoresFactorySettings() {
        NewHealthSettingActivity activity = open();
        // Two quick taps send only one find command; after 2.5 s on the looper, a third tap sends
        // another.
        click(activity, R.id.find_device_rl);
        click(activity, R.id.find_device_rl);
        waitFor(() -> WatchCommands.count(watch, 0x06, 0x00) == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        click(activity, R.id.find_device_rl);
        waitFor(() -> WatchCommands.count(watch, 0x06, 0x00) == 2);

        click(activity, R.id.factory_reset_rl);
        // The confirm dialog's views have no id, so its button is found by its text.
        DeviceViews.tap(ShadowDialog.getLatestDialog(), activity.getString(R.string.text_confirm));
        waitFor(() -> WatchCommands.last(watch, 0x02, 0x09) != null);
        assertArrayEquals(new byte[]{1}, WatchCommands.last(watch, 0x02, 0x09));
    }

    @Test
    public void aTimeFormatTheWatchRefusesIsNotShownOrKept() {
        NewHealthSettingActivity activity = open();
        TextView format = activity.findViewById(R.id.time_format_setting_text);
        assertEquals(activity.getString(R.string.setting_24_time), format.getText().toString());
        // Ack status 1 makes the watch refuse, so the chosen 12-hour format is neither shown nor
        // stored.
        watch.setAckStatus(1);
        pick(activity, R.id.time_format_rl, 1);
        // The wait ends once the command is sent and the label no longer ends with the hour
        // string; the label must then read 24-hour again.
        waitFor(() -> WatchCommands.count(watch, 0x02, 0x0D) == 1 && !format.getText().toString().endsWith(activity.getString(R.string.hour)));
        assertEquals(activity.getString(R.string.setting_24_time), format.getText().toString());
        assertEquals(1, AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour());
    }
}
