/*
 * Binds the category list and empty view of the dial preview fragment by id, and clears them again
 * on unbind. A missing or wrongly typed view fails at bind time with the field name in the
 * message. A second unbind throws because target is already null.
 */
package com.lanremex.dasfit.function.home.fragment.dial.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class PreviewDialFragment_ViewBinding implements Unbinder {
  private PreviewDialFragment target;

  public PreviewDialFragment_ViewBinding(PreviewDialFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dial_category_recycler, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.dial_category_empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    PreviewDialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
