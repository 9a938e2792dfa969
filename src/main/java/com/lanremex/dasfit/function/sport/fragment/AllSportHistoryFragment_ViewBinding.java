/*
 * Links AllSportHistoryFragment's fields to the views in its layout by resource id, and sends
 * clicks on the two arrow images to the fragment's onClick. The two clickable views are kept in
 * fields so that unbind can detach their listeners. unbind clears every field it set, and a second
 * call throws IllegalStateException.
 */
package com.lanremex.dasfit.function.sport.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class AllSportHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private AllSportHistoryFragment target;

  /**
   * img_left view, kept so unbind can remove its click listener.
   */
  private View view2131297188;

  /**
   * img_right view, kept for the same reason.
   */
  private View view2131297190;

  public AllSportHistoryFragment_ViewBinding(final AllSportHistoryFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent from source, so every bound id must exist in
    // the fragment's layout.
    target.BarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'BarView'");
    target.sportYearTv = Utils.findRequiredViewAsType(source, R.id.sport_year_tv, "field 'sportYearTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131297188 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // moves the year only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalTimeTv = Utils.findRequiredViewAsType(source, R.id.sport_total_time_tv, "field 'totalTimeTv'", TextView.class);
    target.totalCountTv = Utils.findRequiredViewAsType(source, R.id.sport_total_count_tv, "field 'totalCountTv'", TextView.class);
    target.totalCalorieTv = Utils.findRequiredViewAsType(source, R.id.sport_total_calorie_tv, "field 'totalCalorieTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.year_all_sport_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllSportHistoryFragment target = this.target;
    // unbind may run only once; any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BarView = null;
    target.sportYearTv = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.totalTimeTv = null;
    target.totalCountTv = null;
    target.totalCalorieTv = null;
    target.recyclerView = null;

    // Listeners are removed from the kept views so they no longer hold a reference to the
    // fragment.
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
  }
}
