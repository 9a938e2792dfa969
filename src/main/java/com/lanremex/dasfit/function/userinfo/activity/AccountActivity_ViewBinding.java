/*
 * Connects AccountActivity's annotated fields and its click handler to views under a root view.
 * The constructor looks up each required view by id and writes it into the activity's
 * package-private fields. It then gives four rows a debouncing listener that forwards to
 * click(View). unbind() reverses this: it nulls the fields, removes the listeners and drops the
 * kept row references, and a second call throws IllegalStateException.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

import me.panpf.sketch.SketchImageView;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AccountActivity target;

  /**
   * These four fields keep the clickable rows so unbind can remove their listeners later.
   */
  private View view7f090051;

  private View view7f09005a;

  private View view7f090056;

  private View view7f090057;

  public AccountActivity_ViewBinding(AccountActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or of the wrong type, and the description
    // string goes into that error message.
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.account_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.account_head_img, "field 'headImg'", SketchImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.account_nickname_tv, "field 'nicknameTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.account_email_tv, "field 'emailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_head_ll, "method 'click'");
    view7f090051 = view;
    // The debouncing listener ignores further clicks until the one being handled is done, so a
    // double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_user_info_rl, "method 'click'");
    view7f09005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_login_safe_rl, "method 'click'");
    view7f090056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_logout_ll, "method 'click'");
    view7f090057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and cleared first, so a repeated unbind reaches the
    // exception check.
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;
    target.headImg = null;
    target.nicknameTv = null;
    target.emailTv = null;

    view7f090051.setOnClickListener(null);
    view7f090051 = null;
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
    view7f090057.setOnClickListener(null);
    view7f090057 = null;
  }
}
