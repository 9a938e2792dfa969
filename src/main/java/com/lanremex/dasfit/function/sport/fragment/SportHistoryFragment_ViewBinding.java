/*
 * Links SportHistoryFragment's fields to the views in its layout by resource id, casting each view
 * to the declared type. Clicks on seven views go to the same target.onClick method: the date text,
 * the date-before and date-after images, and the day, week, month and year radio buttons. That
 * method must therefore tell them apart by view id. Those seven views are kept in fields so unbind
 * can detach their listeners. unbind clears every bound field and can run only once.
 */
package com.lanremex.dasfit.function.sport.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.view.FilletBarChart;

public class SportHistoryFragment_ViewBinding implements Unbinder {
  private SportHistoryFragment target;

  /**
   * sport_history_date_tv view, kept for listener removal.
   */
  private View view2131297211;

  /**
   * sport_history_date_after_img view.
   */
  private View view2131297209;

  /**
   * Day radio button view.
   */
  private View view2131297118;

  /**
   * Week radio button view.
   */
  private View view2131297116;

  /**
   * Month radio button view.
   */
  private View view2131297114;

  /**
   * Year radio button view.
   */
  private View view2131297112;

  /**
   * sport_history_date_before_img view, which has no field in the fragment and is reachable only
   * through this holder.
   */
  private View view2131297113;

  public SportHistoryFragment_ViewBinding(final SportHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.selectHintTv = Utils.findRequiredViewAsType(source, R.id.sport_history_select_hint_tv, "field 'selectHintTv'", TextView.class);
    target.selectDataTv = Utils.findRequiredViewAsType(source, R.id.sport_history_select_data_tv, "field 'selectDataTv'", TextView.class);
    // Cast to FilletBarChart; a view of any other type at this id makes the cast throw.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.sport_history_bar_chart, "field 'barChart'", FilletBarChart.class);
    target.chartDateTv = Utils.findRequiredViewAsType(source, R.id.sport_history_chart_date_tv, "field 'chartDateTv'", TextView.class);
    // dateTv is both a bound field and a click source, so it is fetched once and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.sport_history_date_tv, "field 'dateTv' and method 'onClick'");
    target.dateTv = Utils.castView(view, R.id.sport_history_date_tv, "field 'dateTv'", TextView.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_history_date_after_img, "field 'dateAfterImg' and method 'onClick'");
    target.dateAfterImg = Utils.castView(view, R.id.sport_history_date_after_img, "field 'dateAfterImg'", ImageView.class);
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.completeTv = Utils.findRequiredViewAsType(source, R.id.sport_history_complete_tv, "field 'completeTv'", TextView.class);
    target.completeUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_complete_unit_tv, "field 'completeUnitTv'", TextView.class);
    target.totalTimeTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_time_tv, "field 'totalTimeTv'", TextView.class);
    target.totalTimeUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_time_unit_tv, "field 'totalTimeUnitTv'", TextView.class);
    target.totalBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_burned_tv, "field 'totalBurnedTv'", TextView.class);
    target.totalBurnedUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_burned_unit_tv, "field 'totalBurnedUnitTv'", TextView.class);
    target.paceTv = Utils.findRequiredViewAsType(source, R.id.sport_history_pace_tv, "field 'paceTv'", TextView.class);
    target.paceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_pace_unit_tv, "field 'paceUnitTv'", TextView.class);
    target.monthDataRecycler = Utils.findRequiredViewAsType(source, R.id.sport_history_month_data_recycler, "field 'monthDataRecycler'", RecyclerView.class);
    target.chartLl = Utils.findRequiredViewAsType(source, R.id.sport_history_chart_ll, "field 'chartLl'", LinearLayout.class);
    target.indicatorRg = Utils.findRequiredViewAsType(source, R.id.sport_history_indicator_rg, "field 'indicatorRg'", RadioGroup.class);
    // Bound as a LinearLayout, so the layout must declare a LinearLayout under this id.
    target.dayDistanceRl = Utils.findRequiredViewAsType(source, R.id.sport_history_day_distance_rl, "field 'dayDistanceRl'", LinearLayout.class);
    target.dayDistanceDesTv = Utils.findRequiredViewAsType(source, R.id.sport_history_day_distance_des_tv, "field 'dayDistanceDesTv'", TextView.class);
    target.dayDistanceValueTv = Utils.findRequiredViewAsType(source, R.id.sport_history_day_distance_value_tv, "field 'dayDistanceValueTv'", TextView.class);
    // Bound as a RelativeLayout; the same type rule applies.
    target.dayDataSourceRl = Utils.findRequiredViewAsType(source, R.id.sport_history_day_data_source_rl, "field 'dayDataSourceRl'", RelativeLayout.class);
    target.dayDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_day_distance_unit_tv, "field 'dayDistanceUnitTv'", TextView.class);
    target.selectDataUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_select_data_unit_tv, "field 'selectDataUnitTv'", TextView.class);
    // Each of the four indicator radio buttons gets its own click listener that forwards to
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.sport_history_indicator_day_rb, "field 'historyDayRb' and method 'onClick'");
    target.historyDayRb = Utils.castView(view, R.id.sport_history_indicator_day_rb, "field 'historyDayRb'", RadioButton.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_history_indicator_week_rb, "field 'historyWeekRb' and method 'onClick'");
    target.historyWeekRb = Utils.castView(view, R.id.sport_history_indicator_week_rb, "field 'historyWeekRb'", RadioButton.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_history_indicator_month_rb, "field 'historyMonthRb' and method 'onClick'");
    target.historyMonthRb = Utils.castView(view, R.id.sport_history_indicator_month_rb, "field 'historyMonthRb'", RadioButton.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_history_indicator_year_rb, "field 'historyYearRb' and method 'onClick'");
    target.historyYearRb = Utils.castView(view, R.id.sport_history_indicator_year_rb, "field 'historyYearRb'", RadioButton.class);
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // deviceNameTv is only looked up; it has no click binding.
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.ble_device_name_tv, "field 'deviceNameTv'", TextView.class);
    // This image is bound for clicks only, and no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.sport_history_date_before_img, "method 'onClick'");
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SportHistoryFragment target = this.target;
    // Prevents a second unbind, since the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment drops its view references once the views are gone.
    target.selectHintTv = null;
    target.selectDataTv = null;
    target.barChart = null;
    target.chartDateTv = null;
    target.dateTv = null;
    target.dateAfterImg = null;
    target.completeTv = null;
    target.completeUnitTv = null;
    target.totalTimeTv = null;
    target.totalTimeUnitTv = null;
    target.totalBurnedTv = null;
    target.totalBurnedUnitTv = null;
    target.paceTv = null;
    target.paceUnitTv = null;
    target.monthDataRecycler = null;
    target.chartLl = null;
    target.indicatorRg = null;
    target.dayDistanceRl = null;
    target.dayDistanceDesTv = null;
    target.dayDistanceValueTv = null;
    target.dayDataSourceRl = null;
    target.dayDistanceUnitTv = null;
    target.selectDataUnitTv = null;
    target.historyDayRb = null;
    target.historyWeekRb = null;
    target.historyMonthRb = null;
    target.historyYearRb = null;
    target.deviceNameTv = null;

    // Each kept view loses its listener before its holder is cleared, so no click can reach the
    // detached fragment.
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
  }
}
