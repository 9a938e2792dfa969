/*
 * Tests the walk history screens by feeding hour-by-hour step records from the simulated watch,
 * waiting until the step manager has stored them, then opening the screens from the home card and
 * checking their texts, chart bars and adapter data. Helpers search the view tree by id. They also
 * seed two days or a year of steps and move the year page back one year. Another helper pushes
 * steps to the server through the upload service and wipes them locally, so cloud-mode screens
 * must fetch them. Each test uses the inherited main, watch, connectWatch and waitFor. Each screen
 * is built only after storage has been confirmed.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.enums.DataStorageType;
import com.lanremex.dasfit.function.home.WatchData;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.SevenDayAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.bean.SevenDayBean;
import com.lanremex.dasfit.service.UploadDeviceDataService;
import com.lanremex.database.manager.DataManagerFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

public class HistoryOfWalkActivityTest extends AppTestCase {

    /**
     * The texts of the shown views with this id, in layout order.
     */
    static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so nothing beneath a gone or
        // invisible parent is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view.getId() == id) {
            // A matching view must be a TextView, since it is cast without a check.
            texts.add(((TextView) view).getText().toString());
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views; children
        // are visited by index, so results come out in pre-order, the layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return texts;
    }

    /**
     * The steps of two days from the watch: today 1000 and 2000 in its first hours, the day before
     * 4500 at 07:00.
     */
    private Calendar twoDaysOfSteps() {
        connectWatch();
        Calendar today = Calendar.getInstance();
        Calendar before = Calendar.getInstance();
        before.add(Calendar.DAY_OF_MONTH, -1);
        // hourSteps takes one three-value array per hour from the first hour on, so seven zero
        // arrays fill hours 0 to 6 and put 4500 in the eighth, the 07:00 hour.
        int[] none = {0, 0, 0};
        watch.send(WatchData.hourSteps(before, none, none, none, none, none, none, none, new int[]{4500, 3150, 180000}));
        watch.send(WatchData.hourSteps(today, new int[]{1000, 700, 40000}, new int[]{2000, 1400, 80000}));
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        // Only today's record, the one sent last, is polled; it is looked up by its yyyy-MM-dd
        // date and the watch address.
        waitFor(() -> DataManagerFactory.getInstance().getStepManager().queryByDate(uid, new SimpleDateFormat("yyyy-MM-dd").format(today.getTime()), watch.address) != null);
        return before;
    }

    @Test
    public void dayStepsAndADayTappedInTheTotals() {
        Calendar before = twoDaysOfSteps();
        main.findViewById(R.id.home_sport_rl).performClick();
        // The click only records the intent in the shadow; building the activity from that intent
        // gives it the same extras the app sent.
        Activity walk = Robolectric.buildActivity(HistoryOfWalkActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Today lists only its finished hours, so before 02:00 one or none of the two.
        List<String> todaysHours = List.of("1000steps", "2000steps").subList(0, Math.min(2, Calendar.getInstance().get(Calendar.HOUR_OF_DAY)));
        // Worked example: at 01:30 HOUR_OF_DAY is 1, so only "1000steps" is expected; at 00:30 the
        // list is empty.
        assertEquals(todaysHours, texts(walk.getWindow().getDecorView(), R.id.step_hour_count_tv));
        // The week strip opens a day's hours, whose date icon opens the date screen.
        String todayLabel = new SimpleDateFormat("MM/dd").format(new java.util.Date());
        // Each day cell's parent also holds the date label, so the parent is matched on "MM/dd"
        // and clicked.
        for (View cell : rows(walk.findViewById(R.id.standard_recycle), R.id.day_progress_view)) {
            if (texts((View) cell.getParent(), R.id.date_tv).contains(todayLabel)) {
                ((View) cell.getParent()).performClick();
            }
        }
        Activity hours = Robolectric.buildActivity(HistoryOfStepActivity.class, shadowOf(walk).getNextStartedActivity()).setup().get();
        assertEquals(todaysHours, texts(hours.getWindow().getDecorView(), R.id.step_hour_count_tv));
        hours.findViewById(R.id.title_bar_right_img).performClick();
        // The date icon is only checked for the activity it starts; that screen is not built.
        assertEquals(HistoryOfDateActivity.class.getName(), shadowOf(hours).getNextStartedActivity().getComponent().getClassName());

        walk.findViewById(R.id.title_bar_right2_img).performClick();
        Intent totalsIntent = shadowOf(walk).getNextStartedActivity();
        assertEquals(HistoryOfTotalWalkActivity.class.getName(), totalsIntent.getComponent().getClassName());
        Activity totals = Robolectric.buildActivity(HistoryOfTotalWalkActivity.class, totalsIntent).setup().get();
        // The bar of that day's year, the last of the seven.
        BarChart years = totals.findViewById(R.id.sport_statistics_chart_bar_chart);
        // The chart ends with the current year at index 6, so the day before maps to 6 when it is
        // in this year and to 5 when today is 1 January.
        years.highlightValue(6 - Calendar.getInstance().get(Calendar.YEAR) + before.get(Calendar.YEAR), 0, -1);
        // Advances the main looper clock by 100 ms so tasks posted by the highlight run before the
        // month list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView months = totals.findViewById(R.id.history_total_recyclerView);
        // The month item's date label uses this year-month format, so the match depends on it
        // exactly.
        String month = new SimpleDateFormat("yyyy年MM月").format(before.getTime());
        for (int i = 0; i < months.getChildCount(); i++) {
            if (texts(months.getChildAt(i), R.id.item_sport_history_date_tv).contains(month)) {
                months.getChildAt(i).findViewById(R.id.item_sport_history_title_rl).performClick();
            }
        }
        // Idling lets the day rows added by the month tap be laid out before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        String day = new SimpleDateFormat("MM/dd").format(before.getTime());
        View dayRow = null;
        // The last row whose "MM/dd" label matches wins; its step count must be the 4500 sent for
        // that day.
        for (View row : rows(months, R.id.item_child_step_rl)) {
            if (texts(row, R.id.month_date_tv).contains(day)) {
                dayRow = row;
            }
        }
        assertEquals(List.of("4500"), texts(dayRow, R.id.step_num_tv));
        dayRow.performClick();

        Intent dayIntent = shadowOf(totals).getNextStartedActivity();
        Activity dayWalk = Robolectric.buildActivity(HistoryOfWalkActivity.class, dayIntent).setup().get();
        // Only containment is checked, so the other hour rows of that day do not affect the
        // result.
        assertTrue(texts(dayWalk.getWindow().getDecorView(), R.id.step_hour_count_tv).contains("4500steps"));
    }

    /**
     * Waits until the steps of the day that the watch sent are stored, then opens the walk screen
     * from the home card.
     */
    private Activity openWalkOnceStored(Calendar day) {
        // The watch must already have sent this day's steps; otherwise the wait never ends.
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        waitFor(() -> DataManagerFactory.getInstance().getStepManager().queryByDate(uid, new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), watch.address) != null);
        main.findViewById(R.id.home_sport_rl).performClick();
        return Robolectric.buildActivity(HistoryOfWalkActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void eachYearsBarAndTheSummaryHoldOnlyThatYearsSteps() {
        connectWatch();
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        Calendar today = Calendar.getInstance();
        watch.send(WatchData.hourSteps(lastYear, new int[]{4500, 3150, 180000}));
        watch.send(WatchData.hourSteps(today, new int[]{1000, 700, 40000}));
        Activity walk = openWalkOnceStored(today);
        walk.findViewById(R.id.title_bar_right2_img).performClick();
        Activity totals = Robolectric.buildActivity(HistoryOfTotalWalkActivity.class, shadowOf(walk).getNextStartedActivity()).setup().get();

        // The first data set holds seven yearly bars ending with the current year, so index 5 is
        // last year and index 6 this year.
        IBarDataSet years = ((BarChart) totals.findViewById(R.id.sport_statistics_chart_bar_chart)).getBarData().getDataSets().get(0);
        assertEquals(4500, years.getEntryForIndex(5).getY(), 0);
        assertEquals(1000, years.getEntryForIndex(6).getY(), 0);
        // The summary total shows 1000, only this year's steps, not the 5500 of both years.
        assertEquals("1000", ((TextView) totals.findViewById(R.id.sport_statistics_total_step_tv)).getText().toString());
    }

    @Test
    public void aDayAtTheStepTargetFillsItsRing() {
        connectWatch();
        Calendar today = Calendar.getInstance();
        // The default target of 5000 steps, reached.
        watch.send(WatchData.hourSteps(today, new int[]{5000, 3500, 200000}));
        String date = new SimpleDateFormat("yyyy-MM-dd").format(today.getTime());
        Activity walk = openWalkOnceStored(today);
        List<Integer> rings = new ArrayList<>();
        // Reads the week strip's adapter data directly rather than its views, keeping every entry
        // dated today.
        for (SevenDayBean day : ((SevenDayAdapter) ((RecyclerView) walk.findViewById(R.id.standard_recycle)).getAdapter()).getData()) {
            if (day.getDate().equals(date)) {
                rings.add(day.getProgressValue());
            }
        }
        // Expecting a list of exactly one 100 also checks that today appears only once in the
        // strip.
        assertEquals(List.of(100), rings);
    }

    /**
     * Unlike texts, hidden views and their children are included, so callers can filter by
     * visibility themselves.
     */
    static List<View> rows(View view, int id) {
        List<View> rows = new ArrayList<>();
        if (view.getId() == id) {
            rows.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            rows.addAll(rows(((ViewGroup) view).getChildAt(i), id));
        }
        return rows;
    }

    /**
     * Last year's steps from the watch, kept as the storage type says: 31200 on 7 days, in
     * January (7200), March (14000) and October (10000).
     */
    private int[] lastYearOfSteps(DataStorageType storage) {
        connectWatch();
        // The storage type is set before any steps are sent, so the records are kept as that mode
        // requires.
        AppConfig.getInstance().setDataStorageType(storage.getType());
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // Each row is a zero-based Calendar month, a day and a step count: January 3000 + 4200 =
        // 7200, March 5000 + 6000 + 3000 = 14000, October 5000 + 5000 = 10000.
        int[][] days = {{0, 10, 3000}, {0, 20, 4200}, {2, 5, 5000}, {2, 6, 6000}, {2, 7, 3000}, {9, 1, 5000}, {9, 31, 5000}};
        for (int[] d : days) {
            Calendar day = Calendar.getInstance();
            // set keeps the current time of day and changes only the date.
            day.set(year, d[0], d[1]);
            // The other two hour values follow from the steps, for 3000 they are 2100 and 120000.
            watch.send(WatchData.hourSteps(day, new int[]{d[2], d[2] * 7 / 10, d[2] * 40}));
        }
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        // fuzzyByDate matches on the year string, so the wait ends once all seven days are stored.
        waitFor(() -> DataManagerFactory.getInstance().getStepManager().fuzzyByDate(uid, String.valueOf(year), watch.address).size() == days.length);
        // One expected bar per month, January to December, matching the sums of the seeded days.
        return new int[]{7200, 0, 14000, 0, 0, 0, 0, 0, 0, 10000, 0, 0};
    }

    /**
     * The steps that the app started uploading, sent to the server and deleted on the phone: from
     * here on only the server holds them.
     */
    private void onlyOnTheServer() {
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Started services are taken from the queue in order until the upload service is found;
        // the ones before it are discarded.
        while (!UploadDeviceDataService.class.getName().equals(upload.getComponent().getClassName())) {
            upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        Robolectric.buildService(UploadDeviceDataService.class, upload).create().startCommand(0, 1);
        // Waits until no record from this watch is left marked as not uploaded.
        waitFor(() -> DataManagerFactory.getInstance().getStepManager().queryNotUpload(uid, watch.address).isEmpty());
        // Removing every local step record leaves the server as the only source for the screens
        // built afterwards.
        DataManagerFactory.getInstance().getStepManager().deleteAll();
    }

    /**
     * The year page of the steps screen moved back to last year, once this year's page has loaded.
     */
    private static View lastYearPage(Activity walk) {
        walk.findViewById(R.id.sport_statistics_indicator_year_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = null;
        // Several pages share these ids, so the page is taken from the last visible average
        // label's parent.
        for (View average : rows(walk.getWindow().getDecorView(), R.id.average_steps_tv)) {
            if (average.getVisibility() == View.VISIBLE) {
                page = (View) average.getParent();
            }
        }
        // Despite its id this is the page's year label, read as text.
        TextView year = page.findViewById(R.id.sport_statistics_chart_date_iv);
        // Waiting for this year to load first ensures the left arrow moves from a finished page to
        // last year.
        waitFor(() -> year.getText().toString().equals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        page.findViewById(R.id.sport_statistics_chart_left_date_iv).performClick();
        waitFor(() -> year.getText().toString().equals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1)));
        return page;
    }

    static List<Integer> bars(BarChart chart) {
        List<Integer> bars = new ArrayList<>();
        // Reads every entry of the first data set; the Y values are cut to int.
        for (int i = 0; i < chart.getBarData().getDataSets().get(0).getEntryCount(); i++) {
            bars.add((int) chart.getBarData().getDataSets().get(0).getEntryForIndex(i).getY());
        }
        return bars;
    }

    @Test
    public void localYearShowsEachMonthAndTheAverageOfActiveDays() {
        int[] months = lastYearOfSteps(DataStorageType.LOCAL);
        main.findViewById(R.id.home_sport_rl).performClick();
        Activity walk = Robolectric.buildActivity(HistoryOfWalkActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View page = lastYearPage(walk);
        assertEquals(Arrays.stream(months).boxed().collect(Collectors.toList()), bars(page.findViewById(R.id.sport_statistics_chart_bar_chart)));
        // The year total is the sum of all seven days: 7200 + 14000 + 10000 = 31200.
        assertEquals("31200", ((TextView) walk.findViewById(R.id.sport_statistics_total_step_tv)).getText().toString());
        // 31200 steps over 7 active days.
        assertEquals("4457", ((TextView) walk.findViewById(R.id.sport_statistics_aver_pace_tv)).getText().toString());
        // The page's own average label shows the same figure as the summary.
        assertEquals("4457", ((TextView) page.findViewById(R.id.walk_statistics_chart_date_tv)).getText().toString());
        // March's bar: its 14000 steps on its own 3 active days.
        ((BarChart) page.findViewById(R.id.sport_statistics_chart_bar_chart)).highlightValue(2, 0, -1);
        shadowOf(Looper.getMainLooper()).idle();
        // 14000 / 3 is 4666.67, shown as "4666", so the average is truncated, not rounded.
        assertEquals("4666", ((TextView) page.findViewById(R.id.walk_statistics_chart_date_tv)).getText().toString());
    }

    @Test
    public void localMonthPageOfTheMonthBeforeLast() {
        connectWatch();
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -2);
        // The first day of the month two back lies in a month with no other seeded steps.
        first.set(Calendar.DAY_OF_MONTH, 1);
        watch.send(WatchData.hourSteps(first, new int[]{12000, 8400, 480000}));
        Activity walk = openWalkOnceStored(first);
        walk.findViewById(R.id.sport_statistics_indicator_month_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The month page's arrows, two months back.
        View arrows = null;
        for (View date : rows(walk.getWindow().getDecorView(), R.id.sport_statistics_chart_date_iv)) {
            // The current month's label identifies the month page among pages sharing the ids; its
            // parent holds the arrows.
            if (new SimpleDateFormat("yyyy-MM").format(new java.util.Date()).contentEquals(((TextView) date).getText())) {
                arrows = (View) date.getParent();
            }
        }
        arrows.findViewById(R.id.sport_statistics_chart_left_date_iv).performClick();
        // Two left taps step from this month to the month before last.
        arrows.findViewById(R.id.sport_statistics_chart_left_date_iv).performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM").format(first.getTime()), ((TextView) arrows.findViewById(R.id.sport_statistics_chart_date_iv)).getText().toString());
        // The total shows only that month's single day of 12000 steps.
        assertEquals("12000", ((TextView) walk.findViewById(R.id.sport_statistics_total_step_tv)).getText().toString());
    }

    @Test
    public void cloudYearShowsTheSelectedMonth() {
        int[] months = lastYearOfSteps(DataStorageType.NETWORK);
        onlyOnTheServer();
        main.findViewById(R.id.home_sport_rl).performClick();
        Activity walk = Robolectric.buildActivity(HistoryOfWalkActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View page = lastYearPage(walk);
        BarChart chart = page.findViewById(R.id.sport_statistics_chart_bar_chart);
        // The bars and yearly average must equal the local-mode results, though they now come from
        // the server.
        assertEquals(Arrays.stream(months).boxed().collect(Collectors.toList()), bars(chart));
        assertEquals("4457", ((TextView) page.findViewById(R.id.walk_statistics_chart_date_tv)).getText().toString());
        // March's bar: its 14000 steps on 3 days.
        chart.highlightValue(2, 0, -1);
        shadowOf(Looper.getMainLooper()).idle();
        // After the highlight the total switches from the whole year to March's 14000.
        assertEquals("14000", ((TextView) walk.findViewById(R.id.sport_statistics_total_step_tv)).getText().toString());
        assertEquals("4666", ((TextView) page.findViewById(R.id.walk_statistics_chart_date_tv)).getText().toString());
    }

    @Test
    public void cloudMonthPickedInAnotherYear() {
        connectWatch();
        AppConfig.getInstance().setDataStorageType(DataStorageType.NETWORK.getType());
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        Calendar picked = Calendar.getInstance();
        // Thirteen months back always falls in an earlier year, so the pick forces the page to
        // cross a year.
        picked.add(Calendar.MONTH, -13);
        picked.set(Calendar.DAY_OF_MONTH, 15);
        watch.send(WatchData.hourSteps(picked, new int[]{5200, 3640, 208000}));
        // Exactly one record must wait for upload before it is sent to the server and removed
        // locally.
        waitFor(() -> DataManagerFactory.getInstance().getStepManager().queryNotUpload(uid, watch.address).size() == 1);
        onlyOnTheServer();

        // Built without an intent, as when the screen is opened with no extras.
        Activity walk = Robolectric.buildActivity(HistoryOfWalkActivity.class).setup().get();
        walk.findViewById(R.id.sport_statistics_indicator_month_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        walk.findViewById(R.id.title_bar_right_img).performClick();
        // The date icon opens a popup calendar; its content view is searched for the day to tap.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Calendars.tapDay(popup.findViewById(R.id.recyclerView), picked);
        // The month page moves back to that month and asks the server for it.
        waitFor(() -> texts(walk.getWindow().getDecorView(), R.id.sport_statistics_total_step_tv).contains("5200"));
        // The month label must also have moved to the picked year-month.
        assertTrue(texts(walk.getWindow().getDecorView(), R.id.sport_statistics_chart_date_iv)
                .contains(new SimpleDateFormat("yyyy-MM").format(picked.getTime())));
    }
}
