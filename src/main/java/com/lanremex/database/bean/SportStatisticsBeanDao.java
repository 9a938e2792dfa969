/*
 * Maps SportStatisticsBean objects to rows of one SQLite table through greenDAO's AbstractDao. The
 * static createTable and dropTable manage the schema, bindValues copies an entity's 70 fields into
 * a prepared statement for writing, and the two readEntity methods copy a cursor row back into an
 * entity. All of them agree on one column order, fixed by the ordinals in Properties: the field
 * with ordinal i is SQL column i, is bound at parameter i + 1, and is read at cursor column offset
 * + i. After an insert, updateKeyAfterInsert writes the generated row id back into the entity, and
 * getKey and hasKey then report it. Adding, removing or reordering a field means changing every
 * one of these places together.
 */
package com.lanremex.database.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "SPORT_STATISTICS_BEAN".
*/
public class SportStatisticsBeanDao extends AbstractDao<SportStatisticsBean, Long> {

    /**
     * Table name used by the base class. createTable and dropTable write the same name as their
     * own literal, so renaming the table means changing all three strings.
     */
    public static final String TABLENAME = "SPORT_STATISTICS_BEAN";

    /**
     * Properties of entity SportStatisticsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and SQL column
         * name. The ordinal must equal the column's position in createTable, its cursor offset in
         * readEntity, and one less than its bind index in bindValues. Id is the only primary key,
         * stored in the "_id" column. It is the boxed Long, so it can be null before the first
         * insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * userId is a nullable TEXT column. Unlike the numeric fields it is bound only when
         * non-null and is read back through an isNull check.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        /**
         * Primitive fields such as sportTimes map to NOT NULL columns. int and long become INTEGER
         * and double becomes REAL, so a Java default of 0 is stored rather than NULL.
         */
        public final static Property SportTimes = new Property(2, int.class, "sportTimes", false, "SPORT_TIMES");
        public final static Property Calorie = new Property(3, int.class, "calorie", false, "CALORIE");
        /**
         * Ordinals 4 to 13 hold the overall totals and records. Each record value (a distance,
         * duration, speed or pace) is followed by a String date column at the next ordinal, for
         * example FarthestDistance at 6 and FarthestDistanceDate at 7.
         */
        public final static Property Distance = new Property(4, double.class, "distance", false, "DISTANCE");
        public final static Property Duration = new Property(5, long.class, "duration", false, "DURATION");
        public final static Property FarthestDistance = new Property(6, double.class, "farthestDistance", false, "FARTHEST_DISTANCE");
        public final static Property FarthestDistanceDate = new Property(7, String.class, "farthestDistanceDate", false, "FARTHEST_DISTANCE_DATE");
        public final static Property LongestDuration = new Property(8, long.class, "longestDuration", false, "LONGEST_DURATION");
        public final static Property LongestDurationDate = new Property(9, String.class, "longestDurationDate", false, "LONGEST_DURATION_DATE");
        public final static Property FastestSpeed = new Property(10, double.class, "fastestSpeed", false, "FASTEST_SPEED");
        public final static Property FastestSpeedDate = new Property(11, String.class, "fastestSpeedDate", false, "FASTEST_SPEED_DATE");
        public final static Property FastestPace = new Property(12, double.class, "fastestPace", false, "FASTEST_PACE");
        public final static Property FastestPaceDate = new Property(13, String.class, "fastestPaceDate", false, "FASTEST_PACE_DATE");
        /**
         * Ordinals 14 to 25 start a 12-field block that is repeated for run (26 to 37), cycling
         * (38 to 49) and indoor (50 to 61). Every block has the same layout, so a field's ordinal
         * is the block start plus a fixed step. For example, fastest pace is step 7, giving
         * walking 21, run 33, cycling 45 and indoor 57.
         */
        public final static Property WalkingDistance = new Property(14, double.class, "walkingDistance", false, "WALKING_DISTANCE");
        public final static Property WalkingFarthestDistance = new Property(15, double.class, "walkingFarthestDistance", false, "WALKING_FARTHEST_DISTANCE");
        public final static Property WalkingFarthestDistanceDate = new Property(16, String.class, "walkingFarthestDistanceDate", false, "WALKING_FARTHEST_DISTANCE_DATE");
        public final static Property WalkingLongestDuration = new Property(17, long.class, "walkingLongestDuration", false, "WALKING_LONGEST_DURATION");
        public final static Property WalkingLongestDurationDate = new Property(18, String.class, "walkingLongestDurationDate", false, "WALKING_LONGEST_DURATION_DATE");
        public final static Property WalkingFastestSpeed = new Property(19, double.class, "walkingFastestSpeed", false, "WALKING_FASTEST_SPEED");
        public final static Property WalkingFastestSpeedDate = new Property(20, String.class, "walkingFastestSpeedDate", false, "WALKING_FASTEST_SPEED_DATE");
        public final static Property WalkingFastestPace = new Property(21, double.class, "walkingFastestPace", false, "WALKING_FASTEST_PACE");
        public final static Property WalkingFastestPaceDate = new Property(22, String.class, "walkingFastestPaceDate", false, "WALKING_FASTEST_PACE_DATE");
        /**
         * LargestCalorie, TotalDuration and TotalComplete close each activity block at steps 9, 10
         * and 11, with no date columns. Here they are walking ordinals 23, 24 and 25.
         */
        public final static Property WalkingLargestCalorie = new Property(23, int.class, "walkingLargestCalorie", false, "WALKING_LARGEST_CALORIE");
        public final static Property WalkingTotalDuration = new Property(24, long.class, "walkingTotalDuration", false, "WALKING_TOTAL_DURATION");
        public final static Property WalkingTotalComplete = new Property(25, int.class, "walkingTotalComplete", false, "WALKING_TOTAL_COMPLETE");
        /**
         * Run block, ordinals 26 to 37. It has the same 12-field layout as the walking block,
         * shifted by 12.
         */
        public final static Property RunDistance = new Property(26, double.class, "runDistance", false, "RUN_DISTANCE");
        public final static Property RunFarthestDistance = new Property(27, double.class, "runFarthestDistance", false, "RUN_FARTHEST_DISTANCE");
        public final static Property RunFarthestDistanceDate = new Property(28, String.class, "runFarthestDistanceDate", false, "RUN_FARTHEST_DISTANCE_DATE");
        public final static Property RunLongestDuration = new Property(29, long.class, "runLongestDuration", false, "RUN_LONGEST_DURATION");
        public final static Property RunLongestDurationDate = new Property(30, String.class, "runLongestDurationDate", false, "RUN_LONGEST_DURATION_DATE");
        public final static Property RunFastestSpeed = new Property(31, double.class, "runFastestSpeed", false, "RUN_FASTEST_SPEED");
        public final static Property RunFastestSpeedDate = new Property(32, String.class, "runFastestSpeedDate", false, "RUN_FASTEST_SPEED_DATE");
        public final static Property RunFastestPace = new Property(33, double.class, "runFastestPace", false, "RUN_FASTEST_PACE");
        public final static Property RunFastestPaceDate = new Property(34, String.class, "runFastestPaceDate", false, "RUN_FASTEST_PACE_DATE");
        public final static Property RunLargestCalorie = new Property(35, int.class, "runLargestCalorie", false, "RUN_LARGEST_CALORIE");
        public final static Property RunTotalDuration = new Property(36, long.class, "runTotalDuration", false, "RUN_TOTAL_DURATION");
        public final static Property RunTotalComplete = new Property(37, int.class, "runTotalComplete", false, "RUN_TOTAL_COMPLETE");
        /**
         * Cycling block, ordinals 38 to 49. It has the same layout, shifted by 24 from walking.
         */
        public final static Property CyclingDistance = new Property(38, double.class, "cyclingDistance", false, "CYCLING_DISTANCE");
        public final static Property CyclingFarthestDistance = new Property(39, double.class, "cyclingFarthestDistance", false, "CYCLING_FARTHEST_DISTANCE");
        public final static Property CyclingFarthestDistanceDate = new Property(40, String.class, "cyclingFarthestDistanceDate", false, "CYCLING_FARTHEST_DISTANCE_DATE");
        public final static Property CyclingLongestDuration = new Property(41, long.class, "cyclingLongestDuration", false, "CYCLING_LONGEST_DURATION");
        public final static Property CyclingLongestDurationDate = new Property(42, String.class, "cyclingLongestDurationDate", false, "CYCLING_LONGEST_DURATION_DATE");
        public final static Property CyclingFastestSpeed = new Property(43, double.class, "cyclingFastestSpeed", false, "CYCLING_FASTEST_SPEED");
        public final static Property CyclingFastestSpeedDate = new Property(44, String.class, "cyclingFastestSpeedDate", false, "CYCLING_FASTEST_SPEED_DATE");
        public final static Property CyclingFastestPace = new Property(45, double.class, "cyclingFastestPace", false, "CYCLING_FASTEST_PACE");
        public final static Property CyclingFastestPaceDate = new Property(46, String.class, "cyclingFastestPaceDate", false, "CYCLING_FASTEST_PACE_DATE");
        public final static Property CyclingLargestCalorie = new Property(47, int.class, "cyclingLargestCalorie", false, "CYCLING_LARGEST_CALORIE");
        public final static Property CyclingTotalDuration = new Property(48, long.class, "cyclingTotalDuration", false, "CYCLING_TOTAL_DURATION");
        public final static Property CyclingTotalComplete = new Property(49, int.class, "cyclingTotalComplete", false, "CYCLING_TOTAL_COMPLETE");
        /**
         * Indoor block, ordinals 50 to 61. It has the same layout, shifted by 36 from walking.
         */
        public final static Property IndoorDistance = new Property(50, double.class, "indoorDistance", false, "INDOOR_DISTANCE");
        public final static Property IndoorFarthestDistance = new Property(51, double.class, "indoorFarthestDistance", false, "INDOOR_FARTHEST_DISTANCE");
        public final static Property IndoorFarthestDistanceDate = new Property(52, String.class, "indoorFarthestDistanceDate", false, "INDOOR_FARTHEST_DISTANCE_DATE");
        public final static Property IndoorLongestDuration = new Property(53, long.class, "indoorLongestDuration", false, "INDOOR_LONGEST_DURATION");
        public final static Property IndoorLongestDurationDate = new Property(54, String.class, "indoorLongestDurationDate", false, "INDOOR_LONGEST_DURATION_DATE");
        public final static Property IndoorFastestSpeed = new Property(55, double.class, "indoorFastestSpeed", false, "INDOOR_FASTEST_SPEED");
        public final static Property IndoorFastestSpeedDate = new Property(56, String.class, "indoorFastestSpeedDate", false, "INDOOR_FASTEST_SPEED_DATE");
        public final static Property IndoorFastestPace = new Property(57, double.class, "indoorFastestPace", false, "INDOOR_FASTEST_PACE");
        public final static Property IndoorFastestPaceDate = new Property(58, String.class, "indoorFastestPaceDate", false, "INDOOR_FASTEST_PACE_DATE");
        public final static Property IndoorLargestCalorie = new Property(59, int.class, "indoorLargestCalorie", false, "INDOOR_LARGEST_CALORIE");
        public final static Property IndoorTotalDuration = new Property(60, long.class, "indoorTotalDuration", false, "INDOOR_TOTAL_DURATION");
        public final static Property IndoorTotalComplete = new Property(61, int.class, "indoorTotalComplete", false, "INDOOR_TOTAL_COMPLETE");
        /**
         * The last eight ordinals, 62 to 69, pair a long value with a String date for 5, 10, 21
         * and 42 km. The column name puts an underscore only before the capital letter. For
         * example, fastest5Km becomes FASTEST5_KM, not FASTEST_5_KM.
         */
        public final static Property Fastest5Km = new Property(62, long.class, "fastest5Km", false, "FASTEST5_KM");
        public final static Property Fastest5KmDate = new Property(63, String.class, "fastest5KmDate", false, "FASTEST5_KM_DATE");
        public final static Property Fastest10Km = new Property(64, long.class, "fastest10Km", false, "FASTEST10_KM");
        public final static Property Fastest10KmDate = new Property(65, String.class, "fastest10KmDate", false, "FASTEST10_KM_DATE");
        public final static Property Fastest21Km = new Property(66, long.class, "fastest21Km", false, "FASTEST21_KM");
        public final static Property Fastest21KmDate = new Property(67, String.class, "fastest21KmDate", false, "FASTEST21_KM_DATE");
        public final static Property Fastest42Km = new Property(68, long.class, "fastest42Km", false, "FASTEST42_KM");
        /**
         * FastestFortyTwo's date, ordinal 69, is the last column. That makes 70 properties in all,
         * which is also the highest bind index (70) used in bindValues.
         */
        public final static Property Fastest42KmDate = new Property(69, String.class, "fastest42KmDate", false, "FASTEST42_KM_DATE");
    }


    /**
     * Builds the DAO from a DaoConfig only, passing it straight to AbstractDao with no session
     * attached.
     */
    public SportStatisticsBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor but also hands the DaoSession to the base class. The
     * class itself keeps no state of its own beyond what AbstractDao holds.
     */
    public SportStatisticsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses the optional guard clause. With ifNotExists true the statement starts "CREATE
        // TABLE IF NOT EXISTS "SPORT_STATISTICS_BEAN" (", so an existing table is left untouched.
        // With false, creating a table that already exists makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines positions 0 to 69 and must match the Properties ordinals.
        // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a new id when NULL is
        // inserted and never reuses ids of deleted rows. Numeric columns carry NOT NULL because
        // their Java fields are primitives. Every TEXT column, userId and the date fields, allows
        // NULL. The trailing // comments name each column's ordinal and field.
        db.execSQL("CREATE TABLE " + constraint + "\"SPORT_STATISTICS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"SPORT_TIMES\" INTEGER NOT NULL ," + // 2: sportTimes
                "\"CALORIE\" INTEGER NOT NULL ," + // 3: calorie
                "\"DISTANCE\" REAL NOT NULL ," + // 4: distance
                "\"DURATION\" INTEGER NOT NULL ," + // 5: duration
                "\"FARTHEST_DISTANCE\" REAL NOT NULL ," + // 6: farthestDistance
                "\"FARTHEST_DISTANCE_DATE\" TEXT," + // 7: farthestDistanceDate
                "\"LONGEST_DURATION\" INTEGER NOT NULL ," + // 8: longestDuration
                "\"LONGEST_DURATION_DATE\" TEXT," + // 9: longestDurationDate
                "\"FASTEST_SPEED\" REAL NOT NULL ," + // 10: fastestSpeed
                "\"FASTEST_SPEED_DATE\" TEXT," + // 11: fastestSpeedDate
                "\"FASTEST_PACE\" REAL NOT NULL ," + // 12: fastestPace
                "\"FASTEST_PACE_DATE\" TEXT," + // 13: fastestPaceDate
                "\"WALKING_DISTANCE\" REAL NOT NULL ," + // 14: walkingDistance
                "\"WALKING_FARTHEST_DISTANCE\" REAL NOT NULL ," + // 15: walkingFarthestDistance
                "\"WALKING_FARTHEST_DISTANCE_DATE\" TEXT," + // 16: walkingFarthestDistanceDate
                "\"WALKING_LONGEST_DURATION\" INTEGER NOT NULL ," + // 17: walkingLongestDuration
                "\"WALKING_LONGEST_DURATION_DATE\" TEXT," + // 18: walkingLongestDurationDate
                "\"WALKING_FASTEST_SPEED\" REAL NOT NULL ," + // 19: walkingFastestSpeed
                "\"WALKING_FASTEST_SPEED_DATE\" TEXT," + // 20: walkingFastestSpeedDate
                "\"WALKING_FASTEST_PACE\" REAL NOT NULL ," + // 21: walkingFastestPace
                "\"WALKING_FASTEST_PACE_DATE\" TEXT," + // 22: walkingFastestPaceDate
                "\"WALKING_LARGEST_CALORIE\" INTEGER NOT NULL ," + // 23: walkingLargestCalorie
                "\"WALKING_TOTAL_DURATION\" INTEGER NOT NULL ," + // 24: walkingTotalDuration
                "\"WALKING_TOTAL_COMPLETE\" INTEGER NOT NULL ," + // 25: walkingTotalComplete
                "\"RUN_DISTANCE\" REAL NOT NULL ," + // 26: runDistance
                "\"RUN_FARTHEST_DISTANCE\" REAL NOT NULL ," + // 27: runFarthestDistance
                "\"RUN_FARTHEST_DISTANCE_DATE\" TEXT," + // 28: runFarthestDistanceDate
                "\"RUN_LONGEST_DURATION\" INTEGER NOT NULL ," + // 29: runLongestDuration
                "\"RUN_LONGEST_DURATION_DATE\" TEXT," + // 30: runLongestDurationDate
                "\"RUN_FASTEST_SPEED\" REAL NOT NULL ," + // 31: runFastestSpeed
                "\"RUN_FASTEST_SPEED_DATE\" TEXT," + // 32: runFastestSpeedDate
                "\"RUN_FASTEST_PACE\" REAL NOT NULL ," + // 33: runFastestPace
                "\"RUN_FASTEST_PACE_DATE\" TEXT," + // 34: runFastestPaceDate
                "\"RUN_LARGEST_CALORIE\" INTEGER NOT NULL ," + // 35: runLargestCalorie
                "\"RUN_TOTAL_DURATION\" INTEGER NOT NULL ," + // 36: runTotalDuration
                "\"RUN_TOTAL_COMPLETE\" INTEGER NOT NULL ," + // 37: runTotalComplete
                "\"CYCLING_DISTANCE\" REAL NOT NULL ," + // 38: cyclingDistance
                "\"CYCLING_FARTHEST_DISTANCE\" REAL NOT NULL ," + // 39: cyclingFarthestDistance
                "\"CYCLING_FARTHEST_DISTANCE_DATE\" TEXT," + // 40: cyclingFarthestDistanceDate
                "\"CYCLING_LONGEST_DURATION\" INTEGER NOT NULL ," + // 41: cyclingLongestDuration
                "\"CYCLING_LONGEST_DURATION_DATE\" TEXT," + // 42: cyclingLongestDurationDate
                "\"CYCLING_FASTEST_SPEED\" REAL NOT NULL ," + // 43: cyclingFastestSpeed
                "\"CYCLING_FASTEST_SPEED_DATE\" TEXT," + // 44: cyclingFastestSpeedDate
                "\"CYCLING_FASTEST_PACE\" REAL NOT NULL ," + // 45: cyclingFastestPace
                "\"CYCLING_FASTEST_PACE_DATE\" TEXT," + // 46: cyclingFastestPaceDate
                "\"CYCLING_LARGEST_CALORIE\" INTEGER NOT NULL ," + // 47: cyclingLargestCalorie
                "\"CYCLING_TOTAL_DURATION\" INTEGER NOT NULL ," + // 48: cyclingTotalDuration
                "\"CYCLING_TOTAL_COMPLETE\" INTEGER NOT NULL ," + // 49: cyclingTotalComplete
                "\"INDOOR_DISTANCE\" REAL NOT NULL ," + // 50: indoorDistance
                "\"INDOOR_FARTHEST_DISTANCE\" REAL NOT NULL ," + // 51: indoorFarthestDistance
                "\"INDOOR_FARTHEST_DISTANCE_DATE\" TEXT," + // 52: indoorFarthestDistanceDate
                "\"INDOOR_LONGEST_DURATION\" INTEGER NOT NULL ," + // 53: indoorLongestDuration
                "\"INDOOR_LONGEST_DURATION_DATE\" TEXT," + // 54: indoorLongestDurationDate
                "\"INDOOR_FASTEST_SPEED\" REAL NOT NULL ," + // 55: indoorFastestSpeed
                "\"INDOOR_FASTEST_SPEED_DATE\" TEXT," + // 56: indoorFastestSpeedDate
                "\"INDOOR_FASTEST_PACE\" REAL NOT NULL ," + // 57: indoorFastestPace
                "\"INDOOR_FASTEST_PACE_DATE\" TEXT," + // 58: indoorFastestPaceDate
                "\"INDOOR_LARGEST_CALORIE\" INTEGER NOT NULL ," + // 59: indoorLargestCalorie
                "\"INDOOR_TOTAL_DURATION\" INTEGER NOT NULL ," + // 60: indoorTotalDuration
                "\"INDOOR_TOTAL_COMPLETE\" INTEGER NOT NULL ," + // 61: indoorTotalComplete
                "\"FASTEST5_KM\" INTEGER NOT NULL ," + // 62: fastest5Km
                "\"FASTEST5_KM_DATE\" TEXT," + // 63: fastest5KmDate
                "\"FASTEST10_KM\" INTEGER NOT NULL ," + // 64: fastest10Km
                "\"FASTEST10_KM_DATE\" TEXT," + // 65: fastest10KmDate
                "\"FASTEST21_KM\" INTEGER NOT NULL ," + // 66: fastest21Km
                "\"FASTEST21_KM_DATE\" TEXT," + // 67: fastest21KmDate
                "\"FASTEST42_KM\" INTEGER NOT NULL ," + // 68: fastest42Km
                "\"FASTEST42_KM_DATE\" TEXT);"); // 69: fastest42KmDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Builds the DROP statement. For example, ifExists true gives DROP TABLE IF EXISTS
        // "SPORT_STATISTICS_BEAN". With false, dropping a missing table makes SQLite raise an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPORT_STATISTICS_BEAN\"";
        // Runs the statement on the given Database. The table and all of its rows are removed.
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement with the entity's values for an insert or update.
     * Parameters are 1-based, so the field with ordinal i goes to index i + 1. This overload and
     * the SQLiteStatement one below must bind identical indices, or the two write paths would
     * store different columns.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SportStatisticsBean entity) {
        // Statements can be reused across entities, so old bindings are cleared first. SQLite then
        // treats every parameter not bound below as NULL. Without this, a null date on this entity
        // would keep the previous entity's string.
        stmt.clearBindings();
 
        // id is bound only when set. When it is null the parameter stays NULL after clearBindings,
        // and the AUTOINCREMENT primary key makes SQLite generate the id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Nullable strings follow one rule: bind when non-null, otherwise leave the parameter
        // NULL. This matches the nullable TEXT columns in createTable.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // Primitive getters are bound without a null check because they cannot be null. int values
        // such as sportTimes widen to long for bindLong. Indices 3 to 7 are ordinals 2 to 6.
        stmt.bindLong(3, entity.getSportTimes());
        stmt.bindLong(4, entity.getCalorie());
        stmt.bindDouble(5, entity.getDistance());
        stmt.bindLong(6, entity.getDuration());
        stmt.bindDouble(7, entity.getFarthestDistance());
 
        // First record date, ordinal 7 at index 8. Each record value is bound just before its
        // date, so each date's index is one above its value's.
        String farthestDistanceDate = entity.getFarthestDistanceDate();
        if (farthestDistanceDate != null) {
            stmt.bindString(8, farthestDistanceDate);
        }
        // longestDuration is a long record value at index 9, followed by its date at 10.
        stmt.bindLong(9, entity.getLongestDuration());
 
        String longestDurationDate = entity.getLongestDurationDate();
        if (longestDurationDate != null) {
            stmt.bindString(10, longestDurationDate);
        }
        // fastestSpeed and fastestPace are doubles, bound with bindDouble at indices 11 and 13 to
        // match their REAL columns.
        stmt.bindDouble(11, entity.getFastestSpeed());
 
        String fastestSpeedDate = entity.getFastestSpeedDate();
        if (fastestSpeedDate != null) {
            stmt.bindString(12, fastestSpeedDate);
        }
        stmt.bindDouble(13, entity.getFastestPace());
 
        String fastestPaceDate = entity.getFastestPaceDate();
        if (fastestPaceDate != null) {
            stmt.bindString(14, fastestPaceDate);
        }
        // Walking block begins: ordinals 14 to 25 go to indices 15 to 26. The 12-step pattern from
        // Properties repeats, so run starts at 27, cycling at 39 and indoor at 51.
        stmt.bindDouble(15, entity.getWalkingDistance());
        stmt.bindDouble(16, entity.getWalkingFarthestDistance());
 
        String walkingFarthestDistanceDate = entity.getWalkingFarthestDistanceDate();
        if (walkingFarthestDistanceDate != null) {
            stmt.bindString(17, walkingFarthestDistanceDate);
        }
        stmt.bindLong(18, entity.getWalkingLongestDuration());
 
        String walkingLongestDurationDate = entity.getWalkingLongestDurationDate();
        if (walkingLongestDurationDate != null) {
            stmt.bindString(19, walkingLongestDurationDate);
        }
        stmt.bindDouble(20, entity.getWalkingFastestSpeed());
 
        String walkingFastestSpeedDate = entity.getWalkingFastestSpeedDate();
        if (walkingFastestSpeedDate != null) {
            stmt.bindString(21, walkingFastestSpeedDate);
        }
        stmt.bindDouble(22, entity.getWalkingFastestPace());
 
        String walkingFastestPaceDate = entity.getWalkingFastestPaceDate();
        if (walkingFastestPaceDate != null) {
            stmt.bindString(23, walkingFastestPaceDate);
        }
        // Walking totals end the block at indices 24, 25 and 26. None has a date, so all three are
        // bound unconditionally.
        stmt.bindLong(24, entity.getWalkingLargestCalorie());
        stmt.bindLong(25, entity.getWalkingTotalDuration());
        stmt.bindLong(26, entity.getWalkingTotalComplete());
        // Run block, indices 27 to 38. It has the same shape as walking, shifted by 12.
        stmt.bindDouble(27, entity.getRunDistance());
        stmt.bindDouble(28, entity.getRunFarthestDistance());
 
        String runFarthestDistanceDate = entity.getRunFarthestDistanceDate();
        if (runFarthestDistanceDate != null) {
            stmt.bindString(29, runFarthestDistanceDate);
        }
        stmt.bindLong(30, entity.getRunLongestDuration());
 
        String runLongestDurationDate = entity.getRunLongestDurationDate();
        if (runLongestDurationDate != null) {
            stmt.bindString(31, runLongestDurationDate);
        }
        stmt.bindDouble(32, entity.getRunFastestSpeed());
 
        String runFastestSpeedDate = entity.getRunFastestSpeedDate();
        if (runFastestSpeedDate != null) {
            stmt.bindString(33, runFastestSpeedDate);
        }
        stmt.bindDouble(34, entity.getRunFastestPace());
 
        String runFastestPaceDate = entity.getRunFastestPaceDate();
        if (runFastestPaceDate != null) {
            stmt.bindString(35, runFastestPaceDate);
        }
        // Run totals close that block at indices 36 to 38. The next index, 39, starts cycling.
        stmt.bindLong(36, entity.getRunLargestCalorie());
        stmt.bindLong(37, entity.getRunTotalDuration());
        stmt.bindLong(38, entity.getRunTotalComplete());
        // Cycling block, indices 39 to 50. It has the same shape as walking, shifted by 24.
        stmt.bindDouble(39, entity.getCyclingDistance());
        stmt.bindDouble(40, entity.getCyclingFarthestDistance());
 
        String cyclingFarthestDistanceDate = entity.getCyclingFarthestDistanceDate();
        if (cyclingFarthestDistanceDate != null) {
            stmt.bindString(41, cyclingFarthestDistanceDate);
        }
        stmt.bindLong(42, entity.getCyclingLongestDuration());
 
        String cyclingLongestDurationDate = entity.getCyclingLongestDurationDate();
        if (cyclingLongestDurationDate != null) {
            stmt.bindString(43, cyclingLongestDurationDate);
        }
        stmt.bindDouble(44, entity.getCyclingFastestSpeed());
 
        String cyclingFastestSpeedDate = entity.getCyclingFastestSpeedDate();
        if (cyclingFastestSpeedDate != null) {
            stmt.bindString(45, cyclingFastestSpeedDate);
        }
        stmt.bindDouble(46, entity.getCyclingFastestPace());
 
        String cyclingFastestPaceDate = entity.getCyclingFastestPaceDate();
        if (cyclingFastestPaceDate != null) {
            stmt.bindString(47, cyclingFastestPaceDate);
        }
        // Cycling totals at 48 to 50. Index 51 starts indoor.
        stmt.bindLong(48, entity.getCyclingLargestCalorie());
        stmt.bindLong(49, entity.getCyclingTotalDuration());
        stmt.bindLong(50, entity.getCyclingTotalComplete());
        // Indoor block, indices 51 to 62. It has the same shape as walking, shifted by 36.
        stmt.bindDouble(51, entity.getIndoorDistance());
        stmt.bindDouble(52, entity.getIndoorFarthestDistance());
 
        String indoorFarthestDistanceDate = entity.getIndoorFarthestDistanceDate();
        if (indoorFarthestDistanceDate != null) {
            stmt.bindString(53, indoorFarthestDistanceDate);
        }
        stmt.bindLong(54, entity.getIndoorLongestDuration());
 
        String indoorLongestDurationDate = entity.getIndoorLongestDurationDate();
        if (indoorLongestDurationDate != null) {
            stmt.bindString(55, indoorLongestDurationDate);
        }
        stmt.bindDouble(56, entity.getIndoorFastestSpeed());
 
        String indoorFastestSpeedDate = entity.getIndoorFastestSpeedDate();
        if (indoorFastestSpeedDate != null) {
            stmt.bindString(57, indoorFastestSpeedDate);
        }
        stmt.bindDouble(58, entity.getIndoorFastestPace());
 
        String indoorFastestPaceDate = entity.getIndoorFastestPaceDate();
        if (indoorFastestPaceDate != null) {
            stmt.bindString(59, indoorFastestPaceDate);
        }
        stmt.bindLong(60, entity.getIndoorLargestCalorie());
        stmt.bindLong(61, entity.getIndoorTotalDuration());
        stmt.bindLong(62, entity.getIndoorTotalComplete());
        // Best times for 5, 10, 21 and 42 km go to odd indices 63, 65, 67 and 69 as longs. Each
        // has its nullable date at the next even index.
        stmt.bindLong(63, entity.getFastest5Km());
 
        String fastest5KmDate = entity.getFastest5KmDate();
        if (fastest5KmDate != null) {
            stmt.bindString(64, fastest5KmDate);
        }
        stmt.bindLong(65, entity.getFastest10Km());
 
        String fastest10KmDate = entity.getFastest10KmDate();
        if (fastest10KmDate != null) {
            stmt.bindString(66, fastest10KmDate);
        }
        stmt.bindLong(67, entity.getFastest21Km());
 
        String fastest21KmDate = entity.getFastest21KmDate();
        if (fastest21KmDate != null) {
            stmt.bindString(68, fastest21KmDate);
        }
        stmt.bindLong(69, entity.getFastest42Km());
 
        // Last parameter, index 70, which is ordinal 69 plus one. It is the highest index the
        // statement uses.
        String fastest42KmDate = entity.getFastest42KmDate();
        if (fastest42KmDate != null) {
            stmt.bindString(70, fastest42KmDate);
        }
    }

    /**
     * Overload for Android's own SQLiteStatement. Its index layout and null handling must stay
     * identical to the DatabaseStatement overload above, so any field change is made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SportStatisticsBean entity) {
        // Clears earlier bindings before this entity is written. As in the other overload, unbound
        // parameters are then NULL, which keeps a null string from inheriting a previous value.
        stmt.clearBindings();
 
        // A null id leaves index 1 as NULL, so the insert lets SQLite pick the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // userId goes to index 2 only when non-null.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // Overall totals and records, indices 3 to 14, follow the same order as ordinals 2 to 13.
        stmt.bindLong(3, entity.getSportTimes());
        stmt.bindLong(4, entity.getCalorie());
        stmt.bindDouble(5, entity.getDistance());
        stmt.bindLong(6, entity.getDuration());
        stmt.bindDouble(7, entity.getFarthestDistance());
 
        String farthestDistanceDate = entity.getFarthestDistanceDate();
        if (farthestDistanceDate != null) {
            stmt.bindString(8, farthestDistanceDate);
        }
        stmt.bindLong(9, entity.getLongestDuration());
 
        String longestDurationDate = entity.getLongestDurationDate();
        if (longestDurationDate != null) {
            stmt.bindString(10, longestDurationDate);
        }
        stmt.bindDouble(11, entity.getFastestSpeed());
 
        String fastestSpeedDate = entity.getFastestSpeedDate();
        if (fastestSpeedDate != null) {
            stmt.bindString(12, fastestSpeedDate);
        }
        stmt.bindDouble(13, entity.getFastestPace());
 
        String fastestPaceDate = entity.getFastestPaceDate();
        if (fastestPaceDate != null) {
            stmt.bindString(14, fastestPaceDate);
        }
        // Walking block, indices 15 to 26.
        stmt.bindDouble(15, entity.getWalkingDistance());
        stmt.bindDouble(16, entity.getWalkingFarthestDistance());
 
        String walkingFarthestDistanceDate = entity.getWalkingFarthestDistanceDate();
        if (walkingFarthestDistanceDate != null) {
            stmt.bindString(17, walkingFarthestDistanceDate);
        }
        stmt.bindLong(18, entity.getWalkingLongestDuration());
 
        String walkingLongestDurationDate = entity.getWalkingLongestDurationDate();
        if (walkingLongestDurationDate != null) {
            stmt.bindString(19, walkingLongestDurationDate);
        }
        stmt.bindDouble(20, entity.getWalkingFastestSpeed());
 
        String walkingFastestSpeedDate = entity.getWalkingFastestSpeedDate();
        if (walkingFastestSpeedDate != null) {
            stmt.bindString(21, walkingFastestSpeedDate);
        }
        stmt.bindDouble(22, entity.getWalkingFastestPace());
 
        String walkingFastestPaceDate = entity.getWalkingFastestPaceDate();
        if (walkingFastestPaceDate != null) {
            stmt.bindString(23, walkingFastestPaceDate);
        }
        stmt.bindLong(24, entity.getWalkingLargestCalorie());
        stmt.bindLong(25, entity.getWalkingTotalDuration());
        stmt.bindLong(26, entity.getWalkingTotalComplete());
        // Run block, indices 27 to 38.
        stmt.bindDouble(27, entity.getRunDistance());
        stmt.bindDouble(28, entity.getRunFarthestDistance());
 
        String runFarthestDistanceDate = entity.getRunFarthestDistanceDate();
        if (runFarthestDistanceDate != null) {
            stmt.bindString(29, runFarthestDistanceDate);
        }
        stmt.bindLong(30, entity.getRunLongestDuration());
 
        String runLongestDurationDate = entity.getRunLongestDurationDate();
        if (runLongestDurationDate != null) {
            stmt.bindString(31, runLongestDurationDate);
        }
        stmt.bindDouble(32, entity.getRunFastestSpeed());
 
        String runFastestSpeedDate = entity.getRunFastestSpeedDate();
        if (runFastestSpeedDate != null) {
            stmt.bindString(33, runFastestSpeedDate);
        }
        stmt.bindDouble(34, entity.getRunFastestPace());
 
        String runFastestPaceDate = entity.getRunFastestPaceDate();
        if (runFastestPaceDate != null) {
            stmt.bindString(35, runFastestPaceDate);
        }
        stmt.bindLong(36, entity.getRunLargestCalorie());
        stmt.bindLong(37, entity.getRunTotalDuration());
        stmt.bindLong(38, entity.getRunTotalComplete());
        // Cycling block, indices 39 to 50.
        stmt.bindDouble(39, entity.getCyclingDistance());
        stmt.bindDouble(40, entity.getCyclingFarthestDistance());
 
        String cyclingFarthestDistanceDate = entity.getCyclingFarthestDistanceDate();
        if (cyclingFarthestDistanceDate != null) {
            stmt.bindString(41, cyclingFarthestDistanceDate);
        }
        stmt.bindLong(42, entity.getCyclingLongestDuration());
 
        String cyclingLongestDurationDate = entity.getCyclingLongestDurationDate();
        if (cyclingLongestDurationDate != null) {
            stmt.bindString(43, cyclingLongestDurationDate);
        }
        stmt.bindDouble(44, entity.getCyclingFastestSpeed());
 
        String cyclingFastestSpeedDate = entity.getCyclingFastestSpeedDate();
        if (cyclingFastestSpeedDate != null) {
            stmt.bindString(45, cyclingFastestSpeedDate);
        }
        stmt.bindDouble(46, entity.getCyclingFastestPace());
 
        String cyclingFastestPaceDate = entity.getCyclingFastestPaceDate();
        if (cyclingFastestPaceDate != null) {
            stmt.bindString(47, cyclingFastestPaceDate);
        }
        stmt.bindLong(48, entity.getCyclingLargestCalorie());
        stmt.bindLong(49, entity.getCyclingTotalDuration());
        stmt.bindLong(50, entity.getCyclingTotalComplete());
        // Indoor block, indices 51 to 62.
        stmt.bindDouble(51, entity.getIndoorDistance());
        stmt.bindDouble(52, entity.getIndoorFarthestDistance());
 
        String indoorFarthestDistanceDate = entity.getIndoorFarthestDistanceDate();
        if (indoorFarthestDistanceDate != null) {
            stmt.bindString(53, indoorFarthestDistanceDate);
        }
        stmt.bindLong(54, entity.getIndoorLongestDuration());
 
        String indoorLongestDurationDate = entity.getIndoorLongestDurationDate();
        if (indoorLongestDurationDate != null) {
            stmt.bindString(55, indoorLongestDurationDate);
        }
        stmt.bindDouble(56, entity.getIndoorFastestSpeed());
 
        String indoorFastestSpeedDate = entity.getIndoorFastestSpeedDate();
        if (indoorFastestSpeedDate != null) {
            stmt.bindString(57, indoorFastestSpeedDate);
        }
        stmt.bindDouble(58, entity.getIndoorFastestPace());
 
        String indoorFastestPaceDate = entity.getIndoorFastestPaceDate();
        if (indoorFastestPaceDate != null) {
            stmt.bindString(59, indoorFastestPaceDate);
        }
        stmt.bindLong(60, entity.getIndoorLargestCalorie());
        stmt.bindLong(61, entity.getIndoorTotalDuration());
        stmt.bindLong(62, entity.getIndoorTotalComplete());
        // Distance best times and their dates, indices 63 to 70.
        stmt.bindLong(63, entity.getFastest5Km());
 
        String fastest5KmDate = entity.getFastest5KmDate();
        if (fastest5KmDate != null) {
            stmt.bindString(64, fastest5KmDate);
        }
        stmt.bindLong(65, entity.getFastest10Km());
 
        String fastest10KmDate = entity.getFastest10KmDate();
        if (fastest10KmDate != null) {
            stmt.bindString(66, fastest10KmDate);
        }
        stmt.bindLong(67, entity.getFastest21Km());
 
        String fastest21KmDate = entity.getFastest21KmDate();
        if (fastest21KmDate != null) {
            stmt.bindString(68, fastest21KmDate);
        }
        stmt.bindLong(69, entity.getFastest42Km());
 
        String fastest42KmDate = entity.getFastest42KmDate();
        // Index 70 ends the statement. A null here leaves the column NULL, as its TEXT definition
        // allows.
        if (fastest42KmDate != null) {
            stmt.bindString(70, fastest42KmDate);
        }
    }

    /**
     * Reads only the primary key from a cursor row. offset is the cursor column where this
     * entity's columns begin, so with other columns first the key is still found at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column is NULL, otherwise the long value boxed to Long. For
        // example, with offset 3 the key is read from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SportStatisticsBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row by passing all 70 values positionally. The
        // argument order must follow both the column order and the constructor's parameter order.
        // Nullable columns (id, userId and the dates) go through isNull so SQL NULL becomes Java
        // null. Primitive columns are read directly, since their NOT NULL schema keeps them
        // filled. Example: fastest42KmDate, ordinal 69, is read at cursor column offset + 69.
        SportStatisticsBean entity = new SportStatisticsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getInt(offset + 2), // sportTimes
            cursor.getInt(offset + 3), // calorie
            cursor.getDouble(offset + 4), // distance
            cursor.getLong(offset + 5), // duration
            cursor.getDouble(offset + 6), // farthestDistance
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // farthestDistanceDate
            cursor.getLong(offset + 8), // longestDuration
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // longestDurationDate
            cursor.getDouble(offset + 10), // fastestSpeed
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fastestSpeedDate
            cursor.getDouble(offset + 12), // fastestPace
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fastestPaceDate
            cursor.getDouble(offset + 14), // walkingDistance
            cursor.getDouble(offset + 15), // walkingFarthestDistance
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // walkingFarthestDistanceDate
            cursor.getLong(offset + 17), // walkingLongestDuration
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // walkingLongestDurationDate
            cursor.getDouble(offset + 19), // walkingFastestSpeed
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // walkingFastestSpeedDate
            cursor.getDouble(offset + 21), // walkingFastestPace
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // walkingFastestPaceDate
            cursor.getInt(offset + 23), // walkingLargestCalorie
            cursor.getLong(offset + 24), // walkingTotalDuration
            cursor.getInt(offset + 25), // walkingTotalComplete
            cursor.getDouble(offset + 26), // runDistance
            cursor.getDouble(offset + 27), // runFarthestDistance
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // runFarthestDistanceDate
            cursor.getLong(offset + 29), // runLongestDuration
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // runLongestDurationDate
            cursor.getDouble(offset + 31), // runFastestSpeed
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // runFastestSpeedDate
            cursor.getDouble(offset + 33), // runFastestPace
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // runFastestPaceDate
            cursor.getInt(offset + 35), // runLargestCalorie
            cursor.getLong(offset + 36), // runTotalDuration
            cursor.getInt(offset + 37), // runTotalComplete
            cursor.getDouble(offset + 38), // cyclingDistance
            cursor.getDouble(offset + 39), // cyclingFarthestDistance
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // cyclingFarthestDistanceDate
            cursor.getLong(offset + 41), // cyclingLongestDuration
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // cyclingLongestDurationDate
            cursor.getDouble(offset + 43), // cyclingFastestSpeed
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // cyclingFastestSpeedDate
            cursor.getDouble(offset + 45), // cyclingFastestPace
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // cyclingFastestPaceDate
            cursor.getInt(offset + 47), // cyclingLargestCalorie
            cursor.getLong(offset + 48), // cyclingTotalDuration
            cursor.getInt(offset + 49), // cyclingTotalComplete
            cursor.getDouble(offset + 50), // indoorDistance
            cursor.getDouble(offset + 51), // indoorFarthestDistance
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // indoorFarthestDistanceDate
            cursor.getLong(offset + 53), // indoorLongestDuration
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // indoorLongestDurationDate
            cursor.getDouble(offset + 55), // indoorFastestSpeed
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // indoorFastestSpeedDate
            cursor.getDouble(offset + 57), // indoorFastestPace
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // indoorFastestPaceDate
            cursor.getInt(offset + 59), // indoorLargestCalorie
            cursor.getLong(offset + 60), // indoorTotalDuration
            cursor.getInt(offset + 61), // indoorTotalComplete
            cursor.getLong(offset + 62), // fastest5Km
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // fastest5KmDate
            cursor.getLong(offset + 64), // fastest10Km
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // fastest10KmDate
            cursor.getLong(offset + 66), // fastest21Km
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // fastest21KmDate
            cursor.getLong(offset + 68), // fastest42Km
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69) // fastest42KmDate
        );
        // Returns a fresh instance. Unlike the three-argument readEntity, it never touches an
        // existing object.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SportStatisticsBean entity, int offset) {
        // Overwrites every field of an existing entity, including its id, from the row starting at
        // offset. This lets one instance be refreshed in place instead of replaced. The
        // ordinal-to-column mapping is the same as in the constructor-based readEntity, so both
        // must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSportTimes(cursor.getInt(offset + 2));
        entity.setCalorie(cursor.getInt(offset + 3));
        entity.setDistance(cursor.getDouble(offset + 4));
        entity.setDuration(cursor.getLong(offset + 5));
        entity.setFarthestDistance(cursor.getDouble(offset + 6));
        entity.setFarthestDistanceDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLongestDuration(cursor.getLong(offset + 8));
        entity.setLongestDurationDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFastestSpeed(cursor.getDouble(offset + 10));
        entity.setFastestSpeedDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFastestPace(cursor.getDouble(offset + 12));
        entity.setFastestPaceDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Walking fields are read from offset + 14 to offset + 25. The same block layout repeats
        // at 26, 38 and 50, as in Properties.
        entity.setWalkingDistance(cursor.getDouble(offset + 14));
        entity.setWalkingFarthestDistance(cursor.getDouble(offset + 15));
        entity.setWalkingFarthestDistanceDate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setWalkingLongestDuration(cursor.getLong(offset + 17));
        entity.setWalkingLongestDurationDate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setWalkingFastestSpeed(cursor.getDouble(offset + 19));
        entity.setWalkingFastestSpeedDate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setWalkingFastestPace(cursor.getDouble(offset + 21));
        entity.setWalkingFastestPaceDate(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setWalkingLargestCalorie(cursor.getInt(offset + 23));
        entity.setWalkingTotalDuration(cursor.getLong(offset + 24));
        entity.setWalkingTotalComplete(cursor.getInt(offset + 25));
        entity.setRunDistance(cursor.getDouble(offset + 26));
        entity.setRunFarthestDistance(cursor.getDouble(offset + 27));
        entity.setRunFarthestDistanceDate(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setRunLongestDuration(cursor.getLong(offset + 29));
        entity.setRunLongestDurationDate(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setRunFastestSpeed(cursor.getDouble(offset + 31));
        entity.setRunFastestSpeedDate(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setRunFastestPace(cursor.getDouble(offset + 33));
        entity.setRunFastestPaceDate(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setRunLargestCalorie(cursor.getInt(offset + 35));
        entity.setRunTotalDuration(cursor.getLong(offset + 36));
        entity.setRunTotalComplete(cursor.getInt(offset + 37));
        entity.setCyclingDistance(cursor.getDouble(offset + 38));
        entity.setCyclingFarthestDistance(cursor.getDouble(offset + 39));
        entity.setCyclingFarthestDistanceDate(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setCyclingLongestDuration(cursor.getLong(offset + 41));
        entity.setCyclingLongestDurationDate(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setCyclingFastestSpeed(cursor.getDouble(offset + 43));
        entity.setCyclingFastestSpeedDate(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setCyclingFastestPace(cursor.getDouble(offset + 45));
        entity.setCyclingFastestPaceDate(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setCyclingLargestCalorie(cursor.getInt(offset + 47));
        entity.setCyclingTotalDuration(cursor.getLong(offset + 48));
        entity.setCyclingTotalComplete(cursor.getInt(offset + 49));
        entity.setIndoorDistance(cursor.getDouble(offset + 50));
        entity.setIndoorFarthestDistance(cursor.getDouble(offset + 51));
        entity.setIndoorFarthestDistanceDate(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setIndoorLongestDuration(cursor.getLong(offset + 53));
        entity.setIndoorLongestDurationDate(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setIndoorFastestSpeed(cursor.getDouble(offset + 55));
        entity.setIndoorFastestSpeedDate(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setIndoorFastestPace(cursor.getDouble(offset + 57));
        entity.setIndoorFastestPaceDate(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setIndoorLargestCalorie(cursor.getInt(offset + 59));
        entity.setIndoorTotalDuration(cursor.getLong(offset + 60));
        entity.setIndoorTotalComplete(cursor.getInt(offset + 61));
        // Distance best times are read as longs from even offsets 62 to 68. Their dates come from
        // the odd offsets after each one.
        entity.setFastest5Km(cursor.getLong(offset + 62));
        entity.setFastest5KmDate(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setFastest10Km(cursor.getLong(offset + 64));
        entity.setFastest10KmDate(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setFastest21Km(cursor.getLong(offset + 66));
        entity.setFastest21KmDate(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setFastest42Km(cursor.getLong(offset + 68));
        // Last column, offset + 69. After this call every one of the 70 fields reflects the cursor
        // row.
        entity.setFastest42KmDate(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SportStatisticsBean entity, long rowId) {
        // Stores the row id SQLite returned for the insert into the entity. "_id" is the INTEGER
        // PRIMARY KEY, so the row id and _id are the same value. Without this step, a newly
        // inserted entity would keep a null id and hasKey would still report false.
        entity.setId(rowId);
        // Returns the same value boxed as Long, so the caller gets the new key without reading the
        // row again.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SportStatisticsBean entity) {
        // Null-tolerant: a null entity gives a null key instead of throwing.
        if(entity != null) {
            // Returns the id field as stored. It is null for an entity that has not been inserted
            // yet or had its id cleared.
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SportStatisticsBean entity) {
        // True once the entity has an id, for example after updateKeyAfterInsert. Unlike getKey,
        // it calls entity.getId() directly, so the caller must pass a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true. The entity has a setter for every column, which the three-argument
        // readEntity relies on to update instances in place.
        return true;
    }
    
}
