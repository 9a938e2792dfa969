package com.lanremex.dasfit.function.home.fragment.newHistory;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

/**
 * Taps a past day in the app's calendars (a month header "yyyy-MM" above its day cells),
 * scrolling back until that month shows.
 */
final class Calendars {

    static void tapDay(RecyclerView days, Calendar day) {
        String month = new SimpleDateFormat("yyyy-MM").format(day.getTime());
        for (int tries = 0; tries < 200; tries++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            boolean inMonth = false;
            for (int i = 0; i < days.getChildCount(); i++) {
                View cell = days.getChildAt(i);
                TextView header = cell.findViewById(R.id.tv_month);
                if (header != null) {
                    inMonth = month.contentEquals(header.getText());
                } else if (inMonth && String.valueOf(day.get(Calendar.DAY_OF_MONTH)).contentEquals(((TextView) cell.findViewById(R.id.tv_day)).getText())) {
                    cell.performClick();
                    return;
                }
            }
            days.scrollBy(0, -150);
        }
        throw new AssertionError(month + " not found");
    }

    /**
     * Taps a blank cell before a month's 1st or after its last day, scrolling back until one shows.
     */
    static void tapBlank(RecyclerView days) {
        for (int tries = 0; tries < 200; tries++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < days.getChildCount(); i++) {
                TextView day = days.getChildAt(i).findViewById(R.id.tv_day);
                if (day != null && day.getText().length() == 0) {
                    days.getChildAt(i).performClick();
                    return;
                }
            }
            days.scrollBy(0, -150);
        }
        throw new AssertionError("no blank cell found");
    }
}
