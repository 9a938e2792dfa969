/*
 * A mutable record of one exercise session. It holds identity fields, summary totals, route
 * coordinates grouped as a list of lists, five chart series, a latitude/longitude bounding box,
 * split times for four distances and two flags. Callers fill it either all at once through the
 * full constructor or field by field through the setters. The class never derives one field from
 * another and never copies the lists it receives, so the caller and this object share the same
 * list instances. toString prints only the scalar fields.
 */
package com.lanremex.database.bean;

import com.lanremex.database.converter.bean.SportChartBean;
import com.lanremex.database.converter.bean.SportDoubleChartBean;
import com.lanremex.database.converter.bean.SportPaceBean;
import com.lanremex.database.converter.bean.SportPathLineBean;

import java.util.List;

/**
 * 运动的基本数据
 */
public class SportDataBean {

    /**
     * Boxed Long, so unlike the primitive fields it can be null, for example on an object built
     * with the no-argument constructor before an id has been assigned.
     */
    private Long id;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 日期
     */
    private String date;

    /**
     * mac地址
     */
    private String mac;

    /**
     * 是否结束运动
     */
    private boolean isEnd;

    /**
     * 运动模式
     */
    private int sportMode;

    /**
     * 总距离
     */
    private double distance;

    /**
     * 总步数
     */
    private int step;

    /**
     * 总爬升
     */
    private double climb;

    /**
     * 开始时间
     */
    private long startTime;

    /**
     * 结束时间
     */
    private long endTime;

    /**
     * 一共运动了多少时间
     */
    private long duration;

    /**
     * 起点
     */
    private String startPoint;

    /**
     * 终点
     */
    private String endPoint;

    /**
     * 路线经纬度
     */
    private List<List<SportPathLineBean>> pathLinePointList;

    /**
     * 热量
     */
    private int calorie;

    /**
     * 平均速度
     */
    private double speed;

    /**
     * 平均配速
     */
    private double pace;

    /**
     * 最快配速
     */
    private double paceFastest;

    /**
     * 最慢配速
     */
    private double paceSlowest;

    /**
     * 平均步频
     */
    private int averageCadence;

    /**
     * 平均跨距
     */
    private int averageStride;

    /**
     * 最快速度
     */
    private double fastestSpeed;

    /**
     * 运动目标的类型
     */
    private int targetType;

    /**
     * 运动目标的指定目标值
     */
    private int targetValue;

    /**
     * 步频曲线
     */
    private List<SportChartBean> cadenceList;

    /**
     * 跨距曲线
     */
    private List<SportDoubleChartBean> strideList;

    /**
     * 海拔曲线
     */
    private List<SportDoubleChartBean> climbList;

    /**
     * 配速曲线
     */
    private List<SportPaceBean> paceList;

    /**
     * 速度曲线
     */
    private List<SportDoubleChartBean> speedList;

    /**
     * 运动区域的经纬度范围
     * 西南点纬度
     */
    private double southwestLat;

    /**
     * 西南点经度
     */
    private double southwestLng;

    /**
     * 东北点纬度
     */
    private double northeastLat;

    /**
     * 东北点经度
     */
    private double northeastLng;

    /**
     * 5km 成绩
     */
    private long duration5Km;

    /**
     * 10km 成绩
     */
    private long duration10Km;

    /**
     * 21km 成绩
     */
    private long duration21Km;

    /**
     * 42km 成绩
     */
    private long duration42Km;

    /**
     * 用于标识是否是手动添加的数据
     */
    private boolean isAdd;

    /**
     * Leaves every reference null, every number 0 and both flags false. The setters are then
     * expected to fill in the values.
     */
    public SportDataBean() {
    }

    /**
     * Takes all 39 fields positionally, in field-declaration order rather than toString order.
     * Several runs of same-typed neighbours compile silently if two arguments swap: the four
     * bounding-box doubles, the four split-time longs and startTime, endTime and duration. Callers
     * must match this exact order.
     */
    public SportDataBean(Long id, String userId, String date, String mac, boolean isEnd, int sportMode, double distance, int step, double climb, long startTime, long endTime, long duration, String startPoint, String endPoint, List<List<SportPathLineBean>> pathLinePointList, int calorie, double speed, double pace, double paceFastest, double paceSlowest, int averageCadence, int averageStride, double fastestSpeed, int targetType, int targetValue, List<SportChartBean> cadenceList, List<SportDoubleChartBean> strideList, List<SportDoubleChartBean> climbList, List<SportPaceBean> paceList, List<SportDoubleChartBean> speedList, double southwestLat, double southwestLng, double northeastLat, double northeastLng, long duration5Km, long duration10Km, long duration21Km, long duration42Km, boolean isAdd) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
        this.isEnd = isEnd;
        this.sportMode = sportMode;
        this.distance = distance;
        this.step = step;
        this.climb = climb;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        // The outer list is stored as given, so any change the caller later makes to it or to an
        // inner list is visible through getPathLinePointList.
        this.pathLinePointList = pathLinePointList;
        this.calorie = calorie;
        this.speed = speed;
        this.pace = pace;
        this.paceFastest = paceFastest;
        this.paceSlowest = paceSlowest;
        this.averageCadence = averageCadence;
        this.averageStride = averageStride;
        this.fastestSpeed = fastestSpeed;
        this.targetType = targetType;
        this.targetValue = targetValue;
        // The five chart lists are stored by reference, like the route list. Their element types
        // differ: cadence uses SportChartBean, pace uses SportPaceBean, and stride, climb and
        // speed use SportDoubleChartBean.
        this.cadenceList = cadenceList;
        this.strideList = strideList;
        this.climbList = climbList;
        this.paceList = paceList;
        this.speedList = speedList;
        this.southwestLat = southwestLat;
        this.southwestLng = southwestLng;
        this.northeastLat = northeastLat;
        this.northeastLng = northeastLng;
        this.duration5Km = duration5Km;
        this.duration10Km = duration10Km;
        this.duration21Km = duration21Km;
        this.duration42Km = duration42Km;
        this.isAdd = isAdd;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMac() {
        return this.mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Uses a get prefix for a boolean, so the accessor pair exposes the property under the name
     * isEnd.
     */
    public boolean getIsEnd() {
        return this.isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public int getSportMode() {
        return this.sportMode;
    }

    public void setSportMode(int sportMode) {
        this.sportMode = sportMode;
    }

    /**
     * Distance is a double while step is an int. Nothing here links them, so setting one never
     * updates the other.
     */
    public double getDistance() {
        return this.distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getStep() {
        return this.step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public double getClimb() {
        return this.climb;
    }

    public void setClimb(double climb) {
        this.climb = climb;
    }

    /**
     * startTime, endTime and duration are stored independently. Changing the start or end time
     * does not recompute duration, so callers must keep the three consistent themselves.
     */
    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getStartPoint() {
        return this.startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndPoint() {
        return this.endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Returns the stored nested list itself, not a copy. Each inner list is one group of
     * SportPathLineBean points, and mutating the result changes this object.
     */
    public List<List<SportPathLineBean>> getPathLinePointList() {
        return this.pathLinePointList;
    }

    public void setPathLinePointList(List<List<SportPathLineBean>> pathLinePointList) {
        this.pathLinePointList = pathLinePointList;
    }

    public int getCalorie() {
        return this.calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    /**
     * Average speed and average pace are separate fields. Neither setter recalculates the other,
     * so callers must set both.
     */
    public double getSpeed() {
        return this.speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getPace() {
        return this.pace;
    }

    public void setPace(double pace) {
        this.pace = pace;
    }

    /**
     * No check keeps paceFastest and paceSlowest in any order relative to each other or to the
     * average pace.
     */
    public double getPaceFastest() {
        return this.paceFastest;
    }

    public void setPaceFastest(double paceFastest) {
        this.paceFastest = paceFastest;
    }

    public double getPaceSlowest() {
        return this.paceSlowest;
    }

    public void setPaceSlowest(double paceSlowest) {
        this.paceSlowest = paceSlowest;
    }

    /**
     * Average cadence and stride are ints, while the matching chart series may carry double values
     * (stride uses SportDoubleChartBean). Any rounding happens wherever the caller computes these
     * averages.
     */
    public int getAverageCadence() {
        return this.averageCadence;
    }

    public void setAverageCadence(int averageCadence) {
        this.averageCadence = averageCadence;
    }

    public int getAverageStride() {
        return this.averageStride;
    }

    public void setAverageStride(int averageStride) {
        this.averageStride = averageStride;
    }

    public double getFastestSpeed() {
        return this.fastestSpeed;
    }

    public void setFastestSpeed(double fastestSpeed) {
        this.fastestSpeed = fastestSpeed;
    }

    /**
     * Returns the stored list, which may be null if it was never set, so callers should check
     * before iterating.
     */
    public List<SportChartBean> getCadenceList() {
        return this.cadenceList;
    }

    public void setCadenceList(List<SportChartBean> cadenceList) {
        this.cadenceList = cadenceList;
    }

    public List<SportDoubleChartBean> getStrideList() {
        return this.strideList;
    }

    public void setStrideList(List<SportDoubleChartBean> strideList) {
        this.strideList = strideList;
    }

    public List<SportDoubleChartBean> getClimbList() {
        return this.climbList;
    }

    public void setClimbList(List<SportDoubleChartBean> climbList) {
        this.climbList = climbList;
    }

    public List<SportPaceBean> getPaceList() {
        return this.paceList;
    }

    public void setPaceList(List<SportPaceBean> paceList) {
        this.paceList = paceList;
    }

    public List<SportDoubleChartBean> getSpeedList() {
        return this.speedList;
    }

    public void setSpeedList(List<SportDoubleChartBean> speedList) {
        this.speedList = speedList;
    }

    /**
     * The four corner coordinates form a bounding box with southwest and northeast corners. When
     * they are never set, all four stay 0.0, and that is indistinguishable from a real box at
     * latitude 0, longitude 0.
     */
    public double getSouthwestLat() {
        return this.southwestLat;
    }

    public void setSouthwestLat(double southwestLat) {
        this.southwestLat = southwestLat;
    }

    public double getSouthwestLng() {
        return this.southwestLng;
    }

    public void setSouthwestLng(double southwestLng) {
        this.southwestLng = southwestLng;
    }

    public double getNortheastLat() {
        return this.northeastLat;
    }

    public void setNortheastLat(double northeastLat) {
        this.northeastLat = northeastLat;
    }

    public double getNortheastLng() {
        return this.northeastLng;
    }

    public void setNortheastLng(double northeastLng) {
        this.northeastLng = northeastLng;
    }

    /**
     * The four split times use the same long type as duration. A value of 0 is the default when no
     * split was set, because the field is primitive and cannot be null.
     */
    public long getDuration5Km() {
        return this.duration5Km;
    }

    public void setDuration5Km(long duration5Km) {
        this.duration5Km = duration5Km;
    }

    public long getDuration10Km() {
        return this.duration10Km;
    }

    public void setDuration10Km(long duration10Km) {
        this.duration10Km = duration10Km;
    }

    public long getDuration21Km() {
        return this.duration21Km;
    }

    public void setDuration21Km(long duration21Km) {
        this.duration21Km = duration21Km;
    }

    public long getDuration42Km() {
        return this.duration42Km;
    }

    public void setDuration42Km(long duration42Km) {
        this.duration42Km = duration42Km;
    }

    /**
     * Like getIsEnd, this uses a get prefix, so the property appears as isAdd. It defaults to
     * false on objects built with the no-argument constructor.
     */
    public boolean getIsAdd() {
        return this.isAdd;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    /**
     * Builds a one-line summary for logging. It concatenates the scalar fields only, so printing a
     * session with a long route stays short.
     */
    @Override
    public String toString() {
        // Leaves out pathLinePointList and all five chart lists. targetType and targetValue come
        // last, after isAdd, even though they are declared earlier. The string fields are wrapped
        // in single quotes, so a null userId prints as userId='null', not as a bare null.
        return "SportDataBean{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", date='" + date + '\'' +
                ", mac='" + mac + '\'' +
                ", isEnd=" + isEnd +
                ", sportMode=" + sportMode +
                ", distance=" + distance +
                ", step=" + step +
                ", climb=" + climb +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", duration=" + duration +
                ", startPoint='" + startPoint + '\'' +
                ", endPoint='" + endPoint + '\'' +
                ", calorie=" + calorie +
                ", speed=" + speed +
                ", pace=" + pace +
                ", paceFastest=" + paceFastest +
                ", paceSlowest=" + paceSlowest +
                ", averageCadence=" + averageCadence +
                ", averageStride=" + averageStride +
                ", fastestSpeed=" + fastestSpeed +
                ", southwestLat=" + southwestLat +
                ", southwestLng=" + southwestLng +
                ", northeastLat=" + northeastLat +
                ", northeastLng=" + northeastLng +
                ", duration5Km=" + duration5Km +
                ", duration10Km=" + duration10Km +
                ", duration21Km=" + duration21Km +
                ", duration42Km=" + duration42Km +
                ", isAdd=" + isAdd +
                ", targetType=" + targetType +
                ", targetValue=" + targetValue +
                '}';
    }

    /**
     * Declared after toString but works the same as the other getters. The meaning of targetValue
     * depends on the targetType chosen alongside it, and nothing here validates the pair.
     */
    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getTargetValue() {
        return targetValue;
    }

    /**
     * Accepts any int, including 0 or negative values. The class does not check it against
     * targetType.
     */
    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }
}
