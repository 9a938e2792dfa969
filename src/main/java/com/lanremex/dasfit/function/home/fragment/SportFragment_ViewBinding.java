/*
 * Connects SportFragment to its layout. Ten views go into the fragment's fields: the pager, four
 * title texts, four radio buttons and the tab row. Six views get a debouncing listener that
 * forwards to onViewClicked: four mode title rows and two record images. onViewClicked must tell
 * them apart by view id. unbind reverses this: it refuses a second call, clears the fields,
 * detaches and forgets the six listeners, then lets the parent binding unbind.
 */
package com.lanremex.dasfit.function.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseStatusBarFragment_ViewBinding;

/**
 * Binds SportFragment's pager, mode titles and radio buttons, and sends clicks on the four mode
 * titles and the record image to target.onViewClicked.
 */
public class SportFragment_ViewBinding extends BaseStatusBarFragment_ViewBinding {
  /**
   * Non-null until unbind; null marks a binding that has already been cleared.
   */
  private SportFragment target;

  /**
   * The six clickable views are kept only so unbind can remove their listeners.
   */
  private View walkingTitleRlView;
  private View runTitleRlView;
  private View indoorTitleRlView;
  private View cyclingTitleRlView;
  private View recordImgView;
  private View modeRecordImgView;

  public SportFragment_ViewBinding(final SportFragment target, View source) {
    // The parent binding is built first and unbound last, at the end of unbind.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_sport_view_pager, "field 'viewPager'", ViewPager2.class);
    target.walkingTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_sport_walking_title_tv, "field 'walkingTitleTv'", TextView.class);
    target.runTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_sport_run_title_tv, "field 'runTitleTv'", TextView.class);
    target.indoorTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_sport_indoor_title_tv, "field 'indoorTitleTv'", TextView.class);
    target.cyclingTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_sport_cycling_title_tv, "field 'cyclingTitleTv'", TextView.class);
    target.walkingRbtn = Utils.findRequiredViewAsType(source, R.id.fragment_sport_walking_title_rbtn, "field 'walkingRbtn'", RadioButton.class);
    target.runRbtn = Utils.findRequiredViewAsType(source, R.id.fragment_sport_run_title_rbtn, "field 'runRbtn'", RadioButton.class);
    target.indoorRbtn = Utils.findRequiredViewAsType(source, R.id.fragment_sport_indoor_title_rbtn, "field 'indoorRbtn'", RadioButton.class);
    target.cyclingRbtn = Utils.findRequiredViewAsType(source, R.id.fragment_sport_cycling_title_rbtn, "field 'cyclingRbtn'", RadioButton.class);
    // The tab row is bound from an id outside the fragment_sport_ prefix, so it must still exist
    // in this fragment's layout.
    target.sportTapLL = Utils.findRequiredViewAsType(source, R.id.sport_tap_ll, "field 'sportTapLL'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_sport_walking_title_rl, "method 'onViewClicked'");
    walkingTitleRlView = view;
    // Debouncing drops a click that arrives right after one already handled, so a double tap on a
    // mode title acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views share this handler; only the view passed in tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sport_run_title_rl, "method 'onViewClicked'");
    runTitleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sport_indoor_title_rl, "method 'onViewClicked'");
    indoorTitleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sport_cycling_title_rl, "method 'onViewClicked'");
    cyclingTitleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two record images are separate views with their own ids, both routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.fragment_sport_record_img, "method 'onViewClicked'");
    recordImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sport_mode_record_img, "method 'onViewClicked'");
    modeRecordImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SportFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after its layout is destroyed.
    target.viewPager = null;
    target.walkingTitleTv = null;
    target.runTitleTv = null;
    target.indoorTitleTv = null;
    target.cyclingTitleTv = null;
    target.walkingRbtn = null;
    target.runRbtn = null;
    target.indoorRbtn = null;
    target.cyclingRbtn = null;
    target.sportTapLL = null;

    // Listeners are removed before references are dropped, so a late click cannot call
    // onViewClicked once the fields are null.
    walkingTitleRlView.setOnClickListener(null);
    walkingTitleRlView = null;
    runTitleRlView.setOnClickListener(null);
    runTitleRlView = null;
    indoorTitleRlView.setOnClickListener(null);
    indoorTitleRlView = null;
    cyclingTitleRlView.setOnClickListener(null);
    cyclingTitleRlView = null;
    recordImgView.setOnClickListener(null);
    recordImgView = null;
    modeRecordImgView.setOnClickListener(null);
    modeRecordImgView = null;

    // The parent is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
