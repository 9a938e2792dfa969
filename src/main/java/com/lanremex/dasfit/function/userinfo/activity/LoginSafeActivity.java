/*
 * A menu of account actions. Three rows open other activities; the fourth asks for confirmation
 * and then asks the server to delete the account. The skin type is read once in beforeContent and
 * kept in skinType, so the theme and the colours chosen in init match. When the server accepts the
 * deletion, the local database and both preference stores are cleared, the login screen is started
 * and the other activities are finished.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.sportmodule.utils.SportSpUtils;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.login.activity.AccountInfoActivity;
import com.lanremex.dasfit.function.login.activity.ChangePwdActivity;
import com.lanremex.dasfit.function.login.activity.LoginActivity;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.Map;

/**
 * description: 登录与安全, change password, account binding, account credentials and deleting the
 * account
 */
public class LoginSafeActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;

    /**
     * 0 means the dark skin. init relies on beforeContent having set this first.
     */
    private int skinType = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        setTheme(skinType == 0 ? R.style.NoTitleTheme_Dark : R.style.NoTitleTheme_Light);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login_safe;
    }

    @Override
    protected void init() {
        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        // On the dark skin the title is white; otherwise it uses the light title colour.
        titleBar.setTitle(R.string.text_login_safe, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
    }

    @OnClick({R.id.login_safe_change_pwd_rl, R.id.login_safe_account_bind_rl, R.id.login_safe_account_info_rl, R.id.login_safe_delete_account_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_safe_change_pwd_rl:
                showActivity(ChangePwdActivity.class);
                break;
            case R.id.login_safe_account_bind_rl:
                showActivity(AccountBindActivity.class);
                break;
            case R.id.login_safe_account_info_rl:
                Intent intent = new Intent(this, AccountInfoActivity.class);
                intent.putExtra("see", 1);
                startActivity(intent);
                break;
            case R.id.login_safe_delete_account_rl:
                // deleteAccount runs only from the confirm action; cancel just closes the dialog.
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(R.string.hint_text)
                        .setMessage(R.string.msg_delete_account)
                        .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.text_confirm, (dialog, index) -> {
                            dialog.dismiss();
                            deleteAccount();
                        })
                        .create()
                        .show();
                break;
        }
    }

    /**
     * 注销账号: once the server has taken the request, the local data goes as on logout
     */
    private void deleteAccount() {
        Map<String, String> map = Constants.getPubQueryMap();
        // The sign is computed from the entries already in the map, so it is added last.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postMemberDelete(map), result -> {
            // Local data is cleared only in the success callback; on failure nothing local is
            // touched and a toast is shown.
            DataManagerFactory.getInstance().clearAllData();
            SpUtils.clearAllShareData();
            SportSpUtils.clearAllShareData();
            // LoginActivity is started before finishOther, so the app still has a screen once the
            // other activities are closed.
            Intent intent = new Intent(LoginSafeActivity.this, LoginActivity.class);
            intent.putExtra("showBackBtn", false);
            startActivity(intent);
            ActivityCollectorUtils.finishOther(LoginActivity.class);
            finish();
        }, e -> {
            ApiException ex = (ApiException) e;
            // A network error shows a fixed local message; any other code shows the exception's
            // display message.
            if (ex.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(LoginSafeActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(LoginSafeActivity.this, ex.getDisplayMessage());
            }
        });
    }
}
