/*
 * Lets the user choose whether their data is stored in the cloud or locally, either right after
 * registration (intent extra "value" equal to 1) or from settings. Confirming reads the cached
 * user info from shared preferences, or fetches it from the server first if none is cached. It
 * then sets the storage code to 2 for cloud or 1 for local and posts it. On success it caches the
 * user info, updates AppConfig and finishes. In registration mode the back key is ignored and the
 * privacy checkbox must be ticked before confirming.
 */
package com.lanremex.dasfit.function.home.activity;

import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.enums.DataStorageType;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.Map;

public class DataStorageActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    //注册的时候显示隐私协议
    @BindView(R.id.data_storage_privacy_ll)
    LinearLayout privacyContainerLl;
    @BindView(R.id.data_storage_privacy_cb)
    CheckBox privacyCb;
    @BindView(R.id.data_storage_privacy_confirm_tv)
    TextView privacyConfirmTv;
    //云端radio
    @BindView(R.id.data_storage_cloud_radio_btn)
    RadioButton cloudRadioBtn;
    //本地radio
    @BindView(R.id.data_storage_local_radio_btn)
    RadioButton localRadioBtn;

    /**
     * Loading indicator that cannot be cancelled. It is shown in onClick before any request, and
     * each request chain ends by dismissing it in a success or failure callback.
     */
    private QMUITipDialog mTipDialog;
    //isRegister=true表示注册完成后跳转过来选择数据存储，反之是设置界面进来的
    private boolean isRegister = false;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_data_storage;
    }


    @Override
    protected void init() {
        // The light status bar flag exists only from API 23, so the fullscreen layout with dark
        // status icons is applied only there.
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleBar.setTitle(R.string.text_data_storage, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setTitleBg(R.color.bg_page_main_light);
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        view.setBackgroundResource(R.color.bg_page_main_light);

        // A missing extra defaults to 0, which selects settings mode; only 1 selects registration
        // mode.
        int value = getIntent().getIntExtra("value",0);
        if (value==1) {//注册
            // Hiding the title bar removes its back button, and onKeyDown blocks the back key, so
            // in registration mode the screen is normally left through a successful confirm.
            titleBar.setVis(false);
            isRegister = true;
            // Cloud is preselected during registration; the local radio keeps its layout default.
            cloudRadioBtn.setChecked(true);
            String text1 = getString(R.string.text_read_and_agree);
            String text2 = getString(R.string.user_privacy);
            // The agreement text is the prompt followed by the policy title, and only the title
            // becomes clickable.
            SpannableString spannableString = new SpannableString(text1 + text2);
            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#FF4600"));
                    ds.setUnderlineText(true); // 下划线
                }

                @Override
                public void onClick(@NonNull View view) {
                    //隐私协议
                    String url;
                    //判断系统语言
                    String language = PhoneDeviceUtil.getSystemLanguage();
                    // Any system language containing "zh" opens the Chinese policy page; every
                    // other language gets the English page.
                    if (language.contains("zh")) {//中文
                        url="http://www.app-vendor.example/static/html/privacypolicy_cn.html";
                    } else {//英文
                        url="http://www.app-vendor.example/static/html/privacypolicy_en.html";
                    }
                    showActivityForWebView(getString(R.string.user_privacy), url);
                }
            };
            // The span starts where the prompt ends. For a 10-character prompt and a 7-character
            // title it covers indices 10 to 17, so the prompt itself is not clickable.
            spannableString.setSpan(clickableSpan, text1.length(), text1.length() + text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            privacyConfirmTv.setText(spannableString);
            // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
            privacyConfirmTv.setMovementMethod(LinkMovementMethod.getInstance());

            privacyContainerLl.setVisibility(View.VISIBLE);
        } else{
            // Settings mode mirrors the current AppConfig choice; any type other than NETWORK
            // shows local as checked.
            if (AppConfig.getInstance().getDataStorageType()==DataStorageType.NETWORK){
                cloudRadioBtn.setChecked(true);
                localRadioBtn.setChecked(false);
            }else {
                cloudRadioBtn.setChecked(false);
                localRadioBtn.setChecked(true);
            }
        }

        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);

    }

    @OnClick({R.id.data_storage_cloud_radio_btn, R.id.data_storage_local_radio_btn, R.id.data_storage_confirm_btn})
    public void onClick(View view) {
        // Clicking one radio button unchecks the other by hand, which keeps the two exclusive.
        switch (view.getId()) {
            case R.id.data_storage_cloud_radio_btn:
                localRadioBtn.setChecked(false);
                break;

            case R.id.data_storage_local_radio_btn:
                cloudRadioBtn.setChecked(false);
                break;

            case R.id.data_storage_confirm_btn:
                // Only registration mode requires the privacy checkbox; a snackbar explains this,
                // and no request is sent.
                if (isRegister && !privacyCb.isChecked()) {
                    Snackbar.make(layout, getString(R.string.msg_read_and_agree_privacy_first), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                //获取用户信息
                mTipDialog.show();
                // A missing cache triggers a fetch first, and that fetch then calls
                // updateDataStorage itself.
                UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
                if (userInfoBean == null) {
                    getUserInfo();
                } else {
                    // The choice is read at click time: a checked cloud radio gives 2, anything
                    // else gives 1.
                    userInfoBean.setDataStorage(cloudRadioBtn.isChecked() ? 2 : 1);
                    updateDataStorage(userInfoBean);
                }
                break;

        }
    }


    /**
     * Loads the user info from the server and stores its unit settings in AppConfig: metric when
     * institution is 1, Celsius when temp_unit is 1. It then applies the radio choice and passes
     * the info to updateDataStorage, which dismisses the dialog. On failure it dismisses the
     * dialog and shows a toast: the generic network message for NETWORK_ERROR, otherwise the
     * exception's display message.
     */
    private void getUserInfo() {
        Map<String, String> commentMap = Constants.getPubQueryMap();
        // The signature is computed before "sign" is added, so it covers only the public query
        // parameters.
        String sign = SignUtils.getSign(commentMap, true);
        commentMap.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUserInfo(commentMap), userInfoEncodeBean -> {
            UserInfoBean userInfo = userInfoEncodeBean.getDecodeInfo();
            AppConfig.getInstance().setMetric(userInfo.getInstitution() == 1);//公制和英制
            AppConfig.getInstance().setCelsius(userInfo.getTemp_unit() == 1);//摄氏度和华氏度
            userInfo.setDataStorage(cloudRadioBtn.isChecked() ? 2 : 1);
            updateDataStorage(userInfo);
        }, throwable -> {
            mTipDialog.dismiss();
            ApiException exception = (ApiException) throwable;
            if (exception.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, exception.getDisplayMessage());
            }

        });
    }

    /**
     * Posts only the storage code, encoded and signed together with the public parameters. After
     * the server accepts it, the user info is cached and the AppConfig storage type is updated,
     * then the screen closes. A failure leaves both unchanged, shows a toast and keeps the screen
     * open.
     */
    private void updateDataStorage(UserInfoBean userInfoBean) {
        Map<String, String> commentMap = Constants.getPubQueryMap();
        // The plain value is "1" or "2" before StringUtils.encodeInfo is applied.
        commentMap.put("data_storage", StringUtils.encodeInfo(String.valueOf(userInfoBean.getDataStorage())));

        // The data_storage entry is added before signing, so it is included in the signature.
        String sign = SignUtils.getSign(commentMap, true);
        commentMap.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postUserInfo(commentMap), result -> {
            mTipDialog.dismiss();
            ToastTool.showNormalLong(this, R.string.setting_success_text);
            //保存用户数据
            SpUtils.saveJsonData("key_user_info", userInfoBean);
            AppConfig.getInstance().setDataStorageType(userInfoBean.getDataStorage());
            finish();
        }, throwable -> {
            mTipDialog.dismiss();
            ApiException exception = (ApiException) throwable;
            if (exception.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, exception.getDisplayMessage());
            }

        });
    }


    /**
     * In registration mode the back key is consumed by returning true; elsewhere it falls through
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isRegister) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
