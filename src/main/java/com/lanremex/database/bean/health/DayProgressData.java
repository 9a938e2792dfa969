/*
 * Holds one user's progress value for one date as a row in DAY_PROGRESS_DATA, which
 * DayProgressDataDao reads and writes; the order of the all-field constructor's arguments matches
 * the cursor columns that the DAO reads.
 */
package com.lanremex.database.bean.health;

/**
 * 每天的计步进度
 */
public class DayProgressData {

    /**
     * Stays null until the row is inserted; the DAO then sets it to the new row id.
     */
    private Long id;
    private String userId;
    private String date;
    private int progressValue;

    public DayProgressData(Long id, String userId, String date, int progressValue) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.progressValue = progressValue;
    }

    public DayProgressData() {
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

    public int getProgressValue() {
        return this.progressValue;
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
    }
}
