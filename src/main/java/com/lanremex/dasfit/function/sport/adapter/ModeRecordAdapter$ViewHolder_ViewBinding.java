/*
 * Attaches the nine views of one mode-record list row to the fields of
 * ModeRecordAdapter.ViewHolder and later detaches them. The constructor looks up each required id
 * under the row view and casts it. unbind nulls those fields and its own holder reference, so it
 * can run only once.
 */
package com.lanremex.dasfit.function.sport.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

/**
 * Holds the row holder between binding and unbind; null afterwards.
 */
public class ModeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ModeRecordAdapter.ViewHolder target;

    /**
     * Any id missing from the row layout, or any view of the wrong class, makes the library throw
     * here, naming the field in the quoted description.
     */
    public ModeRecordAdapter$ViewHolder_ViewBinding(ModeRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        target.monthHeaderRl = Utils.findRequiredViewAsType(source, R.id.item_mode_record_month_header_rl, "field 'monthHeaderRl'", RelativeLayout.class);
        target.monthTitleTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_month_title_tv, "field 'monthTitleTv'", TextView.class);
        target.monthDistanceTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_month_distance_tv, "field 'monthDistanceTv'", TextView.class);
        target.monthTimesTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_month_times_tv, "field 'monthTimesTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_date_tv, "field 'dateTv'", TextView.class);
        target.recordDistanceTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_distance_tv, "field 'recordDistanceTv'", TextView.class);
        target.durationTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_duration_tv, "field 'durationTv'", TextView.class);
        target.paceTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_pace_tv, "field 'paceTv'", TextView.class);
        target.speedTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_speed_tv, "field 'speedTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ModeRecordAdapter.ViewHolder target = this.target;
        // A second unbind finds the holder already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the holder without references to the row's views.
        target.monthHeaderRl = null;
        target.monthTitleTv = null;
        target.monthDistanceTv = null;
        target.monthTimesTv = null;
        target.dateTv = null;
        target.recordDistanceTv = null;
        target.durationTv = null;
        target.paceTv = null;
        target.speedTv = null;
    }
}
