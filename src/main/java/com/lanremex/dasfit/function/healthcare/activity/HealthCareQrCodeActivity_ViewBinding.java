/*
 * Connects HealthCareQrCodeActivity's title bar, QR image, ID and nickname texts, avatar and share
 * container to views under a root view. It also routes clicks on the share text through a
 * debounced listener to target.onClick. The clickable view is kept in a field so unbind can remove
 * its listener after clearing the target's fields.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class HealthCareQrCodeActivity_ViewBinding implements Unbinder {
  private HealthCareQrCodeActivity target;

  /**
   * Holds the share view so unbind can remove its click listener.
   */
  private View view7f0902ca;

  @UiThread
  public HealthCareQrCodeActivity_ViewBinding(HealthCareQrCodeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCareQrCodeActivity_ViewBinding(final HealthCareQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.health_care_qr_code_img, "field 'qrCodeImg'", ImageView.class);
    target.uidTv = Utils.findRequiredViewAsType(source, R.id.health_care_qr_code_uid_tv, "field 'uidTv'", TextView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.health_care_qr_code_nickname_tv, "field 'nicknameTv'", TextView.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.health_care_qr_code_avatar_img, "field 'avatarImg'", QMUIRadiusImageView2.class);
    target.shareContainerLl = Utils.findRequiredViewAsType(source, R.id.health_care_qr_code_share_container_ll, "field 'shareContainerLl'", LinearLayout.class);
    // The share view is bound only for its click; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.health_care_qr_code_share_tv, "method 'onClick'");
    view7f0902ca = view;
    // The debouncing listener drops taps that arrive before it is re-enabled on the main thread,
    // so a double tap does not share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the target reference is cleared on the first call.
    HealthCareQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.qrCodeImg = null;
    target.uidTv = null;
    target.nicknameTv = null;
    target.avatarImg = null;
    target.shareContainerLl = null;

    // The listener is removed so the view no longer references the target through it.
    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;
  }
}
