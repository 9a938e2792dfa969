/*
 * Base activity whose title bar is bound from R.id.tb_title; init does nothing, and the
 * skin-change flag stays true since nothing here changes it.
 */
package com.lanremex.dasfit.base.activity;

import butterknife.BindView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public abstract class BaseTitleWithSkinActivity extends BaseActivity {
    private boolean isTitleBarBgWithSkinChange = true;
    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @Override
    protected void init() {

    }

    public boolean isTitleBarBgWithSkinChange() {
        return isTitleBarBgWithSkinChange;
    }
}
