/*
 * Binds NfcFaqActivity's titleBar to the tb_title view and nulls it again on unbind. The
 * single-argument constructor searches the window's decor view.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class NfcFaqActivity_ViewBinding implements Unbinder {
  private NfcFaqActivity target;

  public NfcFaqActivity_ViewBinding(NfcFaqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NfcFaqActivity_ViewBinding(NfcFaqActivity target, View source) {
    this.target = target;

    // Throws if tb_title is missing or is not a TitleBar, instead of leaving the field null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    NfcFaqActivity target = this.target;
    // unbind may run only once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
