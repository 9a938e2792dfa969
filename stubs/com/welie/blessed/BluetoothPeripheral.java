// Stand-in for blessed-android (com.welie.blessed, JitPack only): BluetoothPeripheral, the members MBleManager and
// the screens use. Its GATT operations go to the StandInWatch at its address and answer on the central's handler.
package com.welie.blessed;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BluetoothPeripheral {
    private final BluetoothCentralManager central;
    private final String address;
    private BluetoothPeripheralCallback callback;
    private volatile StandInWatch watch;
    private volatile int mtu = 23;
    private final Set<UUID> notifying = ConcurrentHashMap.newKeySet();
    private final Map<UUID, BluetoothGattCharacteristic> characteristics = new ConcurrentHashMap<>();

    BluetoothPeripheral(BluetoothCentralManager central, String address) {
        this.central = central;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        StandInWatch found = StandInWatch.find(address);
        return found != null ? found.name : "";
    }

    public int getCurrentMtu() {
        return mtu;
    }

    public boolean isNotifying(BluetoothGattCharacteristic characteristic) {
        return notifying.contains(characteristic.getUuid());
    }

    /**
     * serviceUUID is ignored and true is returned at once; with no watch linked, the posted task
     * does nothing, where blessed returns false for a peripheral that is not connected or a
     * characteristic it cannot find.
     */
    public boolean setNotify(UUID serviceUUID, UUID characteristicUUID, boolean enable) {
        central.handler.post(() -> {
            if (watch == null) {
                return;
            }
            if (enable) {
                notifying.add(characteristicUUID);
            } else {
                notifying.remove(characteristicUUID);
            }
            callback.onNotificationStateUpdate(this, characteristic(characteristicUUID), GattStatus.SUCCESS);
            if (enable) {
                watch.onNotify(characteristicUUID);
            }
        });
        return true;
    }

    public boolean readCharacteristic(UUID serviceUUID, UUID characteristicUUID) {
        central.handler.post(() -> {
            if (watch == null) {
                return;
            }
            byte[] value = watch.read(characteristicUUID);
            // An unknown characteristic comes back through the callback as an empty value with
            // READ_NOT_PERMITTED.
            callback.onCharacteristicUpdate(this, value != null ? value : new byte[0], characteristic(characteristicUUID),
                    value != null ? GattStatus.SUCCESS : GattStatus.READ_NOT_PERMITTED);
        });
        return true;
    }

    /**
     * writeType is ignored, and every write is acknowledged with SUCCESS.
     */
    public boolean writeCharacteristic(UUID serviceUUID, UUID characteristicUUID, byte[] value, WriteType writeType) {
        byte[] copy = value.clone();
        central.handler.post(() -> {
            if (watch == null) {
                return;
            }
            watch.onWrite(characteristicUUID, copy);
            callback.onCharacteristicWrite(this, copy, characteristic(characteristicUUID), GattStatus.SUCCESS);
        });
        return true;
    }

    public boolean requestMtu(int mtu) {
        central.handler.post(() -> {
            if (watch == null) {
                return;
            }
            // Any requested MTU is taken as is, with no range check, and reported with SUCCESS.
            this.mtu = mtu;
            callback.onMtuChanged(this, mtu, GattStatus.SUCCESS);
        });
        return true;
    }

    void connect(BluetoothPeripheralCallback peripheralCallback) {
        central.handler.post(() -> {
            StandInWatch found = StandInWatch.find(address);
            if (found == null || !central.isBluetoothEnabled()) {
                central.callback.onConnectionFailed(this, HciStatus.CONNECTION_FAILED_ESTABLISHMENT);
                return;
            }
            callback = peripheralCallback;
            mtu = 23;
            notifying.clear();
            watch = found;
            found.link = this;
            callback.onServicesDiscovered(this);
            central.callback.onConnectedPeripheral(this);
        });
    }

    /**
     * Ends the link, from the phone (cancelConnection) or from the watch (switched off).
     */
    void drop(HciStatus status) {
        central.handler.post(() -> {
            if (watch == null) {
                return;
            }
            watch.link = null;
            watch = null;
            notifying.clear();
            central.callback.onDisconnectedPeripheral(this, status);
        });
    }

    /**
     * A notification sent by the watch; it reaches the phone only while notifications are on.
     */
    void notifyFromWatch(UUID characteristicUUID, byte[] value) {
        central.handler.post(() -> {
            if (watch != null && notifying.contains(characteristicUUID)) {
                callback.onCharacteristicUpdate(this, value, characteristic(characteristicUUID), GattStatus.SUCCESS);
            }
        });
    }

    private BluetoothGattCharacteristic characteristic(UUID uuid) {
        return characteristics.computeIfAbsent(uuid, id -> new BluetoothGattCharacteristic(id,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE));
    }
}
