/*
 * Hands out one table manager per call, each wrapping the matching DAO from the session DaoManager
 * holds at that moment. It also offers two bulk deletes built from those managers. Managers are
 * not cached, so after another DaoManager.init the next call picks up the new session. Every
 * getter dereferences DaoManager.getDaoSession(), so calling any of them before DaoManager.init
 * throws NullPointerException.
 */
package com.lanremex.database.manager;

import com.lanremex.database.manager.benmanager.AllHistoryStepManager;
import com.lanremex.database.manager.benmanager.BloodOxygenDataBeanManager;
import com.lanremex.database.manager.benmanager.BloodPressureDataBeanManager;
import com.lanremex.database.manager.benmanager.DayProgressManager;
import com.lanremex.database.manager.benmanager.HeartRateDataBeanManager;
import com.lanremex.database.manager.benmanager.SleepDataBeanManager;
import com.lanremex.database.manager.benmanager.SleepResultDataBeanManager;
import com.lanremex.database.manager.benmanager.SportDataManager;
import com.lanremex.database.manager.benmanager.SportModeDataBeanManager;
import com.lanremex.database.manager.benmanager.SportStatisticsManager;
import com.lanremex.database.manager.benmanager.StepDataBeanManager;

/**
 * 各数据表的 manager，基于 DaoManager 当前的 DaoSession
 */
public class DataManagerFactory {

    /**
     * Created when the class loads; the factory keeps no state of its own, so sharing one instance
     * only saves allocations.
     */
    private static final DataManagerFactory instance = new DataManagerFactory();

    public static DataManagerFactory getInstance() {
        return instance;
    }

    /**
     * Every getter builds a fresh manager, so two results are never the same object; the DAO
     * inside comes from the current session.
     */
    public SportDataManager getSportDataManager() {
        return new SportDataManager(DaoManager.getDaoSession().getSportDataBeanDao());
    }

    public SportStatisticsManager getSportStatisticsManager() {
        return new SportStatisticsManager(DaoManager.getDaoSession().getSportStatisticsBeanDao());
    }

    public StepDataBeanManager getStepManager() {
        return new StepDataBeanManager(DaoManager.getDaoSession().getStepDataBeanDao());
    }

    public SleepDataBeanManager getSleepManager() {
        return new SleepDataBeanManager(DaoManager.getDaoSession().getSleepDataBeanDao());
    }

    public SleepResultDataBeanManager getSleepResultManager() {
        return new SleepResultDataBeanManager(DaoManager.getDaoSession().getSleepResultDataBeanDao());
    }

    public HeartRateDataBeanManager getHeartRateManager() {
        return new HeartRateDataBeanManager(DaoManager.getDaoSession().getHeartRateDataBeanDao());
    }

    public BloodPressureDataBeanManager getBloodPressureManager() {
        return new BloodPressureDataBeanManager(DaoManager.getDaoSession().getBloodPressureDataBeanDao());
    }

    public BloodOxygenDataBeanManager getBloodOxygenManager() {
        return new BloodOxygenDataBeanManager(DaoManager.getDaoSession().getBloodOxygenDataBeanDao());
    }

    public DayProgressManager getDayProgressManager() {
        return new DayProgressManager(DaoManager.getDaoSession().getDayProgressDataDao());
    }

    public AllHistoryStepManager getAllHistoryStepManager() {
        return new AllHistoryStepManager(DaoManager.getDaoSession().getAllHistoryStepBeanDao());
    }

    public SportModeDataBeanManager getSportModeManager() {
        return new SportModeDataBeanManager(DaoManager.getDaoSession().getSportModeDataBeanDao());
    }

    /**
     * 清除所有表数据（退出账号/注销）
     */
    public void clearAllData() {
        // Eleven tables are emptied one after another with no enclosing transaction; if one
        // deleteAll throws, the tables before it are already empty and the ones after it are
        // untouched.
        getSportDataManager().deleteAll();
        getSportStatisticsManager().deleteAll();
        getStepManager().deleteAll();
        getSleepManager().deleteAll();
        getSleepResultManager().deleteAll();
        getHeartRateManager().deleteAll();
        getBloodPressureManager().deleteAll();
        getBloodOxygenManager().deleteAll();
        getDayProgressManager().deleteAll();
        getAllHistoryStepManager().deleteAll();
        getSportModeManager().deleteAll();
    }

    /**
     * 清除该用户某天的设备数据
     */
    public void clearTodayDeviceData(String userId, String date) {
        // Eight tables are cleared for the given user and day; sport records, sport statistics and
        // the all-history step table keep their rows. Each manager's deleteByDate decides how
        // userId and date select rows.
        getStepManager().deleteByDate(userId, date);
        getSleepManager().deleteByDate(userId, date);
        getSleepResultManager().deleteByDate(userId, date);
        getHeartRateManager().deleteByDate(userId, date);
        getBloodPressureManager().deleteByDate(userId, date);
        getBloodOxygenManager().deleteByDate(userId, date);
        getDayProgressManager().deleteByDate(userId, date);
        getSportModeManager().deleteByDate(userId, date);
    }
}
