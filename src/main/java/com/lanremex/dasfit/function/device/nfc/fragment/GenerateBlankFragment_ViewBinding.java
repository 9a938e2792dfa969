/*
 * Fills the fragment's image field from the inflated layout and clears it again on unbind.
 */
package com.lanremex.dasfit.function.device.nfc.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class GenerateBlankFragment_ViewBinding implements Unbinder {
    private GenerateBlankFragment target;

    public GenerateBlankFragment_ViewBinding(GenerateBlankFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view found is not an ImageView.
        target.generateImg = Utils.findRequiredViewAsType(source, R.id.generate_blank_img, "field 'generateImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the member is nulled, so the image field can still be cleared
        // below.
        GenerateBlankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.generateImg = null;
    }
}
