/*
 * Binds the three fields of PreviewTitleSelectAdapter.ViewHolder to views in an item layout. It
 * fails immediately, naming the field, if any view is missing or of another type. unbind sets the
 * fields back to null and may run only once; a second call throws IllegalStateException.
 */
package com.lanremex.dasfit.function.home.fragment.dial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class PreviewTitleSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PreviewTitleSelectAdapter.ViewHolder target;

  public PreviewTitleSelectAdapter$ViewHolder_ViewBinding(PreviewTitleSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.containerRl = Utils.findRequiredViewAsType(source, R.id.dial_preview_select_title_container, "field 'containerRl'", RelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.dial_preview_select_title_name_tv, "field 'nameTv'", TextView.class);
    target.selectedImg = Utils.findRequiredViewAsType(source, R.id.dial_preview_select_title_img, "field 'selectedImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreviewTitleSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.containerRl = null;
    target.nameTv = null;
    target.selectedImg = null;
  }
}
