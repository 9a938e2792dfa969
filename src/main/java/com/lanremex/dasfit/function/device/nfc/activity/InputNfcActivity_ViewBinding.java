/*
 * Binds InputNfcActivity's titleBar and gifImg and sends clicks on its two card-type rows to
 * target.onClick. Views are looked up in a given root or by default the decor view. unbind nulls
 * the fields, detaches both listeners and throws if called twice.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class InputNfcActivity_ViewBinding implements Unbinder {
  private InputNfcActivity target;

  private View view5828;
  private View view583a;

  public InputNfcActivity_ViewBinding(InputNfcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputNfcActivity_ViewBinding(final InputNfcActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.gifImg = Utils.findRequiredViewAsType(source, R.id.nfc_gif_img, "field 'gifImg'", ImageView.class);
    // A missing row id throws here, naming the onClick method the row was meant to reach.
    view = Utils.findRequiredView(source, R.id.nfc_access_card_ll, "method 'onClick'");
    view5828 = view;
    // The debouncing listener lets only one of two quick taps through, so canAdd and the screen
    // launch run once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nfc_blank_card_ll, "method 'onClick'");
    view583a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target before the fields, so a repeated call fails at the null check instead of
   * touching the released views.
   */
  @Override
  public void unbind() {
    InputNfcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.gifImg = null;

    view5828.setOnClickListener(null);
    view5828 = null;
    view583a.setOnClickListener(null);
    view583a = null;
  }
}
