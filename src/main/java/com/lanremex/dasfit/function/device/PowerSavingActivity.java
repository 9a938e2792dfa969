/*
 * Shows a single switch that turns power saving on or off and stores the choice. The switch opens
 * on the saved "power_saving" preference, or false when it is unset. Each change writes the
 * preference and tells the application object straight away, so other code sees the new state
 * without this screen.
 */
package com.lanremex.dasfit.function.device;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanremex.dasfit.MyApp;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

public class PowerSavingActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.power_saving_switch_cb)
    CheckBox switchCb;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_power_saving;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // The light status bar flag only exists from API 23, so older versions keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //全屏布局，设置状态栏字体颜色为深色
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        titleBar.setTitleBold(R.string.text_power_saving, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.color_green_10);
        titleBar.setDividerShow();

        // view is not declared in this class and comes from BaseActivity. Here it only gets the
        // screen's green background.
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.color_green_9));

        // The checked state is set before the listener is attached, so loading the screen does not
        // save the preference again or notify the application.
        switchCb.setChecked((boolean) SpUtils.getData("power_saving", false));
        switchCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SpUtils.saveData("power_saving", isChecked);
            MyApp.getApplication().setPowerSavingOn(isChecked);
        });
    }
}
