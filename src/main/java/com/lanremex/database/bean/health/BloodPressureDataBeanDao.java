/*
 * Maps BloodPressureDataBean objects to rows of the BLOOD_PRESSURE_DATA_BEAN SQLite table through
 * greenDAO's AbstractDao, keyed by a Long row id. createTable and dropTable manage the schema.
 * bindValues writes an entity into insert or update statements, readEntity and readKey rebuild
 * entities from cursor rows, and updateKeyAfterInsert copies the new row id into the entity.
 * Column position, Property ordinal and cursor offset line up one to one, so the schema string,
 * Properties, bind indices and read offsets must change together.
 */
package com.lanremex.database.bean.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanremex.database.bean.DaoSession;
import com.lanremex.database.converter.BloodPressureDataConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BLOOD_PRESSURE_DATA_BEAN".
*/
public class BloodPressureDataBeanDao extends AbstractDao<BloodPressureDataBean, Long> {

    public static final String TABLENAME = "BLOOD_PRESSURE_DATA_BEAN";

    /**
     * Properties of entity BloodPressureDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 7 equal the column positions in createTable, and only _id is marked as the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Mac = new Property(3, String.class, "mac", false, "MAC");
        public final static Property DeviceName = new Property(4, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property IsUpdate = new Property(5, boolean.class, "isUpdate", false, "IS_UPDATE");
        public final static Property StorageType = new Property(6, int.class, "storageType", false, "STORAGE_TYPE");
        /**
         * Typed as String because the list is stored in its converted text form, not as the Java
         * list type.
         */
        public final static Property BpDataList = new Property(7, String.class, "bpDataList", false, "BP_DATA_LIST");
    }

    /**
     * This single converter is used both when binding (list to text) and when reading (text to
     * list).
     */
    private final BloodPressureDataConverter bpDataListConverter = new BloodPressureDataConverter();

    public BloodPressureDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BloodPressureDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "BLOOD_PRESSURE_DATA_BEAN", so it does nothing on an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BLOOD_PRESSURE_DATA_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"DATE\" TEXT," + // 2: date
                "\"MAC\" TEXT," + // 3: mac
                "\"DEVICE_NAME\" TEXT," + // 4: deviceName
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 5: isUpdate
                "\"STORAGE_TYPE\" INTEGER NOT NULL ," + // 6: storageType
                "\"BP_DATA_LIST\" TEXT);"); // 7: bpDataList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOOD_PRESSURE_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BloodPressureDataBean entity) {
        // SQLite keeps bindings between executions of a statement, so clearing first makes every
        // skipped null field bind as NULL instead of keeping an earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Bind positions are the ordinal plus one because SQLite parameters count from 1; a null
        // id is left unbound so that SQLite assigns a new row id on insert.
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
        // Stored as 1 or 0 in a NOT NULL column; the primitive fields are always bound, unlike the
        // nullable ones above.
        stmt.bindLong(6, entity.getIsUpdate() ? 1L: 0L);
        stmt.bindLong(7, entity.getStorageType());
 
        List<BloodPressureData> bpDataList = entity.getBpDataList();
        // A null list leaves BP_DATA_LIST as NULL, which readEntity turns back into a null list
        // rather than an empty one.
        if (bpDataList != null) {
            stmt.bindString(8, bpDataListConverter.convertToDatabaseValue(bpDataList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BloodPressureDataBean entity) {
        // Performs the same steps as the DatabaseStatement overload but on an Android
        // SQLiteStatement, so any edit to one must be copied to the other.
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
 
        List<BloodPressureData> bpDataList = entity.getBpDataList();
        if (bpDataList != null) {
            stmt.bindString(8, bpDataListConverter.convertToDatabaseValue(bpDataList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key is the first
        // of those columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BloodPressureDataBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order. Any nonzero IS_UPDATE value becomes
        // true, and STORAGE_TYPE is read without a null check because the schema declares it NOT
        // NULL.
        BloodPressureDataBean entity = new BloodPressureDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mac
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceName
            cursor.getShort(offset + 5) != 0, // isUpdate
            cursor.getInt(offset + 6), // storageType
            cursor.isNull(offset + 7) ? null : bpDataListConverter.convertToEntityProperty(cursor.getString(offset + 7)) // bpDataList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BloodPressureDataBean entity, int offset) {
        // Refills an existing instance using the same per-column rules as the constructing
        // readEntity, overwriting every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsUpdate(cursor.getShort(offset + 5) != 0);
        entity.setStorageType(cursor.getInt(offset + 6));
        entity.setBpDataList(cursor.isNull(offset + 7) ? null : bpDataListConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BloodPressureDataBean entity, long rowId) {
        // Writes the new row id into the entity so that later update or delete calls can find the
        // row. For example, an insert with a null id into a never-used AUTOINCREMENT table gets
        // rowId 1, and getId() then returns 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BloodPressureDataBean entity) {
        // Returns null both for a null entity and for one that has not yet been inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BloodPressureDataBean entity) {
        // Callers must pass a non-null entity; an entity without an id counts as unsaved.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
