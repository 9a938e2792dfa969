/*
 * Lets the user add a friend by scanning a QR code, and offers a title-bar popup that leads to
 * member management and the health-care QR code screen. Tapping the scan row asks for the camera
 * permission through one YCPermissionRequester that is built on first use. Once every permission
 * is granted, ScanCodeActivity is started for a result. onActivityResult takes a friend uid from
 * the scanned text, signs it into the query map and posts a friend application while a loading
 * dialog is shown. The account-follow row just opens AccountFollowActivity.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.List;
import java.util.Map;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

public class InviteFriendActivity extends BaseActivity implements PermissionCallback {

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    private PopupWindow morePop;

    /**
     * Request code that links the ScanCodeActivity launch in onGetAllPermission to the branch in
     * onActivityResult, so both places must use this same value.
     */
    private final int REQUEST_SCAN_QRCODE = 10000;

    /**
     * Loading dialog built once in init and shown only while the friend application request is
     * running.
     */
    private QMUITipDialog mTipDialog;

    @Override
    protected void init() {
        // On API 23 and above the content is laid out behind the status bar, and the status bar
        // icons are drawn dark to suit the light page colour.
        View decor = this.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 23) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleBar.setTitle(R.string.invite_friend_title, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setRightImage(R.mipmap.icon_health_care_title_more);
        titleBar.setTitleBg(R.color.bg_page_main_light);
        view.setBackgroundResource(R.color.bg_page_main_light);

        //更多
        @SuppressLint("InflateParams") View moreView = getLayoutInflater().inflate(R.layout.layout_health_care_title_pop, null);
        // The item listeners read morePop only when they are clicked, so they can be attached here
        // before morePop is assigned on the next line.
        setMoreClick(moreView);
        morePop = new PopupWindow(moreView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        morePop.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.trans_bg));
        // Opens the popup below the title bar's right image, shifted 20 dp to the right after
        // conversion to pixels; a tap while it is already visible is ignored, so it is never shown
        // twice.
        titleBar.setmRightImageCallback(v -> {
            if (!morePop.isShowing()) {
                morePop.setOutsideTouchable(false);
                morePop.setFocusable(true);
                morePop.showAsDropDown(v, QMUIDisplayHelper.dp2px(this, 20), 0);
            }
        });

        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
    }

    /**
     * Wires the popup's items so that member management and QR code each open their activity and
     * then close the popup, and hides the explanation item on this screen.
     */
    private void setMoreClick(View moreView) {
        moreView.findViewById(R.id.health_care_pop_member_management).setOnClickListener(v -> {  //成员管理
            showActivity(MemberManagementActivity.class);
            if (morePop.isShowing()) {
                morePop.dismiss();
            }
        });

        moreView.findViewById(R.id.health_care_pop_qr_code).setOnClickListener(v -> {
            showActivity(HealthCareQrCodeActivity.class);
            if (morePop.isShowing()) {
                morePop.dismiss();
            }
        });

        moreView.findViewById(R.id.health_care_pop_explanation).setVisibility(View.GONE);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_SCAN_QRCODE that carries data is handled; cancelled
        // scans and other request codes go no further than the base class.
        if (requestCode == REQUEST_SCAN_QRCODE && RESULT_OK == resultCode && null != data) {
            String result = data.getStringExtra("scanResult");
            // Scanned text that contains http is treated as a URL and replaced by its mas_uid
            // parameter, so a URL whose query carries mas_uid=123 yields 123; any other text is
            // used unchanged as the uid.
            if(result.contains("http")){
                Map map = Utils.getUrlParams(result);
                result = (String) map.get("mas_uid");
            }
            // If the URL had no mas_uid, the value is now null, which TextUtils.isEmpty also
            // counts as empty, so no request is sent.
            if (TextUtils.isEmpty(result)) {   //二维码无法识别
                ToastTool.showNormalLong(this, getString(R.string.text_qrcode_cannot_recognize));
                return;
            }

            mTipDialog.show();
            Map<String, String> map = Constants.getPubQueryMap();
            map.put("friend_uid", result);
            // The sign is computed over the map as it stands at this point, so every other
            // parameter has to be put before this line.
            map.put("sign", SignUtils.getSign(map, true));
            // Both callbacks dismiss the loading dialog. On failure, a network error shows the
            // generic net_error text and any other ApiException shows its own display message.
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFriendApply(map), friendApplyBean -> {
                mTipDialog.dismiss();
                ToastTool.showNormalLong(this, getString(R.string.text_apply_success));
            }, e -> {
                mTipDialog.dismiss();
                ApiException exception = (ApiException) e;
                if (exception.getCode().equals(CustomException.NETWORK_ERROR)) {
                    ToastTool.showNormalLong(this, R.string.net_error);
                } else {
                    ToastTool.showNormalLong(this, exception.getDisplayMessage());
                }
            });
        }
    }

    /*******************************************权限请求***************************************************************/
    /*
     * 请求相机权限
     * */
    private void requestCameraPermission() {
        requestPermission(buildCameraPermissionInfo());
    }

    /**
     * Sets the camera permission and the texts for both the first prompt and the repeat prompt
     * after a denial; onPermissionsDenied checks for the repeat message.
     */
    private RequestPermissionInfo buildCameraPermissionInfo() {
        RequestPermissionInfo permissionInfo = new RequestPermissionInfo();
        permissionInfo.setPermissionArr(new String[]{Manifest.permission.CAMERA});
        permissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        permissionInfo.setPermissionMessage(getString(R.string.take_photo_message));
        permissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        permissionInfo.setPermissionSureText(getString(android.R.string.ok));
        permissionInfo.setAgainPermissionMessage(getString(R.string.take_photo_message));
        permissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        permissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        return permissionInfo;
    }

    /**
     * Created on the first request and then reused, so the permission info given with that first
     * request stays in effect for later ones.
     */
    private YCPermissionRequester ycPermissionRequester = null;

    /*开始请求权限*/
    private void requestPermission(RequestPermissionInfo requestPermissionInfo) {
        // A null info is ignored. Results come back through onGetAllPermission,
        // onPermissionsGranted and onPermissionsDenied on this activity.
        if (requestPermissionInfo == null) {
            return;
        }
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(requestPermissionInfo);
        }
        ycPermissionRequester.requestPermission(InviteFriendActivity.this, this);
    }

    @Override
    public void onGetAllPermission() {
        // Runs once the camera permission is held, and only then is the scanner launched for a
        // result.
        showActivityForResult(ScanCodeActivity.class, REQUEST_SCAN_QRCODE);
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Passes the denied permissions to the requester's never-ask-again check only when the
        // info carries a non-empty repeat message.
        RequestPermissionInfo permissionInfo = ycPermissionRequester.getPermissionInfo();
        if (permissionInfo != null && !TextUtils.isEmpty(permissionInfo.getAgainPermissionMessage())) {
            ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(InviteFriendActivity.this, list);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The system result is forwarded to the requester, which decides which of this activity's
        // callbacks to call; if no request has created the requester yet in this instance, one is
        // built from the camera info first.
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(buildCameraPermissionInfo());
        }
        ycPermissionRequester.onRequestPermissionsResult(InviteFriendActivity.this, requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.invite_friend_scan_code_rl, R.id.invite_friend_account_follow_rl})
    public void onClick(View v) {
        // The scan row goes through the permission flow instead of opening the scanner directly.
        if (v.getId() == R.id.invite_friend_scan_code_rl) {
            requestCameraPermission();
        } else if (v.getId() == R.id.invite_friend_account_follow_rl) {
            showActivity(AccountFollowActivity.class);
        }
    }




}
