package com.lanremex.dasfit.function.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.bean.BoLastBean;
import com.lanremex.dasfit.function.home.WatchData;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The day-by-day readings of blood pressure and blood oxygen, opened from the measure screens.
 */
public class BpHistoryActivityTest extends AppTestCase {

    /**
     * Day row titles use this pattern, so the expected titles are built by formatting the same
     * Calendar values.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy年MM月dd日");

    private <T extends Activity> RecyclerView openHistory(Class<? extends Activity> measure, Class<T> history) {
        // The history screen is not built directly: the test checks that the measure screen really
        // starts it, and reuses the started intent so any extras it carries reach the history
        // screen.
        Activity measureScreen = Robolectric.buildActivity(measure).setup().get();
        measureScreen.findViewById(R.id.title_bar_right_img).performClick();
        Intent intent = shadowOf(measureScreen).getNextStartedActivity();
        assertEquals(history.getName(), intent.getComponent().getClassName());
        // Idling the main looper lets posted work finish before the history screen is built.
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(history, intent).setup().get().findViewById(R.id.measure_history_rv);
    }

    /**
     * Date of each day row, then the readings ("value time") of the open rows.
     */
    private static List<String> shown(RecyclerView days) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < days.getChildCount(); i++) {
            View row = days.getChildAt(i);
            shown.add(((TextView) row.findViewById(R.id.item_sport_history_date_tv)).getText().toString());
            RecyclerView readings = row.findViewById(R.id.item_sport_history_recycler);
            // A folded day keeps its readings list hidden, so checking visibility first means only
            // unfolded rows add reading strings, and the result shows which days are open.
            for (int j = 0; readings.getVisibility() == View.VISIBLE && j < readings.getChildCount(); j++) {
                shown.add(((TextView) readings.getChildAt(j).findViewById(R.id.date_tv)).getText() + " "
                        + ((TextView) readings.getChildAt(j).findViewById(R.id.time_tv)).getText());
            }
        }
        return shown;
    }

    @Test
    public void readingsAreListedByDayNewestFirst() {
        connectWatch();
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Records are {second of day, high, low}: 8 * 3600 = 28800 is 08:00, and 9 * 3600 + 30 *
        // 60 = 34200 is 09:30. For blood oxygen (key 2) the second field is 0 and the third is the
        // SpO2 value.
        watch.send(WatchData.health(1, yesterday, new int[]{8 * 3600, 130, 85}));
        watch.send(WatchData.health(1, today, new int[]{7 * 3600, 118, 76}, new int[]{9 * 3600 + 30 * 60, 121, 79}));
        watch.send(WatchData.health(2, yesterday, new int[]{8 * 3600, 0, 95}));
        watch.send(WatchData.health(2, today, new int[]{7 * 3600, 0, 97}));
        // The blood oxygen frames go out last, so waiting until the last oxygen reading is saved
        // means the earlier frames have been handled too.
        waitFor(() -> SpUtils.getShareData("last_blood_oxygen", BoLastBean.class) != null);
        String todayRow = DAY.format(today.getTime());
        String yesterdayRow = DAY.format(yesterday.getTime());

        RecyclerView bp = openHistory(BpMeasureActivity.class, BpHistoryActivity.class);
        assertEquals(Arrays.asList(todayRow, "121/79 09:30", "118/76 07:00", yesterdayRow), shown(bp));
        // Child 0 is today's row and child 1 is yesterday's; tapping yesterday's title unfolds it
        // to show 130/85 08:00.
        bp.getChildAt(1).findViewById(R.id.item_sport_history_title_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(todayRow, "121/79 09:30", "118/76 07:00", yesterdayRow, "130/85 08:00"), shown(bp));

        RecyclerView bo = openHistory(BoMeasureActivity.class, BoHistoryActivity.class);
        assertEquals(Arrays.asList(todayRow, "97 07:00", yesterdayRow), shown(bo));
    }
}
