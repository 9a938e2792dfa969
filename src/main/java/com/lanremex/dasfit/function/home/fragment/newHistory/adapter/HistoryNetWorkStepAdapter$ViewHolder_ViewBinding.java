/*
 * Fills the three TextView fields of HistoryNetWorkStepAdapter's row holder from an
 * item_history_step_hour row and nulls them on unbind. A missing id or a non-TextView under any of
 * these ids fails the binding at once, and a second unbind throws.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class HistoryNetWorkStepAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryNetWorkStepAdapter.ViewHolder target;

  public HistoryNetWorkStepAdapter$ViewHolder_ViewBinding(HistoryNetWorkStepAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used in the failure message, which is what identifies the broken
    // binding.
    target.stepCountTv = Utils.findRequiredViewAsType(source, R.id.step_hour_count_tv, "field 'stepCountTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.step_hour_time_tv, "field 'timeTv'", TextView.class);
    target.distanceCalorieTv = Utils.findRequiredViewAsType(source, R.id.step_hour_distance_calorie_tv, "field 'distanceCalorieTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryNetWorkStepAdapter.ViewHolder target = this.target;
    // Because the field is nulled first, a repeated unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepCountTv = null;
    target.timeTv = null;
    target.distanceCalorieTv = null;
  }
}
