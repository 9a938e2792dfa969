/*
 * Wires CodeGenerateActivity to its layout: the constructor binds titleBar and qrImg and gives the
 * three buttons debouncing listeners that all forward to target.onClick, which tells them apart by
 * view id. unbind reverses this and may run only once.
 */
package com.lanremex.dasfit.function.qrcode.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class CodeGenerateActivity_ViewBinding implements Unbinder {
  private CodeGenerateActivity target;

  private View selectBtnView;
  private View resetBtnView;
  private View syncBtnView;

  public CodeGenerateActivity_ViewBinding(CodeGenerateActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public CodeGenerateActivity_ViewBinding(final CodeGenerateActivity target, View source) {
    this.target = target;

    // Each findRequired call throws when its id is missing or of the wrong type, so the layout
    // must define all five ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.code_generate_qr_img, "field 'qrImg'", ImageView.class);
    selectBtnView = Utils.findRequiredView(source, R.id.code_generate_select_btn, "method 'onClick'");
    selectBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    resetBtnView = Utils.findRequiredView(source, R.id.code_generate_reset_btn, "method 'onClick'");
    resetBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    syncBtnView = Utils.findRequiredView(source, R.id.code_generate_sync_btn, "method 'onClick'");
    syncBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeGenerateActivity target = this.target;
    // target is nulled before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.qrImg = null;

    // Removing the listeners stops taps on these buttons from reaching the activity after
    // unbinding.
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    syncBtnView.setOnClickListener(null);
    syncBtnView = null;
  }
}
