/*
 * Connects SportSingleShareActivity to its layout. The constructor looks up each required view by
 * id and assigns it to the matching activity field, then wires the share and back buttons to
 * onViewClicked through debouncing listeners. unbind reverses every step, clearing the fields and
 * listeners so the activity and views stop referencing each other. Binding needs the activity's
 * layout to already be set, because a required view that cannot be found makes the lookup throw.
 */
package com.lanremex.dasfit.function.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.ys.module.view.MarqueeTextView;

import me.panpf.sketch.SketchImageView;

public class SportSingleShareActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also uses it to detect a second call.
     */
    private SportSingleShareActivity target;

    /**
     * The two clickable views are kept so unbind can detach the listeners set on them.
     */
    private View view7f09065c;
    private View view7f09065b;

    /**
     * Binds against the whole window, so every id is searched from the decor view down.
     */
    public SportSingleShareActivity_ViewBinding(SportSingleShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SportSingleShareActivity_ViewBinding(final SportSingleShareActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent or the view has a different type; the quoted
        // text names the field in that error.
        target.shareInfoLl = Utils.findRequiredViewAsType(source, R.id.sport_history_share_container_ll, "field 'shareInfoLl'", LinearLayout.class);
        target.userAvatarImg = Utils.findRequiredViewAsType(source, R.id.user_info_avatar_img, "field 'userAvatarImg'", SketchImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.share_user_name, "field 'userName'", TextView.class);
        target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
        target.sportDistanceType = Utils.findRequiredViewAsType(source, R.id.sport_distance_type, "field 'sportDistanceType'", TextView.class);
        target.totalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_history_share_total_value_tv, "field 'totalDistanceTv'", TextView.class);
        target.totalTimeTv = Utils.findRequiredViewAsType(source, R.id.sport_history_share_total_time_value_tv, "field 'totalTimeTv'", TextView.class);
        target.totalBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_history_share_total_burned_value_tv, "field 'totalBurnedTv'", TextView.class);
        target.sportPaceTv = Utils.findRequiredViewAsType(source, R.id.sport_history_share_total_pace_value_tv, "field 'sportPaceTv'", TextView.class);
        target.totalTimesTv = Utils.findRequiredViewAsType(source, R.id.sport_history_share_total_complete_value_tv, "field 'totalTimesTv'", TextView.class);
        target.historyFarthestTv = Utils.findRequiredViewAsType(source, R.id.sport_history_farthest_tv, "field 'historyFarthestTv'", TextView.class);
        target.historyTotalTimeTv = Utils.findRequiredViewAsType(source, R.id.sport_total_time_tv, "field 'historyTotalTimeTv'", TextView.class);
        target.historyTotalCalorieTv = Utils.findRequiredViewAsType(source, R.id.sport_total_calorie_tv, "field 'historyTotalCalorieTv'", TextView.class);
        target.QRCode = Utils.findRequiredViewAsType(source, R.id.qr_code_share, "field 'QRCode'", ImageView.class);
        target.personalBestLl = Utils.findRequiredViewAsType(source, R.id.sport_history_share_personal_best_ll, "field 'personalBestLl'", LinearLayout.class);
        target.totalTimeUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_share_total_time_unit_tv, "field 'totalTimeUnitTv'", MarqueeTextView.class);
        target.totalBurnedUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_share_total_burned_unit_tv, "field 'totalBurnedUnitTv'", MarqueeTextView.class);
        target.paceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_share_total_pace_unit_tv, "field 'paceUnitTv'", MarqueeTextView.class);
        target.completeUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_share_total_complete_unit_tv, "field 'completeUnitTv'", MarqueeTextView.class);
        target.totalUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_share_total_unit_tv, "field 'totalUnitTv'", TextView.class);
        target.farthestUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_history_farthest_unit_tv, "field 'farthestUnitTv'", TextView.class);
        // Both buttons route to the one onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.share_btn, "method 'onViewClicked'");
        view7f09065c = view;
        // DebouncingOnClickListener ignores a click arriving right after another, so a quick
        // double tap does not open two share choosers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_back_img, "method 'onViewClicked'");
        view7f09065b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SportSingleShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the layout's views.
        target.shareInfoLl = null;
        target.userAvatarImg = null;
        target.userName = null;
        target.userId = null;
        target.sportDistanceType = null;
        target.totalDistanceTv = null;
        target.totalTimeTv = null;
        target.totalBurnedTv = null;
        target.sportPaceTv = null;
        target.totalTimesTv = null;
        target.historyFarthestTv = null;
        target.historyTotalTimeTv = null;
        target.historyTotalCalorieTv = null;
        target.QRCode = null;
        target.personalBestLl = null;
        target.totalTimeUnitTv = null;
        target.totalBurnedUnitTv = null;
        target.paceUnitTv = null;
        target.completeUnitTv = null;
        target.totalUnitTv = null;
        target.farthestUnitTv = null;

        // The listeners hold target, so they are removed to stop the buttons keeping the activity
        // reachable.
        view7f09065c.setOnClickListener(null);
        view7f09065c = null;
        view7f09065b.setOnClickListener(null);
        view7f09065b = null;
    }
}
