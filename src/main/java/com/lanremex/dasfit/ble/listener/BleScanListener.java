package com.lanremex.dasfit.ble.listener;

import android.bluetooth.le.ScanResult;

import com.welie.blessed.BluetoothPeripheral;

/**
 * Hears MBleManager's scan: start and stop, each discovered peripheral, and scan failures.
 */
public interface BleScanListener {
    void onScanStart();

    void onScanStop();

    void onDiscoverDevice(BluetoothPeripheral peripheral, ScanResult result);

    void onScanFail();
}
