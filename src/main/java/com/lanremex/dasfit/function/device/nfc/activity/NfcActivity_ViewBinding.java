/*
 * Assigns NfcActivity's title bar and card list fields from its layout, and sets them back to null
 * on unbind.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class NfcActivity_ViewBinding implements Unbinder {
  private NfcActivity target;

  public NfcActivity_ViewBinding(NfcActivity target) {
    // With no root given, views are looked up under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NfcActivity_ViewBinding(NfcActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.cardRecycler = Utils.findRequiredViewAsType(source, R.id.nfc_recycler, "field 'cardRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NfcActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.cardRecycler = null;
  }
}
