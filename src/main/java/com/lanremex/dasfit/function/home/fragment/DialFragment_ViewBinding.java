/*
 * Binds the dial fragment's title texts, radio buttons, pager and save button, and routes taps on
 * five views to its onClick. The constructor assigns nine typed fields, then looks up each
 * tappable view, keeps it privately and installs a debouncing listener. The save button is the
 * only tappable view also stored on the fragment. unbind nulls the fragment fields, detaches each
 * listener and then calls the base unbind; a second call throws.
 */
package com.lanremex.dasfit.function.home.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseStatusBarFragment_ViewBinding;
import com.ys.module.view.MarqueeTextView;

public class DialFragment_ViewBinding extends BaseStatusBarFragment_ViewBinding {
  /**
   * Non-null from construction until unbind. A null value marks the binding as already cleared.
   */
  private DialFragment target;

  /**
   * These are held only to clear listeners in unbind. The four title row views have no fragment
   * field.
   */
  private View saveTvView;
  private View mallTitleRlView;
  private View myTitleRlView;
  private View diyTitleRlView;
  private View previewTitleRlView;

  /**
   * Every id here must exist in the layout passed as source, or the lookup throws and names the
   * missing field or method.
   */
  public DialFragment_ViewBinding(DialFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mallTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_dial_mall_title_tv, "field 'mallTitleTv'", MarqueeTextView.class);
    target.myTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_dial_my_title_tv, "field 'myTitleTv'", MarqueeTextView.class);
    target.diyTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_dial_diy_title_tv, "field 'diyTitleTv'", MarqueeTextView.class);
    target.previewTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_dial_preview_title_tv, "field 'previewTitleTv'", MarqueeTextView.class);
    target.mallRBtn = Utils.findRequiredViewAsType(source, R.id.fragment_dial_mall_title_rbtn, "field 'mallRBtn'", RadioButton.class);
    target.myRBtn = Utils.findRequiredViewAsType(source, R.id.fragment_dial_my_title_rbtn, "field 'myRBtn'", RadioButton.class);
    target.diyRBtn = Utils.findRequiredViewAsType(source, R.id.fragment_dial_diy_title_rbtn, "field 'diyRBtn'", RadioButton.class);
    target.previewRBtn = Utils.findRequiredViewAsType(source, R.id.fragment_dial_preview_title_rbtn, "field 'previewRBtn'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_dial_view_pager, "field 'viewPager'", ViewPager2.class);
    View view;
    // The save view is looked up once and used twice: it is cast into target.saveTv for visibility
    // changes and given the click listener.
    view = Utils.findRequiredView(source, R.id.fragment_dial_save_tv, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.fragment_dial_save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    // All five listeners call the same onClick, which branches on the view id. Debouncing drops
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dial_mall_title_rl, "method 'onClick'");
    mallTitleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dial_my_title_rl, "method 'onClick'");
    myTitleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dial_diy_title_rl, "method 'onClick'");
    diyTitleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dial_preview_title_rl, "method 'onClick'");
    previewTitleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws instead of touching views already
    // released.
    this.target = null;

    target.mallTitleTv = null;
    target.myTitleTv = null;
    target.diyTitleTv = null;
    target.previewTitleTv = null;
    target.mallRBtn = null;
    target.myRBtn = null;
    target.diyRBtn = null;
    target.previewRBtn = null;
    target.viewPager = null;
    target.saveTv = null;

    // Removing the listeners releases the anonymous classes that capture target.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    mallTitleRlView.setOnClickListener(null);
    mallTitleRlView = null;
    myTitleRlView.setOnClickListener(null);
    myTitleRlView = null;
    diyTitleRlView.setOnClickListener(null);
    diyTitleRlView = null;
    previewTitleRlView.setOnClickListener(null);
    previewTitleRlView = null;

    // Base cleanup comes last, after this subclass has released its own references.
    super.unbind();
  }
}
