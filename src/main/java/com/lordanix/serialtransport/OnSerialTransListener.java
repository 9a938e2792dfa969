/*
 * Callback interface through which serial transport reports connection results, BLE state changes,
 * received data, send results, progress and send completion.
 */
package com.lordanix.serialtransport;

/**
 * 串口传输的回调接口
 */
public interface OnSerialTransListener
{
    void onSerialBluetoothConnect(int result);
    void onSerialTransBLEStateChanged(int state);
    void onSerialDataReceive(int result,byte[] resultBuffer);
    void onSerialTransSend(int resultCode);
    void onSerialTransProgress(int result);
    void onSerialTranSendFinish();
}
