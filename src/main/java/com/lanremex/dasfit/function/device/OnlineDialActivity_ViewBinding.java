/*
 * Binds the online dial screen's five required views from a root view into the activity's fields,
 * and clears them again on unbind. All lookups happen in the constructor, so a layout that lacks
 * any of the five ids fails at bind time rather than later. unbind may then be called once only.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

/**
 * 在线表盘
 */
public class OnlineDialActivity_ViewBinding implements Unbinder {
    private OnlineDialActivity target;

    public OnlineDialActivity_ViewBinding(OnlineDialActivity target) {
        // The one-argument form uses the window's decor view as the lookup root, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OnlineDialActivity_ViewBinding(OnlineDialActivity target, View source) {
        this.target = target;

        target.titleLl = Utils.findRequiredViewAsType(source, R.id.online_dial_title, "field 'titleLl'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.online_dial_recycler, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.online_dial_refresh_view, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.online_dial_empty_view, "field 'emptyView'", QMUIEmptyView.class);

    }

    @Override
    public void unbind() {
        OnlineDialActivity target = this.target;
        // A second unbind throws, because target was already set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLl = null;
        target.titleBar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyView = null;
    }
}
