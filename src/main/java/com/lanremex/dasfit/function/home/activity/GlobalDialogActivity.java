/*
 * Activity whose init immediately calls finish, so it closes as soon as BaseActivity's setup runs.
 */
package com.lanremex.dasfit.function.home.activity;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;

public class GlobalDialogActivity extends BaseActivity {


    @Override
    protected int setLayoutId() {
        return R.layout.activity_global_dialog;
    }

    @Override
    protected void init() {
        finish();
    }

}
