/*
 * Connects AccountBindActivity's annotated fields and its onClick handler to views under a root
 * view. The constructor fills the five text and title fields, then handles the empty view, which
 * is both a field and a click source, with a single lookup. It then attaches debouncing listeners
 * that forward to onClick(View) for the empty view and three rows. unbind() nulls every field,
 * removes the four listeners and drops the kept view references, and a second call throws
 * IllegalStateException.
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
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class AccountBindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AccountBindActivity target;

  /**
   * emptyViewClick and the three fields after it keep the clickable views so unbind can remove
   * their listeners.
   */
  private View emptyViewClick;

  private View view7f090048;

  private View view7f090044;

  private View view7f090040;

  public AccountBindActivity_ViewBinding(AccountBindActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountBindActivity_ViewBinding(final AccountBindActivity target, View source) {
    this.target = target;

    View view;
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.account_bind_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.wechatStatusTv = Utils.findRequiredViewAsType(source, R.id.account_bind_wechat_status_tv, "field 'wechatStatusTv'", TextView.class);
    target.qqStatusTv = Utils.findRequiredViewAsType(source, R.id.account_bind_qq_status_tv, "field 'qqStatusTv'", TextView.class);
    target.emailStatusTv = Utils.findRequiredViewAsType(source, R.id.account_bind_email_status_tv, "field 'emailStatusTv'", TextView.class);
    // One lookup serves both the emptyView field and its click listener, and the description names
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.account_bind_empty_view, "field 'emptyView' and method 'onClick'");
    // castView checks that the found view really is a QMUIEmptyView before it is assigned.
    target.emptyView = Utils.castView(view, R.id.account_bind_empty_view, "field 'emptyView'", QMUIEmptyView.class);
    emptyViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_bind_wechat_rl, "method 'onClick'");
    view7f090048 = view;
    // Each row gets its own debouncing listener that forwards to the same onClick, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_bind_qq_rl, "method 'onClick'");
    view7f090044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_bind_email_rl, "method 'onClick'");
    view7f090040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;
    target.wechatStatusTv = null;
    target.qqStatusTv = null;
    target.emailStatusTv = null;
    target.emptyView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    emptyViewClick.setOnClickListener(null);
    emptyViewClick = null;
    view7f090048.setOnClickListener(null);
    view7f090048 = null;
    view7f090044.setOnClickListener(null);
    view7f090044 = null;
    view7f090040.setOnClickListener(null);
    view7f090040 = null;
  }
}
