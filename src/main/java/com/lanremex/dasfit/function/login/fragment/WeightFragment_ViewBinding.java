/*
 * Binds WeightFragment's fields to views in its layout and sends clicks on the lb and kg toggles
 * and the next button to the fragment's onClick. Each clickable view is kept in a field so unbind
 * can remove its listener. unbind nulls the fragment's view fields and refuses a second call by
 * throwing IllegalStateException.
 */
package com.lanremex.dasfit.function.login.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.view.RulerWheel;

public class WeightFragment_ViewBinding implements Unbinder {
  private WeightFragment target;

  private View unitLBTvView;

  private View unitKGTvView;

  private View nextBtnView;

  public WeightFragment_ViewBinding(final WeightFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws at bind time, with
    // the quoted description naming the field.
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
    target.weightUnitTv = Utils.findRequiredViewAsType(source, R.id.weight_unit_tv, "field 'weightUnitTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.unit_lb_tv, "field 'unitLBTv' and method 'onClick'");
    target.unitLBTv = Utils.castView(view, R.id.unit_lb_tv, "field 'unitLBTv'", TextView.class);
    unitLBTvView = view;
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // handled, so rapid taps on a toggle run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_kg_tv, "field 'unitKGTv' and method 'onClick'");
    target.unitKGTv = Utils.castView(view, R.id.unit_kg_tv, "field 'unitKGTv'", TextView.class);
    unitKGTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectWeightRulerView = Utils.findRequiredViewAsType(source, R.id.select_weight_ruler_view, "field 'selectWeightRulerView'", RulerWheel.class);
    // next_btn has no matching field, so only the view is kept here, for removing its listener in
    // unbind. back_tv gets its listener from the fragment's init instead.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onClick'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the work below so that a second unbind trips the guard above.
    this.target = null;

    target.backTv = null;
    target.weightTv = null;
    target.weightUnitTv = null;
    target.unitLBTv = null;
    target.unitKGTv = null;
    target.selectWeightRulerView = null;

    unitLBTvView.setOnClickListener(null);
    unitLBTvView = null;
    unitKGTvView.setOnClickListener(null);
    unitKGTvView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
