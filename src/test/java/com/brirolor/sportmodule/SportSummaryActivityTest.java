/*
 * Stores one run for a fresh guest login, finds it through the month history screen and checks the
 * summary screen it opens. The run's id reaches the summary only as the "selectRecordId" extra of
 * the captured intent, so the summary is built by hand from that intent; the test then reads its
 * text views and the track drawn on its map.
 */
package com.brirolor.sportmodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.function.sport.SportHistoryTotalActivity;
import com.lanremex.dasfit.function.sport.SportRecords;
import com.lanremex.database.bean.SportDataBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SportSummaryActivityTest extends AppTestCase {

    @Test
    public void storedRunFromTheMonthList() {
        String uid = login().getUid();
        // The expected figures trace from these values: 3200 shows as 3.20, 1200 as 00:20:00, so
        // it counts seconds, and the pace 6'15'' is 1200 s / 3.20 = 375 s, that is 6 min 15 s.
        SportDataBean run = SportRecords.store(uid, 1, System.currentTimeMillis(), 3200, 1200, 210, 3900);
        // The "value" extra carries 1, the same number passed first to store().
        SportHistoryTotalActivity totals = Robolectric.buildActivity(SportHistoryTotalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SportHistoryTotalActivity.class).putExtra("value", 1)).setup().get();
        RecyclerView months = totals.findViewById(R.id.sport_history_total_data_recycler);
        // The newest month is the last one, shown on top.
        View month = months.findViewHolderForAdapterPosition(months.getAdapter().getItemCount() - 1).itemView;
        month.findViewById(R.id.item_sport_history_title_rl).performClick();
        // Runs the work the click posted to the main looper, so the month's record list is filled
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again because the holder fetched before the click may have been rebound or
        // replaced.
        month = months.findViewHolderForAdapterPosition(months.getAdapter().getItemCount() - 1).itemView;
        RecyclerView records = month.findViewById(R.id.item_sport_history_recycler);
        records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sport_history_month_list_data_rl).performClick();
        // Robolectric records the intent instead of starting the activity, so the summary screen
        // is built from it below.
        Intent intent = shadowOf(totals).getNextStartedActivity();
        assertEquals(run.getId().longValue(), intent.getLongExtra("selectRecordId", 0));

        SportSummaryActivity summary = Robolectric.buildActivity(SportSummaryActivity.class, intent).setup().get();
        assertEquals(summary.getString(R.string.text_outdoor_running), text(summary, R.id.sport_summary_title_tv));
        assertEquals("3.20", text(summary, R.id.sport_summary_distance_tv));
        assertEquals("00:20:00", text(summary, R.id.sport_summary_duration_tv));
        assertEquals("210", text(summary, R.id.sport_summary_burned_tv));
        assertEquals("6'15''", text(summary, R.id.sport_summary_pace_tv));
        assertEquals("3900", text(summary, R.id.sport_summary_step_tv));
        // A one-slot array lets the lambda hand the map out; the callback only runs once the
        // looper idles below.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) summary.findViewById(R.id.sport_summary_mapView)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, map[0].getPolylines().get(0).getPoints().size());
        // Start and finish markers at the ends of the track.
        assertEquals(2, map[0].getMarkers().size());
        assertEquals(52.01, map[0].getMarkers().get(1).getPosition().latitude, 1e-9);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
