/*
 * Connects IconNameFragment's annotated fields to views in the inflated layout and routes clicks
 * on the back arrow, the camera icon and the avatar to its onClick. The constructor assigns every
 * field from the source view and keeps the three clickable views so unbind can later detach their
 * listeners. unbind clears the fragment's fields, and a second call throws IllegalStateException.
 */
package com.lanremex.dasfit.function.login.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

import me.panpf.sketch.SketchImageView;

public class IconNameFragment_ViewBinding implements Unbinder {
  private IconNameFragment target;

  private View backImgView;

  private View shootImgView;

  private View userInfoAvatarImgView;

  public IconNameFragment_ViewBinding(final IconNameFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, if the id is missing or the
    // view has another type, so a layout change shows up at bind time. next_btn gets no listener
    // here; its click comes from the fragment's init.
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImag' and method 'onClick'");
    target.backImag = Utils.castView(view, R.id.back_img, "field 'backImag'", ImageView.class);
    backImgView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous one is still being
    // handled, so a double tap does not open two chooser dialogs or call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'userNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shoot_img, "field 'shootImg' and method 'onClick'");
    target.shootImg = Utils.castView(view, R.id.shoot_img, "field 'shootImg'", SketchImageView.class);
    shootImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_avatar_img, "field 'userInfoAvatarImg' and method 'onClick'");
    target.userInfoAvatarImg = Utils.castView(view, R.id.user_info_avatar_img, "field 'userInfoAvatarImg'", SketchImageView.class);
    userInfoAvatarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IconNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the guard above instead of touching
    // views that are already null.
    this.target = null;

    target.nextBtn = null;
    target.backImag = null;
    target.userNameEt = null;
    target.shootImg = null;
    target.userInfoAvatarImg = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    shootImgView.setOnClickListener(null);
    shootImgView = null;
    userInfoAvatarImgView.setOnClickListener(null);
    userInfoAvatarImgView = null;
  }
}
