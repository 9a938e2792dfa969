/*
 * Runs the sign-in screen: it themes itself from the stored skin type, checks the typed account
 * and password, and signs in either with those credentials or through a skip option that gets an
 * account back from the server. Each successful login stores the returned login info in AppConfig
 * and then requests the user profile, which sets the unit preferences and is cached before the
 * next screen opens and this one finishes. One loading dialog that cannot be cancelled is shown
 * before each request and closed by the callbacks; onResume and onDestroy close one left open.
 * valid must run before login, because it fills the account and password fields that login sends.
 */
package com.lanremex.dasfit.function.login.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.function.userinfo.update.UpdateInfoUtils;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UUIDLoginBean;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.network.bean.UserInfoEncodeBean;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.network.request.RequestUtils;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_account_et)
    EditText accountEt;
    @BindView(R.id.login_pwd_et)
    EditText pwdEt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_pwd_visible_cb)
    CheckBox pwdVisibleCb;
    @BindView(R.id.privacy_user_cb)
    CheckBox privacyUserCb;
    @BindView(R.id.login_skip_ll)
    LinearLayout skipLl;

    /**
     * Filled by valid() from the trimmed input and read by login(). They keep their last values
     * until valid() runs again.
     */
    private String account;
    private String password;
    /**
     * Made non-cancelable in init, so it closes only through the request callbacks, the delayed
     * dismissal in onResume, or onDestroy.
     */
    private QMUITipDialog mTipDialog;
    /**
     * Bound to the main looper, so the delayed dismissal in onResume runs on the UI thread.
     * onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 0 selects the dark theme and any other value the light theme. 1 also turns on a light status
     * bar in init.
     */
    private int skinType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Read here because setTheme only takes effect when applied before the layout is inflated.
        // init reuses the stored value.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }

    }

    @Override
    protected void init() {
        // The light status bar flag needs API 23 or higher, so older versions keep the default
        // status bar.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        // The background follows the same rule as the theme: 0 gives the main page color and any
        // other value gives the light variant.
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        getIntent().getBooleanExtra("showBackBtn", true);
        // Switches between a visible and a hidden password input type, and swaps the
        // transformation method so the text is shown or masked to match.
        pwdVisibleCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text.
            pwdEt.setSelection(pwdEt.getText().toString().length());
        });
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        // Stops the back key from closing the dialog while a request is still pending.
        mTipDialog.setCancelable(false);
    }

    @OnClick({R.id.login_register_tv, R.id.login_forget_password_tv, R.id.login_account_delete_img, R.id.login_btn, R.id.tv_privacy,
            R.id.tv_user_deal, R.id.login_skip_ll, R.id.login_third_qq_img, R.id.login_third_wechat_img, R.id.login_third_email_img})
    public void onClick(View view) {
        // Register and email both open RegisterActivity.
        switch (view.getId()) {
            case R.id.login_register_tv:
            case R.id.login_third_email_img:
                showActivity(RegisterActivity.class);
                break;
            case R.id.login_forget_password_tv:
                showActivity(ForgetPwdActivity.class);
                break;
            case R.id.login_account_delete_img:
                accountEt.setText("");
                break;
            case R.id.login_skip_ll:
                // The skip path checks only the privacy checkbox; no account or password is
                // needed.
                if (!privacyUserCb.isChecked()) {
                    ToastTool.showNormalShort(this, R.string.msg_read_and_agree_privacy_first);
                    return;
                }
                mTipDialog.show();
                uuidLogin();
                break;
            case R.id.login_btn:
                // valid() shows its own toast when it fails, so nothing else happens here when it
                // returns false.
                if (valid()) {
                    mTipDialog.show();
                    login();
                }
                break;
            case R.id.tv_privacy:
                // Any system language containing "zh" gets the Chinese page; all others get the
                // English page.
                if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
                    showActivityForWebView(getString(R.string.user_privacy), "http://www.app-site.example/static/html/privacypolicy_cn.html");
                } else {
                    showActivityForWebView(getString(R.string.user_privacy), "http://www.app-site.example/static/html/privacypolicy_en.html");
                }
                break;
            case R.id.tv_user_deal:
                if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
                    showActivityForWebView(getString(R.string.user_agreement), "https://www.app-site.example/static/html/useragreement_cn.html");
                } else {
                    showActivityForWebView(getString(R.string.user_agreement), "https://www.app-site.example/static/html/useragreement_en.html");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the server-issued account and password in shared preferences, then blanks the
     * password on the bean before handing it to AppConfig. After that only the preferences and the
     * local copies hold the password. uuidLoginComplete receives the local copies whether the
     * profile request succeeds or fails, so a profile failure does not stop the user from moving
     * on.
     */
    private void saveUuidLoginInfo(UUIDLoginBean uuidLoginBean) {
        String account = uuidLoginBean.getAccount();
        String password = uuidLoginBean.getPassword();
        SpUtils.saveString("account", account);
        SpUtils.saveString("password", password);
        uuidLoginBean.setPassword("");
        AppConfig.getInstance().setLoginInfo(uuidLoginBean);
        getUserInfo(baseBean -> {
            ToastTool.showNormalShort(LoginActivity.this, getString(R.string.login_success));
            UserInfoEncodeBean beans = (UserInfoEncodeBean) baseBean;
            UserInfoBean infoBean = beans.getDecodeInfo();
            if (infoBean != null) {
                // Only a value of 1 turns on metric units, and separately Celsius. Any other value
                // turns the flag off.
                AppConfig.getInstance().setMetric(infoBean.getInstitution() == 1);
                AppConfig.getInstance().setCelsius(infoBean.getTemp_unit() == 1);
                SpUtils.saveJsonData("key_user_info", infoBean);
            }
            UpdateInfoUtils.init().updateUserInfo();
            uuidLoginComplete(account, password);
        }, throwable -> uuidLoginComplete(account, password));

    }

    /**
     * A non-empty password opens AccountInfoActivity with both values as extras; an empty or null
     * one goes straight to MainActivity. Either way the dialog closes and this screen finishes, so
     * pressing back does not return to it.
     */
    private void uuidLoginComplete(String account, String password) {
        if (!TextUtils.isEmpty(password)) {
            Intent intent = new Intent(LoginActivity.this, AccountInfoActivity.class);
            intent.putExtra("account", account);
            intent.putExtra("password", password);
            startActivity(intent);
        } else {
            showActivity(MainActivity.class);
        }
        mTipDialog.dismiss();
        finish();
    }

    private void login() {
        // The password is sent as its MD5 digest. getSign receives the map before the "sign" entry
        // is put into it.
        Map<String, String> mapParams = Constants.getPubQueryMap();
        mapParams.put("account", account);
        mapParams.put("password", StringUtils.md5Encode32(password));
        String nSign = SignUtils.getSign(mapParams, false);
        mapParams.put("sign", nSign);

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLogin(mapParams), baseBean -> {
            UUIDLoginBean uuidLoginBean = baseBean;
            // Login info is saved before the profile request is made. Unlike the skip path, a
            // failed profile request keeps the user on this screen with a network error toast.
            AppConfig.getInstance().setLoginInfo(uuidLoginBean);
            getUserInfo(baseBean1 -> {
                ToastTool.showNormalShort(LoginActivity.this, getString(R.string.login_success));
                UserInfoEncodeBean beans = (UserInfoEncodeBean) baseBean1;
                UserInfoBean infoBean = beans.getDecodeInfo();
                if (infoBean != null) {
                    AppConfig.getInstance().setMetric(infoBean.getInstitution() == 1);
                    AppConfig.getInstance().setCelsius(infoBean.getTemp_unit() == 1);
                    SpUtils.saveJsonData("key_user_info", infoBean);
                }
                UpdateInfoUtils.init().updateUserInfo();
                showActivity(MainActivity.class);
                mTipDialog.dismiss();
                finish();
            }, throwable -> {
                mTipDialog.dismiss();
                ToastTool.showNormalLong(LoginActivity.this, R.string.net_error);
            });
        }, throwable -> {
            mTipDialog.dismiss();
            // The failure is cast to ApiException. The network-error code gets the generic
            // message; any other code shows the server's display message.
            ApiException mException = (ApiException) throwable;
            if (mException.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(LoginActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, mException.getDisplayMessage());
            }
        });
    }

    /**
     * Builds a signed request from the public query map, passing true to getSign where login
     * passes false. Both raw Consumers go to toSubscribe, and the callers cast the result to
     * UserInfoEncodeBean.
     */
    private void getUserInfo(Consumer consumer, Consumer errorCon) {
        Map<String, String> mapParams1 = Constants.getPubQueryMap();
        String userInfoSign = SignUtils.getSign(mapParams1, true);
        mapParams1.put("sign", userInfoSign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUserInfo(mapParams1), consumer, errorCon);
    }

    /**
     * Checks in order: non-empty account, non-empty password, password length 6 to 16 inclusive,
     * privacy checkbox. The first failure shows its toast and returns false. Input is trimmed
     * first, so "  abc12 " counts as five characters and is rejected, while a sixteen-character
     * password passes.
     */
    private boolean valid() {
        account = accountEt.getText().toString().trim();
        password = pwdEt.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
            return false;
        }
        if (StringUtils.isEmpty(password)) {
            ToastTool.showNormalShort(this, R.string.input_pswd_text);
            return false;
        }

        if (password.length() < 6 || password.length() > 16) {
            ToastTool.showNormalShort(this, R.string.input_vaild_pswd_text);
            return false;
        }

        if (!privacyUserCb.isChecked()) {
            ToastTool.showNormalShort(this, R.string.msg_read_and_agree_privacy_first);
            return false;
        }

        return true;
    }

    /**
     * Requests a login that needs no user input. Success goes through saveUuidLoginInfo; failure
     * closes the dialog and shows the same messages as login().
     */
    private void uuidLogin() {
        NetWorkManager.toSubscribe(RequestUtils.getUUIDLoginRequest(), baseBean -> {
            UUIDLoginBean uuidLoginBean = baseBean;
            saveUuidLoginInfo(uuidLoginBean);
        }, throwable -> {
            mTipDialog.dismiss();
            ApiException mException = (ApiException) throwable;
            if (mException.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(LoginActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, mException.getDisplayMessage());
            }
        });
    }

    /**
     * Sends the given token, nickname and picture address, signed the same way as the password
     * login. Success follows the same path as the skip login.
     */
    private void loginQq(String accessToken, String nickname, String figureUrl) {
        Map<String, String> mapParams = Constants.getPubQueryMap();
        mapParams.put("access_token", accessToken);
        mapParams.put("figureurl", figureUrl);
        mapParams.put("nickname", nickname);
        String nSign = SignUtils.getSign(mapParams, false);
        mapParams.put("sign", nSign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLoginQq(mapParams), baseBean -> {
            UUIDLoginBean uuidLoginBean = baseBean;
            saveUuidLoginInfo(uuidLoginBean);
        }, throwable -> {
            mTipDialog.dismiss();
            ApiException mException = (ApiException) throwable;
            if (mException.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(LoginActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, mException.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends a single code value, signed the same way, and handles success and failure exactly as
     * the skip login does.
     */
    private void loginWechat(String code) {
        Map<String, String> mapParams = Constants.getPubQueryMap();
        mapParams.put("code", code);
        String nSign = SignUtils.getSign(mapParams, false);
        mapParams.put("sign", nSign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLoginWechat(mapParams), baseBean -> {
            UUIDLoginBean uuidLoginBean = baseBean;
            saveUuidLoginInfo(uuidLoginBean);
        }, throwable -> {
            mTipDialog.dismiss();
            ApiException mException = (ApiException) throwable;
            if (mException.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(LoginActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, mException.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTipDialog.isShowing()) {
            // Close a loading dialog left open after returning to this screen
            handler.postDelayed(() -> {
                // Checked again because a request callback may already have closed the dialog
                // during the five seconds.
                if (mTipDialog.isShowing()) {
                    mTipDialog.dismiss();
                }
            }, 5000);
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable, so the delayed dismissal cannot run after
        // destruction. The dialog is closed here so its window is not left attached to a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        if (mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        super.onDestroy();
    }
}
