/*
 * Binds the title bar and history list of a BoHistoryActivity to views found by id, by default
 * under the window's decor view, and sets both fields back to null on unbind.
 */
package com.lanremex.dasfit.function.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class BoHistoryActivity_ViewBinding implements Unbinder {
  private BoHistoryActivity target;

  public BoHistoryActivity_ViewBinding(BoHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoHistoryActivity_ViewBinding(BoHistoryActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, so the layout must provide both
    // views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.measure_history_rv, "field 'historyRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BoHistoryActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.historyRecycler = null;
  }
}
