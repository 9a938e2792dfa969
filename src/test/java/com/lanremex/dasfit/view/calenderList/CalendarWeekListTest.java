/*
 * Lays out a CalendarWeekList under Robolectric for a logged-in user, taps day cells and checks
 * the week range the list passes to its onDateSelected listener. layout gives the view a fixed 700
 * x 1400 size, so its RecyclerView creates child cells to search. day finds a cell by the label
 * just before it, so a number such as "1" is taken from the right month.
 */
package com.lanremex.dasfit.view.calenderList;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalendarWeekListTest extends AppTestCase {

    @Test
    public void tappingADaySelectsItsWeekFromSunday() {
        login();
        CalendarWeekList week = new CalendarWeekList(RuntimeEnvironment.getApplication());
        week.setDate("2024-05-20");
        List<String> weeks = new ArrayList<>();
        // Each report joins start, end and single with spaces and adds type with no space, giving
        // strings such as "2024-05-12 2024-05-18 2".
        week.setOnDateSelected((start, end, single, type) -> weeks.add(start + " " + end + " " + single + type));
        RecyclerView days = week.findViewById(R.id.recyclerView);
        layout(week);

        // Wednesday 15 May 2024, then Saturday 1 June, whose week starts in May.
        day(days, "14", "15").performClick();
        day(days, "31", "1").performClick();
        // 15 May 2024 falls in the week of 12 to 18 May; 1 June falls in the week of 26 May to 1
        // June, so the second range spans two months.
        assertEquals(Arrays.asList("2024-05-12 2024-05-18 2", "2024-05-26 2024-06-01 2"), weeks);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 700, 1400);
    }

    /**
     * The cell showing day after the first cell showing before, in the laid-out rows.
     */
    private static View day(RecyclerView days, String before, String day) {
        // seen becomes true at the first cell labelled before and stays true. It is set only after
        // the match check, so the before cell itself can never be returned. A cell with no tv_day
        // counts as empty text.
        boolean seen = false;
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView label = days.getChildAt(i).findViewById(R.id.tv_day);
            String text = label == null ? "" : label.getText().toString();
            if (seen && text.equals(day)) {
                return days.getChildAt(i);
            }
            seen |= text.equals(before);
        }
        throw new AssertionError("no day " + day + " after " + before);
    }
}
