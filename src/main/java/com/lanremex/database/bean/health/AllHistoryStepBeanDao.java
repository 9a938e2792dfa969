/*
 * Maps AllHistoryStepBean objects to rows of the ALL_HISTORY_STEP_BEAN table for greenDAO.
 * createTable and dropTable manage the schema. Both bindValues overloads write an entity into a
 * statement. readKey and both readEntity overloads read a cursor row back. updateKeyAfterInsert,
 * getKey and hasKey handle the Long primary key. All of these share the same column positions, so
 * a column that is added or moved must be changed in Properties, the CREATE statement, both
 * bindValues and both readEntity together.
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
 * DAO for table "ALL_HISTORY_STEP_BEAN".
*/
public class AllHistoryStepBeanDao extends AbstractDao<AllHistoryStepBean, Long> {

    public static final String TABLENAME = "ALL_HISTORY_STEP_BEAN";

    /**
     * Properties of entity AllHistoryStepBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the 0-based column position. bindValues binds at that position
         * plus 1, and readEntity reads at that position plus offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property IsSync = new Property(2, boolean.class, "isSync", false, "IS_SYNC");
        public final static Property Steps = new Property(3, int.class, "steps", false, "STEPS");
        public final static Property LevelId = new Property(4, String.class, "levelId", false, "LEVEL_ID");
        public final static Property LevelName = new Property(5, String.class, "levelName", false, "LEVEL_NAME");
        public final static Property LoadTime = new Property(6, long.class, "loadTime", false, "LOAD_TIME");
    }

    public AllHistoryStepBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AllHistoryStepBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a call on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns and object fields get nullable ones. The
        // AUTOINCREMENT _id lets SQLite assign the key when the entity's id is null.
        db.execSQL("CREATE TABLE " + constraint + "\"ALL_HISTORY_STEP_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 2: isSync
                "\"STEPS\" INTEGER NOT NULL ," + // 3: steps
                "\"LEVEL_ID\" TEXT," + // 4: levelId
                "\"LEVEL_NAME\" TEXT," + // 5: levelName
                "\"LOAD_TIME\" INTEGER NOT NULL );"); // 6: loadTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALL_HISTORY_STEP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AllHistoryStepBean entity) {
        // A statement can be reused between entities, so old bindings are cleared first. Any null
        // field below is then left unbound and stored as NULL rather than as an earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        stmt.bindLong(3, entity.getIsSync() ? 1L: 0L);
        stmt.bindLong(4, entity.getSteps());
 
        String levelId = entity.getLevelId();
        if (levelId != null) {
            stmt.bindString(5, levelId);
        }
 
        String levelName = entity.getLevelName();
        if (levelName != null) {
            stmt.bindString(6, levelName);
        }
        stmt.bindLong(7, entity.getLoadTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AllHistoryStepBean entity) {
        // Does the same binding as the DatabaseStatement overload, for the raw Android statement.
        // Keep the two in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getIsSync() ? 1L: 0L);
        stmt.bindLong(4, entity.getSteps());
 
        String levelId = entity.getLevelId();
        if (levelId != null) {
            stmt.bindString(5, levelId);
        }
 
        String levelName = entity.getLevelName();
        if (levelName != null) {
            stmt.bindString(6, levelName);
        }
        stmt.bindLong(7, entity.getLoadTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; the key is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AllHistoryStepBean readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull before it is read, so a NULL id or text
        // stays null rather than becoming a default value. NOT NULL columns are read directly.
        // isSync is true for any non-zero stored number.
        AllHistoryStepBean entity = new AllHistoryStepBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getShort(offset + 2) != 0, // isSync
            cursor.getInt(offset + 3), // steps
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // levelId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // levelName
            cursor.getLong(offset + 6) // loadTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AllHistoryStepBean entity, int offset) {
        // Refills an existing object using the same columns and rules as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsSync(cursor.getShort(offset + 2) != 0);
        entity.setSteps(cursor.getInt(offset + 3));
        entity.setLevelId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevelName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLoadTime(cursor.getLong(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AllHistoryStepBean entity, long rowId) {
        // Copies SQLite's new row id into the entity, so later updates and deletes can find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AllHistoryStepBean entity) {
        // A null entity gives null instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AllHistoryStepBean entity) {
        // Unlike getKey, this expects a non-null entity. True means the entity already has a row
        // id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true because every field has a setter, which lets the in-place readEntity
        // overload refill an entity.
        return true;
    }
    
}
