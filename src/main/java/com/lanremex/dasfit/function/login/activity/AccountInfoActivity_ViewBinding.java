/*
 * Connects AccountInfoActivity's annotated fields to views found by id and routes clicks on the
 * confirm button and back image to its onClick. Both listeners are DebouncingOnClickListener,
 * which drops a rapid second tap. unbind nulls the fields and listeners and can run once; a second
 * call throws IllegalStateException.
 */
package com.lanremex.dasfit.function.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  private AccountInfoActivity target;

  private View confirmBtnView;

  private View backImgView;

  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field and method if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.account_info_confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.account_info_confirm_btn, "field 'confirmBtn'", TextView.class);
    // Kept so unbind can remove this view's listener later.
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_info_account_tv, "field 'accountTv'", TextView.class);
    target.passwordTv = Utils.findRequiredViewAsType(source, R.id.account_info_password_tv, "field 'passwordTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_info_back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.account_info_back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountInfoActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;
    target.accountTv = null;
    target.passwordTv = null;
    target.backImg = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
