/*
 * Puts FriendDetailActivity's views into its fields and connects its two clickable views, the
 * remark icon and the show-data text, to the activity's onClick. unbind later undoes both. Fifteen
 * fields are looked up with findRequiredViewAsType, so a missing id or wrong view type fails while
 * binding. The show-data text gets a listener but no field. unbind nulls every field, removes both
 * listeners, and throws IllegalStateException if called again.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.ys.module.view.MarqueeTextView;

public class FriendDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FriendDetailActivity target;

  /**
   * Held only so unbind can remove the click listener. This one is assigned the show-data view.
   */
  private View view7f0800ff;

  /**
   * Assigned the remark icon, which is both a field and a click source.
   */
  private View view7f080111;

  public FriendDetailActivity_ViewBinding(FriendDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FriendDetailActivity_ViewBinding(final FriendDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.dailyAvatarImg = Utils.findRequiredViewAsType(source, R.id.health_care_friend_avatar_img, "field 'dailyAvatarImg'", QMUIRadiusImageView2.class);
    target.dailyNickNameTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_name_tv, "field 'dailyNickNameTv'", TextView.class);
    target.dailyBuildDayTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_build_day_tv, "field 'dailyBuildDayTv'", MarqueeTextView.class);
    target.dailyAccountTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_account_tv, "field 'dailyAccountTv'", TextView.class);
    // Looked up as a plain View first, so the same object can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.health_care_friend_remark_img, "field 'dailyRemarkImg' and method 'onClick'");
    target.dailyRemarkImg = Utils.castView(view, R.id.health_care_friend_remark_img, "field 'dailyRemarkImg'", ImageView.class);
    view7f080111 = view;
    // Clicks are forwarded to target.onClick with the clicked view, which picks its action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.positionLl = Utils.findRequiredViewAsType(source, R.id.health_care_friend_position_ll, "field 'positionLl'", LinearLayout.class);
    target.dailyStepTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_step_tv, "field 'dailyStepTv'", TextView.class);
    target.dailyBurnedTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_burned_tv, "field 'dailyBurnedTv'", TextView.class);
    target.dailyDistanceTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_distance_tv, "field 'dailyDistanceTv'", TextView.class);
    target.dailyHrValueTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_hr_value_tv, "field 'dailyHrValueTv'", TextView.class);
    target.dailySleepValueTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_sleep_value_tv, "field 'dailySleepValueTv'", TextView.class);
    target.dailyBpValueTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_bp_value_tv, "field 'dailyBpValueTv'", TextView.class);
    target.dailyBoValueTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_bo_value_tv, "field 'dailyBoValueTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.health_care_friend_data_date_tv, "field 'dateTv'", TextView.class);
    // Bound only for its click, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.health_care_set_show_data_tv, "method 'onClick'");
    view7f0800ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendDetailActivity target = this.target;
    // Reading target into a local lets the field be cleared before the activity's views are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.dailyAvatarImg = null;
    target.dailyNickNameTv = null;
    target.dailyBuildDayTv = null;
    target.dailyAccountTv = null;
    target.dailyRemarkImg = null;
    target.positionLl = null;
    target.dailyStepTv = null;
    target.dailyBurnedTv = null;
    target.dailyDistanceTv = null;
    target.dailyHrValueTv = null;
    target.dailySleepValueTv = null;
    target.dailyBpValueTv = null;
    target.dailyBoValueTv = null;
    target.dateTv = null;

    // Removing both listeners ends the views' references back to the activity captured by the
    // anonymous classes.
    view7f080111.setOnClickListener(null);
    view7f080111 = null;
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
  }
}
