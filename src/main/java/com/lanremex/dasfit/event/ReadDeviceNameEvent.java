/*
 * Carries a device name as an event payload, set once in the constructor.
 */
package com.lanremex.dasfit.event;

public class ReadDeviceNameEvent {
    private String deviceName;

    public ReadDeviceNameEvent(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
