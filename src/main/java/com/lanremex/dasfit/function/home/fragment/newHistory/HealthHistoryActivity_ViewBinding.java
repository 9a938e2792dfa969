/*
 * Binds the activity's views and click handlers by resource id. The constructor looks up the
 * title, toggle and measure views, stores them in the activity's fields, and gives the toggle,
 * measure, calendar and back views a DebouncingOnClickListener that forwards to the activity's
 * onClick. The single-argument constructor binds against the window's decor view. unbind clears
 * those fields and detaches all four listeners, and it can run only once.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.ys.module.view.MarqueeTextView;

public class HealthHistoryActivity_ViewBinding implements Unbinder {
  private HealthHistoryActivity target;

  /**
   * These four fields hold the toggle, measure, calendar and back views, in that order, so that
   * unbind can remove their click listeners.
   */
  private View view7f0902d7;

  private View view7f0902d5;

  private View view7f0902d3;

  private View view7f0902d2;

  public HealthHistoryActivity_ViewBinding(HealthHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthHistoryActivity_ViewBinding(final HealthHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent from source; the string names the field or
    // method for that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.health_history_title_tv, "field 'titleTv'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.health_history_toggle_img, "field 'historyToggleImg' and method 'onClick'");
    target.historyToggleImg = Utils.castView(view, R.id.health_history_toggle_img, "field 'historyToggleImg'", ImageView.class);
    view7f0902d7 = view;
    // The debouncing listener filters out rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_history_measure_img, "field 'measureImg' and method 'onClick'");
    target.measureImg = Utils.castView(view, R.id.health_history_measure_img, "field 'measureImg'", ImageView.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_history_calendar_img, "method 'onClick'");
    view7f0902d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_history_back_img, "method 'onClick'");
    view7f0902d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthHistoryActivity target = this.target;
    // target is nulled below, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.historyToggleImg = null;
    target.measureImg = null;

    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
    view7f0902d2.setOnClickListener(null);
    view7f0902d2 = null;
  }
}
