/*
 * Keeps a bound Bluetooth LE device connected for as long as an activity built on this class is
 * alive. init registers the activity as a connection-state listener, an EventBus subscriber and a
 * broadcast receiver, then queues a first RECONNECT_DEVICE message on the main-thread handler. The
 * message is queued again on Bluetooth turning on, every minute tick, screen on/off, a disconnect
 * and a failed connect. When it fires, reConnectDevice checks permissions and the stored binding.
 * It then either scans up to 5 s for the saved MAC or connects to that MAC directly. Minute ticks
 * also drive an early-morning step sync, and onDestroy undoes every registration and disconnects.
 */
package com.lanremex.dasfit.base.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.lanremex.dasfit.appstatus.AppStatusHelper;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.enums.DataStatus;
import com.lanremex.dasfit.ble.listener.BleScanListener;
import com.lanremex.dasfit.ble.listener.BleStateListener;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.ble.utils.SoundPlayUtil;
import com.lanremex.dasfit.event.SyncDataEvent;
import com.lanremex.dasfit.function.device.BleScanActivity;
import com.lanremex.dasfit.function.device.DeviceOtaActivity;
import com.lanremex.dasfit.function.device.OtaTestActivity;
import com.lanremex.dasfit.function.device.bean.SFOtaBean;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.WriteLogUtils;
import com.welie.blessed.BluetoothPeripheral;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseReconnectBlueActivity extends BaseActivity implements BleStateListener, AppStatusHelper.AppStatusListener {
    /**
     * Private trigger for a reconnect attempt; STOP_FIND_PHONE below is protected so subclasses
     * can post it to stop the lost-phone sound.
     */
    private final int RECONNECT_DEVICE = 100;
    protected final int STOP_FIND_PHONE = 101;
    /**
     * Set by onResume/onPause; reConnectDevice scans when the activity is in front and connects
     * straight to the MAC when it is not.
     */
    private boolean isActivityFront = true;
    /**
     * isBtOpen is seeded in init and then kept current by the receiver. isBtReopen is set when the
     * adapter turns on so the next attempt scans even in the background, and it is cleared when
     * that scan starts.
     */
    private boolean isBtOpen = false, isBtReopen = false;
    /**
     * Reset on every disconnect; subclasses set it once notifications are enabled.
     */
    protected boolean isNotifyOpen = false;
    /**
     * Static, so the flag is shared by every activity instance rather than held per screen.
     */
    public static boolean isNeedSync = true;


    @Override
    protected void init() {
        isBtOpen = MBleManager.getInstance().isBluetoothEnabled();
        MBleManager.getInstance().addConnectStateListener(this);
        EventBus.getDefault().register(this);
        initReceiver();
        // First attempt is delayed 500 ms after setup instead of running inside init.
        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 500);
    }


    /**
     * Bound to the main looper, so queued reconnect attempts and the delayed posts below all run
     * on the UI thread.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == RECONNECT_DEVICE) {
                LogUtils.d("BaseReconnectBlueActivity--RECONNECT_DEVICE " + MBleManager.getInstance().isConnect() + "   isBtOpen: " + isBtOpen);
                if (isBtOpen) {
                    // No automatic reconnect while BleScanActivity or OtaTestActivity is open, or
                    // while a link already exists; a message that fires in those cases is simply
                    // dropped.
                    if (!ActivityCollectorUtils.isActivityExist(BleScanActivity.class) && !ActivityCollectorUtils.isActivityExist(OtaTestActivity.class) && !MBleManager.getInstance().isConnect()) {
                        reConnectDevice();
                    }
                }
            } else if (msg.what == STOP_FIND_PHONE) {
                SoundPlayUtil.getLostPlayUtil().stop();

            }
        }
    };

    private void reConnectDevice() {
        // Needs fine location, and on Android 12+ also BLUETOOTH_SCAN and BLUETOOTH_CONNECT; if
        // any is missing the attempt ends silently and waits for the next queued message.
        boolean isLocationEnable = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isLocationEnable = isLocationEnable && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
            isLocationEnable = isLocationEnable && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        }
        if (isLocationEnable) {
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            // Nothing is attempted unless a DeviceBean is stored under "DEVICE_INFO" and it is
            // marked bound.
            if (deviceBean != null && deviceBean.isBind()) {
                String lastMac = deviceBean.getMac();
                LogUtils.d("BaseReconnectBlueActivity reConnectDevice isConnecting："  + MBleManager.getInstance().isConnecting() + "   " + Build.MANUFACTURER + "  model： " + Build.MODEL + "   mac: " + lastMac);
                // Also requires a non-empty MAC, no connect or scan already running, and Bluetooth
                // on, so overlapping triggers do not start parallel attempts.
                if (!TextUtils.isEmpty(lastMac) && !ActivityCollectorUtils.isActivityExist(BleScanActivity.class) && !MBleManager.getInstance().isConnecting() && MBleManager.getInstance().isScanning() == false && isBtOpen) {
                    LogUtils.d("BaseReconnectBlueActivity isActivityFront："  + isActivityFront);
                    // Foreground or just-reopened Bluetooth uses the scan path; the background
                    // path falls through to a direct connect by MAC.
                    if (isActivityFront || isBtReopen) {
                        if (!MBleManager.getInstance().isScanning()) {
                            isBtReopen = false;
                            // Scan for the bound device first, fall back to a direct connect when the scan stops
                            MBleManager.getInstance().startScan(new BleScanListener() {
                                @Override
                                public void onScanStart() {

                                }

                                @Override
                                public void onScanStop() {
                                    LogUtils.d("BaseReconnectBlueActivity onScanStop");
                                    // onScanStop runs both after a timeout and after the stopScan
                                    // in onDiscoverDevice. In either case it falls back to
                                    // connecting by MAC unless a connect is already running or the
                                    // scan screen is open.
                                    if (!MBleManager.getInstance().isConnecting() && !ActivityCollectorUtils.isActivityExist(BleScanActivity.class)) {
                                        MBleManager.getInstance().connect(lastMac);
                                    }
                                }

                                @Override
                                public void onDiscoverDevice(BluetoothPeripheral peripheral, ScanResult result) {
                                    if (lastMac.equalsIgnoreCase(peripheral.getAddress())) {
                                        LogUtils.d("BaseReconnectBlueActivity onDiscoverDevice："  + peripheral.getAddress());
                                        MBleManager.getInstance().stopScan();

                                        // Waits 1 s after stopping the scan, then connects to the
                                        // found peripheral only if the onScanStop fallback has not
                                        // already started or finished a connection.
                                        mHandler.postDelayed(() -> {
                                            if (!MBleManager.getInstance().isConnecting() && !MBleManager.getInstance().isConnect())
                                                MBleManager.getInstance().connect(peripheral);
                                        }, 1000);
                                    }
                                }

                                @Override
                                public void onScanFail() {
                                    LogUtils.d("BaseReconnectBlueActivity onScanFail");
                                }
                            });
                            // Scan timeout of 5 s. It stops only a scan still running while the
                            // scan screen is closed, and that stop triggers the onScanStop
                            // fallback connect.
                            mHandler.postDelayed(() -> {
                                LogUtils.d("BaseReconnectBlueActivity scan timeout stop");
                                if (MBleManager.getInstance().isScanning() && !ActivityCollectorUtils.isActivityExist(BleScanActivity.class)) {
                                    MBleManager.getInstance().stopScan();
                                }
                            }, 5000);
                        }
                    } else {
                        LogUtils.d("BaseReconnectBlueActivity connect ------- connect");
                        MBleManager.getInstance().connect(lastMac);
                    }
                }
            }
        }
    }

    private final BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing state extra defaults to Integer.MIN_VALUE, which matches neither
                    // branch, so the broadcast is ignored.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);
                    if (state == BluetoothAdapter.STATE_OFF) {
                        isBtOpen = false;
                        MBleManager.getInstance().disconnect();
                    } else if (state == BluetoothAdapter.STATE_ON) {
                        isBtOpen = true;
                        isBtReopen = true;
                        // Clears any pending attempt before queuing one, so only one
                        // RECONNECT_DEVICE is waiting, 3 s after the adapter comes on.
                        mHandler.removeMessages(RECONNECT_DEVICE);
                        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 3000);
                    }
                    break;
                case Intent.ACTION_TIME_TICK:
                    // Queued every minute without clearing earlier ones; each message re-checks
                    // the connection state when it fires, so extras do nothing once connected.
                    mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 3000);

                    //同步步数
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int min = calendar.get(Calendar.MINUTE);
                    // Minutes since local midnight, for example 00:05 gives 0*60+5 = 5.
                    int curMin = hour * 60 + min;
                    LogUtils.i("BaseReconnectBlueActivity myReceiver: ACTION_TIME_TICK curMin: " + curMin);
                    // True only for curMin 4, 5 or 6, i.e. the ticks at 00:04, 00:05 and 00:06.
                    if (curMin > 3 && curMin < 7) {
                        if (isConnectForNull()) {
                            // Requests today's data only while the write channel is idle, so it
                            // never interleaves with a transfer in progress.
                            if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE) {
                                long lastSyncStep = (long) SpUtils.getData("last_step_sync", 0L);
                                long current = System.currentTimeMillis() / 1000L;
                                // last_step_sync is compared in seconds with a 300 s gap. If the
                                // last sync was at 00:01:00 and now is 00:04:30, the gap is 210 s
                                // and the request is skipped.
                                if (current - lastSyncStep > 5 * 60) {
                                    NotifyWriteUtils.getInstance().write(CommandUtils.getTodayData());
                                }
                            }
                        }
                    }

                    // At 00:01 a SyncDataEvent(true, 0) is posted on EventBus for subscribers to
                    // start a data sync.
                    if (curMin == 1) {
                        EventBus.getDefault().post(new SyncDataEvent(true, 0));
                    }
                    break;
                case Intent.ACTION_SCREEN_ON:
                    LogUtils.i("BaseReconnectBlueActivity myReceiver: ACTION_SCREEN_ON");
                    mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 3000);
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    LogUtils.i("BaseReconnectBlueActivity myReceiver: ACTION_SCREEN_OFF");
                    mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 3000);
                    break;
                default:
                    break;
            }
        }
    };


    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Registered at runtime, which ACTION_TIME_TICK requires; onDestroy unregisters it.
        registerReceiver(myReceiver, filter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        isActivityFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityFront = false;
    }


    @Override
    public void onDisConnected() {
        LogUtils.e("onDisConnected --------- onDisConnected");
        // After a drop, the notify flag and NotifyWriteUtils state are reset and one retry is
        // queued 5 s later, replacing any pending one.
        isNotifyOpen = false;
        NotifyWriteUtils.getInstance().restAll();
        mHandler.removeMessages(RECONNECT_DEVICE);
        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 5000);
    }

    @Override
    public void onConnectSuccess() {
        LogUtils.e("mainActivity onConnectSuccess----");
        SFOtaBean sfOtaBean = SpUtils.getShareData("key_sf_ota_info", SFOtaBean.class);
        if (sfOtaBean != null) {
            // After connecting, if saved OTA info exists and is not marked finished, the OTA
            // screen is opened again.
            if (!sfOtaBean.isFinish()) {
                showActivity(DeviceOtaActivity.class);
            }
        }
    }

    @Override
    public void onConnectFail() {
        LogUtils.e("mainActivity 连接失败 onConnectFail");
        WriteLogUtils.initWrite("mainActivity 连接失败 onConnectFail");
        // A failed connect replaces any pending attempt with a retry 3 s later.
        mHandler.removeMessages(RECONNECT_DEVICE);
        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 3000);
    }

    @Override
    protected void onDestroy() {
        LogUtils.e("mainActivity onDestroy removeConnectGattCallback");
        EventBus.getDefault().unregister(this);
        // Destroying any subclass disconnects the device. Clearing the handler afterwards drops
        // any reconnect message, scan timeout or delayed connect still queued.
        MBleManager.getInstance().disconnect();
        MBleManager.getInstance().removeConnectStateListener(this);
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(myReceiver);
        super.onDestroy();
    }
}
