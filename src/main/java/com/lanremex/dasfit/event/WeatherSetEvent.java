package com.lanremex.dasfit.event;

/**
 * The watch's answer to a weather push, with its status byte.
 */
public class WeatherSetEvent {
    private boolean isSuccess;
    private byte code;

    public WeatherSetEvent(boolean isSuccess, byte code) {
        this.isSuccess = isSuccess;
        this.code = code;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
