/*
 * Binds SportHistoryActivity's title and three image fields to views found under a root view and
 * sends clicks on four views to its single onClick. Three clicked views are looked up once and
 * used both as a field and as a click source, while the back view only gets a listener. unbind
 * clears the fields and listeners and throws if it is called again.
 */
package com.lanremex.dasfit.function.sport;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.ys.module.view.MarqueeTextView;

public class SportHistoryActivity_ViewBinding implements Unbinder {
    private SportHistoryActivity target;
    /**
     * One field per clicked view (toggle, calendar, share, back), kept only so unbind can remove
     * each listener.
     */
    private View view7f0902d7;
    private View view7f0902d3;
    private View view7f0902d5;
    private View view7f0902d2;

    public SportHistoryActivity_ViewBinding(SportHistoryActivity target) {
        // The lookups search the window decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SportHistoryActivity_ViewBinding(final SportHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.health_history_title_tv, "field 'titleTv'", MarqueeTextView.class);
        // The toggle view is looked up once, then castView checks that it is an ImageView,
        // throwing if it is not, before storing it in the field.
        view = Utils.findRequiredView(source, R.id.health_history_toggle_img, "field 'historyToggleImg' and method 'onClick'");
        target.historyToggleImg = Utils.castView(view, R.id.health_history_toggle_img, "field 'historyToggleImg'", ImageView.class);
        view7f0902d7 = view;
        // The debouncing listener drops a click that follows closely on a handled one, which keeps
        // a double tap from reopening the popup or starting the share screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.health_history_calendar_img, "field 'calendarImg' and method 'onClick'");
        target.calendarImg = Utils.castView(view, R.id.health_history_calendar_img, "field 'calendarImg'", ImageView.class);
        view7f0902d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.health_history_measure_img, "field 'shareImg' and method 'onClick'");
        target.shareImg = Utils.castView(view, R.id.health_history_measure_img, "field 'shareImg'", ImageView.class);
        view7f0902d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back view has no field on the activity; onClick finishes the activity when it is
        // tapped.
        view = Utils.findRequiredView(source, R.id.health_history_back_img, "method 'onClick'");
        view7f0902d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SportHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here makes a repeated unbind fail at the null check instead of clearing
        // again.
        this.target = null;

        target.titleTv = null;
        target.historyToggleImg = null;
        target.calendarImg = null;
        target.shareImg = null;

        // Removing the listeners drops their references to the activity held through its views.
        view7f0902d7.setOnClickListener(null);
        view7f0902d7 = null;
        view7f0902d3.setOnClickListener(null);
        view7f0902d3 = null;
        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
        view7f0902d2.setOnClickListener(null);
        view7f0902d2 = null;
    }
}
