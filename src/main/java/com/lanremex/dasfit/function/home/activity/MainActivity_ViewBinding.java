/*
 * Fills ten icon and label fields of the activity and binds clicks on five tab containers. Every
 * container forwards to the same onClick, which has to tell the tabs apart by the clicked view.
 * The containers are kept in fields only so unbind can remove their listeners; unbind then nulls
 * the tab fields and containers.
 */
package com.lanremex.dasfit.function.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

/**
 * Binds MainActivity's tab icons and labels and sends clicks on the five tabs to target.onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can detach this container's listener; the other four container fields
   * serve the same purpose.
   */
  private View viewHealthLl;

  private View viewSportLl;

  private View viewDialLl;

  private View viewDataLl;

  private View viewMyLl;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the decor view, the root of the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each icon and label is required; a missing id or a wrong view type throws here at bind time,
    // not later on a tab switch.
    target.tabHealthIv = Utils.findRequiredViewAsType(source, R.id.main_tab_health_iv, "field 'tabHealthIv'", ImageView.class);
    target.tabHealthTv = Utils.findRequiredViewAsType(source, R.id.main_tab_health_tv, "field 'tabHealthTv'", TextView.class);
    target.tabSportIv = Utils.findRequiredViewAsType(source, R.id.main_tab_sport_iv, "field 'tabSportIv'", ImageView.class);
    target.tabSportTv = Utils.findRequiredViewAsType(source, R.id.main_tab_sport_tv, "field 'tabSportTv'", TextView.class);
    target.tabDialIv = Utils.findRequiredViewAsType(source, R.id.main_tab_dial_iv, "field 'tabDialIv'", ImageView.class);
    target.tabDialTv = Utils.findRequiredViewAsType(source, R.id.main_tab_dial_tv, "field 'tabDialTv'", TextView.class);
    target.tabDataIv = Utils.findRequiredViewAsType(source, R.id.main_tab_data_iv, "field 'tabDataIv'", ImageView.class);
    target.tabDataTv = Utils.findRequiredViewAsType(source, R.id.main_tab_data_tv, "field 'tabDataTv'", TextView.class);
    target.tabMyIv = Utils.findRequiredViewAsType(source, R.id.main_tab_my_iv, "field 'tabMyIv'", ImageView.class);
    target.tabMyTv = Utils.findRequiredViewAsType(source, R.id.main_tab_my_tv, "field 'tabMyTv'", TextView.class);
    // Clicks are bound on the container view, not on its icon or label.
    view = Utils.findRequiredView(source, R.id.main_tab_health_ll, "method 'onClick'");
    viewHealthLl = view;
    // Debounced, so rapid repeated taps are dropped instead of each one calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_sport_ll, "method 'onClick'");
    viewSportLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_dial_ll, "method 'onClick'");
    viewDialLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_data_ll, "method 'onClick'");
    viewDataLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_my_ll, "method 'onClick'");
    viewMyLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws; nulling the member first makes any later call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, since the member is already null.
    target.tabHealthIv = null;
    target.tabHealthTv = null;
    target.tabSportIv = null;
    target.tabSportTv = null;
    target.tabDialIv = null;
    target.tabDialTv = null;
    target.tabDataIv = null;
    target.tabDataTv = null;
    target.tabMyIv = null;
    target.tabMyTv = null;

    // Each container loses its listener, which would otherwise keep a reference to the activity.
    viewHealthLl.setOnClickListener(null);
    viewHealthLl = null;
    viewSportLl.setOnClickListener(null);
    viewSportLl = null;
    viewDialLl.setOnClickListener(null);
    viewDialLl = null;
    viewDataLl.setOnClickListener(null);
    viewDataLl = null;
    viewMyLl.setOnClickListener(null);
    viewMyLl = null;
  }
}
