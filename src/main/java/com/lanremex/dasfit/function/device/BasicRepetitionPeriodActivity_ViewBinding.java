/*
 * Binds BasicRepetitionPeriodActivity's title bar and seven check boxes to views under a root
 * view, by default the window's decor view, and unbind sets them back to null. No click listeners
 * are attached, so the activity wires its own callbacks.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class BasicRepetitionPeriodActivity_ViewBinding implements Unbinder {
  private BasicRepetitionPeriodActivity target;

  public BasicRepetitionPeriodActivity_ViewBinding(BasicRepetitionPeriodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BasicRepetitionPeriodActivity_ViewBinding(BasicRepetitionPeriodActivity target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the field's type,
    // naming the field in the message.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.cb_one = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cb_one'", CheckBox.class);
    target.cb_two = Utils.findRequiredViewAsType(source, R.id.cb_two, "field 'cb_two'", CheckBox.class);
    target.cb_three = Utils.findRequiredViewAsType(source, R.id.cb_three, "field 'cb_three'", CheckBox.class);
    target.cb_four = Utils.findRequiredViewAsType(source, R.id.cb_four, "field 'cb_four'", CheckBox.class);
    target.cb_five = Utils.findRequiredViewAsType(source, R.id.cb_five, "field 'cb_five'", CheckBox.class);
    target.cb_six = Utils.findRequiredViewAsType(source, R.id.cb_six, "field 'cb_six'", CheckBox.class);
    target.cb_seven = Utils.findRequiredViewAsType(source, R.id.cb_seven, "field 'cb_seven'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BasicRepetitionPeriodActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.cb_one = null;
    target.cb_two = null;
    target.cb_three = null;
    target.cb_four = null;
    target.cb_five = null;
    target.cb_six = null;
    target.cb_seven = null;
  }
}
