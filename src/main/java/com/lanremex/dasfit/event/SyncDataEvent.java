package com.lanremex.dasfit.event;

/**
 * Posted when synced data was stored. type 0 is sport data, 1 health data, 1001 workouts.
 */
public class SyncDataEvent {
    private boolean isSuccess;
    private int type;

    public SyncDataEvent(boolean isSuccess, int type) {
        this.isSuccess = isSuccess;
        this.type = type;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public int getType() {
        return type;
    }
}
