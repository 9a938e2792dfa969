package com.lanremex.dasfit.ble.ota;

import android.os.Handler;
import android.os.Looper;

import com.lanremex.dasfit.BleConstants;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.ys.module.log.LogUtils;

/**
 * Sends one file at a time over the OTA characteristics. Enabling their notifications puts the
 * link in OTA mode (MainActivity then calls setOTAReady). Packets written to a149b003:
 * 01 main sub length32 starts the file, 02 data carries the next part, 03 ends it. The watch
 * answers each packet on a149b002 with its op and a status, 0 when good.
 */
public class OTANotifyWriteUtils {
    private static OTANotifyWriteUtils mInstance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OTAUtils current;
    private int offset;

    private final Runnable timeoutRun = () -> {
        LogUtils.e("OTA reply timeout");
        finish(false);
    };

    public static OTANotifyWriteUtils getInstance() {
        if (mInstance == null) {
            mInstance = new OTANotifyWriteUtils();
        }
        return mInstance;
    }

    void start(OTAUtils otaUtils) {
        current = otaUtils;
        offset = 0;
        handler.postDelayed(timeoutRun, 10 * 1000);
        if (otaUtils.getData() == null) {
            handler.post(() -> finish(false));
            return;
        }
        MBleManager.getInstance().setNotify(BleConstants.OTA_SERVICE_UUID, BleConstants.OTA_CHARACTERISTIC_UUID, true);
    }

    /**
     * The OTA notifications are on: the file starts.
     */
    public void setOTAReady() {
        if (current == null) {
            return;
        }
        int length = current.getData().length;
        write(new byte[]{0x01, current.getMainCmd(), current.getSubCmd(),
                (byte) (length >> 24), (byte) (length >> 16), (byte) (length >> 8), (byte) length});
    }

    public void onChange(byte[] data) {
        if (current == null || data == null || data.length < 2) {
            return;
        }
        if (data[1] != 0) {
            finish(false);
            return;
        }
        switch (data[0]) {
            case 0x01:
                sendNext(current.getData());
                break;
            case 0x02:
                current.progress(offset * 100 / current.getData().length);
                sendNext(current.getData());
                break;
            case 0x03:
                finish(true);
                break;
        }
    }

    private void sendNext(byte[] file) {
        if (offset >= file.length) {
            write(new byte[]{0x03});
            return;
        }
        int size = Math.min(MBleManager.getInstance().getPeripheralMtu() - 4, file.length - offset);
        byte[] packet = new byte[size + 1];
        packet[0] = 0x02;
        System.arraycopy(file, offset, packet, 1, size);
        offset += size;
        write(packet);
    }

    private void write(byte[] packet) {
        handler.removeCallbacks(timeoutRun);
        handler.postDelayed(timeoutRun, 10 * 1000);
        MBleManager.getInstance().writeData(BleConstants.OTA_SERVICE_UUID, BleConstants.OTA_WRITE_UUID, packet);
    }

    /**
     * Leaves OTA mode and tells the sender.
     */
    private void finish(boolean success) {
        handler.removeCallbacks(timeoutRun);
        OTAUtils otaUtils = current;
        current = null;
        if (otaUtils == null) {
            return;
        }
        MBleManager.getInstance().setNotify(BleConstants.OTA_SERVICE_UUID, BleConstants.OTA_CHARACTERISTIC_UUID, false);
        NotifyWriteUtils.getInstance().otaEnd();
        otaUtils.finish(success);
    }
}
