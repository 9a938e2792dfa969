/*
 * Hears MBleManager's connect steps and each notification result; only onStartConnect has a
 * default empty body.
 */
package com.lanremex.dasfit.ble.listener;

public interface BleStateListener {
    /**
     * Optional: MainActivity does not need it.
     */
    default void onStartConnect() {
    }

    void onConnectFail();

    void onConnectSuccess();

    void onDisConnected();

    void onNotifySuccess(String uuid);

    void onNotifyFail(String uuid);
}
