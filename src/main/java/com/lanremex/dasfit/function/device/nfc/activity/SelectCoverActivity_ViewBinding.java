/*
 * Connects SelectCoverActivity to its layout. The constructor assigns the title bar and the twelve
 * marker ImageViews to the activity's fields, and gives each of the twelve cover rows a click
 * listener that forwards to the activity's onClick. The activity has no fields for the rows, so
 * this object keeps its own references to them so that unbind can detach those listeners later.
 * unbind nulls the activity's fields, removes every row listener and drops the row references, and
 * it may run only once.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class SelectCoverActivity_ViewBinding implements Unbinder {
  private SelectCoverActivity target;

  /**
   * This row reference is held only so unbind can clear its listener; the other eleven row fields
   * below serve the same purpose.
   */
  private View simple1Rl;

  private View simple2Rl;

  private View simple3Rl;

  private View simple4Rl;

  private View simple5Rl;

  private View simple6Rl;

  private View creative1Rl;

  private View creative2Rl;

  private View creative3Rl;

  private View creative4Rl;

  private View creative5Rl;

  private View creative6Rl;

  public SelectCoverActivity_ViewBinding(SelectCoverActivity target) {
    // The single-argument form searches the whole window's decor view, so the activity's content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it to call onClick.
   */
  public SelectCoverActivity_ViewBinding(final SelectCoverActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each row: the row is found, stored in its own field, and then
    // given a listener.
    View view;
    // findRequiredViewAsType throws if an id is missing or the view has another type. A layout
    // change therefore fails at bind time instead of leaving a null field that setSelected would
    // trip over later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.simple1SelectedImg = Utils.findRequiredViewAsType(source, R.id.select_cover_simple1_selected_img, "field 'simple1SelectedImg'", ImageView.class);
    target.simple2SelectedImg = Utils.findRequiredViewAsType(source, R.id.select_cover_simple2_selected_img, "field 'simple2SelectedImg'", ImageView.class);
    target.simple3SelectedImg = Utils.findRequiredViewAsType(source, R.id.select_cover_simple3_selected_img, "field 'simple3SelectedImg'", ImageView.class);
    target.simple4SelectedImg = Utils.findRequiredViewAsType(source, R.id.select_cover_simple4_selected_img, "field 'simple4SelectedImg'", ImageView.class);
    target.simple5SelectedImg = Utils.findRequiredViewAsType(source, R.id.select_cover_simple5_selected_img, "field 'simple5SelectedImg'", ImageView.class);
    target.simple6SelectedImg = Utils.findRequiredViewAsType(source, R.id.select_cover_simple6_selected_img, "field 'simple6SelectedImg'", ImageView.class);
    target.creative1SelectedImg = Utils.findRequiredViewAsType(source, R.id.select_cover_creative1_selected_img, "field 'creative1SelectedImg'", ImageView.class);
    target.creative2SelectedImg = Utils.findRequiredViewAsType(source, R.id.select_cover_creative2_selected_img, "field 'creative2SelectedImg'", ImageView.class);
    target.creative3SelectedImg = Utils.findRequiredViewAsType(source, R.id.select_cover_creative3_selected_img, "field 'creative3SelectedImg'", ImageView.class);
    target.creative4SelectedImg = Utils.findRequiredViewAsType(source, R.id.select_cover_creative4_selected_img, "field 'creative4SelectedImg'", ImageView.class);
    target.creative5SelectedImg = Utils.findRequiredViewAsType(source, R.id.select_cover_creative5_selected_img, "field 'creative5SelectedImg'", ImageView.class);
    target.creative6SelectedImg = Utils.findRequiredViewAsType(source, R.id.select_cover_creative6_selected_img, "field 'creative6SelectedImg'", ImageView.class);
    // Rows are fetched as plain Views because only their clicks matter. The description string
    // names the target method in any error message.
    view = Utils.findRequiredView(source, R.id.select_cover_simple1_rl, "method 'onClick'");
    simple1Rl = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. doClick passes
    // the tapped view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_cover_simple2_rl, "method 'onClick'");
    simple2Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_cover_simple3_rl, "method 'onClick'");
    simple3Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_cover_simple4_rl, "method 'onClick'");
    simple4Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_cover_simple5_rl, "method 'onClick'");
    simple5Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_cover_simple6_rl, "method 'onClick'");
    simple6Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The creative rows follow the same pattern, and onClick maps them to indices 6 to 11, after
    // the six simple covers.
    view = Utils.findRequiredView(source, R.id.select_cover_creative1_rl, "method 'onClick'");
    creative1Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_cover_creative2_rl, "method 'onClick'");
    creative2Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_cover_creative3_rl, "method 'onClick'");
    creative3Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_cover_creative4_rl, "method 'onClick'");
    creative4Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_cover_creative5_rl, "method 'onClick'");
    creative5Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_cover_creative6_rl, "method 'onClick'");
    creative6Rl = view;
    // This is the last of the twelve listeners. A row added to the @OnClick list also needs a
    // field, a block like this and a matching clean-up in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCoverActivity target = this.target;
    // The first call clears target, so a second unbind fails here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree. This includes the
    // markers that setSelected iterates over, so setSelected must not run after unbind.
    target.titleBar = null;
    target.simple1SelectedImg = null;
    target.simple2SelectedImg = null;
    target.simple3SelectedImg = null;
    target.simple4SelectedImg = null;
    target.simple5SelectedImg = null;
    target.simple6SelectedImg = null;
    target.creative1SelectedImg = null;
    target.creative2SelectedImg = null;
    target.creative3SelectedImg = null;
    target.creative4SelectedImg = null;
    target.creative5SelectedImg = null;
    target.creative6SelectedImg = null;

    // Removing the listener breaks the link from each row back to the activity through the
    // captured target, and then the row reference is dropped. The same two steps repeat for every
    // row.
    simple1Rl.setOnClickListener(null);
    simple1Rl = null;
    simple2Rl.setOnClickListener(null);
    simple2Rl = null;
    simple3Rl.setOnClickListener(null);
    simple3Rl = null;
    simple4Rl.setOnClickListener(null);
    simple4Rl = null;
    simple5Rl.setOnClickListener(null);
    simple5Rl = null;
    simple6Rl.setOnClickListener(null);
    simple6Rl = null;
    creative1Rl.setOnClickListener(null);
    creative1Rl = null;
    creative2Rl.setOnClickListener(null);
    creative2Rl = null;
    creative3Rl.setOnClickListener(null);
    creative3Rl = null;
    creative4Rl.setOnClickListener(null);
    creative4Rl = null;
    creative5Rl.setOnClickListener(null);
    creative5Rl = null;
    // Last row cleared. After this, every listener attached in the constructor has been removed
    // and nothing in this object refers to the view tree.
    creative6Rl.setOnClickListener(null);
    creative6Rl = null;
  }
}
