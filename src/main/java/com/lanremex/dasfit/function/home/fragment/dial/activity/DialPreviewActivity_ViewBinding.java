/*
 * Wires DialPreviewActivity's four view fields and both click targets to views found under a
 * source view, and undoes this in unbind. The one-argument constructor uses the window's decor
 * view as the source. Each required lookup fails with an exception if the id is missing or the
 * view has another type. Both click targets call the activity's single onClick, which branches on
 * the view id. The clickable views are kept in fields so that unbind can remove their listeners.
 */
package com.lanremex.dasfit.function.home.fragment.dial.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class DialPreviewActivity_ViewBinding implements Unbinder {
  private DialPreviewActivity target;

  /**
   * Held only so that unbind can detach its click listener.
   */
  private View viewSelectLl;

  private View viewBackImg;

  public DialPreviewActivity_ViewBinding(DialPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialPreviewActivity_ViewBinding(final DialPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dial_preview_title_tv, "field 'titleTv'", TextView.class);
    target.idImg = Utils.findRequiredViewAsType(source, R.id.dial_preview_id_img, "field 'idImg'", ImageView.class);
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.dial_preview_img, "field 'previewImg'", QMUIRadiusImageView2.class);
    target.previewRecycler = Utils.findRequiredViewAsType(source, R.id.dial_preview_recycler, "field 'previewRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dial_preview_select_ll, "method 'onClick'");
    viewSelectLl = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come too soon after a previous
    // one, which stops a burst of taps from opening the popup or finishing the activity more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dial_preview_back_img, "method 'onClick'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can run only once. target is cleared first, so a second call finds null and throws.
   */
  @Override
  public void unbind() {
    DialPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.idImg = null;
    target.previewImg = null;
    target.previewRecycler = null;

    // Removes the listeners, which capture the activity, before dropping the view references.
    viewSelectLl.setOnClickListener(null);
    viewSelectLl = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
