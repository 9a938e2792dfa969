/*
 * The one-argument constructor binds against the window's decor view, and the other binds against
 * any given root. Each required lookup fills one field of the activity, and unbind nulls every one
 * of them again.
 */
package com.lanremex.dasfit.function.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.view.WaveView;

/**
 * Binds HrMeasureActivity's views from its layout.
 */
public class HrMeasureActivity_ViewBinding implements Unbinder {
  private HrMeasureActivity target;

  public HrMeasureActivity_ViewBinding(HrMeasureActivity target) {
    // The decor view is the window's root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HrMeasureActivity_ViewBinding(HrMeasureActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.home_hr_measure_result_tv, "field 'resultTv'", TextView.class);
    target.historyLl = Utils.findRequiredViewAsType(source, R.id.measure_hr_history_ll, "field 'historyLl'", LinearLayout.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.measure_hr_history_recycler, "field 'historyRecycler'", RecyclerView.class);
    target.hrWaveView = Utils.findRequiredViewAsType(source, R.id.hr_waveview, "field 'hrWaveView'", WaveView.class);
    target.hrBgIv = Utils.findRequiredViewAsType(source, R.id.hr_bg_iv, "field 'hrBgIv'", ImageView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.measure_hr_no_data_tv, "field 'noDataTv'", TextView.class);
    target.hrLineChart = Utils.findRequiredViewAsType(source, R.id.last_seven_hr_lineChart, "field 'hrLineChart'", LineChart.class);
    target.measureHrBtn = Utils.findRequiredViewAsType(source, R.id.measure_hr_btn, "field 'measureHrBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    HrMeasureActivity target = this.target;
    // Unbinding twice throws. Target is read into a local first so its fields can still be cleared
    // after the member is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even if the activity object itself lives on.
    target.titleBar = null;
    target.resultTv = null;
    target.historyLl = null;
    target.historyRecycler = null;
    target.hrWaveView = null;
    target.hrBgIv = null;
    target.noDataTv = null;
    target.hrLineChart = null;
    target.measureHrBtn = null;
  }
}
