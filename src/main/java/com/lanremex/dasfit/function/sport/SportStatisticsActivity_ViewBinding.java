/*
 * Attaches the views of the sport statistics screen to the activity's fields and later detaches
 * them. Both constructors end in the two-argument form, which looks up each id under a root view
 * and casts it to the field's declared type. The one-argument form uses the activity's window
 * decor view as that root. unbind hands every field back as null and also drops its own activity
 * reference, so each binding can be released only once. Views are only read here; any text or
 * listeners are set by the activity after binding.
 */
package com.lanremex.dasfit.function.sport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

/**
 * Keeps the activity between binding and unbind so unbind knows whose fields to clear.
 */
public class SportStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; the null is what the repeat-call check in
     * unbind tests.
     */
    private SportStatisticsActivity target;

    /**
     * Searches the whole window, so it can only succeed after the activity's layout has been
     * placed in the decor view; before that the first required lookup fails.
     */
    public SportStatisticsActivity_ViewBinding(SportStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is missing under source or the view is not of the given
     * class, the library throws, naming the field from the quoted description. Fields after the
     * failing one stay unset.
     */
    public SportStatisticsActivity_ViewBinding(SportStatisticsActivity target, View source) {
        this.target = target;

        // The title bar is checked against the app's own TitleBar class rather than a platform
        // widget, so a layout using a plain view under this id fails here.
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
        target.dateTitleTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_date_title_tv, "field 'dateTitleTv'", TextView.class);
        target.totalRunTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_run_tv, "field 'totalRunTv'", TextView.class);
        target.averPaceTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_aver_pace_tv, "field 'averPaceTv'", TextView.class);
        target.totalDurationTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_duration_tv, "field 'totalDurationTv'", TextView.class);
        target.totalBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_burned_tv, "field 'totalBurnedTv'", TextView.class);
        target.farthestDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_farthest_date_tv, "field 'farthestDateTv'", TextView.class);
        target.farthestDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_farthest_distance_tv, "field 'farthestDistanceTv'", TextView.class);
        target.longestDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_longest_date_tv, "field 'longestDateTv'", TextView.class);
        target.longestTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_longest_tv, "field 'longestTv'", TextView.class);
        target.fastestDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_fastest_date_tv, "field 'fastestDateTv'", TextView.class);
        target.fastestTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_fastest_tv, "field 'fastestTv'", TextView.class);
        target.fastestPaceDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_fastest_pace_date_tv, "field 'fastestPaceDateTv'", TextView.class);
        target.fastestPaceTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_fastest_pace_tv, "field 'fastestPaceTv'", TextView.class);
        target.fiveKmDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_5km_date_tv, "field 'fiveKmDateTv'", TextView.class);
        target.fiveKmFastestTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_5km_fastest_tv, "field 'fiveKmFastestTv'", TextView.class);
        target.tenKmDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_10km_date_tv, "field 'tenKmDateTv'", TextView.class);
        target.tenKmFastestTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_10km_fastest_tv, "field 'tenKmFastestTv'", TextView.class);
        target.halfKmDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_21km_date_tv, "field 'halfKmDateTv'", TextView.class);
        target.halfKmFastestTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_21km_fastest_tv, "field 'halfKmFastestTv'", TextView.class);
        target.fullKmDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_42km_date_tv, "field 'fullKmDateTv'", TextView.class);
        target.fullKmFastestTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_42km_fastest_tv, "field 'fullKmFastestTv'", TextView.class);
        target.totalRunTimesTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_run_times_tv, "field 'totalRunTimesTv'", TextView.class);
        // The radio group and view pager are bound as their exact widget classes, so changing
        // either element's type in the layout needs the matching field type on the activity.
        target.indicatorRg = Utils.findRequiredViewAsType(source, R.id.sport_statistics_indicator_rg, "field 'indicatorRg'", RadioGroup.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.sport_statistics_vp, "field 'viewPager'", ViewPager.class);
        target.bestLl = Utils.findRequiredViewAsType(source, R.id.sport_statistics_best_ll, "field 'bestLl'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sport_statistics_scroll_view, "field 'scrollView'", ScrollView.class);
    }

    /**
     * Detaches the views from the activity so it stops referencing them; call it at most once per
     * binding.
     */
    @Override
    public void unbind() {
        // Copies the reference to a local first, so the field can be cleared before the activity's
        // view fields are reset.
        SportStatisticsActivity target = this.target;
        // A second call finds the field already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view field goes back to null in the same order it was bound, leaving the activity
        // without references to the inflated views.
        target.tbTitle = null;
        target.dateTitleTv = null;
        target.totalRunTv = null;
        target.averPaceTv = null;
        target.totalDurationTv = null;
        target.totalBurnedTv = null;
        target.farthestDateTv = null;
        target.farthestDistanceTv = null;
        target.longestDateTv = null;
        target.longestTv = null;
        target.fastestDateTv = null;
        target.fastestTv = null;
        target.fastestPaceDateTv = null;
        target.fastestPaceTv = null;
        target.fiveKmDateTv = null;
        target.fiveKmFastestTv = null;
        target.tenKmDateTv = null;
        target.tenKmFastestTv = null;
        target.halfKmDateTv = null;
        target.halfKmFastestTv = null;
        target.fullKmDateTv = null;
        target.fullKmFastestTv = null;
        target.totalRunTimesTv = null;
        target.indicatorRg = null;
        target.viewPager = null;
        target.bestLl = null;
        target.scrollView = null;
    }
}
