/*
 * Fills the four view fields of the blood-pressure row holder from its item view and nulls them
 * again on unbind. Each lookup fails at once if its id is missing from the row layout, and unbind
 * throws if called a second time.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class BpItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BpItemAdapter.ViewHolder target;

  public BpItemAdapter$ViewHolder_ViewBinding(BpItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.left_time, "field 'tvLeftTime'", TextView.class);
    target.tvHighValue = Utils.findRequiredViewAsType(source, R.id.right_high_value, "field 'tvHighValue'", TextView.class);
    target.tvLowValue = Utils.findRequiredViewAsType(source, R.id.right_low_value, "field 'tvLowValue'", TextView.class);
    // The divider field is a plain View, so an untyped lookup suffices; any widget class placed
    // under that id is accepted.
    target.dividerView = Utils.findRequiredView(source, R.id.item_history_bp_info_divider, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    BpItemAdapter.ViewHolder target = this.target;
    // The field is nulled before the holder's views are cleared, so only the first call succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftTime = null;
    target.tvHighValue = null;
    target.tvLowValue = null;
    target.dividerView = null;
  }
}
