/*
 * Checks HealthHistoryActivity's pages for heart rate, blood pressure, sleep and blood oxygen
 * against data the watch syncs. Tests send health and sleep frames and wait until the rows reach
 * the database or SpUtils. They then open a page from its home card or with the extra "value" and
 * read the figures it shows. Date changes go through CalenderChoiceActivity, whose result is fed
 * back with receiveResult. The sleep helpers work out the week or month a page shows, step back
 * with its left arrow and read the shared rows; two tests set network storage, run
 * UploadDeviceDataService and read the server's copy.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.bean.SleepLastBean;
import com.lanremex.dasfit.enums.DataStorageType;
import com.lanremex.dasfit.function.home.WatchData;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.service.UploadDeviceDataService;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.database.manager.DataManagerFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HealthHistoryActivityTest extends AppTestCase {

    /**
     * Every figure is compared as the string a TextView shows.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * connectWatch(), with a profile that gives the user's age.
     */
    private void connectWatchWithProfile() {
        connectWatch();
        UserInfoBean profile = new UserInfoBean();
        profile.setBirthday("1990-05-01");
        SpUtils.saveJsonData("key_user_info", profile);
    }

    /**
     * The history page that the home tab's card opens.
     */
    private HealthHistoryActivity openFromCard(int card) {
        // Idling first lets the home tab finish pending work before the card is clicked; the page
        // is built from the card's own intent, so it gets the same extras.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(card).performClick();
        return Robolectric.buildActivity(HealthHistoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void eachKindByPeriodFromTheDatabase() {
        connectWatchWithProfile();
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The heart rate readings are 64 yesterday, and 70 at 07:00 and 90 at 09:00 today.
        watch.send(WatchData.health(0, yesterday, new int[]{8 * 3600, 0, 64}));
        watch.send(WatchData.health(0, today, new int[]{7 * 3600, 0, 70}, new int[]{9 * 3600, 0, 90}));
        watch.send(WatchData.health(1, today, new int[]{7 * 3600, 118, 76}, new int[]{9 * 3600 + 30 * 60, 121, 79}));
        watch.send(WatchData.health(2, today, new int[]{7 * 3600, 0, 97}));
        // Deep 120, light 300 and awake 30 minutes; the total shown below is 450 minutes, 07:30.
        watch.send(WatchData.sleep(today, 22 * 60, 6 * 60, 120, 300, 30));
        // The frames are handled in order: the sleep summary comes last.
        waitFor(() -> SpUtils.getShareData("last_sleep_data", SleepLastBean.class) != null);

        HealthHistoryActivity hr = openFromCard(R.id.home_hr_rl);
        // For today: max 90, average (70 + 90) / 2 = 80, min 70, and the last reading 90.
        assertEquals("90 80 70 90", text(hr, R.id.max_hr_tv) + " " + text(hr, R.id.avg_hr_tv) + " "
                + text(hr, R.id.min_hr_tv) + " " + text(hr, R.id.history_hr_last_measure_tv));

        hr.findViewById(R.id.health_history_calendar_img).performClick();
        ShadowActivity.IntentForResult calendar = shadowOf(hr).getNextStartedActivityForResult();
        // The day view asks for calendarType 1; the week view in a later test asks for 2.
        assertEquals(1, calendar.intent.getIntExtra("calendarType", 0));
        ActivityController<CalenderChoiceActivity> choice = Robolectric.buildActivity(CalenderChoiceActivity.class, calendar.intent).setup();
        Calendars.tapDay(choice.get().findViewById(R.id.recyclerView), yesterday);
        // Picking yesterday returns dayIndex -1, one day back; the default 0 would fail.
        assertEquals(-1, shadowOf(choice.get()).getResultIntent().getIntExtra("dayIndex", 0));
        shadowOf(hr).receiveResult(calendar.intent, shadowOf(choice.get()).getResultCode(), shadowOf(choice.get()).getResultIntent());
        // Yesterday's single reading makes both the max and the last reading 64.
        assertEquals("64 64", text(hr, R.id.max_hr_tv) + " " + text(hr, R.id.history_hr_last_measure_tv));

        shadowOf(Looper.getMainLooper()).idle();
        hr.findViewById(R.id.history_hr_indicator_year_rb).performClick();
        boolean sameYear = yesterday.get(Calendar.YEAR) == today.get(Calendar.YEAR);
        // When yesterday is in this year, the year holds 64, 70 and 90, giving max 90, average 224
        // / 3 = 74 after truncation, and min 64. Otherwise only today's 70 and 90 count.
        assertEquals(sameYear ? "90 74 64" : "90 80 70", text(hr, R.id.max_hr_tv) + " " + text(hr, R.id.avg_hr_tv) + " " + text(hr, R.id.min_hr_tv));

        HealthHistoryActivity bp = openFromCard(R.id.home_bp_rl);
        // The max is the 09:30 pair 121/79 and the min is the 07:00 pair 118/76.
        assertEquals("121/79 118/76", text(bp, R.id.history_bp_max_value_tv) + " " + text(bp, R.id.history_bp_min_value_tv));
        HealthHistoryActivity sleep = openFromCard(R.id.home_sleep_rl);
        assertEquals("07:30 02:00 05:00", text(sleep, R.id.total_sleep_time_list_tv) + " " + text(sleep, R.id.sleep_deep_time_list_tv)
                + " " + text(sleep, R.id.sleep_light_time_list_tv));
        HealthHistoryActivity bo = openFromCard(R.id.home_bo_rl);
        assertEquals("97", text(bo, R.id.history_bo_avg_measure_tv));
    }

    @Test
    public void aBlankCellOfTheDayCalendarIsIgnored() {
        login();
        // Opened directly with "value" 0, the heart rate page, after only a login.
        HealthHistoryActivity hr = Robolectric.buildActivity(HealthHistoryActivity.class, new Intent().putExtra("value", 0)).setup().get();
        hr.findViewById(R.id.health_history_calendar_img).performClick();
        CalenderChoiceActivity choice = Robolectric.buildActivity(CalenderChoiceActivity.class,
                shadowOf(hr).getNextStartedActivityForResult().intent).setup().get();
        Calendars.tapBlank(choice.findViewById(R.id.recyclerView));
        // Tapping a blank cell must leave the calendar open.
        assertFalse(choice.isFinishing());
    }

    @Test
    public void aDayOfFailedOxygenReadingsOpens() {
        connectWatchWithProfile();
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        Calendar today = Calendar.getInstance();
        // Two measurements that failed, read as 0 %.
        watch.send(WatchData.health(2, today, new int[]{7 * 3600, 0, 0}, new int[]{8 * 3600, 0, 0}));
        // Waits for the day's oxygen row, queried by the "yyyy-MM-dd" date and the watch address.
        waitFor(() -> DataManagerFactory.getInstance().getBloodOxygenManager().queryByDate(uid, new SimpleDateFormat("yyyy-MM-dd").format(today.getTime()), watch.address) != null);

        HealthHistoryActivity bo = openFromCard(R.id.home_bo_rl);
        // Readings of 0 still open the page, with high, average and low all showing 0.
        assertEquals("0 0 0", text(bo, R.id.high_bo_tv) + " " + text(bo, R.id.history_bo_avg_measure_tv) + " " + text(bo, R.id.low_bo_tv));
    }

    @Test
    public void aPastWeekPickedInTheCalendar() {
        connectWatchWithProfile();
        HealthHistoryActivity hr = openFromCard(R.id.home_hr_rl);
        shadowOf(Looper.getMainLooper()).idle();
        hr.findViewById(R.id.history_hr_indicator_week_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        hr.findViewById(R.id.health_history_calendar_img).performClick();
        ShadowActivity.IntentForResult calendar = shadowOf(hr).getNextStartedActivityForResult();
        // Other starts for result queued ahead are skipped until CalenderChoiceActivity's intent
        // comes up.
        while (!CalenderChoiceActivity.class.getName().equals(calendar.intent.getComponent().getClassName())) {
            calendar = shadowOf(hr).getNextStartedActivityForResult();
        }
        assertEquals(2, calendar.intent.getIntExtra("calendarType", 0));
        ActivityController<CalenderChoiceActivity> choice = Robolectric.buildActivity(CalenderChoiceActivity.class, calendar.intent).setup();
        Calendar lastWeek = Calendar.getInstance();
        lastWeek.add(Calendar.DAY_OF_MONTH, -7);
        Calendars.tapDay(choice.get().findViewById(R.id.calendar_week).findViewById(R.id.recyclerView), lastWeek);
        shadowOf(hr).receiveResult(calendar.intent, shadowOf(choice.get()).getResultCode(), shadowOf(choice.get()).getResultIntent());
        // Last week, Sunday to Saturday.
        Calendar sunday = (Calendar) lastWeek.clone();
        // Moves back to the Sunday of that week: for a Wednesday (DAY_OF_WEEK 4) it adds SUNDAY,
        // which is 1, minus 4, so three days back.
        sunday.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - sunday.get(Calendar.DAY_OF_WEEK));
        Calendar saturday = (Calendar) sunday.clone();
        saturday.add(Calendar.DAY_OF_MONTH, 6);
        SimpleDateFormat date = new SimpleDateFormat("MM/dd");
        // The heart rate page joins the two dates with an em dash, whereas sleepPage expects a
        // hyphen.
        assertEquals(date.format(sunday.getTime()) + "—" + date.format(saturday.getTime()), text(hr, R.id.history_hr_date_tv));
    }

    @Test
    public void localSleepRowsShowTheTodayPageOnFirstOpen() {
        connectWatchWithProfile();
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Yesterday's night counts in this week's page and, but on a month's first day, in this month's.
        watch.send(WatchData.sleep(yesterday, 23 * 60, 6 * 60, 90, 240, 45));
        watch.send(WatchData.sleep(today, 22 * 60, 6 * 60, 120, 300, 30));
        // The frames are handled in order: today's night comes last.
        waitFor(() -> !DataManagerFactory.getInstance().getSleepResultManager().queryByDate(uid, new SimpleDateFormat("yyyy-MM-dd").format(today.getTime()), watch.address).isEmpty());

        HealthHistoryActivity sleep = openFromCard(R.id.home_sleep_rl);
        // Only today's night counts toward this page: deep 120, light 300, awake 30, total 07:30;
        // yesterday's 90, 240 and 45 minutes are not added.
        assertEquals("07:30 02:00 05:00 00:30", sleepRows(sleep));
    }

    /**
     * Runs the upload service that the home tab started with the synced data.
     */
    private static void upload() {
        // Services queued earlier are skipped until the upload service's intent; the service is
        // then created and run once with start id 1.
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!UploadDeviceDataService.class.getName().equals(upload.getComponent().getClassName())) {
            upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        Robolectric.buildService(UploadDeviceDataService.class, upload).create().startCommand(0, 1);
    }

    /**
     * The first day of the sleep history's week (Calendar.WEEK_OF_YEAR) or month that shows the
     * day: weeks start on Sunday, but a Sunday shows the week from the Monday before.
     */
    private static Calendar first(int unit, Calendar day) {
        // The clone leaves the argument untouched. In the week case, a Wednesday adds 1 - 4 = -3
        // days to reach Sunday, and a Sunday adds -6 to reach the Monday before. The month case
        // sets day 1.
        Calendar first = (Calendar) day.clone();
        if (unit == Calendar.MONTH) {
            first.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            first.add(Calendar.DAY_OF_MONTH, first.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? -6 : Calendar.SUNDAY - first.get(Calendar.DAY_OF_WEEK));
        }
        return first;
    }

    /**
     * The sleep history's week or month page once its date row reads the period of the day,
     * "MM/dd-MM/dd".
     */
    private static View sleepPage(Activity sleep, int unit, Calendar day) {
        // last = first + one unit - one day: a week from a Sunday ends on the Saturday after, and
        // a month from the 1st ends on its last day.
        Calendar last = first(unit, day);
        last.add(unit, 1);
        last.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat date = new SimpleDateFormat("MM/dd");
        String dates = date.format(first(unit, day).getTime()) + "-" + date.format(last.getTime());
        // A one-element array lets the lambda store the page it finds; if several rows match, the
        // last one wins.
        View[] page = new View[1];
        waitFor(() -> {
            for (View row : HistoryOfWalkActivityTest.rows(sleep.getWindow().getDecorView(), R.id.sport_statistics_chart_date_iv)) {
                if (dates.contentEquals(((TextView) row).getText())) {
                    // The page is taken as the grandparent of the matching date row.
                    page[0] = (View) row.getParent().getParent();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /**
     * The shown totals of the sleep history's week (month) tab, moved back that many weeks
     * (months): all, deep, light and awake time.
     */
    private static String sleepTotals(Activity sleep, int tab, int unit, int back) {
        // Each back step taps the left arrow of the page for the current period, then moves day
        // back one unit to name the next page expected.
        sleep.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < back; i++) {
            sleepPage(sleep, unit, day).findViewById(R.id.sport_statistics_chart_left_date_iv).performClick();
            day.add(unit, -1);
        }
        // Waits for the target period's page before reading the shared rows.
        sleepPage(sleep, unit, day);
        return sleepRows(sleep);
    }

    /**
     * The sleep history's shared rows: all, deep, light and awake time.
     */
    private static String sleepRows(Activity sleep) {
        return text(sleep, R.id.total_sleep_time_list_tv) + " " + text(sleep, R.id.sleep_deep_time_list_tv) + " "
                + text(sleep, R.id.sleep_light_time_list_tv) + " " + text(sleep, R.id.total_rem_time_list_tv);
    }

    @Test
    public void sleepTotalsOfAWeekAndAMonthAreTheSumsOfTheirNights() {
        connectWatchWithProfile();
        // Storage is network while the nights sync and upload; each page below sets its own
        // storage mode before it opens.
        AppConfig.getInstance().setDataStorageType(DataStorageType.NETWORK.getType());
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        // Two nights of last week, in one month: its first two days, or the next two when the
        // first ends a month.
        Calendar lastWeek = Calendar.getInstance();
        lastWeek.add(Calendar.DAY_OF_MONTH, -7);
        // The nights start on the first day the sleep history shows for last week's period; if
        // that day ends its month, they start a day later, so both nights fall in one month.
        Calendar night = first(Calendar.WEEK_OF_YEAR, lastWeek);
        if (night.get(Calendar.DAY_OF_MONTH) == night.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            night.add(Calendar.DAY_OF_MONTH, 1);
        }
        Calendar next = (Calendar) night.clone();
        next.add(Calendar.DAY_OF_MONTH, 1);
        watch.send(WatchData.sleep(night, 22 * 60, 6 * 60, 120, 300, 30));
        watch.send(WatchData.sleep(next, 23 * 60, 6 * 60, 90, 240, 45));
        // Two rows not yet uploaded show that both nights are stored.
        waitFor(() -> DataManagerFactory.getInstance().getSleepResultManager().queryNotUpload(uid, watch.address).size() == 2);
        upload();
        // Once none remain, the server holds both nights; the expected total is 210 + 540 + 75 =
        // 825 minutes, 13:45.
        waitFor(() -> DataManagerFactory.getInstance().getSleepResultManager().queryNotUpload(uid, watch.address).isEmpty());
        // Deep 120 + 90, light 300 + 240, awake 30 + 45 minutes.
        String sums = "13:45 03:30 09:00 01:15";
        // Month steps back: 0 when the nights fall in the current month, otherwise 1.
        int months = night.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) ? 0 : 1;

        // The phone's copy, month page.
        AppConfig.getInstance().setDataStorageType(DataStorageType.LOCAL.getType());
        HealthHistoryActivity local = openFromCard(R.id.home_sleep_rl);
        assertEquals(sums, sleepTotals(local, R.id.sport_statistics_indicator_year_rb, Calendar.MONTH, months));
        // The server's, week and month pages.
        AppConfig.getInstance().setDataStorageType(DataStorageType.NETWORK.getType());
        HealthHistoryActivity cloud = openFromCard(R.id.home_sleep_rl);
        // The week tab, stepped one week back, shows last week's two nights.
        assertEquals(sums, sleepTotals(cloud, R.id.sport_statistics_indicator_month_rb, Calendar.WEEK_OF_YEAR, 1));
        assertEquals(sums, sleepTotals(cloud, R.id.sport_statistics_indicator_year_rb, Calendar.MONTH, months));
    }

    @Test
    public void cloudStorageReadsTheServer() {
        connectWatch();
        AppConfig.getInstance().setDataStorageType(DataStorageType.NETWORK.getType());
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        watch.send(WatchData.health(0, Calendar.getInstance(), new int[]{7 * 3600, 0, 70}, new int[]{9 * 3600, 0, 90}));
        watch.send(WatchData.health(1, Calendar.getInstance(), new int[]{7 * 3600, 118, 76}, new int[]{9 * 3600 + 30 * 60, 121, 79}));
        // The day's two blood pressure readings give one row not yet uploaded.
        waitFor(() -> DataManagerFactory.getInstance().getBloodPressureManager().queryNotUpload(uid, watch.address).size() == 1);
        upload();
        waitFor(() -> DataManagerFactory.getInstance().getBloodPressureManager().queryNotUpload(uid, watch.address).isEmpty());
        // From here on only the server holds the readings.
        DataManagerFactory.getInstance().getHeartRateManager().deleteAll();
        DataManagerFactory.getInstance().getBloodPressureManager().deleteAll();

        // Opened with "value" 0 after the local rows are deleted, so every figure must come from
        // the server.
        HealthHistoryActivity hr = Robolectric.buildActivity(HealthHistoryActivity.class, new Intent().putExtra("value", 0)).setup().get();
        // The chart's highest, average and lowest, and the last reading of the day's list.
        waitFor(() -> "90 80 70 90".equals(text(hr, R.id.max_hr_tv) + " " + text(hr, R.id.avg_hr_tv) + " "
                + text(hr, R.id.min_hr_tv) + " " + text(hr, R.id.history_hr_last_measure_tv)));
        shadowOf(Looper.getMainLooper()).idle();
        hr.findViewById(R.id.history_hr_indicator_year_rb).performClick();
        LineChart chart = hr.findViewById(R.id.history_hr_line_chart);
        // A year has twelve month slots.
        waitFor(() -> chart.getLineData() != null && chart.getLineData().getDataSets().get(0).getEntryCount() == 12);
        assertEquals("80", text(hr, R.id.avg_hr_tv));
        // The first entry of data set 1 sits at the current month's index, with Calendar.MONTH
        // counting from 0.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), chart.getLineData().getDataSets().get(1).getEntryForIndex(0).getX(), 0);

        HealthHistoryActivity bp = Robolectric.buildActivity(HealthHistoryActivity.class, new Intent().putExtra("value", 1)).setup().get();
        // The day's highest and lowest reading.
        waitFor(() -> "121/79 118/76".equals(text(bp, R.id.history_bp_max_value_tv) + " " + text(bp, R.id.history_bp_min_value_tv)));
    }
}
