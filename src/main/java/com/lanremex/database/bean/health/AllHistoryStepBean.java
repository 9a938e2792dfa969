/*
 * Entity that AllHistoryStepBeanDao stores as one row of ALL_HISTORY_STEP_BEAN: a user's
 * accumulated steps with a level id and name, a sync flag and a load time. When reading, the DAO
 * builds it with the all-args constructor or refills it through the setters. The DAO sets id after
 * an insert.
 */
package com.lanremex.database.bean.health;

/**
 * 等级累计步数
 */
public class AllHistoryStepBean {

    /**
     * Null until the row is inserted; the DAO then stores the new row id here.
     */
    private Long id;
    private String userId;
    private boolean isSync;
    private int steps;
    private String levelId;
    private String levelName;
    private long loadTime;

    /**
     * The argument order matches the table's column order, and readEntity relies on that order.
     */
    public AllHistoryStepBean(Long id, String userId, boolean isSync, int steps, String levelId, String levelName, long loadTime) {
        this.id = id;
        this.userId = userId;
        this.isSync = isSync;
        this.steps = steps;
        this.levelId = levelId;
        this.levelName = levelName;
        this.loadTime = loadTime;
    }

    public AllHistoryStepBean() {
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

    /**
     * Named getIsSync rather than isSync; the DAO calls it by this name.
     */
    public boolean getIsSync() {
        return this.isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    public int getSteps() {
        return this.steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public String getLevelId() {
        return this.levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public long getLoadTime() {
        return this.loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }
}
