/*
 * Checks a sport's totals screen against stored sessions and the statistics row. The first test
 * stores two runs and one session of mode 3, then writes into the statistics row the run sums the
 * sport screen keeps. It reaches the totals from the history screen's distance row and checks each
 * figure, the count and largest burn that the totals screen works out and saves back, and the
 * share intent. The second test starts the totals directly for runs, then switches to walking,
 * which has no sessions.
 */
package com.lanremex.dasfit.function.sport;

import static com.lanremex.dasfit.function.sport.SportRecords.click;
import static com.lanremex.dasfit.function.sport.SportRecords.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.share.SportSingleShareActivity;
import com.lanremex.database.bean.SportStatisticsBean;
import com.lanremex.database.manager.DataManagerFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SportHistoryTotalActivityTest extends AppTestCase {

    @Test
    public void runTotalsFromTheRunHistory() {
        String uid = login().getUid();
        long now = System.currentTimeMillis();
        SportRecords.store(uid, 1, now - 7200000, 3200, 1200, 210, 3900);
        SportRecords.store(uid, 1, now - 3600000, 1800, 600, 110, 2100);
        SportRecords.store(uid, 3, now, 1000, 900, 40, 1400);
        // The run figures SportActivity keeps; the count and the largest burn are not kept yet.
        SportStatisticsBean statistics = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll().get(0);
        statistics.setRunDistance(5000);
        statistics.setRunTotalDuration(1800);
        statistics.setRunFarthestDistance(3200);
        statistics.setRunLongestDuration(1200);
        DataManagerFactory.getInstance().getSportStatisticsManager().saveOrUpdate(statistics);

        SportHistoryActivity history = Robolectric.buildActivity(SportHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SportHistoryActivity.class).putExtra("value", 1)).setup().get();
        click(history, R.id.sport_history_day_distance_rl);
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("value", -1));
        SportHistoryTotalActivity totals = Robolectric.buildActivity(SportHistoryTotalActivity.class, intent).setup().get();
        assertEquals(totals.getString(R.string.text_total_run), text(totals, R.id.sport_history_total_title_tv));
        // From the row: 5000 m is 5.00 km, the farthest 3200 m is 3.20, the longest 1200 s is
        // 00:20:00, 1800 s is 30 min, and 1800 s over 5 km is 360 s per km, shown as 6'0''.
        assertEquals("5.00", text(totals, R.id.sport_history_total_distance_data_tv));
        assertEquals("3.20", text(totals, R.id.sport_history_total_farthest_distance_tv));
        assertEquals("00:20:00", text(totals, R.id.sport_history_total_longest_time_tv));
        assertEquals("30", text(totals, R.id.sport_history_total_time_tv));
        assertEquals("6'0''", text(totals, R.id.sport_history_total_pace_tv));
        // Burn and count come from the two mode 1 sessions only: 210 + 110 = 320, leaving out the
        // mode 3 session's 40. The largest single burn is 210.
        assertEquals("320", text(totals, R.id.sport_history_total_burned_tv));
        assertEquals("2", text(totals, R.id.sport_history_total_complete_tv));
        assertEquals("210", text(totals, R.id.sport_history_total_highest_burned_tv));
        // The missing figures were worked out from the runs and kept.
        statistics = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll().get(0);
        assertEquals(2, statistics.getRunTotalComplete());
        assertEquals(210, statistics.getRunLargestCalorie());

        // Sharing passes the sport mode on under "sportMode" rather than "value".
        click(totals, R.id.health_history_total_share_img);
        intent = shadowOf(totals).getNextStartedActivity();
        assertEquals(SportSingleShareActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("sportMode", -1));
    }

    @Test
    public void aSportWithoutRecordsShowsNoCountAndNoBurn() {
        String uid = login().getUid();
        SportRecords.store(uid, 1, System.currentTimeMillis(), 3200, 1200, 210, 3900);
        SportHistoryTotalActivity totals = Robolectric.buildActivity(SportHistoryTotalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SportHistoryTotalActivity.class).putExtra("value", 1)).setup().get();
        // No run figures are set in the statistics row here, yet count and burn show the one
        // stored run.
        assertEquals("1", text(totals, R.id.sport_history_total_complete_tv));
        assertEquals("210", text(totals, R.id.sport_history_total_burned_tv));

        // Walking, picked in the title's list.
        click(totals, R.id.sport_history_total_toggle_img);
        ListView modes = SportHistoryActivityTest.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        modes.performItemClick(modes.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(totals.getString(R.string.text_total_walking), text(totals, R.id.sport_history_total_title_tv));
        // Walking has no sessions, so count and burn both read 0.
        assertEquals("0", text(totals, R.id.sport_history_total_complete_tv));
        assertEquals("0", text(totals, R.id.sport_history_total_burned_tv));
    }
}
