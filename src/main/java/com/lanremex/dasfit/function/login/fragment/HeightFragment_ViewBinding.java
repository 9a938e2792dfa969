/*
 * Binds and releases HeightFragment's view fields. The constructor looks up each required view by
 * id in the inflated layout, including both rulers, the number layout and the labels, and assigns
 * it with the expected type. unbind drops the target and sets every bound field to null. It throws
 * if called after the bindings are already cleared, which keeps each binding single-use.
 */
package com.lanremex.dasfit.function.login.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;

public class HeightFragment_ViewBinding implements Unbinder {
  private HeightFragment target;

  /**
   * Runs after the layout is inflated; every view listed here must exist in fragment_height.
   */
  public HeightFragment_ViewBinding(HeightFragment target, View source) {
    this.target = target;

    // A missing id or a view of a different class makes this lookup fail immediately rather than
    // leaving a null field.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.cmLeftHead = Utils.findRequiredViewAsType(source, R.id.cm_left_head, "field 'cmLeftHead'", BooheeRuler.class);
    target.inLeftHead = Utils.findRequiredViewAsType(source, R.id.in_left_head, "field 'inLeftHead'", BooheeRuler.class);
    target.knlLeftHead = Utils.findRequiredViewAsType(source, R.id.knl_left_head, "field 'knlLeftHead'", KgNumberLayout.class);
    target.cmNumber_tv = Utils.findRequiredViewAsType(source, R.id.cmnumber_tv, "field 'cmNumber_tv'", TextView.class);
    target.cmTv = Utils.findRequiredViewAsType(source, R.id.cm_tv, "field 'cmTv'", TextView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
  }

  @Override
  public void unbind() {
    HeightFragment target = this.target;
    // A repeated unbind fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above catches any later call.
    this.target = null;

    target.tv1 = null;
    target.cmLeftHead = null;
    target.inLeftHead = null;
    target.knlLeftHead = null;
    target.cmNumber_tv = null;
    target.cmTv = null;
    target.backTv = null;
    target.confirmBtn = null;
  }
}
