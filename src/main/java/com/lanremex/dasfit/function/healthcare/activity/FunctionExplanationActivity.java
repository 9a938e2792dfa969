/*
 * Shows a service-description web page in a WebView and lets the user scan another user's QR code
 * to send them a friend application. Tapping the title bar's right image starts a camera
 * permission request through a lazily created YCPermissionRequester. Once the permission is
 * granted, onGetAllPermission opens ScanCodeActivity for a result. onActivityResult then extracts
 * a user id from the scan and posts a signed friend request, showing a loading dialog until the
 * call finishes. The requester field is shared by the request path and the permission-result
 * callbacks.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.device.ScanCodeActivity;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.Utils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.List;
import java.util.Map;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

public class FunctionExplanationActivity extends BaseActivity implements PermissionCallback {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.wb_content)
    WebView webView;
    /**
     * Request code that ties the scan screen launched in onGetAllPermission to the check in
     * onActivityResult.
     */
    private final int REQUEST_SCAN_QRCODE = 10000;
    /**
     * Created on the first permission request and reused afterwards, so later requests keep the
     * info it was built with.
     */
    private YCPermissionRequester ycPermissionRequester = null;
    private QMUITipDialog mTipDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // The light status bar flag exists only from API 23 (M), so older devices keep the default
        // status bar; layout fullscreen lets content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(flag);
        }
        titleBar.setTitle(R.string.text_service_description, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.white);
        titleBar.setRightImage(R.mipmap.icon_invite_friend_scan_code);
        // The scanner is never opened directly; it opens only after the permission flow reports
        // the camera as granted.
        titleBar.setmRightImageCallback(view12 -> {
            requestCameraPermission();
        });
        view.setBackgroundResource(R.color.white);
        webView.loadUrl("https://fitapp.example/web/guard_relation/index?lang=en");
        webView.clearCache(true);
        // Loading each clicked link in the same WebView and returning true keeps navigation inside
        // this screen rather than handing the link to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // Built once here and reused; onActivityResult shows it before the friend request and both
        // request callbacks dismiss it.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results for other request codes are ignored.
        if (requestCode == REQUEST_SCAN_QRCODE && Activity.RESULT_OK == resultCode) {
            if (data != null) {
                String result = data.getStringExtra("scanResult");
                // Scan text containing "http" is treated as a link, and only its mas_uid query
                // parameter is kept (a link whose query holds mas_uid=123 gives "123"); any other
                // text is used as the id unchanged.
                if (result != null && result.contains("http")) {
                    result = Utils.getUrlParams(result).get("mas_uid");
                }
                // A null or empty id, including a link without mas_uid, stops here with a toast,
                // so no request is sent.
                if (TextUtils.isEmpty(result)) {
                    ToastTool.showNormalLong(this, getString(R.string.text_qrcode_cannot_recognize));
                    return;
                }
                mTipDialog.show();
                // The sign value is computed only after friend_uid is put, so the map given to
                // SignUtils already holds every other parameter.
                Map<String, String> parameters = Constants.getPubQueryMap();
                parameters.put("friend_uid", result);
                parameters.put("sign", SignUtils.getSign(parameters, true));
                NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFriendApply(parameters), netWorkResultInfo -> {
                    mTipDialog.dismiss();
                    ToastTool.showNormalLong(this, getString(R.string.text_apply_success));
                }, throwable -> {
                    mTipDialog.dismiss();
                    ApiException apiException = (ApiException) throwable;
                    if (apiException.getCode().equals(CustomException.NETWORK_ERROR)) {
                        ToastTool.showNormalLong(this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(this, apiException.getDisplayMessage());
                    }
                });

            }
        }
    }

    /**
     * 申请相机权限
     */
    private void requestCameraPermission() {
        requestPermission(buildCameraPermissionInfo());
    }

    /**
     * One info object holds the texts for the first request and for the repeat prompt after a
     * denial; both prompts use the same message.
     */
    private RequestPermissionInfo buildCameraPermissionInfo() {
        RequestPermissionInfo info = new RequestPermissionInfo();
        String[] permissionStrArr = {Manifest.permission.CAMERA};
        info.setPermissionArr(permissionStrArr);
        info.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        info.setPermissionMessage(getString(R.string.take_photo_message));
        info.setPermissionCancelText(getString(android.R.string.cancel));
        info.setPermissionSureText(getString(android.R.string.ok));
        info.setAgainPermissionMessage(getString(R.string.take_photo_message));
        info.setAgainPermissionSureText(getString(android.R.string.ok));
        info.setAgainPermissionCancelText(getString(android.R.string.cancel));

        return info;
    }

    /**
     * A null info makes the request a no-op.
     */
    private void requestPermission(RequestPermissionInfo info) {
        if (info == null) {
            return;
        }
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(info);
        }
        // The activity acts both as the context and as the callback that receives the outcome.
        ycPermissionRequester.requestPermission(this, this);
    }

    @Override
    public void onGetAllPermission() {
        // Reached only when the camera permission is held; the scan result comes back through
        // onActivityResult with REQUEST_SCAN_QRCODE.
        showActivityForResult(ScanCodeActivity.class, REQUEST_SCAN_QRCODE);
    }

    /**
     * Left empty because onGetAllPermission already drives the next step.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        RequestPermissionInfo permissionInfo = ycPermissionRequester.getPermissionInfo();
        // Never-ask-again handling runs only when a repeat message is set, which
        // buildCameraPermissionInfo always does.
        if (permissionInfo != null && !TextUtils.isEmpty(permissionInfo.getAgainPermissionMessage())) {
            ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If no requester exists yet when results arrive, one is built from the camera info so the
        // results can still be forwarded and reported back through this activity.
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(buildCameraPermissionInfo());
        }
        ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }
}
