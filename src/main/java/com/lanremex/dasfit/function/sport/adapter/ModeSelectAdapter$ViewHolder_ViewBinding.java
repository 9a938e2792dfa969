/*
 * Binds the four views of one mode-selection row onto a ViewHolder's fields by resource id, and
 * clears those fields again on unbind. The constructor must run before unbind, and unbind works
 * once only.
 */
package com.lanremex.dasfit.function.sport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class ModeSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModeSelectAdapter.ViewHolder target;

  public ModeSelectAdapter$ViewHolder_ViewBinding(ModeSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is a required lookup, so a missing id or a view of the wrong type fails while
    // binding instead of leaving a null field.
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.item_mode_select_rl, "field 'selectRl'", RelativeLayout.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.item_mode_select_tv, "field 'selectTv'", TextView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.item_mode_select_img, "field 'selectImg'", ImageView.class);
    target.divideView = Utils.findRequiredView(source, R.id.item_mode_select_divide_view, "field 'divideView'");
  }

  @Override
  public void unbind() {
    ModeSelectAdapter.ViewHolder target = this.target;
    // The target is nulled just below, so a second unbind call fails here rather than silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectRl = null;
    target.selectTv = null;
    target.selectImg = null;
    target.divideView = null;
  }
}
