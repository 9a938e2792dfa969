/*
 * Binds the OTA activity's views. The two-argument constructor looks up each required view under
 * the source view and stores it in the activity's fields. It keeps the update button so that a
 * debounced click listener can forward clicks to the activity's onClick. unbind nulls those fields
 * and removes the listener. The one-argument constructor uses the window's decor view as the
 * source, so the activity's layout must already be set when it runs.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.view.OtaProgressView;

public class DeviceOtaActivity_ViewBinding implements Unbinder {
  private DeviceOtaActivity target;

  private View startBtnView;

  public DeviceOtaActivity_ViewBinding(DeviceOtaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceOtaActivity_ViewBinding(final DeviceOtaActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.device_ota_update_btn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.device_ota_update_btn, "field 'startBtn'", Button.class);
    // The button view is kept separately because unbind must still reach it after the target's
    // startBtn field has been nulled.
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.otaProgressView = Utils.findRequiredViewAsType(source, R.id.device_ota_progress, "field 'otaProgressView'", OtaProgressView.class);
    target.otaStatesImg = Utils.findRequiredViewAsType(source, R.id.device_ota_states_img, "field 'otaStatesImg'", ImageView.class);
    target.otaDesTv = Utils.findRequiredViewAsType(source, R.id.device_ota_des_tv, "field 'otaDesTv'", TextView.class);
    target.otaTipsTv = Utils.findRequiredViewAsType(source, R.id.device_ota_tips_tv, "field 'otaTipsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceOtaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail with IllegalStateException instead of
    // silently nulling fields again.
    this.target = null;

    target.titleBar = null;
    target.startBtn = null;
    target.otaProgressView = null;
    target.otaStatesImg = null;
    target.otaDesTv = null;
    target.otaTipsTv = null;

    startBtnView.setOnClickListener(null);
    startBtnView = null;
  }
}
