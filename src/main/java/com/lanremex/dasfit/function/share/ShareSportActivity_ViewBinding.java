/*
 * Connects ShareSportActivity to its layout by finding each required view by id under a source
 * view and storing it in the matching activity field. Taps on the share and back buttons are
 * routed to onViewClicked, where the activity tells them apart by id. unbind reverses this by
 * clearing every field and both click listeners. It may run only once per instance, because it
 * nulls its own target reference and throws when that reference is already null.
 */
package com.lanremex.dasfit.function.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

import me.panpf.sketch.SketchImageView;

/**
 * Holds the activity and the two clickable views so unbind can release exactly what the
 * constructor set up.
 */
public class ShareSportActivity_ViewBinding implements Unbinder {
    private ShareSportActivity target;

    private View shareBackImgView;
    private View shareBtnView;

    /**
     * Uses the window's decor view as the search root, so any id within the activity's content can
     * be resolved.
     */
    public ShareSportActivity_ViewBinding(ShareSportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShareSportActivity_ViewBinding(final ShareSportActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted string
        // names the field in that error message.
        target.shareInfoRl = Utils.findRequiredViewAsType(source, R.id.sport_history_share_container_ll, "field 'shareInfoRl'", RelativeLayout.class);
        target.stepAndAverLL = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_run_ll, "field 'stepAndAverLL'", LinearLayout.class);
        target.distanceAndKcalLL = Utils.findRequiredViewAsType(source, R.id.distance_and_kcal_ll, "field 'distanceAndKcalLL'", LinearLayout.class);
        target.userAvatarImg = Utils.findRequiredViewAsType(source, R.id.user_info_avatar_img, "field 'userAvatarImg'", SketchImageView.class);
        target.averOrStep = Utils.findRequiredViewAsType(source, R.id.aver_or_step, "field 'averOrStep'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
        target.shareDateTv = Utils.findRequiredViewAsType(source, R.id.share_date_tv, "field 'shareDateTv'", TextView.class);
        target.averageStepsTv = Utils.findRequiredViewAsType(source, R.id.average_steps_num_tv, "field 'averageStepsTv'", TextView.class);
        target.totalStepTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_step_tv, "field 'totalStepTv'", TextView.class);
        target.averPaceTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_aver_pace_tv, "field 'averPaceTv'", TextView.class);
        target.totalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_distance_tv, "field 'totalDistanceTv'", TextView.class);
        target.totalBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_burned_tv, "field 'totalBurnedTv'", TextView.class);
        target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
        target.burnedKcalTv = Utils.findRequiredViewAsType(source, R.id.burned_kcal_tv, "field 'burnedKcalTv'", TextView.class);
        target.QRCode = Utils.findRequiredViewAsType(source, R.id.qr_code_share, "field 'QRCode'", ImageView.class);
        target.distanceUnitTv = Utils.findRequiredViewAsType(source, R.id.distance_unit_tv, "field 'distanceUnitTv'", TextView.class);
        // The debouncing listener drops further taps that arrive before the first one has been
        // handled, so a quick double tap on share does not start two captures.
        view = Utils.findRequiredView(source, R.id.share_btn, "method 'onViewClicked'");
        shareBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_back_img, "method 'onViewClicked'");
        shareBackImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShareSportActivity target = this.target;
        // Guards against a second unbind, which would otherwise reach the cleared views and
        // listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareInfoRl = null;
        target.stepAndAverLL = null;
        target.distanceAndKcalLL = null;
        target.userAvatarImg = null;
        target.averOrStep = null;
        target.userName = null;
        target.userId = null;
        target.shareDateTv = null;
        target.averageStepsTv = null;
        target.totalStepTv = null;
        target.averPaceTv = null;
        target.totalDistanceTv = null;
        target.totalBurnedTv = null;
        target.distanceTv = null;
        target.burnedKcalTv = null;
        target.QRCode = null;
        target.distanceUnitTv = null;

        // The listeners capture the constructor's target parameter, so removing them, and not just
        // nulling this.target, is what stops the views from keeping the activity reachable.
        shareBtnView.setOnClickListener(null);
        shareBtnView = null;
        shareBackImgView.setOnClickListener(null);
        shareBackImgView = null;
    }
}
