/*
 * Maps DayProgressData objects to the four-column DAY_PROGRESS_DATA table through greenDAO's
 * AbstractDao, keyed by the Long _id. Writes go through bindValues, which fills statement
 * parameters in column order. Reads go through readEntity and readKey, which take columns starting
 * at a cursor offset, and updateKeyAfterInsert copies the new row id back into the entity.
 * Property ordinals, schema column order, bind positions minus one and cursor offsets all agree,
 * so a new field must go into the same slot in each of them.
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
 * DAO for table "DAY_PROGRESS_DATA".
*/
public class DayProgressDataDao extends AbstractDao<DayProgressData, Long> {

    public static final String TABLENAME = "DAY_PROGRESS_DATA";

    /**
     * Properties of entity DayProgressData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        /**
         * Ordinal 3 matches PROGRESS_VALUE, which is the only column declared NOT NULL.
         */
        public final static Property ProgressValue = new Property(3, int.class, "progressValue", false, "PROGRESS_VALUE");
    }

    public DayProgressDataDao(DaoConfig config) {
        super(config);
    }
    
    public DayProgressDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // This is an empty string when ifNotExists is false, so creating a table that already
        // exists then fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DAY_PROGRESS_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"DATE\" TEXT," + // 2: date
                "\"PROGRESS_VALUE\" INTEGER NOT NULL );"); // 3: progressValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAY_PROGRESS_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DayProgressData entity) {
        // Clearing first turns each skipped null field into NULL instead of a value left bound
        // from an earlier use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Left unbound when null so that SQLite assigns the next AUTOINCREMENT id.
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
        // Always bound because an int has no null state; parameter 4 is column ordinal 3.
        stmt.bindLong(4, entity.getProgressValue());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DayProgressData entity) {
        // Mirrors the overload above for Android's SQLiteStatement, so the two must stay
        // identical.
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
        stmt.bindLong(4, entity.getProgressValue());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DayProgressData readEntity(Cursor cursor, int offset) {
        // Null checks guard the id and text columns; PROGRESS_VALUE is read directly because the
        // schema forbids NULL there.
        DayProgressData entity = new DayProgressData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.getInt(offset + 3) // progressValue
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DayProgressData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProgressValue(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DayProgressData entity, long rowId) {
        // Stores the row id that SQLite produced, so the same object can later be updated or
        // deleted by its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DayProgressData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DayProgressData entity) {
        // Callers must pass a non-null entity, and a null id means the entity has not yet been
        // inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
