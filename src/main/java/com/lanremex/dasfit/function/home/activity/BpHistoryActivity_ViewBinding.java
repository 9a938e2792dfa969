/*
 * Looks up the title bar and history list of a BpHistoryActivity under a root view and stores them
 * in its fields, failing if either view is missing or has the wrong type. unbind clears both
 * fields again, and can run only once per binding.
 */
package com.lanremex.dasfit.function.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class BpHistoryActivity_ViewBinding implements Unbinder {
  private BpHistoryActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public BpHistoryActivity_ViewBinding(BpHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BpHistoryActivity_ViewBinding(BpHistoryActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.measure_history_rv, "field 'historyRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BpHistoryActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.historyRecycler = null;
  }
}
