/*
 * Connects a SportRecordActivity to its layout. The constructor looks up each required view by id,
 * checks its type and stores it in the matching activity field. It then gives five row containers
 * a debouncing click listener, and all five listeners forward to the activity's onViewClicked.
 * Those five containers are also kept in fields here so that unbind can detach their listeners.
 * unbind nulls the activity's fields and the listeners, and calling it a second time throws
 * IllegalStateException.
 */
package com.lanremex.dasfit.function.sport;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

import me.panpf.sketch.SketchImageView;

public class SportRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value here means the bindings are already released.
   */
  private SportRecordActivity target;

  /**
   * Each of these five fields holds one clickable container found in the constructor, so unbind
   * can remove that container's listener later.
   */
  private View view2131296836;

  private View view2131296983;

  private View view2131296984;

  private View view2131296985;

  private View view2131296986;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public SportRecordActivity_ViewBinding(SportRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it and call back into it.
   */
  public SportRecordActivity_ViewBinding(final SportRecordActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable container before it is copied into its own
    // field.
    View view;
    // If the id is missing from source, the lookup throws instead of returning null, and the
    // quoted text names the field in the error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.totalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_distance_tv, "field 'totalDistanceTv'", TextView.class);
    target.totalTimesTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_times_tv, "field 'totalTimesTv'", TextView.class);
    target.totalBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_burned_tv, "field 'totalBurnedTv'", TextView.class);
    target.totalDurationTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_duration_tv, "field 'totalDurationTv'", TextView.class);
    target.burnedUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_burned_unit_tv, "field 'burnedUnitTv'", TextView.class);
    target.completeUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_complete_unit_tv, "field 'completeUnitTv'", TextView.class);
    target.distanceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_distance_unit_tv, "field 'distanceUnitTv'", TextView.class);
    target.walkTimesTv = Utils.findRequiredViewAsType(source, R.id.sport_record_walking_times_tv, "field 'walkTimesTv'", TextView.class);
    target.walkBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_record_walking_burned_tv, "field 'walkBurnedTv'", TextView.class);
    target.walkDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_walking_distance_tv, "field 'walkDistanceTv'", TextView.class);
    target.runTimesTv = Utils.findRequiredViewAsType(source, R.id.sport_record_run_times_tv, "field 'runTimesTv'", TextView.class);
    target.runBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_record_run_burned_tv, "field 'runBurnedTv'", TextView.class);
    target.runDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_run_distance_tv, "field 'runDistanceTv'", TextView.class);
    target.indoorTimesTv = Utils.findRequiredViewAsType(source, R.id.sport_record_indoor_times_tv, "field 'indoorTimesTv'", TextView.class);
    target.indoorBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_record_indoor_burned_tv, "field 'indoorBurnedTv'", TextView.class);
    target.indoorDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_indoor_distance_tv, "field 'indoorDistanceTv'", TextView.class);
    target.cyclingTimesTv = Utils.findRequiredViewAsType(source, R.id.sport_record_cycling_times_tv, "field 'cyclingTimesTv'", TextView.class);
    target.cyclingBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_record_cycling_burned_tv, "field 'cyclingBurnedTv'", TextView.class);
    target.cyclingDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_cycling_distance_tv, "field 'cyclingDistanceTv'", TextView.class);
    // The same lookup also checks the found view against SketchImageView, not TextView.
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.sport_record_avatar_img, "field 'avatarImg'", SketchImageView.class);
    target.walkingDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_record_walking_distance_unit_tv, "field 'walkingDistanceUnitTv'", TextView.class);
    target.runDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_record_run_distance_unit_tv, "field 'runDistanceUnitTv'", TextView.class);
    target.indoorDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_record_indoor_distance_unit_tv, "field 'indoorDistanceUnitTv'", TextView.class);
    target.cyclingDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_record_cycling_distance_unit_tv, "field 'cyclingDistanceUnitTv'", TextView.class);
    // The quoted text names the method that needed the view, for the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.my_data_rl, "method 'onViewClicked'");
    view2131296836 = view;
    // A DebouncingOnClickListener collapses rapid repeated taps, so one double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five containers forward to this one method with the clicked view, so onViewClicked
        // must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_record_walking_rl, "method 'onViewClicked'");
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_record_run_rl, "method 'onViewClicked'");
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cycling is bound before indoor and lands in view2131296986, and unbind clears that same
    // field, so each view stays paired with the field it was stored in.
    view = Utils.findRequiredView(source, R.id.sport_record_cycling_rl, "method 'onViewClicked'");
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_record_indoor_rl, "method 'onViewClicked'");
    view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor bound, and is meant to be called once.
   */
  @Override
  public void unbind() {
    // Reads the target into a local first because the field is nulled before the activity's fields
    // are cleared.
    SportRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later call fail fast at the check above.
    this.target = null;

    // From here on the activity's view fields read null, so activity code running after unbind
    // must not use them.
    target.titleBar = null;
    target.totalDistanceTv = null;
    target.totalTimesTv = null;
    target.totalBurnedTv = null;
    target.totalDurationTv = null;
    target.burnedUnitTv = null;
    target.completeUnitTv = null;
    target.distanceUnitTv = null;
    target.walkTimesTv = null;
    target.walkBurnedTv = null;
    target.walkDistanceTv = null;
    target.runTimesTv = null;
    target.runBurnedTv = null;
    target.runDistanceTv = null;
    target.indoorTimesTv = null;
    target.indoorBurnedTv = null;
    target.indoorDistanceTv = null;
    target.cyclingTimesTv = null;
    target.cyclingBurnedTv = null;
    target.cyclingDistanceTv = null;
    target.avatarImg = null;
    target.walkingDistanceUnitTv = null;
    target.runDistanceUnitTv = null;
    target.indoorDistanceUnitTv = null;
    target.cyclingDistanceUnitTv = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer keep the activity reachable.
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
  }
}
