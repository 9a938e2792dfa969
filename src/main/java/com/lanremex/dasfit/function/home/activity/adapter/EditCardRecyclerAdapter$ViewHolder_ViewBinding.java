/*
 * Fills a card-edit row holder's drag handle and name label from its item view and nulls them on
 * unbind. Only a constructor taking an explicit source view exists, so the caller supplies the
 * inflated row; unbinding twice throws because the target is dropped on the first call.
 */
package com.lanremex.dasfit.function.home.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class EditCardRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditCardRecyclerAdapter.ViewHolder target;

  public EditCardRecyclerAdapter$ViewHolder_ViewBinding(EditCardRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView; the quoted text names the field
    // in that error.
    target.dragImg = Utils.findRequiredViewAsType(source, R.id.item_edit_card_drag_img, "field 'dragImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_edit_card_name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditCardRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dragImg = null;
    target.nameTv = null;
  }
}
