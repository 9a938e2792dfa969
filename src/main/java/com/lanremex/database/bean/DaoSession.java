/*
 * Builds one DAO per entity for a single session and exposes each through a getter. The
 * constructor takes the schema-wide config map from DaoMaster and clones each entity's DaoConfig,
 * so this session's identity-scope cache belongs to it alone. It then creates each DAO over its
 * clone and registers it under its entity class, so that generic session calls can route an entity
 * to the right DAO. clear empties only these per-session caches; the database handle is shared
 * with every other session made from the same DaoMaster.
 */
package com.lanremex.database.bean;

import com.lanremex.database.bean.health.AllHistoryStepBean;
import com.lanremex.database.bean.health.AllHistoryStepBeanDao;
import com.lanremex.database.bean.health.BloodOxygenDataBean;
import com.lanremex.database.bean.health.BloodOxygenDataBeanDao;
import com.lanremex.database.bean.health.BloodPressureDataBean;
import com.lanremex.database.bean.health.BloodPressureDataBeanDao;
import com.lanremex.database.bean.health.DayProgressData;
import com.lanremex.database.bean.health.DayProgressDataDao;
import com.lanremex.database.bean.health.HeartRateDataBean;
import com.lanremex.database.bean.health.HeartRateDataBeanDao;
import com.lanremex.database.bean.health.SleepDataBean;
import com.lanremex.database.bean.health.SleepDataBeanDao;
import com.lanremex.database.bean.health.SleepResultDataBean;
import com.lanremex.database.bean.health.SleepResultDataBeanDao;
import com.lanremex.database.bean.health.SportModeDataBean;
import com.lanremex.database.bean.health.SportModeDataBeanDao;
import com.lanremex.database.bean.health.StepDataBean;
import com.lanremex.database.bean.health.StepDataBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * org.greenrobot.greendao.AbstractDaoSession
 * - 标识scope/scope缓存
 *
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * DaoConfig
     */
    private final DaoConfig sportDataBeanDaoConfig;
    /**
     * Each config is this session's clone, holding the table metadata and this session's identity
     * scope. The same object is handed to the matching DAO and is later emptied by clear.
     */
    private final DaoConfig sportStatisticsBeanDaoConfig;
    private final DaoConfig allHistoryStepBeanDaoConfig;
    private final DaoConfig bloodOxygenDataBeanDaoConfig;
    private final DaoConfig bloodPressureDataBeanDaoConfig;
    private final DaoConfig dayProgressDataDaoConfig;
    private final DaoConfig heartRateDataBeanDaoConfig;
    private final DaoConfig sleepDataBeanDaoConfig;
    private final DaoConfig sleepResultDataBeanDaoConfig;
    private final DaoConfig sportModeDataBeanDaoConfig;
    private final DaoConfig stepDataBeanDaoConfig;

    /**
     * Dao
     */
    private final SportDataBeanDao sportDataBeanDao;
    /**
     * One DAO per entity, built once in the constructor; the getters return these same instances,
     * so every caller shares one DAO and its cache.
     */
    private final SportStatisticsBeanDao sportStatisticsBeanDao;
    private final AllHistoryStepBeanDao allHistoryStepBeanDao;
    private final BloodOxygenDataBeanDao bloodOxygenDataBeanDao;
    private final BloodPressureDataBeanDao bloodPressureDataBeanDao;
    private final DayProgressDataDao dayProgressDataDao;
    private final HeartRateDataBeanDao heartRateDataBeanDao;
    private final SleepDataBeanDao sleepDataBeanDao;
    private final SleepResultDataBeanDao sleepResultDataBeanDao;
    private final SportModeDataBeanDao sportModeDataBeanDao;
    private final StepDataBeanDao stepDataBeanDao;

    /**
     * 复制每个dao的DaoConfig并初始化标识scope，创建dao并注册
     */

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db for all DAOs and holds the entity-to-DAO map that registerDao
        // fills below.
        super(db);

        // The clone is needed because daoConfigMap belongs to the DaoMaster and is reused by every
        // newSession call; setting up the scope on the shared config would make sessions share one
        // cache. get returns null for a DAO class the DaoMaster did not register, and clone then
        // throws.
        sportDataBeanDaoConfig = daoConfigMap.get(SportDataBeanDao.class).clone();
        // The scope must be set before the DAO is built from this config. With
        // IdentityScopeType.Session, loading the same key twice returns the same object instance.
        sportDataBeanDaoConfig.initIdentityScope(type);
        sportStatisticsBeanDaoConfig = daoConfigMap.get(SportStatisticsBeanDao.class).clone();
        sportStatisticsBeanDaoConfig.initIdentityScope(type);
        allHistoryStepBeanDaoConfig = daoConfigMap.get(AllHistoryStepBeanDao.class).clone();
        allHistoryStepBeanDaoConfig.initIdentityScope(type);
        bloodOxygenDataBeanDaoConfig = daoConfigMap.get(BloodOxygenDataBeanDao.class).clone();
        bloodOxygenDataBeanDaoConfig.initIdentityScope(type);
        bloodPressureDataBeanDaoConfig = daoConfigMap.get(BloodPressureDataBeanDao.class).clone();
        bloodPressureDataBeanDaoConfig.initIdentityScope(type);
        dayProgressDataDaoConfig = daoConfigMap.get(DayProgressDataDao.class).clone();
        dayProgressDataDaoConfig.initIdentityScope(type);
        heartRateDataBeanDaoConfig = daoConfigMap.get(HeartRateDataBeanDao.class).clone();
        heartRateDataBeanDaoConfig.initIdentityScope(type);
        sleepDataBeanDaoConfig = daoConfigMap.get(SleepDataBeanDao.class).clone();
        sleepDataBeanDaoConfig.initIdentityScope(type);
        sleepResultDataBeanDaoConfig = daoConfigMap.get(SleepResultDataBeanDao.class).clone();
        sleepResultDataBeanDaoConfig.initIdentityScope(type);
        sportModeDataBeanDaoConfig = daoConfigMap.get(SportModeDataBeanDao.class).clone();
        sportModeDataBeanDaoConfig.initIdentityScope(type);
        stepDataBeanDaoConfig = daoConfigMap.get(StepDataBeanDao.class).clone();
        stepDataBeanDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config has its scope. Passing this gives each DAO
        // its owning session.
        sportDataBeanDao = new SportDataBeanDao(sportDataBeanDaoConfig, this);
        sportStatisticsBeanDao = new SportStatisticsBeanDao(sportStatisticsBeanDaoConfig, this);
        allHistoryStepBeanDao = new AllHistoryStepBeanDao(allHistoryStepBeanDaoConfig, this);
        bloodOxygenDataBeanDao = new BloodOxygenDataBeanDao(bloodOxygenDataBeanDaoConfig, this);
        bloodPressureDataBeanDao = new BloodPressureDataBeanDao(bloodPressureDataBeanDaoConfig, this);
        dayProgressDataDao = new DayProgressDataDao(dayProgressDataDaoConfig, this);
        heartRateDataBeanDao = new HeartRateDataBeanDao(heartRateDataBeanDaoConfig, this);
        sleepDataBeanDao = new SleepDataBeanDao(sleepDataBeanDaoConfig, this);
        sleepResultDataBeanDao = new SleepResultDataBeanDao(sleepResultDataBeanDaoConfig, this);
        sportModeDataBeanDao = new SportModeDataBeanDao(sportModeDataBeanDaoConfig, this);
        stepDataBeanDao = new StepDataBeanDao(stepDataBeanDaoConfig, this);

        // Registration is keyed by entity class, not DAO class. Session-level insert, update,
        // delete and load calls find the DAO through the entity's class, so an entity missing here
        // fails those calls even though its getter still works.
        registerDao(SportDataBean.class, sportDataBeanDao);
        registerDao(SportStatisticsBean.class, sportStatisticsBeanDao);
        registerDao(AllHistoryStepBean.class, allHistoryStepBeanDao);
        registerDao(BloodOxygenDataBean.class, bloodOxygenDataBeanDao);
        registerDao(BloodPressureDataBean.class, bloodPressureDataBeanDao);
        registerDao(DayProgressData.class, dayProgressDataDao);
        registerDao(HeartRateDataBean.class, heartRateDataBeanDao);
        registerDao(SleepDataBean.class, sleepDataBeanDao);
        registerDao(SleepResultDataBean.class, sleepResultDataBeanDao);
        registerDao(SportModeDataBean.class, sportModeDataBeanDao);
        registerDao(StepDataBean.class, stepDataBeanDao);
    }

    /**
     * 清空所有dao的标识scope缓存
     */
    public void clear() {
        // Only cached object references are dropped; rows stay in the database. The next load of a
        // row builds a fresh object, so objects held from before are no longer the ones the
        // session returns.
        sportDataBeanDaoConfig.clearIdentityScope();
        sportStatisticsBeanDaoConfig.clearIdentityScope();
        allHistoryStepBeanDaoConfig.clearIdentityScope();
        bloodOxygenDataBeanDaoConfig.clearIdentityScope();
        bloodPressureDataBeanDaoConfig.clearIdentityScope();
        dayProgressDataDaoConfig.clearIdentityScope();
        heartRateDataBeanDaoConfig.clearIdentityScope();
        sleepDataBeanDaoConfig.clearIdentityScope();
        sleepResultDataBeanDaoConfig.clearIdentityScope();
        sportModeDataBeanDaoConfig.clearIdentityScope();
        stepDataBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor; its loads and saves go through this session's
     * identity scope.
     */
    public SportDataBeanDao getSportDataBeanDao() {
        return sportDataBeanDao;
    }

    public SportStatisticsBeanDao getSportStatisticsBeanDao() {
        return sportStatisticsBeanDao;
    }

    public AllHistoryStepBeanDao getAllHistoryStepBeanDao() {
        return allHistoryStepBeanDao;
    }

    public BloodOxygenDataBeanDao getBloodOxygenDataBeanDao() {
        return bloodOxygenDataBeanDao;
    }

    public BloodPressureDataBeanDao getBloodPressureDataBeanDao() {
        return bloodPressureDataBeanDao;
    }

    public DayProgressDataDao getDayProgressDataDao() {
        return dayProgressDataDao;
    }

    public HeartRateDataBeanDao getHeartRateDataBeanDao() {
        return heartRateDataBeanDao;
    }

    public SleepDataBeanDao getSleepDataBeanDao() {
        return sleepDataBeanDao;
    }

    public SleepResultDataBeanDao getSleepResultDataBeanDao() {
        return sleepResultDataBeanDao;
    }

    public SportModeDataBeanDao getSportModeDataBeanDao() {
        return sportModeDataBeanDao;
    }

    /**
     * Same pattern as the other getters: a fixed instance tied to this session's cloned config.
     */
    public StepDataBeanDao getStepDataBeanDao() {
        return stepDataBeanDao;
    }

}
