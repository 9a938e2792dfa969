/*
 * Gives the title bar a black back arrow on a white background and loads the page inside the
 * WebView.
 */
package com.lanremex.dasfit.base.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

/**
 * Shows the page given by the "url" extra under the "title" extra (privacy policy, user agreement).
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Both views are bound by ButterKnife in BaseActivity.onCreate before init runs.
     */
    @BindView(R.id.tb_title)
    TitleBar tv_title;
    @BindView(R.id.wb_content)
    WebView wb_content;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void init() {
        tv_title.setTitle(getIntent().getStringExtra("title"), ContextCompat.getColor(this, R.color.title_textColor_light));
        tv_title.setLeftImage(R.mipmap.icon_back_black);
        tv_title.setTitleBg(R.color.white_bg_color);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URLs to another app.
        wb_content.setWebViewClient(new WebViewClient());
        wb_content.loadUrl(getIntent().getStringExtra("url"));
    }
}
