/*
 * Runs the device tab. It shows the bound watch's name, MAC and battery level from the saved
 * DEVICE_INFO record. It lays out a four-column grid of function tiles built from the watch's
 * feature flags, and turns taps into BLE commands written through NotifyWriteUtils or into other
 * screens. Results come in as EventBus events such as DeviceSettingEvent and WeatherSetEvent,
 * which close the shared loader and show a success or failure toast. A main-looper Handler carries
 * the find-watch timeout, the language picker's answer and the delayed unbind and refresh jobs.
 * init registers this fragment with EventBus and the BLE manager, and onDestroy undoes both and
 * clears the handler.
 */
package com.lanremex.dasfit.function.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import basecamera.module.activity.BaseCameraTakePhotoActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseStatusBarFragment;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.listener.BleStateListener;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.DeviceLanguageUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.event.DeviceFunEvent;
import com.lanremex.dasfit.event.DeviceSettingEvent;
import com.lanremex.dasfit.event.ReadDeviceNameEvent;
import com.lanremex.dasfit.event.WeatherSetEvent;
import com.lanremex.dasfit.function.contact.ContactActivity;
import com.lanremex.dasfit.function.device.AlarmActivity;
import com.lanremex.dasfit.function.device.BleScanActivity;
import com.lanremex.dasfit.function.device.DNDRaiseActivity;
import com.lanremex.dasfit.function.device.DeviceOtaActivity;
import com.lanremex.dasfit.function.device.DeviceSettingActivity;
import com.lanremex.dasfit.function.device.NewHealthSettingActivity;
import com.lanremex.dasfit.function.device.NotificationAppActivity;
import com.lanremex.dasfit.function.device.PowerSavingActivity;
import com.lanremex.dasfit.function.device.nfc.activity.NfcActivity;
import com.lanremex.dasfit.function.home.fragment.adapter.DeviceFunctionAdapter;
import com.lanremex.dasfit.function.home.fragment.bean.DeviceFunBean;
import com.lanremex.dasfit.function.home.fragment.bean.DeviceFunction;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.ChooserUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;
import com.lanremex.dasfit.view.dialog.ConnectStatesDialog;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BleStateListener so the BLE manager's connection callbacks can reset the find-watch
 * guard and redraw the header; the listener is added in init and removed in onDestroy.
 */
public class DeviceFragment extends BaseStatusBarFragment implements BleStateListener {


    /**
     * Request code handed to ChooserUtils together with the handler; the picked row comes back as
     * a Message with this what and the row index in obj.
     */
    private final int SELECT_LANGUAGE_CODE = 1004;
    /**
     * Checked in onActivityResult together with result code -1, which is the value of
     * Activity.RESULT_OK.
     */
    private final int REQUEST_SCAN_QRCODE = 1005;

    /**
     * Message what posted 2500 ms after a find-watch command is written; handling it clears
     * isFindBracelet.
     */
    private final int FIND_BRACELET_TIMEOUT = 1007;
    /**
     * True while a find-watch command is in flight, so repeated taps send one command; cleared by
     * the timeout message or by the start-connect, connect, disconnect and notify callbacks.
     */
    private boolean isFindBracelet = false;


    //提醒类型选择弹框·
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Bottom-sheet content inflated once in init and kept for the fragment's lifetime;
     * settingResult reads profileLoop again when the profile answer arrives.
     */
    private View profileView;
    private LoopView profileLoop;
    private TextView profileTitleTv;

    /**
     * One loading dialog shared by the profile, weather, unbind and setting flows; it is made
     * non-cancelable, so each show depends on a result event, a disconnect or the unbind delay to
     * dismiss it.
     */
    private QMUITipDialog tipDialog;

    @BindView(R.id.fragment_device_name_tv)
    TextView deviceNameTv;
    @BindView(R.id.fragment_device_mac_tv)
    TextView deviceMacTv;

    //绑定设备按钮
    @BindView(R.id.fragment_device_bind_tv)
    TextView bindTv;

    //设备信息按钮
    @BindView(R.id.fragment_device_info_img)
    ImageView deviceInfoImg;

    //底部已绑定信息
    @BindView(R.id.device_bind_info_ll)
    LinearLayout bindInfoLl;

    //电池信息
    @BindView(R.id.fragment_device_battery_img)
    ImageView batteryImg;

    //闹钟设置
    @BindView(R.id.fragment_device_alarm_rl)
    RelativeLayout alarmRl;

    //设备功能
    @BindView(R.id.fragment_device_function_recycler)
    RecyclerView functionRecycler;
    /**
     * Grid adapter whose items come from getDeviceFunctionList and are replaced whenever a
     * DeviceFunEvent arrives.
     */
    private DeviceFunctionAdapter functionAdapter;


    /**
     * Set just before the app's system settings page is opened for the camera permission, so
     * onResume can open the camera once on return if the permission was granted there.
     */
    private boolean isGoCamera = false;



    @Override
    protected int setLayoutId() {
        return R.layout.fragment_device;
    }


    /**
     * Created lazily on the first scanned-code connect and then reused; onDeviceBindSuccess saves
     * the scanned MAC only while this dialog is showing.
     */
    private ConnectStatesDialog connectStatesDialog;
    /**
     * MAC taken from the last scanned code, held until the bind succeeds or the connect fails so
     * the bind handler can store it.
     */
    private String scanMac;


    @Override
    protected void init() {

        // Registration pairs with the unregister in onDestroy; note that two subscribers here take
        // DeviceFunEvent, so each such event both redraws the header and rebuilds the grid.
        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);

        // Positions in this array serve as language codes: the handler sends a name's index here
        // and the picker maps a stored code back to a name, so the array order defines those
        // codes.
        languageList = Arrays.asList(getResources().getStringArray(R.array.language_arr));

        // Inflated with no parent because the bottom sheet takes it as its content view;
        // initProfileView needs profileView set first, while its click lambdas only touch
        // bottomSheetDialog later, after it is assigned.
        profileView = getLayoutInflater().inflate(R.layout.dialog_select_ring_type, null);
        initProfileView();


        //提醒类型选择弹框
        bottomSheetDialog = new BottomSheetDialog(mActivity);
        bottomSheetDialog.setContentView(profileView);
        //更改该弹框的背景颜色
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);




        // Header drawn from the saved record before the grid is filled, so it matches the stored
        // binding as soon as the view exists.
        setConnect();
        functionAdapter = new DeviceFunctionAdapter(R.layout.item_device_function);
        // Taps dispatch on the tile's DeviceFunction rather than its position, because which tiles
        // exist, and so their positions, depends on the feature flags.
        functionAdapter.setOnItemClickListener((adapter, view, position) -> onFunctionClick(functionAdapter.getItem(position).getFunction()));
        functionRecycler.setLayoutManager(new GridLayoutManager(mActivity, 4));
        functionRecycler.setAdapter(functionAdapter);
        functionAdapter.setList(getDeviceFunctionList());
        tipDialog = new QMUITipDialog.Builder(mActivity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        // With cancel disabled the user cannot close the loader; only code paths that call dismiss
        // do.
        tipDialog.setCancelable(false);
    }



    /**
     * 初始化提醒类型选择弹框
     */
    private void initProfileView(){
        // Fills the profile bottom sheet: a title, a wheel of four choices, a cancel button and a
        // confirm button that writes the wheel's index to the watch.
        profileTitleTv = profileView.findViewById(R.id.select_ring_type_title_tv);
        profileTitleTv.setText(R.string.text_device_profile);

        profileLoop = profileView.findViewById(R.id.select_ring_type_loop);
        // Divider colour 0 is a fully transparent ARGB value, which hides the wheel's divider
        // lines.
        profileLoop.setDividerColor(0);
        profileLoop.setCenterTextColor(ContextCompat.getColor(mActivity, R.color.color_green_6));
        profileLoop.setOuterTextColor(ContextCompat.getColor(mActivity, R.color.normal_textColor_light));

        profileView.findViewById(R.id.select_ring_type_cancel_tv)
                .setOnClickListener(view -> bottomSheetDialog.dismiss());

        profileView.findViewById(R.id.select_ring_type_confirm_tv)
                .setOnClickListener(view -> {//设置提醒类型
                    // The command is only written when BleUtils reports the device idle; otherwise
                    // the sheet just closes with no loader and nothing sent.
                    if (BleUtils.isDeviceIdle()) {
                        tipDialog.show();
                        // The loader opened here is closed by settingResult with key 19, which on
                        // success stores the wheel's index as the cached profile.
                        NotifyWriteUtils.getInstance().write(CommandUtils.setProfile(profileLoop.getSelectedItem()));
                    }
                    bottomSheetDialog.dismiss();
                });

        // List order is the value sent to the watch: index 0 mute, 1 ring only, 2 vibrate only, 3
        // ring and vibrate.
        List<String> datas = new ArrayList<>();
        datas.add(getString(R.string.text_mute));
        datas.add(getString(R.string.text_ring_only));
        datas.add(getString(R.string.text_vibrate_only));
        datas.add(getString(R.string.text_ring_and_vibrate));
        profileLoop.setItems(datas);
    }

    /**
     * 连接相关设置部分
     */
    private void setConnect() {
        // Posted with runOnUiThread so callers off the main thread, such as a BLE state callback,
        // can use it safely for the view updates below.
        mActivity.runOnUiThread(() -> {
            // Read fresh on every call, so the header follows whatever binding, unbinding or a
            // name read last saved under DEVICE_INFO.
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            // With no saved device, or an unbound one, only the bind button shows. A bound device
            // shows its name, MAC and info views.
            if (deviceBean == null || !deviceBean.isBind()) {
                deviceInfoImg.setVisibility(View.GONE);
                bindInfoLl.setVisibility(View.GONE);
                bindTv.setVisibility(View.VISIBLE);
            } else if (deviceBean.isBind()) {
                bindTv.setVisibility(View.GONE);
                deviceInfoImg.setVisibility(View.VISIBLE);
                bindInfoLl.setVisibility(View.VISIBLE);

                String deviceName = deviceBean.getName();
                String deviceMac = deviceBean.getMac();
                // An empty saved MAC falls back to the address the BLE manager currently holds.
                if (TextUtils.isEmpty(deviceMac)) {
                    deviceMac = MBleManager.getInstance().getDeviceAddress();
                }
                // Empty saved name falls back to the manager's name, then to an empty string, so
                // the trim below is never called on null.
                if (TextUtils.isEmpty(deviceName)) {
                    if (!TextUtils.isEmpty(MBleManager.getInstance().getDeviceName())){
                        deviceName = MBleManager.getInstance().getDeviceName();
                    }else {
                        deviceName = "";
                    }
                }
                deviceNameTv.setText(deviceName.trim());
                deviceMacTv.setText(deviceMac);

                // The battery icon is shown only while connected, with the level the watch sent
                // before. setDeviceBattery relies on this visibility.
                if (MBleManager.getInstance().isConnect()) {
                    batteryImg.setVisibility(View.VISIBLE);
                    setDeviceBattery();
                } else {
                    batteryImg.setVisibility(View.GONE);
                }

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before the permission check, so the camera opens at most once per
        // trip to settings and a later resume does nothing.
        if (isGoCamera) {
            isGoCamera= false;
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                showActivity(BaseCameraTakePhotoActivity.class);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadDeviceName(ReadDeviceNameEvent readDeviceNameEvent) {
        // Header text becomes the trimmed name plus the last five characters of the current MAC,
        // e.g. address AA:BB:CC:DD:EE:FF and name Band give Band | EE:FF.
        String deviceMac = MBleManager.getInstance().getDeviceAddress();
        // substring(length - 5) needs an address of at least five characters.
        deviceNameTv.setText(String.format("%s | %s", readDeviceNameEvent.getDeviceName().trim(),
                deviceMac.substring(deviceMac.length() - 5)));

        // The untrimmed name is written into the saved record only when one exists; with no record
        // nothing is stored.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceBean.setName(readDeviceNameEvent.getDeviceName());
            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
        }
    }

    @Override
    public void onConnectSuccess() {
        // A fresh connection ends any wait for a find-watch answer.
        isFindBracelet = false;
    }


    /**
     * 按键事件
     */
    @OnClick({
            // ButterKnife routes taps on these ids here; onFunctionClick also calls onClick
            // directly with the camera, contacts and alarm views to reuse those branches and their
            // checks.
            R.id.fragment_device_bind_tv,
            R.id.fragment_device_phone_book_rl,
            R.id.fragment_device_camera_rl,
            R.id.fragment_device_update_rl,
            R.id.fragment_device_notification_rl,
            R.id.fragment_device_health_setting_rl,
            R.id.fragment_device_alarm_rl,
            R.id.fragment_device_unbind_tv
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_device_bind_tv://绑定设备
                // false selects the path that checks connection state, so while a watch is
                // connected the tap opens nothing.
                checkScanPermission(false);
                break;
            case R.id.fragment_device_alarm_rl://设置闹钟
                // Screens that talk to the watch open only when BleUtils reports it idle; the tap
                // is silently ignored otherwise.
                if (BleUtils.isDeviceIdle()) {
                    showActivity(AlarmActivity.class);
                }
                break;
            case R.id.fragment_device_phone_book_rl://设置通讯录
                if (BleUtils.isDeviceIdle()) {

                    if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                        //表示已经获得权限了
                        showActivity(ContactActivity.class);
                    } else {

                        // Without the contacts permission a dialog explains it; the go-to-settings
                        // action either asks again or opens the app's settings page.
                        QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                                .setTitle(getString(R.string.hint_text))
                                .setMessage(getString(R.string.permission_no_contact_msg))
                                .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                                .addAction(getString(R.string.go_set), (dialog, index) -> {

                                    // When the system reports a rationale should be shown, the
                                    // permission is requested in place with code 1003, handled in
                                    // onRequestPermissionsResult; otherwise the app's details page
                                    // in system settings opens.
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_CONTACTS)) {
                                        //权限申请
                                        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1003);
                                    }else {
                                        Intent intent = new Intent();
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // 根据包名打开对应的设置界面
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        //必须加，否则跳转不过去
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }

                                    dialog.dismiss();
                                })
                                .create();
                        qmuiDialog.setCancelable(false);
                        qmuiDialog.show();
                    }
                }
                break;
            case R.id.fragment_device_notification_rl://消息通知
                // Opens without the idle check, unlike the other watch entries.
                showActivity(NotificationAppActivity.class);
                break;
            case R.id.fragment_device_update_rl://设备更新
                if (BleUtils.isDeviceIdle()) {
                    showActivity(DeviceOtaActivity.class);
                }
                break;
            case R.id.fragment_device_camera_rl://远程拍照
                if (BleUtils.isDeviceIdle()) {
                    if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        //表示已经获得权限了
                        showActivity(BaseCameraTakePhotoActivity.class);
                    } else {

                        // Without the camera permission the user is only offered the app's
                        // settings page; no in-place request is made here.
                        QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                                .setTitle(getString(R.string.permission_agin_title))
                                .setMessage(getString(R.string.take_photo_message))
                                .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                                .addAction(getString(R.string.go_set), (dialog, index) -> {
                                    // Flag set before leaving so onResume can open the camera if
                                    // the permission is granted in settings.
                                    isGoCamera = true;
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // 根据包名打开对应的设置界面
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    //必须加，否则跳转不过去
                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                    dialog.dismiss();
                                })
                                .create();
                        qmuiDialog.setCancelable(false);
                        qmuiDialog.show();
                    }
                }
                break;
            case R.id.fragment_device_health_setting_rl://健康设置
                if (BleUtils.isDeviceIdle()) {
                    showActivity(NewHealthSettingActivity.class);
                }
                break;
            case R.id.fragment_device_unbind_tv://解绑手环
                // Unbinding asks for confirmation first; nothing is cleared if the user cancels.
                QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                        .setTitle(R.string.hint_text)
                        .setMessage(R.string.unbind_device_text)
                        .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.text_confirm, (dialog, index) -> {
                            // Loader shown for the whole unbind; it is closed by the delayed job
                            // below, about three seconds later.
                            tipDialog.show();


                            //清空今日数据
                            DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date()));

                            // Drops the cached last heart-rate, blood-pressure and blood-oxygen
                            // readings so the next watch starts without them.
                            SpUtils.clearShareData("last_heart_rate");
                            SpUtils.clearShareData("last_blood_pressure");
                            SpUtils.clearShareData("last_blood_oxygen");


                            //清除ota升级数据
                            SpUtils.clearShareData("key_sf_ota_info");

                            // The record keeps its MAC and name; only bind is set false and the
                            // bind code emptied, which makes setConnect show the bind button.
                            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                            if (deviceBean != null) {
                                deviceBean.setBind(false);
                                deviceBean.setBindCode("");
                                SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                            }


                            // Local cleanup above does not depend on the watch; the link handling
                            // below does.
                            LogUtils.w("isConnect: " + MBleManager.getInstance().isConnect());
                                    // When connected the unbind command is written and the link
                                    // stays up for the delay; when not connected the link is
                                    // dropped at once.
                                    if (MBleManager.getInstance().isConnect()) {
                                        NotifyWriteUtils.getInstance().write(CommandUtils.sendUnbindDevice());
                                    }else {
                                        //手环未连接不等指令结果，直接断开链接
                                        MBleManager.getInstance().disconnect();
                                    }

                                    //延时3秒后断开连接
                                    handler.postDelayed(() -> {
                                        // After 3000 ms the link is dropped whether or not the
                                        // watch answered, the unbind event is broadcast (this
                                        // fragment also receives it and redraws), the header is
                                        // redrawn and the loader closed; onDestroy removes this
                                        // job if the fragment goes first.
                                        ToastTool.showNormalLong(mActivity, getString(R.string.text_unbind_bluetooth_3));
                                        //断开链接
                                        MBleManager.getInstance().disconnect();
                                        //通知解绑设备
                                        EventBus.getDefault().post("event_unbind_device");
                                        setConnect();
                                        tipDialog.dismiss();
                                    }, 3000);
                            // Only the confirm dialog closes here; the loader stays up until the
                            // delayed job runs.
                            dialog.dismiss();
                        })
                        .create();
                qmuiDialog.show();
                break;
            default:
                break;
        }
    }


    /**
     * 检查扫描权限
     */
    private void checkScanPermission(boolean notCheckConnect) {
        //定位权限
        boolean isLocPermission = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Below Android 12 fine location alone decides whether scanning may start.
        boolean isPermission = isLocPermission;
        //android12后蓝牙扫描权限 BLUETOOTH_SCAN为必要，不申请则无法操作蓝牙
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and later the chained checks make isPermission true only when
            // location, scan and connect are all granted, e.g. location and scan granted but
            // connect denied gives false.
            boolean isBluScanPermission = (isLocPermission && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED);
            //android12后蓝牙连接权限
            boolean isBluConnectPermission = (isBluScanPermission && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED);
            isPermission = isBluConnectPermission;
        }
        if (isPermission) {
            // true goes through startSearch, which shows a toast instead of the scan screen when
            // already connected.
            if (notCheckConnect) {
                startSearch(notCheckConnect);
            } else {
                // While connected nothing happens; otherwise a running scan and any pending
                // connection are stopped so the scan screen starts with the manager idle.
                if (!MBleManager.getInstance().isConnect()) {
                    if (MBleManager.getInstance().isScanning()) {
                        MBleManager.getInstance().stopScan();
                    }
                    if (MBleManager.getInstance().isConnecting()) {
                        MBleManager.getInstance().disconnect();
                    }
                    showActivity(BleScanActivity.class);
                }
            }
        } else {
            // The message names the Bluetooth permissions on Android 12 and later, and location on
            // older versions.
            String message = getString(R.string.permission_no_location_msg);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                message = getString(R.string.dialog_msg_permission_ble_android12);
            }
            QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                    .setTitle(getString(R.string.permission_not_obtained))
                    .setMessage(message)
                    .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                    .addAction(getString(R.string.go_set), (dialog, index) -> {
                        // In-place request uses code 1001 and asks for location, plus Bluetooth
                        // scan and connect on Android 12 and later; otherwise the app's settings
                        // page opens.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            List<String> permList = new ArrayList<>();
                            permList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                permList.add(Manifest.permission.BLUETOOTH_SCAN);
                                permList.add(Manifest.permission.BLUETOOTH_CONNECT);
                            }
                            // toArray into an array of the list's size copies the permissions in
                            // list order.
                            String[] perms = new String[permList.size()];
                            permList.toArray(perms);
                            //权限申请
                            requestPermissions(perms, 1001);
                        } else {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // 根据包名打开对应的设置界面
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            //必须加，否则跳转不过去
                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                        dialog.dismiss();
                    })
                    .create();
            qmuiDialog.setCancelable(false);
            qmuiDialog.show();
        }
    }

    /**
     * With notCheckConnect false, a connection attempt in progress only triggers a toast; with
     * true that check is skipped and a pending connection is torn down before the scan screen
     * opens. An existing connection gives a toast instead of scanning.
     */
    private void startSearch(boolean notCheckConnect) {
        boolean isGoScan = true;
        if (!notCheckConnect) {
            MBleManager mBleManager = MBleManager.getInstance();
            if (mBleManager.isConnecting()) {
                ToastTool.showNormalShort(getActivity(), getString(R.string.connectting_text));
                isGoScan = false;
            }
        }
        if (isGoScan) {
            if (!MBleManager.getInstance().isConnect()) {
                if (MBleManager.getInstance().isScanning()) {
                    MBleManager.getInstance().stopScan();
                }
                if (MBleManager.getInstance().isConnecting()) {
                    MBleManager.getInstance().disconnect();
                }
                showActivity(BleScanActivity.class);
            } else {
                ToastTool.showNormalShort(getActivity(), getString(R.string.text_bracelet_connect));
            }
        }
    }


    //////////////////////////////////////////////////////////////////////设置//////////////////////////////////////////////////////////////////

    /**
     * 设置项列表数据
     */
    private List<DeviceFunBean> getDeviceFunctionList() {
        // Feature flags are read straight from AppConfig, so they must be set before this runs.
        DeviceFunEvent deviceFun = AppConfig.getInstance().getDeviceFun();
        // Tiles are added in display order: nine always appear, while DND, alarm, contacts and
        // wallet each depend on a flag, so the grid holds 9 to 13 tiles, e.g. 11 (three rows of
        // four) when only DND and alarm are supported.
        List<DeviceFunBean> mData = new ArrayList<>();

        //查找设备
        mData.add(new DeviceFunBean(DeviceFunction.FIND_DEVICE, getString(R.string.tv_setting_find_device)));
        //同步时间
        mData.add(new DeviceFunBean(DeviceFunction.SYNC_TIME, getString(R.string.text_sync_time)));
        //抬手亮屏
        mData.add(new DeviceFunBean(DeviceFunction.RAISE_TO_WAKE, getString(R.string.set_basic_hand_bright)));
        //勿扰模式
        if (deviceFun.isSupportDND()) {
            mData.add(new DeviceFunBean(DeviceFunction.DND, getString(R.string.disturb_mode_text)));
        }
        //远程拍照
        mData.add(new DeviceFunBean(DeviceFunction.REMOTE_PHOTO, getString(R.string.text_remote_control_camera)));
        //闹钟设置
        if (deviceFun.isSupportAlarm()) {
            mData.add(new DeviceFunBean(DeviceFunction.ALARM_SETTING, getString(R.string.text_alarm_setting)));
        }
        //通讯录
        if (deviceFun.isSupportContact()) {
            mData.add(new DeviceFunBean(DeviceFunction.CONTACT, getString(R.string.text_phone_book)));
        }
        //语言设置
        mData.add(new DeviceFunBean(DeviceFunction.LANGUAGE_SETTING, getString(R.string.text_device_language)));
        //支持钱包
        if (deviceFun.isSupportQrCode()) {
            mData.add(new DeviceFunBean(DeviceFunction.WALLET, getString(R.string.text_wallet)));
        }

        //天气推送
        mData.add(new DeviceFunBean(DeviceFunction.PUSH_WEATHER, getString(R.string.text_push_weather)));

        //NFC功能
        mData.add(new DeviceFunBean(DeviceFunction.NFC, "NFC"));

        //恢复出厂设置
        mData.add(new DeviceFunBean(DeviceFunction.RESTORE_FACTORY, getString(R.string.tv_setting_restore_factory)));

        //省电模式
        mData.add(new DeviceFunBean(DeviceFunction.POWER_SAVING, getString(R.string.text_power_saving)));

        return mData;
    }


    /**
     * Current picker rows; the handler maps the chosen position back to a name through this list,
     * so it must not change between showing the picker and its answer.
     */
    private final List<String> itemMoreSettingData = new ArrayList<>();


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFunction(DeviceFunEvent deviceFunEvent) {
        // Redraws the header; the grid is rebuilt by setDeviceFun, which receives the same event.
        setConnect();
    }


    /**
     * Language code waiting for the watch's confirmation, -1 meaning none; settingResult with key
     * 1 copies it into the cached settings on success and resets it.
     */
    private int languageCode = -1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFun(DeviceFunEvent deviceFun) {
        // Rebuilds the tiles from the flags held in AppConfig, not from the event passed in.
        functionAdapter.setList(getDeviceFunctionList());
    }

    /**
     * 设置项点击. The rows that the tab also shows go through their own click handling.
     */
    private void onFunctionClick(DeviceFunction function) {
        switch (function) {
            case FIND_DEVICE:
                // Idle check plus the flag let only one find command run at a time.
                if (BleUtils.isDeviceIdle() && !isFindBracelet) {
                    isFindBracelet = true;
                    // Timeout queued before the write, so the guard expires after 2500 ms even if
                    // no answer arrives.
                    handler.sendEmptyMessageDelayed(FIND_BRACELET_TIMEOUT, 2500);
                    NotifyWriteUtils.getInstance().write(CommandUtils.findWatch());
                }
                break;
            case RAISE_TO_WAKE:
            case DND:
                // "value" 0 is raise-to-wake, anything else do-not-disturb.
                Intent intent = new Intent(mActivity, DNDRaiseActivity.class);
                // Both tiles share one screen, told apart by extras: DND sends value 1 with the
                // DND title, raise-to-wake sends 0 with its own title.
                intent.putExtra("value", function == DeviceFunction.DND ? 1 : 0);
                intent.putExtra("title", function == DeviceFunction.DND ? R.string.disturb_mode_text : R.string.set_basic_hand_bright);
                startActivity(intent);
                break;
            case REMOTE_PHOTO:
                // Reuses the camera branch of onClick with its idle and permission checks; getView
                // must be non-null, as it is while the grid is on screen.
                onClick(getView().findViewById(R.id.fragment_device_camera_rl));
                break;
            case ALARM_SETTING:
                // Alarm reuses its bound row, so the alarm branch's idle check applies.
                onClick(alarmRl);
                break;
            case CONTACT:
                onClick(getView().findViewById(R.id.fragment_device_phone_book_rl));
                break;
            case LANGUAGE_SETTING:
                // "Follow system" first, then the watch's languages; the handler stores the choice
                // as key_language_auto.
                if (BleUtils.isDeviceIdle()) {
                    itemMoreSettingData.clear();
                    itemMoreSettingData.add(getString(R.string.text_follow_system));
                    if (AppConfig.getInstance().getDeviceSettingInfo().getLanguageList() != null) {
                        itemMoreSettingData.addAll(AppConfig.getInstance().getDeviceSettingInfo().getLanguageList());
                    } else {
                        itemMoreSettingData.add(getString(R.string.set_format_language_en));
                        itemMoreSettingData.add(getString(R.string.text_simple_chinese));
                        itemMoreSettingData.add(getString(R.string.text_traditional_chinese));
                    }
                    // Preselected row is follow-system while key_language_auto is true, its
                    // default; otherwise the language_arr name at the stored index if in range,
                    // e.g. stored 2 preselects the array's third name.
                    String str = itemMoreSettingData.get(0);
                    int language = AppConfig.getInstance().getDeviceSettingInfo().getLanguage();
                    if (!(boolean) SpUtils.getData("key_language_auto", true) && language < languageList.size()) {
                        str = languageList.get(language);
                    }
                    // The dialog answers through handler with what SELECT_LANGUAGE_CODE.
                    ChooserUtils.showSingleDialog(mActivity, getString(R.string.set_format_language), SELECT_LANGUAGE_CODE, handler, str,
                            itemMoreSettingData, AppConfig.getInstance().getSkinType());
                }
                break;
            case SYNC_TIME:
            case WALLET:
            case RESTORE_FACTORY:
                // These three tiles open the same settings screen.
                showActivity(DeviceSettingActivity.class);
                break;
            case PUSH_WEATHER:
                // The home tab fetches the weather again and sends it; the watch's answer closes
                // the loader in weatherSetResult.
                if (BleUtils.isDeviceIdle() && AppConfig.getInstance().getNetWeatherBean() != null) {
                    tipDialog.show();
                    // Handled by another subscriber of string events; the resulting
                    // WeatherSetEvent closes the loader in weatherSetResult.
                    EventBus.getDefault().post("event_get_weather_info");
                }
                break;
            case NFC:
                showActivity(NfcActivity.class);
                break;
            case POWER_SAVING:
                showActivity(PowerSavingActivity.class);
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent settingEvent) {
        // Keys 1, 13, 10, 8 and 19 each close the loader and toast success or failure; 1, 10 and
        // 19 also update cached settings, and any other key is ignored.
        if (settingEvent.getKey() == 1) {
            tipDialog.dismiss();
            ToastTool.showNormalShort(mActivity, settingEvent.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
            if (settingEvent.isSuccess()) {
                // The pending code is applied only on success and then reset, so a later key-1
                // answer does not apply it again; after a failure it stays pending.
                if (languageCode != -1) {
                    AppConfig.getInstance().getDeviceSettingInfo().setLanguage(languageCode);
                    languageCode = -1;
                }
            }
        } else if (settingEvent.getKey() == 13) {
            tipDialog.dismiss();
            ToastTool.showNormalShort(mActivity, settingEvent.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
        } else if (settingEvent.getKey() == 10) {
            tipDialog.dismiss();
            ToastTool.showNormalShort(mActivity, settingEvent.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
            int wearPosition = AppConfig.getInstance().getDeviceSettingInfo().getWearing();
            // The cached wearing value is flipped after every key-10 answer: 2 becomes 1, and 1 or
            // any other value becomes 2.
            wearPosition = wearPosition == 2 ? 1 : 2;
            AppConfig.getInstance().getDeviceSettingInfo().setWearing(wearPosition);
        } else if (settingEvent.getKey() == 8) {
            // Key-8 answers that arrive while no loader is showing are dropped without a toast.
            if (!tipDialog.isShowing()) {
                return;
            }
            tipDialog.dismiss();
            ToastTool.showNormalShort(mActivity, settingEvent.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
        } else if (settingEvent.getKey() == 19) {
            tipDialog.dismiss();
            ToastTool.showNormalShort(mActivity, settingEvent.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
            if (settingEvent.isSuccess()) {
                // Stores the wheel's current index, the same value written when confirm was
                // tapped.
                AppConfig.getInstance().getDeviceSettingInfo().setProfile(profileLoop.getSelectedItem());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weatherSetResult(WeatherSetEvent deviceFun) {
        // Ignored when no loader is showing, so only a push started from the weather tile produces
        // a toast here.
        if (!tipDialog.isShowing()) {
            return;
        }
        tipDialog.dismiss();
        ToastTool.showNormalShort(mActivity, deviceFun.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
    }

    @Override
    public void onDestroy() {
        // The non-cancelable loader is closed so it is not left open over a destroyed fragment.
        if (tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // Removes the pending find timeout, unbind job and delayed refresh so none of them touch
        // views after destruction.
        handler.removeCallbacksAndMessages(null);
        // Unregistering pairs with init; without it EventBus and the BLE manager would keep
        // calling into this dead fragment.
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        super.onDestroy();
    }

    @Override
    public void onStartConnect() {
        // A new connection attempt ends any find-watch wait.
        isFindBracelet = false;
    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onDisConnected() {
        // A disconnect ends any wait for an answer, so the loader closes, the find guard clears
        // and the header is redrawn without the battery icon.
        if (tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        isFindBracelet = false;
        setConnect();
    }



    @Override
    public void onNotifySuccess(String uuid) {
        // A successful notify subscription also ends any find-watch wait.
        isFindBracelet = false;
    }

    @Override
    public void onNotifyFail(String uuid) {

    }


    /**
     * Filled from R.array.language_arr in init; read by the picker and the handler.
     */
    private List<String> languageList;


    private void setDeviceBattery() {
        // Draws only while the icon is visible, which setConnect allows only when connected.
        if (batteryImg.getVisibility() == View.VISIBLE) {
            if (AppConfig.getInstance().getDeviceFun() != null) {
                if (AppConfig.getInstance().getBatteryBean() != null) {
                    int battery = AppConfig.getInstance().getBatteryBean().getBattery();
                    // Level maps to six icons: above 84, 70 to 84, 50 to 69, 30 to 49, 10 to 29,
                    // and 9 or less; e.g. 72 picks icon 5 and 9 picks icon 1. Missing feature
                    // flags or battery reading leave the icon unchanged.
                    if (battery > 84) {
                        batteryImg.setImageResource(R.mipmap.icon_device_battery_6);
                    } else if (battery > 69) {
                        batteryImg.setImageResource(R.mipmap.icon_device_battery_5);
                    } else if (battery > 49) {
                        batteryImg.setImageResource(R.mipmap.icon_device_battery_4);
                    } else if (battery > 29) {
                        batteryImg.setImageResource(R.mipmap.icon_device_battery_3);
                    } else if (battery > 9) {
                        batteryImg.setImageResource(R.mipmap.icon_device_battery_2);
                    } else {
                        batteryImg.setImageResource(R.mipmap.icon_device_battery_1);
                    }
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //扫码返回
        if (requestCode == REQUEST_SCAN_QRCODE && -1 == resultCode) {
            // Only a successful result that carries data is handled; a cancelled scan does
            // nothing.
            if (data != null) {
                String scanResult = data.getStringExtra("scanResult");
                if (TextUtils.isEmpty(scanResult)) {
                    ToastTool.showNormalLong(mActivity, getString(R.string.text_qrcode_cannot_recognize));
                } else {
                    //条码信息
                    if (scanResult.startsWith("LE") && scanResult.length() > 20) {//检查开头与长度
                        // Accepts codes starting with LE and longer than 20 characters, then keeps
                        // characters 3 to 19, 17 in all, the length of a colon-separated MAC such
                        // as AA:BB:CC:DD:EE:FF.
                        String deviceMac = scanResult.substring(3, 20);
                        LogUtils.e("deviceMac: " + deviceMac);
                        if (!TextUtils.isEmpty(deviceMac)) {//根据指定的条形码连接设备
                            // Kept so onDeviceBindSuccess can save this address once the bind
                            // succeeds.
                            scanMac = deviceMac;
                            if (connectStatesDialog == null) {
                                initConnectStatesDialog();
                            }
                            // Dialog shown in the connecting state before the connect call, so the
                            // bind and fail events have something to update.
                            connectStatesDialog.show();
                            connectStatesDialog.setConnectStates(ConnectStatesDialog.STATUS_CONNECTING);
                            // Any scan or pending connection is stopped so the manager connects
                            // only to the scanned address.
                            if (MBleManager.getInstance().isScanning()) {
                                MBleManager.getInstance().stopScan();
                            }

                            if (MBleManager.getInstance().isConnecting()) {
                                MBleManager.getInstance().disconnect();
                            }

                            MBleManager.getInstance().connect(deviceMac);
                        } else {
                            ToastTool.showNormalLong(mActivity, getString(R.string.text_wrong_qrcode));
                        }
                    } else {
                        ToastTool.showNormalLong(mActivity, getString(R.string.text_wrong_qrcode));
                    }
                }
            }
        }

    }

    private void initConnectStatesDialog() {
        connectStatesDialog = new ConnectStatesDialog(mActivity);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceBindSuccess(String msg) {
        // One subscriber takes every string event, told apart by value.
        if ("event_device_bind_success".equals(msg)) {
            // The binding is saved only while the dialog opened by a scanned code is showing: a
            // new record is made, or the existing one gets the scanned MAC, a cleared name and
            // bound set true.
            if (connectStatesDialog != null && connectStatesDialog.isShowing()) {
                DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                if (deviceBean == null) {
                    deviceBean = new DeviceBean(scanMac, null, true);
                    SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                } else {
                    deviceBean.setMac(scanMac);
                    // Name cleared so setConnect falls back to the BLE manager's name until a name
                    // read saves a new one.
                    deviceBean.setName(null);
                    deviceBean.setBind(true);
                    SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                }
                connectStatesDialog.setConnectStates(ConnectStatesDialog.STATUS_CONNECT_SUCCESS);
                // MAC cleared once saved; the header refresh that follows runs 1000 ms later on
                // every bind-success event, even when no dialog was showing.
                scanMac = null;
            }
            //延时刷新界面
            handler.postDelayed(() -> setConnect(), 1000);
        } else if (msg.equals("event_device_connect_fail")) {
            // A failed connect clears the scanned MAC and marks the dialog failed if it exists.
            scanMac = null;
            if (connectStatesDialog != null) {
                connectStatesDialog.setConnectStates(ConnectStatesDialog.STATUS_CONNECT_FAIL);
            }
        } else if (msg.equals("event_refresh_device_battery")) {
            setDeviceBattery();
        } else if (msg.equals("event_unbind_device")) {
            // Also received when this fragment's own unbind job posts the event.
            setConnect();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 1003, the contacts prompt, is acted on: if its first result is granted the
        // contacts screen opens.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 1003) {
            showActivity(ContactActivity.class);
        }

    }

    /**
     * Bound to the main looper, so messages and posted jobs all run on the UI thread; onDestroy
     * clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            if (msg.what == FIND_BRACELET_TIMEOUT) {
                isFindBracelet = false;
            } else if (msg.what == SELECT_LANGUAGE_CODE) {
                // obj carries the picked row index into itemMoreSettingData.
                int position = (int) msg.obj;
                String languageStr = itemMoreSettingData.get(position);
                if (BleUtils.isDeviceIdle()) {
                    // Follow-system is matched by its display text; it turns key_language_auto on
                    // and maps the phone's language to a code via DeviceLanguageUtils.
                    if (languageStr.equals(getString(R.string.text_follow_system))) {
                        //跟随系统设置
                        SpUtils.saveData("key_language_auto", true);
                        String phoneLanguage = PhoneDeviceUtil.getSystemLanguage();
                        languageCode = DeviceLanguageUtils.getLanguageCode(phoneLanguage);
                    } else {
                        SpUtils.saveData("key_language_auto", false);
                        // Any other row turns auto mode off and uses the name's index in
                        // language_arr as the code.
                        languageCode = languageList.indexOf(languageStr);
                    }
                    // No loader is shown for this write; settingResult with key 1 stores
                    // languageCode in the cached settings if the watch accepts.
                    NotifyWriteUtils.getInstance().write(CommandUtils.setLanguage(languageCode));
                }
            }
        }
    };
}
