/*
 * Connects LoginActivity's annotated fields and click handler to the layout. The constructor looks
 * up each view by id, stores six of them in the activity's fields, and gives ten of them a
 * debouncing click listener that forwards to onClick. It keeps its own references to those ten
 * views so unbind can detach their listeners; unbind also nulls the activity's fields, and it can
 * succeed only once.
 */
package com.lanremex.dasfit.function.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call detects this.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The same holds for the nine view fields
   * below.
   */
  private View loginBtnView;

  private View loginSkipLlView;

  private View loginForgetPasswordTvView;

  private View loginRegisterTvView;

  private View loginAccountDeleteImgView;

  private View loginThirdWechatImgView;

  private View privacyTvView;

  private View userDealTvView;

  private View loginThirdEmailImgView;

  private View loginThirdQqImgView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has a different type.
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.login_account_et, "field 'accountEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'pwdEt'", EditText.class);
    View view;
    // The login button both fills a field and receives clicks, so it is looked up once, cast
    // separately and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // posted back, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pwdVisibleCb = Utils.findRequiredViewAsType(source, R.id.login_pwd_visible_cb, "field 'pwdVisibleCb'", CheckBox.class);
    target.privacyUserCb = Utils.findRequiredViewAsType(source, R.id.privacy_user_cb, "field 'privacyUserCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_skip_ll, "field 'skipLl' and method 'onClick'");
    target.skipLl = Utils.castView(view, R.id.login_skip_ll, "field 'skipLl'", LinearLayout.class);
    loginSkipLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views used only for clicks get no activity field; only the local reference is kept here.
    view = Utils.findRequiredView(source, R.id.login_forget_password_tv, "method 'onClick'");
    loginForgetPasswordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register_tv, "method 'onClick'");
    loginRegisterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_account_delete_img, "method 'onClick'");
    loginAccountDeleteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_third_wechat_img, "method 'onClick'");
    loginThirdWechatImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    privacyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_deal, "method 'onClick'");
    userDealTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_third_email_img, "method 'onClick'");
    loginThirdEmailImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_third_qq_img, "method 'onClick'");
    loginThirdQqImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Reading and nulling target first makes a second call throw instead of acting on cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets the views be released along with it.
    target.accountEt = null;
    target.pwdEt = null;
    target.loginBtn = null;
    target.pwdVisibleCb = null;
    target.privacyUserCb = null;
    target.skipLl = null;

    // Each listener is removed so the views no longer point back at the activity through the
    // anonymous listener classes.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginSkipLlView.setOnClickListener(null);
    loginSkipLlView = null;
    loginForgetPasswordTvView.setOnClickListener(null);
    loginForgetPasswordTvView = null;
    loginRegisterTvView.setOnClickListener(null);
    loginRegisterTvView = null;
    loginAccountDeleteImgView.setOnClickListener(null);
    loginAccountDeleteImgView = null;
    loginThirdWechatImgView.setOnClickListener(null);
    loginThirdWechatImgView = null;
    privacyTvView.setOnClickListener(null);
    privacyTvView = null;
    userDealTvView.setOnClickListener(null);
    userDealTvView = null;
    loginThirdEmailImgView.setOnClickListener(null);
    loginThirdEmailImgView = null;
    loginThirdQqImgView.setOnClickListener(null);
    loginThirdQqImgView = null;
  }
}
