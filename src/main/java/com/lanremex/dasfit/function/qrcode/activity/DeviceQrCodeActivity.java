/*
 * Shows a wallet menu of five code kinds and opens CodeGenerateActivity for the tapped one.
 * beforeContent chooses a light or dark theme from the skin setting, init styles the title bar and
 * page background, and onClick maps each row to an index 0–4 in the same order as
 * CodeGenerateActivity's code kinds, e.g. the zfb row passes 1, the kind titled with text_zfb
 * there.
 */
package com.lanremex.dasfit.function.qrcode.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.utils.BleUtils;

public class DeviceQrCodeActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;


    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Skin 1 uses the light theme and, on API 23 and above, draws the layout under the status
        // bar with dark status-bar icons; any other value uses the dark theme.
        if (AppConfig.getInstance().getSkinType() == 1) {
            setTheme(R.style.NoTitleTheme_Light);
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            setTheme(R.style.NoTitleTheme_Dark);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_device_qr_code;
    }

    @Override
    protected void init() {
        // Here skin 0 is the dark case, with white title text and the main page background; any
        // other skin gets the light title colour and light background.
        titleBar.setTitle(R.string.text_wallet, AppConfig.getInstance().getSkinType() == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_back_black : R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
    }

    @OnClick({R.id.device_qr_code_wechat_rl, R.id.device_qr_code_zfb_rl, R.id.device_qr_code_qq_rl, R.id.device_qr_code_paypal_rl, R.id.device_qr_code_other_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.device_qr_code_wechat_rl:
                showGenerateActivity(0);
                break;
            case R.id.device_qr_code_zfb_rl:
                showGenerateActivity(1);
                break;
            case R.id.device_qr_code_qq_rl:
                showGenerateActivity(2);
                break;
            case R.id.device_qr_code_paypal_rl:
                showGenerateActivity(3);
                break;
            case R.id.device_qr_code_other_rl:
                showGenerateActivity(4);
                break;
        }
    }

    /**
     * When BleUtils.isDeviceIdle() returns false the tap is ignored and no message is shown.
     */
    private void showGenerateActivity(int value) {
        if (BleUtils.isDeviceIdle()) {
            showActivity(CodeGenerateActivity.class, value);
        }
    }
}
