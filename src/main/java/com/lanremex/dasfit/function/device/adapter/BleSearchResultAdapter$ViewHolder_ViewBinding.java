/*
 * Binds the three views of one Bluetooth search result row into BleSearchResultAdapter.ViewHolder,
 * and clears them again on unbind. The constructor fails if any id is missing or points to the
 * wrong view type. unbind may run only once: a second call throws IllegalStateException because
 * target is already null.
 */
package com.lanremex.dasfit.function.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;

public class BleSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BleSearchResultAdapter.ViewHolder target;

    public BleSearchResultAdapter$ViewHolder_ViewBinding(BleSearchResultAdapter.ViewHolder target, View source) {
        this.target = target;

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_ble_search_name_tv, "field 'nameTv'", TextView.class);
        target.macTv = Utils.findRequiredViewAsType(source, R.id.item_ble_search_mac_tv, "field 'macTv'", TextView.class);
        target.deviceImg = Utils.findRequiredViewAsType(source, R.id.item_ble_search_device_img, "field 'deviceImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        BleSearchResultAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.macTv = null;
        target.deviceImg = null;
    }
}
