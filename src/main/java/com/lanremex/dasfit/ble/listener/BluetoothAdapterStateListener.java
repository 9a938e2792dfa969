package com.lanremex.dasfit.ble.listener;

/**
 * MBleManager calls this only when the Bluetooth adapter turns on.
 */
public interface BluetoothAdapterStateListener {
    void onOpen();
}
