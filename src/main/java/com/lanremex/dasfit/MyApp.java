/*
 * Sets up process-wide state when the app process starts. It keeps static references to the
 * application and its context, and initializes the database, network, BLE and sound helpers. On
 * Android 8.0 and later it creates two notification channels. It configures the sport module with
 * the logged-in user and skin, registers camera and screen-state receivers, and then starts the
 * message push service and job scheduler. Crash reporting and push setup are left to
 * configurationInit, which the welcome screen calls once the privacy prompt is passed. The screen
 * and power-saving flags held here are read by the notification listener to decide whether to
 * forward messages.
 */
package com.lanremex.dasfit;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.brirolor.sportmodule.SportConfigure;
import com.lanremex.dasfit.aider.PushAiderHelper;
import com.lanremex.dasfit.appstatus.ActivityLifecycleListener;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.ble.utils.SoundPlayUtil;
import com.lanremex.dasfit.cameraModule.CameraSateReceiver;
import com.lanremex.dasfit.function.userinfo.activity.LanguageSetActivity;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.receiver.ScreenStateReceiver;
import com.lanremex.dasfit.service.JobSchedulerManager;
import com.lanremex.dasfit.service.MsgPushService;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.database.manager.DaoManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.ys.module.log.LogUtils;

public class MyApp extends Application {
    /**
     * Returns the application context saved in onCreate; it is null if called before onCreate has
     * run.
     */
    public static Context getContext() {
        return mAppContext;
    }

    public static MyApp getApplication() {
        return instance;
    }

    /**
     * Both statics are assigned in onCreate and never cleared, so they live for the whole process.
     */
    private static Context mAppContext;
    private static MyApp instance;

    private final boolean isDebug = false;

    /**
     * Starts true and changes only through setScreenOn; while power saving is on, a true value
     * makes the notification listener drop messages instead of sending them to the device.
     */
    private boolean isScreenOn = true;
    /**
     * Loaded in onCreate from the stored "power_saving" preference, which defaults to false;
     * setPowerSavingOn changes only this in-memory copy.
     */
    private boolean isPowerSavingOn = false;

    /**
     * Kept so getTopActivity can ask it for the foreground activity; it stays null until onCreate
     * registers it.
     */
    private ActivityLifecycleListener lifecycleListener;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any of the initialization below, so code reached from those init calls
        // can already use getContext and getApplication.
        mAppContext = getApplicationContext();
        instance = this;

        DaoManager.init(this);

        NetWorkManager.getInstance().init();

        registerReceiver(new CameraSateReceiver(), CameraSateReceiver.createIntentFilter());

        registerActivityLifecycleCallbacks(lifecycleListener = new ActivityLifecycleListener());

        closeLog();

        initBle();
        SoundPlayUtil.init(this);

        //8.0通知栏相关配置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The sport channel id created next is the same string later passed to
            // SportConfigure.setChannelId, so sport notifications post to a channel that already
            // exists.
            NotificationChannel channel = new NotificationChannel("com.lanremex.dasfit.notification", "MasWear", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            //运动相关
            NotificationChannel sportChannel = new NotificationChannel("com.lanremex.dasfit.notification.sport", "MasWear", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
            manager.createNotificationChannel(sportChannel);
        }

        //运动相关初始化
        SportConfigure configure = SportConfigure.getInstance();
        configure.init(this);
        configure.setNotificationIconId(R.mipmap.notification_logo);
        configure.setChannelId("com.lanremex.dasfit.notification.sport");
        // The user id comes from the stored login info at startup; updateUid replaces it after a
        // later login.
        configure.setUserId(AppConfig.getInstance().getLoginInfo().getUid());
        configure.setSkinType(AppConfig.getInstance().getSkinType());


        isPowerSavingOn = (boolean) SpUtils.getData("power_saving", false);
        LanguageSetActivity.applyLanguage(this);
        IntentFilter screenStateFilter = new IntentFilter();
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenStateFilter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(new ScreenStateReceiver(), screenStateFilter);

        // Loads the native library by name; if it is not packaged, UnsatisfiedLinkError is thrown
        // and app startup aborts here.
        System.loadLibrary("hello-libs");
        // From Android 8.0 a service started this way must go foreground promptly, so
        // startForegroundService is used there and plain startService below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, MsgPushService.class));
        } else {
            startService(new Intent(this, MsgPushService.class));
        }
        startJob();

    }

    public void startJob() {
        JobSchedulerManager.getJobSchedulerInstance(this).startJobScheduler();
    }

    private void initBle() {
        MBleManager.getInstance().init(this);
        NotifyWriteUtils.getInstance();

    }

    private void closeLog() {
        LogUtils.setLog(false);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext so the secondary dex files are loaded before
        // onCreate touches classes in them.
        MultiDex.install(this);
    }

    /**
     * If saved user info exists, the unit flags are set from it: a value of 1 means metric and
     * Celsius, and any other value means the opposite. It then starts crash reporting with
     * isDebug, which is false here, and the push helper. It is not called from onCreate; the
     * welcome screen calls it in start.
     */
    public void configurationInit() {
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean != null) {
            AppConfig.getInstance().setMetric(userInfoBean.getInstitution() == 1);
            AppConfig.getInstance().setCelsius(userInfoBean.getTemp_unit() == 1);
        }
        //崩溃收集
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", isDebug);
        //推送sdk
        PushAiderHelper.getAiderHelper().start(this);
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isScreenOn() {
        return isScreenOn;
    }

    public void setScreenOn(boolean screenOn) {
        LogUtils.e("setScreenOn == " + screenOn);
        isScreenOn = screenOn;
    }

    public boolean isPowerSavingOn() {
        return isPowerSavingOn;
    }

    public void setPowerSavingOn(boolean powerSavingOn) {
        isPowerSavingOn = powerSavingOn;
    }

    /**
     * Returns null if the lifecycle listener has not been registered yet.
     */
    public Activity getTopActivity() {
        if (lifecycleListener != null) {
            return lifecycleListener.getTopActivity();
        }
        return null;
    }

    /**
     * Updates only the sport module's user id; the AppConfig login info is left untouched.
     */
    public void updateUid(String uid) {
        SportConfigure.getInstance().setUserId(uid);
    }


}
