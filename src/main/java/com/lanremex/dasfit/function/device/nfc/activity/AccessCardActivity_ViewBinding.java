/*
 * Binds the tb_title view of an AccessCardActivity to its titleBar field and clears that field
 * again on unbind; the one-argument constructor searches the window's decor view.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class AccessCardActivity_ViewBinding implements Unbinder {
    private AccessCardActivity target;

    public AccessCardActivity_ViewBinding(AccessCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccessCardActivity_ViewBinding(AccessCardActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        AccessCardActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
    }
}
