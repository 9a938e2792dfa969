/*
 * Connects MemberManagementActivity's title bar, its two lists and its two empty-state texts to
 * the layout, and sends clicks on the add row to target.onClick through a debouncing listener;
 * unbind reverses all of this.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class MemberManagementActivity_ViewBinding implements Unbinder {
    private MemberManagementActivity target;

    private View view7f0904c4;

    @UiThread
    public MemberManagementActivity_ViewBinding(MemberManagementActivity target) {
        // Without an explicit root, the lookups run against the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberManagementActivity_ViewBinding(MemberManagementActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view has another type, so a
        // layout mismatch shows up as soon as the activity is bound.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.pendingRecycler = Utils.findRequiredViewAsType(source, R.id.member_management_pending_recycler, "field 'pendingRecycler'", RecyclerView.class);
        target.memberRecycler = Utils.findRequiredViewAsType(source, R.id.member_management_member_recycler, "field 'memberRecycler'", RecyclerView.class);
        target.noPendingTv = Utils.findRequiredViewAsType(source, R.id.member_management_no_pending_tv, "field 'noPendingTv'", TextView.class);
        target.noMemberTv = Utils.findRequiredViewAsType(source, R.id.member_management_no_member_tv, "field 'noMemberTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.member_management_add_ll, "method 'onClick'");
        // Kept only so that unbind can detach the listener from this row.
        view7f0904c4 = view;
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
        MemberManagementActivity target = this.target;
        // target is cleared on the first unbind, so a second call fails here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity no longer holds these views, and the add
        // row's listener is removed so that view no longer holds the activity.
        target.titleBar = null;
        target.pendingRecycler = null;
        target.memberRecycler = null;
        target.noPendingTv = null;
        target.noMemberTv = null;

        view7f0904c4.setOnClickListener(null);
        view7f0904c4 = null;
    }
}
