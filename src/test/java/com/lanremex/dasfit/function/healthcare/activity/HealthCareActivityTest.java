/*
 * Exercises HealthCareActivity with a friend who has posted today's steps and a shared place.
 * Helpers prepare the friend's data, build the intent from the "me" tab, and open the screen with
 * a simulated GPS fix before picking the friend in the strip. They also fill the shared fields
 * controller, activity and map, which the tests read later. The tests check the friend's panel and
 * map markers, the posting of my own fix, an out-of-order answer from a held IO queue, the strip
 * after deleting the friend, and the navigation sheet.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.healthcare.FamilyCareTestCase;
import com.lanremex.dasfit.function.healthcare.bean.FriendDailyDataBean;
import com.lanremex.dasfit.function.healthcare.bean.FriendInfoBean;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.network.NetWorkManager;
import com.ys.module.utils.DateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public class HealthCareActivityTest extends FamilyCareTestCase {

    /**
     * HOME and FRIEND share a longitude and differ by 0.018° of latitude; FRIEND matches the
     * position the friend posts.
     */
    private static final LatLng HOME = new LatLng(22.54, 114.05);
    private static final LatLng FRIEND = new LatLng(22.558, 114.05);

    /**
     * Set by openAndPickFriend; a test that builds the activity itself sets only activity.
     */
    private ActivityController<HealthCareActivity> controller;
    private HealthCareActivity activity;
    /**
     * Filled by the MapView's async callback and read only inside waitFor conditions and after
     * them.
     */
    private GoogleMap map;

    /**
     * The intent of the "me" tab's family-care row.
     */
    private static Intent fromMyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switching tabs attaches the "me" fragment; idling lets it lay out so its family-care row
        // can be found.
        main.findViewById(R.id.main_tab_my_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Anything started before the row's click is cleared, so getNextStartedActivity returns
        // the family-care intent.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.fragment_my_health_care_rl).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HealthCareActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The friend has walked today and, 3 h 20 min ago, shared a place 2 km north of mine (1.99 km
     * on the ellipsoid).
     */
    private void friendWalkedAndSharedPlace() {
        befriend();
        // In seconds, the unit the posting requests use. The position time now - 3*3600 - 1200
        // lies 12000 s in the past.
        long now = System.currentTimeMillis() / 1000;
        as(friend, () -> {
            call(NetWorkManager.getRequest().postHealthStepAdd(signed("device_mac", "AA:BB:CC:DD:EE:FF",
                    "insert_time", String.valueOf(now), "step", "4321", "calorie", "150000", "distance", "2500")));
            call(NetWorkManager.getRequest().postSelfPosition(signed("insert_time", String.valueOf(now - 3 * 3600 - 1200),
                    "lat", "22.558", "lon", "114.05", "position", "Harbour Road")));
        });
        // Granted so that the screen can take the simulated fix instead of asking for location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Opens family care with location allowed, gets a fix at HOME and picks the friend in the strip.
     */
    private void openAndPickFriend(Intent intent) {
        controller = Robolectric.buildActivity(HealthCareActivity.class, intent).setup();
        activity = controller.get();
        ((MapView) activity.findViewById(R.id.health_care_map_view)).getMapAsync(m -> map = m);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(HOME.latitude);
        fix.setLongitude(HOME.longitude);
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager delivers this fix to the listeners the screen registered.
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);

        RecyclerView strip = activity.findViewById(R.id.health_care_friend_recycler);
        // The friend is picked while my own day may still be loading: its answer keeps the friend's day.
        waitFor(() -> strip.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Done only when the friend's steps show and both markers, mine and the friend's, are on
        // the map.
        waitFor(() -> "4321".equals(text(R.id.health_care_friend_step_tv)) && map.getMarkers().size() == 2);
    }

    @Test
    public void showsTheFriendsDayAndPlaceAndPostsMine() {
        friendWalkedAndSharedPlace();
        openAndPickFriend(fromMyTab());

        assertEquals("2.50", text(R.id.health_care_friend_distance_tv));
        assertEquals("150.00", text(R.id.health_care_friend_burned_tv));
        assertEquals("Account:" + friend.getUid(), text(R.id.health_care_friend_account_tv));
        // The place time 12000 s ago, 3 h 20 min, is shown as whole hours, "3 hours ago", directly
        // after the place name.
        assertEquals("1.99 km from you · Harbour Road3 hours ago", text(R.id.health_care_friend_position_tv));
        // With the friend picked, the camera centres on the friend. The location button then moves
        // it back to my fix.
        assertAt(FRIEND, map.getCameraPosition().target);
        assertAt(HOME, map.getMarkers().get(0).getPosition());
        assertAt(FRIEND, map.getMarkers().get(1).getPosition());

        activity.findViewById(R.id.health_care_location_img).performClick();
        assertAt(HOME, map.getCameraPosition().target);

        // My first fix reached the server: the friend reads it back in my daily summary.
        as(friend, () -> waitFor(() -> {
            // Polled because my fix is posted in the background. The coordinates are compared with
            // ==, so the server must return exactly the doubles the fix carried.
            FriendDailyDataBean mine = call(NetWorkManager.getRequest().getFriendDailyData(signed("friend_uid", me.getUid(),
                    "day_date", DateUtils.YYYY_MM_DD_DATA.format(new Date()))));
            return mine.getGuardLocus() != null && mine.getGuardLocus().getLat() == HOME.latitude
                    && mine.getGuardLocus().getLon() == HOME.longitude;
        }));
    }

    @Test
    public void myOwnDayAnsweredAfterIPickTheFriendKeepsTheFriendsDay() {
        friendWalkedAndSharedPlace();
        // The requests wait in a queue and are answered in the order the test chooses.
        Deque<Runnable> requests = new ArrayDeque<>();
        // Every task scheduled on the IO scheduler is only queued, so nothing reaches the server
        // until the test runs it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(requests::add));
        try {
            activity = Robolectric.buildActivity(HealthCareActivity.class, new Intent(RuntimeEnvironment.getApplication(), HealthCareActivity.class)).setup().get();
            // Runs just the most recently queued request, leaving earlier ones waiting so they can
            // be answered after the pick.
            requests.pollLast().run();
            shadowOf(Looper.getMainLooper()).idle();
            ((RecyclerView) activity.findViewById(R.id.health_care_friend_recycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
            // The pick queued one more request. Running it alone must show the friend's 4321
            // steps.
            requests.pollLast().run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("4321", text(R.id.health_care_friend_step_tv));

            // The rest are drained oldest first. Any late answer must leave the friend's steps and
            // account in the panel.
            while (!requests.isEmpty()) {
                requests.poll().run();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("4321", text(R.id.health_care_friend_step_tv));
            assertEquals("Account:" + friend.getUid(), text(R.id.health_care_friend_account_tv));
        } finally {
            // Restores the normal IO scheduler even when an assertion fails, so later tests are
            // not left with a queue nobody runs.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void deletingTheLastFriendEmptiesTheStripAndPanel() {
        friendWalkedAndSharedPlace();
        openAndPickFriend(fromMyTab());
        // Deleted in member management; family care shows again.
        FriendInfoBean relation = friends().get(0);
        // The relation is deleted straight through the server, and pausing and resuming stands in
        // for returning from member management.
        call(NetWorkManager.getRequest().postDeleteFriend(signed("friend_uid", relation.getFriendUid(), "relation_id", relation.getId())));
        controller.pause().resume();

        RecyclerView strip = activity.findViewById(R.id.health_care_friend_recycler);
        // Two strip items are left, the panel falls back to my account, and only my marker remains
        // on the map.
        waitFor(() -> strip.getAdapter().getItemCount() == 2);
        assertEquals("Account:" + me.getUid(), text(R.id.health_care_friend_account_tv));
        assertEquals(1, map.getMarkers().size());
    }

    @Test
    public void navigatesWithTheInstalledMapApp() {
        friendWalkedAndSharedPlace();
        openAndPickFriend(new Intent(RuntimeEnvironment.getApplication(), HealthCareActivity.class));
        PackageInfo googleMaps = new PackageInfo();
        googleMaps.packageName = "com.google.android.apps.maps";
        googleMaps.applicationInfo = new ApplicationInfo();
        googleMaps.applicationInfo.packageName = googleMaps.packageName;
        // Makes the package manager report the maps package as installed; the other choice in the
        // sheet stays uninstalled.
        shadowOf(activity.getPackageManager()).installPackage(googleMaps);

        activity.findViewById(R.id.health_care_navigation_img).performClick();
        clickSheetItem("Amap");
        assertEquals("Amap is not installed", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.health_care_navigation_img).performClick();
        clickSheetItem("Google Maps");
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        // The navigation target is FRIEND's coordinates, not my fix.
        assertEquals("google.navigation:q=22.558,114.05", navigation.getData().toString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
    }

    private void clickSheetItem(String label) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View item = find(sheet.getWindow().getDecorView(), text(label));
        // The label itself may not be clickable, so the loop climbs parents until it reaches the
        // view that holds the sheet item's listener.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each choice, installed or not, must also close the sheet.
        assertTrue(!sheet.isShowing());
    }

    private static void assertAt(LatLng expected, LatLng actual) {
        // A delta of 0 demands exact equality, so coordinates must pass through without rounding.
        assertEquals(expected.latitude, actual.latitude, 0);
        assertEquals(expected.longitude, actual.longitude, 0);
    }

    /**
     * Reads a TextView of the current activity as a String.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
