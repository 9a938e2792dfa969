/*
 * Binds only InputBlankActivity's titleBar, from a given root or the window's decor view. unbind
 * sets it back to null and throws on a second call.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class InputBlankActivity_ViewBinding implements Unbinder {
  private InputBlankActivity target;

  public InputBlankActivity_ViewBinding(InputBlankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputBlankActivity_ViewBinding(InputBlankActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    InputBlankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
