/*
 * Drives single measurements from the health history page: openMeasure opens HealthHistoryActivity
 * for a type, taps its measure icon and builds the screen that tap starts, while sent counts the
 * measure commands the watch got for one key. Replies are set on the watch before a screen opens;
 * opening it sends one command, and its answer must show on screen, be saved as the last reading
 * in preferences and be stored in the database for today and this watch. Two more tests check the
 * timeout of a second measurement and the blood pressure chart labels.
 */
package com.lanremex.dasfit.function.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.bean.BoLastBean;
import com.lanremex.dasfit.ble.bean.BpLastBean;
import com.lanremex.dasfit.ble.bean.HeartRateLastBean;
import com.lanremex.dasfit.function.home.WatchData;
import com.lanremex.dasfit.function.home.fragment.newHistory.HealthHistoryActivity;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.database.manager.DataManagerFactory;
import com.ys.module.utils.DateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

/**
 * Measuring heart rate, blood pressure and blood oxygen with the watch, from the history page's
 * measure icon.
 */
public class MeasureTest extends AppTestCase {

    /**
     * Type 0 opens heart rate, 1 blood pressure and 3 blood oxygen, the values used below.
     */
    private <T extends Activity> T openMeasure(int type, Class<T> screen) {
        HealthHistoryActivity history = Robolectric.buildActivity(HealthHistoryActivity.class,
                new Intent().putExtra("value", type)).setup().get();
        history.findViewById(R.id.health_history_measure_img).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private int sent(int key) {
        // Measure commands carry 0xE0 in byte 0, id 0x06 in byte 4 and the key in byte 6; here key
        // 0x04 is heart rate, 0x05 blood pressure and 0x06 blood oxygen.
        return (int) watch.getCommands().stream().filter(c -> c[0] == (byte) 0xE0 && c[4] == 0x06 && c[6] == key).count();
    }

    @Test
    public void theWatchResultShowsAndIsStored() {
        connectWatch();
        Calendar now = Calendar.getInstance();
        // The record time is the current minute of today, e.g. 14:25 gives 14 * 3600 + 25 * 60 =
        // 51900.
        int second = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60;
        watch.reply(0x06, 0x04, WatchData.health(0, now, new int[]{second, 0, 75}));
        watch.reply(0x06, 0x05, WatchData.health(1, now, new int[]{second, 118, 76}));
        watch.reply(0x06, 0x06, WatchData.health(2, now, new int[]{second, 0, 97}));
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        // Database rows are looked up by user id, this day string and the watch's address.
        String today = DateUtils.YYYY_MM_DD_DATA.format(new Date());

        TextView hr = openMeasure(0, HrMeasureActivity.class).findViewById(R.id.home_hr_measure_result_tv);
        waitFor(() -> "75".equals(hr.getText().toString()));
        // Exactly one command per measurement: opening the screen sent it once.
        assertEquals(1, sent(0x04));
        assertEquals(75, SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class).getHr());
        assertEquals(75, DataManagerFactory.getInstance().getHeartRateManager().queryByDate(uid, today, watch.address).getHrDataList().get(0).getHeartRate());

        TextView bp = openMeasure(1, BpMeasureActivity.class).findViewById(R.id.home_bp_measure_result_tv);
        waitFor(() -> "118/76".equals(bp.getText().toString()));
        assertEquals(1, sent(0x05));
        assertEquals(76, SpUtils.getShareData("last_blood_pressure", BpLastBean.class).getBpL());
        assertEquals(118, DataManagerFactory.getInstance().getBloodPressureManager().queryByDate(uid, today, watch.address).getBpDataList().get(0).getBpH());

        // Blood oxygen opens with type 3, not 2.
        TextView bo = openMeasure(3, BoMeasureActivity.class).findViewById(R.id.home_bo_measure_result_tv);
        waitFor(() -> "97".equals(bo.getText().toString()));
        assertEquals(1, sent(0x06));
        assertEquals(97, SpUtils.getShareData("last_blood_oxygen", BoLastBean.class).getBo());
        assertEquals(97, DataManagerFactory.getInstance().getBloodOxygenManager().queryByDate(uid, today, watch.address).getBoDataList().get(0).getBloodOxygen());
    }

    @Test
    public void onlyTheRunningMeasurementTimesOut() {
        connectWatch();
        Calendar now = Calendar.getInstance();
        // The record time here is the start of the current hour.
        watch.reply(0x06, 0x06, WatchData.health(2, now, new int[]{now.get(Calendar.HOUR_OF_DAY) * 3600, 0, 97}));
        BoMeasureActivity activity = Robolectric.buildActivity(BoMeasureActivity.class).setup().get();
        TextView result = activity.findViewById(R.id.home_bo_measure_result_tv);
        TextView button = activity.findViewById(R.id.measure_bo_btn);
        waitFor(() -> "97".equals(result.getText().toString()));
        // Once a result is in, the measure button is clickable again.
        assertTrue(button.isClickable());

        // A reply with no frames leaves the next measurement unanswered.
        watch.reply(0x06, 0x06);
        // Twenty idle seconds before the tap show that no timeout runs while nothing is being
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        button.performClick();
        // The tap sends a second 0x06 command and clears the result to "--".
        waitFor(() -> sent(0x06) == 2);
        assertEquals("--", result.getText().toString());
        // Fifteen seconds into the new measurement the button stays locked; after 31 seconds in
        // all it unlocks, so the timeout lies between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertFalse(button.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(button.isClickable());
    }

    @Test
    public void theBloodPressureChartLabelsOnlyTheStoredReadings() {
        connectWatch();
        Calendar now = Calendar.getInstance();
        watch.reply(0x06, 0x05, WatchData.health(1, now, new int[]{now.get(Calendar.HOUR_OF_DAY) * 3600, 118, 76}));
        TextView bp = Robolectric.buildActivity(BpMeasureActivity.class).setup().get().findViewById(R.id.home_bp_measure_result_tv);
        waitFor(() -> "118/76".equals(bp.getText().toString()));

        // A second screen is built so its chart loads the reading the first one stored.
        LineChart chart = Robolectric.buildActivity(BpMeasureActivity.class).setup().get().findViewById(R.id.last_seven_bp_lineChart);
        ValueFormatter labels = chart.getXAxis().getValueFormatter();
        // Only index 0, the stored reading, gets a label, its high value 118; index 1 has no
        // reading and its label is empty.
        assertEquals("118", labels.getFormattedValue(0));
        assertEquals("", labels.getFormattedValue(1));
    }
}
