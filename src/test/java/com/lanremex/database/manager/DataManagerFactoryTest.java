/*
 * Exercises the database managers from DataManagerFactory's single instance, using rows keyed by
 * user id, date and watch MAC. step and health write a user's day into the health tables, and
 * tables gathers queryAll from eight of them so a test can count what a clear left behind. The
 * tests check that saveOrUpdate updates a row in place, that day and range queries filter by user,
 * date and watch, and that clearTodayDeviceData and clearAllData remove the expected rows.
 */
package com.lanremex.database.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.bean.SportStatisticsBean;
import com.lanremex.database.bean.health.AllHistoryStepBean;
import com.lanremex.database.bean.health.BloodOxygenDataBean;
import com.lanremex.database.bean.health.BloodPressureDataBean;
import com.lanremex.database.bean.health.DayProgressData;
import com.lanremex.database.bean.health.HeartRateDataBean;
import com.lanremex.database.bean.health.SleepDataBean;
import com.lanremex.database.bean.health.SleepResultDataBean;
import com.lanremex.database.bean.health.SportModeDataBean;
import com.lanremex.database.bean.health.StepDataBean;
import com.lanremex.database.bean.health.StepHourData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataManagerFactoryTest extends AppTestCase {

    private static final String TODAY = "2024-05-02";
    private static final String YESTERDAY = "2024-05-01";
    /**
     * Shared through getInstance; the exact row counts asserted below hold only if the tables
     * start each test empty.
     */
    private final DataManagerFactory factory = DataManagerFactory.getInstance();

    @Test
    public void saveOrUpdateKeepsTheRowAndItsId() {
        SportDataBean record = new SportDataBean();
        record.setUserId("7");
        record.setDistance(60);
        // The first save inserts a row and is expected to write the new id into the bean. That is
        // why the second save of the same object updates the row rather than adding one.
        long id = factory.getSportDataManager().saveOrUpdate(record);
        assertEquals(id, record.getId().longValue());

        record.setDistance(120);
        record.setIsEnd(true);
        assertEquals(id, factory.getSportDataManager().saveOrUpdate(record));
        List<SportDataBean> rows = factory.getSportDataManager().queryAll();
        assertEquals(1, rows.size());
        assertEquals(120, rows.get(0).getDistance(), 0);
        // queryAllEnd is expected to find the row by user "7" once the saved row has isEnd set.
        assertEquals(1, factory.getSportDataManager().queryAllEnd("7").size());
    }

    @Test
    public void dayQueryKeepsToItsUserAndWatch() {
        // Each of the other three rows differs from ("7", TODAY, "AA:01") in one key only: the
        // watch, the user or the date.
        step("7", TODAY, "AA:01", 100);
        step("7", TODAY, "AA:02", 200);
        step("8", TODAY, "AA:01", 300);
        step("7", YESTERDAY, "AA:01", 400);

        StepDataBean day = factory.getStepManager().queryByDate("7", TODAY, "AA:01");
        // Only user 7's AA:01 row for today matches, so its first hour holds 100 steps, not 200 or
        // 300.
        assertEquals(100, day.getHourData().get(0).getStep());
        // Both ends of the range are included: YESTERDAY and TODAY give the 400 and 100 rows.
        assertEquals(2, factory.getStepManager().queryBetweenDate("7", YESTERDAY, TODAY, "AA:01").size());
        // A day with no row gives null, not an empty bean.
        assertNull(factory.getStepManager().queryByDate("7", "2024-05-03", "AA:01"));
    }

    @Test
    public void clearTodayDeviceDataClearsOnlyThatUsersDay() {
        // Three user-day pairs are written and only ("7", TODAY) is cleared, so each table should
        // keep two rows.
        for (String[] key : new String[][]{{"7", TODAY}, {"7", YESTERDAY}, {"8", TODAY}}) {
            health(key[0], key[1]);
        }
        factory.clearTodayDeviceData("7", TODAY);

        assertNull(factory.getStepManager().queryByDate("7", TODAY, "AA:01"));
        assertNull(factory.getSleepManager().queryByDate("7", TODAY, "AA:01"));
        // The sleep result query returns a list, so a cleared day is an empty list rather than
        // null.
        assertTrue(factory.getSleepResultManager().queryByDate("7", TODAY, "AA:01").isEmpty());
        assertNull(factory.getHeartRateManager().queryByDate("7", TODAY, "AA:01"));
        assertNull(factory.getBloodPressureManager().queryByDate("7", TODAY, "AA:01"));
        assertNull(factory.getBloodOxygenManager().queryByDate("7", TODAY, "AA:01"));
        // The day progress query takes no MAC; its rows are keyed by user and date only.
        assertNull(factory.getDayProgressManager().queryDate("7", TODAY));
        assertNull(factory.getSportModeManager().queryByDate("7", TODAY, "AA:01"));
        // Each table keeps the user's other day and the other user's day.
        for (List<?> rows : tables()) {
            // These are the same eight tables checked above; each must still hold the other two
            // pairs.
            assertEquals(2, rows.size());
        }
    }

    @Test
    public void clearAllDataEmptiesEveryTable() {
        health("7", TODAY);
        // A bean with no fields set is saved, so clearAllData must remove rows whatever their
        // user.
        factory.getSportDataManager().saveOrUpdate(new SportDataBean());
        factory.getSportStatisticsManager().saveOrUpdate(new SportStatisticsBean());
        factory.getAllHistoryStepManager().saveOrUpdate(new AllHistoryStepBean(null, "7", true, 5000, "1", "L1", 0));

        factory.clearAllData();

        // The sport, statistics and all-history tables are not in tables(), so they are added here
        // to check that they are emptied too.
        List<List<?>> all = tables();
        all.add(factory.getSportDataManager().queryAll());
        all.add(factory.getSportStatisticsManager().queryAll());
        all.add(factory.getAllHistoryStepManager().queryAll());
        for (List<?> rows : all) {
            assertTrue(rows.isEmpty());
        }
    }

    private void step(String uid, String date, String mac, int steps) {
        // Each step row holds one hour entry whose last argument is the step count; the other
        // constructor values are the same for every row.
        factory.getStepManager().saveOrUpdate(new StepDataBean(null, uid, date, mac, "W", false, false, 2,
                Arrays.asList(new StepHourData(8, 20, 70, steps))));
    }

    /** One row of the day in each table that the watch sync fills. */
    private void health(String uid, String date) {
        // Every row uses watch AA:01, so the queryByDate calls with that MAC find it.
        step(uid, date, "AA:01", 100);
        factory.getSleepManager().saveOrUpdate(new SleepDataBean(null, uid, date, "AA:01", "W", false, new ArrayList<>()));
        factory.getSleepResultManager().saveOrUpdate(new SleepResultDataBean(null, uid, date, "AA:01", "W", false, 2, 0, 420, 420, 120, 280, 20));
        factory.getHeartRateManager().saveOrUpdate(new HeartRateDataBean(null, uid, date, "AA:01", "W", false, 2, new ArrayList<>()));
        factory.getBloodPressureManager().saveOrUpdate(new BloodPressureDataBean(null, uid, date, "AA:01", "W", false, 2, new ArrayList<>()));
        factory.getBloodOxygenManager().saveOrUpdate(new BloodOxygenDataBean(null, uid, date, "AA:01", "W", false, 2, new ArrayList<>()));
        factory.getDayProgressManager().saveOrUpdate(new DayProgressData(null, uid, date, 80));
        factory.getSportModeManager().saveOrUpdate(new SportModeDataBean(null, uid, date, "AA:01"));
    }

    private List<List<?>> tables() {
        // Wrapped in a new ArrayList because Arrays.asList returns a fixed-size list, and
        // clearAllDataEmptiesEveryTable adds three more lists to the result.
        return new ArrayList<>(Arrays.asList(factory.getStepManager().queryAll(), factory.getSleepManager().queryAll(),
                factory.getSleepResultManager().queryAll(), factory.getHeartRateManager().queryAll(),
                factory.getBloodPressureManager().queryAll(), factory.getBloodOxygenManager().queryAll(),
                factory.getDayProgressManager().queryAll(), factory.getSportModeManager().queryAll()));
    }
}
