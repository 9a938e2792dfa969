/*
 * Binds HeartRateTestActivity's title bar, checkbox and three value labels to its fields, and
 * sends clicks on four rows to its click method, using ButterKnife lookups under a root view. The
 * private View fields keep those rows so unbind can detach their listeners. unbind clears the
 * activity fields and may run only once.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class HeartRateTestActivity_ViewBinding implements Unbinder {
  private HeartRateTestActivity target;

  /**
   * Clickable rows, kept only so unbind can remove their listeners.
   */
  private View rlHeartTestView;

  private View rlHearttestStartTimeView;

  private View rlHearttestEndTimeView;

  private View rlHearttestRepeatCycView;

  public HeartRateTestActivity_ViewBinding(HeartRateTestActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HeartRateTestActivity_ViewBinding(final HeartRateTestActivity target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing or the view has another type, and the message
    // names the quoted field.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.cb_heart_test = Utils.findRequiredViewAsType(source, R.id.cb_heart_test, "field 'cb_heart_test'", CheckBox.class);
    target.tv_hearttest_start_time = Utils.findRequiredViewAsType(source, R.id.tv_hearttest_start_time, "field 'tv_hearttest_start_time'", TextView.class);
    target.tv_hearttest_end_time = Utils.findRequiredViewAsType(source, R.id.tv_hearttest_end_time, "field 'tv_hearttest_end_time'", TextView.class);
    target.tv_hearttest_repeat_cyc = Utils.findRequiredViewAsType(source, R.id.tv_hearttest_repeat_cyc, "field 'tv_hearttest_repeat_cyc'", TextView.class);
    View view;
    // All four rows forward to click, which branches on the view id; debouncing lets a rapid
    // double tap through only once.
    view = Utils.findRequiredView(source, R.id.rl_heart_test, "method 'click'");
    rlHeartTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hearttest_start_time, "method 'click'");
    rlHearttestStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hearttest_end_time, "method 'click'");
    rlHearttestEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hearttest_repeat_cyc, "method 'click'");
    rlHearttestRepeatCycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeartRateTestActivity target = this.target;
    // A repeated unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.cb_heart_test = null;
    target.tv_hearttest_start_time = null;
    target.tv_hearttest_end_time = null;
    target.tv_hearttest_repeat_cyc = null;

    // Removing the listeners drops their captured reference to the activity before the views are
    // released.
    rlHeartTestView.setOnClickListener(null);
    rlHeartTestView = null;
    rlHearttestStartTimeView.setOnClickListener(null);
    rlHearttestStartTimeView = null;
    rlHearttestEndTimeView.setOnClickListener(null);
    rlHearttestEndTimeView = null;
    rlHearttestRepeatCycView.setOnClickListener(null);
    rlHearttestRepeatCycView = null;
  }
}
