/*
 * Covers MainActivity's five bottom tabs and the home tab's data flow to and from the watch. The
 * tab tests expect one fragment per tag, only the chosen one visible, and no duplicates after the
 * activity is recreated. The watch tests feed frames built by WatchData, or read back sent
 * commands with last, which finds the newest command frame for an id and key; this checks the home
 * tab's steps, charts and cards, the weather and the step target end to end.
 */
package com.lanremex.dasfit.function.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.device.DeviceViews;
import com.lanremex.dasfit.function.home.WatchData;
import com.lanremex.dasfit.function.home.fragment.HomeFragment;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Stream;

public class MainActivityTest extends AppTestCase {

    @Test
    public void startShowsTheHealthTabAlone() {
        login();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Tag order matches tab order; index 0 is the health tab.
        String[] tags = {"homeFragment", "sportFragment", "dialFragment", "deviceFragment", "myFragment"};
        for (int j = 0; j < tags.length; j++) {
            // The tag is the assertion message, so a failure names the fragment whose visibility
            // is wrong.
            assertEquals(tags[j], j == 0, activity.getSupportFragmentManager().findFragmentByTag(tags[j]).isVisible());
        }
        int[] icons = {R.id.main_tab_health_iv, R.id.main_tab_sport_iv, R.id.main_tab_dial_iv, R.id.main_tab_data_iv, R.id.main_tab_my_iv};
        // Only the health icon uses the checked image; every other tab shows its unchecked one.
        int[] images = {R.mipmap.icon_tab_states_checked, R.mipmap.icon_tab_sports_unchecked, R.mipmap.icon_tab_dial_unchecked,
                R.mipmap.icon_tab_device_unchecked, R.mipmap.icon_tab_my_unchecked};
        for (int j = 0; j < icons.length; j++) {
            assertEquals(images[j], shadowOf(activity.<ImageView>findViewById(icons[j]).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tabsSwitch() {
        login();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] tags = {"homeFragment", "sportFragment", "dialFragment", "deviceFragment", "myFragment"};
        int[] tabs = {R.id.main_tab_health_ll, R.id.main_tab_sport_ll, R.id.main_tab_dial_ll, R.id.main_tab_data_ll, R.id.main_tab_my_ll};
        // Clicking from the last tab back to the first means each click switches away from another
        // tab, including the final return to health, which is shown at start.
        for (int i = tabs.length - 1; i >= 0; i--) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < tags.length; j++) {
                assertEquals(tags[j], i == j, activity.getSupportFragmentManager().findFragmentByTag(tags[j]).isVisible());
            }
        }
    }

    @Test
    public void recreatedMainKeepsOneFragmentPerTab() {
        login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate exactly one fragment per tag must exist, not a restored one plus a newly
        // added one.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (String tag : new String[]{"homeFragment", "sportFragment", "dialFragment", "deviceFragment", "myFragment"}) {
            assertEquals(tag, 1, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> tag.equals(f.getTag())).count());
        }
    }

    @Test
    public void healthTabShowsTheDayTheWatchSent() {
        connectWatch();
        Calendar today = Calendar.getInstance();
        // The hours add up to 3000 steps, 2100 m and 120000 calories, which the screen shows as
        // "3000", "2.10" and "120.00". Sleep from minute 0 to 450 gives the card's 7H30M. All
        // frames are given as the watch's reply to id 0x01, key 0x01.
        watch.reply(0x01, 0x01, WatchData.hourSteps(today, new int[]{1000, 700, 40000}, new int[]{2000, 1400, 80000}),
                WatchData.health(0, today, new int[]{8 * 3600, 0, 72}), WatchData.health(1, today, new int[]{9 * 3600, 120, 80}),
                WatchData.health(2, today, new int[]{10 * 3600, 0, 98}), WatchData.sleep(today, 0, 450, 120, 300, 30));
        ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("homeFragment")).onRefresh();
        // Idling one second lets delayed work posted by the refresh run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        TextView stepTv = main.findViewById(R.id.home_sport_step_tv);
        waitFor(() -> "3000".equals(stepTv.getText().toString()));
        assertEquals("2.10", main.<TextView>findViewById(R.id.home_sport_distance_tv).getText().toString());
        assertEquals("120.00", main.<TextView>findViewById(R.id.home_sport_calorie_tv).getText().toString());
        LineChart hrChart = main.findViewById(R.id.home_hr_line_chart);
        waitFor(() -> hrChart.getLineData() != null);
        // Data set 1 holds the heart rate readings, and its first entry is the 08:00 value 72.
        assertEquals(72f, hrChart.getLineData().getDataSets().get(1).getEntryForIndex(0).getY(), 0);
        // One point an hour: the x axis ends at hour 23.
        assertEquals(23f, hrChart.getLineData().getXRange()[1], 0);
        View cards = main.findViewById(R.id.home_card_recycler);
        // Cards are matched by their text: "72BMP" as the app spells it, sleep 7H30M, blood
        // pressure 120/80 and SpO2 98%.
        waitFor(() -> Stream.of("72BMP", "7H30M", "120/80 mmHg", "98%").allMatch(value -> DeviceViews.withText(cards, value) != null));
    }

    @Test
    public void weatherAndStepTargetGoToTheWatch() {
        connectWatch();
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(114.06);
        // A GPS fix is simulated so the app can look up weather for it; the weather text is
        // expected to end with a 23 to 31 degree range.
        shadowOf(locations).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TextView weatherTv = main.findViewById(R.id.home_weather_city_temp_tv);
        waitFor(() -> weatherTv.getText().toString().endsWith("23℃~31℃"));
        // Fifteen more idle seconds let the weather go out to the watch as command id 0x05, key
        // 0x00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        waitFor(() -> last(0x05, 0x00) != null);
        byte[] weather = last(0x05, 0x00);
        // Each temperature is sent plus 0x40: 31 becomes 0x5F at byte 14 and 23 becomes 0x57 at
        // byte 15.
        assertEquals(0x40 + 31, weather[9 + 5]);
        assertEquals(0x40 + 23, weather[9 + 6]);

        main.findViewById(R.id.home_target_set_img).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 7 of the target dialog is 8000 steps.
        shadowOf(dialog).clickOnItem(7);
        // The target goes out big-endian in bytes 11 and 12: 8000 is 0x1F40, so byte 11 is 0x1F
        // and byte 12 is 0x40.
        waitFor(() -> last(0x02, 0x05)[12] == (byte) (8000 & 0xff) && last(0x02, 0x05)[11] == (byte) (8000 >> 8));
        // 5000 is only the default returned when no target is saved.
        assertEquals(8000, SpUtils.getData("step_target", 5000));
    }

    private byte[] last(int id, int key) {
        List<byte[]> commands = watch.getCommands();
        // Scans from the end so the newest match wins; frames counted have 0xE0 in byte 0, the id
        // in byte 4 and the key in byte 6. Returns null when none match.
        for (int i = commands.size() - 1; i >= 0; i--) {
            if (commands.get(i)[0] == (byte) 0xE0 && commands.get(i)[4] == id && commands.get(i)[6] == key) {
                return commands.get(i);
            }
        }
        return null;
    }
}
