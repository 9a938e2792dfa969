/*
 * Connects DiyDialFragment to its layout. Eight views, among them a DragView, a CoverView and an
 * empty view, are looked up into the fragment's fields, and four controls get debouncing listeners
 * that forward to the single onClick. The control views are kept so unbind can remove their
 * listeners after clearing the fields; a second unbind throws. It implements Unbinder directly and
 * has no parent binding to call.
 */
package com.lanremex.dasfit.function.home.fragment.dial.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.view.CoverView;
import com.lanremex.dasfit.view.DragView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

/**
 * Binds the views of DiyDialFragment from the given root and routes clicks on the background,
 * widget, colour and reset controls to target.onClick.
 */
public class DiyDialFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private DiyDialFragment target;

  /**
   * The four control views are kept only so unbind can detach their listeners.
   */
  private View viewBgSelectTv;

  private View viewWidgetImg;

  private View viewColorImg;

  private View viewResetTv;

  public DiyDialFragment_ViewBinding(final DiyDialFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is absent or the view's type does not
    // match.
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.fragment_diy_dial_preview_img, "field 'previewImg'", ImageView.class);
    target.idImg = Utils.findRequiredViewAsType(source, R.id.fragment_diy_dial_id_img, "field 'idImg'", ImageView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.fragment_diy_dial_time_area_view, "field 'dragView'", DragView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.fragment_diy_dial_time_img, "field 'timeImg'", ImageView.class);
    // The preview container id is bound as a CoverView, so the layout must declare that type under
    // this id.
    target.coverView = Utils.findRequiredViewAsType(source, R.id.fragment_diy_dial_preview_container_rl, "field 'coverView'", CoverView.class);
    target.timeAboveImg = Utils.findRequiredViewAsType(source, R.id.fragment_diy_dial_time_above_img, "field 'timeAboveImg'", ImageView.class);
    target.timeBelowImg = Utils.findRequiredViewAsType(source, R.id.fragment_diy_dial_time_below_img, "field 'timeBelowImg'", ImageView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.diy_dial_empty_view, "field 'emptyView'", QMUIEmptyView.class);
    view = Utils.findRequiredView(source, R.id.fragment_diy_dial_bg_select_tv, "method 'onClick'");
    viewBgSelectTv = view;
    // Debouncing drops a click that arrives right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four controls call the same onClick; the fragment tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_diy_dial_widget_img, "method 'onClick'");
    viewWidgetImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_diy_dial_color_img, "method 'onClick'");
    viewColorImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_diy_dial_reset_tv, "method 'onClick'");
    viewResetTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiyDialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after its layout is destroyed.
    target.previewImg = null;
    target.idImg = null;
    target.dragView = null;
    target.timeImg = null;
    target.coverView = null;
    target.timeAboveImg = null;
    target.timeBelowImg = null;
    target.emptyView = null;

    // Listeners are detached so a late click cannot reach onClick once the fragment's view fields
    // are null.
    viewBgSelectTv.setOnClickListener(null);
    viewBgSelectTv = null;
    viewWidgetImg.setOnClickListener(null);
    viewWidgetImg = null;
    viewColorImg.setOnClickListener(null);
    viewColorImg = null;
    viewResetTv.setOnClickListener(null);
    viewResetTv = null;
  }
}
