/*
 * Binds the home fragment's refresh layout, weather views, step and heart rate charts, daily sport
 * texts and card list, and sends taps on eight views to its click method. The constructor fills
 * nine typed fields, then for each tappable view looks it up, stores it privately and installs a
 * debouncing listener. None of those eight views is assigned to a fragment field. unbind clears
 * the fields, detaches the listeners and then defers to the base class; a second call throws.
 */
package com.lanremex.dasfit.function.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseStatusBarFragment_ViewBinding;

public class HomeFragment_ViewBinding extends BaseStatusBarFragment_ViewBinding {
  /**
   * Non-null between construction and unbind. Its null state is what makes a repeated unbind fail.
   */
  private HomeFragment target;

  /**
   * These are the only references to the eight tappable views, kept so unbind can remove their
   * listeners.
   */
  private View targetSetImgView;
  private View titleRlView;
  private View scanConnectImgView;
  private View sportRlView;
  private View sleepRlView;
  private View hrRlView;
  private View bpRlView;
  private View boRlView;

  /**
   * super binds the base class's views first. Every lookup below throws, naming the description,
   * if source lacks the id.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.weatherIconImg = Utils.findRequiredViewAsType(source, R.id.home_weather_icon_img, "field 'weatherIconImg'", ImageView.class);
    target.weatherCityTempTv = Utils.findRequiredViewAsType(source, R.id.home_weather_city_temp_tv, "field 'weatherCityTempTv'", TextView.class);
    // The chart fields are typed to the charting library's BarChart and LineChart, so the layout
    // must declare those exact view types for the cast to succeed.
    target.stepBarChart = Utils.findRequiredViewAsType(source, R.id.home_step_day_bar_chart, "field 'stepBarChart'", BarChart.class);
    target.todayStepTv = Utils.findRequiredViewAsType(source, R.id.home_sport_step_tv, "field 'todayStepTv'", TextView.class);
    target.todayDistanceTv = Utils.findRequiredViewAsType(source, R.id.home_sport_distance_tv, "field 'todayDistanceTv'", TextView.class);
    target.todayCalorieTv = Utils.findRequiredViewAsType(source, R.id.home_sport_calorie_tv, "field 'todayCalorieTv'", TextView.class);
    target.hrLineChart = Utils.findRequiredViewAsType(source, R.id.home_hr_line_chart, "field 'hrLineChart'", LineChart.class);
    target.cardRecycler = Utils.findRequiredViewAsType(source, R.id.home_card_recycler, "field 'cardRecycler'", RecyclerView.class);
    // The same local is reused for each tappable view before its reference is saved in a field.
    View view;
    view = Utils.findRequiredView(source, R.id.home_target_set_img, "method 'click'");
    targetSetImgView = view;
    // Each listener forwards to target.click, which must branch on the view id. Debouncing drops
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_rl, "method 'click'");
    titleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_scan_connect_img, "method 'click'");
    scanConnectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The sport, sleep, hr, bp and bo rows follow the same pattern, each lookup description naming
    // only the click method.
    view = Utils.findRequiredView(source, R.id.home_sport_rl, "method 'click'");
    sportRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_sleep_rl, "method 'click'");
    sleepRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_hr_rl, "method 'click'");
    hrRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bp_rl, "method 'click'");
    bpRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bo_rl, "method 'click'");
    boRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A null target here means unbind already ran, so the call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.weatherIconImg = null;
    target.weatherCityTempTv = null;
    target.stepBarChart = null;
    target.todayStepTv = null;
    target.todayDistanceTv = null;
    target.todayCalorieTv = null;
    target.hrLineChart = null;
    target.cardRecycler = null;

    // Listeners are detached before the references are nulled, because each anonymous listener
    // holds target.
    targetSetImgView.setOnClickListener(null);
    targetSetImgView = null;
    titleRlView.setOnClickListener(null);
    titleRlView = null;
    scanConnectImgView.setOnClickListener(null);
    scanConnectImgView = null;
    sportRlView.setOnClickListener(null);
    sportRlView = null;
    sleepRlView.setOnClickListener(null);
    sleepRlView = null;
    hrRlView.setOnClickListener(null);
    hrRlView = null;
    bpRlView.setOnClickListener(null);
    bpRlView = null;
    boRlView.setOnClickListener(null);
    boRlView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
