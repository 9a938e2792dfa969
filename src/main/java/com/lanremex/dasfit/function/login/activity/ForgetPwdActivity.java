/*
 * Lets a user set a new password in two steps: asking for a verification code for an e-mail
 * address, then sending that code with the new password. getCode stores the server's client id in
 * clientId, and valid() refuses the reset until that is set. valid() also copies the input into
 * the fields that resetPwd sends, so it must run before resetPwd. Both requests go through
 * NetWorkManager.toSubscribe with a success and an error callback, and errors are cast to
 * ApiException and shown by showError.
 */
package com.lanremex.dasfit.function.login.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.lanremex.dasfit.network.bean.VerifyCodeBean;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.network.request.RequestUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.MyCountTimer;

import java.util.Map;

/**
 * description: 忘记密码, sets a new password with a code sent to the account's e-mail
 */
public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.forget_pwd_account_et)
    EditText accountEt;
    @BindView(R.id.forget_pwd_code_et)
    EditText codeEt;
    @BindView(R.id.forget_pwd_get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.forget_pwd_new_pwd_et)
    EditText newPwdEt;
    @BindView(R.id.forget_pwd_confirm_pwd_et)
    EditText confirmPwdEt;

    /**
     * Filled by valid(), and account also by getCode; resetPwd reads all four.
     */
    private String account, code, newPwd, confirmPwd;

    /**
     * 验证码请求返回的id
     */
    private String clientId;

    /**
     * A loading dialog built once in init and reused for every reset attempt; onClick shows it and
     * only the two resetPwd callbacks dismiss it.
     */
    private QMUITipDialog mTipDialog;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Skin type 0 selects the dark theme; any other value selects the light one.
        setTheme(AppConfig.getInstance().getSkinType() == 0 ? R.style.NoTitleTheme_Dark : R.style.NoTitleTheme_Light);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void init() {
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        titleBar.setTitle(R.string.text_forget_password, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_set_back);
        titleBar.setTitleBg(R.color.trans);
        // Not cancelable, so the user cannot close it while a reset request is still running.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);
    }

    @OnClick({R.id.forget_pwd_get_code_tv, R.id.forget_pwd_confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_pwd_get_code_tv:
                // The code request shows no dialog; getCode disables the button instead.
                getCode();
                break;
            case R.id.forget_pwd_confirm_btn:
                // valid() both checks the input and stores it, so the dialog and the request run
                // only for input that passed every check.
                if (valid()) {
                    mTipDialog.show();
                    resetPwd();
                }
                break;
        }
    }

    /**
     * 获取验证码, type 1 for a forgotten password
     */
    private void getCode() {
        account = accountEt.getText().toString().trim();
        if (!StringUtils.isEmail(account)) {
            ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
            return;
        }
        // Disabled before the request so repeated taps cannot send several requests. On success
        // MyCountTimer is started on this view, and on error the view is enabled again at once.
        getCodeTv.setEnabled(false);
        NetWorkManager.toSubscribe(RequestUtils.getVerifyCodeRequest(account, 1),
                (VerifyCodeBean verifyCodeBean) -> {
                    new MyCountTimer(getCodeTv).start();
                    // Kept for resetPwd, which sends it with the code; until this is set, valid()
                    // blocks the reset.
                    clientId = verifyCodeBean.getClient_id();
                    ToastTool.showNormalLong(ForgetPwdActivity.this, getString(R.string.code_success_text));
                }, e -> {
                    getCodeTv.setEnabled(true);
                    showError((ApiException) e);
                });
    }

    private void resetPwd() {
        // Both passwords are sent only as StringUtils.md5Encode32 hashes.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("checkpass", StringUtils.md5Encode32(confirmPwd));
        map.put("client_id", clientId);
        map.put("code", code);
        map.put("email", account);
        map.put("password", StringUtils.md5Encode32(newPwd));
        // The sign is computed from the entries already in the map, so any new field must be put
        // before this line.
        map.put("sign", SignUtils.getSign(map, false));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postForgetPwd(map),
                result -> {
                    mTipDialog.dismiss();
                    ToastTool.showNormalLong(ForgetPwdActivity.this, R.string.reset_pwd_success);
                    // Leaves the screen only on success; on failure the user stays here with the
                    // input intact.
                    finish();
                }, e -> {
                    mTipDialog.dismiss();
                    showError((ApiException) e);
                });
    }

    private void showError(ApiException ex) {
        // A network error shows a fixed local message; any other code shows the exception's own
        // display message.
        if (ex.getCode().equals(CustomException.NETWORK_ERROR)) {
            ToastTool.showNormalLong(ForgetPwdActivity.this, R.string.net_error);
        } else {
            ToastTool.showNormalLong(ForgetPwdActivity.this, ex.getDisplayMessage());
        }
    }

    private boolean valid() {
        account = accountEt.getText().toString().trim();
        code = codeEt.getText().toString().trim();
        newPwd = newPwdEt.getText().toString().trim();
        confirmPwd = confirmPwdEt.getText().toString().trim();
        // The checks run in order and stop at the first failure, with one toast: e-mail format,
        // code requested, code of exactly 6 characters, new password of 6 to 16 characters, then a
        // matching confirmation. For example, "abc123" passes the length check and "abc12" fails
        // it.
        if (!StringUtils.isEmail(account)) {
            ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
            return false;
        } else if (TextUtils.isEmpty(clientId)) {
            ToastTool.showNormalShort(this, R.string.register_get_verify_code_first);
            return false;
        } else if (code.length() != 6) {
            ToastTool.showNormalShort(this, R.string.register_incorrect_verify_code);
            return false;
        } else if (newPwd.length() < 6 || newPwd.length() > 16) {
            ToastTool.showNormalShort(this, R.string.input_vaild_new_pswd_text);
            return false;
        } else if (!newPwd.equals(confirmPwd)) {
            ToastTool.showNormalShort(this, R.string.input_pswd_disagree_text);
            return false;
        }
        return true;
    }
}
