/*
 * Binds the QR-code screen's views to the activity's fields, and routes debounced taps on the
 * share text to the activity's onClick; unbind undoes both. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any root view given. Each required
 * lookup throws if its id is missing or the view has the wrong type, and the message names the
 * field. unbind works once, because after the first call target is null and the next call throws.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

import me.panpf.sketch.SketchImageView;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
  private MyQrCodeActivity target;

  /**
   * Kept only so unbind can detach the click listener from the share view, which has no field of
   * its own in the activity.
   */
  private View view7f09051b;

  public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The views must already be in source, so this runs after the layout is set.
   */
  public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.my_qr_code_img, "field 'qrCodeImg'", ImageView.class);
    target.uidTv = Utils.findRequiredViewAsType(source, R.id.my_qr_code_uid_tv, "field 'uidTv'", TextView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.my_qr_code_nickname_tv, "field 'nicknameTv'", TextView.class);
    target.sportStepsTv = Utils.findRequiredViewAsType(source, R.id.sport_steps_tv, "field 'sportStepsTv'", TextView.class);
    target.sportCalorieTv = Utils.findRequiredViewAsType(source, R.id.sport_calorie_tv, "field 'sportCalorieTv'", TextView.class);
    target.sportDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_distance_tv, "field 'sportDistanceTv'", TextView.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.my_qr_code_avatar_img, "field 'avatarImg'", SketchImageView.class);
    target.shareContainerLl = Utils.findRequiredViewAsType(source, R.id.my_qr_code_share_container_ll, "field 'shareContainerLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_qr_code_share_tv, "method 'onClick'");
    view7f09051b = view;
    // The debouncing listener ignores a second tap that arrives while the first is still being
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyQrCodeActivity target = this.target;
    // target is cleared before the fields are, so a repeated unbind stops here instead of nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.qrCodeImg = null;
    target.uidTv = null;
    target.nicknameTv = null;
    target.sportStepsTv = null;
    target.sportCalorieTv = null;
    target.sportDistanceTv = null;
    target.avatarImg = null;
    target.shareContainerLl = null;

    // Detaching the listener drops the anonymous listener's reference to target, so the share view
    // no longer reaches the activity through it.
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
  }
}
