/*
 * Binds ChangePwdActivity's eight view fields by id and attaches a DebouncingOnClickListener to
 * the submit button that calls confirm. The submit button has no field on the activity, so only
 * this class keeps a reference to it, for unbind. unbind clears the fields and the listener and
 * may run only once; a repeat call throws IllegalStateException.
 */
package com.lanremex.dasfit.function.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View submitBtnView;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // The decor view as root makes every id in the activity's window reachable.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the expected class,
    // so a layout mismatch shows up at bind time rather than later as a null field.
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.change_pwd_title, "field 'titleLl'", LinearLayout.class);
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.oldPwdEt = Utils.findRequiredViewAsType(source, R.id.change_pwd_old_pwd_et, "field 'oldPwdEt'", EditText.class);
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.change_pwd_new_pwd_et, "field 'newPwdEt'", EditText.class);
    target.confirmPwdEt = Utils.findRequiredViewAsType(source, R.id.change_pwd_confirm_pwd_et, "field 'confirmPwdEt'", EditText.class);
    target.oldPwdVisibleCb = Utils.findRequiredViewAsType(source, R.id.change_pwd_old_visible_cb, "field 'oldPwdVisibleCb'", CheckBox.class);
    target.newPwdVisibleCb = Utils.findRequiredViewAsType(source, R.id.change_pwd_new_visible_cb, "field 'newPwdVisibleCb'", CheckBox.class);
    target.pwdConfirmVisibleCb = Utils.findRequiredViewAsType(source, R.id.change_pwd_confirm_visible_cb, "field 'pwdConfirmVisibleCb'", CheckBox.class);
    // The description names only the method, since the button is not stored in a field.
    view = Utils.findRequiredView(source, R.id.change_pwd_submit_btn, "method 'confirm'");
    submitBtnView = view;
    // Debouncing drops a second tap made in quick succession, which limits duplicate
    // password-change requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.tb_title = null;
    target.oldPwdEt = null;
    target.newPwdEt = null;
    target.confirmPwdEt = null;
    target.oldPwdVisibleCb = null;
    target.newPwdVisibleCb = null;
    target.pwdConfirmVisibleCb = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
