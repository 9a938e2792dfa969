/*
 * Binds NfcDescriptionActivity's title bar and three image views by resource id and clears them
 * again on unbind; no listeners are attached. Each lookup throws IllegalStateException if its id
 * is missing or the view has the wrong class, and unbind may be called only once.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class NfcDescriptionActivity_ViewBinding implements Unbinder {
    private NfcDescriptionActivity target;

    /**
     * Searches the window's decor view, so it works only after the activity's content view has
     * been set.
     */
    public NfcDescriptionActivity_ViewBinding(NfcDescriptionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NfcDescriptionActivity_ViewBinding(NfcDescriptionActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.nfc_description_img1, "field 'img1'", ImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.nfc_description_img2, "field 'img2'", ImageView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.nfc_description_img3, "field 'img3'", ImageView.class);
    }

    @Override
    public void unbind() {
        NfcDescriptionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw at the check above.
        this.target = null;

        target.titleBar = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
    }
}
