/*
 * Wires the fragment's agree and FAQ views to its onClick and undoes that in unbind. The two view
 * fields exist only so unbind can reach the views again.
 */
package com.lanremex.dasfit.function.device.nfc.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class AccessCardProtocolFragment_ViewBinding implements Unbinder {
    private AccessCardProtocolFragment target;

    private View agreeView;

    private View faqView;

    public AccessCardProtocolFragment_ViewBinding(final AccessCardProtocolFragment target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the layout lacks the id, so a missing view fails at bind
        // time rather than on the first tap.
        view = Utils.findRequiredView(source, R.id.access_card_protocol_agree_tv, "method 'onClick'");
        agreeView = view;
        // Debounced, so a rapid second tap is dropped instead of calling onClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.access_card_protocol_faq_tv, "method 'onClick'");
        faqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null from the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listener classes.
        agreeView.setOnClickListener(null);
        agreeView = null;
        faqView.setOnClickListener(null);
        faqView = null;
    }
}
