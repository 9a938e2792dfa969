/*
 * Binds the health-settings screen's views to fields of HealthSettingActivity and sends their
 * clicks to its onClick method, using ButterKnife's Utils lookups. The two-argument constructor
 * finds each view by resource id under a root view and stores it in the activity's field. For
 * clickable rows it also installs a debouncing listener that forwards to target.onClick, so the
 * activity tells rows apart by view id. The private View fields keep the clickable views so unbind
 * can detach their listeners and then drop every reference; unbind may run only once per binding.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class HealthSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that null to reject a second call.
   */
  private HealthSettingActivity target;

  /**
   * Each private View field below holds a view that got a click listener, kept only so unbind can
   * clear that listener; some of these rows have no activity field at all.
   */
  private View measureHrLlView;

  private View measureBpLlView;

  private View measureBoLlView;

  private View hrStartTimeRlView;

  private View hrEndTimeRlView;

  private View hrCycleRlView;

  private View sedentaryTimeRlView;

  private View sedentaryStartTimeRlView;

  private View sedentaryEndTimeRlView;

  private View sedentaryCycleRlView;

  private View sleepStartTimeRlView;

  private View sleepEndTimeRlView;

  /**
   * Convenience constructor that searches the activity's whole window, since the decor view is the
   * root of everything set as its content.
   */
  public HealthSettingActivity_ViewBinding(HealthSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is missing under source, or the view is not of the
   * named class, ButterKnife throws with the quoted field description in the message, so layout
   * edits must keep these ids and types.
   */
  public HealthSettingActivity_ViewBinding(final HealthSettingActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    View view;
    // One lookup serves two bindings: the view is cast into the activity field and also kept
    // privately so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.health_setting_measure_hr_ll, "field 'measureHrLl' and method 'onClick'");
    target.measureHrLl = Utils.castView(view, R.id.health_setting_measure_hr_ll, "field 'measureHrLl'", LinearLayout.class);
    measureHrLlView = view;
    // The debouncing listener ignores clicks that land before the main thread re-enables it, so a
    // rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row forwards to the same onClick, so the activity must branch on p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_setting_measure_bp_ll, "field 'measureBpLl' and method 'onClick'");
    target.measureBpLl = Utils.castView(view, R.id.health_setting_measure_bp_ll, "field 'measureBpLl'", LinearLayout.class);
    measureBpLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_setting_measure_bo_ll, "field 'measureBoLl' and method 'onClick'");
    target.measureBoLl = Utils.castView(view, R.id.health_setting_measure_bo_ll, "field 'measureBoLl'", LinearLayout.class);
    measureBoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here on are bound as fields only and get no listener from this class; any
    // reaction to checkbox changes must be set up by the activity.
    target.hrSwitchCb = Utils.findRequiredViewAsType(source, R.id.health_setting_hr_switch_cb, "field 'hrSwitchCb'", CheckBox.class);
    target.hrStartTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_hr_start_time_tv, "field 'hrStartTimeTv'", TextView.class);
    target.hrEndTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_hr_end_time_tv, "field 'hrEndTimeTv'", TextView.class);
    target.hrCycleTv = Utils.findRequiredViewAsType(source, R.id.health_setting_hr_cycle_tv, "field 'hrCycleTv'", TextView.class);
    target.sedentarySettingLl = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_setting_ll, "field 'sedentarySettingLl'", LinearLayout.class);
    target.sedentarySwitchCb = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_switch_cb, "field 'sedentarySwitchCb'", CheckBox.class);
    target.sedentaryTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_time_tv, "field 'sedentaryTimeTv'", TextView.class);
    target.sedentaryStartTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_start_time_tv, "field 'sedentaryStartTimeTv'", TextView.class);
    target.sedentaryEndTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_end_time_tv, "field 'sedentaryEndTimeTv'", TextView.class);
    target.sedentaryCycleTv = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_cycle_tv, "field 'sedentaryCycleTv'", TextView.class);
    target.dndCb = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_dnd_cb, "field 'dndCb'", CheckBox.class);
    target.sleepSettingLl = Utils.findRequiredViewAsType(source, R.id.health_setting_sleep_setting_ll, "field 'sleepSettingLl'", LinearLayout.class);
    target.sleepSwitchCb = Utils.findRequiredViewAsType(source, R.id.health_setting_sleep_switch_cb, "field 'sleepSwitchCb'", CheckBox.class);
    target.sleepStartTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_sleep_start_time_tv, "field 'sleepStartTimeTv'", TextView.class);
    target.sleepEndTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_sleep_end_time_tv, "field 'sleepEndTimeTv'", TextView.class);
    // The time and cycle rows below are clickable containers with no activity field; the only
    // reference to each is its private View field.
    view = Utils.findRequiredView(source, R.id.health_setting_hr_start_time_rl, "method 'onClick'");
    hrStartTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_setting_hr_end_time_rl, "method 'onClick'");
    hrEndTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_setting_hr_cycle_rl, "method 'onClick'");
    hrCycleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_setting_sedentary_time_rl, "method 'onClick'");
    sedentaryTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_setting_sedentary_start_time_rl, "method 'onClick'");
    sedentaryStartTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_setting_sedentary_end_time_rl, "method 'onClick'");
    sedentaryEndTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_setting_sedentary_cycle_rl, "method 'onClick'");
    sedentaryCycleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_setting_sleep_start_time_rl, "method 'onClick'");
    sleepStartTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_setting_sleep_end_time_rl, "method 'onClick'");
    sleepEndTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthSettingActivity target = this.target;
    // A second unbind fails fast here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding no longer holds the activity even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released while the activity object
    // lives on; activity code that touches these fields after unbind will hit null.
    target.titleBar = null;
    target.measureHrLl = null;
    target.measureBpLl = null;
    target.measureBoLl = null;
    target.hrSwitchCb = null;
    target.hrStartTimeTv = null;
    target.hrEndTimeTv = null;
    target.hrCycleTv = null;
    target.sedentarySettingLl = null;
    target.sedentarySwitchCb = null;
    target.sedentaryTimeTv = null;
    target.sedentaryStartTimeTv = null;
    target.sedentaryEndTimeTv = null;
    target.sedentaryCycleTv = null;
    target.dndCb = null;
    target.sleepSettingLl = null;
    target.sleepSwitchCb = null;
    target.sleepStartTimeTv = null;
    target.sleepEndTimeTv = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from the views.
    measureHrLlView.setOnClickListener(null);
    measureHrLlView = null;
    measureBpLlView.setOnClickListener(null);
    measureBpLlView = null;
    measureBoLlView.setOnClickListener(null);
    measureBoLlView = null;
    hrStartTimeRlView.setOnClickListener(null);
    hrStartTimeRlView = null;
    hrEndTimeRlView.setOnClickListener(null);
    hrEndTimeRlView = null;
    hrCycleRlView.setOnClickListener(null);
    hrCycleRlView = null;
    sedentaryTimeRlView.setOnClickListener(null);
    sedentaryTimeRlView = null;
    sedentaryStartTimeRlView.setOnClickListener(null);
    sedentaryStartTimeRlView = null;
    sedentaryEndTimeRlView.setOnClickListener(null);
    sedentaryEndTimeRlView = null;
    sedentaryCycleRlView.setOnClickListener(null);
    sedentaryCycleRlView = null;
    sleepStartTimeRlView.setOnClickListener(null);
    sleepStartTimeRlView = null;
    sleepEndTimeRlView.setOnClickListener(null);
    sleepEndTimeRlView = null;
  }
}
