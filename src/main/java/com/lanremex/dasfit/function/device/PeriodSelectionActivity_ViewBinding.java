/*
 * Connects PeriodSelectionActivity's annotated fields and its click handler to the views in its
 * layout, and later disconnects them. The one-argument constructor uses the activity's window
 * decor view as the root. The two-argument constructor looks up each required id, assigns the
 * fields, and routes clicks on the start and end time rows to target.onClick. unbind clears the
 * fields and listeners and may only run once.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class PeriodSelectionActivity_ViewBinding implements Unbinder {
    private PeriodSelectionActivity target;

    /**
     * These hold the two time rows so that unbind can remove their click listeners.
     */
    private View view7f0907af;
    private View view7f090201;

    public PeriodSelectionActivity_ViewBinding(PeriodSelectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PeriodSelectionActivity_ViewBinding(final PeriodSelectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the id and casts the view, and the quoted text names the
        // field in the error raised when the view is missing or of another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.dndRaiseSwitchRl = Utils.findRequiredViewAsType(source, R.id.dnd_raise_switch_rl, "field 'dndRaiseSwitchRl'", RelativeLayout.class);
        target.v_1 = Utils.findRequiredView(source, R.id.v_1, "field 'v_1'");
        target.dndRaiseSwitchCb = Utils.findRequiredViewAsType(source, R.id.dnd_raise_switch_cb, "field 'dndRaiseSwitchCb'", CheckBox.class);
        target.startTimeText = Utils.findRequiredViewAsType(source, R.id.start_time_text, "field 'startTimeText'", TextView.class);
        target.endTimeText = Utils.findRequiredViewAsType(source, R.id.end_time_text, "field 'endTimeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start_time_ll, "method 'onClick'");
        view7f0907af = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
        // double tap opens the dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time_ll, "method 'onClick'");
        view7f090201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * target is nulled before anything else, so a second call throws. After that, every field and
     * listener is cleared so no view keeps a reference to the activity.
     */
    @Override
    public void unbind() {
        PeriodSelectionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.dndRaiseSwitchRl = null;
        target.v_1 = null;
        target.dndRaiseSwitchCb = null;
        target.startTimeText = null;
        target.endTimeText = null;

        view7f0907af.setOnClickListener(null);
        view7f0907af = null;
        view7f090201.setOnClickListener(null);
        view7f090201 = null;
    }
}
