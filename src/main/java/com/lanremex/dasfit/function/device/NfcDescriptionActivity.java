/*
 * Shows the NFC description screen: it picks a light or dark theme from the app's skin setting
 * before the layout is set, then styles the title bar and page background and loads three
 * illustration drawables with Glide into the bound image views. The same skin setting chooses
 * between light and regular variants of those drawables.
 */
package com.lanremex.dasfit.function.device;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;

public class NfcDescriptionActivity extends BaseActivity {
    @BindView(R.id.nfc_description_img1)
    ImageView img1;
    @BindView(R.id.nfc_description_img2)
    ImageView img2;
    @BindView(R.id.nfc_description_img3)
    ImageView img3;
    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        if (AppConfig.getInstance().getSkinType() == 1) {
            //设置状态栏字体颜色为黑色
            setTheme(R.style.NoTitleTheme_Light);
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
            // default status bar icons; LAYOUT_FULLSCREEN lets the page draw beneath the status
            // bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            setTheme(R.style.NoTitleTheme_Dark);
        }
    }

    @Override
    protected void init() {
        // Skin type 0 gets a white title; any other value, not just 1, uses the light title color
        // resource.
        titleBar.setTitle(R.string.text_nfc_title, AppConfig.getInstance().getSkinType() == 0 ? Color.WHITE : ContextCompat.getColor(NfcDescriptionActivity.this, R.color.title_textColor_light));
        titleBar.setLeftImage(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_back_black : R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        // Only skin type 1 selects the light images; every other value, including 0, falls to the
        // regular set.
        if (AppConfig.getInstance().getSkinType() == 1) {
            Glide.with(this).load(R.drawable.img_nfc_des_access_card_light).into(img1);
            Glide.with(this).load(R.drawable.img_nfc_des_bus_card_light).into(img2);
            Glide.with(this).load(R.drawable.img_nfc_des_payment_light).into(img3);
        } else {
            Glide.with(this).load(R.drawable.img_nfc_des_access_card).into(img1);
            Glide.with(this).load(R.drawable.img_nfc_des_bus_card).into(img2);
            Glide.with(this).load(R.drawable.img_nfc_des_payment).into(img3);
        }
    }


    @Override
    protected int setLayoutId() {
        // The layout must contain tb_title and the three nfc_description image ids, or the view
        // binding throws when it looks them up.
        return R.layout.activity_nfc_description;
    }
}
