/*
 * Assigns a NewHistoryOfSleepFragment's view fields from views found under a root, and clears them
 * again in unbind. No listeners are attached, so between the two calls the binding keeps only the
 * fragment itself.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class NewHistoryOfSleepFragment_ViewBinding implements Unbinder {
  /**
   * The binding's only state; it is null after unbind, which lets a second unbind detect the
   * repeat.
   */
  private NewHistoryOfSleepFragment target;

  /**
   * Every id must resolve under source to a view of the requested class, or the constructor throws
   * IllegalStateException with only the fields before that one assigned. target is not final
   * because no listener captures it.
   */
  public NewHistoryOfSleepFragment_ViewBinding(NewHistoryOfSleepFragment target, View source) {
    this.target = target;

    // The radio group and its four buttons are bound by ids from the sport-statistics layout, so
    // the layout used here has to carry views with those ids.
    target.indicatorRg = Utils.findRequiredViewAsType(source, R.id.sport_statistics_indicator_rg, "field 'indicatorRg'", RadioGroup.class);
    target.nowRb = Utils.findRequiredViewAsType(source, R.id.sport_statistics_indicator_day_rb, "field 'nowRb'", RadioButton.class);
    target.dayRb = Utils.findRequiredViewAsType(source, R.id.sport_statistics_indicator_week_rb, "field 'dayRb'", RadioButton.class);
    target.weekRb = Utils.findRequiredViewAsType(source, R.id.sport_statistics_indicator_month_rb, "field 'weekRb'", RadioButton.class);
    target.yearRb = Utils.findRequiredViewAsType(source, R.id.sport_statistics_indicator_year_rb, "field 'yearRb'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.sport_statistics_vp, "field 'viewPager'", ViewPager.class);
    target.sleepTotalTime = Utils.findRequiredViewAsType(source, R.id.total_sleep_time_list_tv, "field 'sleepTotalTime'", TextView.class);
    target.sleepRemTime = Utils.findRequiredViewAsType(source, R.id.total_rem_time_list_tv, "field 'sleepRemTime'", TextView.class);
    target.sleepDeepTime = Utils.findRequiredViewAsType(source, R.id.sleep_deep_time_list_tv, "field 'sleepDeepTime'", TextView.class);
    target.sleepLightTime = Utils.findRequiredViewAsType(source, R.id.sleep_light_time_list_tv, "field 'sleepLightTime'", TextView.class);
    target.bleDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.ble_device_name_tv, "field 'bleDeviceNameTv'", TextView.class);
    target.insufficientTv = Utils.findRequiredViewAsType(source, R.id.insufficient_tv, "field 'insufficientTv'", TextView.class);
    // view1, view2 and view3 use findRequiredView without a cast, so any View class is accepted
    // under v_1, v_2 and v_3.
    target.view1 = Utils.findRequiredView(source, R.id.v_1, "field 'view1'");
    target.sufficientTv = Utils.findRequiredViewAsType(source, R.id.sufficient_tv, "field 'sufficientTv'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.v_2, "field 'view2'");
    target.excessiveTv = Utils.findRequiredViewAsType(source, R.id.excessive_tv, "field 'excessiveTv'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.v_3, "field 'view3'");
    target.insufficientTimeTv = Utils.findRequiredViewAsType(source, R.id.insufficient_times_tv, "field 'insufficientTimeTv'", TextView.class);
    target.sufficientTimeTv = Utils.findRequiredViewAsType(source, R.id.sufficient_times_tv, "field 'sufficientTimeTv'", TextView.class);
    target.excessiveTimeTv = Utils.findRequiredViewAsType(source, R.id.excessive_times_tv, "field 'excessiveTimeTv'", TextView.class);
    target.openImg = Utils.findRequiredViewAsType(source, R.id.open_img, "field 'openImg'", ImageView.class);
    target.sleepKonwledgeTv = Utils.findRequiredViewAsType(source, R.id.sleep_knowledge_tv, "field 'sleepKonwledgeTv'", TextView.class);
    target.CheckDate = Utils.findRequiredViewAsType(source, R.id.check_date_tv, "field 'CheckDate'", TextView.class);
    target.sleepDataSourceRl = Utils.findRequiredViewAsType(source, R.id.sleep_data_source_rl, "field 'sleepDataSourceRl'", RelativeLayout.class);
  }

  /**
   * Only nulls fields; with no listeners to remove, this is all the cleanup the binding has.
   */
  @Override
  public void unbind() {
    NewHistoryOfSleepFragment target = this.target;
    // A repeated call throws here, because the next line clears the stored fragment before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds none of the views, and fragment code must not use these fields
    // until a new binding assigns them again.
    target.indicatorRg = null;
    target.nowRb = null;
    target.dayRb = null;
    target.weekRb = null;
    target.yearRb = null;
    target.viewPager = null;
    target.sleepTotalTime = null;
    target.sleepRemTime = null;
    target.sleepDeepTime = null;
    target.sleepLightTime = null;
    target.bleDeviceNameTv = null;
    target.insufficientTv = null;
    target.view1 = null;
    target.sufficientTv = null;
    target.view2 = null;
    target.excessiveTv = null;
    target.view3 = null;
    target.insufficientTimeTv = null;
    target.sufficientTimeTv = null;
    target.excessiveTimeTv = null;
    target.openImg = null;
    target.sleepKonwledgeTv = null;
    target.CheckDate = null;
    target.sleepDataSourceRl = null;
  }
}
