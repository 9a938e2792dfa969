/*
 * Connects AlarmActivity's layout to its fields and its click handler. The constructor looks up
 * the title bar, the swipe list and the add button, and unbind releases them once the activity no
 * longer needs its views.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AlarmActivity_ViewBinding implements Unbinder {
    private AlarmActivity target;

    /**
     * Kept only so that unbind can detach the add button's click listener.
     */
    private View view7f090077;

    public AlarmActivity_ViewBinding(AlarmActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public AlarmActivity_ViewBinding(final AlarmActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.alarm_recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.alarm_add_img, "method 'onClick'");
        view7f090077 = view;
        // The debouncing listener passes a click on to onClick and drops further clicks that
        // arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AlarmActivity target = this.target;
        // A second call to unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;

        view7f090077.setOnClickListener(null);
        view7f090077 = null;
    }
}
