/*
 * Screen that feeds a chart view a fixed set of seven bucketed sample values when it starts.
 */
package com.lanremex.dasfit.function.home.activity;

import butterknife.BindView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.view.MYChart;

public class TestMeasureActivity extends BaseActivity {

    @BindView(R.id.my_chart)
    MYChart my_chart;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_test_measure;
    }

    @Override
    protected void init() {
        // The three arrays line up by index: infos[1] "3001" and details[1] "6000" bound one
        // range, and values[1] is 700 for it; the last range is open-ended.
        String[] infos = {"0","3001","6001","9001","12001","15001","18001"};
        String[] details = {"3000","6000","9000","12000","15000","18000","∞"};
        int[] values = {1000,700,500,300,200,150,100};
        my_chart.setValues(infos,details,values);
    }

    private void barChart() {
    }

}
