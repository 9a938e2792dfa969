/*
 * Connects the views of an inflated SportSummaryActivity layout to the activity's fields and
 * routes clicks on the back image to its onClick. The constructor looks up every view by id under
 * the given root and assigns it to the matching field. unbind reverses this: it nulls the same
 * fields and removes the click listener. The two must be called in that order, once each.
 */
package com.brirolor.sportmodule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.MapView;

public class SportSummaryActivity_ViewBinding implements Unbinder {
  private SportSummaryActivity target;

  private View backImgView;

  /**
   * Uses the activity's decor view as root, so the layout must already be set.
   */
  public SportSummaryActivity_ViewBinding(SportSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportSummaryActivity_ViewBinding(final SportSummaryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts the view to the given class; the quoted text
    // names the field in ButterKnife's error when the view is missing or has the wrong type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.sport_summary_title_tv, "field 'titleTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.sport_summary_user_name_tv, "field 'userNameTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.sport_summary_date_tv, "field 'dateTv'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.sport_summary_mapView, "field 'mMapView'", MapView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.sport_summary_distance_tv, "field 'distanceTv'", TextView.class);
    target.distanceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_summary_distance_unit_tv, "field 'distanceUnitTv'", TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.sport_summary_duration_tv, "field 'durationTv'", TextView.class);
    target.burnedTv = Utils.findRequiredViewAsType(source, R.id.sport_summary_burned_tv, "field 'burnedTv'", TextView.class);
    target.paceTv = Utils.findRequiredViewAsType(source, R.id.sport_summary_pace_tv, "field 'paceTv'", TextView.class);
    target.speedTv = Utils.findRequiredViewAsType(source, R.id.sport_summary_speed_tv, "field 'speedTv'", TextView.class);
    target.stepTv = Utils.findRequiredViewAsType(source, R.id.sport_summary_step_tv, "field 'stepTv'", TextView.class);
    target.cadenceTv = Utils.findRequiredViewAsType(source, R.id.sport_summary_cadence_tv, "field 'cadenceTv'", TextView.class);
    target.strideTv = Utils.findRequiredViewAsType(source, R.id.sport_summary_stride_tv, "field 'strideTv'", TextView.class);
    target.climbTv = Utils.findRequiredViewAsType(source, R.id.sport_summary_climb_tv, "field 'climbTv'", TextView.class);
    target.paceLl = Utils.findRequiredViewAsType(source, R.id.sport_summary_pace_ll, "field 'paceLl'", LinearLayout.class);
    target.cadenceChart = Utils.findRequiredViewAsType(source, R.id.sport_summary_cadence_chart, "field 'cadenceChart'", LineChart.class);
    target.strideChart = Utils.findRequiredViewAsType(source, R.id.sport_summary_stride_chart, "field 'strideChart'", LineChart.class);
    target.climbChart = Utils.findRequiredViewAsType(source, R.id.sport_summary_climb_chart, "field 'climbChart'", LineChart.class);
    target.speedChart = Utils.findRequiredViewAsType(source, R.id.sport_summary_speed_chart, "field 'speedChart'", LineChart.class);
    // The back view is kept so that unbind can remove its listener. DebouncingOnClickListener
    // filters rapid repeat clicks before calling onClick.
    view = Utils.findRequiredView(source, R.id.sport_summary_back_img, "method 'onClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw. After that the activity's bound fields are
   * nulled and the listener is removed, so these views are no longer reachable through this
   * object.
   */
  @Override
  public void unbind() {
    SportSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.userNameTv = null;
    target.dateTv = null;
    target.mMapView = null;
    target.distanceTv = null;
    target.distanceUnitTv = null;
    target.durationTv = null;
    target.burnedTv = null;
    target.paceTv = null;
    target.speedTv = null;
    target.stepTv = null;
    target.cadenceTv = null;
    target.strideTv = null;
    target.climbTv = null;
    target.paceLl = null;
    target.cadenceChart = null;
    target.strideChart = null;
    target.climbChart = null;
    target.speedChart = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
