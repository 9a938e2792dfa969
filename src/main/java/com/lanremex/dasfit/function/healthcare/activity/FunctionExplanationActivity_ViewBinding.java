/*
 * Connects FunctionExplanationActivity's title bar and WebView fields to views looked up under a
 * root view, and sets them back to null on unbind.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class FunctionExplanationActivity_ViewBinding implements Unbinder {
  private FunctionExplanationActivity target;

  @UiThread
  public FunctionExplanationActivity_ViewBinding(FunctionExplanationActivity target) {
    // Uses the window's decor view as the root, so both views are searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionExplanationActivity_ViewBinding(FunctionExplanationActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type fails here, and the error names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionExplanationActivity target = this.target;
    // Unbinding a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
  }
}
