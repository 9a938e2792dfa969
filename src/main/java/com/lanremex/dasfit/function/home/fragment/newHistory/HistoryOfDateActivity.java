/*
 * Supplies the activity_history_of_date layout to BaseActivity; its init sets up nothing else.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;

public class HistoryOfDateActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_date;
    }

    @Override
    protected void init() {

    }
}
