/*
 * Wires OwnerDialDetailActivity to its layout: the constructor finds each required view by id,
 * casts it and stores it in the matching activity field. The get button also receives a debounced
 * click listener that forwards to the activity's click method. unbind reverses this by clearing
 * every field and the listener, and it may be called only once.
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

public class OwnerDialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is set to null by unbind, which marks the bindings as cleared.
   */
  private OwnerDialDetailActivity target;

  /**
   * Kept so unbind can remove the click listener after the field is cleared.
   */
  private View getBtnView;

  public OwnerDialDetailActivity_ViewBinding(OwnerDialDetailActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public OwnerDialDetailActivity_ViewBinding(final OwnerDialDetailActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type, naming the field in the message.
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.dial_detail_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.dial_detail_preview_img, "field 'previewImg'", QMUIRadiusImageView2.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_title_tv, "field 'titleTv'", TextView.class);
    target.priceDesTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_price_des_tv, "field 'priceDesTv'", TextView.class);
    target.marketPriceTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_market_price_tv, "field 'marketPriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_price_tv, "field 'priceTv'", TextView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_progress_tv, "field 'progressTv'", TextView.class);
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.dial_detail_download_progress, "field 'downloadProgress'", DialDownloadProgress.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.dial_detail_empty_view, "field 'emptyView'", QMUIEmptyView.class);
    target.idImg = Utils.findRequiredViewAsType(source, R.id.dial_detail_id_img, "field 'idImg'", ImageView.class);
    // The get button is found once and serves both the field and the click binding, so its error
    // message names both.
    View view = Utils.findRequiredView(source, R.id.dial_detail_get_btn, "field 'getBtn' and method 'click'");
    target.getBtn = Utils.castView(view, R.id.dial_detail_get_btn, "field 'getBtn'", Button.class);
    getBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.dialSizeTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_size_tv, "field 'dialSizeTv'", TextView.class);
    target.detailIdRl = Utils.findRequiredViewAsType(source, R.id.dial_detail_id_rl, "field 'detailIdRl'", RelativeLayout.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.dial_detail_progress_cover_view, "field 'coverView'", CoverView.class);
  }

  @Override
  public void unbind() {
    OwnerDialDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;
    target.previewImg = null;
    target.titleTv = null;
    target.priceDesTv = null;
    target.marketPriceTv = null;
    target.priceTv = null;
    target.progressTv = null;
    target.downloadProgress = null;
    target.emptyView = null;
    target.idImg = null;
    target.getBtn = null;
    target.dialSizeTv = null;
    target.detailIdRl = null;
    target.coverView = null;

    // Removing the listener drops the reference to the target that the anonymous listener
    // captured.
    getBtnView.setOnClickListener(null);
    getBtnView = null;
  }
}
