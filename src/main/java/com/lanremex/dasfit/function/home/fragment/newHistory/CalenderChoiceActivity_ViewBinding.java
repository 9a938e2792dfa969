/*
 * Binds the calendar choice screen's views by id into its sixteen fields and clears them on
 * unbind. The one-argument constructor searches the activity's window decor view, so it works only
 * after the content view is set; the two-argument form binds from any given root. Each lookup
 * throws IllegalStateException naming the field if the id is missing or the view has another type.
 * unbind nulls the same fields so the activity no longer holds the bound views. A second call
 * throws because target is already null.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class CalenderChoiceActivity_ViewBinding implements Unbinder {
  private CalenderChoiceActivity target;

  public CalenderChoiceActivity_ViewBinding(CalenderChoiceActivity target) {
    // Uses the whole window as the search root, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CalenderChoiceActivity_ViewBinding(CalenderChoiceActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.checkDateTv = Utils.findRequiredViewAsType(source, R.id.check_date_tv, "field 'checkDateTv'", TextView.class);
    target.historyDayImg = Utils.findRequiredViewAsType(source, R.id.fragment_history_day_img, "field 'historyDayImg'", ImageView.class);
    target.historyWeekImg = Utils.findRequiredViewAsType(source, R.id.fragment_history_week_img, "field 'historyWeekImg'", ImageView.class);
    target.historyMonthImg = Utils.findRequiredViewAsType(source, R.id.fragment_history_month_img, "field 'historyMonthImg'", ImageView.class);
    target.historyYearImg = Utils.findRequiredViewAsType(source, R.id.fragment_history_year_img, "field 'historyYearImg'", ImageView.class);
    target.historyDayTv = Utils.findRequiredViewAsType(source, R.id.fragment_history_day_tv, "field 'historyDayTv'", TextView.class);
    target.historyWeekTv = Utils.findRequiredViewAsType(source, R.id.fragment_history_week_tv, "field 'historyWeekTv'", TextView.class);
    target.historyMonthTv = Utils.findRequiredViewAsType(source, R.id.fragment_history_month_tv, "field 'historyMonthTv'", TextView.class);
    target.historyYearTv = Utils.findRequiredViewAsType(source, R.id.fragment_history_year_tv, "field 'historyYearTv'", TextView.class);
    target.historyDayRl = Utils.findRequiredViewAsType(source, R.id.fragment_history_day_rl, "field 'historyDayRl'", RelativeLayout.class);
    target.historyWeekRl = Utils.findRequiredViewAsType(source, R.id.fragment_history_week_rl, "field 'historyWeekRl'", RelativeLayout.class);
    target.historyMonthRl = Utils.findRequiredViewAsType(source, R.id.fragment_history_month_rl, "field 'historyMonthRl'", RelativeLayout.class);
    target.historyYearRl = Utils.findRequiredViewAsType(source, R.id.fragment_history_year_rl, "field 'historyYearRl'", RelativeLayout.class);
    target.historyNowRl = Utils.findRequiredViewAsType(source, R.id.fragment_history_now_rl, "field 'historyNowRl'", RelativeLayout.class);
    // Only the pager itself is bound here; its pages, adapter and listener come from the
    // activity's init.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.calendar_statistics_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field before releasing views, so any later unbind
    // call fails at once.
    CalenderChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.checkDateTv = null;
    target.historyDayImg = null;
    target.historyWeekImg = null;
    target.historyMonthImg = null;
    target.historyYearImg = null;
    target.historyDayTv = null;
    target.historyWeekTv = null;
    target.historyMonthTv = null;
    target.historyYearTv = null;
    target.historyDayRl = null;
    target.historyWeekRl = null;
    target.historyMonthRl = null;
    target.historyYearRl = null;
    target.historyNowRl = null;
    target.viewPager = null;
  }
}
