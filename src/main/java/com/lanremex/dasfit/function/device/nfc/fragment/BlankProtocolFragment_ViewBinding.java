/*
 * Attaches debounced click listeners from the agree and description views to the fragment's
 * onClick. Both views are kept so unbind can detach them again.
 */
package com.lanremex.dasfit.function.device.nfc.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class BlankProtocolFragment_ViewBinding implements Unbinder {
    private BlankProtocolFragment target;

    private View agreeView;

    private View descriptionView;

    public BlankProtocolFragment_ViewBinding(final BlankProtocolFragment target, View source) {
        this.target = target;

        View view;
        // The required lookup fails with this description when the id is missing from the inflated
        // layout.
        view = Utils.findRequiredView(source, R.id.blank_protocol_agree_tv, "method 'onClick'");
        agreeView = view;
        // Each listener captures target, which is why unbind has to clear them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.blank_protocol_description_tv, "method 'onClick'");
        descriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a second unbind; target is nulled before the views are touched, so a
        // repeat call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // After this the views hold no reference to the fragment through their listeners.
        agreeView.setOnClickListener(null);
        agreeView = null;
        descriptionView.setOnClickListener(null);
        descriptionView = null;
    }
}
