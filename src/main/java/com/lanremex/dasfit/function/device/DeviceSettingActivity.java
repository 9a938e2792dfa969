/*
 * Shows and changes a watch's settings. Wear hand, language and 12/24-hour state are read from
 * AppConfig's stored setting info and shown. When the user changes one, a BLE command is written
 * through NotifyWriteUtils, and the values are copied back into AppConfig only when a
 * DeviceSettingEvent reports success. Choice dialogs answer through the main-thread handler, with
 * the request code in msg.what and the picked index in msg.obj. EventBus events refresh the labels
 * and show or hide rows by device feature, and most actions are gated on BleUtils.isDeviceIdle.
 * Remote control asks for camera permission before opening the photo screen.
 */
package com.lanremex.dasfit.function.device;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import basecamera.module.activity.BaseCameraTakePhotoActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.MyApp;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.bean.DeviceSettingInfoBean;
import com.lanremex.dasfit.ble.listener.BleStateListener;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.event.DeviceFunEvent;
import com.lanremex.dasfit.event.DeviceSettingEvent;
import com.lanremex.dasfit.function.qrcode.activity.DeviceQrCodeActivity;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.ChooserUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * 功 能：设置界面
 **/
public class DeviceSettingActivity extends BaseActivity implements PermissionCallback, BleStateListener {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.setting_unbind_device_rl)
    RelativeLayout unbindDeviceSkinTv;
    @BindView(R.id.iv_heart_rate_switch)
    ImageView hrAutoMeasureSkinIcon;
    @BindView(R.id.rl_heart_rate_switch)
    RelativeLayout hrAutoTest;
    @BindView(R.id.device_setting_qr_code_rl)
    RelativeLayout qrCodeRl;//二维码radio
    @BindView(R.id.device_setting_power_saving_cb)
    CheckBox powerSavingCb;//省电模式

    @BindView(R.id.iv_setting_wearing_way)
    ImageView wearTypeSkinIcon;
    @BindView(R.id.iv_setting_language)
    ImageView languageSkinIcon;
    @BindView(R.id.iv_message_remind)
    ImageView messageRemindSkinIcon;
    @BindView(R.id.iv_remote_control)
    ImageView remoteControlSkinIcon;
    @BindView(R.id.iv_setting_restore_factory)
    ImageView resetSkinIcon;
    @BindView(R.id.iv_setting_system_time)
    ImageView syncSysTimeSkinIcon;

    //睡眠
    @BindView(R.id.iv_sleep_monitoring_switch)
    ImageView sleepMonitorkinIcon;
    @BindView(R.id.rl_sleep_monitoring_switch)
    RelativeLayout sleepSettingRl;

    //设置久坐提醒
    @BindView(R.id.rl_sedentary_remind)
    RelativeLayout sedentaryRemindRl;
    @BindView(R.id.iv_sedentary_remind)
    ImageView sedentaryRemindSkinIcon;

    //24小时设置
    @BindView(R.id.rl_setting_hour_unit)
    RelativeLayout hourUnitRl;
    @BindView(R.id.cb_setting_hour_unit)
    CheckBox hourUnitCb;
    @BindView(R.id.tv_setting_language2)
    TextView tv_setting_language2;
    @BindView(R.id.tv_setting_wearing_way2)
    TextView tv_setting_wearing_way2;
    /**
     * Created lazily on the first request, or on a permission result after recreation, and then
     * reused with the info it was built with.
     */
    private YCPermissionRequester ycPermissionRequester = null;

    /**
     * Snapshot of AppConfig's setting info, refreshed by initShow and setSwitchStates; the
     * language dialog takes its options from it when the device supplied a list.
     */
    private DeviceSettingInfoBean settingInfo;

    /**
     * Shared by both choice dialogs: it is cleared and refilled just before a dialog opens, and
     * the handler reads the picked label from it by position, so it must match the list that
     * dialog showed.
     */
    private List<String> itemMoreSettingDatas = new ArrayList<>();
    /**
     * Sent and saved as wearing code 1 when true and 2 when false.
     */
    private boolean isLeft = true;//是否是左手佩戴
    /**
     * Index into languageList, the language_arr resources; this is the value sent with setLanguage
     * and saved on success.
     */
    private int languageCode = 0;//语言类型 0-英文 1-中文

    /**
     * Picks the theme, the title colour, the page background and the dialog style; in
     * beforeContent only 0 and 1 set a theme.
     */
    private int skinType = 0;//0-黑色主题，1-白色主题

    /**
     * Request codes handed to ChooserUtils, which come back as msg.what.
     */
    private static final int SELECT_LANGUAGE_CODE = 1004;
    private static final int SELECT_WEAR_WAY_CODE = 1005;

    private List<String> languageList;

    /**
     * 处理选择弹窗返回的结果
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SELECT_LANGUAGE_CODE://语言
                    // msg.obj carries the boxed position of the picked row in
                    // itemMoreSettingDatas.
                    int position = (int) msg.obj;
                    // The command is written only while the device is idle. Otherwise nothing
                    // changes and nothing reaches the device.
                    if (BleUtils.isDeviceIdle()) {
                        tv_setting_language2.setText(itemMoreSettingDatas.get(position));
                        // The code sent is the picked label's index in language_arr, not its row
                        // position; e.g. picking "Traditional Chinese" at row 2 sends whatever
                        // index that label has in language_arr.
                        languageCode = languageList.indexOf(itemMoreSettingDatas.get(position));
                        // A manual pick stores false under "key_language_auto" before the command
                        // is written.
                        SpUtils.saveData("key_language_auto", false);
                        NotifyWriteUtils.getInstance().write(CommandUtils.setLanguage(languageCode));
                    }
                    break;
                case SELECT_WEAR_WAY_CODE://手环佩戴方式
                    position = (int) msg.obj;

                    // The label and isLeft change even when not connected; only the command write
                    // needs a connection.
                    tv_setting_wearing_way2.setText(itemMoreSettingDatas.get(position));
                    // Compared by label text, so a pick counts as left only when it equals the
                    // left-hand string.
                    isLeft = itemMoreSettingDatas.get(position).equals(getString(R.string.set_basic_left_hand));
                    if (isConnect())
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendWearing(isLeft ? 1 : 2));
                    break;
            }
        }
    };
    private QMUITipDialog tipDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_device_setting;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        // setTheme runs here, before the content view is set, so the theme applies to the inflated
        // layout.
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else if (skinType == 1) {
            setTheme(R.style.NoTitleTheme_Light);
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and above the light skin asks for dark status-bar icons and a layout
                // that extends under the status bar.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    protected void init() {
        // The title is white on the dark skin and uses the light title colour otherwise.
        tb_title.setTitle(R.string.tv_more_setting, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_back_black);
        tb_title.setTitleBg(R.color.trans);
        EventBus.getDefault().register(this);
        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        // languageList must be filled before initShow, because setSwitchStates indexes into it.
        languageList = Arrays.asList(getResources().getStringArray(R.array.language_arr));
        // Applies the stored feature set at start; later DeviceFunEvent posts update the rows
        // again.
        setDeviceFun(AppConfig.getInstance().getDeviceFun());
        initShow();
        initClick();
        // Non-cancelable loading dialog used while unbinding and restoring factory settings.
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);
        // Registered here and removed in onDestroy; every callback of the listener is empty.
        MBleManager.getInstance().addConnectStateListener(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops pending delayed runnables (the 3 s unbind finish and the 13 s restore finish) so
        // they do not run after destroy.
        handler.removeCallbacksAndMessages(null);
        MBleManager.getInstance().removeConnectStateListener(this);
        super.onDestroy();
    }

    /**
     * 初始化显示
     */
    private void initShow() {
        settingInfo = AppConfig.getInstance().getDeviceSettingInfo();
        isLeft = settingInfo.getWearing() == 1;
        languageCode = settingInfo.getLanguage();

        hourUnitCb.setChecked(settingInfo.getSetting24Hour() == 1);
        // Calls the event handler directly with its key to fill the language and wear labels and
        // the 24-hour box.
        setSwitchStates("set_setting_states");

        //是否省电
        powerSavingCb.setChecked((boolean) SpUtils.getData("power_saving", false));
    }


    private void initClick() {

        //省电设置
        powerSavingCb.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            // Power saving stays local: it is saved and applied to the application, and no command
            // is written.
            SpUtils.saveData("power_saving", isChecked);
            MyApp.getApplication().setPowerSavingOn(isChecked);

        }));

        hourUnitCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // set24Hour sends 1 for the 24-hour format and 0 otherwise; while the device is busy,
            // the box is set back to its previous state and nothing is sent.
            if (BleUtils.isDeviceIdle()) {
                NotifyWriteUtils.getInstance().write(CommandUtils.set24Hour(isChecked ? 1 : 0));
            } else {
                hourUnitCb.setChecked(!isChecked);
            }
        });
    }


    @OnClick({R.id.rl_setting_wearing_way, R.id.setting_ota_rl, R.id.rl_setting_language, R.id.rl_setting_restore_factory, R.id.device_setting_qr_code_rl,
            R.id.rl_setting_system_time, R.id.rl_remote_control, R.id.rl_message_remind, R.id.rl_heart_rate_switch, R.id.setting_unbind_device_rl,
            R.id.rl_sleep_monitoring_switch, R.id.rl_sedentary_remind})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.setting_unbind_device_rl://解绑设备
                new QMUIDialog.MessageDialogBuilder(this).setTitle(R.string.hint_text).setMessage(R.string.unbind_device_text)
                        .addAction(R.string.cancenl, ((dialog, which) -> dialog.dismiss()))
                        .addAction(R.string.text_confirm, ((dialog, which) -> {
                            // Order of unbind: show loading, clear local data, mark the stored
                            // device unbound, then reach the device and finish after a delay.
                            tipDialog.show();

                            //清除今日历史数据
                            DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date()));

                            SpUtils.clearShareData("last_heart_rate");
                            SpUtils.clearShareData("last_blood_pressure");
                            SpUtils.clearShareData("last_blood_oxygen");
                            DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                            // With no stored DEVICE_INFO there is no bind flag or bind code to
                            // reset.
                            if (bean != null) {
                                bean.setBind(false);
                                bean.setBindCode("");
                                SpUtils.saveJsonData("DEVICE_INFO", bean);
                            }

                            LogUtils.w("isConnect: " + MBleManager.getInstance().isConnect());
                            //发送unbind命令到蓝牙
                            if (MBleManager.getInstance().isConnect()) {
                                NotifyWriteUtils.getInstance().write(CommandUtils.sendUnbindDevice());
                            } else {
                                MBleManager.getInstance().disconnect();
                            }
                            // The unbind row is hidden at once, so it cannot be tapped again
                            // during the 3000 ms wait.
                            unbindDeviceSkinTv.setVisibility(View.GONE);
                            handler.postDelayed(() -> {
                                ToastTool.showNormalLong(this, getString(R.string.text_unbind_bluetooth_3));
                                MBleManager.getInstance().disconnect();
                                // This String event also reaches this activity's setSwitchStates
                                // subscriber, which ignores it because it only reacts to
                                // "set_setting_states".
                                EventBus.getDefault().post("event_unbind_device");
                                tipDialog.dismiss();
                                finish();
                            }, 3000);
                            dialog.dismiss();
                        })).create().show();
                break;
            case R.id.setting_ota_rl://手表OTA
                if (BleUtils.isDeviceIdle()) {
                    showActivity(DeviceOtaActivity.class);
                }
                break;
            case R.id.rl_setting_wearing_way://佩戴方式
                if (BleUtils.isDeviceIdle()) {
                    itemMoreSettingDatas.clear();
                    itemMoreSettingDatas.add(getString(R.string.set_basic_left_hand));
                    itemMoreSettingDatas.add(getString(R.string.set_basic_right_hand));
                    // The current hand is preselected: row 0 when isLeft, row 1 otherwise.
                    ChooserUtils.showSingleDialog(this, getString(R.string.set_basic_wearing_way),
                            SELECT_WEAR_WAY_CODE, handler, isLeft ? itemMoreSettingDatas.get(0) : itemMoreSettingDatas.get(1), itemMoreSettingDatas,
                            skinType);
                }
                break;
            case R.id.rl_setting_language://语言设置
                if (BleUtils.isDeviceIdle()) {
                    itemMoreSettingDatas.clear();
                    // The language list reported by the device is used when present; otherwise
                    // three built-in labels are offered.
                    if (settingInfo != null && settingInfo.getLanguageList() != null) {
                        itemMoreSettingDatas.addAll(settingInfo.getLanguageList());
                    } else {
                        itemMoreSettingDatas.add(getString(R.string.set_format_language_en));
                        itemMoreSettingDatas.add(getString(R.string.text_simple_chinese));
                        itemMoreSettingDatas.add(getString(R.string.text_traditional_chinese));
                    }
                    String str = itemMoreSettingDatas.get(0);
                    LogUtils.e("getLanguage == " + AppConfig.getInstance().getDeviceSettingInfo().getLanguage());
                    // The preselected label is language_arr at the stored index, with row 0 as the
                    // fallback when the index is out of range; e.g. stored 1 with three entries
                    // preselects languageList.get(1).
                    if (AppConfig.getInstance().getDeviceSettingInfo().getLanguage() >= 0 && AppConfig.getInstance().getDeviceSettingInfo().getLanguage() < languageList.size()) {
                        str = languageList.get(AppConfig.getInstance().getDeviceSettingInfo().getLanguage());
                    }
                    ChooserUtils.showSingleDialog(this, getString(R.string.set_format_language), SELECT_LANGUAGE_CODE, handler, str, itemMoreSettingDatas, skinType);
                }
                break;
            case R.id.rl_setting_restore_factory://恢复出场设置
                if (BleUtils.isDeviceIdle()) {
                    new QMUIDialog.MessageDialogBuilder(this).setTitle(R.string.hint_text).setMessage(R.string.restore_factory_text)
                            .addAction(R.string.cancenl, ((dialog, which) -> dialog.dismiss()))
                            .addAction(R.string.text_confirm, ((dialog, which) -> {
                                // The command is sent only when connected, and then the loading
                                // dialog stays up for 13000 ms before the screen closes; when not
                                // connected the confirm only closes the dialog.
                                if (isConnect()) {
                                    NotifyWriteUtils.getInstance().write(CommandUtils.sendRestoreFactory());
                                    tipDialog.show();
                                    handler.postDelayed(() -> {
                                        tipDialog.dismiss();
                                        finish();
                                    }, 13000);
                                }
                                dialog.dismiss();
                            })).create().show();
                }
                break;
            case R.id.rl_setting_system_time://同步系统时间
                if (BleUtils.isDeviceIdle()) {
                    // This dialog stays up until settingResult gets key 8, which cancels it and
                    // shows the result.
                    dialog.show();
                    NotifyWriteUtils.getInstance().write(CommandUtils.sendSystemTime());
                }
                break;
            case R.id.rl_remote_control://遥控设置
                if (BleUtils.isDeviceIdle()) {
                    // The camera screen opens from onGetAllPermission once camera permission is
                    // granted.
                    requestCameraPermission();
                }
                break;
            case R.id.rl_message_remind://消息提醒设置
                // The message reminder and QR code screens open without the idle check.
                showActivity(NotificationAppActivity.class);
                break;
            case R.id.rl_heart_rate_switch://心率监测开关
                if (BleUtils.isDeviceIdle()) {
                    showActivity(HeartRateTestActivity.class);
                }
                break;
            case R.id.device_setting_qr_code_rl://二维码界面
                showActivity(DeviceQrCodeActivity.class);
                break;
            case R.id.rl_sleep_monitoring_switch://睡眠监测
            // The sleep and sedentary rows both open the same health settings screen.
            case R.id.rl_sedentary_remind://久坐提醒
                showActivity(HealthSettingActivity.class);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the unbind row shows only while a stored device bean exists and
        // is marked bound.
        DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (bean != null && bean.isBind()) {
            unbindDeviceSkinTv.setVisibility(View.VISIBLE);
        } else {
            unbindDeviceSkinTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onDisConnected() {
    }

    @Override
    public void onConnectSuccess() {
    }

    @Override
    public void onNotifySuccess(String notifyName) {
    }


    @Override
    public void onNotifyFail(String notifyName) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Keys 0, 1, 10 and 13 share one path: any success saves all three local values
        // (languageCode, isLeft as 1/2, and the 24-hour box) into AppConfig, even when only one of
        // them changed.
        switch (event.getKey()) {
            case 0:
            case 1:
            case 10:
            case 13:
                ToastTool.showNormalShort(this, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
                if (event.isSuccess()) {
                    DeviceSettingInfoBean bean = AppConfig.getInstance().getDeviceSettingInfo();
                    bean.setLanguage(languageCode);
                    bean.setWearing(isLeft ? 1 : 2);
                    bean.setSetting24Hour(hourUnitCb.isChecked() ? 1 : 0);
                    AppConfig.getInstance().setDeviceSettingInfo(bean);
                }
                break;
            case 8://同步系统时间
                // Key 8 is handled only while the time-sync dialog is showing; a result that
                // arrives with it closed shows no toast.
                if (!dialog.isShowing()) return;
                dialog.cancel();
                ToastTool.showNormalShort(this, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSwitchStates(String eventMsg) {
        // Only "set_setting_states" is handled; other String events, such as
        // "event_unbind_device", are ignored.
        if (eventMsg.equals("set_setting_states")) {
            settingInfo = AppConfig.getInstance().getDeviceSettingInfo();
            isLeft = settingInfo.getWearing() == 1;
            languageCode = settingInfo.getLanguage();
            // A stored code outside language_arr falls back to 0 so get does not throw.
            if (languageCode < 0 || languageCode >= languageList.size()) languageCode = 0;
            tv_setting_language2.setText(languageList.get(languageCode));

            // The wear label comes straight from the stored code: 1 shows left hand, any other
            // value shows right hand.
            tv_setting_wearing_way2.setText(getString(settingInfo.getWearing() == 1 ? R.string.set_basic_left_hand : R.string.set_basic_right_hand));
            //设置过的话显示按钮上次的状态
            hourUnitCb.setChecked(settingInfo.getSetting24Hour() == 1);
        }
    }

    public void requestCameraPermission() {
        // A fresh info is built on every call, but an existing requester keeps using the info it
        // was created with.
        requestPermission(buildCameraPermissionInfo());
    }

    private RequestPermissionInfo buildCameraPermissionInfo() {
        RequestPermissionInfo info = new RequestPermissionInfo();
        info.setPermissionArr(new String[]{Manifest.permission.CAMERA});
        info.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        info.setPermissionMessage(getString(R.string.take_photo_message));
        info.setPermissionCancelText(getString(android.R.string.cancel));
        info.setPermissionSureText(getString(android.R.string.ok));
        info.setAgainPermissionMessage(getString(R.string.take_photo_message));
        info.setAgainPermissionSureText(getString(android.R.string.ok));
        info.setAgainPermissionCancelText(getString(android.R.string.cancel));
        return info;
    }

    public void requestPermission(RequestPermissionInfo info) {
        // A null info is logged and the request is skipped.
        if (info == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(info);
        }
        // This activity is passed both as the host and as the callback that receives the outcome.
        ycPermissionRequester.requestPermission(this, this);
    }


    @Override
    public void onGetAllPermission() {
        showActivity(BaseCameraTakePhotoActivity.class);
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // The never-ask-again check runs only when the requester holds info with a non-empty
        // follow-up message.
        RequestPermissionInfo requestPermissionInfo = ycPermissionRequester.getPermissionInfo();
        if (requestPermissionInfo == null || TextUtils.isEmpty(requestPermissionInfo.getAgainPermissionMessage())) {
            return;
        }
        ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, list);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After recreation the requester may not exist yet, so it is rebuilt with camera info
        // before the result is handed to it.
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(buildCameraPermissionInfo());
        }
        ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFun(DeviceFunEvent event) {
        // A null event leaves every row as the layout set it.
        if (event == null) return;
        // The heart-rate row shows for any hrFun value of 1 or more, while the sleep row shows
        // only for a sleepSetting of exactly 1.
        hrAutoTest.setVisibility(event.getHrFun() >= 1 ? View.VISIBLE : View.GONE);
        sleepSettingRl.setVisibility(event.getSleepSetting() == 1 ? View.VISIBLE : View.GONE);
        hourUnitRl.setVisibility(event.isHave24Setting() ? View.VISIBLE : View.GONE);
        sedentaryRemindRl.setVisibility(event.isHaveSedentary() ? View.VISIBLE : View.GONE);
        qrCodeRl.setVisibility(event.isSupportQrCode()?View.VISIBLE:View.GONE);
    }

}
