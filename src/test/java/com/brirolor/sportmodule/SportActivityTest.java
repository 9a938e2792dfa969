/*
 * Drives the sport flow end to end under Robolectric. The sport tab picks a mode and target, and
 * SportActivity runs with its SportDataService bound by hand. The tests feed GPS locations and
 * step-counter readings while advancing the main looper's clock. phone() must run first, because
 * it sets the static application, location manager, sensor manager and step sensor that launch and
 * walk use. After a session ends, the tests check the greenDAO tables through DataManagerFactory,
 * the sport and home tabs and the summary screen, or that a too short session leaves nothing
 * stored.
 */
package com.brirolor.sportmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.sportmodule.service.SportDataService;
import com.brirolor.sportmodule.utils.SportSpUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.function.sport.SportRecords;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.bean.SportStatisticsBean;
import com.lanremex.database.manager.DataManagerFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.List;

public class SportActivityTest extends AppTestCase {

    /**
     * Set by phone(); launch and walk read them, so they are null until phone() has run.
     */
    private static Application app;
    private static LocationManager locationManager;
    private static SensorManager sensorManager;
    private static Sensor stepSensor;

    /** Grants what the sport tab asks for, turns GPS on and gives the phone a step counter. */
    public static void phone() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front so neither screen runs into a missing location or activity recognition
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        sensorManager = app.getSystemService(SensorManager.class);
        stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensorManager).addSensor(stepSensor);
    }

    /** Starts SportActivity as Android would, with its service bound, and waits out the countdown. */
    public static SportActivity launch(Intent intent) {
        assertEquals(SportActivity.class.getName(), intent.getComponent().getClassName());
        // The bind intent copies sportMode from the start intent, or -1 when it has none.
        Intent bind = new Intent(app, SportDataService.class).putExtra("sportMode", intent.getIntExtra("sportMode", -1));
        SportDataService service = Robolectric.buildService(SportDataService.class, bind).create().get();
        // Robolectric does not start a bound service by itself; this registers the service's
        // binder so that the activity's bindService for this intent connects to the instance built
        // above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, SportDataService.class), service.onBind(bind));
        SportActivity activity = Robolectric.buildActivity(SportActivity.class, intent).setup().get();
        // Four seconds let the start countdown end; the first test asserts that its view is gone
        // right after.
        idle(4);
        return activity;
    }

    private static void idle(int seconds) {
        // idleFor moves the main looper's clock forward and runs every task due within that time,
        // so timers in the activity tick as if real seconds passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The phone reports a fix and its step count, then a second passes. */
    public static void walk(double latitude, int steps) {
        // Only latitude changes between calls; 0.00009 degrees of latitude is about 10 m, since
        // one degree is about 111 km.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(13.0);
        location.setAccuracy(5);
        location.setSpeed(1.5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
        // A step counter reports a running total, so readings start at 1000; showing 150 after ten
        // seconds proves the session counts from its first reading, not from zero.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(stepSensor).setValues(new float[]{1000 + steps}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        idle(1);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if it is not
     * under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void runWithTimeTargetFromSportTab() {
        String uid = login().getUid();
        SportRecords.profile(uid);
        MainActivity main = runOnTheSportTab();
        // The target picker is a popup window, not an activity or dialog, so it is read from the
        // shadow application.
        click(main, R.id.fragment_sport_target_set_img);
        View target = shadowOf(app).getLatestPopupWindow().getContentView();
        click(target, R.id.time_tv);
        ViewGroup pages = target.findViewById(R.id.target_viewpager);
        View timePage = null;
        // Pages are matched by the wheel they hold rather than by index, so the order of pages in
        // the pager does not matter.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).findViewById(R.id.select_time_ruler_view) != null) {
                timePage = pages.getChildAt(i);
            }
        }
        click(timePage, R.id.target_edit_img);
        ((TextView) timePage.findViewById(R.id.target_edit)).setText("1");
        click(target, R.id.confirm_tv);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Running starts as mode 1; choosing the time page and typing 1 gives targetType 2 and
        // targetValue 1.
        assertEquals(1, intent.getIntExtra("sportMode", -1));
        assertEquals(2, intent.getIntExtra("targetType", -1));
        assertEquals(1, intent.getIntExtra("targetValue", -1));

        SportActivity sport = launch(intent);
        View root = sport.findViewById(R.id.sport_keep_on_rl);
        assertEquals(View.GONE, root.findViewById(R.id.sport_count_down_fl).getVisibility());
        // Ten fixes 10 m apart to the north, 15 steps a second.
        for (int i = 0; i <= 10; i++) {
            walk(52.0 + i * 0.00009, i * 15);
        }
        // Eleven locations give ten 10 m gaps, so 100 m shows as 0.10 km; the last reading, at i =
        // 10, is 150 steps.
        assertEquals("0.10", text(root, R.id.sport_distance_tv));
        assertEquals("150", text(root, R.id.sport_data_right_tv));

        click(root, R.id.sport_pause_img);
        // While paused, a location 100 m further on and 150 more steps arrive, and five more
        // seconds pass; neither duration nor distance may move.
        String paused = text(root, R.id.sport_duration_tv);
        walk(52.0 + 20 * 0.00009, 300);
        idle(5);
        assertEquals(paused, text(root, R.id.sport_duration_tv));
        assertEquals("0.10", text(root, R.id.sport_distance_tv));
        click(root, R.id.sport_continue_img);
        for (int i = 11; i <= 20; i++) {
            walk(52.0 + i * 0.00009, 300 + i * 15);
        }
        // 0.20 means the ten resumed locations add 100 m measured from the last location before
        // the pause, so the one sent while paused is not counted.
        assertEquals("0.20", text(root, R.id.sport_distance_tv));
        // The step counter's first reading after the pause is the new base: 150 + 9 * 15.
        assertEquals("285", text(root, R.id.sport_data_right_tv));

        // Locking hides the controls; a horizontal drag across the full width of the unlock view
        // brings them back.
        click(root, R.id.sport_lock_img);
        assertEquals(View.GONE, root.findViewById(R.id.sport_control_ll).getVisibility());
        View unlock = root.findViewById(R.id.sport_unlock_img);
        unlock.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        unlock.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, unlock.getWidth(), 1, 0));
        unlock.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, unlock.getWidth(), 1, 0));
        assertEquals(View.VISIBLE, root.findViewById(R.id.sport_control_ll).getVisibility());

        // The path has 21 points: 11 before the pause and 10 after, with none for the paused
        // location.
        assertEquals(21, map(sport, R.id.sport_mapView).getPolylines().get(0).getPoints().size());
        // About 21 counted seconds have passed in walks; 40 more carry the run past the time
        // target of 1.
        idle(40);
        assertEquals(sport.getString(R.string.sport_goal_completed), text(root, R.id.target_set_tv));

        // A touch-down on the end view, followed by a second of idling, ends the run.
        root.findViewById(R.id.sport_end_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idle(1);
        assertTrue(sport.isFinishing());
        Intent summary = shadowOf(sport).getNextStartedActivity();
        assertEquals(SportSummaryActivity.class.getName(), summary.getComponent().getClassName());
        List<SportDataBean> records = DataManagerFactory.getInstance().getSportDataManager().queryAllEnd(uid);
        assertEquals(1, records.size());
        SportDataBean record = records.get(0);
        assertEquals(record.getId().longValue(), summary.getLongExtra("selectRecordId", 0));
        assertEquals(1, record.getSportMode());
        // Distance is checked to within 2 m of 200, and the step count equals the 285 shown on
        // screen.
        assertEquals(200, record.getDistance(), 2);
        assertEquals(285, record.getStep());
        assertEquals(2, record.getTargetType());
        // The stored path is a list of segments; the first segment holds all 21 points, matching
        // the map.
        assertEquals(21, record.getPathLinePointList().get(0).size());
        SportStatisticsBean statistics = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll().get(0);
        // The saved run is counted once in the run statistics, with the record's own duration.
        assertEquals(1, statistics.getRunTotalComplete());
        assertEquals(record.getDuration(), statistics.getRunTotalDuration());
        assertEquals(record.getId(), SportSpUtils.getShareData("share_name_last_sport_data", SportDataBean.class).getId());

        // The sport tab heard of the end and shows the new run total.
        RecyclerView tabPages = (RecyclerView) ((ViewGroup) main.findViewById(R.id.fragment_sport_view_pager)).getChildAt(0);
        assertEquals("0.20", text(tabPages.findViewHolderForAdapterPosition(1).itemView, R.id.fragment_sport_record_distance_tv_light));
        // So does the home tab's sport card.
        click(main, R.id.main_tab_health_ll);
        assertNotNull(find(main.findViewById(R.id.home_card_recycler), "0.20km"));

        // The summary is built from the started intent, so it loads the record through
        // selectRecordId.
        SportSummaryActivity result = Robolectric.buildActivity(SportSummaryActivity.class, summary).setup().get();
        assertEquals("0.20", text(result.getWindow().getDecorView(), R.id.sport_summary_distance_tv));
        assertEquals(21, map(result, R.id.sport_summary_mapView).getPolylines().get(0).getPoints().size());
    }

    @Test
    public void reopenedTargetDialogStartsWithTheTargetItShows() {
        String uid = login().getUid();
        SportRecords.profile(uid);
        MainActivity main = runOnTheSportTab();
        // A first opening: the distance wheel turned 3 ticks up, 1 typed as the time, then cancel.
        click(main, R.id.fragment_sport_target_set_img);
        View target = shadowOf(app).getLatestPopupWindow().getContentView();
        View wheel = page(target, R.id.select_distance_ruler_view).findViewById(R.id.select_distance_ruler_view);
        // The drag is measured in multiples of 10 dp, converted to pixels with the display
        // density.
        float divider = 10 * app.getResources().getDisplayMetrics().density;
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 10, 0));
        // Moving left by 3.3 of those widths turns the wheel until it reads 8.
        wheel.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 500 - 3.3f * divider, 10, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 500 - 3.3f * divider, 10, 0));
        assertEquals("8", text(page(target, R.id.select_distance_ruler_view), R.id.num_distance_tv));
        click(target, R.id.time_tv);
        View timePage = page(target, R.id.select_time_ruler_view);
        click(timePage, R.id.target_edit_img);
        ((TextView) timePage.findViewById(R.id.target_edit)).setText("1");
        // Cancel closes the picker with the wheel moved and the time typed; the reopened picker is
        // then checked against what it shows.
        click(target, R.id.cancel_tv);

        // Opened again, each page starts on its wheel and confirm takes the number shown.
        click(main, R.id.fragment_sport_target_set_img);
        target = shadowOf(app).getLatestPopupWindow().getContentView();
        // Whatever number the wheel shows on reopening, confirm must send that same number as
        // targetValue.
        String distance = text(page(target, R.id.select_distance_ruler_view), R.id.num_distance_tv);
        click(target, R.id.confirm_tv);
        assertEquals(distance, String.valueOf(shadowOf(main).getNextStartedActivity().getIntExtra("targetValue", -1)));
        click(main, R.id.fragment_sport_target_set_img);
        target = shadowOf(app).getLatestPopupWindow().getContentView();
        click(target, R.id.time_tv);
        String time = text(page(target, R.id.select_time_ruler_view), R.id.num_time_tv);
        click(target, R.id.confirm_tv);
        assertEquals(time, String.valueOf(shadowOf(main).getNextStartedActivity().getIntExtra("targetValue", -1)));
    }

    /** The page of the target dialog that holds the given wheel. */
    /** The sport tab with running picked, on a phone with GPS. */
    private MainActivity runOnTheSportTab() {
        // phone() runs before MainActivity is built, so the activity starts with permissions, GPS
        // and the step sensor already in place.
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_sport_ll);
        click(main, R.id.fragment_sport_run_title_rl);
        return main;
    }

    /**
     * Returns the first page in child order that holds the wheel, or null if none does.
     */
    private static View page(View target, int wheelId) {
        ViewGroup pages = target.findViewById(R.id.target_viewpager);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).findViewById(wheelId) != null) {
                return pages.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void tooShortSessionIsDropped() {
        String uid = login().getUid();
        SportRecords.profile(uid);
        phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_sport_ll);
        // The mode icon starts a session at once, with mode 0 and no target extras.
        click(main, R.id.fragment_sport_mode_img);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(0, intent.getIntExtra("sportMode", -1));
        assertFalse(intent.hasExtra("targetType"));
        SportActivity sport = launch(intent);
        // Only four locations, covering 30 m and about four seconds of walking, before the session
        // ends.
        for (int i = 0; i <= 3; i++) {
            walk(52.0 + i * 0.00009, i * 15);
        }
        sport.findViewById(R.id.sport_end_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idle(1);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, sport.getString(R.string.sport_can_not_save_msg)));
        // Choosing end in the dialog discards the session: no summary starts and both tables stay
        // empty.
        find(dialog, sport.getString(R.string.text_end)).performClick();
        idle(1);
        assertTrue(sport.isFinishing());
        assertNull(shadowOf(sport).getNextStartedActivity());
        assertTrue(DataManagerFactory.getInstance().getSportDataManager().queryAll().isEmpty());
        assertTrue(DataManagerFactory.getInstance().getSportStatisticsManager().queryAll().isEmpty());
    }

    /**
     * getMapAsync delivers the map through a posted callback, so the looper is idled before
     * reading the one-element holder the lambda writes to; the result is null if the callback
     * never ran.
     */
    private static GoogleMap map(Activity activity, int mapViewId) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(mapViewId)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /**
     * Searches depth-first and returns the first TextView, in child order, whose text has the same
     * characters; contentEquals also matches styled text.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Accepts an Activity or a View; idling afterwards runs the work the click posted to the main
     * looper before the next assertion.
     */
    private static void click(Object root, int id) {
        (root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
