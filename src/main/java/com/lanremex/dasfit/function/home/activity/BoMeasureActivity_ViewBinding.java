/*
 * Binds the title bar, result text, background image, wave view, measure button and line chart of
 * a BoMeasureActivity to views found by id, by default under the window's decor view. On unbind it
 * sets all six fields back to null.
 */
package com.lanremex.dasfit.function.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.view.WaveView;

public class BoMeasureActivity_ViewBinding implements Unbinder {
  private BoMeasureActivity target;

  public BoMeasureActivity_ViewBinding(BoMeasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from the layout or the view has another type, so the
   * layout must provide all six views.
   */
  public BoMeasureActivity_ViewBinding(BoMeasureActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.home_bo_measure_result_tv, "field 'resultTv'", TextView.class);
    target.boBgIv = Utils.findRequiredViewAsType(source, R.id.bo_bg_iv, "field 'boBgIv'", ImageView.class);
    target.boWaveView = Utils.findRequiredViewAsType(source, R.id.bo_waveview, "field 'boWaveView'", WaveView.class);
    target.measureBoBtn = Utils.findRequiredViewAsType(source, R.id.measure_bo_btn, "field 'measureBoBtn'", TextView.class);
    target.boLineChart = Utils.findRequiredViewAsType(source, R.id.last_seven_bo_lineChart, "field 'boLineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    BoMeasureActivity target = this.target;
    // A second unbind throws instead of running again; target is cleared before the fields, so the
    // binding keeps no reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.resultTv = null;
    target.boBgIv = null;
    target.boWaveView = null;
    target.measureBoBtn = null;
    target.boLineChart = null;
  }
}
