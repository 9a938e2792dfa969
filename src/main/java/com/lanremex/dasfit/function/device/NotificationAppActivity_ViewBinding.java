/*
 * Binds NotificationAppActivity's title bar, view pager and tab segment to their layout ids, with
 * no click listeners. The constructor fills the three fields from the given root view, and unbind,
 * allowed once, sets them back to null.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class NotificationAppActivity_ViewBinding implements Unbinder {
    private NotificationAppActivity target;

    public NotificationAppActivity_ViewBinding(NotificationAppActivity target) {
        // The decor view is the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public NotificationAppActivity_ViewBinding(NotificationAppActivity target, View source) {
        this.target = target;

        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.notification_app_vp, "field 'mViewPager'", ViewPager.class);
        target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.notification_app_tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    }

    @Override
    public void unbind() {
        NotificationAppActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.mViewPager = null;
        target.mTabSegment = null;
    }
}
