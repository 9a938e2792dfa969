/*
 * Connects a HistoryOfBpFragment's view fields to views found under a given root, and sends clicks
 * on eight of those views to the fragment's click method. The constructor looks up each view once
 * by resource id and assigns it to the fragment field. For a clickable view, it also keeps the
 * view in a private field of this binding. unbind uses those private fields to remove the
 * listeners, so it needs a fully built binding. It works once; a second call throws.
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
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.view.chart.BpChartView;

/**
 * Holds the fragment and the clickable views from construction until unbind. Until then, both the
 * fragment's fields and these fields keep references to views under source.
 */
public class HistoryOfBpFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value is how unbind detects a
   * repeated call.
   */
  private HistoryOfBpFragment target;

  /**
   * Each of the eight View fields keeps a view that got a click listener, including views the
   * fragment has no field for, so unbind can clear that listener later.
   */
  private View view7f090238;

  private View view7f0901c5;

  private View view7f0901b2;

  private View view7f0901b5;

  private View view7f0901b4;

  private View view7f0901b6;

  private View view7f0901b3;

  private View view7f09016b;

  /**
   * source must contain every id looked up below, each with a view of the stated class. The first
   * missing or mismatched view makes Utils throw IllegalStateException, leaving only the earlier
   * fields and listeners set. target is final because the anonymous listeners capture it.
   */
  public HistoryOfBpFragment_ViewBinding(final HistoryOfBpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view under source and casts it in one step, so a wrong view
    // class in the layout fails here rather than at first use.
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.history_bp_date_tv, "field 'dateTv'", TextView.class);
    target.bpRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_bp_recycler, "field 'bpRecyclerView'", RecyclerView.class);
    // This recycler is looked up by the same id as the heart-rate binding's all-history recycler,
    // so this fragment's layout must also contain a RecyclerView under that id.
    target.allBpRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_history_hr_recycler, "field 'allBpRecyclerView'", RecyclerView.class);
    // A view that is both a field and a click source is first found untyped. The same View can
    // then be cast for the field, stored for unbind and given a listener without a second lookup.
    // The description string only appears in the exception message.
    view = Utils.findRequiredView(source, R.id.right_data_iv, "field 'dateAfterImg' and method 'click'");
    target.dateAfterImg = Utils.castView(view, R.id.right_data_iv, "field 'dateAfterImg'", ImageView.class);
    view7f090238 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click's debounce is
    // still pending, so a rapid double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call this same method, so the View passed in is the only thing that
        // tells the sources apart.
        target.click(v);
      }
    });
    target.bpChartView = Utils.findRequiredViewAsType(source, R.id.history_bp_chart_view, "field 'bpChartView'", BpChartView.class);
    target.indicatorRg = Utils.findRequiredViewAsType(source, R.id.history_bp_indicator_rg, "field 'indicatorRg'", RadioGroup.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.history_bp_chart_no_data_tv, "field 'noDataTv'", TextView.class);
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.history_bp_device_name_tv, "field 'deviceNameTv'", TextView.class);
    target.systolicTv = Utils.findRequiredViewAsType(source, R.id.history_bp_systolic_tv, "field 'systolicTv'", TextView.class);
    target.diastolicTv = Utils.findRequiredViewAsType(source, R.id.history_bp_diastolic_tv, "field 'diastolicTv'", TextView.class);
    target.systolicValueTv = Utils.findRequiredViewAsType(source, R.id.history_bp_systolic_value_tv, "field 'systolicValueTv'", TextView.class);
    target.diastolicValueTv = Utils.findRequiredViewAsType(source, R.id.history_bp_diastolic_value_tv, "field 'diastolicValueTv'", TextView.class);
    target.systolicScoreHighTv = Utils.findRequiredViewAsType(source, R.id.history_bp_systolic_score_high_tv, "field 'systolicScoreHighTv'", TextView.class);
    target.systolicScoreNormalTv = Utils.findRequiredViewAsType(source, R.id.history_bp_systolic_score_normal_tv, "field 'systolicScoreNormalTv'", TextView.class);
    target.systolicScoreLowTv = Utils.findRequiredViewAsType(source, R.id.history_bp_systolic_score_low_tv, "field 'systolicScoreLowTv'", TextView.class);
    target.diastolicScoreHighTv = Utils.findRequiredViewAsType(source, R.id.history_bp_diastolic_score_high_tv, "field 'diastolicScoreHighTv'", TextView.class);
    target.diastolicScoreNormalTv = Utils.findRequiredViewAsType(source, R.id.history_bp_diastolic_score_normal_tv, "field 'diastolicScoreNormalTv'", TextView.class);
    target.diastolicScoreLowTv = Utils.findRequiredViewAsType(source, R.id.history_bp_diastolic_score_low_tv, "field 'diastolicScoreLowTv'", TextView.class);
    target.measureListLl = Utils.findRequiredViewAsType(source, R.id.history_bp_measure_list_ll, "field 'measureListLl'", LinearLayout.class);
    target.maxValueTv = Utils.findRequiredViewAsType(source, R.id.history_bp_max_value_tv, "field 'maxValueTv'", TextView.class);
    target.minValueTv = Utils.findRequiredViewAsType(source, R.id.history_bp_min_value_tv, "field 'minValueTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.history_bp_knowledge_img, "field 'knowledgeImg' and method 'click'");
    target.knowledgeImg = Utils.castView(view, R.id.history_bp_knowledge_img, "field 'knowledgeImg'", ImageView.class);
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.knowledgeTv = Utils.findRequiredViewAsType(source, R.id.history_bp_knowledge_tv, "field 'knowledgeTv'", TextView.class);
    target.nerworkHistoryRl = Utils.findRequiredViewAsType(source, R.id.network_history_rl, "field 'nerworkHistoryRl'", RelativeLayout.class);
    target.dateHistoryTv = Utils.findRequiredViewAsType(source, R.id.date_history_tv, "field 'dateHistoryTv'", TextView.class);
    target.arrowHistoryUp = Utils.findRequiredViewAsType(source, R.id.arrow_history_up_img, "field 'arrowHistoryUp'", ImageView.class);
    target.bpDataSourceRl = Utils.findRequiredViewAsType(source, R.id.bp_data_source_rl, "field 'bpDataSourceRl'", RelativeLayout.class);
    // Last lookup that assigns a fragment field; the views after this are bound only for clicks.
    target.lastSevenBpChart = Utils.findRequiredViewAsType(source, R.id.last_seven_bp_chart, "field 'lastSevenBpChart'", BarChart.class);
    // The fragment has no field for this view, so view7f0901b2 is the only reference kept to it
    // and the only way unbind can reach its listener.
    view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'click'");
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The day, week, month and year radio buttons each get their own listener, so a tap reaches
    // click even when that button is already checked.
    view = Utils.findRequiredView(source, R.id.history_bp_indicator_day_rb, "method 'click'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_bp_indicator_week_rb, "method 'click'");
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_bp_indicator_month_rb, "method 'click'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_bp_indicator_year_rb, "method 'click'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.measure_bp_btn, "method 'click'");
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared before the nulling starts, so any repeated call
    // sees null and throws.
    HistoryOfBpFragment target = this.target;
    // A second call fails here with a clear message, before reaching the view fields that the
    // first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned on the fragment; fragment code that touches these
    // views after unbind gets a NullPointerException rather than a stale view.
    target.dateTv = null;
    target.bpRecyclerView = null;
    target.allBpRecyclerView = null;
    target.dateAfterImg = null;
    target.bpChartView = null;
    target.indicatorRg = null;
    target.noDataTv = null;
    target.deviceNameTv = null;
    target.systolicTv = null;
    target.diastolicTv = null;
    target.systolicValueTv = null;
    target.diastolicValueTv = null;
    target.systolicScoreHighTv = null;
    target.systolicScoreNormalTv = null;
    target.systolicScoreLowTv = null;
    target.diastolicScoreHighTv = null;
    target.diastolicScoreNormalTv = null;
    target.diastolicScoreLowTv = null;
    target.measureListLl = null;
    target.maxValueTv = null;
    target.minValueTv = null;
    target.knowledgeImg = null;
    target.knowledgeTv = null;
    target.nerworkHistoryRl = null;
    target.dateHistoryTv = null;
    target.arrowHistoryUp = null;
    target.bpDataSourceRl = null;
    target.lastSevenBpChart = null;

    // Removing each listener drops its captured reference to target, so a view kept alive
    // elsewhere no longer reaches the fragment. Nulling the field afterwards leaves this binding
    // holding no view either.
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
  }
}
