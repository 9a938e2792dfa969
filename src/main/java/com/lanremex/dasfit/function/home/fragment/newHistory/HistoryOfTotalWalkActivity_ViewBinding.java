/*
 * Connects sixteen fields of HistoryOfTotalWalkActivity to views found by id in the layout, with
 * no click handlers. The one-argument constructor searches the window's decor view, and the
 * two-argument form takes any root view. unbind nulls every bound field and throws if the binding
 * was already released.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class HistoryOfTotalWalkActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private HistoryOfTotalWalkActivity target;

    public HistoryOfTotalWalkActivity_ViewBinding(HistoryOfTotalWalkActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public HistoryOfTotalWalkActivity_ViewBinding(HistoryOfTotalWalkActivity target, View source) {
        this.target = target;

        // Each lookup fails with its quoted description if the id is missing or the view is not of
        // the requested type.
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
        target.sportChartDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_chart_date_tv, "field 'sportChartDateTv'", TextView.class);
        target.chartDateTv = Utils.findRequiredViewAsType(source, R.id.chart_date_tv, "field 'chartDateTv'", TextView.class);
        target.walkChartDateTv = Utils.findRequiredViewAsType(source, R.id.walk_statistics_chart_date_tv, "field 'walkChartDateTv'", TextView.class);
        target.sportBarChart = Utils.findRequiredViewAsType(source, R.id.sport_statistics_chart_bar_chart, "field 'sportBarChart'", BarChart.class);
        target.totalLeftImg = Utils.findRequiredViewAsType(source, R.id.sport_statistics_chart_left_date_iv, "field 'totalLeftImg'", ImageView.class);
        target.totalRightImg = Utils.findRequiredViewAsType(source, R.id.sport_statistics_chart_right_date_iv, "field 'totalRightImg'", ImageView.class);
        target.bleDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.ble_device_name_tv, "field 'bleDeviceNameTv'", TextView.class);
        target.totalStepTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_step_tv, "field 'totalStepTv'", TextView.class);
        target.averPaceTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_aver_pace_tv, "field 'averPaceTv'", TextView.class);
        target.totalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_distance_tv, "field 'totalDistanceTv'", TextView.class);
        target.totalBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_burned_tv, "field 'totalBurnedTv'", TextView.class);
        // Ids must match the layout exactly, including case, as this mixed-case one does.
        target.stepMonthList = Utils.findRequiredViewAsType(source, R.id.History_step_month_List, "field 'stepMonthList'", ExpandableListView.class);
        target.totalRecycler = Utils.findRequiredViewAsType(source, R.id.history_total_recyclerView, "field 'totalRecycler'", RecyclerView.class);
        target.stopData = Utils.findRequiredViewAsType(source, R.id.stop_data, "field 'stopData'", TextView.class);
        target.dataSourceRl = Utils.findRequiredViewAsType(source, R.id.data_source_rl, "field 'dataSourceRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HistoryOfTotalWalkActivity target = this.target;
        // A second call throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view references lets the activity's views be garbage-collected even if this
        // binding object is still held.
        target.tbTitle = null;
        target.sportChartDateTv = null;
        target.chartDateTv = null;
        target.walkChartDateTv = null;
        target.sportBarChart = null;
        target.totalLeftImg = null;
        target.totalRightImg = null;
        target.bleDeviceNameTv = null;
        target.totalStepTv = null;
        target.averPaceTv = null;
        target.totalDistanceTv = null;
        target.totalBurnedTv = null;
        target.stepMonthList = null;
        target.totalRecycler = null;
        target.stopData = null;
        target.dataSourceRl = null;
    }
}
