/*
 * Scans for nearby BLE devices, lists the ones whose advertisement matches a fixed pattern, and
 * connects to a tapped entry or to a MAC address read from a scanned QR code. init sets up the
 * views, the result list and the connect dialog, then calls scanBle 800 ms later. scanBle makes
 * sure Bluetooth and location are on, then starts a scan that message 1 on mHandler stops after 15
 * s. A pick stops scanning, shows the dialog and calls MBleManager.connect. Connect results arrive
 * through BleStateListener callbacks and EventBus string events, which set connectState. When a
 * one-shot dialog animation ends, connectState decides whether to close only the dialog or also
 * finish the activity.
 */
package com.lanremex.dasfit.function.device;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.listener.BleScanListener;
import com.lanremex.dasfit.ble.listener.BleStateListener;
import com.lanremex.dasfit.ble.utils.HexUtil;
import com.lanremex.dasfit.function.device.adapter.BleSearchResultAdapter;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.Utils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.welie.blessed.BluetoothPeripheral;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StatusBarUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * 扫描页面
 *
 */
public class BleScanActivity extends BaseActivity implements PermissionCallback, BleStateListener {
    /**
     * Each field tagged with BindView is filled with the layout view that has the given id.
     */
    @BindView(R.id.ble_search_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @BindView(R.id.ble_search_result_list)
    ListView resultList;
    @BindView(R.id.ble_search_result_tv)
    TextView resultTv;
    @BindView(R.id.ble_search_refresh_tv)
    TextView refreshTv;
    @BindView(R.id.ble_scan_search_bg_img)
    ImageView searchBgImg;
    @BindView(R.id.ble_scan_result_img1)
    ImageView resultImg1;
    @BindView(R.id.ble_scan_result_img2)
    ImageView resultImg2;
    @BindView(R.id.ble_scan_result_img3)
    ImageView resultImg3;
    /**
     * Hidden as soon as the first matching device is found during a scan.
     */
    @BindView(R.id.ble_scan_qrcode_ll)
    LinearLayout scanQrCodeLl;
    /**
     * Rotation played on searchBgImg while a scan runs; stopScan clears it.
     */
    private Animation mRotateAnim;
    /**
     * Non-cancelable dialog built in init that shows connect progress; it is shown on a list tap
     * or on a QR connect.
     */
    private Dialog mTipDialog;

    /**
     * Serves both as the enable-Bluetooth activity request code and as the BLUETOOTH_CONNECT
     * permission request code, so both paths lead back to scanBle.
     */
    private final int REQUEST_ENABLE_BT = 1001;
    private final int REQUEST_SCAN_QRCODE = 1002;
    /**
     * CONNECTING, CONNECT_SUCCESS and CONNECT_FAIL are the values of connectState, which is read
     * when the dialog animation ends.
     */
    private final int CONNECTING = 1003;
    private final int CONNECT_SUCCESS = 1004;
    private final int CONNECT_FAIL = 1005;
    private BleSearchResultAdapter resultAdapter;
    private YCPermissionRequester ycPermissionRequester = null;
    /**
     * Addresses already listed in the current scan. Each scanBle call clears it, so a device that
     * keeps advertising is added once, and its size picks which indicator image to show.
     */
    private final Set<String> bleSet = new HashSet<>();
    /**
     * The device being connected, set by a list tap or a QR scan; deviceBind saves these values on
     * bind success.
     */
    private String clickMac, clickName;
    private int connectState = CONNECTING;
    private TextView connectStateTv;
    private LottieAnimationView connectStateView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ble_scan;
    }

    @Override
    protected void init() {
        this.view.setVisibility(View.GONE);
        // The title row is 45 dp tall and starts below the status bar by the bar's height, because
        // LAYOUT_FULLSCREEN below lets content draw under the status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this, 45));
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        titleLl.setLayoutParams(layoutParams);
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A light status bar gives dark icons; the flag needs API 23, hence the check.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitle(R.string.scan_device_text, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setTitleBg(R.color.bg_page_main_light);
        titleBar.setRightImage(R.mipmap.icon_device_scan_light);
        // The right icon requests camera permission; once it is granted, onGetAllPermission opens
        // the QR scanner.
        titleBar.setmRightImageCallback(clickedView -> requestCameraPermission());

        // Deferred because scanBle uses resultAdapter and mRotateAnim, which are assigned later in
        // this method; the posted task runs only after init returns.
        mHandler.postDelayed(() -> scanBle(), 800);

        resultAdapter = new BleSearchResultAdapter(this);
        resultList.setAdapter(resultAdapter);
        // Marks the row, stops the scan and shows the dialog in connecting state. The address and
        // name are recorded before connecting because deviceBind later saves them.
        resultList.setOnItemClickListener((adapterView, view, i, l) -> {
            resultAdapter.setClickIndex(i);
            BluetoothPeripheral bluetoothDevice = (BluetoothPeripheral) resultAdapter.getItem(i);
            stopScan();
            mTipDialog.show();
            onStartConnect();

            clickMac = bluetoothDevice.getAddress();
            clickName = bluetoothDevice.getName();

            LogUtils.e("BleScanActivity getName == " + clickName + " getAddress == " + clickMac);
            MBleManager.getInstance().connect(bluetoothDevice);

        });

        // Receives the onStart/onConnect/onDisConnected callbacks; removed in onDestroy.
        MBleManager.getInstance().addConnectStateListener(this);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_ble_connect, null);

        connectStateTv = inflate.findViewById(R.id.ble_connect_state_tv);
        connectStateView = inflate.findViewById(R.id.ble_connect_animation_view);
        // The connecting animation repeats forever, so its case does nothing. The success and fail
        // animations play once: success closes the dialog and the activity, and fail closes only
        // the dialog so the user can pick again.
        connectStateView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                switch (connectState) {
                    case CONNECTING:
                        break;
                    case CONNECT_SUCCESS:
                        mTipDialog.dismiss();
                        finish();
                        break;
                    case CONNECT_FAIL:
                        mTipDialog.dismiss();
                        break;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        mTipDialog = new Dialog(this);

        mTipDialog.setContentView(inflate);
        mTipDialog.setCancelable(false);

        Window window = mTipDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Dialog width is screen width minus 40 dp; for example, 1080 px at density 3 gives 1080 −
        // 120 = 960 px.
        attributes.width = QMUIDisplayHelper.getScreenWidth(this) - QMUIDisplayHelper.dp2px(this, 40);
        attributes.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        // Needed for deviceBind to receive bind and connect-fail events; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);

        mRotateAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
        // A linear interpolator keeps the rotation speed constant instead of easing at each turn.
        mRotateAnim.setInterpolator(new LinearInterpolator());

    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // A skin type of 0 selects the dark theme, and any other value selects the light theme.
        int skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    private void scanBle() {
        // With Bluetooth off, the user is asked to enable it and onActivityResult calls scanBle
        // again. With it on, the scan starts only if location is on.
        if (!MBleManager.getInstance().isBluetoothEnabled()) {
            // From Android 12 the enable request needs BLUETOOTH_CONNECT, so that permission is
            // requested first; onRequestPermissionsResult calls scanBle again when it is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_ENABLE_BT);
                return;
            }
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        } else {
            if (Utils.isLocationOn(this)) {
                resultAdapter.clearData();
                bleSet.clear();
                // Dropping any pending timeout gives a rescan a fresh 15 s window; a rescan
                // started at second 10 stops at second 25, not at second 15.
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessageDelayed(1, 15 * 1000);
                searchBgImg.startAnimation(mRotateAnim);
                MBleManager.getInstance().startScan(scanListener);
            } else {
                showOpenLocation();
            }
        }
    }

    /**
     * Returns the UI to idle: the QR icon is shown again and the refresh text becomes a clickable
     * rescan.
     */
    private void scanEnd() {
        titleBar.setRightImageVisibility(true);
        resultTv.setText(R.string.text_scan_end);
        refreshTv.setClickable(true);
        refreshTv.setTextColor(ContextCompat.getColor(this, R.color.color_green_6));
        refreshTv.setText(R.string.text_rescan);
    }

    /**
     * The manager is told to stop only when a scan is running, but the rotation is always cleared,
     * so this is harmless to call when idle.
     */
    private void stopScan() {
        if (MBleManager.getInstance().isScanning()) {
            MBleManager.getInstance().stopScan();
        }
        searchBgImg.clearAnimation();
    }

    /**
     * Scan callbacks that update the status text, the indicator images and the result list.
     */
    private final BleScanListener scanListener = new BleScanListener() {
        @Override
        public void onScanStart() {
            // The QR icon stays hidden while a scan runs, and refresh is disabled until scanEnd
            // re-enables it.
            titleBar.setRightImageVisibility(false);
            resultImg1.setVisibility(View.GONE);
            resultImg2.setVisibility(View.GONE);
            resultImg3.setVisibility(View.GONE);
            resultTv.setText(R.string.text_scanning);
            refreshTv.setClickable(false);
            refreshTv.setTextColor(ContextCompat.getColor(BleScanActivity.this, R.color.normal_textColor_light));
            refreshTv.setText(R.string.text_scanning_device);
        }

        @Override
        public void onDiscoverDevice(BluetoothPeripheral bluetoothDevice, ScanResult result) {
            // Devices without a name are never listed.
            if (TextUtils.isEmpty(bluetoothDevice.getName())) {
                return;
            }

            LogUtils.e("deviceAddress ------- " + bluetoothDevice.getAddress() + "  name  " + bluetoothDevice.getName());

            String address = bluetoothDevice.getAddress();
            // The raw scan record is turned into hex text, and the device is kept only if that
            // text contains its own address followed by ":4D:57".
            String hexData = HexUtil.toHexString(result.getScanRecord().getBytes());
            boolean moyv = hexData.contains(address + ":4D:57");
            if (moyv) {
                if (scanQrCodeLl.getVisibility() == View.VISIBLE) {
                    scanQrCodeLl.setVisibility(View.GONE);
                }
                if (!bleSet.contains(address)) {
                    bleSet.add(address);
                    // The first three distinct devices light resultImg1, resultImg2 and resultImg3
                    // in turn; a fourth or later device shows no new image but is still added to
                    // the list.
                    if (bleSet.size() < 4) {
                        switch (bleSet.size()) {
                            case 1:
                                resultImg1.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                resultImg2.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                resultImg3.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                    resultAdapter.addDevice(bluetoothDevice);
                }
            }
        }

        @Override
        public void onScanStop() {
            scanEnd();
        }

        @Override
        public void onScanFail() {
            LogUtils.e("onScanFail ------- onScanFail");
            scanEnd();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                LogUtils.e("enableBt resultCode == " + resultCode);
                // Any result other than RESULT_CANCELED counts as success and retries the scan.
                if (resultCode != RESULT_CANCELED) {
                    scanBle();
                }
                break;
            case REQUEST_SCAN_QRCODE:
                if (RESULT_OK == resultCode && null != data) {
                    String qrStr = data.getStringExtra("scanResult");

                    if (TextUtils.isEmpty(qrStr)) {
                        ToastTool.showNormalLong(this, getString(R.string.text_qrcode_cannot_recognize));
                        return;
                    }

                    // A code is accepted only if it starts with "LE" and is longer than 20
                    // characters. Characters 3 to 19 (17 characters, the length of
                    // "AA:BB:CC:DD:EE:FF") are taken as the address, and the character at index 2
                    // is skipped.
                    if (qrStr.startsWith("LE") && qrStr.length() > 20) {
                        String deviceMac = qrStr.substring(3, 20);
                        LogUtils.e("deviceMac: " + deviceMac);
                        if (!TextUtils.isEmpty(deviceMac)) {
                            mTipDialog.show();
                            if (MBleManager.getInstance().isScanning()) {
                                MBleManager.getInstance().stopScan();
                            }
                            // clickMac is set before connecting so deviceBind can save it; the
                            // name is taken from the manager after connect is called.
                            clickMac = deviceMac;
                            onStartConnect();
                            MBleManager.getInstance().connect(deviceMac);
                            clickName = MBleManager.getInstance().getDeviceName();
                        } else {
                            ToastTool.showNormalLong(this, getString(R.string.text_wrong_qrcode));
                        }
                    } else {
                        ToastTool.showNormalLong(this, getString(R.string.text_wrong_qrcode));
                    }
                }
                break;
        }
    }

    private void showOpenLocation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setInverseBackgroundForced(true);
        builder.setTitle(R.string.hint_text);
        builder.setMessage(R.string.open_location);
        builder.setNegativeButton(R.string.cancenl, null);
        builder.setPositiveButton(R.string.go_set, (dialog, which) -> {
            Intent intent = new Intent();
            // Opens the system location settings page; the scan is not restarted automatically on
            // return.
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
            dialog.dismiss();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setCancelable(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen cancels the 15 s timeout and stops any running scan.
        mHandler.removeMessages(1);
        stopScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        // A null token removes every pending callback and message, including the delayed scan
        // start, the scan timeout and the 25 s connect check.
        mHandler.removeCallbacksAndMessages(null);
        mTipDialog.dismiss();
    }

    @OnClick(R.id.ble_search_refresh_tv)
    public void onClick(View view) {
        if (view.getId() == R.id.ble_search_refresh_tv) {
            // Taps are ignored while a scan is running.
            if (!MBleManager.getInstance().isScanning()) {
                scanBle();
            }
        }
    }

    /**
     * Handles string events on the main thread. On bind success, it creates or updates DEVICE_INFO
     * with clickMac, clickName and bound = true, then plays the one-shot success animation, whose
     * end finishes the activity. On connect failure, it closes the dialog at once with a toast and
     * no fail animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deviceBind(String event) {
        switch (event) {
            case "event_device_bind_success":
                DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                if (null == deviceBean) {
                    SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(clickMac, clickName, true));
                } else {
                    LogUtils.e("clickName : " + clickName + "   clickMac: " + clickMac);
                    deviceBean.setMac(clickMac);
                    deviceBean.setName(clickName);
                    deviceBean.setBind(true);
                    SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                }
                connectState = CONNECT_SUCCESS;
                connectStateView.setAnimation("ble_connect_success.json");
                connectStateView.setRepeatCount(0);
                connectStateView.playAnimation();
                connectStateTv.setText(R.string.text_device_connect);
                break;
            case "event_device_connect_fail":
                mTipDialog.dismiss();
                ToastTool.showNormalShort(this, getString(R.string.connect_fail_text));
                break;
        }
    }

    private void requestCameraPermission() {
        requestPermission(buildCameraPermissionInfo());
    }

    private RequestPermissionInfo buildCameraPermissionInfo() {
        RequestPermissionInfo requestPermissionInfo = new RequestPermissionInfo();

        String[] permissions = new String[]{
                Manifest.permission.CAMERA
        };
        requestPermissionInfo.setPermissionArr(permissions);
        requestPermissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        requestPermissionInfo.setPermissionMessage(getString(R.string.take_photo_message));
        requestPermissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        requestPermissionInfo.setPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionMessage(getString(R.string.take_photo_message));
        requestPermissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));

        return requestPermissionInfo;
    }

    private void requestPermission(RequestPermissionInfo requestPermissionInfo) {
        // A null info is logged and ignored.
        if (null == requestPermissionInfo) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        // The requester is created once and reused, so later calls keep the first permission info.
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(requestPermissionInfo);
        }
        ycPermissionRequester.requestPermission(this, this);
    }

    @Override
    public void onGetAllPermission() {

        showActivityForResult(ScanCodeActivity.class, REQUEST_SCAN_QRCODE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The never-ask-again check runs only when the info has a follow-up message to show.
        RequestPermissionInfo requestPermissionInfo = ycPermissionRequester.getPermissionInfo();
        if (null == requestPermissionInfo || TextUtils.isEmpty(requestPermissionInfo.getAgainPermissionMessage())) {
            return;
        }
        ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This code comes from the BLUETOOTH_CONNECT request in scanBle; the scan is retried only
        // if the first result is granted. Every other code goes to the camera permission
        // requester.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scanBle();
            }
            return;
        }
        // Built here if no camera request has created the requester yet.
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(buildCameraPermissionInfo());
        }
        ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }

    @Override
    public void onStartConnect() {
        connectState = CONNECTING;
        connectStateView.setAnimation("ble_connecting.json");
        connectStateView.setRepeatCount(ValueAnimator.INFINITE);
        connectStateView.playAnimation();
        connectStateTv.setText(R.string.connectting_text);
    }

    @Override
    public void onConnectSuccess() {
        // Checks 25 s after success: if the link is still up, it disconnects; otherwise it shows
        // failure. Bind success instead arrives through deviceBind.
        mHandler.postDelayed(() -> {
            if (MBleManager.getInstance().isConnect()) {
                MBleManager.getInstance().disconnect();
            } else {
                connectFail();
            }
        }, 25000);
    }

    @Override
    public void onConnectFail() {
        connectFail();
    }

    @Override
    public void onDisConnected() {
        connectFail();
    }

    @Override
    public void onNotifySuccess(String uuid) {

    }

    @Override
    public void onNotifyFail(String uuid) {

    }

    /**
     * Posts to the UI thread so it can be called from any connect callback. A click index of -1
     * clears the row highlight, and the one-shot fail animation's end closes the dialog.
     */
    private void connectFail() {
        runOnUiThread(() -> {
            resultAdapter.setClickIndex(-1);
            connectState = CONNECT_FAIL;
            connectStateView.setAnimation("ble_connect_fail.json");
            connectStateView.setRepeatCount(0);
            connectStateView.playAnimation();
            connectStateTv.setText(R.string.connect_fail_text);
        });
    }

    /**
     * Runs on the main looper; message 1 is the scan timeout sent by scanBle. It is created with
     * the activity, so it already exists when init posts to it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                stopScan();
            }
        }
    };

}
