/*
 * The constructor resolves fifteen activity fields from one root view, failing at once on a
 * missing id or a wrong type, and keeps the two clickable views so unbind can detach their
 * listeners. unbind is the teardown step and works once: it clears the target reference first,
 * then nulls every field and removes both listeners. Both listeners route to the same click
 * handler, so the activity tells them apart by the view's id.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.view.CoverView;
import com.lanremex.dasfit.view.DialDownloadProgress;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Binds each view field of DialDetailActivity to its id and sends clicks on the get button and the
 * preview frame to click().
 */
public class DialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the already-cleared marker.
   */
  private DialDetailActivity target;

  /**
   * Kept only so unbind can remove the get button's listener.
   */
  private View getBtnView;

  /**
   * Kept only so unbind can remove the id row's listener.
   */
  private View detailIdRlView;

  public DialDetailActivity_ViewBinding(DialDetailActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DialDetailActivity_ViewBinding(final DialDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.dial_detail_title, "field 'titleLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_title_tv, "field 'titleTv'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.dial_detail_empty_view, "field 'emptyView'", QMUIEmptyView.class);
    target.idImg = Utils.findRequiredViewAsType(source, R.id.dial_detail_id_img, "field 'idImg'", ImageView.class);
    // A layout that uses another widget class for these ids makes the cast fail at bind time, not
    // later.
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.dial_detail_preview_img, "field 'previewImg'", QMUIRadiusImageView2.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.dial_detail_progress_cover_view, "field 'coverView'", CoverView.class);
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.dial_detail_download_progress, "field 'downloadProgress'", DialDownloadProgress.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_progress_tv, "field 'progressTv'", TextView.class);
    target.dialSizeTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_size_tv, "field 'dialSizeTv'", TextView.class);
    target.marketPriceTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_market_price_tv, "field 'marketPriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_price_tv, "field 'priceTv'", TextView.class);
    target.priceDesTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_price_des_tv, "field 'priceDesTv'", TextView.class);
    // Looked up once and then cast, so the getBtn field and the click target are the same view.
    view = Utils.findRequiredView(source, R.id.dial_detail_get_btn, "field 'getBtn' and method 'click'");
    target.getBtn = Utils.castView(view, R.id.dial_detail_get_btn, "field 'getBtn'", Button.class);
    getBtnView = view;
    // Debounced, so a quick double tap on the button reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dial_detail_id_rl, "field 'detailIdRl' and method 'click'");
    target.detailIdRl = Utils.castView(view, R.id.dial_detail_id_rl, "field 'detailIdRl'", RelativeLayout.class);
    detailIdRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialDetailActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleLl = null;
    target.titleTv = null;
    target.emptyView = null;
    target.idImg = null;
    target.previewImg = null;
    target.coverView = null;
    target.downloadProgress = null;
    target.progressTv = null;
    target.dialSizeTv = null;
    target.marketPriceTv = null;
    target.priceTv = null;
    target.priceDesTv = null;
    target.getBtn = null;
    target.detailIdRl = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    getBtnView.setOnClickListener(null);
    getBtnView = null;
    detailIdRlView.setOnClickListener(null);
    detailIdRlView = null;
  }
}
