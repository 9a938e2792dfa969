/*
 * Screen for finding other users and sending them friend requests. The user's own uid is shown, a
 * typed search goes to the server, and the matches fill SearchFriendAdapter; a row's add button
 * calls apply, which posts the request and marks matching rows as status 0. The scan icon in the
 * title bar first asks for the camera permission through YCPermissionRequester, and only when all
 * permissions are granted does it open ScanCodeActivity for a result. The scanned uid is then
 * posted with the same friend-apply request. One loading dialog serves every request: it is shown
 * before the call and dismissed in both the success and the error callback.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.device.ScanCodeActivity;
import com.lanremex.dasfit.function.healthcare.adapter.SearchFriendAdapter;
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

public class AccountFollowActivity extends BaseActivity implements PermissionCallback {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.account_follow_my_id_tv)
    TextView myIdTv;
    @BindView(R.id.account_follow_edit)
    EditText searchEdit;
    @BindView(R.id.account_follow_search_result_recycler)
    RecyclerView searchResultRecycler;

    /**
     * Holds the search results: a search replaces its whole list, and apply changes the status of
     * rows in place.
     */
    private SearchFriendAdapter searchFriendAdapter;

    /**
     * Built at the end of init; every request path shows it, so no request may start before init
     * has run.
     */
    private QMUITipDialog mTipDialog;

    /**
     * Tags the scanner launch so that onActivityResult handles only this result.
     */
    private final int REQUEST_SCAN_QRCODE = 10000;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_follow;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // The light status bar flag exists from API 23 (M) on, so older devices keep their default
        // system UI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        titleBar.setTitle(R.string.invite_friend_account_follow, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.bg_page_main_light);
        //扫一扫
        titleBar.setRightImage(R.mipmap.icon_device_scan_light);
        view.setBackgroundResource(R.color.bg_page_main_light);

        //扫一扫
        titleBar.setmRightImageCallback(view -> requestCameraPermission());

        // The label is the localized prefix followed by the uid from the stored login info.
        myIdTv.setText(getString(R.string.text_my_id) + AppConfig.getInstance().getLoginInfo().getUid());
        searchFriendAdapter = new SearchFriendAdapter(R.layout.item_search_friend);
        // The clicked row's uid is passed on, and apply then updates every row that carries that
        // uid.
        searchFriendAdapter.setOnAddClickListener(bean -> apply(bean.getUid(), searchFriendAdapter.getData().indexOf(bean)));
        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        searchResultRecycler.setAdapter(searchFriendAdapter);

        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
    }

    /**
     * Sends a friend request for uid. On success it marks the rows with that uid as status 0 and
     * redraws the list.
     */
    private void apply(String uid, int position) {
        // Shown here and dismissed in both callbacks below, so the dialog never stays up after the
        // call ends.
        mTipDialog.show();
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("friend_uid", uid);
        // The sign entry is added last, so it is computed from a map that already holds
        // friend_uid.
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFriendApply(queryMap), response -> {
            mTipDialog.dismiss();
            ToastTool.showNormalLong(this, getString(R.string.text_apply_success));
            // Every row is scanned rather than only one, so if the same uid appears in several
            // rows, all of them get status 0.
            for (int i = 0; i < searchFriendAdapter.getData().size(); i++) {
                if (uid.equals(searchFriendAdapter.getData().get(i).getUid())) {
                    searchFriendAdapter.getData().get(i).setFriendStatus(0);
                }
            }
            searchFriendAdapter.notifyDataSetChanged();
        }, throwable -> {
            mTipDialog.dismiss();
            // Errors are read as ApiException: a network error shows the generic net_error text,
            // and any other error shows the server's display message.
            ApiException apiException = (ApiException) throwable;
            if (apiException.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, apiException.getDisplayMessage());
            }
        });
    }

    @OnClick({R.id.account_follow_search_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_follow_search_tv:
                // The keyboard is closed first so it does not cover the toast or the results.
                hideInput();
                String content = searchEdit.getText().toString();
                // Empty input shows a toast and sends no request.
                if (!TextUtils.isEmpty(content)) {
                    mTipDialog.show();
                    Map<String, String> tempMap = Constants.getPubQueryMap();
                    tempMap.put("friend", content);
                    tempMap.put("sign", SignUtils.getSign(tempMap, true));
                    NetWorkManager.toSubscribe(NetWorkManager.getRequest().getSearchFriend(tempMap), response -> {
                        mTipDialog.dismiss();
                        // An empty result only shows the no-user toast and leaves the previous
                        // results on screen; a non-empty one replaces the list with clear then
                        // addAll.
                        if (response.size() == 0) {
                            ToastTool.showNormalShort(this, getString(R.string.account_follow_no_user_found));
                        } else {
                            searchFriendAdapter.getData().clear();
                            searchFriendAdapter.getData().addAll(response);
                            searchFriendAdapter.notifyDataSetChanged();
                        }
                    }, throwable -> {
                        mTipDialog.dismiss();
                        ApiException apiException = (ApiException) throwable;
                        if (apiException.getCode().equals(CustomException.NETWORK_ERROR)) {
                            ToastTool.showNormalLong(this, R.string.net_error);
                        } else {
                            ToastTool.showNormalLong(this, apiException.getDisplayMessage());
                        }
                    });
                } else {
                    ToastTool.showNormalShort(this, getString(R.string.account_follow_input_empty_msg));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard when the screen leaves the foreground so it does not stay open over
        // the next screen.
        hideInput();
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The token comes from the activity's root view; HIDE_NOT_ALWAYS leaves the keyboard
            // alone if the user opened it explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a scan that returns RESULT_OK is handled; a cancelled scan or another request code
        // does nothing here.
        if (requestCode == REQUEST_SCAN_QRCODE && Activity.RESULT_OK == resultCode) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("scanResult");
            // Text that contains "http" is read as a URL, and its mas_uid parameter becomes the
            // uid, e.g. "...?mas_uid=123" gives "123". Any other text is used as the uid as it is.
            // A URL without mas_uid gives null and falls into the check below.
            if (result != null && result.contains("http")) {
                result = Utils.getUrlParams(result).get("mas_uid");
            }
            if (TextUtils.isEmpty(result)) {
                ToastTool.showNormalLong(this, getString(R.string.text_qrcode_cannot_recognize));
                return;
            }
            //向服务器申请
            mTipDialog.show();
            Map<String, String> queryMap = Constants.getPubQueryMap();
            queryMap.put("friend_uid", result);
            queryMap.put("sign", SignUtils.getSign(queryMap, true));
            // Unlike apply, success here only shows a toast and leaves the result list unchanged.
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFriendApply(queryMap), response -> {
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

    private void requestCameraPermission() {
        // A fresh info object is built on each call, but only the first one is used, because the
        // requester is created once.
        this.requestPermission(buildCameraPermissionInfo());
    }

    private RequestPermissionInfo buildCameraPermissionInfo() {
        RequestPermissionInfo requestPermissionInfo = new RequestPermissionInfo();
        requestPermissionInfo.setPermissionArr(new String[]{Manifest.permission.CAMERA});
        requestPermissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        requestPermissionInfo.setPermissionMessage(getString(R.string.take_photo_message));
        requestPermissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        requestPermissionInfo.setPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionMessage(getString(R.string.take_photo_message));
        requestPermissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        return requestPermissionInfo;
    }

    /**
     * Created on the first request, or in onRequestPermissionsResult after the activity is
     * recreated, and then reused for every later request.
     */
    private YCPermissionRequester ycPermissionRequester = null;

    private void requestPermission(RequestPermissionInfo permissionInfo) {
        if (null == permissionInfo) {
            return;
        }
        if (null == ycPermissionRequester) {
            ycPermissionRequester = new YCPermissionRequester(permissionInfo);
        }
        ycPermissionRequester.requestPermission(this, this);
    }

    @Override
    public void onGetAllPermission() {
        // Opens the scanner only once every requested permission is granted; its result comes back
        // in onActivityResult with REQUEST_SCAN_QRCODE.
        showActivityForResult(ScanCodeActivity.class, REQUEST_SCAN_QRCODE);
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // The never-ask-again check runs only when the info has a repeat message, which
        // buildCameraPermissionInfo always sets.
        RequestPermissionInfo permissionInfo = ycPermissionRequester.getPermissionInfo();
        if (null != permissionInfo && !TextUtils.isEmpty(permissionInfo.getAgainPermissionMessage())) {
            ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, list);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A recreated activity has no requester yet, so one is built from the camera info.
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(buildCameraPermissionInfo());
        }
        // This activity is passed as the callback, so the requester's verdict arrives in
        // onGetAllPermission or onPermissionsDenied.
        ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }
}
