/*
 * Hosts the app's five tab screens and coordinates the phone's side of a connected device: tab
 * switching, login renewal, find-phone alerts, remote camera requests and notification-access
 * prompts. onCreateMap builds or restores the tab fragments and shows the health tab. init then
 * registers receivers and listeners, loads user settings and, when a device is already connected,
 * starts a data sync. BLE callbacks (onNotifySuccess), foreground changes (onStatusChange) and
 * EventBus subscriber methods write commands through NotifyWriteUtils, gated by the shared
 * isNeedSync and isNotifyOpen flags. onResume renews the login on a schedule, and onDestroy
 * cancels the find-phone notification, disconnects and unregisters the receivers init registered.
 */
package com.lanremex.dasfit.function.home.activity;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import basecamera.module.activity.BaseCameraTakePhotoActivity;
import basecamera.module.cfg.CameraSateHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.sportmodule.SportConfigure;
import com.brirolor.sportmodule.bean.SportShowUserInfoBean;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.MyApp;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.aider.NPNotificationService;
import com.lanremex.dasfit.aider.NotificationMsgUtil;
import com.lanremex.dasfit.aider.PushAiderHelper;
import com.lanremex.dasfit.appstatus.AppStatusHelper;
import com.lanremex.dasfit.base.activity.BaseReconnectBlueActivity;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.enums.DataStatus;
import com.lanremex.dasfit.ble.ota.OTANotifyWriteUtils;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.ble.utils.SoundPlayUtil;
import com.lanremex.dasfit.enums.DataStorageType;
import com.lanremex.dasfit.event.DataSyncCompleteEvent;
import com.lanremex.dasfit.event.FindPhoneEvent;
import com.lanremex.dasfit.function.home.fragment.DeviceFragment;
import com.lanremex.dasfit.function.home.fragment.DialFragment;
import com.lanremex.dasfit.function.home.fragment.HomeFragment;
import com.lanremex.dasfit.function.home.fragment.MyFragment;
import com.lanremex.dasfit.function.home.fragment.SportFragment;
import com.lanremex.dasfit.function.login.activity.LoginActivity;
import com.lanremex.dasfit.function.userinfo.update.UpdateInfoUtils;
import com.lanremex.dasfit.function.userinfo.update.UserListener;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UUIDLoginBean;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.network.request.RequestUtils;
import com.lanremex.dasfit.observerModule.LevelUpdateHelper;
import com.lanremex.dasfit.receiver.LocaleChangeReceiver;
import com.lanremex.dasfit.receiver.NotificationDeleteReceiver;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.skin.SkinChangeHelper;
import com.lanremex.dasfit.utils.AppUpdateUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.database.bean.health.AllHistoryStepBean;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * Main screen hosting the tab fragments.
 */
public class MainActivity extends BaseReconnectBlueActivity implements PermissionCallback, CameraSateHelper.CameraCallback, UserListener , SkinChangeHelper.SkinChangeListener {

    /**
     * The five tab fragments stay added to one container for the activity's life; tabs switch only
     * by hide and show, never by replace.
     */
    private HomeFragment homeFragment;
    private SportFragment sportFragment;
    private DeviceFragment deviceFragment;
    private DialFragment dialFragment;
    private MyFragment myFragment;
    /**
     * Created on the first requestPermission call and then reused; its stored info drives the
     * never-ask-again handling in onPermissionsDenied.
     */
    private YCPermissionRequester ycPermissionRequester = null;
    /**
     * Time in ms of the last refresh done by the third branch of login(). It starts at 0, so the
     * first resume of this instance that reaches that branch always refreshes.
     */
    private long lastAddMemberTime;
    private LocaleChangeReceiver localeChangeReceiver;

    private NotificationManager notificationManager;
    /**
     * Built once in init by initFindPhoneNotification and reposted with the same id by every
     * find-phone event.
     */
    private Notification findPhoneNotification;
    /**
     * Only the newest find-phone dialog is kept. findPhoneSuccess dismisses the previous one
     * before building another, and status changes or a deleted notification dismiss it too.
     */
    private QMUIDialog findPhoneDialog;
    /**
     * A fixed id, so notify in findPhoneSuccess and every cancel call address the same single
     * notification.
     */
    private final int notificationId = 10011;
    @BindView(R.id.main_tab_health_iv)
    ImageView tabHealthIv;
    @BindView(R.id.main_tab_health_tv)
    TextView tabHealthTv;
    @BindView(R.id.main_tab_sport_iv)
    ImageView tabSportIv;
    @BindView(R.id.main_tab_sport_tv)
    TextView tabSportTv;
    @BindView(R.id.main_tab_dial_iv)
    ImageView tabDialIv;
    @BindView(R.id.main_tab_dial_tv)
    TextView tabDialTv;
    @BindView(R.id.main_tab_data_iv)
    ImageView tabDataIv;
    @BindView(R.id.main_tab_data_tv)
    TextView tabDataTv;
    @BindView(R.id.main_tab_my_iv)
    ImageView tabMyIv;
    @BindView(R.id.main_tab_my_tv)
    TextView tabMyTv;
    /**
     * Tab labels, filled in the same order as the indices 0 to 4 used by onClick and
     * changeIndicator.
     */
    private List<TextView> indicatorList = new ArrayList<>();

    @Override
    protected void onCreateMap(@Nullable Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        // Paired with unRegisterListener in onDestroy; skin changes then arrive in onSkinChange.
        SkinChangeHelper.getInstance().registerListener(this);
        setStatusBar();
        // With no saved state, all five fragments are new. After recreation the fragment manager
        // has already re-added the old fragments, and those must be reused, or a second copy would
        // be stacked into the container.
        if(savedInstanceState == null){
            homeFragment = new HomeFragment();
            sportFragment = new SportFragment();
            dialFragment = new DialFragment();
            deviceFragment = new DeviceFragment();
            myFragment = new MyFragment();
        }else{
            // Restored fragments are looked up by tag. Only the fragments still missing are created.
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("homeFragment");
            sportFragment = (SportFragment) getSupportFragmentManager().findFragmentByTag("sportFragment");
            dialFragment = (DialFragment) getSupportFragmentManager().findFragmentByTag("dialFragment");
            deviceFragment = (DeviceFragment) getSupportFragmentManager().findFragmentByTag("deviceFragment");
            myFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag("myFragment");
            if(homeFragment == null){
                homeFragment = new HomeFragment();
            }
            if(sportFragment == null){
                sportFragment = new SportFragment();
            }
            if(dialFragment == null){
                dialFragment = new DialFragment();
            }
            if(deviceFragment == null){
                deviceFragment = new DeviceFragment();
            }
            if(myFragment == null){
                myFragment = new MyFragment();
            }
        }
        // Only fragments not yet added are added, each under the tag the restore branch looks up,
        // so the tags here and in findFragmentByTag must stay identical.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(!homeFragment.isAdded()) transaction.add(R.id.main_container_ll,homeFragment,"homeFragment");
        if(!sportFragment.isAdded()) transaction.add(R.id.main_container_ll,sportFragment,"sportFragment");
        if(!deviceFragment.isAdded()) transaction.add(R.id.main_container_ll,deviceFragment,"deviceFragment");
        if(!dialFragment.isAdded()) transaction.add(R.id.main_container_ll,dialFragment,"dialFragment");
        if(!myFragment.isAdded()) transaction.add(R.id.main_container_ll,myFragment,"myFragment");
        // Whatever was visible before recreation, the health tab is the one shown at start.
        // commitAllowingStateLoss lets the commit proceed even after state has been saved, instead
        // of throwing.
        transaction
                .hide(sportFragment)
                .hide(deviceFragment)
                .hide(dialFragment)
                .hide(myFragment)
                .show(homeFragment)
                .commitAllowingStateLoss();
        // The order health, sport, dial, data, my matches tab indices 0 to 4.
        indicatorList.add(tabHealthTv);
        indicatorList.add(tabSportTv);
        indicatorList.add(tabDialTv);
        indicatorList.add(tabDataTv);
        indicatorList.add(tabMyTv);
    }

    @OnClick({R.id.main_tab_health_ll, R.id.main_tab_sport_ll, R.id.main_tab_dial_ll, R.id.main_tab_data_ll, R.id.main_tab_my_ll})
    public void onClick(View view){
        // Hiding goes in its own commit before the show commit below. Transactions run in commit
        // order, so exactly the chosen fragment ends up visible.
        hideAllFragment();
        // Stays -1 only for a view id not in the switch, which leaves every tab icon unchecked.
        int index = -1;
        switch (view.getId()){
            case R.id.main_tab_health_ll:
                getSupportFragmentManager().beginTransaction().show(homeFragment).commitAllowingStateLoss();
                index = 0;
                break;
            case R.id.main_tab_sport_ll:
                getSupportFragmentManager().beginTransaction().show(sportFragment).commitAllowingStateLoss();
                index = 1;
                break;
            case R.id.main_tab_dial_ll:
                getSupportFragmentManager().beginTransaction().show(dialFragment).commitAllowingStateLoss();
                index = 2;
                break;
            // The data tab shows deviceFragment and maps to index 3, while dialFragment has index
            // 2.
            case R.id.main_tab_data_ll:
                getSupportFragmentManager().beginTransaction().show(deviceFragment).commitAllowingStateLoss();
                index = 3;
                break;
            case R.id.main_tab_my_ll:
                getSupportFragmentManager().beginTransaction().show(myFragment).commitAllowingStateLoss();
                index = 4;
                break;
        }
        changeIndicator(index);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    private void hideAllFragment(){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(homeFragment);
        fragmentTransaction.hide(sportFragment);
        fragmentTransaction.hide(dialFragment);
        fragmentTransaction.hide(deviceFragment);
        fragmentTransaction.hide(myFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void changeIndicator(int index){
        // Every icon is reset to unchecked first so that only the selected one ends up checked; an
        // index outside 0 to 4 leaves all of them unchecked.
        tabHealthIv.setImageResource(R.mipmap.icon_tab_states_unchecked);
        tabDataIv.setImageResource(R.mipmap.icon_tab_device_unchecked);
        tabDialIv.setImageResource(R.mipmap.icon_tab_dial_unchecked);
        tabSportIv.setImageResource(R.mipmap.icon_tab_sports_unchecked);
        tabMyIv.setImageResource(R.mipmap.icon_tab_my_unchecked);
        switch (index){
            case 0:
                tabHealthIv.setImageResource(R.mipmap.icon_tab_states_checked);
                break;
            case 1:
                tabSportIv.setImageResource(R.mipmap.icon_tab_sports_checked);
                break;
            case 2:
                tabDialIv.setImageResource(R.mipmap.icon_tab_dial_checked);
                break;
            case 3:
                tabDataIv.setImageResource(R.mipmap.icon_tab_device_checked);
                break;
            case 4:
                tabMyIv.setImageResource(R.mipmap.icon_tab_my_checked);
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Fragment references are re-resolved by tag in onCreateMap, so nothing extra is restored
        // here.
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Applies the theme for the current skin.
     */
    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Skin type 0 is the dark skin. init uses the same test for the page background, and
        // setStatusBar uses it for the status bar.
        if (AppConfig.getInstance().getSkinType() == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected void init() {
        super.init();
        // view comes from the base class; its background follows the same skin rule as the theme.
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        initTab();
        AppStatusHelper.getInstance().registerAppStatusListener(this);
        // Without notification access the prompt appears at once. With access, a check runs 60000
        // ms (one minute) later and prompts only if the NPNotificationService listener is not
        // running.
        if (!PushAiderHelper.getAiderHelper().isNotifyEnable(MyApp.getApplication())) {
            showOpenNotificationAccess();
        } else {
            mHandler.postDelayed(() -> {
                if (!NotificationMsgUtil.isServiceExisted(this, NPNotificationService.class)) {
                    QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(MainActivity.this)
                            .setTitle(R.string.hint_text)
                            .setMessage(R.string.open_notification_fail)
                            .addAction(R.string.cancenl, (dialog1, which) -> {
                                dialog1.dismiss();
                            })
                            .addAction(R.string.text_confirm, (dialog1, which) -> {
                                PushAiderHelper.getAiderHelper().goToSettingNotificationAccess(MyApp.getApplication());
                                dialog1.dismiss();
                            })
                            .create();
                    // Not cancelable, so the user must pick one of the two actions to close it.
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }, 60000);
        }
        // Registered as not exported, so only broadcasts from inside this app can trigger
        // tokenReceiver's logout.
        ContextCompat.registerReceiver(this, tokenReceiver, new IntentFilter("com.lanremex.dasfit.no_login"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // The manager and the notification must exist before any find-phone event or onDestroy,
        // which use both directly.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        initFindPhoneNotification();

        // Of these four actions, mStateReceiver acts only on the camera and notification-delete
        // ones; the other two fall to its default branch.
        IntentFilter filter = new IntentFilter();
        filter.addAction("MasWear.com.simpleCamera.enterCamera_for_app");
        filter.addAction("com.lanremex.dasfit.createBond");
        filter.addAction("com.lanremex.dasfit.notification_delete");
        filter.addAction("com.lanremex.dasfit.home_view_update");
        ContextCompat.registerReceiver(this, mStateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Profile changes come back through update(), and camera results through
        // onTakePhotoSuccess and onTakePhotoFailure; the camera callback is removed in onDestroy.
        UpdateInfoUtils.init().addListener(this);
        CameraSateHelper.getInstance().registerCallback(this);

        localeChangeReceiver = new LocaleChangeReceiver();
        // Locale changes are a system broadcast, so this receiver uses the plain registration;
        // onDestroy unregisters it and nulls the field.
        registerReceiver(localeChangeReceiver, new IntentFilter("android.intent.action.LOCALE_CHANGED"));

        // Cached user info decides storage setup. A dataStorage of 0 sends the user to
        // DataStorageActivity. Otherwise the cached type is copied into AppConfig only when none
        // is set yet or it is UNKNOWN, so an existing choice is kept.
        UserInfoBean userInfo = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfo != null) {
            if (userInfo.getDataStorage() == 0) {
                showActivity(DataStorageActivity.class, 1);
            } else {
                if (AppConfig.getInstance().getDataStorageType() == null
                        || AppConfig.getInstance().getDataStorageType() == DataStorageType.UNKNOWN) {
                    AppConfig.getInstance().setDataStorageType(userInfo.getDataStorage());
                }
            }
        } else {
            // With no cached info the profile is fetched. Units are set (institution 1 means
            // metric, temp_unit 1 means Celsius), the profile is cached, and the storage rule
            // applies, except that the type is set unconditionally. A failed request is ignored
            // and nothing is cached.
            RequestUtils.getUserInfo(bean -> {
                UserInfoBean userInfoBean = bean.getDecodeInfo();
                AppConfig.getInstance().setMetric(userInfoBean.getInstitution() == 1);
                AppConfig.getInstance().setCelsius(userInfoBean.getTemp_unit() == 1);
                SpUtils.saveJsonData("key_user_info", userInfoBean);
                if (userInfoBean.getDataStorage() == 0) {
                    showActivity(DataStorageActivity.class, 1);
                } else {
                    AppConfig.getInstance().setDataStorageType(userInfoBean.getDataStorage());
                }
            }, e -> {

            });
        }
        // On a device that is already connected, the sync status is set first, then the read and
        // the feature request are spaced at 1000 ms and 2000 ms. A connection still in progress is
        // dropped instead.
        if(MBleManager.getInstance().isConnect()){
            NotifyWriteUtils.getInstance().setDataStatus(DataStatus.SYNCHRONIZE);
            mHandler.postDelayed(() -> MBleManager.getInstance().readData("0000180F-0000-1000-8000-00805F9B34FB", "00002a19-0000-1000-8000-00805F9B34FB"), 1000);
            mHandler.postDelayed(() -> NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceFeatures()), 2000);
        }else if(MBleManager.getInstance().isConnecting()){
            MBleManager.getInstance().disconnect();
        }
        // Pushes the cached profile to the sport module. It does nothing when no profile is cached
        // yet, for example while the fetch above is still pending.
        update();
        // The instance is not stored; whatever it does starts from its constructor.
        new AppUpdateUtils(MainActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void findPhoneSuccess(FindPhoneEvent event) {
        // Dismissing first keeps a single find-phone dialog even when events repeat.
        if (findPhoneDialog != null && findPhoneDialog.isShowing()) {
            findPhoneDialog.dismiss();
        }
        if (MyApp.getApplication().getTopActivity() == null) {
            // With no screen in front there is no host for the dialog.
            startActivity(new Intent(this, GlobalDialogActivity.class));
            return;
        }
        // Sound and notification start together. The dialog's cancel action and its cancel
        // listener remove the notification and send handler message 101, as every other path that
        // ends the alert does. onActivityResult with request code 10000 stops the sound.
        SoundPlayUtil.getLostPlayUtil().play();
        notificationManager.notify(notificationId, findPhoneNotification);
        // The dialog is built on the top activity, not on this one, so it appears over whatever
        // screen is in front.
        findPhoneDialog = (new QMUIDialog.MessageDialogBuilder(MyApp.getApplication().getTopActivity()))
                .setMessage(getString(R.string.text_phone_found))
                .addAction(getString(R.string.cancenl), (dialog, index) -> {
                    notificationManager.cancel(notificationId);
                    mHandler.sendEmptyMessage(101);
                    dialog.dismiss();
                })
                .create();

        findPhoneDialog.setOnCancelListener(dialogInterface -> {
            notificationManager.cancel(notificationId);
            mHandler.sendEmptyMessage(101);
        });
        // Cancelable, so back or an outside tap also ends the alert through the cancel listener
        // above.
        findPhoneDialog.setCancelable(true);
        findPhoneDialog.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataSyncComplete(DataSyncCompleteEvent event) {
        // Only completions that are still synchronizing are handled. A realtime-sport setting of 2
        // skips the write; otherwise mode 1 or 0 follows isNeedSync, the flag onStatusChange sets.
        if (event.isSynchronizing()) {
            LogUtils.e("dataSyncComplete: " + AppConfig.getInstance().getDeviceSettingInfo().getRealtimeSport() + " isNeedSync: " + isNeedSync);
            if (AppConfig.getInstance().getDeviceSettingInfo().getRealtimeSport() != 2) {
                NotifyWriteUtils.getInstance().write(CommandUtils.setRealtimeSport(isNeedSync ? 1 : 0));
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Removes any find-phone notification still shown and drops the connection before the
        // receivers registered in init are released.
        notificationManager.cancel(notificationId);
        MBleManager.getInstance().disconnect();
        unregisterReceiver(tokenReceiver);
        unregisterReceiver(mStateReceiver);
        // The null check and the reset keep the receiver from being unregistered twice, which
        // would throw IllegalArgumentException.
        if (localeChangeReceiver != null) {
            unregisterReceiver(localeChangeReceiver);
            localeChangeReceiver = null;
        }
        SkinChangeHelper.getInstance().unRegisterListener(this);
        CameraSateHelper.getInstance().unRegisterCallback(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so login renewal and the level refresh are checked each time the
        // screen comes back.
        login();
    }

    private void login() {
        // The stored time is in milliseconds and expires_in in seconds, so both sides are compared
        // in seconds. Renewal starts once half the lifetime has passed: a last login at 1,000,000
        // s with expires_in 7200 renews after 1,003,600 s.
        long lastLoginTimeMillis = (long) SpUtils.getData("key_last_login_time", 0L);
        int expiresTime = AppConfig.getInstance().getLoginInfo().getExpires_in();
        if (System.currentTimeMillis() / 1000 > (lastLoginTimeMillis / 1000 + expiresTime / 2)) {
            Map<String, String> queryMap = Constants.getPubQueryMap();
            String sign = SignUtils.getSign(queryMap, true);
            queryMap.put("sign", sign);
            // Level data is fetched whether or not the renewal succeeds. On success the new
            // authcode, uid and expiry are saved to AppConfig before that fetch.
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLoginRenew(queryMap), bean -> {
                UUIDLoginBean loginBean = AppConfig.getInstance().getLoginInfo();
                loginBean.setAuthcode(bean.getAuthcode());
                loginBean.setUid(bean.getUid());
                loginBean.setExpires_in(bean.getExpires_in());
                AppConfig.getInstance().setLoginInfo(loginBean);
                getLevelList();
                getMemberLevel();
            }, e -> {
                getLevelList();
                getMemberLevel();
            });

            RequestUtils.postAddMemberLife();
        } else if (Utils.isLoginExpire()) {
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            intent.putExtra("showBackBtn", false);
            startActivity(intent);
        } else if ((System.currentTimeMillis() - lastAddMemberTime) > 10 * 3600 * 1000) {
            lastAddMemberTime = System.currentTimeMillis();
            getLevelList();
            getMemberLevel();
            RequestUtils.postAddMemberLife();
        }
    }


    @Override
    public void onStatusChange(boolean isBack) {
        LogUtils.e("app main status change == " + isBack);
        // isNeedSync follows the latest status and gates later camera requests, the realtime-sport
        // write after a sync, and the write below.
        isNeedSync = isBack;
        // The check runs after 500 ms, not now: the mode write goes out only if, at that moment,
        // the device is idle and notifications are open.
        mHandler.postDelayed(() -> {
            if (BleUtils.isDeviceIdle(false) && isNotifyOpen) {
                NotifyWriteUtils.getInstance().write(CommandUtils.setRealtimeSport(isBack ? 1 : 0));
            }
        }, 500);
        // Any status change also ends an active find-phone alert: the dialog, handler message 101
        // and the notification.
        if (findPhoneDialog != null && findPhoneDialog.isShowing()) {
            findPhoneDialog.dismiss();
            mHandler.sendEmptyMessage(101);
            notificationManager.cancel(notificationId);
        }
    }

    @Override
    public boolean isDisableStatusBar() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing this activity, which
        // would run onDestroy and disconnect. Other keys return false without calling super, so
        // their default handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.e("keyCode: KEYCODE_BACK");
            moveTaskToBack(true);
            return true;
        }
        return false;
    }

    @Override
    public void onNotifySuccess(String uuid) {
        LogUtils.e("ble onNotifySuccess: " + uuid);
        // The first UUID means the data notify channel is open. The connected event is posted, the
        // flag is stored here and in NotifyWriteUtils, and the feature request follows after 1000
        // ms.
        if (uuid.equalsIgnoreCase("81eea002-e735-49ec-8a11-7e32cae1e14e")){
            LogUtils.e("Ble\u5f00\u542f\u901a\u77e5\uff0c\u53ef\u4ee5\u5f00\u59cb\u901a\u4fe1\uff0c\u53d1\u9001\u83b7\u53d6\u8bbe\u5907\u529f\u80fd\u547d\u4ee4");
            EventBus.getDefault().post("event_device_connected");
            isNotifyOpen = true;
            NotifyWriteUtils.getInstance().setNotifyOpen(isNotifyOpen);
            mHandler.postDelayed(() -> NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceFeatures()), 1000);
        }else if(uuid.equalsIgnoreCase("a149b002-fd80-47c2-a5e1-cb26b44667a7")){
            NotifyWriteUtils.getInstance().setOTA(true);
            OTANotifyWriteUtils.getInstance().setOTAReady();
        }
    }

    @Override
    public void onNotifyFail(String uuid) {

    }

    /**
     * Request Camera Permission
     */
    public void requestCameraPermission(){
        // Both the first and the repeat texts are set. A non-empty repeat message is what lets
        // onPermissionsDenied run the never-ask-again check.
        RequestPermissionInfo requestPermissionInfo = new RequestPermissionInfo();
        requestPermissionInfo.setPermissionArr(new String[]{Manifest.permission.CAMERA});
        requestPermissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        requestPermissionInfo.setPermissionMessage(getString(R.string.take_photo_message));
        requestPermissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        requestPermissionInfo.setPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionMessage(getString(R.string.take_photo_message));
        requestPermissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(requestPermissionInfo);
    }

    public void requestPermission(RequestPermissionInfo permissionInfo) {
        if (permissionInfo == null) {
            LogUtils.e("\u6743\u9650\u5217\u8868\u4e3a\u7a7a\uff0c\u4e0d\u8bf7\u6c42");
            return;
        }

        // Only the first non-null info builds the requester; later calls reuse it along with that
        // first info.
        if (ycPermissionRequester == null) ycPermissionRequester = new YCPermissionRequester(permissionInfo);
        ycPermissionRequester.requestPermission(this, this);
    }

    @Override
    public void onGetAllPermission() {
        LogUtils.e("\u6709\u6743\u9650\uff0c\u6253\u5f00\u76f8\u673a");
        // The camera opens 300 ms later, and only while the device is still connected.
        if (MBleManager.getInstance().isConnect()) {
            mHandler.postDelayed(() -> showActivity(BaseCameraTakePhotoActivity.class), 300);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> disPermissionList) {
        // The requester exists here because denials are reported through the callback passed to
        // it.
        RequestPermissionInfo permissionInfo = ycPermissionRequester.getPermissionInfo();
        if (permissionInfo != null && !TextUtils.isEmpty(permissionInfo.getAgainPermissionMessage())) {
            ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, disPermissionList);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded only after a request has created the requester.
        if (ycPermissionRequester != null) {
            ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
        }
    }

    private void showOpenNotificationAccess() {
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(MainActivity.this)
                .setTitle(R.string.hint_text)
                .setMessage(R.string.open_notification_access)
                .addAction(R.string.cancenl, (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .addAction(R.string.go_set, (dialog1, which) -> {
                    PushAiderHelper.getAiderHelper().goToSettingNotificationAccess(MyApp.getApplication());
                    dialog1.dismiss();
                })
                .create();
        // Not cancelable, so the dialog closes only through its cancel or settings action.
        dialog.setCancelable(false);
        if(!dialog.isShowing()){
            dialog.show();
        }
    }

    /**
     * Clears the stored login and returns to the login screen when the login is rejected.
     */
    private final BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stored login data is cleared, LoginActivity opens without a back button, every other
            // activity except LoginActivity is finished, and then this one, so only the login
            // screen remains.
            SpUtils.clearShareData("key_last_login_time");
            SpUtils.clearShareData("key_login_info");
            SpUtils.clearShareData("key_data_storage_type");
            Intent intent1 = new Intent(MainActivity.this, LoginActivity.class);
            intent1.putExtra("showBackBtn", false);
            startActivity(intent1);
            ActivityCollectorUtils.finishOther(LoginActivity.class);
            finish();
        }
    };

    private final BroadcastReceiver mStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A null action cannot match any case, so the method returns early.
            if (action == null) return;
            switch (action){
                case "MasWear.com.simpleCamera.enterCamera_for_app":
                    // The camera is requested only while isNeedSync is true; unlike handleEvent,
                    // no close command is sent otherwise.
                    if (isNeedSync) {
                        requestCameraPermission();
                    }
                    break;
                case "com.lanremex.dasfit.notification_delete":
                    if (findPhoneDialog != null && findPhoneDialog.isShowing()) {
                        findPhoneDialog.dismiss();
                    }
                    // Deleting the notification ends the alert like the dialog's cancel does;
                    // message 101 is sent even when no dialog is showing.
                    mHandler.sendEmptyMessage(101);
                    break;
                // These two cases only log.
                case PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED:
                    LogUtils.e("ACTION_DEVICE_IDLE_MODE_CHANGED ----- ACTION_DEVICE_IDLE_MODE_CHANGED");
                    break;
                case PowerManager.ACTION_POWER_SAVE_MODE_CHANGED:
                    LogUtils.e("ACTION_POWER_SAVE_MODE_CHANGED ----- ACTION_POWER_SAVE_MODE_CHANGED");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void update() {
        UserInfoBean bean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        // Both values come from shared preferences; without a cached profile, nothing is pushed to
        // SportConfigure.
        String headImagePath = (String) SpUtils.getData("key_user_head_path", "");
        if (bean == null) {
            return;
        }
        SportShowUserInfoBean showUserInfoBean = new SportShowUserInfoBean();
        showUserInfoBean.setUserName(bean.getNickname());
        showUserInfoBean.setHeadImgPath(headImagePath);
        showUserInfoBean.setGender(bean.getSex());
        showUserInfoBean.setHeight(bean.getStature());
        showUserInfoBean.setWeight(bean.getWeight());
        SportConfigure.getInstance().setUserInfo(showUserInfoBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10000 stops the find-phone sound started in findPhoneSuccess.
        if (requestCode == 10000) {
            SoundPlayUtil.getLostPlayUtil().stop();
        }
    }

    private void initFindPhoneNotification() {
        // Tapping the notification reopens MainActivity. Request code 0 with FLAG_UPDATE_CURRENT
        // keeps one PendingIntent that is updated rather than duplicated.
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent contentPendingIntent;
        // From Android 12 (API 31) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        }

        // Dismissing the notification broadcasts to NotificationDeleteReceiver;
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for it.
        Intent intentClick = new Intent(this, NotificationDeleteReceiver.class);
        intentClick.setAction("notification_cancelled");
        PendingIntent pendingIntentCancel;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentCancel = PendingIntent.getBroadcast(this, 0, intentClick, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            pendingIntentCancel = PendingIntent.getBroadcast(this, 0, intentClick, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        Notification.Builder notificationBuilder;
        // From Android 8 (API 26) a notification must name a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new Notification.Builder(this, "com.lanremex.dasfit.notification");
        } else {
            notificationBuilder = new Notification.Builder(this);
        }

        // Auto-cancel removes the notification on tap; the delete intent fires when the user
        // dismisses it.
        findPhoneNotification = notificationBuilder
                .setContentIntent(contentPendingIntent)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.device_is_found_phone))
                .setSmallIcon(R.mipmap.notification_logo)
                .setAutoCancel(true)
                .setDeleteIntent(pendingIntentCancel)
                .build();
    }

    private void getLevelList() {
        Map<String, String> queryMap = Constants.getPubQueryMap();
        // Signed with the false flag, unlike the renewal and member-level requests, which pass
        // true. The sign is computed before it is added, so it does not cover itself.
        String sign = SignUtils.getSign(queryMap, false);
        queryMap.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getLevelList(queryMap),
                levelListBeans -> {
                    // The list is cached before listeners are notified, so they read the new list.
                    SpUtils.saveJsonData("sport_level_list", levelListBeans);
                    LevelUpdateHelper.getInstance().notifyLevelUpdate();
                }, e -> LogUtils.e("getLevelList"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String event) {
        // Other string events are ignored. The camera flow starts only while isNeedSync is true;
        // otherwise sendCameraClose is written with code 2.
        if ("event_open_camera".equals(event)) {
            if (isNeedSync) {
                requestCameraPermission();
            } else {
                NotifyWriteUtils.getInstance().write(CommandUtils.sendCameraClose(2));
            }
        }
    }

    @Override
    public void onTakePhotoSuccess(String filePathName) {
        // Success and failure send the same capture command, so the device gets a reply either
        // way.
        NotifyWriteUtils.getInstance().write(CommandUtils.sendPhotoCap());
    }

    @Override
    public void onTakePhotoFailure(int code) {
        NotifyWriteUtils.getInstance().write(CommandUtils.sendPhotoCap());
    }

    private void getMemberLevel() {
        Map<String, String> queryMap = Constants.getPubQueryMap();
        String sign = SignUtils.getSign(queryMap, true);
        queryMap.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getMemberLevel(queryMap),
                memberLevelBean -> {
                    // With no local record, one is created from the server values. With a record,
                    // steps and level are replaced only when the server total is higher, so the
                    // local total never decreases: local 5000 vs server 4800 keeps 5000, while
                    // server 5200 replaces it. The load time is refreshed in every case.
                    AllHistoryStepBean allBean = DataManagerFactory.getInstance().getAllHistoryStepManager().query(AppConfig.getInstance().getLoginInfo().getUid());
                    if(allBean == null){
                        allBean = new AllHistoryStepBean();
                        allBean.setUserId(AppConfig.getInstance().getLoginInfo().getUid());
                        allBean.setIsSync(false);
                        allBean.setSteps(memberLevelBean.getStep_total());
                        allBean.setLevelName(memberLevelBean.getLevel_name());
                        allBean.setLevelId(String.valueOf(memberLevelBean.getLevel_id()));
                    }else{
                        if(memberLevelBean.getStep_total() > allBean.getSteps()){
                            allBean.setSteps(memberLevelBean.getStep_total());
                            allBean.setLevelName(memberLevelBean.getLevel_name());
                            allBean.setLevelId(String.valueOf(memberLevelBean.getLevel_id()));
                        }
                    }
                    allBean.setLoadTime(System.currentTimeMillis());
                    DataManagerFactory.getInstance().getAllHistoryStepManager().saveOrUpdate(allBean);
                    LevelUpdateHelper.getInstance().notifyLevelUpdate();
                }, e -> LogUtils.e("getMemberLevel"));
    }

    private void initTab() {
    }

    private void setStatusBar(){
        int skinType = AppConfig.getInstance().getSkinType();
        View decorView = getWindow().getDecorView();
        // Skin 0 draws under the status bar with default icons; other skins also set
        // LIGHT_STATUS_BAR for dark icons. Both apply only from Android 6 (API 23), where that
        // flag exists.
        if(skinType == 0){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }


    @Override
    public void onSkinChange() {
        // Re-applies the status bar flags on a skin change; the theme set in beforeContent is not
        // changed here.
        setStatusBar();
    }
}
