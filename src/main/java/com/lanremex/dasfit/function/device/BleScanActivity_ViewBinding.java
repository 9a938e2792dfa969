/*
 * Fills BleScanActivity's view fields by looking up each id under a root view and sends refresh
 * clicks to its onClick. unbind nulls every field and detaches the click listener.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class BleScanActivity_ViewBinding implements Unbinder {
    private BleScanActivity target;

    /**
     * Keeps the refresh view so unbind can remove its click listener.
     */
    private View view7f0900ca;

    @UiThread
    public BleScanActivity_ViewBinding(BleScanActivity target) {
        // Uses the activity's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BleScanActivity_ViewBinding(final BleScanActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type; the text names the field in
        // the error message.
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.ble_search_title, "field 'titleLl'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.resultList = Utils.findRequiredViewAsType(source, R.id.ble_search_result_list, "field 'resultList'", ListView.class);
        target.resultTv = Utils.findRequiredViewAsType(source, R.id.ble_search_result_tv, "field 'resultTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ble_search_refresh_tv, "field 'refreshTv' and method 'onClick'");
        target.refreshTv = Utils.castView(view, R.id.ble_search_refresh_tv, "field 'refreshTv'", TextView.class);
        view7f0900ca = view;
        // A DebouncingOnClickListener ignores extra clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.searchBgImg = Utils.findRequiredViewAsType(source, R.id.ble_scan_search_bg_img, "field 'searchBgImg'", ImageView.class);
        target.resultImg1 = Utils.findRequiredViewAsType(source, R.id.ble_scan_result_img1, "field 'resultImg1'", ImageView.class);
        target.resultImg2 = Utils.findRequiredViewAsType(source, R.id.ble_scan_result_img2, "field 'resultImg2'", ImageView.class);
        target.resultImg3 = Utils.findRequiredViewAsType(source, R.id.ble_scan_result_img3, "field 'resultImg3'", ImageView.class);
        target.scanQrCodeLl = Utils.findRequiredViewAsType(source, R.id.ble_scan_qrcode_ll, "field 'scanQrCodeLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BleScanActivity target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLl = null;
        target.titleBar = null;
        target.resultList = null;
        target.resultTv = null;
        target.refreshTv = null;
        target.searchBgImg = null;
        target.resultImg1 = null;
        target.resultImg2 = null;
        target.resultImg3 = null;
        target.scanQrCodeLl = null;

        // Removing the listener stops it from holding the activity after unbinding.
        view7f0900ca.setOnClickListener(null);
        view7f0900ca = null;
    }
}
