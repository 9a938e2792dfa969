/*
 * Test helpers that seed the database and shared preferences as the app's own screens leave them,
 * and that click and read views. store writes one finished session and folds it into the single
 * statistics row, so repeated calls accumulate. click and text let every assertion in the sport
 * tests follow an idled main looper.
 */
package com.lanremex.dasfit.function.sport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.database.bean.LatLngCoordinate;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.bean.SportStatisticsBean;
import com.lanremex.database.converter.bean.SportPathLineBean;
import com.lanremex.database.manager.DataManagerFactory;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Finished sessions stored in the form SportActivity stores them, for the screens that read them. */
public final class SportRecords {

    /** The profile the login screen caches for a signed-in user: metric units, data kept on the server. */
    public static void profile(String uid) {
        UserInfoBean info = new UserInfoBean();
        info.setUid(uid);
        info.setNickname("Runner");
        info.setInstitution(1);
        info.setDataStorage(2);
        SpUtils.saveJsonData("key_user_info", info);
    }

    /**
     * Mode, start time in ms, distance in metres, duration in seconds, calorie and step count
     * become one finished session of the given user. End time is start plus duration × 1000, and
     * the date is the start as yyyy-MM-dd in the default time zone. Pace is minutes per km: 1200 s
     * over 3200 m gives 20 / 3.2 = 6.25.
     */
    public static SportDataBean store(String uid, int mode, long startTime, double distance, long duration, int calorie, int step) {
        SportDataBean bean = new SportDataBean();
        bean.setUserId(uid);
        bean.setIsEnd(true);
        bean.setMac("");
        bean.setSportMode(mode);
        bean.setStartTime(startTime);
        bean.setEndTime(startTime + duration * 1000);
        bean.setDate(new SimpleDateFormat("yyyy-MM-dd").format(startTime));
        bean.setDistance(distance);
        bean.setDuration(duration);
        bean.setCalorie(calorie);
        bean.setStep(step);
        bean.setPace(duration / 60.0 / (distance / 1000));
        // A fixed bounding box and a one-segment path of three points, about 1.1 km north along
        // one meridian, give the screens a track to draw; the path does not follow the given
        // distance.
        bean.setSouthwestLat(52.0);
        bean.setSouthwestLng(13.0);
        bean.setNortheastLat(52.01);
        bean.setNortheastLng(13.0);
        bean.setPathLinePointList(Collections.singletonList(Arrays.asList(
                new SportPathLineBean(new LatLngCoordinate(52.0, 13.0), 2f),
                new SportPathLineBean(new LatLngCoordinate(52.005, 13.0), 2f),
                new SportPathLineBean(new LatLngCoordinate(52.01, 13.0), 2f))));
        DataManagerFactory.getInstance().getSportDataManager().saveOrUpdate(bean);
        // SportActivity adds each finished session to the overall totals of the statistics row.
        List<SportStatisticsBean> rows = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll();
        // Only the first row is read, so every call adds to the same row; a new row starts from
        // the bean's default totals.
        SportStatisticsBean statistics = rows.isEmpty() ? new SportStatisticsBean() : rows.get(0);
        statistics.setUserId(uid);
        statistics.setSportTimes(statistics.getSportTimes() + 1);
        statistics.setCalorie(statistics.getCalorie() + calorie);
        statistics.setDistance(statistics.getDistance() + distance);
        statistics.setDuration(statistics.getDuration() + duration);
        DataManagerFactory.getInstance().getSportStatisticsManager().saveOrUpdate(statistics);
        return bean;
    }

    /**
     * Idling after the click runs the work the click posted before the caller reads any view.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
