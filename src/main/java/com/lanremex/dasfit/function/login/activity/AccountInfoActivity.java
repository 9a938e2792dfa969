/*
 * Shows the stored account and password, either right after registration or on a view-only visit,
 * chosen by the "see" extra. In the registration path a countdown is attached to the confirm
 * button. A tap on it asks for confirmation in a dialog that cannot be cancelled, then opens
 * UserInfoActivity with isRegister set and closes this screen. In view-only mode the confirm
 * button is hidden and the back image closes the page. The timer created in init is cancelled in
 * onDestroy, and the hardware back key is swallowed, so the user leaves only through the on-screen
 * controls.
 */
package com.lanremex.dasfit.function.login.activity;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.function.userinfo.activity.UserInfoActivity;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.utils.MyCountTimer;

/**
 * description: 账户信息
 */
public class AccountInfoActivity extends BaseActivity {

    @BindView(R.id.account_info_confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.account_info_account_tv)
    TextView accountTv;
    @BindView(R.id.account_info_password_tv)
    TextView passwordTv;
    @BindView(R.id.account_info_back_img)
    ImageView backImg;

    /**
     * Copy of the "see" extra; 1 selects view-only mode, and any other value, including the
     * default 0, selects the registration flow.
     */
    private int see = 0;
    /**
     * Only set on the registration path, so it stays null in view-only mode; onDestroy checks for
     * that.
     */
    private MyCountTimer myCountTimer;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_acount_info;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 23) {
            // Lays content under the status bar and asks for dark status icons; the
            // light-status-bar flag needs API 23, hence the check.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        view.setBackgroundResource(R.color.bg_page_main_light);
        if ((see = getIntent().getIntExtra("see", 0)) == 1) {
            confirmBtn.setVisibility(View.GONE);
            backImg.setVisibility(View.VISIBLE);
        } else {
            // Gives the timer the confirm button, its text and background resources, and a
            // duration of 10 * 1000 = 10000.
            myCountTimer = new MyCountTimer(confirmBtn, R.string.text_confirm, R.drawable.btn_border_round_green, 10 * 1000);
            myCountTimer.start();
        }
        // Both values come from shared preferences, not from the intent.
        String account = SpUtils.getString("account");
        String password = SpUtils.getString("password");
        accountTv.setText(account);
        passwordTv.setText(password);
    }

    /**
     * description: 确认后进入用户信息填写，返回按钮关闭页面
     */
    @OnClick({R.id.account_info_confirm_btn, R.id.account_info_back_img})
    public void onClick(View view) {
        if (view.getId() == R.id.account_info_confirm_btn) {
            QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(R.string.hint_text)
                    .setMessage(R.string.msg_save_account)
                    .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.text_confirm, (dialog, index) -> {
                        Intent intent = new Intent(AccountInfoActivity.this, UserInfoActivity.class);
                        intent.putExtra("isRegister", true);
                        startActivity(intent);
                        dialog.dismiss();
                        finish();
                    })
                    .create();
            qmuiDialog.setCancelable(false);
            qmuiDialog.show();
        } else if (view.getId() == R.id.account_info_back_img) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity goes away; the null check covers view-only
        // visits, where no timer was made.
        if (myCountTimer != null) {
            myCountTimer.cancel();
            myCountTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns true, which consumes the event; every other key returns false without
        // calling super, so base handling of those keys is bypassed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
