/*
 * Lets a logged-in user change the password through three fields, each with a show/hide checkbox,
 * a local check in valid(), and a signed request carrying MD5 hashes of the old, new and confirm
 * values. On success the saved account and password are removed, and login() signs in again with
 * the new password, storing the returned login info in AppConfig. The loading dialog opened in
 * confirm stays up across both requests and is dismissed in whichever callback ends the flow.
 * valid() also fills the oldPwd, newPwd and confirmPwd fields that confirm and login read, so it
 * must run first.
 */
package com.lanremex.dasfit.function.login.activity;

import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.Map;

/**
 * description: 修改密码
 */
public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.change_pwd_title)
    LinearLayout titleLl;
    @BindView(R.id.change_pwd_old_pwd_et)
    EditText oldPwdEt;
    @BindView(R.id.change_pwd_new_pwd_et)
    EditText newPwdEt;
    @BindView(R.id.change_pwd_confirm_pwd_et)
    EditText confirmPwdEt;
    @BindView(R.id.change_pwd_old_visible_cb)
    CheckBox oldPwdVisibleCb;
    @BindView(R.id.change_pwd_new_visible_cb)
    CheckBox newPwdVisibleCb;
    @BindView(R.id.change_pwd_confirm_visible_cb)
    CheckBox pwdConfirmVisibleCb;

    /**
     * Loading spinner built in init; it cannot be cancelled, so the user cannot dismiss it while
     * requests run.
     */
    private QMUITipDialog mTipDialog;
    /**
     * Trimmed field values captured by valid(); newPwd is read again by login() after the change
     * request returns.
     */
    private String oldPwd, newPwd, confirmPwd;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 23) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        view.setBackgroundResource(R.color.bg_page_main_light);
        tb_title.setTitleBold(R.string.change_pwd_text, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_back_black);
        tb_title.setTitleBg(R.color.trans);
        // Each checkbox toggles its own field: checked shows plain text through the
        // visible-password input type and HideReturnsTransformationMethod, and unchecked masks the
        // text again.
        oldPwdVisibleCb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                oldPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                oldPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                oldPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                oldPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the caret after the last character once the input type and transformation have
            // been swapped.
            oldPwdEt.setSelection(oldPwdEt.getText().toString().length());

        });
        newPwdVisibleCb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                newPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                newPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                newPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                newPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            newPwdEt.setSelection(newPwdEt.getText().toString().length());

        });
        pwdConfirmVisibleCb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                confirmPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                confirmPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                confirmPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                confirmPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            confirmPwdEt.setSelection(confirmPwdEt.getText().toString().length());

        });
        // Built once here and reused across submits.
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);
    }

    @OnClick(R.id.change_pwd_submit_btn)
    public void confirm(View view) {
        // Nothing is sent unless every check in valid() passes; valid() shows its own toast on the
        // first failure.
        if (valid()) {
            mTipDialog.show();
            // Starts from the shared public parameters, then adds the three hashed passwords.
            Map<String, String> params = Constants.getPubQueryMap();
            params.put("checkpass", StringUtils.md5Encode32(confirmPwd));
            params.put("password", StringUtils.md5Encode32(newPwd));
            params.put("oldpass", StringUtils.md5Encode32(oldPwd));
            // The sign is computed last so that it covers every other entry already in the map;
            // the true flag differs from the false used in login().
            params.put("sign", SignUtils.getSign(params, true));
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postChangePwd(params),
                    result -> {
                        // The old stored credentials are removed before logging in again.
                        SpUtils.clearShareData("account");
                        SpUtils.clearShareData("password");
                        login();
                    },
                    error -> {
                        mTipDialog.dismiss();
                        // A network-level failure gets a generic message; any other ApiException
                        // shows its own display text.
                        if (((ApiException) error).getCode().equals(CustomException.NETWORK_ERROR)) {
                            ToastTool.showNormalLong(ChangePwdActivity.this, R.string.net_error);
                        } else {
                            ToastTool.showNormalLong(ChangePwdActivity.this, ((ApiException) error).getDisplayMessage());
                        }
                    });
        }

    }

    /**
     * description: 修改密码后自动登录，保存新密码登录信息
     */
    private void login() {
        // The account comes from the current login info in AppConfig, not from a field on this
        // screen.
        String account = AppConfig.getInstance().getLoginInfo().getAccount();
        Map<String, String> paramsB = Constants.getPubQueryMap();
        paramsB.put("account", account);
        paramsB.put("password", StringUtils.md5Encode32(newPwd));
        paramsB.put("sign", SignUtils.getSign(paramsB, false));
        // On success the fresh login result replaces the stored login info before the screen
        // closes.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLogin(paramsB), result -> {
            ToastTool.showNormalLong(ChangePwdActivity.this, R.string.reset_pwd_success);
            AppConfig.getInstance().setLoginInfo(result);
            mTipDialog.dismiss();
            finish();
        }, error -> {
            mTipDialog.dismiss();
            // The password change has already succeeded at this point, so the same success toast
            // is shown and the screen closes even though the automatic login failed.
            ToastTool.showNormalLong(ChangePwdActivity.this, R.string.reset_pwd_success);
            finish();
        });
    }

    /**
     * description: 校验修改密码
     */
    private boolean valid() {
        // Values are trimmed, so leading or trailing spaces never count toward length or
        // comparison.
        oldPwd = oldPwdEt.getText().toString().trim();
        newPwd = newPwdEt.getText().toString().trim();
        confirmPwd = confirmPwdEt.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure: old password empty, old
        // password length, new empty, confirm empty, new length, mismatch, then old equal to new.
        if (TextUtils.isEmpty(oldPwd)) {
            ToastTool.showNormalShort(this, R.string.input_old_pswd_text);
            return false;
        } else if (oldPwd.length() < 6 || oldPwd.length() > 16) {
            ToastTool.showNormalShort(this, R.string.input_vaild_pswd_text);
            return false;
        } else if (TextUtils.isEmpty(newPwd)) {
            ToastTool.showNormalShort(this, R.string.input_new_pswd_text);
            return false;
        } else if (TextUtils.isEmpty(confirmPwd)) {
            ToastTool.showNormalShort(this, R.string.input_config_pswd_text);
            return false;
        } else if (newPwd.length() < 6 || newPwd.length() > 16) {
            ToastTool.showNormalShort(this, R.string.input_vaild_new_pswd_text);
            return false;
        } else if (!newPwd.equals(confirmPwd)) {
            ToastTool.showNormalShort(this, R.string.input_pswd_disagree_text);
            return false;
        } else if (oldPwd.equals(newPwd)) {
            ToastTool.showNormalShort(this, R.string.change_pwd_same);
            return false;
        }
        return true;
    }
}
