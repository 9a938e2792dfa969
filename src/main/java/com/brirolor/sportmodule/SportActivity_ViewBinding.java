/*
 * Binds the views of SportActivity's layout to the activity's fields and routes their clicks to
 * the activity, following ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id under a root view, casts it to the field's declared type and stores it on the
 * activity. Clickable views also get a debouncing listener that calls the activity's single
 * onClick, and are kept in this object's own fields. unbind() later clears the activity fields and
 * detaches those listeners, and it may run only once per binding.
 */
package com.brirolor.sportmodule;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cheekiat.slideview.SlideView;

import com.google.android.gms.maps.MapView;
import com.brirolor.sportmodule.view.LongPressedEndView;

public class SportActivity_ViewBinding implements Unbinder {
  private SportActivity target;

  /**
   * Kept only so unbind() can remove the click listeners; the activity's own fields are nulled
   * separately and, for end, continue and lock, do not exist.
   */
  private View countDownFlView;
  private View pauseImgView;
  private View showMapImgView;
  private View sportHideMapImgView;
  private View unlockImgView;
  private View endImgView;
  private View continueImgView;
  private View lockImgView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public SportActivity_ViewBinding(SportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportActivity_ViewBinding(final SportActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent or the view is not of
    // the given class; the quoted text names the field in that message.
    target.keepScreenOnRl = Utils.findRequiredViewAsType(source, R.id.sport_keep_on_rl, "field 'keepScreenOnRl'", RelativeLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.sport_mapView, "field 'mMapView'", MapView.class);
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.sport_count_down_tv, "field 'countDownTv'", TextView.class);
    // Found and cast as two steps because the same uncast view is also kept in countDownFlView and
    // given the click listener.
    View view = Utils.findRequiredView(source, R.id.sport_count_down_fl, "field 'countDownFl' and method 'onClick'");
    target.countDownFl = Utils.castView(view, R.id.sport_count_down_fl, "field 'countDownFl'", FrameLayout.class);
    countDownFlView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so rapid taps reach onClick once; every listener here calls the same onClick, which
    // must tell buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Assigned as a plain View with no cast, so any view type with this id is accepted.
    target.statusView = Utils.findRequiredView(source, R.id.sport_status_view, "field 'statusView'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.sport_title_tv, "field 'titleTv'", TextView.class);
    target.gpsStatusImg = Utils.findRequiredViewAsType(source, R.id.sport_gps_img, "field 'gpsStatusImg'", ImageView.class);
    target.gpsStatusMapImg = Utils.findRequiredViewAsType(source, R.id.sport_gps_map_img, "field 'gpsStatusMapImg'", ImageView.class);
    target.gpsTv = Utils.findRequiredViewAsType(source, R.id.sport_gps_tv, "field 'gpsTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.sport_distance_tv, "field 'distanceTv'", TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.sport_duration_tv, "field 'durationTv'", TextView.class);
    target.burnedTv = Utils.findRequiredViewAsType(source, R.id.sport_burned_tv, "field 'burnedTv'", TextView.class);
    target.dataRightDesTv = Utils.findRequiredViewAsType(source, R.id.sport_data_right_description_tv, "field 'dataRightDesTv'", TextView.class);
    target.sportMapCycpUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_map_unit_tv, "field 'sportMapCycpUnitTv'", TextView.class);
    target.dataRightTv = Utils.findRequiredViewAsType(source, R.id.sport_data_right_tv, "field 'dataRightTv'", TextView.class);
    // The pause image is both stored on the activity and made clickable.
    view = Utils.findRequiredView(source, R.id.sport_pause_img, "field 'pauseImg' and method 'onClick'");
    target.pauseImg = Utils.castView(view, R.id.sport_pause_img, "field 'pauseImg'", ImageView.class);
    pauseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pauseViewLl = Utils.findRequiredViewAsType(source, R.id.sport_pause_view_ll, "field 'pauseViewLl'", LinearLayout.class);
    // The activity field is named showMapTv, but the view bound here is cast to ImageView.
    view = Utils.findRequiredView(source, R.id.sport_show_map_img, "field 'showMapTv' and method 'onClick'");
    target.showMapTv = Utils.castView(view, R.id.sport_show_map_img, "field 'showMapTv'", ImageView.class);
    showMapImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_hide_map_img, "field 'sportHideMapImg' and method 'onClick'");
    target.sportHideMapImg = Utils.castView(view, R.id.sport_hide_map_img, "field 'sportHideMapImg'", ImageView.class);
    sportHideMapImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sportMapDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_map_distance_tv, "field 'sportMapDistanceTv'", TextView.class);
    target.sportMapBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_map_burned_tv, "field 'sportMapBurnedTv'", TextView.class);
    target.sportMapDurationTv = Utils.findRequiredViewAsType(source, R.id.sport_map_duration_tv, "field 'sportMapDurationTv'", TextView.class);
    target.sportMapDataRl = Utils.findRequiredViewAsType(source, R.id.sport_map_data_rl, "field 'sportMapDataRl'", RelativeLayout.class);
    target.sportDataRl = Utils.findRequiredViewAsType(source, R.id.sport_data_rl, "field 'sportDataRl'", RelativeLayout.class);
    target.sportMapAverageSpeedTv = Utils.findRequiredViewAsType(source, R.id.sport_map_average_speed_tv, "field 'sportMapAverageSpeedTv'", TextView.class);
    target.sportAverageSpeedTv = Utils.findRequiredViewAsType(source, R.id.sport_average_speed_tv, "field 'sportAverageSpeedTv'", TextView.class);
    target.aboutToStart = Utils.findRequiredViewAsType(source, R.id.sport_about_to_start, "field 'aboutToStart'", TextView.class);
    target.gpsLl = Utils.findRequiredViewAsType(source, R.id.sport_gps_ll, "field 'gpsLl'", LinearLayout.class);
    // endView must be a LongPressedEndView; a view of another class under this id makes the lookup
    // throw.
    target.endView = Utils.findRequiredViewAsType(source, R.id.sport_end_view, "field 'endView'", LongPressedEndView.class);
    target.controlLl = Utils.findRequiredViewAsType(source, R.id.sport_control_ll, "field 'controlLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sport_unlock_img, "field 'unlockImg' and method 'onClick'");
    // The unlock control is cast to SlideView and also gets a plain click listener, so taps on it
    // still reach onClick.
    target.unlockImg = Utils.castView(view, R.id.sport_unlock_img, "field 'unlockImg'", SlideView.class);
    unlockImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sportTitleRl = Utils.findRequiredViewAsType(source, R.id.sport_title_rl, "field 'sportTitleRl'", RelativeLayout.class);
    target.targetSetTv = Utils.findRequiredViewAsType(source, R.id.target_set_tv, "field 'targetSetTv'", TextView.class);
    target.targetSetNumTv = Utils.findRequiredViewAsType(source, R.id.target_set_num_tv, "field 'targetSetNumTv'", TextView.class);
    target.targetSetUnitTv = Utils.findRequiredViewAsType(source, R.id.target_set_unit_tv, "field 'targetSetUnitTv'", TextView.class);
    target.sportSpeedOrStep = Utils.findRequiredViewAsType(source, R.id.sport_speed_or_step, "field 'sportSpeedOrStep'", ImageView.class);
    target.sportMapSpeedOrStep = Utils.findRequiredViewAsType(source, R.id.sport_map_speed_or_step, "field 'sportMapSpeedOrStep'", ImageView.class);
    target.distanceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_distance_unit_tv, "field 'distanceUnitTv'", TextView.class);
    target.mapDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_map_distance_unit_tv, "field 'mapDistanceUnitTv'", TextView.class);
    // End, continue and lock are looked up only to attach listeners; the activity keeps no field
    // for them, so this binding holds the only reference.
    view = Utils.findRequiredView(source, R.id.sport_end_img, "method 'onClick'");
    endImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_continue_img, "method 'onClick'");
    continueImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_lock_img, "method 'onClick'");
    lockImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the code below can still reach
    // the activity.
    SportActivity target = this.target;
    // A second call finds the target already null and throws, which keeps the clearing below from
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first is what makes any later unbind() call fail at the check above.
    this.target = null;

    // Nulling every bound field stops the activity from holding views after teardown; code that
    // reads these fields afterwards will see null.
    target.keepScreenOnRl = null;
    target.mMapView = null;
    target.countDownTv = null;
    target.countDownFl = null;
    target.statusView = null;
    target.titleTv = null;
    target.gpsStatusImg = null;
    target.gpsStatusMapImg = null;
    target.gpsTv = null;
    target.distanceTv = null;
    target.durationTv = null;
    target.burnedTv = null;
    target.dataRightDesTv = null;
    target.sportMapCycpUnitTv = null;
    target.dataRightTv = null;
    target.pauseImg = null;
    target.pauseViewLl = null;
    target.showMapTv = null;
    target.sportHideMapImg = null;
    target.sportMapDistanceTv = null;
    target.sportMapBurnedTv = null;
    target.sportMapDurationTv = null;
    target.sportMapDataRl = null;
    target.sportDataRl = null;
    target.sportMapAverageSpeedTv = null;
    target.sportAverageSpeedTv = null;
    target.aboutToStart = null;
    target.gpsLl = null;
    target.endView = null;
    target.controlLl = null;
    target.unlockImg = null;
    target.sportTitleRl = null;
    target.targetSetTv = null;
    target.targetSetNumTv = null;
    target.targetSetUnitTv = null;
    target.sportSpeedOrStep = null;
    target.sportMapSpeedOrStep = null;
    target.distanceUnitTv = null;
    target.mapDistanceUnitTv = null;

    // Each listener captures the activity, so detaching it stops the views from keeping the
    // activity reachable; the references are then dropped too.
    countDownFlView.setOnClickListener(null);
    countDownFlView = null;
    pauseImgView.setOnClickListener(null);
    pauseImgView = null;
    showMapImgView.setOnClickListener(null);
    showMapImgView = null;
    sportHideMapImgView.setOnClickListener(null);
    sportHideMapImgView = null;
    unlockImgView.setOnClickListener(null);
    unlockImgView = null;
    endImgView.setOnClickListener(null);
    endImgView = null;
    continueImgView.setOnClickListener(null);
    continueImgView = null;
    lockImgView.setOnClickListener(null);
    lockImgView = null;
  }
}
