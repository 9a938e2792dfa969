/*
 * Drives the run history screen on stored sessions and checks its figures for each period, in
 * miles, for an earlier period, for a tapped bar and after re-creation. Sessions go in through
 * SportRecords.store, so each screen reads them from the database as it would after a finished
 * sport. The screens are reached either by clicking through from MainActivity or by starting
 * SportHistoryActivity with the sport mode in the "value" extra, 1 for running. SportRecords.click
 * idles the main looper after each click, so every assertion sees updated views. find digs the
 * mode list out of a popup window's content.
 */
package com.lanremex.dasfit.function.sport;

import static com.lanremex.dasfit.function.sport.SportRecords.click;
import static com.lanremex.dasfit.function.sport.SportRecords.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SportHistoryActivityTest extends AppTestCase {

    @Test
    public void recordOverviewAndRunHistoryByPeriod() {
        String uid = login().getUid();
        SportRecords.profile(uid);
        // Noon is used so that sessions one and two hours later still fall on today's date; the
        // minutes and seconds stay those of the current time.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        long today = noon.getTimeInMillis();
        SportRecords.store(uid, 1, today, 3200, 1200, 210, 3900);
        SportRecords.store(uid, 1, today + 3600000, 1800, 600, 110, 2100);
        SportRecords.store(uid, 0, today + 7200000, 1000, 900, 40, 1400);
        // Moving the same calendar back a year puts this run outside every period of the current
        // year, while it still counts in the overall record.
        noon.add(Calendar.YEAR, -1);
        SportRecords.store(uid, 1, noon.getTimeInMillis(), 5000, 1800, 330, 6000);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_sport_ll);
        click(main, R.id.fragment_sport_record_img);
        Intent intent = shadowOf(main).getNextStartedActivity();
        SportRecordActivity record = Robolectric.buildActivity(SportRecordActivity.class, intent).setup().get();
        // Totals over all four sessions: 3200 + 1800 + 1000 + 5000 m = 11000 m, shown as 11.00.
        // The runs alone give 3 sessions and 10000 m, shown as 10.00, and the mode 0 session is
        // the one walk.
        assertEquals("4", text(record, R.id.sport_record_total_times_tv));
        assertEquals("11.00", text(record, R.id.sport_record_total_distance_tv));
        assertEquals("3" + record.getString(R.string.text_times), text(record, R.id.sport_record_run_times_tv));
        assertEquals("10.00", text(record, R.id.sport_record_run_distance_tv));
        assertEquals("1" + record.getString(R.string.text_times), text(record, R.id.sport_record_walking_times_tv));

        click(record, R.id.sport_record_run_rl);
        intent = shadowOf(record).getNextStartedActivity();
        // The run row hands mode 1 to the history screen through the "value" extra.
        assertEquals(1, intent.getIntExtra("value", -1));
        SportHistoryActivity history = Robolectric.buildActivity(SportHistoryActivity.class, intent).setup().get();
        // Today's two runs; the walk and last year's run are not in any period of this year's runs.
        for (int period : new int[]{R.id.sport_history_indicator_day_rb, R.id.sport_history_indicator_week_rb,
                R.id.sport_history_indicator_month_rb, R.id.sport_history_indicator_year_rb}) {
            click(history, period);
            // Today's runs give 3200 + 1800 m = 5.00 km, 1200 + 600 s = 30 min and 210 + 110 = 320
            // burned, the same for day, week, month and year.
            assertEquals("2", text(history, R.id.sport_history_complete_tv));
            assertEquals("5.00", text(history, R.id.sport_history_day_distance_value_tv));
            assertEquals("30", text(history, R.id.sport_history_total_time_tv));
            assertEquals("320", text(history, R.id.sport_history_total_burned_tv));
        }
        click(history, R.id.sport_history_indicator_day_rb);
        RecyclerView runs = history.findViewById(R.id.sport_history_month_data_recycler);
        // The day list holds one row per run; the row at position 0 shows 210, the burn of the
        // noon run.
        assertEquals(2, runs.getAdapter().getItemCount());
        assertEquals("210", ((TextView) runs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sport_calorie_tv)).getText().toString());
        // Stepping back one day leaves no runs, so the distance reads 0.
        click(history, R.id.sport_history_date_before_img);
        assertEquals("0", text(history, R.id.sport_history_day_distance_value_tv));

        // All sports of the year, picked in the title's list.
        click(history, R.id.health_history_toggle_img);
        // The popup is the latest one the application opened; its list of modes is found by
        // walking its content views.
        ListView modes = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Entry 4 is clicked with position and id both 4; idling the looper then runs what the
        // click posted.
        modes.performItemClick(modes.getChildAt(4), 4, 4);
        shadowOf(Looper.getMainLooper()).idle();
        // This year's three sessions, the two runs and the walk: 210 + 110 + 40 = 360 burned.
        assertEquals("3", text(history, R.id.sport_total_count_tv));
        assertEquals("360", text(history, R.id.sport_total_calorie_tv));
        // Stepping back a year leaves only last year's run.
        click(history, R.id.img_left);
        assertEquals("1", text(history, R.id.sport_total_count_tv));
    }

    @Test
    public void imperialPeriodsShowMiles() {
        String uid = login().getUid();
        // As the login screen sets it for a profile in miles.
        AppConfig.getInstance().setMetric(false);
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        SportRecords.store(uid, 1, noon.getTimeInMillis(), 6000, 1800, 330, 7000);
        SportHistoryActivity history = Robolectric.buildActivity(SportHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SportHistoryActivity.class).putExtra("value", 1)).setup().get();
        assertEquals(history.getString(R.string.text_miles), text(history, R.id.sport_history_day_distance_unit_tv));
        for (int period : new int[]{R.id.sport_history_indicator_day_rb, R.id.sport_history_indicator_week_rb,
                R.id.sport_history_indicator_month_rb, R.id.sport_history_indicator_year_rb}) {
            click(history, period);
            // One run of 6000 m is 6000 / 1609.344 ≈ 3.728 miles, shown as 3.73 in every period.
            assertEquals("3.73", text(history, R.id.sport_history_day_distance_value_tv));
        }
    }

    @Test
    public void anEarlierPeriodWithoutRunsShowsNoDistanceAndADayBarTappedShowsItsDate() {
        String uid = login().getUid();
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        SportRecords.store(uid, 1, noon.getTimeInMillis(), 3200, 1200, 210, 3900);
        SportHistoryActivity history = Robolectric.buildActivity(SportHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SportHistoryActivity.class).putExtra("value", 1)).setup().get();
        for (int period : new int[]{R.id.sport_history_indicator_week_rb, R.id.sport_history_indicator_month_rb,
                R.id.sport_history_indicator_year_rb}) {
            // The test expects a period click to show the current span again, so each pass starts
            // from the span holding today's 3200 m run before stepping back to the empty one
            // before it.
            click(history, period);
            assertEquals("3.20", text(history, R.id.sport_history_day_distance_value_tv));
            click(history, R.id.sport_history_date_before_img);
            assertEquals("0", text(history, R.id.sport_history_day_distance_value_tv));
        }
        click(history, R.id.sport_history_indicator_month_rb);
        ((BarChart) history.findViewById(R.id.sport_history_bar_chart)).highlightValue(noon.get(Calendar.DAY_OF_MONTH) - 1, 0, -1);
        // The highlighted bar is today's: bar x counts from 0 for the first day of the month, so
        // it is the day of the month minus one, for example 14 on the 15th. The hint then shows
        // today's date as MM/dd.
        assertEquals(new SimpleDateFormat("MM/dd").format(noon.getTime()), text(history, R.id.sport_history_select_hint_tv));
    }

    @Test
    public void runHistorySurvivesRecreation() {
        String uid = login().getUid();
        SportRecords.store(uid, 1, System.currentTimeMillis(), 3200, 1200, 210, 3900);
        // setup keeps the controller so the same activity can be re-created; after recreate, get
        // returns the new instance, which must still count today's one run.
        ActivityController<SportHistoryActivity> controller = Robolectric.buildActivity(SportHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SportHistoryActivity.class).putExtra("value", 1)).setup();
        // The system re-creates the page's fragment from its saved state.
        controller.recreate();
        assertEquals("1", text(controller.get(), R.id.sport_history_complete_tv));
    }

    /**
     * Depth-first search for the first ListView in a view tree, checking the view itself first;
     * returns null when there is none or the view is neither a list nor a group.
     */
    static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
