/*
 * MBleManager's data callbacks: write results, notified values and read values for each
 * characteristic.
 */
package com.lanremex.dasfit.ble.listener;

public interface BleDataListener {
    void onWrite(String uuid, boolean success);

    void onChange(String uuid, byte[] data);

    void onRead(String uuid, byte[] data);
}
