/*
 * Subclasses supply setLayoutId and init, and onCreate runs the hooks in a fixed order.
 * beforeContent runs before super.onCreate, then the layout is built and bound with ButterKnife,
 * the loading dialog is created, onCreateMap runs, the status bar is coloured, and init runs last,
 * so init can use bound views and dialog. The class also gives startActivity shortcuts that pass
 * one "value" extra. Its permission flow ends in okPermissions or notPermissions, and it checks
 * the watch connection through MBleManager.
 */
package com.lanremex.dasfit.base.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.dialog.LoadingDialog;
import com.lanremex.dasfit.ble.MBleManager;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;

import java.io.Serializable;

/**
 * Base of every screen: sets the theme hook, inflates the screen's layout into {@link #view}, binds
 * ButterKnife, colours the status bar and keeps ActivityCollectorUtils up to date.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Ties a permission result back to requestPermission; onRequestPermissionsResult ignores
     * results with any other code.
     */
    private static final int PERMISSION_REQUEST_CODE = 1000;

    /**
     * The content root, holding view.
     */
    protected FrameLayout layout;

    /**
     * The inflated screen layout, which is the only child of layout.
     */
    protected View view;

    /**
     * Created in onCreate before init, so subclasses can show it from init onward.
     */
    protected LoadingDialog dialog;

    /**
     * Read only once, in onCreate, so it has effect only if it is set before that check, for
     * example in beforeContent.
     */
    private boolean disableStatusBar = false;

    protected abstract int setLayoutId();

    protected abstract void init();

    /**
     * Runs before super.onCreate, while setTheme and window feature requests still take effect; no
     * views exist yet.
     */
    protected void beforeContent() {
    }

    /**
     * Receives the saved state after the views are bound and before init runs.
     */
    protected void onCreateMap(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        beforeContent();
        super.onCreate(savedInstanceState);
        ActivityCollectorUtils.addActivity(this);
        layout = new FrameLayout(this);
        // The FrameLayout is passed as parent so the root's layout params are built for it.
        // attachToRoot is false, so the view is added on the next line.
        view = getLayoutInflater().inflate(setLayoutId(), layout, false);
        layout.addView(view);
        setContentView(layout);
        // Must follow setContentView, because ButterKnife looks up the views in the activity's
        // content.
        ButterKnife.bind(this);
        dialog = new LoadingDialog(this);
        onCreateMap(savedInstanceState);
        if (!isDisableStatusBar()) {
            // The colour resource comes from initColor, which subclasses can override.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, initColor()));
        }
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so the collector drops the screen once it is
        // destroyed.
        ActivityCollectorUtils.removeActivity(this);
    }

    public boolean isDisableStatusBar() {
        return disableStatusBar;
    }

    public void setDisableStatusBar(boolean disableStatusBar) {
        this.disableStatusBar = disableStatusBar;
    }

    /**
     * Colour resource of the status bar.
     */
    public int initColor() {
        // Skin type 0 picks bg_page_main; any other value picks bg_page_main_light.
        return AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_page_main : R.color.bg_page_main_light;
    }

    public void showActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Every variant puts its payload under the key "value". The receiving screen must read it with
     * the matching getter: getIntExtra, getStringExtra or getSerializableExtra.
     */
    public void showActivity(Class<?> cls, int value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("value", value);
        startActivity(intent);
    }

    public void showActivity(Class<?> cls, String value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("value", value);
        startActivity(intent);
    }

    public void showActivity(Class<?> cls, Serializable value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("value", value);
        startActivity(intent);
    }

    public void showActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void showActivityForResult(Class<?> cls, int requestCode, int value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("value", value);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens WebViewActivity, which reads the "title" and "url" extras in its init.
     */
    public void showActivityForWebView(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Asks for the permissions not yet granted; the answer arrives in okPermissions or
     * notPermissions.
     */
    public void requestPermission(String[] permissions) {
        // One missing permission is enough to ask for the whole array; the system prompts only for
        // those not yet granted. If every permission is already granted, or the array is empty,
        // okPermissions runs at once, in the same call.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
                return;
            }
        }
        okPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // An empty result means the request was interrupted, and it is treated as a refusal.
        if (grantResults.length == 0) {
            notPermissions();
            return;
        }
        // Every permission must be granted; a single refusal leads to notPermissions.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                notPermissions();
                return;
            }
        }
        okPermissions();
    }

    /**
     * Does nothing here; subclasses override okPermissions and notPermissions to react to the
     * outcome.
     */
    public void okPermissions() {
    }

    public void notPermissions() {
    }

    /**
     * Connected to the watch; otherwise says so in a toast.
     */
    public boolean isConnect() {
        // When there is no connection, shows the device_unconnect_text toast and returns false.
        if (MBleManager.getInstance().isConnect()) {
            return true;
        }
        ToastTool.showNormalShort(this, R.string.device_unconnect_text);
        return false;
    }

    /**
     * Connected to the watch, without a toast.
     */
    public boolean isConnectForNull() {
        return MBleManager.getInstance().isConnect();
    }
}
