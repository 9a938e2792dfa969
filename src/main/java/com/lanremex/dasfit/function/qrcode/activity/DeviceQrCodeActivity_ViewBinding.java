/*
 * Connects DeviceQrCodeActivity to its layout: the constructor binds titleBar and gives each of
 * the five wallet rows a debouncing click listener that forwards to target.onClick, which picks
 * the code kind by view id. unbind detaches the rows and clears the bound field, and may run only
 * once.
 */
package com.lanremex.dasfit.function.qrcode.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class DeviceQrCodeActivity_ViewBinding implements Unbinder {
  private DeviceQrCodeActivity target;

  private View wechatRlView;
  private View zfbRlView;
  private View qqRlView;
  private View paypalRlView;
  private View otherRlView;

  public DeviceQrCodeActivity_ViewBinding(DeviceQrCodeActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceQrCodeActivity_ViewBinding(final DeviceQrCodeActivity target, View source) {
    this.target = target;

    // Each findRequired call throws when its id is missing or of the wrong type, so the layout
    // must define tb_title and all five row ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    // All rows share one handler, so a new row needs both a binding here and a matching case in
    // onClick.
    wechatRlView = Utils.findRequiredView(source, R.id.device_qr_code_wechat_rl, "method 'onClick'");
    wechatRlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    zfbRlView = Utils.findRequiredView(source, R.id.device_qr_code_zfb_rl, "method 'onClick'");
    zfbRlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    qqRlView = Utils.findRequiredView(source, R.id.device_qr_code_qq_rl, "method 'onClick'");
    qqRlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    paypalRlView = Utils.findRequiredView(source, R.id.device_qr_code_paypal_rl, "method 'onClick'");
    paypalRlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    otherRlView = Utils.findRequiredView(source, R.id.device_qr_code_other_rl, "method 'onClick'");
    otherRlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceQrCodeActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    // Each listener is removed before its reference is dropped, so taps on the rows no longer
    // reach the activity.
    wechatRlView.setOnClickListener(null);
    wechatRlView = null;
    zfbRlView.setOnClickListener(null);
    zfbRlView = null;
    qqRlView.setOnClickListener(null);
    qqRlView = null;
    paypalRlView.setOnClickListener(null);
    paypalRlView = null;
    otherRlView.setOnClickListener(null);
    otherRlView = null;
  }
}
