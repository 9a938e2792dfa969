/*
 * Connects DNDRaiseActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, fails if one is missing, and assigns it to the activity's field.
 * Clicks on the switch and on both time rows are routed to onClick through debouncing listeners.
 * unbind reverses all of this and may run only once.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class DNDRaiseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and unbind uses null to detect a second call.
   */
  private DNDRaiseActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View switchCbView;

  private View startTimeRlView;

  private View endTimeRlView;

  public DNDRaiseActivity_ViewBinding(DNDRaiseActivity target) {
    // Without a given root view, views are searched for in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public DNDRaiseActivity_ViewBinding(final DNDRaiseActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    // The checkbox is both a bound field and a click source, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.dnd_raise_switch_cb, "field 'switchCb' and method 'onClick'");
    target.switchCb = Utils.castView(view, R.id.dnd_raise_switch_cb, "field 'switchCb'", CheckBox.class);
    switchCbView = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, so a
    // fast double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.dnd_raise_start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.dnd_raise_end_time_tv, "field 'endTimeTv'", TextView.class);
    target.switchImg = Utils.findRequiredViewAsType(source, R.id.dnd_raise_switch_img, "field 'switchImg'", ImageView.class);
    target.startTimeImg = Utils.findRequiredViewAsType(source, R.id.dnd_raise_start_time_img, "field 'startTimeImg'", ImageView.class);
    target.timeLl = Utils.findRequiredViewAsType(source, R.id.dnd_raise_time_ll, "field 'timeLl'", LinearLayout.class);
    // The time rows have no field and are looked up only to attach click handling.
    view = Utils.findRequiredView(source, R.id.dnd_raise_start_time_rl, "method 'onClick'");
    startTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dnd_raise_end_time_rl, "method 'onClick'");
    endTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DNDRaiseActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer refer to the views after unbinding.
    target.titleBar = null;
    target.switchCb = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.switchImg = null;
    target.startTimeImg = null;
    target.timeLl = null;

    // Listeners are removed so the views no longer hold the activity through target.
    switchCbView.setOnClickListener(null);
    switchCbView = null;
    startTimeRlView.setOnClickListener(null);
    startTimeRlView = null;
    endTimeRlView.setOnClickListener(null);
    endTimeRlView = null;
  }
}
