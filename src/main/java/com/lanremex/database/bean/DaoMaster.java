/*
 * Defines the greenDAO schema for eleven entity DAOs and hands out sessions over it. The DaoMaster
 * constructor registers each DAO class under SCHEMA_VERSION, and DaoSession later clones those
 * configs. createAllTables and dropAllTables run each DAO's table DDL in the same order.
 * OpenHelper creates every table on first open, while DevOpenHelper upgrades by dropping every
 * table and recreating it, so any version change discards stored rows. newDevSession chains these
 * steps: it opens a writable database through DevOpenHelper, wraps it in a DaoMaster and returns a
 * session with session-level identity scope.
 */
package com.lanremex.database.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lanremex.database.bean.health.AllHistoryStepBeanDao;
import com.lanremex.database.bean.health.BloodOxygenDataBeanDao;
import com.lanremex.database.bean.health.BloodPressureDataBeanDao;
import com.lanremex.database.bean.health.DayProgressDataDao;
import com.lanremex.database.bean.health.HeartRateDataBeanDao;
import com.lanremex.database.bean.health.SleepDataBeanDao;
import com.lanremex.database.bean.health.SleepResultDataBeanDao;
import com.lanremex.database.bean.health.SportModeDataBeanDao;
import com.lanremex.database.bean.health.StepDataBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 创建数据库、数据库脚本
 * TODO 注意：修改数据库表结构后，一定要更改数据库版本，否则在升级的时候会找不到新增字段而报错
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * 版本号
     */
    public static final int SCHEMA_VERSION = 22;

    /**
     * 用StandardDatabase包装SQLiteDatabase
     */
    public DaoMaster(SQLiteDatabase db) {
        // Delegates to the Database constructor, so the same DAO registration runs whichever
        // handle type is passed.
        this(new StandardDatabase(db));
    }

    /**
     * 实体类注册
     * <p>
     * 注意registerDaoClass传参为对应Entity的Dao类
     */
    public DaoMaster(Database db) {
        // The superclass stores db and the version and builds one DaoConfig per registered class
        // in daoConfigMap. DaoSession looks each one up and clones it, so a DAO left out here
        // makes that lookup return null and the session constructor fail.
        super(db, SCHEMA_VERSION);
        registerDaoClass(SportDataBeanDao.class);
        registerDaoClass(SportStatisticsBeanDao.class);
        registerDaoClass(AllHistoryStepBeanDao.class);
        registerDaoClass(BloodOxygenDataBeanDao.class);
        registerDaoClass(BloodPressureDataBeanDao.class);
        registerDaoClass(DayProgressDataDao.class);
        registerDaoClass(HeartRateDataBeanDao.class);
        registerDaoClass(SleepDataBeanDao.class);
        registerDaoClass(SleepResultDataBeanDao.class);
        registerDaoClass(SportModeDataBeanDao.class);
        registerDaoClass(StepDataBeanDao.class);
    }

    /**
     * 需新建Entity
     * <p>
     * 1)、调用xxx.createTable
     * <p>
     * 2）、调用registerDaoClass
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Every table created here must also be dropped in dropAllTables. onUpgrade drops the
        // tables and then recreates them with ifNotExists false, so a table left undropped would
        // make its CREATE fail.
        SportDataBeanDao.createTable(db, ifNotExists);
        SportStatisticsBeanDao.createTable(db, ifNotExists);
        AllHistoryStepBeanDao.createTable(db, ifNotExists);
        BloodOxygenDataBeanDao.createTable(db, ifNotExists);
        BloodPressureDataBeanDao.createTable(db, ifNotExists);
        DayProgressDataDao.createTable(db, ifNotExists);
        HeartRateDataBeanDao.createTable(db, ifNotExists);
        SleepDataBeanDao.createTable(db, ifNotExists);
        SleepResultDataBeanDao.createTable(db, ifNotExists);
        SportModeDataBeanDao.createTable(db, ifNotExists);
        StepDataBeanDao.createTable(db, ifNotExists);
    }

    /**
     * 删除所有表
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, as onUpgrade passes, dropping a table that the older schema never
        // had does not raise an error.
        SportDataBeanDao.dropTable(db, ifExists);
        SportStatisticsBeanDao.dropTable(db, ifExists);
        AllHistoryStepBeanDao.dropTable(db, ifExists);
        BloodOxygenDataBeanDao.dropTable(db, ifExists);
        BloodPressureDataBeanDao.dropTable(db, ifExists);
        DayProgressDataDao.dropTable(db, ifExists);
        HeartRateDataBeanDao.dropTable(db, ifExists);
        SleepDataBeanDao.dropTable(db, ifExists);
        SleepResultDataBeanDao.dropTable(db, ifExists);
        SportModeDataBeanDao.dropTable(db, ifExists);
        StepDataBeanDao.dropTable(db, ifExists);
    }

    /**
     * GreenDao 获取连接 session
     */
    public static DaoSession newDevSession(Context context, String dbName) {
        // Each call builds a new helper, DaoMaster and session. getWritableDb creates the database
        // file, or runs onUpgrade when the stored version differs from SCHEMA_VERSION.
        Database db = new DaoMaster.DevOpenHelper(context, dbName).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * SQLiteOpenHelper
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION makes the platform helper compare it with the stored version
            // and choose onCreate or onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because no table exists at this point, either on a fresh
            // database or right after dropAllTables.
            createAllTables(db, false);
        }
    }

    /**
     * 开发版本：升级时删除数据库中所有实体的表，并重新创建一遍
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Example: a stored version of 21 with SCHEMA_VERSION 22 gives oldVersion 21 and
            // newVersion 22. All eleven tables are dropped along with their rows and then rebuilt
            // empty by onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * 构建{@link DaoSession}
     */
    @Override
    public DaoSession newSession() {
        // Session identity scope: a row loaded by key through this session is kept as one cached
        // object until DaoSession.clear runs or the session is discarded.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the scope, for example IdentityScopeType.None to turn entity
        // caching off.
        return new DaoSession(db, type, daoConfigMap);
    }

}
