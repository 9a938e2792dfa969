/*
 * Wraps a blessed BluetoothCentralManager as a process-wide singleton. init must run before any
 * scan, connect or adapter query, because those calls go through the central manager it creates.
 * Central-manager callbacks update isConnect and isConnecting and fan out to the state listeners.
 * Peripheral callbacks pass each notification, read and write result to the data listeners.
 * connect records mPeripheral, which writeData, readData, setNotify and requestMtu use only while
 * isConnect is true.
 */
package com.lanremex.dasfit.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanremex.dasfit.BleConstants;
import com.lanremex.dasfit.ble.enums.DataStatus;
import com.lanremex.dasfit.ble.listener.BleDataListener;
import com.lanremex.dasfit.ble.listener.BleScanListener;
import com.lanremex.dasfit.ble.listener.BleStateListener;
import com.lanremex.dasfit.ble.listener.BluetoothAdapterStateListener;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.welie.blessed.BluetoothCentralManager;
import com.welie.blessed.BluetoothCentralManagerCallback;
import com.welie.blessed.BluetoothPeripheral;
import com.welie.blessed.BluetoothPeripheralCallback;
import com.welie.blessed.GattStatus;
import com.welie.blessed.HciStatus;
import com.welie.blessed.ScanFailure;
import com.welie.blessed.WriteType;
import com.ys.module.log.LogUtils;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The link to the watch, on blessed. Callbacks arrive on the main thread. A connect opens the
 * notifications of the data and battery characteristics and reads the device name; listeners hear
 * of each step.
 */
public class MBleManager {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static MBleManager mInstance;

    /**
     * Null until init, so isBluetoothEnabled, startScan, stopScan, isScanning and connect(String)
     * throw if called first.
     */
    private BluetoothCentralManager centralManager;
    /**
     * The watch connected, being connected, or last connected.
     */
    private BluetoothPeripheral mPeripheral;
    /**
     * Set true only by onConnectedPeripheral and false on disconnect. It gates every read, write,
     * notify and MTU request, so these are silently dropped while the watch is not connected.
     */
    private boolean isConnect = false;
    /**
     * True from connect until onConnectedPeripheral, onConnectionFailed or
     * onDisconnectedPeripheral.
     */
    private boolean isConnecting = false;
    /**
     * Only the listener of the latest startScan hears of discoveries and failures; each call
     * replaces it.
     */
    private BleScanListener scanListener;
    private BluetoothAdapterStateListener adapterStateListener;
    /**
     * Copy-on-write lists let a listener add or remove itself inside a callback: the loop walks a
     * snapshot and does not throw ConcurrentModificationException.
     */
    private final List<BleStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<BleDataListener> dataListeners = new CopyOnWriteArrayList<>();

    public static MBleManager getInstance() {
        if (mInstance == null) {
            mInstance = new MBleManager();
        }
        return mInstance;
    }

    /**
     * Resets the link flags and the state listeners but keeps the data, scan and adapter
     * listeners. Passing a main-looper Handler makes blessed deliver every callback below on the
     * main thread.
     */
    public void init(Context context) {
        isConnect = false;
        isConnecting = false;
        mPeripheral = null;
        stateListeners.clear();
        centralManager = new BluetoothCentralManager(context, centralCallback, new Handler(Looper.getMainLooper()));
    }

    public boolean isBluetoothEnabled() {
        return centralManager.isBluetoothEnabled();
    }

    public void enableBluetooth() {
        // Goes straight to the platform adapter and ignores its result. Turning the adapter on is
        // asynchronous; completion comes back through onBluetoothAdapterStateChanged as onOpen.
        BluetoothAdapter.getDefaultAdapter().enable();
    }

    public void setAdapterStateListener(BluetoothAdapterStateListener listener) {
        adapterStateListener = listener;
    }

    public void addConnectStateListener(BleStateListener listener) {
        // Duplicates are skipped by equals, so each state listener hears an event once.
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void removeConnectStateListener(BleStateListener listener) {
        stateListeners.remove(listener);
    }

    public void addBleDataListener(BleDataListener listener) {
        // No duplicate check here: a data listener added twice hears every event twice.
        dataListeners.add(listener);
    }

    public void startScan(BleScanListener listener) {
        scanListener = listener;
        centralManager.scanForPeripherals();
        // onScanStart fires as soon as the scan is requested, not when it is confirmed; a failure
        // arrives later through onScanFailed.
        listener.onScanStart();
    }

    public void stopScan() {
        centralManager.stopScan();
        if (scanListener != null) {
            scanListener.onScanStop();
        }
    }

    public boolean isScanning() {
        return centralManager.isScanning();
    }

    public void connect(String mac) {
        connect(centralManager.getPeripheral(mac));
    }

    public void connect(BluetoothPeripheral peripheral) {
        // mPeripheral is set before any callback, so getDeviceAddress and getDeviceName already
        // answer for the watch while it is still connecting.
        mPeripheral = peripheral;
        isConnecting = true;
        // Listeners hear onStartConnect before the request is handed to blessed.
        for (BleStateListener listener : stateListeners) {
            listener.onStartConnect();
        }
        centralManager.connectPeripheral(peripheral, peripheralCallback);
    }

    public void disconnect() {
        // Does nothing when idle. The flags are not cleared here; onDisconnectedPeripheral clears
        // them once the link actually drops.
        if (mPeripheral != null && (isConnect || isConnecting)) {
            centralManager.cancelConnection(mPeripheral);
        }
    }

    public boolean isConnect() {
        return isConnect;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    public String getDeviceAddress() {
        // Returns an empty string, never null, before any connect. mPeripheral is kept after a
        // disconnect, so this then gives the last watch.
        return mPeripheral != null ? mPeripheral.getAddress() : "";
    }

    public String getDeviceName() {
        return mPeripheral != null ? mPeripheral.getName() : "";
    }

    /**
     * A command (or a chunk of one) for the watch's write characteristic.
     */
    public void writeData(byte[] data) {
        writeData(BleConstants.SERVICE_UUID, BleConstants.CHARACTERISTIC_WRITE_UUID, data);
    }

    public void writeData(String serviceUUID, String characterUUID, byte[] data) {
        // WITH_RESPONSE means each write completes through onCharacteristicWrite, which tells the
        // data listeners whether it succeeded. UUID.fromString throws on a malformed UUID string.
        if (isConnect) {
            mPeripheral.writeCharacteristic(UUID.fromString(serviceUUID), UUID.fromString(characterUUID), data, WriteType.WITH_RESPONSE);
        }
    }

    public void readData(String serviceUUID, String characterUUID) {
        if (isConnect) {
            mPeripheral.readCharacteristic(UUID.fromString(serviceUUID), UUID.fromString(characterUUID));
        }
    }

    public void setNotify(String serviceUUID, String characterUUID, boolean enable) {
        if (isConnect) {
            mPeripheral.setNotify(UUID.fromString(serviceUUID), UUID.fromString(characterUUID), enable);
        }
    }

    public void requestMtu(int mtu) {
        if (isConnect) {
            mPeripheral.requestMtu(mtu);
        }
    }

    /**
     * The ATT MTU of the link; a write carries at most this minus 3 bytes.
     */
    public int getPeripheralMtu() {
        // 23 is the BLE default ATT MTU, used before any peripheral exists. At 23,
        // OTANotifyWriteUtils sends 23 - 4 = 19 file bytes plus its 1 op byte, which is 20 bytes,
        // exactly MTU minus 3.
        return mPeripheral != null ? mPeripheral.getCurrentMtu() : 23;
    }

    private final BluetoothCentralManagerCallback centralCallback = new BluetoothCentralManagerCallback() {
        @Override
        public void onConnectedPeripheral(BluetoothPeripheral peripheral) {
            LogUtils.e("MBleManager onConnectedPeripheral: " + peripheral.getAddress());
            isConnecting = false;
            isConnect = true;
            // A fresh link runs the bind and sync chain once the watch answers the feature query.
            NotifyWriteUtils.getInstance().setDataStatus(DataStatus.SYNCHRONIZE);
            for (BleStateListener listener : stateListeners) {
                listener.onConnectSuccess();
            }
        }

        @Override
        public void onConnectionFailed(BluetoothPeripheral peripheral, HciStatus status) {
            LogUtils.e("MBleManager onConnectionFailed: " + status);
            // Only the connecting flag changes: isConnect was not set by this attempt.
            isConnecting = false;
            for (BleStateListener listener : stateListeners) {
                listener.onConnectFail();
            }
        }

        @Override
        public void onDisconnectedPeripheral(BluetoothPeripheral peripheral, HciStatus status) {
            LogUtils.e("MBleManager onDisconnectedPeripheral: " + status);
            // NotifyWriteUtils' data status is not reset here; it stays as it was when the link
            // dropped.
            isConnect = false;
            isConnecting = false;
            for (BleStateListener listener : stateListeners) {
                listener.onDisConnected();
            }
        }

        @Override
        public void onDiscoveredPeripheral(BluetoothPeripheral peripheral, ScanResult scanResult) {
            if (scanListener != null) {
                scanListener.onDiscoverDevice(peripheral, scanResult);
            }
        }

        @Override
        public void onScanFailed(ScanFailure scanFailure) {
            if (scanListener != null) {
                scanListener.onScanFail();
            }
        }

        @Override
        public void onBluetoothAdapterStateChanged(int state) {
            // Only the switch to STATE_ON is forwarded; turning off and the intermediate states
            // are ignored.
            if (state == BluetoothAdapter.STATE_ON && adapterStateListener != null) {
                adapterStateListener.onOpen();
            }
        }
    };

    private final BluetoothPeripheralCallback peripheralCallback = new BluetoothPeripheralCallback() {
        @Override
        public void onServicesDiscovered(BluetoothPeripheral peripheral) {
            // blessed queues these three commands and runs them in order. Each notify result
            // returns through onNotificationStateUpdate, and the name read returns through
            // onCharacteristicUpdate as onRead.
            peripheral.setNotify(UUID.fromString(BleConstants.SERVICE_UUID), UUID.fromString(BleConstants.CHARACTERISTIC_NOTIFY_UUID), true);
            peripheral.setNotify(UUID.fromString(BleConstants.BATTERY_SERVICE_UUID), UUID.fromString(BleConstants.BATTERY_CHARACTERISTIC_UUID), true);
            peripheral.readCharacteristic(UUID.fromString(BleConstants.NAME_SERVICE_UUID), UUID.fromString(BleConstants.NAME_CHARACTERISTIC_UUID));
        }

        @Override
        public void onNotificationStateUpdate(BluetoothPeripheral peripheral, BluetoothGattCharacteristic characteristic, GattStatus status) {
            String uuid = characteristic.getUuid().toString();
            // A successful update that left notifications off, such as disabling them, reaches no
            // listener.
            if (status != GattStatus.SUCCESS) {
                for (BleStateListener listener : stateListeners) {
                    listener.onNotifyFail(uuid);
                }
            } else if (peripheral.isNotifying(characteristic)) {
                for (BleStateListener listener : stateListeners) {
                    listener.onNotifySuccess(uuid);
                }
            }
        }

        @Override
        public void onCharacteristicUpdate(BluetoothPeripheral peripheral, byte[] value, BluetoothGattCharacteristic characteristic, GattStatus status) {
            // Failed reads and notifications are dropped without telling any listener.
            if (status != GattStatus.SUCCESS) {
                return;
            }
            String uuid = characteristic.getUuid().toString();
            // blessed reports notifications and read results alike.
            boolean isNotify = peripheral.isNotifying(characteristic);
            for (BleDataListener listener : dataListeners) {
                if (isNotify) {
                    listener.onChange(uuid, value);
                } else {
                    listener.onRead(uuid, value);
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothPeripheral peripheral, byte[] value, BluetoothGattCharacteristic characteristic, GattStatus status) {
            String uuid = characteristic.getUuid().toString();
            for (BleDataListener listener : dataListeners) {
                // The GattStatus is reduced to success or failure; the failure code itself is not
                // passed on.
                listener.onWrite(uuid, status == GattStatus.SUCCESS);
            }
        }
    };
}
