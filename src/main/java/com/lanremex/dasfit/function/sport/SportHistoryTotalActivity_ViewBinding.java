/*
 * Binds the views of SportHistoryTotalActivity's layout into that activity's fields and routes
 * clicks on the toggle, back and share images to its onClick method. The constructor looks up each
 * view by id under a root view, casts it to the field's type, and keeps the three clickable views
 * so unbind can later detach their listeners. unbind clears the activity's fields and those
 * listeners and may run only once per binding, so construction must come first and unbind last.
 */
package com.lanremex.dasfit.function.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class SportHistoryTotalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its already-cleared
     * marker.
     */
    private SportHistoryTotalActivity target;

    /**
     * These three views are kept only so unbind can remove their listeners; the back and share
     * views have no matching field in the activity.
     */
    private View toggleImgView;
    private View backImgView;
    private View shareImgView;

    public SportHistoryTotalActivity_ViewBinding(SportHistoryTotalActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public SportHistoryTotalActivity_ViewBinding(final SportHistoryTotalActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: Utils.findRequiredViewAsType throws IllegalStateException
        // naming the field if the id is absent or the view has another type, so a layout that
        // drops one of these ids fails at bind time instead of with a later NullPointerException.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_title_tv, "field 'titleTv'", TextView.class);
        target.distanceBgRl = Utils.findRequiredViewAsType(source, R.id.sport_history_total_distance_rl, "field 'distanceBgRl'", RelativeLayout.class);
        target.distanceTitleTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_distance_title_tv, "field 'distanceTitleTv'", TextView.class);
        target.distanceTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_distance_data_tv, "field 'distanceTv'", TextView.class);

        target.farthestDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_farthest_distance_tv, "field 'farthestDistanceTv'", TextView.class);
        target.longestTimeTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_longest_time_tv, "field 'longestTimeTv'", TextView.class);
        target.highestBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_highest_burned_tv, "field 'highestBurnedTv'", TextView.class);
        target.totalTimeUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_time_unit_tv, "field 'totalTimeUnitTv'", TextView.class);
        target.totalBurnedUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_burned_unit_tv, "field 'totalBurnedUnitTv'", TextView.class);
        target.paceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_pace_unit_tv, "field 'paceUnitTv'", TextView.class);
        target.completeUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_complete_unit_tv, "field 'completeUnitTv'", TextView.class);

        target.totalTimeTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_time_tv, "field 'totalTimeTv'", TextView.class);
        target.totalBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_burned_tv, "field 'totalBurnedTv'", TextView.class);
        target.totalPaceTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_pace_tv, "field 'totalPaceTv'", TextView.class);
        target.totalCompleteTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_complete_tv, "field 'totalCompleteTv'", TextView.class);
        target.totalTimeImg = Utils.findRequiredViewAsType(source, R.id.sport_history_total_time_img, "field 'totalTimeImg'", ImageView.class);
        target.totalBurnedImg = Utils.findRequiredViewAsType(source, R.id.sport_history_total_burned_img, "field 'totalBurnedImg'", ImageView.class);
        target.paceImg = Utils.findRequiredViewAsType(source, R.id.sport_history_total_pace_img, "field 'paceImg'", ImageView.class);
        target.completeImg = Utils.findRequiredViewAsType(source, R.id.sport_history_total_complete_img, "field 'completeImg'", ImageView.class);
        // The toggle image is both a field and a click source, so it is found once as a plain
        // View, cast for the field, and that same View gets the listener.
        view = Utils.findRequiredView(source, R.id.sport_history_total_toggle_img, "field 'historyToggleImg' and method 'onClick'");
        target.historyToggleImg = Utils.castView(view, R.id.sport_history_total_toggle_img, "field 'historyToggleImg'", ImageView.class);
        toggleImgView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled; all three listeners forward to the same target.onClick, which has to tell
        // them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.dataRecycler = Utils.findRequiredViewAsType(source, R.id.sport_history_total_data_recycler, "field 'dataRecycler'", RecyclerView.class);
        target.totalDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_distance_unit_tv, "field 'totalDistanceUnitTv'", TextView.class);
        target.farthestDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_total_farthest_distance_unit_tv, "field 'farthestDistanceUnitTv'", TextView.class);
        // The back image has no field in the activity; only its listener is wired.
        view = Utils.findRequiredView(source, R.id.sport_history_total_back_img, "method 'onClick'");
        backImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Listener only, like the back image.
        view = Utils.findRequiredView(source, R.id.health_history_total_share_img, "method 'onClick'");
        shareImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SportHistoryTotalActivity target = this.target;
        // A second call throws instead of passing silently, because the first call set target to
        // null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references into the view tree, so the activity
        // no longer holds these views after unbinding.
        target.titleTv = null;
        target.distanceBgRl = null;
        target.distanceTitleTv = null;
        target.distanceTv = null;
        target.farthestDistanceTv = null;
        target.longestTimeTv = null;
        target.highestBurnedTv = null;
        target.totalTimeUnitTv = null;
        target.totalBurnedUnitTv = null;
        target.paceUnitTv = null;
        target.completeUnitTv = null;
        target.totalTimeTv = null;
        target.totalBurnedTv = null;
        target.totalPaceTv = null;
        target.totalCompleteTv = null;
        target.totalTimeImg = null;
        target.totalBurnedImg = null;
        target.paceImg = null;
        target.completeImg = null;
        target.historyToggleImg = null;
        target.dataRecycler = null;
        target.totalDistanceUnitTv = null;
        target.farthestDistanceUnitTv = null;

        // Each listener holds the activity through target, so it is removed from its view as well
        // as the view reference being dropped.
        toggleImgView.setOnClickListener(null);
        toggleImgView = null;
        backImgView.setOnClickListener(null);
        backImgView = null;
        shareImgView.setOnClickListener(null);
        shareImgView = null;
    }
}
