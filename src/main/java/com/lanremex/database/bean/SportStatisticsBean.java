/*
 * Holds one record of aggregate sport figures: overall totals and bests, four parallel
 * per-activity groups (walking, run, cycling, indoor), and best times with dates for four fixed
 * distances. A record is built either from the 70-argument constructor in one call, or empty from
 * the no-argument constructor and then filled field by field through setters. Every method only
 * stores or returns a field, so no value is computed, checked or kept in step with another. Each
 * best figure and its date live in separate fields that callers must update together.
 */
package com.lanremex.database.bean;

/**
 * Plain mutable holder with no logic, no equals or hashCode override and no locking. Adding a
 * field means touching five places: the field, a constructor parameter in the matching position,
 * its assignment, a getter and a setter.
 */
public class SportStatisticsBean {

	/**
	 * Boxed Long, so it can be null, as it is after the no-argument constructor. Assigning getId()
	 * to a primitive long then throws NullPointerException through auto-unboxing.
	 */
	private Long id;
	private String userId;//用户id
	/**
	 * Stored as given, so negative counts are accepted. An int holds up to 2147483647, and
	 * anything beyond that wraps before it reaches the setter.
	 */
	private int sportTimes;//总次数
	private int calorie;//总的千卡
	/**
	 * Overall distance and duration are kept apart from the per-activity values below. Nothing
	 * here adds walkingDistance, runDistance, cyclingDistance and indoorDistance into distance, so
	 * the caller decides whether they agree.
	 */
	private double distance;//总距离
	private long duration;//总时长
	/**
	 * Each best value is followed by a String date field. Setting the value never touches its
	 * date, so a caller that records a new best must call both setters, or the date will describe
	 * an older record.
	 */
	private double farthestDistance;//最远距离
	/**
	 * Dates are plain Strings with no parsing or format check. Any text, including null, is kept,
	 * and any ordering or comparison of dates is up to the caller.
	 */
	private String farthestDistanceDate;//最远距离日期
	private long longestDuration;//最长时长
	private String longestDurationDate;//最长时长日期
	/**
	 * Speed and pace are independent fields here. Neither is derived from the other, so changing
	 * fastestSpeed leaves fastestPace and its date unchanged.
	 */
	private double fastestSpeed;//最快速度
	private String fastestSpeedDate;//最快速度日期
	private double fastestPace;//最快配速
	private String fastestPaceDate;//最快配速日期

	/**
	 * Walking group of twelve fields in this order: total distance, then three value and date
	 * pairs for farthest distance, longest duration, fastest speed and fastest pace, then largest
	 * calorie, total duration and total count. The run, cycling and indoor groups repeat this
	 * order exactly.
	 */
	private double walkingDistance;//步行总距离
	private double walkingFarthestDistance;//步行最远距离
	private String walkingFarthestDistanceDate;//步行最远距离日期
	private long walkingLongestDuration;//步行最长时间
	private String walkingLongestDurationDate;//步行最长时间日期
	private double walkingFastestSpeed;//步行最快速度
	private String walkingFastestSpeedDate;//步行最快速度日期
	private double walkingFastestPace;//步行最快配速
	private String walkingFastestPaceDate;//步行最快配速日期
	/**
	 * Unlike the other bests in the group, largest calorie has no companion date field. Like the
	 * top-level calorie, it is an int, while distances are double and durations are long.
	 */
	private int walkingLargestCalorie;//运动最大卡路里
	/**
	 * Total duration and total count close every activity group. Their getters and setters sit
	 * together at the end of the class rather than beside the other accessors of their group.
	 */
	private long walkingTotalDuration;//总运动时长
	private int walkingTotalComplete;//总运动次数

	/**
	 * Run group, field for field in the same order and types as the walking group. The constructor
	 * takes its twelve parameters in this same order.
	 */
	private double runDistance;//跑步总距离
	private double runFarthestDistance;//跑步最远距离
	private String runFarthestDistanceDate; //跑步最远距离日期
	private long runLongestDuration;//跑步步最长时间
	private String runLongestDurationDate; //跑步最长时间日期
	private double runFastestSpeed; //跑步最快速度
	private String runFastestSpeedDate;//跑步最快速度日期
	private double runFastestPace;//跑步最快配速
	private String runFastestPaceDate;//跑步最快配速日期
	private int runLargestCalorie;//运动最大卡路里
	private long runTotalDuration;//总运动时长
	private int runTotalComplete;//总运动次数

	/**
	 * Cycling group, in the same twelve-field layout as walking and run.
	 */
	private double cyclingDistance;//骑行总距离
	private double cyclingFarthestDistance;//骑行最远距离
	private String cyclingFarthestDistanceDate; //骑行最远距离日期
	private long cyclingLongestDuration;//骑行最长时间
	private String cyclingLongestDurationDate; //骑行最长时间日期
	private double cyclingFastestSpeed; //骑行最快速度
	private String cyclingFastestSpeedDate;//骑行最快速度日期
	private double cyclingFastestPace;//骑行最快配速
	private String cyclingFastestPaceDate;//骑行最快配速日期
	private int cyclingLargestCalorie;//运动最大卡路里
	private long cyclingTotalDuration;//总运动时长
	private int cyclingTotalComplete;//总运动次数

	/**
	 * Indoor group, in the same twelve-field layout, and last of the four activity groups in both
	 * the field order and the constructor order.
	 */
	private double indoorDistance;//室内总距离
	private double indoorFarthestDistance;//室内最远距离
	private String indoorFarthestDistanceDate; //室内最远距离日期
	private long indoorLongestDuration;//室内最长时间
	private String indoorLongestDurationDate; //室内最长时间日期
	private double indoorFastestSpeed; //室内最快速度
	private String indoorFastestSpeedDate;//室内最快速度日期
	private double indoorFastestPace;//室内最快配速
	private String indoorFastestPaceDate;//室内最快配速日期
	private int indoorLargestCalorie;//运动最大卡路里
	private long indoorTotalDuration;//总运动时长
	private int indoorTotalComplete;//总运动次数

	/**
	 * Four best-time and date pairs for fixed distances, stored as long with String dates. They
	 * carry no activity prefix, and nothing in this class ties them to one group or checks them
	 * against the durations above.
	 */
	private long fastest5Km;//快速5公里耗时
	private String fastest5KmDate;//快速5公里日期
	private long fastest10Km;//快速10公里耗时
	private String fastest10KmDate;//快速10公里日期
	private long fastest21Km;//快速半马耗时
	private String fastest21KmDate;//快速半马日期
	private long fastest42Km;//快速全马耗时
	private String fastest42KmDate;//快速全马日期

	/**
	 * Takes one parameter per field, 70 in all, strictly in field declaration order. Because
	 * binding is by position, swapping two neighbours of the same type, such as
	 * walkingFastestSpeed and walkingFastestPace (both double), still compiles and silently stores
	 * each value in the other field.
	 */
	public SportStatisticsBean(Long id, String userId, int sportTimes, int calorie, double distance, long duration,
							   double farthestDistance, String farthestDistanceDate, long longestDuration,
							   String longestDurationDate, double fastestSpeed, String fastestSpeedDate,
							   double fastestPace, String fastestPaceDate, double walkingDistance,
							   double walkingFarthestDistance, String walkingFarthestDistanceDate,
							   long walkingLongestDuration, String walkingLongestDurationDate,
							   double walkingFastestSpeed, String walkingFastestSpeedDate, double walkingFastestPace,
							   String walkingFastestPaceDate, int walkingLargestCalorie, long walkingTotalDuration,
							   int walkingTotalComplete, double runDistance, double runFarthestDistance,
							   String runFarthestDistanceDate, long runLongestDuration, String runLongestDurationDate,
							   double runFastestSpeed, String runFastestSpeedDate, double runFastestPace,
							   String runFastestPaceDate, int runLargestCalorie, long runTotalDuration,
							   int runTotalComplete, double cyclingDistance, double cyclingFarthestDistance,
							   String cyclingFarthestDistanceDate, long cyclingLongestDuration,
							   String cyclingLongestDurationDate, double cyclingFastestSpeed,
							   String cyclingFastestSpeedDate, double cyclingFastestPace, String cyclingFastestPaceDate,
							   int cyclingLargestCalorie, long cyclingTotalDuration, int cyclingTotalComplete,
							   double indoorDistance, double indoorFarthestDistance, String indoorFarthestDistanceDate,
							   long indoorLongestDuration, String indoorLongestDurationDate, double indoorFastestSpeed,
							   String indoorFastestSpeedDate, double indoorFastestPace, String indoorFastestPaceDate,
							   int indoorLargestCalorie, long indoorTotalDuration, int indoorTotalComplete,
							   long fastest5Km, String fastest5KmDate, long fastest10Km, String fastest10KmDate,
							   long fastest21Km, String fastest21KmDate, long fastest42Km, String fastest42KmDate) {
		// Each assignment copies its parameter straight into the field of the same name, with no
		// validation. String arguments keep the same reference, and a null Long id stays null.
		this.id = id;
		this.userId = userId;
		this.sportTimes = sportTimes;
		this.calorie = calorie;
		this.distance = distance;
		this.duration = duration;
		this.farthestDistance = farthestDistance;
		this.farthestDistanceDate = farthestDistanceDate;
		this.longestDuration = longestDuration;
		this.longestDurationDate = longestDurationDate;
		this.fastestSpeed = fastestSpeed;
		this.fastestSpeedDate = fastestSpeedDate;
		this.fastestPace = fastestPace;
		this.fastestPaceDate = fastestPaceDate;
		// Walking parameters begin here. After the pace date they run walkingLargestCalorie,
		// walkingTotalDuration, walkingTotalComplete, and this three-field tail recurs at the end
		// of every group.
		this.walkingDistance = walkingDistance;
		this.walkingFarthestDistance = walkingFarthestDistance;
		this.walkingFarthestDistanceDate = walkingFarthestDistanceDate;
		this.walkingLongestDuration = walkingLongestDuration;
		this.walkingLongestDurationDate = walkingLongestDurationDate;
		this.walkingFastestSpeed = walkingFastestSpeed;
		this.walkingFastestSpeedDate = walkingFastestSpeedDate;
		this.walkingFastestPace = walkingFastestPace;
		this.walkingFastestPaceDate = walkingFastestPaceDate;
		this.walkingLargestCalorie = walkingLargestCalorie;
		this.walkingTotalDuration = walkingTotalDuration;
		this.walkingTotalComplete = walkingTotalComplete;
		// Run parameters follow the twelfth walking value, so a run argument shifted by one slot
		// would land in the wrong field.
		this.runDistance = runDistance;
		this.runFarthestDistance = runFarthestDistance;
		this.runFarthestDistanceDate = runFarthestDistanceDate;
		this.runLongestDuration = runLongestDuration;
		this.runLongestDurationDate = runLongestDurationDate;
		this.runFastestSpeed = runFastestSpeed;
		this.runFastestSpeedDate = runFastestSpeedDate;
		this.runFastestPace = runFastestPace;
		this.runFastestPaceDate = runFastestPaceDate;
		this.runLargestCalorie = runLargestCalorie;
		this.runTotalDuration = runTotalDuration;
		this.runTotalComplete = runTotalComplete;
		// Cycling parameters, twelve in the same shape, begin here.
		this.cyclingDistance = cyclingDistance;
		this.cyclingFarthestDistance = cyclingFarthestDistance;
		this.cyclingFarthestDistanceDate = cyclingFarthestDistanceDate;
		this.cyclingLongestDuration = cyclingLongestDuration;
		this.cyclingLongestDurationDate = cyclingLongestDurationDate;
		this.cyclingFastestSpeed = cyclingFastestSpeed;
		this.cyclingFastestSpeedDate = cyclingFastestSpeedDate;
		this.cyclingFastestPace = cyclingFastestPace;
		this.cyclingFastestPaceDate = cyclingFastestPaceDate;
		this.cyclingLargestCalorie = cyclingLargestCalorie;
		this.cyclingTotalDuration = cyclingTotalDuration;
		this.cyclingTotalComplete = cyclingTotalComplete;
		// Indoor parameters begin here and end with indoorTotalComplete, just before the
		// fixed-distance pairs.
		this.indoorDistance = indoorDistance;
		this.indoorFarthestDistance = indoorFarthestDistance;
		this.indoorFarthestDistanceDate = indoorFarthestDistanceDate;
		this.indoorLongestDuration = indoorLongestDuration;
		this.indoorLongestDurationDate = indoorLongestDurationDate;
		this.indoorFastestSpeed = indoorFastestSpeed;
		this.indoorFastestSpeedDate = indoorFastestSpeedDate;
		this.indoorFastestPace = indoorFastestPace;
		this.indoorFastestPaceDate = indoorFastestPaceDate;
		this.indoorLargestCalorie = indoorLargestCalorie;
		this.indoorTotalDuration = indoorTotalDuration;
		this.indoorTotalComplete = indoorTotalComplete;
		// The last eight parameters alternate time and date for 5, 10, 21 and 42, matching the
		// field order.
		this.fastest5Km = fastest5Km;
		this.fastest5KmDate = fastest5KmDate;
		this.fastest10Km = fastest10Km;
		this.fastest10KmDate = fastest10KmDate;
		this.fastest21Km = fastest21Km;
		this.fastest21KmDate = fastest21KmDate;
		this.fastest42Km = fastest42Km;
		this.fastest42KmDate = fastest42KmDate;
	}

	/**
	 * Leaves every field at its Java default: null for id and every String, 0 for int and long,
	 * and 0.0 for double. For example, a fresh bean returns 0 from getSportTimes() and null from
	 * getFastest5KmDate().
	 */
	public SportStatisticsBean() {
	}

	/**
	 * Returns the stored boxed id unchanged, which is null until setId or the full constructor
	 * supplies one.
	 */
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * userId is returned exactly as stored. No empty or null check is made anywhere in the class.
	 */
	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int getSportTimes() {
		return this.sportTimes;
	}

	public void setSportTimes(int sportTimes) {
		this.sportTimes = sportTimes;
	}

	public int getCalorie() {
		return this.calorie;
	}

	/**
	 * Overwrites the total rather than adding to it. A caller that accumulates calories must read
	 * the current value, add to it and set the sum.
	 */
	public void setCalorie(int calorie) {
		this.calorie = calorie;
	}

	public double getDistance() {
		return this.distance;
	}

	/**
	 * Replaces the overall distance only. The activity distances are untouched, so an overall
	 * total kept as their sum must be recomputed by the caller.
	 */
	public void setDistance(double distance) {
		this.distance = distance;
	}

	public long getDuration() {
		return this.duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public double getFarthestDistance() {
		return this.farthestDistance;
	}

	/**
	 * Stores the value unconditionally, with no comparison to the current farthest distance. The
	 * caller decides whether a new distance beats the old one before calling, then sets the
	 * matching date.
	 */
	public void setFarthestDistance(double farthestDistance) {
		this.farthestDistance = farthestDistance;
	}

	public String getFarthestDistanceDate() {
		return this.farthestDistanceDate;
	}

	/**
	 * Accepts any string, including null or empty. The value is not matched against
	 * farthestDistance in any way.
	 */
	public void setFarthestDistanceDate(String farthestDistanceDate) {
		this.farthestDistanceDate = farthestDistanceDate;
	}

	public long getLongestDuration() {
		return this.longestDuration;
	}

	public void setLongestDuration(long longestDuration) {
		this.longestDuration = longestDuration;
	}

	public String getLongestDurationDate() {
		return this.longestDurationDate;
	}

	public void setLongestDurationDate(String longestDurationDate) {
		this.longestDurationDate = longestDurationDate;
	}

	public double getFastestSpeed() {
		return this.fastestSpeed;
	}

	/**
	 * Like the other best setters, this overwrites, so a smaller speed replaces a larger one if
	 * passed in.
	 */
	public void setFastestSpeed(double fastestSpeed) {
		this.fastestSpeed = fastestSpeed;
	}

	public String getFastestSpeedDate() {
		return this.fastestSpeedDate;
	}

	public void setFastestSpeedDate(String fastestSpeedDate) {
		this.fastestSpeedDate = fastestSpeedDate;
	}

	public double getFastestPace() {
		return this.fastestPace;
	}

	public void setFastestPace(double fastestPace) {
		this.fastestPace = fastestPace;
	}

	public String getFastestPaceDate() {
		return this.fastestPaceDate;
	}

	public void setFastestPaceDate(String fastestPaceDate) {
		this.fastestPaceDate = fastestPaceDate;
	}

	/**
	 * The walking accessors start here, in field order up to walkingLargestCalorie. The walking
	 * total duration and count accessors come after the fixed-distance accessors at the end.
	 */
	public double getWalkingDistance() {
		return this.walkingDistance;
	}

	public void setWalkingDistance(double walkingDistance) {
		this.walkingDistance = walkingDistance;
	}

	public double getWalkingFarthestDistance() {
		return this.walkingFarthestDistance;
	}

	public void setWalkingFarthestDistance(double walkingFarthestDistance) {
		this.walkingFarthestDistance = walkingFarthestDistance;
	}

	public String getWalkingFarthestDistanceDate() {
		return this.walkingFarthestDistanceDate;
	}

	public void setWalkingFarthestDistanceDate(String walkingFarthestDistanceDate) {
		this.walkingFarthestDistanceDate = walkingFarthestDistanceDate;
	}

	public long getWalkingLongestDuration() {
		return this.walkingLongestDuration;
	}

	public void setWalkingLongestDuration(long walkingLongestDuration) {
		this.walkingLongestDuration = walkingLongestDuration;
	}

	public String getWalkingLongestDurationDate() {
		return this.walkingLongestDurationDate;
	}

	public void setWalkingLongestDurationDate(String walkingLongestDurationDate) {
		this.walkingLongestDurationDate = walkingLongestDurationDate;
	}

	public double getWalkingFastestSpeed() {
		return this.walkingFastestSpeed;
	}

	public void setWalkingFastestSpeed(double walkingFastestSpeed) {
		this.walkingFastestSpeed = walkingFastestSpeed;
	}

	public String getWalkingFastestSpeedDate() {
		return this.walkingFastestSpeedDate;
	}

	public void setWalkingFastestSpeedDate(String walkingFastestSpeedDate) {
		this.walkingFastestSpeedDate = walkingFastestSpeedDate;
	}

	public double getWalkingFastestPace() {
		return this.walkingFastestPace;
	}

	public void setWalkingFastestPace(double walkingFastestPace) {
		this.walkingFastestPace = walkingFastestPace;
	}

	public String getWalkingFastestPaceDate() {
		return this.walkingFastestPaceDate;
	}

	public void setWalkingFastestPaceDate(String walkingFastestPaceDate) {
		this.walkingFastestPaceDate = walkingFastestPaceDate;
	}

	public int getWalkingLargestCalorie() {
		return this.walkingLargestCalorie;
	}

	/**
	 * Overwrites the walking calorie best with no comparison, and with no date field to update.
	 */
	public void setWalkingLargestCalorie(int walkingLargestCalorie) {
		this.walkingLargestCalorie = walkingLargestCalorie;
	}

	/**
	 * The run accessors start here, following the walking layout, with their total duration and
	 * count accessors likewise moved to the end.
	 */
	public double getRunDistance() {
		return this.runDistance;
	}

	public void setRunDistance(double runDistance) {
		this.runDistance = runDistance;
	}

	public double getRunFarthestDistance() {
		return this.runFarthestDistance;
	}

	public void setRunFarthestDistance(double runFarthestDistance) {
		this.runFarthestDistance = runFarthestDistance;
	}

	public String getRunFarthestDistanceDate() {
		return this.runFarthestDistanceDate;
	}

	public void setRunFarthestDistanceDate(String runFarthestDistanceDate) {
		this.runFarthestDistanceDate = runFarthestDistanceDate;
	}

	public long getRunLongestDuration() {
		return this.runLongestDuration;
	}

	public void setRunLongestDuration(long runLongestDuration) {
		this.runLongestDuration = runLongestDuration;
	}

	public String getRunLongestDurationDate() {
		return this.runLongestDurationDate;
	}

	public void setRunLongestDurationDate(String runLongestDurationDate) {
		this.runLongestDurationDate = runLongestDurationDate;
	}

	public double getRunFastestSpeed() {
		return this.runFastestSpeed;
	}

	public void setRunFastestSpeed(double runFastestSpeed) {
		this.runFastestSpeed = runFastestSpeed;
	}

	public String getRunFastestSpeedDate() {
		return this.runFastestSpeedDate;
	}

	public void setRunFastestSpeedDate(String runFastestSpeedDate) {
		this.runFastestSpeedDate = runFastestSpeedDate;
	}

	public double getRunFastestPace() {
		return this.runFastestPace;
	}

	public void setRunFastestPace(double runFastestPace) {
		this.runFastestPace = runFastestPace;
	}

	public String getRunFastestPaceDate() {
		return this.runFastestPaceDate;
	}

	public void setRunFastestPaceDate(String runFastestPaceDate) {
		this.runFastestPaceDate = runFastestPaceDate;
	}

	public int getRunLargestCalorie() {
		return this.runLargestCalorie;
	}

	public void setRunLargestCalorie(int runLargestCalorie) {
		this.runLargestCalorie = runLargestCalorie;
	}

	/**
	 * The cycling accessors, in the same layout as the run and walking accessors above.
	 */
	public double getCyclingDistance() {
		return this.cyclingDistance;
	}

	public void setCyclingDistance(double cyclingDistance) {
		this.cyclingDistance = cyclingDistance;
	}

	public double getCyclingFarthestDistance() {
		return this.cyclingFarthestDistance;
	}

	public void setCyclingFarthestDistance(double cyclingFarthestDistance) {
		this.cyclingFarthestDistance = cyclingFarthestDistance;
	}

	public String getCyclingFarthestDistanceDate() {
		return this.cyclingFarthestDistanceDate;
	}

	public void setCyclingFarthestDistanceDate(String cyclingFarthestDistanceDate) {
		this.cyclingFarthestDistanceDate = cyclingFarthestDistanceDate;
	}

	public long getCyclingLongestDuration() {
		return this.cyclingLongestDuration;
	}

	public void setCyclingLongestDuration(long cyclingLongestDuration) {
		this.cyclingLongestDuration = cyclingLongestDuration;
	}

	public String getCyclingLongestDurationDate() {
		return this.cyclingLongestDurationDate;
	}

	public void setCyclingLongestDurationDate(String cyclingLongestDurationDate) {
		this.cyclingLongestDurationDate = cyclingLongestDurationDate;
	}

	public double getCyclingFastestSpeed() {
		return this.cyclingFastestSpeed;
	}

	public void setCyclingFastestSpeed(double cyclingFastestSpeed) {
		this.cyclingFastestSpeed = cyclingFastestSpeed;
	}

	public String getCyclingFastestSpeedDate() {
		return this.cyclingFastestSpeedDate;
	}

	public void setCyclingFastestSpeedDate(String cyclingFastestSpeedDate) {
		this.cyclingFastestSpeedDate = cyclingFastestSpeedDate;
	}

	public double getCyclingFastestPace() {
		return this.cyclingFastestPace;
	}

	public void setCyclingFastestPace(double cyclingFastestPace) {
		this.cyclingFastestPace = cyclingFastestPace;
	}

	public String getCyclingFastestPaceDate() {
		return this.cyclingFastestPaceDate;
	}

	public void setCyclingFastestPaceDate(String cyclingFastestPaceDate) {
		this.cyclingFastestPaceDate = cyclingFastestPaceDate;
	}

	public int getCyclingLargestCalorie() {
		return this.cyclingLargestCalorie;
	}

	public void setCyclingLargestCalorie(int cyclingLargestCalorie) {
		this.cyclingLargestCalorie = cyclingLargestCalorie;
	}

	/**
	 * The indoor accessors, the last of the four activity blocks.
	 */
	public double getIndoorDistance() {
		return this.indoorDistance;
	}

	public void setIndoorDistance(double indoorDistance) {
		this.indoorDistance = indoorDistance;
	}

	public double getIndoorFarthestDistance() {
		return this.indoorFarthestDistance;
	}

	public void setIndoorFarthestDistance(double indoorFarthestDistance) {
		this.indoorFarthestDistance = indoorFarthestDistance;
	}

	public String getIndoorFarthestDistanceDate() {
		return this.indoorFarthestDistanceDate;
	}

	public void setIndoorFarthestDistanceDate(String indoorFarthestDistanceDate) {
		this.indoorFarthestDistanceDate = indoorFarthestDistanceDate;
	}

	public long getIndoorLongestDuration() {
		return this.indoorLongestDuration;
	}

	public void setIndoorLongestDuration(long indoorLongestDuration) {
		this.indoorLongestDuration = indoorLongestDuration;
	}

	public String getIndoorLongestDurationDate() {
		return this.indoorLongestDurationDate;
	}

	public void setIndoorLongestDurationDate(String indoorLongestDurationDate) {
		this.indoorLongestDurationDate = indoorLongestDurationDate;
	}

	public double getIndoorFastestSpeed() {
		return this.indoorFastestSpeed;
	}

	public void setIndoorFastestSpeed(double indoorFastestSpeed) {
		this.indoorFastestSpeed = indoorFastestSpeed;
	}

	public String getIndoorFastestSpeedDate() {
		return this.indoorFastestSpeedDate;
	}

	public void setIndoorFastestSpeedDate(String indoorFastestSpeedDate) {
		this.indoorFastestSpeedDate = indoorFastestSpeedDate;
	}

	public double getIndoorFastestPace() {
		return this.indoorFastestPace;
	}

	public void setIndoorFastestPace(double indoorFastestPace) {
		this.indoorFastestPace = indoorFastestPace;
	}

	public String getIndoorFastestPaceDate() {
		return this.indoorFastestPaceDate;
	}

	public void setIndoorFastestPaceDate(String indoorFastestPaceDate) {
		this.indoorFastestPaceDate = indoorFastestPaceDate;
	}

	public int getIndoorLargestCalorie() {
		return this.indoorLargestCalorie;
	}

	public void setIndoorLargestCalorie(int indoorLargestCalorie) {
		this.indoorLargestCalorie = indoorLargestCalorie;
	}

	/**
	 * Returns the stored best time for this distance. After the no-argument constructor this is 0,
	 * so a caller must not read 0 as an actual best.
	 */
	public long getFastest5Km() {
		return this.fastest5Km;
	}

	/**
	 * Replaces the time without comparing it with the current value or touching fastest5KmDate.
	 * Both setters are needed for a consistent pair.
	 */
	public void setFastest5Km(long fastest5Km) {
		this.fastest5Km = fastest5Km;
	}

	public String getFastest5KmDate() {
		return this.fastest5KmDate;
	}

	public void setFastest5KmDate(String fastest5KmDate) {
		this.fastest5KmDate = fastest5KmDate;
	}

	public long getFastest10Km() {
		return this.fastest10Km;
	}

	/**
	 * Same overwrite rule as the 5 setter, and its date is set separately through
	 * setFastest10KmDate.
	 */
	public void setFastest10Km(long fastest10Km) {
		this.fastest10Km = fastest10Km;
	}

	public String getFastest10KmDate() {
		return this.fastest10KmDate;
	}

	public void setFastest10KmDate(String fastest10KmDate) {
		this.fastest10KmDate = fastest10KmDate;
	}

	public long getFastest21Km() {
		return this.fastest21Km;
	}

	/**
	 * Same pattern for the 21 pair.
	 */
	public void setFastest21Km(long fastest21Km) {
		this.fastest21Km = fastest21Km;
	}

	public String getFastest21KmDate() {
		return this.fastest21KmDate;
	}

	public void setFastest21KmDate(String fastest21KmDate) {
		this.fastest21KmDate = fastest21KmDate;
	}

	public long getFastest42Km() {
		return this.fastest42Km;
	}

	/**
	 * Same pattern for the 42 pair, the last of the fixed-distance fields.
	 */
	public void setFastest42Km(long fastest42Km) {
		this.fastest42Km = fastest42Km;
	}

	public String getFastest42KmDate() {
		return this.fastest42KmDate;
	}

	public void setFastest42KmDate(String fastest42KmDate) {
		this.fastest42KmDate = fastest42KmDate;
	}

	/**
	 * The block of trailing accessors reads fields by bare name rather than through this, which
	 * returns the same value as the accessors above.
	 */
	public long getWalkingTotalDuration() {
		return walkingTotalDuration;
	}

	/**
	 * Replaces the walking total duration outright. Any running total must be kept by the caller,
	 * exactly as with the overall duration.
	 */
	public void setWalkingTotalDuration(long walkingTotalDuration) {
		this.walkingTotalDuration = walkingTotalDuration;
	}

	public long getRunTotalDuration() {
		return runTotalDuration;
	}

	public void setRunTotalDuration(long runTotalDuration) {
		this.runTotalDuration = runTotalDuration;
	}

	public long getCyclingTotalDuration() {
		return cyclingTotalDuration;
	}

	public void setCyclingTotalDuration(long cyclingTotalDuration) {
		this.cyclingTotalDuration = cyclingTotalDuration;
	}

	public long getIndoorTotalDuration() {
		return indoorTotalDuration;
	}

	public void setIndoorTotalDuration(long indoorTotalDuration) {
		this.indoorTotalDuration = indoorTotalDuration;
	}

	/**
	 * The per-activity counts are int, like sportTimes. Nothing checks that the four counts add up
	 * to sportTimes.
	 */
	public int getWalkingTotalComplete() {
		return walkingTotalComplete;
	}

	public void setWalkingTotalComplete(int walkingTotalComplete) {
		this.walkingTotalComplete = walkingTotalComplete;
	}

	public int getRunTotalComplete() {
		return runTotalComplete;
	}

	public void setRunTotalComplete(int runTotalComplete) {
		this.runTotalComplete = runTotalComplete;
	}

	public int getCyclingTotalComplete() {
		return cyclingTotalComplete;
	}

	public void setCyclingTotalComplete(int cyclingTotalComplete) {
		this.cyclingTotalComplete = cyclingTotalComplete;
	}

	public int getIndoorTotalComplete() {
		return indoorTotalComplete;
	}

	/**
	 * Final setter for the indoor count, with the same overwrite and no-validation rule as every
	 * other setter in the class.
	 */
	public void setIndoorTotalComplete(int indoorTotalComplete) {
		this.indoorTotalComplete = indoorTotalComplete;
	}
}
