/*
 * Assigns PowerSavingActivity's title bar and switch from its layout, using the window decor view
 * as the root when none is given. unbind nulls both fields and throws if the bindings were already
 * cleared.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class PowerSavingActivity_ViewBinding implements Unbinder {
    private PowerSavingActivity target;

    public PowerSavingActivity_ViewBinding(PowerSavingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PowerSavingActivity_ViewBinding(PowerSavingActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or the view has
        // a different type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.switchCb = Utils.findRequiredViewAsType(source, R.id.power_saving_switch_cb, "field 'switchCb'", CheckBox.class);
    }

    @Override
    public void unbind() {
        PowerSavingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.switchCb = null;
    }
}
