/*
 * Carries two unit flags, metric length and Celsius temperature, fixed when the event is built.
 */
package com.lanremex.dasfit.event;

public class UnitChangeEvent {
    private boolean isMetric;
    private boolean isCelsius;

    public UnitChangeEvent(boolean isMetric, boolean isCelsius) {
        this.isMetric = isMetric;
        this.isCelsius = isCelsius;
    }
}
