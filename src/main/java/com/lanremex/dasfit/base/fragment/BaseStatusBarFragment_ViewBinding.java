/*
 * Binds no views for BaseStatusBarFragment; unbind only clears the target reference.
 */
package com.lanremex.dasfit.base.fragment;

import android.view.View;

import butterknife.Unbinder;

public class BaseStatusBarFragment_ViewBinding implements Unbinder {
  private BaseStatusBarFragment target;

  public BaseStatusBarFragment_ViewBinding(BaseStatusBarFragment target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
