/*
 * onStartCommand resets the queue, collects the image paths given as extras, checks that the
 * control packet file exists and starts its transfer. When that transfer finishes, sendImage sends
 * the queued images one at a time. Each image starts from the finish callback of the one before,
 * and imageIndex advances after each. Any transfer error ends the run with ERROR_TRANSFER, and
 * exit is where state 19 is reported and the service stops. Every callback shares imageList and
 * imageIndex, and a new start command clears them.
 */
package com.lordanix.dfulibrary;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanremex.dasfit.ble.bean.OtaBean;
import com.lanremex.dasfit.ble.ota.OTAUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Firmware update of platform 9 watches: the control packet (INIT_FILE_PATH) goes first, then each
 * image given (HCPU, resources, tiny font), over the app's file transfer. Each step is told through
 * the local broadcast BROADCAST_DFU_STATE: 1 control packet taken, 6 image start, 20 progress,
 * 21 speed (KB/s * 100), 9 file done (the control packet and each image), 19 exit with result 0
 * or an error code.
 */
public class LordanixDfuService extends Service {
    private static final String PREFIX = "Lordanix.dfu.broadcast.";
    private static final int ERROR_NO_FILE = 1;
    private static final int ERROR_TRANSFER = 2;

    /**
     * Filled in the order HCPU, resources, tiny font; an image whose path extra is absent is left
     * out rather than sent empty.
     */
    private final List<OtaBean> imageList = new ArrayList<>();
    private int imageIndex;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        imageList.clear();
        imageIndex = 0;
        // Only a null path is skipped here; unlike the control packet below, image files are not
        // checked to exist.
        addImage(1, intent.getStringExtra(PREFIX + "INIT_HCPU_PATH"));
        addImage(6, intent.getStringExtra(PREFIX + "INIT_RES_PATH"));
        addImage(7, intent.getStringExtra(PREFIX + "INIT_TINY_FONT_PATH"));
        String initPath = intent.getStringExtra(PREFIX + "INIT_FILE_PATH");
        if (initPath == null || !new File(initPath).exists()) {
            exit(ERROR_NO_FILE);
            return START_NOT_STICKY;
        }
        // Progress of the control packet is not broadcast, so state 20 reports image transfers
        // only.
        new OTAUtils(this, (byte) 1, (byte) 0, initPath, "", false).setCallback(new OTAUtils.Callback() {
            @Override
            public void progress(int progress) {

            }

            @Override
            public void OTAFinish() {
                broadcast(1, 0, 0);
                broadcast(9, 0, 0);
                sendImage();
            }

            @Override
            public void OTAError() {
                exit(ERROR_TRANSFER);
            }
        });
        return START_NOT_STICKY;
    }

    private void addImage(int imageId, String path) {
        if (path != null) {
            imageList.add(new OtaBean((byte) 1, (byte) imageId, path));
        }
    }

    private void sendImage() {
        // With no image extras, this runs right after the control packet and ends with result 0.
        if (imageIndex >= imageList.size()) {
            exit(0);
            return;
        }
        OtaBean image = imageList.get(imageIndex);
        // Read before the transfer starts, so the finish callback times this image alone.
        long startTime = SystemClock.elapsedRealtime();
        broadcast(6, 0, 0);
        new OTAUtils(this, image.getMainCommandId(), image.getSecondCommandId(), image.getFilePath(), "", false).setCallback(new OTAUtils.Callback() {
            @Override
            public void progress(int progress) {
                broadcast(20, 0, progress);
            }

            @Override
            public void OTAFinish() {
                // Math.max keeps the divisor at least 1 ms. Example: a 512000-byte image sent in
                // 2000 ms gives 512000 * 100 / 2000 = 25600, which is 256 bytes per ms.
                long time = Math.max(1, SystemClock.elapsedRealtime() - startTime);
                broadcast(21, (int) (new File(image.getFilePath()).length() * 100 / time), 0);
                broadcast(9, 0, 0);
                // The index moves before the next call; otherwise the same image would be sent
                // again.
                imageIndex++;
                sendImage();
            }

            @Override
            public void OTAError() {
                exit(ERROR_TRANSFER);
            }
        });
    }

    private void exit(int result) {
        broadcast(19, result, 0);
        stopSelf();
    }

    /**
     * Only the state 19 and 21 calls pass a result, and only state 20 passes progress; every other
     * call sends zeros.
     */
    private void broadcast(int state, int result, int progress) {
        Intent intent = new Intent(PREFIX + "BROADCAST_DFU_STATE");
        intent.putExtra(PREFIX + "EXTRA_DFU_STATE", state);
        intent.putExtra(PREFIX + "EXTRA_DFU_STATE_RESULT", result);
        intent.putExtra(PREFIX + "EXTRA_PROGRESS", progress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
