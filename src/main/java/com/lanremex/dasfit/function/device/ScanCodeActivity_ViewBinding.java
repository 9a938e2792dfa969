/*
 * Finds ScanCodeActivity's title row, title bar and scan view in its layout and assigns them to
 * its fields, using the window decor view as the root when none is given. unbind nulls the three
 * fields and throws if it is called a second time.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.view.ScanCodeView;

public class ScanCodeActivity_ViewBinding implements Unbinder {
    private ScanCodeActivity target;

    public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanCodeActivity_ViewBinding(ScanCodeActivity target, View source) {
        this.target = target;

        // The title row must be a LinearLayout, because init sets LinearLayout.LayoutParams on it.
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.scan_code_title, "field 'titleLl'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.scanCodeView = Utils.findRequiredViewAsType(source, R.id.scan_code_scan_view, "field 'scanCodeView'", ScanCodeView.class);
    }

    @Override
    public void unbind() {
        ScanCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleLl = null;
        target.titleBar = null;
        target.scanCodeView = null;
    }
}
