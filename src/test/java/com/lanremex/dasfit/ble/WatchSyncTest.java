/*
 * Feeds the app the frames a watch sends while syncing and checks what ends up in the local
 * database, the home tab and the device tab. Each test queues the watch's answer to a request with
 * watch.reply before triggering that request, by connecting or by a pull-to-refresh. Day frames
 * are built by day and today from record buffers. The checks then query the stores by login uid,
 * yyyy-MM-dd date and watch address, or read view text, so they rely on every frame having been
 * handled when waitFor returns.
 */
package com.lanremex.dasfit.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.enums.DataStatus;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.function.home.fragment.HomeFragment;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.database.bean.health.SleepPartData;
import com.lanremex.database.manager.DataManagerFactory;
import com.lanremex.database.manager.benmanager.DayProgressManager;
import com.welie.blessed.StandInWatch;

import org.junit.Test;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WatchSyncTest extends AppTestCase {

    /**
     * Shorthand for a day frame stamped with the current date.
     */
    static byte[] today(int id, int key, int count, ByteBuffer records) {
        return day(Calendar.getInstance(), id, key, count, records);
    }

    /**
     * A frame of the day's records: date (y-2000)<<9 | m<<5 | d, the record count, the records.
     */
    static byte[] day(Calendar date, int id, int key, int count, ByteBuffer records) {
        // Four header bytes (date and count) plus only the bytes written so far, sized from
        // position rather than capacity, so an oversized records buffer adds no padding.
        ByteBuffer payload = ByteBuffer.allocate(4 + records.position());
        // Calendar.MONTH counts from 0, hence the +1; ByteBuffer writes big-endian, so the date's
        // high byte goes first, and the year offset must stay below 128 to fit the top seven bits
        // of the short.
        payload.putShort((short) ((date.get(Calendar.YEAR) - 2000) << 9 | (date.get(Calendar.MONTH) + 1) << 5 | date.get(Calendar.DAY_OF_MONTH)));
        payload.putShort((short) count);
        // Reads the backing array directly, so records must be a heap buffer; count is written as
        // given and is not checked against the records actually present.
        payload.put(records.array(), 0, records.position());
        return StandInWatch.frame(id, key, payload.array());
    }

    @Test
    public void syncAfterConnectStoresTheDayAndShowsItOnTheHomeTab() {
        watchInRange();
        // Ten hourly records of three ints each, with only hours 8 and 9 non-zero: the first ints
        // total 1200 + 800 = 2000 steps and the second ints 900 + 600 = 1500, which the home tab
        // shows as 1.50.
        ByteBuffer steps = ByteBuffer.allocate(10 * 12);
        for (int hour = 0; hour < 10; hour++) {
            steps.putInt(hour == 8 ? 1200 : hour == 9 ? 800 : 0).putInt(hour == 8 ? 900 : hour == 9 ? 600 : 0).putInt(hour == 8 ? 50000 : hour == 9 ? 30000 : 0);
        }
        // Three sleep records, each a minute value in the upper 16 bits and a type in the lower
        // bits; the boundaries 100, 160 and 400 become two stored parts of 160 - 100 = 60 and 400
        // - 160 = 240 minutes.
        ByteBuffer sleep = ByteBuffer.allocate(12).putInt(100 << 16).putInt(160 << 16 | 1).putInt(400 << 16 | 2);
        // Day summary of five shorts; the stored result of 300 minutes equals 60 + 240, and the
        // home tile shows it as 5H0M.
        ByteBuffer sleepSum = ByteBuffer.allocate(10).putShort((short) 100).putShort((short) 400).putShort((short) 60).putShort((short) 240).putShort((short) 0);
        // Two heart-rate records as (time, value) int pairs at 28800 and 32400, which are 8 h and
        // 9 h in seconds; the second value, 80, is what the tile shows as 80BMP.
        ByteBuffer hr = ByteBuffer.allocate(16).putInt(28800).putInt(72).putInt(32400).putInt(80);
        // Systolic sits in the int's second byte and diastolic in its low byte: 120 << 8 | 80 is
        // read back as 120/80.
        ByteBuffer bp = ByteBuffer.allocate(8).putInt(32400).putInt(120 << 8 | 80);
        ByteBuffer spo2 = ByteBuffer.allocate(8).putInt(32400).putInt(98);
        // The 0x01/0x00 request that a bound connect sends is answered by a 0x01/0x02 frame, the
        // six day frames, then 0x01/0x03; each sync reply in this class ends with that 0x01/0x03
        // frame.
        watch.reply(0x01, 0x00, StandInWatch.frame(0x01, 0x02, new byte[0]),
                today(0x04, 0x01, 10, steps), today(0x04, 0x02, 3, sleep), today(0x04, 0x04, 1, sleepSum),
                today(0x03, 0x00, 2, hr), today(0x03, 0x01, 1, bp), today(0x03, 0x02, 1, spo2),
                StandInWatch.frame(0x01, 0x03, new byte[0]));
        connectBoundWatch();

        // Synced data is keyed by the logged-in uid, the local date as yyyy-MM-dd and the watch
        // address, so the query must use the same date the frames carried.
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        DataManagerFactory db = DataManagerFactory.getInstance();
        assertEquals(1200, db.getStepManager().queryByDate(uid, date, watch.address).getHourData().get(8).getStep());
        List<SleepPartData> parts = db.getSleepManager().queryByDate(uid, date, watch.address).getSleepPartList();
        assertEquals(2, parts.size());
        assertEquals(100, parts.get(0).getStartTime());
        assertEquals(60, parts.get(0).getSleepTime());
        assertEquals(240, parts.get(1).getSleepTime());
        assertEquals(300, db.getSleepResultManager().queryByDate(uid, date, watch.address).get(0).getSleepTime());
        assertEquals(80, db.getHeartRateManager().queryByDate(uid, date, watch.address).getHrDataList().get(1).getHeartRate());
        assertEquals(120, db.getBloodPressureManager().queryByDate(uid, date, watch.address).getBpDataList().get(0).getBpH());
        assertEquals(98, db.getBloodOxygenManager().queryByDate(uid, date, watch.address).getBoDataList().get(0).getBloodOxygen());

        assertEquals("2000", ((TextView) main.findViewById(R.id.home_sport_step_tv)).getText().toString());
        assertEquals("1.50", ((TextView) main.findViewById(R.id.home_sport_distance_tv)).getText().toString());
        // Joins every text in the card list with | separators, so one contains check per tile is
        // enough and the whole string serves as the failure message.
        String tiles = texts(main.findViewById(R.id.home_card_recycler));
        assertTrue(tiles, tiles.contains("80BMP") && tiles.contains("5H0M") && tiles.contains("120/80") && tiles.contains("98%"));
        // DataSyncCompleteEvent of a sync: MainActivity sets the watch's realtime sport reports.
        waitFor(() -> watch.getCommands().stream().anyMatch(c -> c[0] == (byte) 0xE0 && c[4] == 0x02 && c[6] == 0x02));
    }

    @Test
    public void pullOnTheHomeTabRefreshesTodayAndTheBattery() throws Exception {
        connectWatch();
        watch.setBattery(57);
        // Two hourly records: 300 + 450 = 750 steps, 200 + 330 = 530 and 10000 + 15000 = 25000,
        // matching the 0x04/0x00 totals frame sent ahead of them.
        ByteBuffer steps = ByteBuffer.allocate(2 * 12).putInt(300).putInt(200).putInt(10000).putInt(450).putInt(330).putInt(15000);
        // The pull's 0x01/0x01 request is answered with the day's totals, the hourly records and
        // the closing 0x01/0x03 frame.
        watch.reply(0x01, 0x01, StandInWatch.frame(0x04, 0x00, ByteBuffer.allocate(12).putInt(750).putInt(530).putInt(25000).array()),
                today(0x04, 0x01, 2, steps), StandInWatch.frame(0x01, 0x03, new byte[0]));

        pullToSync();

        assertEquals(57, AppConfig.getInstance().getBatteryBean().getBattery());
        assertEquals("750", ((TextView) main.findViewById(R.id.home_sport_step_tv)).getText().toString());
        // The step total is persisted under HomeFragment.SHARE_SPORT_STEPS as well as shown.
        assertEquals(750, SpUtils.getData(HomeFragment.SHARE_SPORT_STEPS, 0));
        main.findViewById(R.id.main_tab_data_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView battery = main.findViewById(R.id.fragment_device_battery_img);
        // Battery 57 is drawn with icon_device_battery_4; the check reads which resource the
        // drawable was created from.
        assertEquals(R.mipmap.icon_device_battery_4, shadowOf(battery.getDrawable()).getCreatedFromResId());
    }

    /** A pull ends in the layout's OnRefreshListener (after a view animation Robolectric doesn't draw). */
    private void pullToSync() throws Exception {
        SwipeRefreshLayout refresh = main.findViewById(R.id.home_refresh_layout);
        // Reads SwipeRefreshLayout's private mListener field; if that field is absent
        // getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // One second of main-looper time lets the refresh post its commands before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Done once an 0xE0 command with 0x01 in bytes 4 and 6 has gone out and NotifyWriteUtils
        // reports IDLE again.
        waitFor(() -> watch.getCommands().stream().anyMatch(c -> c[0] == (byte) 0xE0 && c[4] == 0x01 && c[6] == 0x01)
                && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE);
    }

    @Test
    public void theDaysSleepSentAgainOnAPullIsStoredOnce() throws Exception {
        watchInRange();
        ByteBuffer sleep = ByteBuffer.allocate(12).putInt(100 << 16).putInt(160 << 16 | 1).putInt(400 << 16 | 2);
        watch.reply(0x01, 0x00, StandInWatch.frame(0x01, 0x02, new byte[0]), today(0x04, 0x02, 3, sleep),
                StandInWatch.frame(0x01, 0x03, new byte[0]));
        connectBoundWatch();
        // The pull's answer repeats the same three sleep records for the same day that the connect
        // sync already stored.
        watch.reply(0x01, 0x01, today(0x04, 0x02, 3, sleep), StandInWatch.frame(0x01, 0x03, new byte[0]));

        pullToSync();

        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        List<SleepPartData> parts = DataManagerFactory.getInstance().getSleepManager().queryByDate(uid, date, watch.address).getSleepPartList();
        // Two parts, not four, so resending the day must not duplicate its sleep.
        assertEquals(2, parts.size());
    }

    @Test
    public void olderDayWithMoreStepsThanTodayKeepsItsOwnProgress() {
        watchInRange();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // One step record for today (300) and one for yesterday (5000) in a single reply; each
        // day's progress must come from its own frame even when the older day has more steps.
        watch.reply(0x01, 0x00, StandInWatch.frame(0x01, 0x02, new byte[0]),
                today(0x04, 0x01, 1, ByteBuffer.allocate(12).putInt(300).putInt(200).putInt(10000)),
                day(yesterday, 0x04, 0x01, 1, ByteBuffer.allocate(12).putInt(5000).putInt(3500).putInt(200000)),
                StandInWatch.frame(0x01, 0x03, new byte[0]));
        connectBoundWatch();

        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        DayProgressManager progress = DataManagerFactory.getInstance().getDayProgressManager();
        assertEquals(300, progress.queryDate(uid, format.format(new Date())).getProgressValue());
        assertEquals(5000, progress.queryDate(uid, format.format(yesterday.getTime())).getProgressValue());
    }

    @Test
    public void batteryShowsOnTheDeviceTabAfterConnectAndFollowsTheWatch() {
        watchInRange();
        watch.setBattery(57);
        connectBoundWatch();
        main.findViewById(R.id.main_tab_data_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView battery = main.findViewById(R.id.fragment_device_battery_img);
        assertEquals(R.mipmap.icon_device_battery_4, shadowOf(battery.getDrawable()).getCreatedFromResId());

        // A battery change during the connection must reach AppConfig's battery bean and redraw
        // the icon: 20 maps to icon_device_battery_2.
        watch.setBattery(20);
        waitFor(() -> AppConfig.getInstance().getBatteryBean().getBattery() == 20);
        assertEquals(R.mipmap.icon_device_battery_2, shadowOf(battery.getDrawable()).getCreatedFromResId());
    }

    /**
     * Depth-first text dump: a TextView contributes its text plus |, a ViewGroup the dumps of its
     * children in index order, any other view nothing.
     */
    static String texts(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
