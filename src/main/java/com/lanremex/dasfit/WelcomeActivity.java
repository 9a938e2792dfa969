/*
 * Launch screen that decides where the user goes first. If the main screen already exists, it
 * closes at once. On first run it shows a non-cancelable privacy dialog whose agree button records
 * the choice and requests permissions; later runs go straight to start. start runs
 * configurationInit once and, after 500 ms, opens either the login or the main screen depending on
 * the stored auth code and its expiry. onStop and onResume together make start run when the screen
 * comes back after being stopped while the dialog was no longer showing.
 */
package com.lanremex.dasfit;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.function.login.activity.LoginActivity;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;
import com.lanremex.dasfit.utils.Utils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {
    /**
     * Main-looper handler used for the delayed navigation in start.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @BindView(R.id.welcome_bg_img)
    View bgImg;

    private Dialog privacyDialog;

    private List<String> permissions;


    /**
     * Set in onStop when the privacy dialog exists but is no longer showing; onResume then clears
     * it and calls start.
     */
    private boolean mForceGoMain;

    /**
     * Guards start so configurationInit and navigation run only once, even though start can be
     * reached from onResume, okPermissions, notPermissions and init.
     */
    private boolean mStarted;

    @Override
    protected void onResume() {
        // Example: the user agrees, the dialog closes, and the screen is stopped and resumed, so
        // start runs from here; a later permission callback then returns early because mStarted is
        // already set.
        if (mForceGoMain) {
            mForceGoMain = false;
            start();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (privacyDialog != null && !privacyDialog.isShowing()) {
            mForceGoMain = true;
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_welcome;
    }

    private int skinType = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        // Skin type 0 selects the dark theme; any other value selects the light one.
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }


    @Override
    protected void init() {
        if (ActivityCollectorUtils.isActivityExist(MainActivity.class)) {
            // finish() only marks this screen to close, so init returns here.
            finish();
            return;
        }

        //隐私协议支持跳转链接
        View view = getLayoutInflater().inflate(R.layout.dialog_privacy, null);
        // Both links open a web page whose language depends on whether the system language
        // contains "zh".
        view.findViewById(R.id.welcome_privacy_tv).setOnClickListener((v) -> {
            showActivityForWebView(getString(R.string.user_privacy), PhoneDeviceUtil.getSystemLanguage().contains("zh") ? "http://www.app-vendor.example/static/html/privacypolicy_cn.html" : "http://www.app-vendor.example/static/html/privacypolicy_en.html");
        });
        view.findViewById(R.id.welcome_agreement_tv).setOnClickListener((v) -> {

            showActivityForWebView(getString(R.string.user_agreement), PhoneDeviceUtil.getSystemLanguage().contains("zh") ? "https://www.app-vendor.example/static/html/useragreement_cn.html" : "https://www.app-vendor.example/static/html/useragreement_en.html");
        });


        permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Write-storage permission is added only on API 28 and below.
        if (Build.VERSION.SDK_INT <= 28)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Sized to the list so toArray fills this array in place.
        String[] strings = new String[permissions.size()];
        // The prompt shows by default; agreeing stores false, so later launches skip the dialog
        // and go straight to start.
        boolean isShow = (boolean) SpUtils.getData("key_privacy_show", true);
        if (isShow) {
            privacyDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .setCancelable(false)
                    .setPositiveButton(R.string.text_agree, (dialog, which) -> {
                        SpUtils.saveData("key_privacy_show", false);
                        requestPermission(permissions.toArray(strings));
                    })
                    .setNegativeButton(R.string.text_refuse, (dialog, which) -> {
                        dialog.dismiss();
                        // Refusing closes every collected activity, so the app cannot be used
                        // without agreeing.
                        ActivityCollectorUtils.finishAll();
                    })
                    .show();
        } else {
            start();
        }


    }

    private void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        MyApp.getApplication().configurationInit();
        mHandler.postDelayed(() -> {
            // The login screen, with its back button hidden, opens when the auth code is empty or
            // the login has expired; otherwise the main screen opens. In both cases this screen
            // then finishes.
            if (TextUtils.isEmpty(AppConfig.getInstance().getLoginInfo().getAuthcode()) || Utils.isLoginExpire()) {
                Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                intent.putExtra("showBackBtn", false);
                startActivity(intent);
            } else {
                showActivity(MainActivity.class);
            }
            WelcomeActivity.this.finish();
        }, 500);
    }

    /**
     * Both outcomes of the permission request continue into start, so denying permissions does not
     * block entry.
     */
    @Override
    public void okPermissions() {
        super.okPermissions();
        start();
    }

    @Override
    public void notPermissions() {
        super.notPermissions();
        start();
    }

    @Override
    public boolean isDisableStatusBar() {
        return true;
    }


}
