/*
 * Feeds a day of hourly step data from the watch and waits until the step manager has a row for
 * today. It then opens the walking history from the home screen and presses its share button,
 * checking the day poster's figures and the hand-off to the share sheet.
 */
package com.lanremex.dasfit.function.share;

import static com.lanremex.dasfit.function.sport.SportRecords.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.WatchData;
import com.lanremex.dasfit.function.home.fragment.newHistory.HistoryOfWalkActivity;
import com.lanremex.dasfit.function.sport.SportRecords;
import com.lanremex.database.manager.DataManagerFactory;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ShareSportActivityTest extends AppTestCase {

    @Test
    public void dayOfStepsPosterGoesToTheShareSheet() {
        connectWatch();
        Calendar today = Calendar.getInstance();
        watch.send(WatchData.hourSteps(today, new int[]{1000, 700, 40000}, new int[]{2000, 1400, 80000}));
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        SportRecords.profile(uid);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(today.getTime());
        // The query is keyed by uid, date and watch address, so the wait ends only once the data
        // is stored for this watch.
        waitFor(() -> DataManagerFactory.getInstance().getStepManager().queryByDate(uid, date, watch.address) != null);

        main.findViewById(R.id.home_sport_rl).performClick();
        Activity walk = Robolectric.buildActivity(HistoryOfWalkActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        walk.findViewById(R.id.title_bar_right_tv).performClick();
        ShareSportActivity poster = Robolectric.buildActivity(ShareSportActivity.class,
                shadowOf(walk).getNextStartedActivity()).setup().get();
        assertEquals(date, text(poster, R.id.share_date_tv));
        // The totals match sums across the two arrays sent above: 1000 + 2000 steps, 700 + 1400
        // shown as 2.10, and 40000 + 80000 shown as 120.00. With a single day, the average equals
        // the total.
        assertEquals("3000", text(poster, R.id.sport_statistics_total_step_tv));
        assertEquals("3000", text(poster, R.id.average_steps_num_tv));
        assertEquals("2.10", text(poster, R.id.sport_statistics_total_distance_tv));
        assertEquals("120.00", text(poster, R.id.sport_statistics_total_burned_tv));
        // A day has no run-time block.
        assertEquals(View.GONE, poster.findViewById(R.id.sport_statistics_total_run_ll).getVisibility());
        assertEquals(uid, text(poster, R.id.user_id));

        SportSingleShareActivityTest.assertShared(poster);
    }
}
