/*
 * Shows the profile setup screen opened after registration: on API 23 and up it sets light status
 * bar and full-screen layout flags, picks the page background by skin type, then tells the
 * navigation host set_user_info_fragment to navigate to iconNameFragment.
 */
package com.lanremex.dasfit.function.login.activity;

import android.os.Build;
import android.view.View;

import androidx.navigation.Navigation;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;

public class SetUserInfoActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_set_user_info;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 23) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);

        Navigation.findNavController(this, R.id.set_user_info_fragment).navigate(R.id.iconNameFragment);

    }
}
