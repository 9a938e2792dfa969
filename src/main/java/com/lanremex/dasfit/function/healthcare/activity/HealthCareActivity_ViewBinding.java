/*
 * Connects HealthCareActivity's fields to views under a root view: the title bar, scroll view,
 * map, friend list and the daily data text and image views. Four views also get debounced click
 * listeners that all call target.onClick. The four clickable views are kept in fields so that
 * unbind can remove their listeners after it clears the target's fields.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.ys.module.view.MarqueeTextView;

public class HealthCareActivity_ViewBinding implements Unbinder {
  private HealthCareActivity target;

  /**
   * These four fields hold only the clickable views; unbind uses them to remove each listener.
   */
  private View view7f0902bb;

  private View view7f0902cd;

  private View view7f0902c2;

  private View view7f0902c0;

  @UiThread
  public HealthCareActivity_ViewBinding(HealthCareActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCareActivity_ViewBinding(final HealthCareActivity target, View source) {
    this.target = target;

    // The local view is reused for each clickable view: it is looked up once, cast into the target
    // field, stored for unbind, then given its listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.health_care_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.health_care_map_view, "field 'mMapView'", MapView.class);
    target.friendRecycler = Utils.findRequiredViewAsType(source, R.id.health_care_friend_recycler, "field 'friendRecycler'", RecyclerView.class);
    target.dailyAvatarImg = Utils.findRequiredViewAsType(source, R.id.health_care_friend_avatar_img, "field 'dailyAvatarImg'", QMUIRadiusImageView2.class);
    target.dailyNickNameTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_name_tv, "field 'dailyNickNameTv'", TextView.class);
    target.dailyBuildDayTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_build_day_tv, "field 'dailyBuildDayTv'", MarqueeTextView.class);
    target.dailyAccountTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_account_tv, "field 'dailyAccountTv'", TextView.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.health_care_friend_remark_img, "field 'dailyRemarkImg' and method 'onClick'");
    target.dailyRemarkImg = Utils.castView(view, R.id.health_care_friend_remark_img, "field 'dailyRemarkImg'", ImageView.class);
    view7f0902bb = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which must tell them apart by the id of the
        // view it receives.
        target.onClick(p0);
      }
    });
    target.dailyPositionTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_position_tv, "field 'dailyPositionTv'", TextView.class);
    target.dailyStepTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_step_tv, "field 'dailyStepTv'", TextView.class);
    target.dailyBurnedTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_burned_tv, "field 'dailyBurnedTv'", TextView.class);
    target.dailyDistanceTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_distance_tv, "field 'dailyDistanceTv'", TextView.class);
    target.dailyDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_distance_unit_tv, "field 'dailyDistanceUnitTv'", TextView.class);
    target.dailyHrValueTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_hr_value_tv, "field 'dailyHrValueTv'", TextView.class);
    target.dailySleepValueTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_sleep_value_tv, "field 'dailySleepValueTv'", TextView.class);
    target.dailyBpValueTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_bp_value_tv, "field 'dailyBpValueTv'", TextView.class);
    target.dailyBoValueTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_bo_value_tv, "field 'dailyBoValueTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.health_care_set_show_data_tv, "field 'setAccessTv' and method 'onClick'");
    target.setAccessTv = Utils.castView(view, R.id.health_care_set_show_data_tv, "field 'setAccessTv'", TextView.class);
    view7f0902cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_care_navigation_img, "field 'navigationImg' and method 'onClick'");
    target.navigationImg = Utils.castView(view, R.id.health_care_navigation_img, "field 'navigationImg'", ImageView.class);
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dataDateTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_data_date_tv, "field 'dataDateTv'", TextView.class);
    // The location image is bound only for its click, so the target has no field for it and unbind
    // clears no field for it.
    view = Utils.findRequiredView(source, R.id.health_care_location_img, "method 'onClick'");
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the target reference is cleared here on the first call.
    HealthCareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the target is set back to null so the activity no longer holds the
    // views.
    target.titleBar = null;
    target.nestedScrollView = null;
    target.mMapView = null;
    target.friendRecycler = null;
    target.dailyAvatarImg = null;
    target.dailyNickNameTv = null;
    target.dailyBuildDayTv = null;
    target.dailyAccountTv = null;
    target.dailyRemarkImg = null;
    target.dailyPositionTv = null;
    target.dailyStepTv = null;
    target.dailyBurnedTv = null;
    target.dailyDistanceTv = null;
    target.dailyDistanceUnitTv = null;
    target.dailyHrValueTv = null;
    target.dailySleepValueTv = null;
    target.dailyBpValueTv = null;
    target.dailyBoValueTv = null;
    target.setAccessTv = null;
    target.navigationImg = null;
    target.dataDateTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that point back at the target.
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0902cd.setOnClickListener(null);
    view7f0902cd = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
  }
}
