package com.lanremex.dasfit.ble.enums;

/**
 * What the link to the watch is busy with.
 */
public enum DataStatus {
    IDLE,
    SYNCHRONIZE,
    SYNC_DIAL,
    SYNC_TODAY_DATA
}
