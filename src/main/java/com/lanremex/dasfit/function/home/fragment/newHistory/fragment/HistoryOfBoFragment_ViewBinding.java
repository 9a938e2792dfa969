/*
 * Wires a blood-oxygen history fragment to its layout. The constructor finds each required view in
 * the source view, stores it in the fragment's fields, and gives every clickable view a debouncing
 * listener. Each of those listeners calls the fragment's single click(View) method. unbind clears
 * those fields and listeners, and it may run only once per binding.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lanremex.dasfit.R;

public class HistoryOfBoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private HistoryOfBoFragment target;

  /**
   * Clickable views are kept here, even when the fragment has no field for them, so unbind can
   * detach their listeners.
   */
  private View rightDataIvView;

  private View knowledgeImgView;

  private View leftDataIvView;

  private View indicatorDayRbView;

  private View indicatorWeekRbView;

  private View indicatorMonthRbView;

  private View indicatorYearRbView;

  private View measureBoBtnView;

  public HistoryOfBoFragment_ViewBinding(final HistoryOfBoFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.right_data_iv, "field 'right_data_iv' and method 'click'");
    // Casts with a type check, so a layout widget of another class fails here instead of at use.
    target.right_data_iv = Utils.castView(view, R.id.right_data_iv, "field 'right_data_iv'", ImageView.class);
    rightDataIvView = view;
    // The debouncing listener drops a second click that arrives while one is still being handled.
    // Every clickable view forwards to the same click(View), which has to branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Lookup and cast in one call; throws if the view is absent or of another type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.history_bo_date_tv, "field 'tvDate'", TextView.class);
    target.boRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_bo_recycler, "field 'boRecyclerView'", RecyclerView.class);
    // A second recycler, separate from boRecyclerView; both must exist in the layout.
    target.AllboRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_history_bo_recycler, "field 'AllboRecyclerView'", RecyclerView.class);
    target.tvLowBo = Utils.findRequiredViewAsType(source, R.id.low_bo_tv, "field 'tvLowBo'", TextView.class);
    target.tvHighBo = Utils.findRequiredViewAsType(source, R.id.high_bo_tv, "field 'tvHighBo'", TextView.class);
    // Chart classes come from MPAndroidChart; the layout must declare these exact types.
    target.boLineChart = Utils.findRequiredViewAsType(source, R.id.history_bo_line_chart, "field 'boLineChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.history_bo_knowledge_img, "field 'knowledgeImg' and method 'click'");
    target.knowledgeImg = Utils.castView(view, R.id.history_bo_knowledge_img, "field 'knowledgeImg'", ImageView.class);
    knowledgeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.knowledgeTv = Utils.findRequiredViewAsType(source, R.id.history_bo_knowledge_tv, "field 'knowledgeTv'", TextView.class);
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.history_bo_device_name_tv, "field 'deviceNameTv'", TextView.class);
    target.scoreLowTv = Utils.findRequiredViewAsType(source, R.id.history_bo_score_low_tv, "field 'scoreLowTv'", TextView.class);
    target.scoreNormalTv = Utils.findRequiredViewAsType(source, R.id.history_bo_score_normal_tv, "field 'scoreNormalTv'", TextView.class);
    target.avgMeasureTv = Utils.findRequiredViewAsType(source, R.id.history_bo_avg_measure_tv, "field 'avgMeasureTv'", TextView.class);
    // The radio group is only stored here; its buttons get their own click listeners below, not a
    // check-change listener.
    target.indicatorRg = Utils.findRequiredViewAsType(source, R.id.history_bo_indicator_rg, "field 'indicatorRg'", RadioGroup.class);
    target.dayChartExplanationTv = Utils.findRequiredViewAsType(source, R.id.history_bo_day_chart_explanation_tv, "field 'dayChartExplanationTv'", TextView.class);
    target.selectHintTv = Utils.findRequiredViewAsType(source, R.id.history_bo_select_hint_tv, "field 'selectHintTv'", TextView.class);
    target.measureListLl = Utils.findRequiredViewAsType(source, R.id.history_bo_measure_list_ll, "field 'measureListLl'", LinearLayout.class);
    target.networkHistoryRl = Utils.findRequiredViewAsType(source, R.id.network_history_rl, "field 'networkHistoryRl'", RelativeLayout.class);
    target.dateHistoryTv = Utils.findRequiredViewAsType(source, R.id.date_history_tv, "field 'dateHistoryTv'", TextView.class);
    target.arrowHistoryUp = Utils.findRequiredViewAsType(source, R.id.arrow_history_up_img, "field 'arrowHistoryUp'", ImageView.class);
    target.boDataSourceRl = Utils.findRequiredViewAsType(source, R.id.bo_data_source_rl, "field 'boDataSourceRl'", RelativeLayout.class);
    target.sevenBoChart = Utils.findRequiredViewAsType(source, R.id.last_seven_bo_chart, "field 'sevenBoChart'", BarChart.class);
    // The left arrow is bound only for clicks; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'click'");
    leftDataIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Each period button (day, week, month, year) reaches the same click(View), so the fragment
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.history_bo_indicator_day_rb, "method 'click'");
    indicatorDayRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_bo_indicator_week_rb, "method 'click'");
    indicatorWeekRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_bo_indicator_month_rb, "method 'click'");
    indicatorMonthRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_bo_indicator_year_rb, "method 'click'");
    indicatorYearRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The measure button is also click-only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.measure_bo_btn, "method 'click'");
    measureBoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and then cleared first, so a repeated unbind throws at once instead of
    // nulling fields twice.
    HistoryOfBoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the fragment keeps no view references
    // after unbinding.
    target.right_data_iv = null;
    target.tvDate = null;
    target.boRecyclerView = null;
    target.AllboRecyclerView = null;
    target.tvLowBo = null;
    target.tvHighBo = null;
    target.boLineChart = null;
    target.knowledgeImg = null;
    target.knowledgeTv = null;
    target.deviceNameTv = null;
    target.scoreLowTv = null;
    target.scoreNormalTv = null;
    target.avgMeasureTv = null;
    target.indicatorRg = null;
    target.dayChartExplanationTv = null;
    target.selectHintTv = null;
    target.measureListLl = null;
    target.networkHistoryRl = null;
    target.dateHistoryTv = null;
    target.arrowHistoryUp = null;
    target.boDataSourceRl = null;
    target.sevenBoChart = null;

    // Each listener captures the fragment, so it is detached before the view reference is dropped;
    // otherwise a surviving view could still call into the fragment.
    rightDataIvView.setOnClickListener(null);
    rightDataIvView = null;
    knowledgeImgView.setOnClickListener(null);
    knowledgeImgView = null;
    leftDataIvView.setOnClickListener(null);
    leftDataIvView = null;
    indicatorDayRbView.setOnClickListener(null);
    indicatorDayRbView = null;
    indicatorWeekRbView.setOnClickListener(null);
    indicatorWeekRbView = null;
    indicatorMonthRbView.setOnClickListener(null);
    indicatorMonthRbView = null;
    indicatorYearRbView.setOnClickListener(null);
    indicatorYearRbView = null;
    measureBoBtnView.setOnClickListener(null);
    measureBoBtnView = null;
  }
}
