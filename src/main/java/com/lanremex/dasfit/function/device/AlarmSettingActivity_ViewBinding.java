/*
 * Binds AlarmSettingActivity's annotated fields and click handlers to views under a root view, by
 * default the window's decor view. Each required view is found by id and cast to its field type,
 * and the four clickable ones get debounced listeners that forward to target.onClick. unbind
 * undoes all of it.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.weigan.loopview.LoopView;

public class AlarmSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and used there to detect a second call.
   */
  private AlarmSettingActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View viewDeleteTv;

  private View viewRepetitionRl;

  private View viewTextAlarmRingRl;

  private View viewPromptTypeRl;

  public AlarmSettingActivity_ViewBinding(AlarmSettingActivity target) {
    // Binds against the whole window, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmSettingActivity_ViewBinding(final AlarmSettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here with the quoted field name in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.hourLoop = Utils.findRequiredViewAsType(source, R.id.alarm_setting_hour_loop, "field 'hourLoop'", LoopView.class);
    target.minuteLoop = Utils.findRequiredViewAsType(source, R.id.alarm_setting_minute_loop, "field 'minuteLoop'", LoopView.class);
    // The delete view is both a field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.alarm_setting_delete_tv, "field 'deleteTv' and method 'onClick'");
    target.deleteTv = Utils.castView(view, R.id.alarm_setting_delete_tv, "field 'deleteTv'", TextView.class);
    viewDeleteTv = view;
    // The debounced listener drops rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.repeatTv = Utils.findRequiredViewAsType(source, R.id.alarm_setting_repetition_tv, "field 'repeatTv'", TextView.class);
    target.ringTv = Utils.findRequiredViewAsType(source, R.id.alarm_setting_text_alarm_ring_tv, "field 'ringTv'", TextView.class);
    target.promptTypeTv = Utils.findRequiredViewAsType(source, R.id.alarm_setting_prompt_type_tv, "field 'promptTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alarm_setting_repetition_rl, "method 'onClick'");
    viewRepetitionRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alarm_setting_text_alarm_ring_rl, "method 'onClick'");
    viewTextAlarmRingRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alarm_setting_prompt_type_rl, "method 'onClick'");
    viewPromptTypeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmSettingActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.hourLoop = null;
    target.minuteLoop = null;
    target.deleteTv = null;
    target.repeatTv = null;
    target.ringTv = null;
    target.promptTypeTv = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // activity.
    viewDeleteTv.setOnClickListener(null);
    viewDeleteTv = null;
    viewRepetitionRl.setOnClickListener(null);
    viewRepetitionRl = null;
    viewTextAlarmRingRl.setOnClickListener(null);
    viewTextAlarmRingRl = null;
    viewPromptTypeRl.setOnClickListener(null);
    viewPromptTypeRl = null;
  }
}
