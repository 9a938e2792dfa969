/*
 * Looks up DialMallFragment's list and empty view from the given root into its fields and clears
 * them on unbind. It sets no click listeners, and a second unbind throws.
 */
package com.lanremex.dasfit.function.home.fragment.dial.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

/**
 * Binds recyclerView and emptyView for DialMallFragment.
 */
public class DialMallFragment_ViewBinding implements Unbinder {
  private DialMallFragment target;

  public DialMallFragment_ViewBinding(DialMallFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if either id is missing from the layout or the view is of another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dial_category_recycler, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.dial_category_empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    DialMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
