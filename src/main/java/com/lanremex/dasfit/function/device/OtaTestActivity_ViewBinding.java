/*
 * Binds the two status text views and routes clicks on the init, HCPU and start buttons to the
 * activity's single onClick. It keeps each button so unbind can detach its listener. All lookups
 * are required, so a missing id fails at construction. unbind clears the fields and listeners and
 * may run once only.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class OtaTestActivity_ViewBinding implements Unbinder {
    private OtaTestActivity target;

    private View selectInitBtnView;
    private View selectHcpuBtnView;
    private View selectStartBtnView;

    public OtaTestActivity_ViewBinding(OtaTestActivity target) {
        // Lookups use the window's decor view, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public OtaTestActivity_ViewBinding(OtaTestActivity target, View source) {
        this.target = target;

        target.statesTv = Utils.findRequiredViewAsType(source, R.id.ota_test_states_tv, "field 'statesTv'", TextView.class);
        target.speedTv = Utils.findRequiredViewAsType(source, R.id.ota_test_speed_tv, "field 'speedTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ota_test_select_init_btn, "method 'onClick'");
        selectInitBtnView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. The shared onClick receives
        // the view so it can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ota_test_select_hcpu_btn, "method 'onClick'");
        selectHcpuBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ota_test_select_start_btn, "method 'onClick'");
        selectStartBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        OtaTestActivity target = this.target;
        // Throws on a second call, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statesTv = null;
        target.speedTv = null;

        // Removing the listeners drops the anonymous classes' hold on the activity after unbind.
        selectInitBtnView.setOnClickListener(null);
        selectInitBtnView = null;
        selectHcpuBtnView.setOnClickListener(null);
        selectHcpuBtnView = null;
        selectStartBtnView.setOnClickListener(null);
        selectStartBtnView = null;
    }
}
