/*
 * Binds the views of the walk-history screen's layout into the fields of HistoryOfWalkActivity,
 * and clears them again when unbind is called. The one-argument constructor takes the window's
 * decor view as the search root and passes it to the two-argument constructor. That constructor
 * looks up each id with Utils.findRequiredViewAsType, which fails at once if the view is absent or
 * has the wrong type. unbind nulls the same fields and can run only once per binding.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.view.ConvexBarChart;
import com.ys.module.view.ListViewForScrollView;

public class HistoryOfWalkActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the bindings as already cleared and makes a second
   * unbind throw.
   */
  private HistoryOfWalkActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the first required lookup fails.
   */
  public HistoryOfWalkActivity_ViewBinding(HistoryOfWalkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any View root that contains all the ids below works as source; every field is assigned before
   * the constructor returns, so the activity can use them right after binding.
   */
  public HistoryOfWalkActivity_ViewBinding(HistoryOfWalkActivity target, View source) {
    this.target = target;

    // The quoted text names the field being filled, so a missing id or a wrong widget type
    // produces an error that points at that field rather than only at the id.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.totalStepTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_step_tv, "field 'totalStepTv'", TextView.class);
    target.averPaceTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_aver_pace_tv, "field 'averPaceTv'", TextView.class);
    target.totalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_distance_tv, "field 'totalDistanceTv'", TextView.class);
    target.totalBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_burned_tv, "field 'totalBurnedTv'", TextView.class);
    target.burnedKcalTv = Utils.findRequiredViewAsType(source, R.id.burned_kcal_tv, "field 'burnedKcalTv'", TextView.class);
    target.sportStatisticeTotalRunLL = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_run_ll, "field 'sportStatisticeTotalRunLL'", LinearLayout.class);
    // The pager and the radio group are bound as separate fields; keeping the indicator in step
    // with the pager page is left to the activity.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.sport_statistics_vp, "field 'viewPager'", ViewPager.class);
    target.indicatorRg = Utils.findRequiredViewAsType(source, R.id.sport_statistics_indicator_rg, "field 'indicatorRg'", RadioGroup.class);
    target.bleDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.ble_device_name_tv, "field 'bleDeviceNameTv'", TextView.class);
    // Two different layout ids are both typed as ListViewForScrollView, so either list can be
    // swapped for another widget only if the declared field type changes too.
    target.stepListView = Utils.findRequiredViewAsType(source, R.id.history_step_list_view, "field 'stepListView'", ListViewForScrollView.class);
    target.historyDayView = Utils.findRequiredViewAsType(source, R.id.history_day_view, "field 'historyDayView'", ListViewForScrollView.class);
    target.walkHourListLL = Utils.findRequiredViewAsType(source, R.id.walk_hour_list_ll, "field 'walkHourListLL'", LinearLayout.class);
    target.networkHistoryRl = Utils.findRequiredViewAsType(source, R.id.network_history_rl, "field 'networkHistoryRl'", RelativeLayout.class);
    target.dateHistoryRl = Utils.findRequiredViewAsType(source, R.id.date_history_rl, "field 'dateHistoryRl'", RelativeLayout.class);
    target.dateHistoryTv = Utils.findRequiredViewAsType(source, R.id.date_history_tv, "field 'dateHistoryTv'", TextView.class);
    target.arrowHistoryUpImg = Utils.findRequiredViewAsType(source, R.id.arrow_history_up_img, "field 'arrowHistoryUpImg'", ImageView.class);
    target.stepDataSourceRl = Utils.findRequiredViewAsType(source, R.id.step_data_source_rl, "field 'stepDataSourceRl'", RelativeLayout.class);
    // The seven-day chart must be a ConvexBarChart, while the proportion chart below accepts a
    // plain BarChart; a layout using the base class for the first one fails this lookup.
    target.lastSevenDaysChart = Utils.findRequiredViewAsType(source, R.id.last_seven_days_chart, "field 'lastSevenDaysChart'", ConvexBarChart.class);
    target.caloriesTv = Utils.findRequiredViewAsType(source, R.id.calories_tv, "field 'caloriesTv'", TextView.class);
    target.standardRecycle = Utils.findRequiredViewAsType(source, R.id.standard_recycle, "field 'standardRecycle'", RecyclerView.class);
    target.proportionChart = Utils.findRequiredViewAsType(source, R.id.proportion_chart, "field 'proportionChart'", BarChart.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a repeated call hits the check below,
    // while the local still lets this call clear every field.
    HistoryOfWalkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor so the activity no longer holds the views;
    // a newly bound field must be added both there and here.
    target.tbTitle = null;
    target.distanceTv = null;
    target.totalStepTv = null;
    target.averPaceTv = null;
    target.totalDistanceTv = null;
    target.totalBurnedTv = null;
    target.burnedKcalTv = null;
    target.sportStatisticeTotalRunLL = null;
    target.viewPager = null;
    target.indicatorRg = null;
    target.bleDeviceNameTv = null;
    target.stepListView = null;
    target.historyDayView = null;
    target.walkHourListLL = null;
    target.networkHistoryRl = null;
    target.dateHistoryRl = null;
    target.dateHistoryTv = null;
    target.arrowHistoryUpImg = null;
    target.stepDataSourceRl = null;
    target.lastSevenDaysChart = null;
    target.caloriesTv = null;
    target.standardRecycle = null;
    target.proportionChart = null;
  }
}
