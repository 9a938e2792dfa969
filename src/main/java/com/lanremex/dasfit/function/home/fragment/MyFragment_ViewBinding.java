/*
 * Connects MyFragment to its layout. The constructor looks up four views into the fragment's
 * fields and gives eight row views a debouncing click listener, each forwarding to onClick, which
 * picks the action by view id. The row views are kept so unbind can detach their listeners; unbind
 * then clears the fragment's fields and its own references before the parent binding unbinds. A
 * lookup fails when an id is absent from the layout, so ids and layout must stay in step.
 */
package com.lanremex.dasfit.function.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseStatusBarFragment_ViewBinding;

/**
 * Binds MyFragment's name, avatar, level and target views, and sends clicks on its rows to
 * target.onClick.
 */
public class MyFragment_ViewBinding extends BaseStatusBarFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private MyFragment target;
  /**
   * These row views are kept only so unbind can remove the listeners set on them.
   */
  private View accountRlView;
  private View stepTargetRlView;
  private View stepRankRlView;
  private View healthCareRlView;
  private View dataStorageRlView;
  private View languageRlView;
  private View qrCodeRlView;
  private View loginSafeRlView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    // The parent binding is built first and unbound last, at the end of unbind.
    super(target, source);

    this.target = target;

    // Finds the view by id and casts it. The quoted field name appears in the error raised when
    // the view is missing or of another type.
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.fragment_my_avatar_img, "field 'avatarImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.fragment_my_name_tv, "field 'nameTv'", TextView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.fragment_my_level_tv, "field 'levelTv'", TextView.class);
    target.stepTargetTv = Utils.findRequiredViewAsType(source, R.id.fragment_my_step_target_tv, "field 'stepTargetTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_my_account_rl, "method 'onClick'");
    accountRlView = view;
    // The debouncing listener drops a click that arrives right after one it has just handled, so a
    // quick double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row calls this same onClick, which switches on p0.getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_step_target_rl, "method 'onClick'");
    stepTargetRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_step_rank_rl, "method 'onClick'");
    stepRankRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_health_care_rl, "method 'onClick'");
    healthCareRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_data_storage_rl, "method 'onClick'");
    dataStorageRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_language_rl, "method 'onClick'");
    languageRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_qr_code_rl, "method 'onClick'");
    qrCodeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_login_safe_rl, "method 'onClick'");
    loginSafeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its layout is gone.
    target.avatarImg = null;
    target.nameTv = null;
    target.levelTv = null;
    target.stepTargetTv = null;

    // Each listener is removed before its reference is dropped, so a late click cannot reach a
    // fragment whose fields are already null.
    accountRlView.setOnClickListener(null);
    accountRlView = null;
    stepTargetRlView.setOnClickListener(null);
    stepTargetRlView = null;
    stepRankRlView.setOnClickListener(null);
    stepRankRlView = null;
    healthCareRlView.setOnClickListener(null);
    healthCareRlView = null;
    dataStorageRlView.setOnClickListener(null);
    dataStorageRlView = null;
    languageRlView.setOnClickListener(null);
    languageRlView = null;
    qrCodeRlView.setOnClickListener(null);
    qrCodeRlView = null;
    loginSafeRlView.setOnClickListener(null);
    loginSafeRlView = null;

    // The parent is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
