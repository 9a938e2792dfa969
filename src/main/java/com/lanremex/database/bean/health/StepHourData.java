/*
 * Holds one hour of a day's step count, distance and calories, plus two flags that start false and
 * are set once the hour has been counted or uploaded. StepHourDataConverter stores lists of these
 * as JSON.
 */
package com.lanremex.database.bean.health;

/**
 * 一小时的计步数据
 */
public class StepHourData {

    private int time;//小时 0-23
    private int step;
    private int distance;//米
    private int calorie;//卡
    private boolean add;//已计入等级
    private boolean update;//已上传排行

    /**
     * Gson calls this when StepHourDataConverter parses a stored list, so keys absent from the
     * JSON leave their fields at zero or false.
     */
    public StepHourData() {
    }

    /**
     * Takes time, calorie, distance, step in that order, which differs from the field order; all
     * four are ints, so swapped arguments still compile.
     */
    public StepHourData(int time, int calorie, int distance, int step) {
        this.time = time;
        this.calorie = calorie;
        this.distance = distance;
        this.step = step;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
