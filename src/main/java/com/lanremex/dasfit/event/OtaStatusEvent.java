package com.lanremex.dasfit.event;

/**
 * The watch's OTA state: 0 ready, otherwise the reason it cannot update.
 */
public class OtaStatusEvent {
    private int eventCode;

    public OtaStatusEvent(int eventCode) {
        this.eventCode = eventCode;
    }

    public int getEventCode() {
        return eventCode;
    }
}
