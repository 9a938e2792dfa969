/*
 * Looks up the ten views that BpMeasureActivity uses under a root view and assigns them to its
 * annotated fields, failing with an exception if any is missing or has the wrong type. unbind sets
 * those fields back to null and can run only once per binding.
 */
package com.lanremex.dasfit.function.home.activity;

import android.view.View;
import android.widget.Button;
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

public class BpMeasureActivity_ViewBinding implements Unbinder {
  private BpMeasureActivity target;

  /**
   * Binds against the window's decor view, so the activity must have set its content view before
   * this constructor runs.
   */
  public BpMeasureActivity_ViewBinding(BpMeasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup names its field in the message used when the view cannot be found or cast.
   * measureBpBtn is bound as a TextView, which matches how the activity declares it.
   */
  public BpMeasureActivity_ViewBinding(BpMeasureActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.measure_bp_start_btn, "field 'startBtn'", Button.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.home_bp_measure_result_tv, "field 'resultTv'", TextView.class);
    target.historyLl = Utils.findRequiredViewAsType(source, R.id.measure_bp_history_ll, "field 'historyLl'", LinearLayout.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.measure_bp_history_recycler, "field 'historyRecycler'", RecyclerView.class);
    target.bpWaveView = Utils.findRequiredViewAsType(source, R.id.bp_waveview, "field 'bpWaveView'", WaveView.class);
    target.bpBgIv = Utils.findRequiredViewAsType(source, R.id.bp_bg_iv, "field 'bpBgIv'", ImageView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.measure_bp_no_data_tv, "field 'noDataTv'", TextView.class);
    target.bpLineChart = Utils.findRequiredViewAsType(source, R.id.last_seven_bp_lineChart, "field 'bpLineChart'", LineChart.class);
    target.measureBpBtn = Utils.findRequiredViewAsType(source, R.id.measure_bp_btn, "field 'measureBpBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    BpMeasureActivity target = this.target;
    // The first unbind clears target, so calling it again throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs later, such as an event
    // callback, would hit null views.
    target.titleBar = null;
    target.startBtn = null;
    target.resultTv = null;
    target.historyLl = null;
    target.historyRecycler = null;
    target.bpWaveView = null;
    target.bpBgIv = null;
    target.noDataTv = null;
    target.bpLineChart = null;
    target.measureBpBtn = null;
  }
}
