/*
 * Butter Knife binding for LoginSafeActivity. It binds the title bar field and gives each of the
 * four rows a debouncing click listener, all routed to onClick, which tells them apart by view id.
 * The rows have no fields in the activity, so this class keeps its own references to them only to
 * remove the listeners in unbind.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class LoginSafeActivity_ViewBinding implements Unbinder {
  private LoginSafeActivity target;

  private View changePwdRlView;
  private View accountBindRlView;
  private View accountInfoRlView;
  private View deleteAccountRlView;

  public LoginSafeActivity_ViewBinding(LoginSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The listeners capture this parameter, not the field, so they would keep calling the activity
   * after target is nulled; this is why unbind removes them.
   */
  public LoginSafeActivity_ViewBinding(final LoginSafeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.login_safe_change_pwd_rl, "method 'onClick'");
    changePwdRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_safe_account_bind_rl, "method 'onClick'");
    accountBindRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_safe_account_info_rl, "method 'onClick'");
    accountInfoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_safe_delete_account_rl, "method 'onClick'");
    deleteAccountRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above and throws IllegalStateException.
    this.target = null;

    target.titleBar = null;

    changePwdRlView.setOnClickListener(null);
    changePwdRlView = null;
    accountBindRlView.setOnClickListener(null);
    accountBindRlView = null;
    accountInfoRlView.setOnClickListener(null);
    accountInfoRlView = null;
    deleteAccountRlView.setOnClickListener(null);
    deleteAccountRlView = null;
  }
}
