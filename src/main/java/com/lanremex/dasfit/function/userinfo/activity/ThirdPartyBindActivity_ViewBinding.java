/*
 * Binds ThirdPartyBindActivity's annotated fields to views in its layout and routes debounced taps
 * on the bind button to onClickBind; unbind clears all of it. The bind button is looked up once
 * and serves both as the bindBtn field, cast to Button, and as the click target. Every lookup
 * throws if its id is missing or the view's type does not match, and the message names the field.
 * A second unbind throws because target is already null.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import me.panpf.sketch.SketchImageView;

public class ThirdPartyBindActivity_ViewBinding implements Unbinder {
  private ThirdPartyBindActivity target;

  /**
   * Held so unbind can remove the click listener from the bind button.
   */
  private View view7f0900b8;

  public ThirdPartyBindActivity_ViewBinding(ThirdPartyBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Expects source to contain every listed id; the layout must be inflated before this runs.
   */
  public ThirdPartyBindActivity_ViewBinding(final ThirdPartyBindActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.bindBgRl = Utils.findRequiredViewAsType(source, R.id.bind_text_rl, "field 'bindBgRl'", RelativeLayout.class);
    target.bindImg = Utils.findRequiredViewAsType(source, R.id.bind_true_img, "field 'bindImg'", ImageView.class);
    target.bindText = Utils.findRequiredViewAsType(source, R.id.bind_text, "field 'bindText'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.my_head_img, "field 'headImg'", SketchImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.my_nickname_tv, "field 'nickNameTv'", TextView.class);
    target.boundStatusImg = Utils.findRequiredViewAsType(source, R.id.bound_status_img, "field 'boundStatusImg'", ImageView.class);
    target.boundStatusTv = Utils.findRequiredViewAsType(source, R.id.bound_status_tv, "field 'boundStatusTv'", TextView.class);
    target.boundHeadImg = Utils.findRequiredViewAsType(source, R.id.third_party_head_img, "field 'boundHeadImg'", SketchImageView.class);
    target.boundNameTv = Utils.findRequiredViewAsType(source, R.id.third_party_account_tv, "field 'boundNameTv'", TextView.class);
    // One lookup serves both the field and the method, so its message names both. castView then
    // checks the same view against Button before assigning it.
    view = Utils.findRequiredView(source, R.id.bind_btn, "field 'bindBtn' and method 'onClickBind'");
    target.bindBtn = Utils.castView(view, R.id.bind_btn, "field 'bindBtn'", Button.class);
    view7f0900b8 = view;
    // Rapid repeat taps are ignored while one is being handled, so onClickBind runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBind(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.account_bind_empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    ThirdPartyBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated call fails at the check above instead of clearing
    // fields twice.
    this.target = null;

    target.titleName = null;
    target.backImg = null;
    target.bindBgRl = null;
    target.bindImg = null;
    target.bindText = null;
    target.headImg = null;
    target.nickNameTv = null;
    target.boundStatusImg = null;
    target.boundStatusTv = null;
    target.boundHeadImg = null;
    target.boundNameTv = null;
    target.bindBtn = null;
    target.emptyView = null;

    // Removing the listener releases its reference to the activity, so the button no longer
    // reaches it through the listener.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
