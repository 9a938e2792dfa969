/*
 * Maps SleepDataBean objects to rows of one SQLite table through greenDAO's AbstractDao, keyed by
 * an auto-incremented Long id. createTable and dropTable manage the schema. The bindValues
 * overloads write an entity's fields into a prepared insert or update statement, and the
 * readEntity overloads build or refill an entity from a cursor row. The segment list has no column
 * type of its own, so one shared converter turns it into text on write and back into a list on
 * read. Column order must stay the same in Properties, the CREATE statement, the bind indexes and
 * the cursor offsets.
 */
package com.lanremex.database.bean.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanremex.database.bean.DaoSession;
import com.lanremex.database.converter.SleepPartDataConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SLEEP_DATA_BEAN".
*/
public class SleepDataBeanDao extends AbstractDao<SleepDataBean, Long> {

    public static final String TABLENAME = "SLEEP_DATA_BEAN";

    /**
     * Properties of entity SleepDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's ordinal is its column position: ordinal n is bound at statement index
         * n+1 and read at cursor offset+n. Reordering here without matching the other methods
         * sends values into the wrong setters.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Mac = new Property(3, String.class, "mac", false, "MAC");
        public final static Property DeviceName = new Property(4, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property IsUpdate = new Property(5, boolean.class, "isUpdate", false, "IS_UPDATE");
        /**
         * Typed as String because the column holds the converter's text form of the segment list,
         * not the list itself.
         */
        public final static Property SleepPartList = new Property(6, String.class, "sleepPartList", false, "SLEEP_PART_LIST");
    }

    /**
     * One converter instance serves both writes and reads, so whatever text convertToDatabaseValue
     * produces must be readable by its own convertToEntityProperty.
     */
    private final SleepPartDataConverter sleepPartListConverter = new SleepPartDataConverter();

    public SleepDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SleepDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeat call
        // on an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SLEEP_DATA_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"DATE\" TEXT," + // 2: date
                "\"MAC\" TEXT," + // 3: mac
                "\"DEVICE_NAME\" TEXT," + // 4: deviceName
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 5: isUpdate
                "\"SLEEP_PART_LIST\" TEXT);"); // 6: sleepPartList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SleepDataBean entity) {
        // Prepared statements keep earlier bindings, so clearing first makes any field skipped
        // below go in as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so on insert SQLite picks the next AUTOINCREMENT value, which
        // updateKeyAfterInsert then copies back.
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
        // Bound unconditionally because IS_UPDATE is NOT NULL; true becomes 1 and false becomes 0.
        stmt.bindLong(6, entity.getIsUpdate() ? 1L: 0L);
 
        List<SleepPartData> sleepPartList = entity.getSleepPartList();
        // A null list leaves the column NULL, and readEntity maps NULL back to a null list without
        // calling the converter.
        if (sleepPartList != null) {
            stmt.bindString(7, sleepPartListConverter.convertToDatabaseValue(sleepPartList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SleepDataBean entity) {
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
 
        List<SleepPartData> sleepPartList = entity.getSleepPartList();
        if (sleepPartList != null) {
            stmt.bindString(7, sleepPartListConverter.convertToDatabaseValue(sleepPartList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, returning null for a NULL _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SleepDataBean readEntity(Cursor cursor, int offset) {
        // offset is the index of _id within the cursor, so the same code can read columns that
        // start later; for example, with offset 3 userId comes from column 4.
        SleepDataBean entity = new SleepDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mac
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceName
            cursor.getShort(offset + 5) != 0, // isUpdate
            cursor.isNull(offset + 6) ? null : sleepPartListConverter.convertToEntityProperty(cursor.getString(offset + 6)) // sleepPartList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SleepDataBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any stored value other than 0 gives true, so a row written with 1 reads back as true.
        entity.setIsUpdate(cursor.getShort(offset + 5) != 0);
        entity.setSleepPartList(cursor.isNull(offset + 6) ? null : sleepPartListConverter.convertToEntityProperty(cursor.getString(offset + 6)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SleepDataBean entity, long rowId) {
        // Called after an insert so the entity carries the row id SQLite assigned, which later
        // updates or deletes use to find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SleepDataBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SleepDataBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on this entity type.
        return true;
    }
    
}
