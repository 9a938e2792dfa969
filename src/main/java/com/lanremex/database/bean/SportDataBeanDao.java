/*
 * Maps SportDataBean objects to rows of one SQLite table through the greenDAO AbstractDao base
 * class, with 39 columns and the auto-incremented "_id" as key. The Properties ordinals, the
 * column order in createTable, the bind positions in both bindValues overloads and the cursor
 * positions in both readEntity overloads all describe the same column order, so they must change
 * together. Scalar fields go to INTEGER or REAL columns, booleans to 0/1, and every list-valued
 * field goes to a TEXT column through its own converter instance on both write and read. After an
 * insert, updateKeyAfterInsert copies the new row id back into the entity so that later updates
 * and deletes can find it by key.
 */
package com.lanremex.database.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanremex.database.converter.SportChartListConverter;
import com.lanremex.database.converter.SportDataLineListConverter;
import com.lanremex.database.converter.SportDoubleChartListConverter;
import com.lanremex.database.converter.SportPaceListConverter;
import com.lanremex.database.converter.bean.SportChartBean;
import com.lanremex.database.converter.bean.SportDoubleChartBean;
import com.lanremex.database.converter.bean.SportPaceBean;
import com.lanremex.database.converter.bean.SportPathLineBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPORT_DATA_BEAN".
*/
public class SportDataBeanDao extends AbstractDao<SportDataBean, Long> {


    /**
     * Same name that createTable and dropTable write out literally, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "SPORT_DATA_BEAN";

    /**
     * Properties of entity SportDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal that readEntity adds to its offset,
         * and bindValues binds at ordinal + 1 because statement parameters are 1-based; true marks
         * Id as the primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Mac = new Property(3, String.class, "mac", false, "MAC");
        /**
         * Declared boolean but kept as INTEGER in SQLite: bindValues writes 1 or 0 and readEntity
         * treats any non-zero short as true.
         */
        public final static Property IsEnd = new Property(4, boolean.class, "isEnd", false, "IS_END");
        public final static Property SportMode = new Property(5, int.class, "sportMode", false, "SPORT_MODE");
        public final static Property Distance = new Property(6, double.class, "distance", false, "DISTANCE");
        public final static Property Step = new Property(7, int.class, "step", false, "STEP");
        public final static Property Climb = new Property(8, double.class, "climb", false, "CLIMB");
        public final static Property StartTime = new Property(9, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(10, long.class, "endTime", false, "END_TIME");
        public final static Property Duration = new Property(11, long.class, "duration", false, "DURATION");
        public final static Property StartPoint = new Property(12, String.class, "startPoint", false, "START_POINT");
        public final static Property EndPoint = new Property(13, String.class, "endPoint", false, "END_POINT");
        /**
         * Declared String.class because the column holds the TEXT form made by
         * pathLinePointListConverter, while the entity field is a List<List<SportPathLineBean>>;
         * query conditions on this property therefore compare against that text.
         */
        public final static Property PathLinePointList = new Property(14, String.class, "pathLinePointList", false, "PATH_LINE_POINT_LIST");
        public final static Property Calorie = new Property(15, int.class, "calorie", false, "CALORIE");
        public final static Property Speed = new Property(16, double.class, "speed", false, "SPEED");
        public final static Property Pace = new Property(17, double.class, "pace", false, "PACE");
        public final static Property PaceFastest = new Property(18, double.class, "paceFastest", false, "PACE_FASTEST");
        public final static Property PaceSlowest = new Property(19, double.class, "paceSlowest", false, "PACE_SLOWEST");
        public final static Property AverageCadence = new Property(20, int.class, "averageCadence", false, "AVERAGE_CADENCE");
        public final static Property AverageStride = new Property(21, int.class, "averageStride", false, "AVERAGE_STRIDE");
        public final static Property FastestSpeed = new Property(22, double.class, "fastestSpeed", false, "FASTEST_SPEED");
        public final static Property TargetType = new Property(23, int.class, "targetType", false, "TARGET_TYPE");
        public final static Property TargetValue = new Property(24, int.class, "targetValue", false, "TARGET_VALUE");
        /**
         * The five list columns from here to SpeedList are TEXT in the same way, each paired with
         * its own converter field below.
         */
        public final static Property CadenceList = new Property(25, String.class, "cadenceList", false, "CADENCE_LIST");
        public final static Property StrideList = new Property(26, String.class, "strideList", false, "STRIDE_LIST");
        public final static Property ClimbList = new Property(27, String.class, "climbList", false, "CLIMB_LIST");
        public final static Property PaceList = new Property(28, String.class, "paceList", false, "PACE_LIST");
        public final static Property SpeedList = new Property(29, String.class, "speedList", false, "SPEED_LIST");
        /**
         * The four bounding-box coordinates are primitive doubles, so their columns are REAL NOT
         * NULL and always bound, even when the value is 0.0.
         */
        public final static Property SouthwestLat = new Property(30, double.class, "southwestLat", false, "SOUTHWEST_LAT");
        public final static Property SouthwestLng = new Property(31, double.class, "southwestLng", false, "SOUTHWEST_LNG");
        public final static Property NortheastLat = new Property(32, double.class, "northeastLat", false, "NORTHEAST_LAT");
        public final static Property NortheastLng = new Property(33, double.class, "northeastLng", false, "NORTHEAST_LNG");
        /**
         * These four long durations are INTEGER NOT NULL columns; the column names put an
         * underscore before "KM" only, as in DURATION5_KM.
         */
        public final static Property Duration5Km = new Property(34, long.class, "duration5Km", false, "DURATION5_KM");
        public final static Property Duration10Km = new Property(35, long.class, "duration10Km", false, "DURATION10_KM");
        public final static Property Duration21Km = new Property(36, long.class, "duration21Km", false, "DURATION21_KM");
        public final static Property Duration42Km = new Property(37, long.class, "duration42Km", false, "DURATION42_KM");
        /**
         * Ordinal 38 is the last column and binds at parameter 39; a new field needs a matching
         * entry here, in createTable, in both bindValues and in both readEntity methods, at the
         * same position.
         */
        public final static Property IsAdd = new Property(38, boolean.class, "isAdd", false, "IS_ADD");
    }

    /**
     * One converter instance per list column, created with the DAO and reused on every bind and
     * read; the stride, climb and speed columns share a converter class but each has its own
     * instance.
     */
    private final SportDataLineListConverter pathLinePointListConverter = new SportDataLineListConverter();
    private final SportChartListConverter cadenceListConverter = new SportChartListConverter();
    private final SportDoubleChartListConverter strideListConverter = new SportDoubleChartListConverter();
    private final SportDoubleChartListConverter climbListConverter = new SportDoubleChartListConverter();
    private final SportPaceListConverter paceListConverter = new SportPaceListConverter();
    private final SportDoubleChartListConverter speedListConverter = new SportDoubleChartListConverter();

    /**
     * Builds the DAO from its DaoConfig alone, without a DaoSession.
     */
    public SportDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession up to AbstractDao together with the config.
     */
    public SportDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS
        // \"SPORT_DATA_BEAN\" (", so running it on an existing table does nothing; with false it
        // fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for reference-typed fields (id, strings, converted lists) allow NULL, while
        // every primitive field gets NOT NULL, which is why bindValues checks only the former for
        // null.
        db.execSQL("CREATE TABLE " + constraint + "\"SPORT_DATA_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"DATE\" TEXT," + // 2: date
                "\"MAC\" TEXT," + // 3: mac
                "\"IS_END\" INTEGER NOT NULL ," + // 4: isEnd
                "\"SPORT_MODE\" INTEGER NOT NULL ," + // 5: sportMode
                "\"DISTANCE\" REAL NOT NULL ," + // 6: distance
                "\"STEP\" INTEGER NOT NULL ," + // 7: step
                "\"CLIMB\" REAL NOT NULL ," + // 8: climb
                "\"START_TIME\" INTEGER NOT NULL ," + // 9: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 10: endTime
                "\"DURATION\" INTEGER NOT NULL ," + // 11: duration
                "\"START_POINT\" TEXT," + // 12: startPoint
                "\"END_POINT\" TEXT," + // 13: endPoint
                "\"PATH_LINE_POINT_LIST\" TEXT," + // 14: pathLinePointList
                "\"CALORIE\" INTEGER NOT NULL ," + // 15: calorie
                "\"SPEED\" REAL NOT NULL ," + // 16: speed
                "\"PACE\" REAL NOT NULL ," + // 17: pace
                "\"PACE_FASTEST\" REAL NOT NULL ," + // 18: paceFastest
                "\"PACE_SLOWEST\" REAL NOT NULL ," + // 19: paceSlowest
                "\"AVERAGE_CADENCE\" INTEGER NOT NULL ," + // 20: averageCadence
                "\"AVERAGE_STRIDE\" INTEGER NOT NULL ," + // 21: averageStride
                "\"FASTEST_SPEED\" REAL NOT NULL ," + // 22: fastestSpeed
                "\"TARGET_TYPE\" INTEGER NOT NULL ," + // 23: targetType
                "\"TARGET_VALUE\" INTEGER NOT NULL ," + // 24: targetValue
                "\"CADENCE_LIST\" TEXT," + // 25: cadenceList
                "\"STRIDE_LIST\" TEXT," + // 26: strideList
                "\"CLIMB_LIST\" TEXT," + // 27: climbList
                "\"PACE_LIST\" TEXT," + // 28: paceList
                "\"SPEED_LIST\" TEXT," + // 29: speedList
                "\"SOUTHWEST_LAT\" REAL NOT NULL ," + // 30: southwestLat
                "\"SOUTHWEST_LNG\" REAL NOT NULL ," + // 31: southwestLng
                "\"NORTHEAST_LAT\" REAL NOT NULL ," + // 32: northeastLat
                "\"NORTHEAST_LNG\" REAL NOT NULL ," + // 33: northeastLng
                "\"DURATION5_KM\" INTEGER NOT NULL ," + // 34: duration5Km
                "\"DURATION10_KM\" INTEGER NOT NULL ," + // 35: duration10Km
                "\"DURATION21_KM\" INTEGER NOT NULL ," + // 36: duration21Km
                "\"DURATION42_KM\" INTEGER NOT NULL ," + // 37: duration42Km
                "\"IS_ADD\" INTEGER NOT NULL );"); // 38: isAdd
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this becomes DROP TABLE IF EXISTS "SPORT_DATA_BEAN", which does not
        // fail when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPORT_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SportDataBean entity) {
        // Nullable fields are skipped when null rather than bound as NULL, so clearing first keeps
        // a value from a previously bound entity out of this row; an unbound parameter reads as
        // NULL in SQLite.
        stmt.clearBindings();
 
        // A null id is left unbound, so on insert the "_id" INTEGER PRIMARY KEY AUTOINCREMENT
        // column gets a new row id from SQLite, which updateKeyAfterInsert then writes back.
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
        // Booleans are bound as 1L or 0L; readEntity reverses this with getShort(...) != 0.
        stmt.bindLong(5, entity.getIsEnd() ? 1L: 0L);
        stmt.bindLong(6, entity.getSportMode());
        stmt.bindDouble(7, entity.getDistance());
        stmt.bindLong(8, entity.getStep());
        stmt.bindDouble(9, entity.getClimb());
        stmt.bindLong(10, entity.getStartTime());
        stmt.bindLong(11, entity.getEndTime());
        stmt.bindLong(12, entity.getDuration());
 
        String startPoint = entity.getStartPoint();
        if (startPoint != null) {
            stmt.bindString(13, startPoint);
        }
 
        String endPoint = entity.getEndPoint();
        if (endPoint != null) {
            stmt.bindString(14, endPoint);
        }
 
        // The converter runs only for a non-null list; a null list leaves parameter 15 NULL, and
        // readEntity turns that NULL back into null without calling the converter.
        List<List<SportPathLineBean>> pathLinePointList = entity.getPathLinePointList();
        if (pathLinePointList != null) {
            stmt.bindString(15, pathLinePointListConverter.convertToDatabaseValue(pathLinePointList));
        }
        // From here the primitive fields are bound with no null check, matching their NOT NULL
        // columns; int values widen to long and float-free doubles bind directly.
        stmt.bindLong(16, entity.getCalorie());
        stmt.bindDouble(17, entity.getSpeed());
        stmt.bindDouble(18, entity.getPace());
        stmt.bindDouble(19, entity.getPaceFastest());
        stmt.bindDouble(20, entity.getPaceSlowest());
        stmt.bindLong(21, entity.getAverageCadence());
        stmt.bindLong(22, entity.getAverageStride());
        stmt.bindDouble(23, entity.getFastestSpeed());
        stmt.bindLong(24, entity.getTargetType());
        stmt.bindLong(25, entity.getTargetValue());
 
        // Cadence uses SportChartBean elements, while stride, climb and speed below use
        // SportDoubleChartBean and pace uses SportPaceBean, each with the converter built for that
        // element type.
        List<SportChartBean> cadenceList = entity.getCadenceList();
        if (cadenceList != null) {
            stmt.bindString(26, cadenceListConverter.convertToDatabaseValue(cadenceList));
        }
 
        List<SportDoubleChartBean> strideList = entity.getStrideList();
        if (strideList != null) {
            stmt.bindString(27, strideListConverter.convertToDatabaseValue(strideList));
        }
 
        List<SportDoubleChartBean> climbList = entity.getClimbList();
        if (climbList != null) {
            stmt.bindString(28, climbListConverter.convertToDatabaseValue(climbList));
        }
 
        List<SportPaceBean> paceList = entity.getPaceList();
        if (paceList != null) {
            stmt.bindString(29, paceListConverter.convertToDatabaseValue(paceList));
        }
 
        List<SportDoubleChartBean> speedList = entity.getSpeedList();
        if (speedList != null) {
            stmt.bindString(30, speedListConverter.convertToDatabaseValue(speedList));
        }
        // The bounding-box doubles bind at positions 31 to 34, one more than their Properties
        // ordinals 30 to 33.
        stmt.bindDouble(31, entity.getSouthwestLat());
        stmt.bindDouble(32, entity.getSouthwestLng());
        stmt.bindDouble(33, entity.getNortheastLat());
        stmt.bindDouble(34, entity.getNortheastLng());
        // Durations bind at 35 to 38, after the coordinates, in the same order as the DURATION
        // columns in createTable.
        stmt.bindLong(35, entity.getDuration5Km());
        stmt.bindLong(36, entity.getDuration10Km());
        stmt.bindLong(37, entity.getDuration21Km());
        stmt.bindLong(38, entity.getDuration42Km());
        // The last parameter, 39, matches the last column, IS_ADD, ordinal 38.
        stmt.bindLong(39, entity.getIsAdd() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload but for the Android SQLiteStatement type; the
     * two must keep identical positions and null checks or rows written through the two paths
     * would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SportDataBean entity) {
        // Cleared for the same reason as in the other overload, since null fields below are
        // skipped rather than bound.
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
        stmt.bindLong(5, entity.getIsEnd() ? 1L: 0L);
        stmt.bindLong(6, entity.getSportMode());
        stmt.bindDouble(7, entity.getDistance());
        stmt.bindLong(8, entity.getStep());
        stmt.bindDouble(9, entity.getClimb());
        stmt.bindLong(10, entity.getStartTime());
        stmt.bindLong(11, entity.getEndTime());
        stmt.bindLong(12, entity.getDuration());
 
        String startPoint = entity.getStartPoint();
        if (startPoint != null) {
            stmt.bindString(13, startPoint);
        }
 
        String endPoint = entity.getEndPoint();
        if (endPoint != null) {
            stmt.bindString(14, endPoint);
        }
 
        // Same conversion as the other overload: text is produced only for a non-null list,
        // otherwise parameter 15 stays NULL.
        List<List<SportPathLineBean>> pathLinePointList = entity.getPathLinePointList();
        if (pathLinePointList != null) {
            stmt.bindString(15, pathLinePointListConverter.convertToDatabaseValue(pathLinePointList));
        }
        stmt.bindLong(16, entity.getCalorie());
        stmt.bindDouble(17, entity.getSpeed());
        stmt.bindDouble(18, entity.getPace());
        stmt.bindDouble(19, entity.getPaceFastest());
        stmt.bindDouble(20, entity.getPaceSlowest());
        stmt.bindLong(21, entity.getAverageCadence());
        stmt.bindLong(22, entity.getAverageStride());
        stmt.bindDouble(23, entity.getFastestSpeed());
        stmt.bindLong(24, entity.getTargetType());
        stmt.bindLong(25, entity.getTargetValue());
 
        List<SportChartBean> cadenceList = entity.getCadenceList();
        if (cadenceList != null) {
            stmt.bindString(26, cadenceListConverter.convertToDatabaseValue(cadenceList));
        }
 
        List<SportDoubleChartBean> strideList = entity.getStrideList();
        if (strideList != null) {
            stmt.bindString(27, strideListConverter.convertToDatabaseValue(strideList));
        }
 
        List<SportDoubleChartBean> climbList = entity.getClimbList();
        if (climbList != null) {
            stmt.bindString(28, climbListConverter.convertToDatabaseValue(climbList));
        }
 
        List<SportPaceBean> paceList = entity.getPaceList();
        if (paceList != null) {
            stmt.bindString(29, paceListConverter.convertToDatabaseValue(paceList));
        }
 
        List<SportDoubleChartBean> speedList = entity.getSpeedList();
        if (speedList != null) {
            stmt.bindString(30, speedListConverter.convertToDatabaseValue(speedList));
        }
        // Positions 31 to 39 mirror the other overload exactly, ending with IS_ADD as 1L or 0L.
        stmt.bindDouble(31, entity.getSouthwestLat());
        stmt.bindDouble(32, entity.getSouthwestLng());
        stmt.bindDouble(33, entity.getNortheastLat());
        stmt.bindDouble(34, entity.getNortheastLng());
        stmt.bindLong(35, entity.getDuration5Km());
        stmt.bindLong(36, entity.getDuration10Km());
        stmt.bindLong(37, entity.getDuration21Km());
        stmt.bindLong(38, entity.getDuration42Km());
        stmt.bindLong(39, entity.getIsAdd() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the "_id" column at offset + 0 and returns null when it is NULL, so the base
        // class can treat a row with no key apart from a keyed one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SportDataBean readEntity(Cursor cursor, int offset) {
        // Builds the entity through its all-fields constructor, so the argument order must match
        // that constructor's parameter order; offset shifts every column index, letting the same
        // mapping read this entity's columns when they do not start at cursor column 0, and each
        // nullable column is checked with isNull before reading or converting.
        SportDataBean entity = new SportDataBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mac
            cursor.getShort(offset + 4) != 0, // isEnd
            cursor.getInt(offset + 5), // sportMode
            cursor.getDouble(offset + 6), // distance
            cursor.getInt(offset + 7), // step
            cursor.getDouble(offset + 8), // climb
            cursor.getLong(offset + 9), // startTime
            cursor.getLong(offset + 10), // endTime
            cursor.getLong(offset + 11), // duration
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // startPoint
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // endPoint
            cursor.isNull(offset + 14) ? null : pathLinePointListConverter.convertToEntityProperty(cursor.getString(offset + 14)), // pathLinePointList
            cursor.getInt(offset + 15), // calorie
            cursor.getDouble(offset + 16), // speed
            cursor.getDouble(offset + 17), // pace
            cursor.getDouble(offset + 18), // paceFastest
            cursor.getDouble(offset + 19), // paceSlowest
            cursor.getInt(offset + 20), // averageCadence
            cursor.getInt(offset + 21), // averageStride
            cursor.getDouble(offset + 22), // fastestSpeed
            cursor.getInt(offset + 23), // targetType
            cursor.getInt(offset + 24), // targetValue
            cursor.isNull(offset + 25) ? null : cadenceListConverter.convertToEntityProperty(cursor.getString(offset + 25)), // cadenceList
            cursor.isNull(offset + 26) ? null : strideListConverter.convertToEntityProperty(cursor.getString(offset + 26)), // strideList
            cursor.isNull(offset + 27) ? null : climbListConverter.convertToEntityProperty(cursor.getString(offset + 27)), // climbList
            cursor.isNull(offset + 28) ? null : paceListConverter.convertToEntityProperty(cursor.getString(offset + 28)), // paceList
            cursor.isNull(offset + 29) ? null : speedListConverter.convertToEntityProperty(cursor.getString(offset + 29)), // speedList
            cursor.getDouble(offset + 30), // southwestLat
            cursor.getDouble(offset + 31), // southwestLng
            cursor.getDouble(offset + 32), // northeastLat
            cursor.getDouble(offset + 33), // northeastLng
            cursor.getLong(offset + 34), // duration5Km
            cursor.getLong(offset + 35), // duration10Km
            cursor.getLong(offset + 36), // duration21Km
            cursor.getLong(offset + 37), // duration42Km
            cursor.getShort(offset + 38) != 0 // isAdd
        );
        // The new instance is returned without further changes; any key caching is left to the
        // AbstractDao caller.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SportDataBean entity, int offset) {
        // Refills an existing instance in place, using the same column positions and null handling
        // as the constructor-based readEntity, including overwriting its id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Non-zero means true, so any stored value other than 0 reads back as true, not just 1.
        entity.setIsEnd(cursor.getShort(offset + 4) != 0);
        entity.setSportMode(cursor.getInt(offset + 5));
        entity.setDistance(cursor.getDouble(offset + 6));
        entity.setStep(cursor.getInt(offset + 7));
        entity.setClimb(cursor.getDouble(offset + 8));
        entity.setStartTime(cursor.getLong(offset + 9));
        entity.setEndTime(cursor.getLong(offset + 10));
        entity.setDuration(cursor.getLong(offset + 11));
        entity.setStartPoint(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEndPoint(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // A NULL column sets the list to null; otherwise the stored text is parsed back into a
        // list by the same converter that wrote it.
        entity.setPathLinePointList(cursor.isNull(offset + 14) ? null : pathLinePointListConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setCalorie(cursor.getInt(offset + 15));
        entity.setSpeed(cursor.getDouble(offset + 16));
        entity.setPace(cursor.getDouble(offset + 17));
        entity.setPaceFastest(cursor.getDouble(offset + 18));
        entity.setPaceSlowest(cursor.getDouble(offset + 19));
        entity.setAverageCadence(cursor.getInt(offset + 20));
        entity.setAverageStride(cursor.getInt(offset + 21));
        entity.setFastestSpeed(cursor.getDouble(offset + 22));
        entity.setTargetType(cursor.getInt(offset + 23));
        entity.setTargetValue(cursor.getInt(offset + 24));
        // The five list columns follow, at offsets 25 to 29, each decoded by the converter paired
        // with it in the bind methods.
        entity.setCadenceList(cursor.isNull(offset + 25) ? null : cadenceListConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setStrideList(cursor.isNull(offset + 26) ? null : strideListConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setClimbList(cursor.isNull(offset + 27) ? null : climbListConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setPaceList(cursor.isNull(offset + 28) ? null : paceListConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setSpeedList(cursor.isNull(offset + 29) ? null : speedListConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        // Coordinates and durations are read as primitives with no isNull check, which the NOT
        // NULL columns allow.
        entity.setSouthwestLat(cursor.getDouble(offset + 30));
        entity.setSouthwestLng(cursor.getDouble(offset + 31));
        entity.setNortheastLat(cursor.getDouble(offset + 32));
        entity.setNortheastLng(cursor.getDouble(offset + 33));
        entity.setDuration5Km(cursor.getLong(offset + 34));
        entity.setDuration10Km(cursor.getLong(offset + 35));
        entity.setDuration21Km(cursor.getLong(offset + 36));
        entity.setDuration42Km(cursor.getLong(offset + 37));
        // The last column, offset 38, is read as a short and compared with zero like IS_END.
        entity.setIsAdd(cursor.getShort(offset + 38) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SportDataBean entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; storing it on the entity makes
        // hasKey true and lets later updates and deletes find the row, and the same value is
        // returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SportDataBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SportDataBean entity) {
        // True once an id is present, whether the caller set it or updateKeyAfterInsert filled it
        // after an insert; the entity itself is not checked for null here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated in place by
        // key.
        return true;
    }
    
}
