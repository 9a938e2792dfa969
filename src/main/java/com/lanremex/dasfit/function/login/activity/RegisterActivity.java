/*
 * Drives an email sign-up screen that doubles as an email-binding screen when the starting intent
 * carries isBind set to true. The user must first request a verification code, and the server's
 * reply supplies clientId, which valid() requires before any submit. On confirm, valid() copies
 * the trimmed inputs into the account, pwd, confirmPwd and code fields, then either the inline
 * bind request or register() sends them in a signed parameter map. beforeContent() picks the theme
 * from the skin type, and init() reuses that value for status bar and title styling.
 */
package com.lanremex.dasfit.function.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UUIDLoginBean;
import com.lanremex.dasfit.network.bean.VerifyCodeBean;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.network.request.RequestUtils;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.MyCountTimer;
import com.ys.module.view.MarqueeTextView;

import java.util.Map;

public class RegisterActivity extends BaseActivity {

    /**
     * Bound views are package-private because RegisterActivity_ViewBinding assigns them directly,
     * using the same ids as these annotations.
     */
    @BindView(R.id.register_title)
    LinearLayout titleLl;

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @BindView(R.id.register_account_et)
    EditText accountEt;

    @BindView(R.id.register_pwd_et)
    EditText pwdEt;

    @BindView(R.id.register_confirm_pwd_et)
    EditText confirmPwdEt;

    @BindView(R.id.register_code_et)
    EditText codeEt;

    @BindView(R.id.register_get_code_tv)
    MarqueeTextView getCodeTv;

    @BindView(R.id.register_pwd_visible_cb)
    CheckBox pwdVisibleCb;

    @BindView(R.id.cd_privacy_user)
    CheckBox privacyuserCb;

    @BindView(R.id.register_pwd_confirm_visible_cb)
    CheckBox pwdConfirmVisibleCb;

    @BindView(R.id.register_cannot_receive_code_tv)
    TextView cannotReceiveCodeTv;

    @BindView(R.id.register_code_ll)
    LinearLayout codeLl;

    @BindView(R.id.register_pwd_ll)
    LinearLayout pwdLl;

    @BindView(R.id.register_confirm_pwd_ll)
    LinearLayout confirmPwdLl;

    @BindView(R.id.register_confirm_btn)
    Button confirmBtn;

    /**
     * 账号
     */
    private String account;

    /**
     * 密码
     */
    private String pwd;

    /**
     * 确认密码
     */
    private String confirmPwd;

    /**
     * 验证码
     */
    private String code;

    /**
     * 验证码请求返回的id
     */
    private String clientId;

    /**
     * Loading dialog built in init(), shown once confirm passes validation and dismissed by the
     * success and failure callbacks of both submit paths.
     */
    private QMUITipDialog mTipDialog;

    /**
     * 0 selects the dark theme and any other value the light one, but init() adds the light status
     * bar flags only when this is exactly 1.
     */
    private int skinType = 0;

    /**
     * 是否属于绑定
     */
    private boolean isBind;

    @Override
    protected void beforeContent() {
        // setTheme only affects views inflated after it, so the theme has to be chosen here,
        // before the layout from setLayoutId() is set.
        super.beforeContent();

        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void init() {
        // The light status bar flag exists only from API 23, hence the version check; older
        // devices keep the default bar.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 23) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Reads the skin type from AppConfig again instead of using skinType; both come from the
        // same getter.
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);

        // The assignment inside the condition stores the mode for valid() and onClick(); only bind
        // mode replaces the title text.
        if ((isBind = getIntent().getBooleanExtra("isBind", false))) {
            titleBar.setTitle(R.string.text_account_bind, (skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light)));
        }
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_set_back : R.mipmap.icon_set_back);
        titleBar.setTitleBg(R.color.trans);

        // Toggling the input type moves the caret, so the selection is put back at the end of the
        // text after each switch.
        pwdVisibleCb.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                //密码可见
                pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //密码不可见
                pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            pwdEt.setSelection(pwdEt.getText().toString().length());
        });

        // Same visibility toggle as above, applied to the confirm field with its own checkbox.
        pwdConfirmVisibleCb.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                //密码可见
                confirmPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                confirmPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //密码不可见
                confirmPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                confirmPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            confirmPwdEt.setSelection(confirmPwdEt.getText().toString().length());
        });

        privacyuserCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });

        // Not cancelable, so the user cannot close it while a request runs; only the request
        // callbacks dismiss it.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);

        // Bind mode hides both password rows, and valid() skips every password check in this mode
        // to match.
        if (isBind) {
            pwdLl.setVisibility(View.GONE);
            confirmPwdLl.setVisibility(View.GONE);
            confirmBtn.setText(R.string.text_confirm);
        }

    }

    /**
     * One handler for five views; RegisterActivity_ViewBinding forwards each of their clicks here.
     */
    @OnClick({R.id.register_get_code_tv, R.id.register_confirm_btn, R.id.tv_privacy, R.id.tv_user_deal, R.id.register_account_delete_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_account_delete_img:
                accountEt.setText("");
                break;
            case R.id.register_get_code_tv:
                // The button is disabled before the request so it cannot be pressed again;
                // getCode() re-enables it on a bad email, on success and on failure.
                getCodeTv.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.btn_border_round_disable));
                getCodeTv.setEnabled(false);
                // The input method service can be null, so the keyboard is hidden only when it is
                // available.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                getCode();
                break;
            case R.id.register_confirm_btn:
                // valid() also refreshes account and code from the inputs, so the bind map below
                // uses what is on screen now.
                if (valid()) {
                    mTipDialog.show();
                    if (isBind) {
                        //邮箱绑定

                        Map<String, String> mapBind = Constants.getPubQueryMap();

                        //用户的client_id
                        mapBind.put("client_id", clientId);

                        //验证码
                        mapBind.put("code", code);
                        //邮箱号
                        mapBind.put("email", account);
                        //签名
                        mapBind.put("sign", SignUtils.getSign(mapBind, true));


                        // On success the returned login data is saved and the screen closes; the
                        // dialog is dismissed on both outcomes.
                        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postEmailBind(mapBind),
                                (UUIDLoginBean bindBean) -> {


                                    AppConfig.getInstance().setLoginInfo(bindBean);
                                    mTipDialog.dismiss();
                                    ToastTool.showNormalLong(RegisterActivity.this, getString(R.string.text_bind_success));
                                    finish();
                                }, e -> {
                                    mTipDialog.dismiss();
                                    // A NETWORK_ERROR code shows the generic network message; any
                                    // other code shows the exception's display message.
                                    ApiException ex = (ApiException) e;
                                    if (ex.getCode().equals(CustomException.NETWORK_ERROR)) {
                                        ToastTool.showNormalLong(RegisterActivity.this, R.string.net_error);
                                    } else {
                                        ToastTool.showNormalLong(RegisterActivity.this, ex.getDisplayMessage());
                                    }
                                });
                    } else {
                        //注册
                        register();
                    }
                }
                break;
            case R.id.tv_privacy:
                // The Chinese page is chosen whenever the system language string contains "zh",
                // otherwise the English one.
                showActivityForWebView(getString(R.string.user_privacy), (PhoneDeviceUtil.getSystemLanguage().contains("zh")
                        ? "http://www.vendor.example/static/html/privacypolicy_cn.html"
                        : "http://www.vendor.example/static/html/privacypolicy_en.html"));
                break;
            case R.id.tv_user_deal:
                showActivityForWebView(getString(R.string.user_agreement), (PhoneDeviceUtil.getSystemLanguage().contains("zh")
                        ? "https://www.vendor.example/static/html/useragreement_cn.html"
                        : "https://www.vendor.example/static/html/useragreement_en.html"));
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Reads the email on its own rather than through valid(), so only the email is checked
        // before requesting a code.
        account = accountEt.getText().toString().trim();
        if (!StringUtils.isEmail(account)) {
            enableGetCode();
            ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
            return;
        }

        //type=0代表注册
        NetWorkManager.toSubscribe(RequestUtils.getVerifyCodeRequest(account, 0),
                (VerifyCodeBean verifyCodeBean) -> {
                    // The button is re-enabled before MyCountTimer takes it over; the returned
                    // client id is kept for the bind and register requests.
                    enableGetCode();
                    new MyCountTimer(getCodeTv).start();
                    clientId = verifyCodeBean.getClient_id();
                    ToastTool.showNormalLong(RegisterActivity.this, getString(R.string.code_success_text));
                }, e -> {
                    enableGetCode();
                    ApiException ex = (ApiException) e;
                    if (ex.getCode().equals(CustomException.NETWORK_ERROR)) {
                        ToastTool.showNormalLong(RegisterActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(RegisterActivity.this, ex.getDisplayMessage());
                    }
                });

    }

    /**
     * 注册
     */
    private void register() {

        // Both password fields are hashed with md5Encode32 before sending, and sign is put last so
        // it is computed over all the other entries.
        Map<String, String> map = Constants.getPubQueryMap();


        //验证密码
        map.put("checkpass", StringUtils.md5Encode32(confirmPwd));

        //用户的client_id
        map.put("client_id", clientId);

        //验证码
        map.put("code", code);

        //邮箱号
        map.put("email", account);

        //用户密码
        map.put("password", StringUtils.md5Encode32(pwd));

        //签名
        map.put("sign", SignUtils.getSign(map, false));

        // On success the login data is saved, the profile setup screen opens, and both the login
        // screen found through ActivityCollectorUtils and this one are finished, so back does not
        // return to either.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postRegisterEmail(map),
                (UUIDLoginBean loginBean) -> {
                    ToastTool.showNormalLong(RegisterActivity.this, getString(R.string.register_success));
                    AppConfig.getInstance().setLoginInfo(loginBean);
                    startActivity(new Intent(RegisterActivity.this, SetUserInfoActivity.class));
                    mTipDialog.dismiss();
                    Activity activity = ActivityCollectorUtils.getActivity(LoginActivity.class);
                    activity.finish();
                    finish();
                }, e -> {
                    mTipDialog.dismiss();
                    ApiException ex = (ApiException) e;
                    if (ex.getCode().equals(CustomException.NETWORK_ERROR)) {
                        ToastTool.showNormalLong(RegisterActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(RegisterActivity.this, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Copies the trimmed inputs into the fields, then runs its checks in order; the first failure
     * shows a toast and returns false. For example, code "12345" passes the empty check but fails
     * the length check, and password "abc12" (5 chars) fails the 6 to 16 range.
     */
    private boolean valid() {
        account = accountEt.getText().toString().trim();
        pwd = pwdEt.getText().toString().trim();
        confirmPwd = confirmPwdEt.getText().toString().trim();
        code = codeEt.getText().toString().trim();
        if (!(StringUtils.isEmail(account))) {
            ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
            return false;
        }

        // clientId is set only by a successful code request, so submitting before requesting a
        // code stops here.
        if (TextUtils.isEmpty(clientId)) {
            ToastTool.showNormalShort(this, getString(R.string.register_get_verify_code_first));
            return false;
        }

        if (StringUtils.isEmpty(code)) {
            ToastTool.showNormalShort(this, R.string.input_code_text);
            return false;
        }

        // The code must be exactly 6 characters after trimming; "1234567" fails here.
        if (code.length() != 6) {
            ToastTool.showNormalShort(this, getString(R.string.register_incorrect_verify_code));
            return false;
        }

        if (!(isBind)) {
            if (StringUtils.isEmpty(pwd)) {
                ToastTool.showNormalShort(this, R.string.input_pswd_text);
                return false;
            }

            // Length limits are inclusive: 6 and 16 characters pass, 5 and 17 fail, counted after
            // trimming.
            if (pwd.length() < 6 || pwd.length() > 16) {
                ToastTool.showNormalShort(this, R.string.input_vaild_pswd_text);
                return false;
            }

            if (StringUtils.isEmpty(confirmPwd)) {
                ToastTool.showNormalShort(this, R.string.input_config_pswd_text);
                return false;
            }

            if (confirmPwd.length() < 6 || confirmPwd.length() > 16) {
                ToastTool.showNormalShort(this, R.string.input_pswd_disagree_text);
                return false;
            }

            // Equality is compared on the trimmed strings, after both length checks have passed.
            if (!(pwd.equals(confirmPwd))) {
                ToastTool.showNormalShort(this, R.string.input_pswd_disagree_text);
                return false;
            }
        }

        // The privacy checkbox is checked last, in both modes.
        if (!privacyuserCb.isChecked()) {
            ToastTool.showNormalShort(this, R.string.msg_read_and_agree_privacy_first);
            return false;
        }

        return true;
    }


    /**
     * Restores the enabled look and state of the get-code button after a code request ends or is
     * refused.
     */
    private void enableGetCode() {
        getCodeTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_border_round_green));
        getCodeTv.setEnabled(true);
    }
}
