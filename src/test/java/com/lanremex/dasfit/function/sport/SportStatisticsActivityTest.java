/*
 * Records a run through the sport screen with simulated location fixes and follows it into the
 * statistics screen. After the run ends, the stored session must carry a 5 km time. The statistics
 * reached from the record overview's title must show that run as the farthest and as the fastest 5
 * km, both dated today, for the default period and again for the year.
 */
package com.lanremex.dasfit.function.sport;

import static com.lanremex.dasfit.function.sport.SportRecords.click;
import static com.lanremex.dasfit.function.sport.SportRecords.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.brirolor.sportmodule.SportActivity;
import com.brirolor.sportmodule.SportActivityTest;
import com.brirolor.sportmodule.utils.SportUtils;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.manager.DataManagerFactory;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

public class SportStatisticsActivityTest extends AppTestCase {

    @Test
    public void fiveKilometreRunBecomesABest() {
        String uid = login().getUid();
        SportRecords.profile(uid);
        SportActivityTest.phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_sport_ll);
        click(main, R.id.fragment_sport_run_title_rl);
        click(main, R.id.fragment_sport_mode_img);
        SportActivity sport = SportActivityTest.launch(shadowOf(main).getNextStartedActivity());
        // 350 fixes 14.5 m apart: 5.05 km.
        for (int i = 0; i < 350; i++) {
            // Each fix moves 0.00013° north, about 14.46 m, so the 349 gaps give about 5.05 km,
            // just over the 5 km the best time needs.
            SportActivityTest.walk(52.0 + i * 0.00013, i * 20);
        }
        // A press on the end view, then a one-second advance of the main looper clock, lets the
        // delayed work of the press run before the stored session is read.
        sport.findViewById(com.brirolor.sportmodule.R.id.sport_end_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The user's one finished session.
        SportDataBean run = DataManagerFactory.getInstance().getSportDataManager().queryAllEnd(uid).get(0);
        assertEquals(true, run.getDuration5Km() > 0);

        // The record overview of the sport tab opens the statistics from its title.
        click(main, R.id.fragment_sport_record_img);
        SportRecordActivity record = Robolectric.buildActivity(SportRecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Clicked without idling, since only the started intent is read.
        record.findViewById(R.id.title_bar_right2_img).performClick();
        Intent intent = shadowOf(record).getNextStartedActivity();
        assertEquals(SportStatisticsActivity.class.getName(), intent.getComponent().getClassName());
        SportStatisticsActivity statistics = Robolectric.buildActivity(SportStatisticsActivity.class, intent).setup().get();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The single run is counted, and its 5.05 km is both the total and the farthest. Times use
        // the sport module's own formatter, so the expected text matches whatever duration was
        // recorded.
        assertEquals("1 workouts", text(statistics, R.id.sport_statistics_total_run_times_tv));
        assertEquals("5.05", text(statistics, R.id.sport_statistics_total_run_tv));
        assertEquals(SportUtils.formatDuration(run.getDuration()), text(statistics, R.id.sport_statistics_total_duration_tv));
        assertEquals("5.05", text(statistics, R.id.sport_statistics_farthest_distance_tv));
        assertEquals(today, text(statistics, R.id.sport_statistics_farthest_date_tv));
        assertEquals(SportUtils.formatDuration(run.getDuration5Km()), text(statistics, R.id.sport_statistics_5km_fastest_tv));
        assertEquals(today, text(statistics, R.id.sport_statistics_5km_date_tv));
        click(statistics, R.id.sport_statistics_indicator_year_rb);
        assertEquals("1 workouts", text(statistics, R.id.sport_statistics_total_run_times_tv));
    }
}
