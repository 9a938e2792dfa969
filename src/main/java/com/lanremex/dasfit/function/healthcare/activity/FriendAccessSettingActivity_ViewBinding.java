/*
 * Puts the views of FriendAccessSettingActivity's layout into the activity's fields and sends
 * clicks on its seven check boxes to the activity's onClick, then undoes both in unbind. The
 * two-argument constructor does the work. It looks up each check box with findRequiredView, casts
 * it to CheckBox, keeps it in a private field and gives it a DebouncingOnClickListener. unbind
 * nulls the activity's fields, removes every listener and drops the kept views. It works only
 * once: the first call sets target to null, so a second call throws IllegalStateException.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class FriendAccessSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private FriendAccessSettingActivity target;

  /**
   * Held only so unbind can remove this view's click listener. Each of the seven listened-to check
   * boxes has one such field.
   */
  private View view7f080108;

  private View view7f080101;

  private View view7f080100;

  private View view7f0800ff;

  private View view7f080104;

  private View view7f080102;

  private View view7f0800fe;

  public FriendAccessSettingActivity_ViewBinding(FriendAccessSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public FriendAccessSettingActivity_ViewBinding(final FriendAccessSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // The title bar is only stored in a field. It gets no click listener, so unbind has no
    // listener to remove for it.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    // The description string is only used in the error raised when the id is absent. It names both
    // the field and the onClick method that depend on this view.
    view = Utils.findRequiredView(source, R.id.friend_access_allow_all_cb, "field 'allowAllCb' and method 'onClick'");
    target.allowAllCb = Utils.castView(view, R.id.friend_access_allow_all_cb, "field 'allowAllCb'", CheckBox.class);
    // Kept before the listener is attached, so unbind can reach the same view to detach it.
    view7f080108 = view;
    // All seven listeners forward to the one target.onClick, passing the clicked view p0. The
    // activity must tell the check boxes apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_access_workout_cb, "field 'workoutCb' and method 'onClick'");
    target.workoutCb = Utils.castView(view, R.id.friend_access_workout_cb, "field 'workoutCb'", CheckBox.class);
    view7f080101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_access_hr_cb, "field 'hrCb' and method 'onClick'");
    target.hrCb = Utils.castView(view, R.id.friend_access_hr_cb, "field 'hrCb'", CheckBox.class);
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_access_sleep_cb, "field 'sleepCb' and method 'onClick'");
    target.sleepCb = Utils.castView(view, R.id.friend_access_sleep_cb, "field 'sleepCb'", CheckBox.class);
    view7f080104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_access_bp_cb, "field 'bpCb' and method 'onClick'");
    target.bpCb = Utils.castView(view, R.id.friend_access_bp_cb, "field 'bpCb'", CheckBox.class);
    view7f080102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_access_bo_cb, "field 'boCb' and method 'onClick'");
    target.boCb = Utils.castView(view, R.id.friend_access_bo_cb, "field 'boCb'", CheckBox.class);
    view7f0800ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_access_share_location_cb, "field 'shareLocationCb' and method 'onClick'");
    target.shareLocationCb = Utils.castView(view, R.id.friend_access_share_location_cb, "field 'shareLocationCb'", CheckBox.class);
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendAccessSettingActivity target = this.target;
    // Reading target into a local first lets the rest of unbind clear the activity's fields after
    // this.target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means code in the activity that touches a check box after
    // unbind gets null rather than a stale view.
    target.titleBar = null;
    target.allowAllCb = null;
    target.workoutCb = null;
    target.hrCb = null;
    target.sleepCb = null;
    target.bpCb = null;
    target.boCb = null;
    target.shareLocationCb = null;

    // Detaching the listener removes the view's reference back to the activity through the
    // anonymous class, which captured target.
    view7f080108.setOnClickListener(null);
    view7f080108 = null;
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f080104.setOnClickListener(null);
    view7f080104 = null;
    view7f080102.setOnClickListener(null);
    view7f080102 = null;
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
  }
}
