package com.lanremex.dasfit.function.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.weigan.loopview.LoopView;
import com.welie.blessed.StandInWatch;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AlarmActivityTest extends AppTestCase {

    /**
     * Up to 5 alarms, 3 prompt types, 4 rings; 07:30 Mon-Fri vibrate on (index 0), 09:00 Sat+Sun
     * ring 3 off (index 1).
     */
    private static final byte[] TWO = {0x52, 0x34, 7, 30, 0x1F, 0x10, 0x50, 9, 0, 0x60, 0x02, 0x11};

    /**
     * Set by openAlarms, which every test calls first.
     */
    private AlarmActivity alarms;
    private RecyclerView list;

    private void openAlarms() {
        connectWatch();
        // Queued before the activity is built because opening it reads the alarms.
        watch.reply(0x06, 0x08, StandInWatch.frame(0x06, 0x08, TWO));
        alarms = Robolectric.buildActivity(AlarmActivity.class, DeviceTab.click(main, R.id.fragment_device_alarm_rl)).setup().get();
        list = alarms.findViewById(R.id.alarm_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Lets the list lay out so findViewHolderForAdapterPosition finds the rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for a position not laid out, which would
        // throw here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The alarm's own row inside the swipe-menu frame, where a tap lands.
     */
    private View tap(int position) {
        // The time label's parent is the content view inside the SwipeMenuLayout.
        View content = (View) row(position).findViewById(R.id.device_alarm_time_tv).getParent();
        content.performClick();
        return content;
    }

    private String time(int position) {
        return ((TextView) row(position).findViewById(R.id.device_alarm_time_tv)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The watch answers the next alarm read with these alarms.
     */
    private void watchHolds(int... alarms) {
        // Values are narrowed to bytes, so ints above 0xFF lose their high bits.
        byte[] payload = new byte[alarms.length];
        for (int i = 0; i < alarms.length; i++) {
            payload[i] = (byte) alarms[i];
        }
        watch.reply(0x06, 0x08, StandInWatch.frame(0x06, 0x08, payload));
    }

    @Test
    public void listsTheWatchAlarmsAndSwitchesOne() {
        openAlarms();
        assertEquals("07:30", time(0));
        assertEquals("09:00", time(1));
        CheckBox second = row(1).findViewById(R.id.device_alarm_switch_cb);
        assertFalse(second.isChecked());

        second.performClick();
        waitFor(() -> alarms.getString(R.string.setting_success_text).equals(ShadowToast.getTextOfLatestToast()));
        // Only the second alarm's last byte changes, 0x11 to 0x51, setting the 0x40 switch bit.
        assertArrayEquals(new byte[]{0x52, 0x34, 7, 30, 0x1F, 0x10, 0x50, 9, 0, 0x60, 0x02, 0x51}, WatchCommands.last(watch, 0x02, 0x10));
    }

    @Test
    public void editsTimeRepeatRingAndPromptType() {
        openAlarms();
        tap(0);
        ShadowActivity.IntentForResult edit = shadowOf(alarms).getNextStartedActivityForResult();
        AlarmSettingActivity setting = Robolectric.buildActivity(AlarmSettingActivity.class, edit.intent).setup().get();
        ((LoopView) setting.findViewById(R.id.alarm_setting_hour_loop)).setCurrentPosition(6);
        ((LoopView) setting.findViewById(R.id.alarm_setting_minute_loop)).setCurrentPosition(45);
        click(setting, R.id.alarm_setting_repetition_rl);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Ticking Monday and Saturday flips bits 0x01 and 0x20: Mon-Fri 0x1F becomes 0x1F ^ 0x21 =
        // 0x3E, as in the expected bytes.
        sheet.findViewById(R.id.select_repeat_monday_cb).performClick();
        sheet.findViewById(R.id.select_repeat_saturday_cb).performClick();
        sheet.findViewById(R.id.select_repeat_confirm_tv).performClick();
        click(setting, R.id.alarm_setting_text_alarm_ring_rl);
        DeviceViews.spin(sheet.findViewById(R.id.select_ring_type_loop), 2);
        sheet.findViewById(R.id.select_ring_type_confirm_tv).performClick();
        click(setting, R.id.alarm_setting_prompt_type_rl);
        DeviceViews.spin(sheet.findViewById(R.id.select_ring_type_loop), 1);
        sheet.findViewById(R.id.select_ring_type_confirm_tv).performClick();
        // Loop position 2 is labelled ring 3, one higher than the position.
        assertEquals(setting.getString(R.string.text_ring) + 3,
                ((TextView) setting.findViewById(R.id.alarm_setting_text_alarm_ring_tv)).getText().toString());

        // The watch's answer to the refresh after saving, already holding the edited alarm.
        watchHolds(0x52, 0x34, 6, 45, 0x3E, 0x22, 0x50, 9, 0, 0x60, 0x02, 0x11);
        click(setting, R.id.title_bar_right_tv);
        // Finishing follows a successful write; a refused write leaves the screen open, as
        // aRefusedChangeKeepsTheEditOpen shows.
        waitFor(setting::isFinishing);
        // Loop positions 6 and 45 give 06:45, the ring and prompt choices turn 0x10 into 0x22, and
        // alarm 1 is written back unchanged.
        assertArrayEquals(new byte[]{0x52, 0x34, 6, 45, 0x3E, 0x22, 0x50, 9, 0, 0x60, 0x02, 0x11}, WatchCommands.last(watch, 0x02, 0x10));
        shadowOf(alarms).receiveResult(edit.intent, shadowOf(setting).getResultCode(), null);
        waitFor(() -> "06:45".equals(time(0)));
    }

    @Test
    public void deletesBySwipeMenuAndByTheDeleteRow() {
        openAlarms();
        click(alarms, R.id.title_bar_right_tv);
        SwipeMenuLayout second = (SwipeMenuLayout) row(1);
        // Opens the right-hand menu directly, and the idle runs its queued work before the menu is
        // searched.
        second.smoothOpenRightMenu();
        shadowOf(Looper.getMainLooper()).idle();
        // Queued before the delete: afterwards the watch holds one alarm, header 0x51.
        watchHolds(0x51, 0x34, 7, 30, 0x1F, 0x10, 0x50);
        SwipeMenuView menu = findMenu(second);
        menu.getChildAt(0).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A swipe delete keeps the header at 0x52 and marks alarm 1 as removed by clearing 0x10 in
        // its last byte, 0x11 to 0x01.
        assertArrayEquals(new byte[]{0x52, 0x34, 7, 30, 0x1F, 0x10, 0x50, 9, 0, 0x60, 0x02, 0x01}, WatchCommands.last(watch, 0x02, 0x10));

        tap(0);
        ShadowActivity.IntentForResult edit = shadowOf(alarms).getNextStartedActivityForResult();
        AlarmSettingActivity setting = Robolectric.buildActivity(AlarmSettingActivity.class, edit.intent).setup().get();
        // The next read will find no alarms, header 0x50.
        watchHolds(0x50, 0x34);
        click(setting, R.id.alarm_setting_delete_tv);
        waitFor(setting::isFinishing);
        // Written from the one-alarm state the refresh returned: header 0x51, with alarm 0's last
        // byte going from 0x50 to 0x40.
        assertArrayEquals(new byte[]{0x51, 0x34, 7, 30, 0x1F, 0x10, 0x40}, WatchCommands.last(watch, 0x02, 0x10));
        shadowOf(alarms).receiveResult(edit.intent, shadowOf(setting).getResultCode(), null);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void addsAnAlarm() {
        openAlarms();
        click(alarms, R.id.alarm_add_img);
        ShadowActivity.IntentForResult add = shadowOf(alarms).getNextStartedActivityForResult();
        AlarmAddSettingActivity adding = Robolectric.buildActivity(AlarmAddSettingActivity.class, add.intent).setup().get();
        ((LoopView) adding.findViewById(R.id.alarm_setting_hour_loop)).setCurrentPosition(21);
        ((LoopView) adding.findViewById(R.id.alarm_setting_minute_loop)).setCurrentPosition(5);
        RecyclerView days = adding.findViewById(R.id.repetition_recyclerView);
        // Day rows 1 and 3 set repeat bits 0x02 and 0x08, which gives 0x0A in the new record.
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        days.findViewHolderForAdapterPosition(3).itemView.performClick();
        adding.findViewById(R.id.alarm_setting_text_alarm_ring_tv).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        DeviceViews.spin(sheet.findViewById(R.id.select_ring_type_loop), 1);
        sheet.findViewById(R.id.select_ring_type_confirm_tv).performClick();
        adding.findViewById(R.id.alarm_setting_prompt_type_tv).performClick();
        DeviceViews.spin(sheet.findViewById(R.id.select_ring_type_loop), 1);
        sheet.findViewById(R.id.select_ring_type_confirm_tv).performClick();

        // Header 0x53 for three alarms; the new alarm is 21:05, from loop positions 21 and 5.
        watchHolds(0x53, 0x34, 7, 30, 0x1F, 0x10, 0x50, 9, 0, 0x60, 0x02, 0x11, 21, 5, 0x0A, 0x11, 0x52);
        adding.findViewById(R.id.device_alarm_save_sl).performClick();
        waitFor(adding::isFinishing);
        // The add writes the whole list: both existing alarms unchanged and the new record
        // appended.
        assertArrayEquals(new byte[]{0x53, 0x34, 7, 30, 0x1F, 0x10, 0x50, 9, 0, 0x60, 0x02, 0x11, 21, 5, 0x0A, 0x11, 0x52},
                WatchCommands.last(watch, 0x02, 0x10));
        shadowOf(alarms).receiveResult(add.intent, shadowOf(adding).getResultCode(), null);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aRefusedChangeKeepsTheEditOpen() {
        openAlarms();
        tap(1);
        AlarmSettingActivity setting = Robolectric.buildActivity(AlarmSettingActivity.class,
                shadowOf(alarms).getNextStartedActivityForResult().intent).setup().get();
        // From here the watch acknowledges with status 1, which the app must treat as a refusal.
        watch.setAckStatus(1);
        click(setting, R.id.title_bar_right_tv);
        waitFor(() -> setting.getString(R.string.setting_fail_text).equals(ShadowToast.getTextOfLatestToast()));
        // After a refused write the edit screen shows setting_fail_text and does not finish.
        assertFalse(setting.isFinishing());
    }

    @Test
    public void aRefusedSwipeDeleteKeepsTheAlarmOnTheWatch() {
        openAlarms();
        click(alarms, R.id.title_bar_right_tv);
        SwipeMenuLayout second = (SwipeMenuLayout) row(1);
        second.smoothOpenRightMenu();
        shadowOf(Looper.getMainLooper()).idle();
        watch.setAckStatus(1);
        findMenu(second).getChildAt(0).performClick();
        waitFor(() -> alarms.getString(R.string.setting_fail_text).equals(ShadowToast.getTextOfLatestToast()));
        watch.setAckStatus(0);
        // Acks go back to status 0, and the test waits for the dialog to close and the device to
        // be idle before the next write.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && BleUtils.isDeviceIdle(false));

        ((CheckBox) row(0).findViewById(R.id.device_alarm_switch_cb)).performClick();
        waitFor(() -> alarms.getString(R.string.setting_success_text).equals(ShadowToast.getTextOfLatestToast()));
        // The new write still has alarm 1's last byte at 0x11, so the refused delete was not kept,
        // while alarm 0 is switched off: 0x50 becomes 0x10.
        assertArrayEquals(new byte[]{0x52, 0x34, 7, 30, 0x1F, 0x10, 0x10, 9, 0, 0x60, 0x02, 0x11}, WatchCommands.last(watch, 0x02, 0x10));
    }

    private static SwipeMenuView findMenu(ViewGroup group) {
        // Returns the first direct child that is a SwipeMenuView with at least one item, skipping
        // empty menus; null if there is none.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SwipeMenuView && ((SwipeMenuView) child).getChildCount() > 0) {
                return (SwipeMenuView) child;
            }
        }
        return null;
    }
}
