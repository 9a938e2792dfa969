/*
 * Checks the per-mode records screen reached from the sport tab. It stores mode-1 runs from 40
 * days ago and from today, plus one mode-3 record. It then filters by period and by mode through
 * the screen's drop-down lists, opens today's run summary, and closes an open list through its
 * dimmed background.
 */
package com.lanremex.dasfit.function.sport;

import static com.lanremex.dasfit.function.sport.SportRecords.click;
import static com.lanremex.dasfit.function.sport.SportRecords.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brirolor.sportmodule.SportSummaryActivity;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.database.bean.SportDataBean;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ModeRecordActivityTest extends AppTestCase {

    @Test
    public void runRecordsByPeriodAndMode() {
        String uid = login().getUid();
        SportRecords.profile(uid);
        long now = System.currentTimeMillis();
        // 40 days back is outside the current month on any date, so only the all-time count
        // includes this record.
        SportRecords.store(uid, 1, now - 40L * 86400000, 3000, 1100, 200, 3600);
        SportDataBean today = SportRecords.store(uid, 1, now, 3200, 1200, 210, 3900);
        SportRecords.store(uid, 3, now, 1000, 900, 40, 1400);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_sport_ll);
        click(main, R.id.fragment_sport_run_title_rl);
        click(main, R.id.fragment_sport_mode_record_img);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The sport tab passes mode 1. The screen starts on that mode's label with both mode-1
        // records counted.
        assertEquals(1, intent.getIntExtra("sportMode", -1));
        ModeRecordActivity records = Robolectric.buildActivity(ModeRecordActivity.class, intent).setup().get();
        assertEquals(records.getString(R.string.text_outdoor_running), text(records, R.id.mode_record_select_mode_tv));
        assertEquals("2", text(records, R.id.mode_record_total_times_tv));

        // This month only.
        choose(records, R.id.mode_record_select_date_ll, 2);
        assertEquals("1", text(records, R.id.mode_record_total_times_tv));
        ListView list = records.findViewById(R.id.mode_record_list_view);
        // After the month filter, row 0 is today's run, so the summary must carry that record's
        // database id.
        list.performItemClick(null, 0, 0);
        Intent summary = shadowOf(records).getNextStartedActivity();
        assertEquals(SportSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals(today.getId().longValue(), summary.getLongExtra("selectRecordId", 0));

        // Indoor running, still this month.
        choose(records, R.id.mode_record_select_mode_ll, 2);
        assertEquals(records.getString(R.string.text_indoor_running), text(records, R.id.mode_record_select_mode_tv));
        // Row 2 of the mode list is indoor running, which here matches only the single mode-3
        // record. Choosing a row also hides the list.
        assertEquals("1", text(records, R.id.mode_record_total_times_tv));
        assertEquals(View.GONE, records.findViewById(R.id.mode_record_select_rl).getVisibility());

        // The dimmed background closes an open list.
        click(records, R.id.mode_record_select_date_ll);
        click(records, R.id.mode_record_select_bg_view);
        assertEquals(View.GONE, records.findViewById(R.id.mode_record_select_rl).getVisibility());
    }

    /** Opens a drop-down and picks its row. */
    private static void choose(ModeRecordActivity records, int dropDown, int row) {
        click(records, dropDown);
        ListView rows = records.findViewById(R.id.mode_record_select_lv);
        // getView builds a fresh row view, so the click only takes effect if the adapter sets the
        // row's listener inside getView. Idling afterwards lets the screen refresh.
        rows.getAdapter().getView(row, null, rows).findViewById(R.id.item_mode_select_rl).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
