/*
 * Static help page: init sets the title text, the back icon, a transparent title background and
 * the page colour; everything else comes from the activity_nfc_faq layout.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;

public class NfcFaqActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @Override
    protected void init() {
        titleBar.setTitle(getString(R.string.text_common_problem), ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);

        view.setBackgroundResource(R.color.bg_page_main_light);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_nfc_faq;
    }
}
