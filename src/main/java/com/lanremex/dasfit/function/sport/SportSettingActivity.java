/*
 * Shows the sport settings screen. In beforeContent it picks a dark or light theme from the app's
 * skin type, and init then styles the title bar; with the light skin on API 23 and above, init
 * also asks for dark status-bar icons. The screen's one checkbox shows a stored keep-screen-on
 * flag and writes every change back at once.
 */
package com.lanremex.dasfit.function.sport;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.brirolor.sportmodule.utils.SportSpUtils;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;

public class SportSettingActivity extends BaseActivity {

	@BindView(R.id.tb_title)
	TitleBar tbTitle;
	@BindView(R.id.sport_setting_screen_on_cb)
	CheckBox keepScreenOnCb;
	/**
	 * Set in beforeContent and read by initColor and init, so it must be assigned before those
	 * run. A value of 0 means dark; any other value gets the light theme, but only 1 also gets the
	 * light status bar.
	 */
	private int skinType = 0;

	@Override
	protected int setLayoutId() {
		return R.layout.activity_sport_setting;
	}

	@Override
	protected void beforeContent() {
		super.beforeContent();
		skinType = AppConfig.getInstance().getSkinType();
		if (skinType == 0){ // 深色
			setTheme(R.style.NoTitleTheme_Dark);
		}else { // 浅色
			setTheme(R.style.NoTitleTheme_Light);
		}
	}

	@Override
	public int initColor() {
		return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
	}

	@Override
	protected void init() {
		if (skinType == 1){
			View decorView = getWindow().getDecorView();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// LIGHT_STATUS_BAR exists only from API 23 and draws dark icons for the light
				// background. LAYOUT_FULLSCREEN lets the content draw beneath the status bar.
				int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
				decorView.setSystemUiVisibility(uiOptions);
			}
		}

		tbTitle.setTitle(R.string.text_setting, Color.BLACK);
		tbTitle.setTitleBg(R.color.white);
		tbTitle.setLeftImage(R.mipmap.icon_set_back);
		// The stored value is cast to Boolean, and the checkbox falls back to false when the key
		// has never been saved.
		keepScreenOnCb.setChecked(
				(Boolean) SportSpUtils.getData("share_name_keep_screen_on", false)
		);
		// Each toggle is saved immediately under the same key read above, so no separate save step
		// is needed.
		keepScreenOnCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
			SportSpUtils.saveData("share_name_keep_screen_on", isChecked);
		});
	}
}
