package com.lanremex.dasfit.event;

/**
 * Posted when the watch asks the phone to ring.
 */
public class FindPhoneEvent {
}
