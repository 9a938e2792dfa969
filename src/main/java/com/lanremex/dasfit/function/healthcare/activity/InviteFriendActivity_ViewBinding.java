/*
 * Connects InviteFriendActivity to its layout. The constructor looks up the title bar and the two
 * click rows, and each row forwards its clicks to target.onClick through a debouncing listener;
 * unbind undoes all of it.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class InviteFriendActivity_ViewBinding implements Unbinder {
    private InviteFriendActivity target;

    private View view7f0903b8;

    private View view7f0903b7;

    @UiThread
    public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
        // The one-argument form searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteFriendActivity_ViewBinding(InviteFriendActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when the id is missing from the layout, so a mismatched
        // layout fails here and not at first use.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.invite_friend_scan_code_rl, "method 'onClick'");
        // The row view is kept so that unbind can detach its listener.
        view7f0903b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_friend_account_follow_rl, "method 'onClick'");
        view7f0903b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteFriendActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws here. The click listeners
        // are removed so the rows no longer refer to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;

        view7f0903b8.setOnClickListener(null);
        view7f0903b8 = null;
        view7f0903b7.setOnClickListener(null);
        view7f0903b7 = null;
    }
}
