/*
 * Connects HistoryOfStepActivity's annotated fields and its click method to views in the layout.
 * The constructor looks up each id in the source view, which defaults to the window's decor view,
 * casts the view to the field's type and assigns it. The three clickable views also get a listener
 * that forwards to target.click, and their references are kept so unbind can detach them. unbind
 * nulls the fields and listeners and may run only once.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.view.calendar.MyCalendarView;
import com.ys.module.view.ListViewForScrollView;

public class HistoryOfStepActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private HistoryOfStepActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View rightDataIvView;
    private View tvDateView;
    private View leftDataIvView;

    public HistoryOfStepActivity_ViewBinding(HistoryOfStepActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public HistoryOfStepActivity_ViewBinding(HistoryOfStepActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // so every bound view must exist.
        view = Utils.findRequiredView(source, R.id.right_data_iv, "field 'right_data_iv' and method 'click'");
        target.right_data_iv = Utils.castView(view, R.id.right_data_iv, "field 'right_data_iv'", ImageView.class);
        rightDataIvView = view;
        // The debouncing listener drops a click that arrives right after another accepted one,
        // then passes the view to click, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.show_date_time_tv, "field 'tvDate' and method 'click'");
        target.tvDate = Utils.castView(view, R.id.show_date_time_tv, "field 'tvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.stepListView = Utils.findRequiredViewAsType(source, R.id.history_step_list_view, "field 'stepListView'", ListViewForScrollView.class);
        target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.day_distance_tv, "field 'tvTotalDistance'", TextView.class);
        target.tvTotalCalorie = Utils.findRequiredViewAsType(source, R.id.day_calorie_tv, "field 'tvTotalCalorie'", TextView.class);
        target.stepBarChart = Utils.findRequiredViewAsType(source, R.id.history_step_day_bar_chart, "field 'stepBarChart'", BarChart.class);
        target.totalStepTv = Utils.findRequiredViewAsType(source, R.id.history_step_total_step_tv, "field 'totalStepTv'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.step_calendar_view, "field 'mCalendarView'", MyCalendarView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.history_step_scroll_view, "field 'scrollView'", ScrollView.class);
        // left_data_iv has no field, only the click handler, so it is looked up without a cast.
        view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'click'");
        leftDataIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HistoryOfStepActivity target = this.target;
        // A second call throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.right_data_iv = null;
        target.tb_title = null;
        target.tvDate = null;
        target.stepListView = null;
        target.tvTotalDistance = null;
        target.tvTotalCalorie = null;
        target.stepBarChart = null;
        target.totalStepTv = null;
        target.mCalendarView = null;
        target.scrollView = null;

        // Removing the listeners drops the anonymous listeners' references to target.
        rightDataIvView.setOnClickListener(null);
        rightDataIvView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        leftDataIvView.setOnClickListener(null);
        leftDataIvView = null;
    }
}
