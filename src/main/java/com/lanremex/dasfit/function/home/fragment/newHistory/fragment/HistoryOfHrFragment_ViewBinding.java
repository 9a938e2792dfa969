/*
 * Binds a HistoryOfHrFragment's view fields to views under a root, and sends clicks on seven of
 * them to the fragment's click method through one debouncing listener per view. The constructor
 * resolves each id once. Views that take clicks are also kept in this binding's own fields, which
 * unbind uses to remove the listeners after nulling the fragment's fields. unbind works once per
 * binding and throws on a second call.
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

import com.github.mikephil.charting.charts.LineChart;
import com.lanremex.dasfit.R;

public class HistoryOfHrFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the binding as cleared.
   */
  private HistoryOfHrFragment target;

  /**
   * The seven View fields hold exactly the views that received listeners here: the fragment also
   * stores two of them as fields, and five it does not.
   */
  private View view7f090238;

  private View view7f0901c5;

  private View view7f0901b2;

  private View view7f0901b5;

  private View view7f0901b4;

  private View view7f0901b6;

  private View view7f0901b3;

  /**
   * Lookups run in the written order and stop with IllegalStateException at the first id that is
   * absent from source or whose view is not of the requested class. target is final because the
   * anonymous listeners capture it.
   */
  public HistoryOfHrFragment_ViewBinding(final HistoryOfHrFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names both the field and the click method, and it is used only in the
    // exception message if the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.right_data_iv, "field 'right_data_iv' and method 'click'");
    target.right_data_iv = Utils.castView(view, R.id.right_data_iv, "field 'right_data_iv'", ImageView.class);
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // A plain field, found and cast in one step, with no listener and no entry in this binding, so
    // unbind only nulls it on the fragment.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.history_hr_date_tv, "field 'tvDate'", TextView.class);
    target.hrRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_hr_recycler, "field 'hrRecyclerView'", RecyclerView.class);
    // Uses the same id as the blood-pressure binding's all-history recycler; each layout has to
    // supply a RecyclerView under that id.
    target.AllhrRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_history_hr_recycler, "field 'AllhrRecyclerView'", RecyclerView.class);
    target.tvMaxHr = Utils.findRequiredViewAsType(source, R.id.max_hr_tv, "field 'tvMaxHr'", TextView.class);
    target.tvAvgHr = Utils.findRequiredViewAsType(source, R.id.avg_hr_tv, "field 'tvAvgHr'", TextView.class);
    target.tvMinHr = Utils.findRequiredViewAsType(source, R.id.min_hr_tv, "field 'tvMinHr'", TextView.class);
    // hrLineChart must be a LineChart from the charting library; any other view class under this
    // id fails the cast here.
    target.hrLineChart = Utils.findRequiredViewAsType(source, R.id.history_hr_line_chart, "field 'hrLineChart'", LineChart.class);
    target.rangeTv = Utils.findRequiredViewAsType(source, R.id.history_hr_range_tv, "field 'rangeTv'", TextView.class);
    // Found once, then cast for the field, stored for unbind and given a listener, like
    // right_data_iv above.
    view = Utils.findRequiredView(source, R.id.history_hr_knowledge_img, "field 'knowledgeImg' and method 'click'");
    target.knowledgeImg = Utils.castView(view, R.id.history_hr_knowledge_img, "field 'knowledgeImg'", ImageView.class);
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.knowledgeTv = Utils.findRequiredViewAsType(source, R.id.history_hr_knowledge_tv, "field 'knowledgeTv'", TextView.class);
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.history_hr_device_name_tv, "field 'deviceNameTv'", TextView.class);
    target.scoreLowTv = Utils.findRequiredViewAsType(source, R.id.history_hr_score_low_tv, "field 'scoreLowTv'", TextView.class);
    target.scoreNormalTv = Utils.findRequiredViewAsType(source, R.id.history_hr_score_normal_tv, "field 'scoreNormalTv'", TextView.class);
    target.scoreHighTv = Utils.findRequiredViewAsType(source, R.id.history_hr_score_high_tv, "field 'scoreHighTv'", TextView.class);
    target.lastMeasureTv = Utils.findRequiredViewAsType(source, R.id.history_hr_last_measure_tv, "field 'lastMeasureTv'", TextView.class);
    target.indicatorRg = Utils.findRequiredViewAsType(source, R.id.history_hr_indicator_rg, "field 'indicatorRg'", RadioGroup.class);
    target.dayChartExplanationTv = Utils.findRequiredViewAsType(source, R.id.history_hr_day_chart_explanation_tv, "field 'dayChartExplanationTv'", TextView.class);
    target.selectHintTv = Utils.findRequiredViewAsType(source, R.id.history_hr_select_hint_tv, "field 'selectHintTv'", TextView.class);
    target.chartDateTv = Utils.findRequiredViewAsType(source, R.id.history_hr_chart_date_tv, "field 'chartDateTv'", TextView.class);
    target.measureListLl = Utils.findRequiredViewAsType(source, R.id.history_hr_measure_list_ll, "field 'measureListLl'", LinearLayout.class);
    target.networkHistoryRl = Utils.findRequiredViewAsType(source, R.id.network_history_rl, "field 'networkHistoryRl'", RelativeLayout.class);
    target.dateHistoryTv = Utils.findRequiredViewAsType(source, R.id.date_history_tv, "field 'dateHistoryTv'", TextView.class);
    target.arrowHistoryUp = Utils.findRequiredViewAsType(source, R.id.arrow_history_up_img, "field 'arrowHistoryUp'", ImageView.class);
    target.hrDataSourceRl = Utils.findRequiredViewAsType(source, R.id.hr_data_source_rl, "field 'hrDataSourceRl'", RelativeLayout.class);
    // From this line on the views are click-only: the binding's field is the single reference
    // kept, and unbind needs it to clear the listener.
    view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'click'");
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Each period radio button has its own listener, and all of them, like the image views, lead
    // to the one click method, which gets the tapped View to tell them apart.
    view = Utils.findRequiredView(source, R.id.history_hr_indicator_day_rb, "method 'click'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_hr_indicator_week_rb, "method 'click'");
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_hr_indicator_month_rb, "method 'click'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_hr_indicator_year_rb, "method 'click'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryOfHrFragment target = this.target;
    // Guards against a second unbind; this.target is nulled before any other work, so even the
    // first call leaves the binding in the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the fragment got from the constructor; fragment code running
    // after this must not touch these fields.
    target.right_data_iv = null;
    target.tvDate = null;
    target.hrRecyclerView = null;
    target.AllhrRecyclerView = null;
    target.tvMaxHr = null;
    target.tvAvgHr = null;
    target.tvMinHr = null;
    target.hrLineChart = null;
    target.rangeTv = null;
    target.knowledgeImg = null;
    target.knowledgeTv = null;
    target.deviceNameTv = null;
    target.scoreLowTv = null;
    target.scoreNormalTv = null;
    target.scoreHighTv = null;
    target.lastMeasureTv = null;
    target.indicatorRg = null;
    target.dayChartExplanationTv = null;
    target.selectHintTv = null;
    target.chartDateTv = null;
    target.measureListLl = null;
    target.networkHistoryRl = null;
    target.dateHistoryTv = null;
    target.arrowHistoryUp = null;
    target.hrDataSourceRl = null;

    // Each listener holds target, so clearing it breaks the path from a surviving view back to the
    // fragment before the binding drops the view itself.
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
  }
}
