/*
 * Connects SportTotalShareActivity's annotated fields and click handler to the views of its
 * layout. Each required view is looked up by id and cast to its field's type. The share and back
 * views get debounced listeners that both forward to onViewClicked, which tells them apart by view
 * id. The target and both clickable views are kept so that unbind can null every field and detach
 * the listeners, and a second unbind is refused.
 */
package com.lanremex.dasfit.function.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

import me.panpf.sketch.SketchImageView;

public class SportTotalShareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already cleared.
   */
  private SportTotalShareActivity target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View shareBtnView;

  private View shareBackImgView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window.
   */
  public SportTotalShareActivity_ViewBinding(SportTotalShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportTotalShareActivity_ViewBinding(SportTotalShareActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field when the view is missing or has another type.
    target.shareInfoRl = Utils.findRequiredViewAsType(source, R.id.sport_history_share_container_ll, "field 'shareInfoRl'", RelativeLayout.class);
    target.userAvatarImg = Utils.findRequiredViewAsType(source, R.id.user_info_avatar_img, "field 'userAvatarImg'", SketchImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'userName'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_info_id, "field 'userId'", TextView.class);
    target.averageStepsNumTv = Utils.findRequiredViewAsType(source, R.id.average_steps_num_tv, "field 'averageStepsNumTv'", TextView.class);
    target.sportWalkTimeTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_walk_time_tv, "field 'sportWalkTimeTv'", TextView.class);
    target.sportRunTimeTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_run_time_tv, "field 'sportRunTimeTv'", TextView.class);
    target.sportCycTimeTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_cyc_time_tv, "field 'sportCycTimeTv'", TextView.class);
    target.sportIndoorTimeTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_Indoor_time_tv, "field 'sportIndoorTimeTv'", TextView.class);
    target.walkingTimesTv = Utils.findRequiredViewAsType(source, R.id.walking_times_tv, "field 'walkingTimesTv'", TextView.class);
    target.runningTimesTv = Utils.findRequiredViewAsType(source, R.id.running_times_tv, "field 'runningTimesTv'", TextView.class);
    target.cyclingTimesTv = Utils.findRequiredViewAsType(source, R.id.cycling_times_tv, "field 'cyclingTimesTv'", TextView.class);
    target.indoorTimesTv = Utils.findRequiredViewAsType(source, R.id.indoor_running_times_tv, "field 'indoorTimesTv'", TextView.class);
    target.QRCode = Utils.findRequiredViewAsType(source, R.id.qr_code_share, "field 'QRCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onViewClicked'");
    shareBtnView = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap does not start two
    // shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_back_img, "method 'onViewClicked'");
    shareBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SportTotalShareActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.shareInfoRl = null;
    target.userAvatarImg = null;
    target.userName = null;
    target.userId = null;
    target.averageStepsNumTv = null;
    target.sportWalkTimeTv = null;
    target.sportRunTimeTv = null;
    target.sportCycTimeTv = null;
    target.sportIndoorTimeTv = null;
    target.walkingTimesTv = null;
    target.runningTimesTv = null;
    target.cyclingTimesTv = null;
    target.indoorTimesTv = null;
    target.QRCode = null;

    // Detaching the listeners drops the anonymous instances, each of which holds a reference to
    // the activity.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    shareBackImgView.setOnClickListener(null);
    shareBackImgView = null;
  }
}
