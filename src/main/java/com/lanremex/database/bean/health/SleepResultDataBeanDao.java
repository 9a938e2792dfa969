/*
 * Persists SleepResultDataBean objects in one SQLite table through greenDAO's AbstractDao, keyed
 * by an auto-incremented Long id. Apart from the key, four nullable text columns and a boolean
 * flag, every field is a NOT NULL integer, so all seven ints are bound on every write and read
 * back without null checks. createTable and dropTable manage the schema. The bindValues overloads
 * write an entity into a prepared statement, and the readEntity overloads build or refill one from
 * a cursor row. Properties ordinals, CREATE column order, bind indexes and cursor offsets must all
 * stay aligned.
 */
package com.lanremex.database.bean.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanremex.database.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SLEEP_RESULT_DATA_BEAN".
*/
public class SleepResultDataBeanDao extends AbstractDao<SleepResultDataBean, Long> {

    /**
     * The table name is repeated as a quoted literal in createTable and dropTable, so renaming it
     * means changing all three.
     */
    public static final String TABLENAME = "SLEEP_RESULT_DATA_BEAN";

    /**
     * Properties of entity SleepResultDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal n is the column position: it is bound at statement index n+1 and read at cursor
         * offset+n. For example, AwakeTime has ordinal 12, is bound at index 13 and is read from
         * offset+12.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Mac = new Property(3, String.class, "mac", false, "MAC");
        public final static Property DeviceName = new Property(4, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property IsUpdate = new Property(5, boolean.class, "isUpdate", false, "IS_UPDATE");
        /**
         * The int properties have no Java null, so their columns are declared NOT NULL and unset
         * fields persist as 0.
         */
        public final static Property StorageType = new Property(6, int.class, "storageType", false, "STORAGE_TYPE");
        public final static Property StartTime = new Property(7, int.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(8, int.class, "endTime", false, "END_TIME");
        public final static Property SleepTime = new Property(9, int.class, "sleepTime", false, "SLEEP_TIME");
        public final static Property DeepTime = new Property(10, int.class, "deepTime", false, "DEEP_TIME");
        public final static Property LightTime = new Property(11, int.class, "lightTime", false, "LIGHT_TIME");
        public final static Property AwakeTime = new Property(12, int.class, "awakeTime", false, "AWAKE_TIME");
    }

    public SleepResultDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SleepResultDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so calling this against an existing table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the positions every other method uses. Adding a column means
        // appending it here, in Properties, in both bindValues overloads and in both readEntity
        // overloads.
        db.execSQL("CREATE TABLE " + constraint + "\"SLEEP_RESULT_DATA_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"DATE\" TEXT," + // 2: date
                "\"MAC\" TEXT," + // 3: mac
                "\"DEVICE_NAME\" TEXT," + // 4: deviceName
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 5: isUpdate
                "\"STORAGE_TYPE\" INTEGER NOT NULL ," + // 6: storageType
                "\"START_TIME\" INTEGER NOT NULL ," + // 7: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 8: endTime
                "\"SLEEP_TIME\" INTEGER NOT NULL ," + // 9: sleepTime
                "\"DEEP_TIME\" INTEGER NOT NULL ," + // 10: deepTime
                "\"LIGHT_TIME\" INTEGER NOT NULL ," + // 11: lightTime
                "\"AWAKE_TIME\" INTEGER NOT NULL );"); // 12: awakeTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP_RESULT_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SleepResultDataBean entity) {
        // Clears leftovers from the statement's previous use, so skipped null fields are written
        // as NULL instead of the last entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Left unbound when null so SQLite assigns the AUTOINCREMENT id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(4, mac);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(5, deviceName);
        }
        // The boolean flag goes in as 1 or 0. It and the ints below are bound unconditionally
        // because their columns are NOT NULL.
        stmt.bindLong(6, entity.getIsUpdate() ? 1L: 0L);
        // Each int widens to long for binding; since only int values are written, getInt reads
        // them back unchanged.
        stmt.bindLong(7, entity.getStorageType());
        stmt.bindLong(8, entity.getStartTime());
        stmt.bindLong(9, entity.getEndTime());
        stmt.bindLong(10, entity.getSleepTime());
        stmt.bindLong(11, entity.getDeepTime());
        stmt.bindLong(12, entity.getLightTime());
        stmt.bindLong(13, entity.getAwakeTime());
    }

    /**
     * Same column mapping as the DatabaseStatement overload, for callers holding a raw Android
     * SQLiteStatement. A change to one overload must be made in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SleepResultDataBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(4, mac);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(5, deviceName);
        }
        stmt.bindLong(6, entity.getIsUpdate() ? 1L: 0L);
        stmt.bindLong(7, entity.getStorageType());
        stmt.bindLong(8, entity.getStartTime());
        stmt.bindLong(9, entity.getEndTime());
        stmt.bindLong(10, entity.getSleepTime());
        stmt.bindLong(11, entity.getDeepTime());
        stmt.bindLong(12, entity.getLightTime());
        stmt.bindLong(13, entity.getAwakeTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, otherwise the key at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SleepResultDataBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally in constructor order, and offset shifts every column;
        // for example, with offset 2 storageType comes from cursor column 8.
        SleepResultDataBean entity = new SleepResultDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mac
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceName
            cursor.getShort(offset + 5) != 0, // isUpdate
            cursor.getInt(offset + 6), // storageType
            cursor.getInt(offset + 7), // startTime
            cursor.getInt(offset + 8), // endTime
            cursor.getInt(offset + 9), // sleepTime
            cursor.getInt(offset + 10), // deepTime
            cursor.getInt(offset + 11), // lightTime
            cursor.getInt(offset + 12) // awakeTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SleepResultDataBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero stored value reads as true.
        entity.setIsUpdate(cursor.getShort(offset + 5) != 0);
        // No isNull check is needed because these columns are NOT NULL.
        entity.setStorageType(cursor.getInt(offset + 6));
        entity.setStartTime(cursor.getInt(offset + 7));
        entity.setEndTime(cursor.getInt(offset + 8));
        entity.setSleepTime(cursor.getInt(offset + 9));
        entity.setDeepTime(cursor.getInt(offset + 10));
        entity.setLightTime(cursor.getInt(offset + 11));
        entity.setAwakeTime(cursor.getInt(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SleepResultDataBean entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity, so hasKey becomes true
        // afterward.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SleepResultDataBean entity) {
        // Guards against a null entity by returning a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SleepResultDataBean entity) {
        // True once the entity has an id, that is, after insert or when read from the table.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update on these entities.
        return true;
    }
    
}
