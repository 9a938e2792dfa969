package com.lanremex.dasfit.event;

/**
 * Result of a setting command: the key the watch acknowledged and its status byte (0 on success).
 */
public class DeviceSettingEvent {
    private byte key;
    private boolean isSuccess;
    private byte code;

    public DeviceSettingEvent(byte key, boolean isSuccess, byte code) {
        this.key = key;
        this.isSuccess = isSuccess;
        this.code = code;
    }

    public byte getKey() {
        return key;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public byte getCode() {
        return code;
    }
}
