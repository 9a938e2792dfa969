// Stand-in for blessed-android (com.welie.blessed, JitPack only): BluetoothCentralManager. It scans for and
// connects to the stand-in watches (StandInWatch) that are switched on, and calls back on the given handler.
package com.welie.blessed;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BluetoothCentralManager {
    final BluetoothCentralManagerCallback callback;
    final Handler handler;
    private final Map<String, BluetoothPeripheral> peripherals = new ConcurrentHashMap<>();
    private volatile boolean scanning = false;

    public BluetoothCentralManager(Context context, BluetoothCentralManagerCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
        StandInWatch.central = this;
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                callback.onBluetoothAdapterStateChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void scanForPeripherals() {
        if (!isBluetoothEnabled()) {
            handler.post(() -> callback.onScanFailed(ScanFailure.INTERNAL_ERROR));
            return;
        }
        scanning = true;
        for (StandInWatch watch : StandInWatch.inRange) {
            discovered(watch);
        }
    }

    void discovered(StandInWatch watch) {
        handler.post(() -> {
            if (scanning) {
                callback.onDiscoveredPeripheral(getPeripheral(watch.address), watch.scanResult());
            }
        });
    }

    public void stopScan() {
        scanning = false;
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * Any string is upper-cased and kept with no check, whereas blessed throws
     * IllegalArgumentException for a string that is not a valid upper-case Bluetooth address.
     */
    public BluetoothPeripheral getPeripheral(String peripheralAddress) {
        return peripherals.computeIfAbsent(peripheralAddress.toUpperCase(), address -> new BluetoothPeripheral(this, address));
    }

    public void connectPeripheral(BluetoothPeripheral peripheral, BluetoothPeripheralCallback peripheralCallback) {
        peripheral.connect(peripheralCallback);
    }

    public void cancelConnection(BluetoothPeripheral peripheral) {
        // The posted drop acts only on a link that is already set when it runs, so a connection
        // that has not been made by then is not cancelled, unlike blessed, which cancels pending
        // connections too.
        peripheral.drop(HciStatus.SUCCESS);
    }
}
