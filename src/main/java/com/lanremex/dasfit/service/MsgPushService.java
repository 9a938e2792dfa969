/*
 * Keeps a long-running service that reconnects the stored BLE device while MainActivity is absent,
 * driving every attempt through delayed RECONNECT_DEVICE messages on a main-looper handler.
 * onStartCommand queues a first attempt after 5 seconds unless MainActivity exists or the login
 * has expired. reConnectDevice then connects to the saved MAC and registers this service as a
 * connection listener. Disconnects and failed connects queue a new attempt, 5 and 3 seconds out,
 * only when no activity is open, and Bluetooth being off defers the attempt until the adapter
 * reopens. The static instance marks the service alive from onCreate to onDestroy.
 */
package com.lanremex.dasfit.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.enums.DataStatus;
import com.lanremex.dasfit.ble.listener.BleStateListener;
import com.lanremex.dasfit.ble.listener.BluetoothAdapterStateListener;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.dasfit.utils.WriteLogUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;

/**
 * 前台常驻服务，在主界面不存在时负责设备重连
 */
public class MsgPushService extends Service implements BleStateListener {
    private static MsgPushService msgPushService = null;

    private final int RECONNECT_DEVICE = 0X64;

    private boolean isBluetoothOpened = true;

    public static boolean isMsgPushServiceAlive() {
        return msgPushService != null;
    }

    private final BluetoothAdapterStateListener listener = new BluetoothAdapterStateListener() {
        @Override
        public void onOpen() {
            LogUtils.w("MsgPushService onOpen --------- onOpen");
            // Callbacks reaching a destroyed or replaced instance are ignored; otherwise a retry
            // is queued 2 seconds after the adapter turns on.
            if (msgPushService != MsgPushService.this) {
                return;
            }
            isBluetoothOpened = false;
            mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 2000);
        }
    };

    /**
     * @method 设备重连
     */
    private void reConnectDevice() {
        // While MainActivity exists this service makes no attempt and queues none.
        if (ActivityCollectorUtils.isActivityExist(MainActivity.class)) {
            return;
        }

        // Without fine location permission the attempt ends with nothing re-queued.
        if (ActivityCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            if (MBleManager.getInstance().isBluetoothEnabled()) {
                DeviceBean shareData = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                // Only a bound device with a non-empty MAC is reconnected, and not while a link
                // exists or is being made, so repeated messages do not start parallel connects.
                if (shareData != null && shareData.isBind()) {
                    LogUtils.w("MsgPushService isConnect: " + MBleManager.getInstance().isConnect() + "  isConnecting: " + MBleManager.getInstance().isConnecting());
                    if (!TextUtils.isEmpty(shareData.getMac())
                            && !MBleManager.getInstance().isConnect()
                            && !MBleManager.getInstance().isConnecting()) {
                        // Registering here lets the disconnect, failure and notify callbacks below
                        // drive follow-up work; onDestroy removes it.
                        MBleManager.getInstance().addConnectStateListener(this);
                        if (!isBluetoothOpened) {
                            isBluetoothOpened = true;
                        }
                        MBleManager.getInstance().connect(shareData.getMac());
                    }
                }
            } else {
                // Bluetooth off queues no retry; the adapter listener's onOpen does that once it
                // turns on.
                MBleManager.getInstance().setAdapterStateListener(listener);
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        msgPushService = this;
        // From Android O the service is launched through startForegroundService, which expects
        // startForeground soon after; notification 1001 posts on the channel id given here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                Notification.Builder builder = new Notification.Builder(MsgPushService.this, "com.lanremex.dasfit.notification.sport");
                builder.setContentTitle(getString(R.string.app_name))
                        .setContentText(getString(R.string.text_running))
                        .setSmallIcon(R.mipmap.notification_logo);
                Notification notification = builder.build();
                startForeground(1001, notification);
            }
        }

        LogUtils.w("MsgPushService======================");

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command queues its own message without removing earlier ones.
        if (!ActivityCollectorUtils.isActivityExist(MainActivity.class) && !Utils.isLoginExpire()) {
            mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 5000);
        }

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }


    @Override
    public void onDestroy() {
        msgPushService = null;
        // Drops pending reconnect messages and the delayed notify runnable so neither runs after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
        MBleManager.getInstance().removeConnectStateListener(this);
        super.onDestroy();
    }

    /**
     * Bound to the main looper, so reconnect attempts and the notify setup run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case RECONNECT_DEVICE://延迟重连设备
                    reConnectDevice();
                    break;
            }
        }
    };

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {
        // With any activity open no retry is queued; otherwise any pending attempt is replaced by
        // one 3 seconds out.
        if (ActivityCollectorUtils.isActivityExist(MainActivity.class) || ActivityCollectorUtils.getActivityNum() > 0) {
            return;
        }
        WriteLogUtils.initWrite("MsgPushService 连接断开 onDisConnected");
        mHandler.removeMessages(RECONNECT_DEVICE);
        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 3000);
    }

    @Override
    public void onConnectSuccess() {
        if (ActivityCollectorUtils.isActivityExist(MainActivity.class)) {
            return;
        }
        LogUtils.e("MsgPushService onConnectSuccess----");
        WriteLogUtils.initWrite("MsgPushService 连接成功 onConnectSuccess");
    }

    @Override
    public void onDisConnected() {
        if (ActivityCollectorUtils.isActivityExist(MainActivity.class) || ActivityCollectorUtils.getActivityNum() > 0) {
            return;
        }
        WriteLogUtils.initWrite("MsgPushService 连接断开 onDisConnected");

        // Removing first keeps at most one pending attempt.
        mHandler.removeMessages(RECONNECT_DEVICE);
        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 5000);
    }

    @Override
    public void onNotifySuccess(String mac) {
        if (ActivityCollectorUtils.isActivityExist(MainActivity.class) || ActivityCollectorUtils.getActivityNum() > 0) {
            return;
        }

        // Half a second after notifications are enabled, marks notify as open and the data status
        // as IDLE.
        mHandler.postDelayed(() -> {
            NotifyWriteUtils.getInstance().setNotifyOpen(true);
            NotifyWriteUtils.getInstance().setDataStatus(DataStatus.IDLE);
        }, 500);
    }

    @Override
    public void onNotifyFail(String mac) {
    }
}
