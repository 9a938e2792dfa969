/*
 * Binds and releases BirthdayFragment's view fields. The constructor looks up each required view
 * by id in the inflated layout and assigns it to the fragment's field as the expected type. unbind
 * clears the fields so the fragment no longer holds the views, and it can run only once per
 * binding.
 */
package com.lanremex.dasfit.function.login.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.view.CalendarView;
import com.lanremex.dasfit.view.VerticalScroller;

public class BirthdayFragment_ViewBinding implements Unbinder {
  private BirthdayFragment target;

  public BirthdayFragment_ViewBinding(BirthdayFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the layout or the view is not of the
    // given class.
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", Button.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.yearVScroller = Utils.findRequiredViewAsType(source, R.id.year_v_Scroller, "field 'yearVScroller'", VerticalScroller.class);
    target.monthVScroller = Utils.findRequiredViewAsType(source, R.id.month_v_Scroller, "field 'monthVScroller'", VerticalScroller.class);
    target.yearCScroller = Utils.findRequiredViewAsType(source, R.id.year_C_Scroller, "field 'yearCScroller'", CalendarView.class);
    target.monthCScroller = Utils.findRequiredViewAsType(source, R.id.month_C_Scroller, "field 'monthCScroller'", CalendarView.class);
  }

  @Override
  public void unbind() {
    BirthdayFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind sees null
    // and throws.
    this.target = null;

    target.nextBtn = null;
    target.backTv = null;
    target.yearVScroller = null;
    target.monthVScroller = null;
    target.yearCScroller = null;
    target.monthCScroller = null;
  }
}
