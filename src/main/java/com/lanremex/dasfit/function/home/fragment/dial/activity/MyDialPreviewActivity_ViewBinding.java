/*
 * Connects MyDialPreviewActivity's annotated view fields and back-button handler to the views of a
 * layout, and undoes this in unbind. The one-argument constructor searches the activity window's
 * decor view; the two-argument one accepts any root. Each lookup is required, so a missing or
 * wrongly typed view throws at bind time, naming the field. unbind may run only once.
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

public class MyDialPreviewActivity_ViewBinding implements Unbinder {
  private MyDialPreviewActivity target;

  /**
   * Holds the back button so that unbind can detach its listener.
   */
  private View view7f0901b1;

  public MyDialPreviewActivity_ViewBinding(MyDialPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDialPreviewActivity_ViewBinding(final MyDialPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dial_preview_title_tv, "field 'titleTv'", TextView.class);
    target.idImg = Utils.findRequiredViewAsType(source, R.id.dial_preview_id_img, "field 'idImg'", ImageView.class);
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.dial_preview_img, "field 'previewImg'", QMUIRadiusImageView2.class);
    target.previewRecycler = Utils.findRequiredViewAsType(source, R.id.dial_preview_recycler, "field 'previewRecycler'", RecyclerView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.dial_preview_select_arrow_img, "field 'arrowImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dial_preview_back_img, "method 'onClick'");
    view7f0901b1 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before handing the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyDialPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the exception above.
    this.target = null;

    target.titleTv = null;
    target.idImg = null;
    target.previewImg = null;
    target.previewRecycler = null;
    target.arrowImg = null;

    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
  }
}
