/*
 * Binds a device screen fragment's views from its inflated root and routes taps on eight views to
 * its onClick. The constructor fills six typed fields by id. For each tappable view it then looks
 * the view up, stores it in a private field and installs a debouncing listener; two of those views
 * are also cast into fields on the fragment. unbind reverses all of this in one call: it nulls the
 * fragment fields, detaches every listener and then lets the base binding clear its own state.
 */
package com.lanremex.dasfit.function.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseStatusBarFragment_ViewBinding;

public class DeviceFragment_ViewBinding extends BaseStatusBarFragment_ViewBinding {
  /**
   * Fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private DeviceFragment target;

  /**
   * These are kept only so unbind can remove the listeners. The click-only views, such as
   * notification or update, have no fragment field to reach them through.
   */
  private View bindTvView;
  private View alarmRlView;
  private View notificationRlView;
  private View healthSettingRlView;
  private View unbindTvView;
  private View cameraRlView;
  private View phoneBookRlView;
  private View updateRlView;

  /**
   * super runs first so the base binding handles its own views before these lookups. Each required
   * lookup throws an exception naming the field or method description when the id is absent from
   * source.
   */
  public DeviceFragment_ViewBinding(DeviceFragment target, View source) {
    super(target, source);

    this.target = target;

    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_device_name_tv, "field 'deviceNameTv'", TextView.class);
    target.batteryImg = Utils.findRequiredViewAsType(source, R.id.fragment_device_battery_img, "field 'batteryImg'", ImageView.class);
    target.functionRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_device_function_recycler, "field 'functionRecycler'", RecyclerView.class);
    target.deviceInfoImg = Utils.findRequiredViewAsType(source, R.id.fragment_device_info_img, "field 'deviceInfoImg'", ImageView.class);
    target.bindInfoLl = Utils.findRequiredViewAsType(source, R.id.device_bind_info_ll, "field 'bindInfoLl'", LinearLayout.class);
    target.deviceMacTv = Utils.findRequiredViewAsType(source, R.id.fragment_device_mac_tv, "field 'deviceMacTv'", TextView.class);
    // One holder is reused for each tappable view: find it, optionally cast it into a fragment
    // field, remember it, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_device_bind_tv, "field 'bindTv' and method 'onClick'");
    target.bindTv = Utils.castView(view, R.id.fragment_device_bind_tv, "field 'bindTv'", TextView.class);
    bindTvView = view;
    // Debouncing drops rapid repeat taps. Every tappable view here calls the same target.onClick,
    // which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_device_alarm_rl, "field 'alarmRl' and method 'onClick'");
    target.alarmRl = Utils.castView(view, R.id.fragment_device_alarm_rl, "field 'alarmRl'", RelativeLayout.class);
    alarmRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views are click-only. No fragment field is assigned, so the private View
    // field is the only reference the binding keeps.
    view = Utils.findRequiredView(source, R.id.fragment_device_notification_rl, "method 'onClick'");
    notificationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_device_health_setting_rl, "method 'onClick'");
    healthSettingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_device_unbind_tv, "method 'onClick'");
    unbindTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_device_camera_rl, "method 'onClick'");
    cameraRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_device_phone_book_rl, "method 'onClick'");
    phoneBookRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_device_update_rl, "method 'onClick'");
    updateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before any cleanup, so a repeated call
    // fails fast with IllegalStateException.
    DeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceNameTv = null;
    target.batteryImg = null;
    target.functionRecycler = null;
    target.deviceInfoImg = null;
    target.bindInfoLl = null;
    target.deviceMacTv = null;
    target.bindTv = null;
    target.alarmRl = null;

    // Listeners are removed before the references are dropped. The anonymous listeners capture
    // target, so leaving them on the views would keep the fragment reachable.
    bindTvView.setOnClickListener(null);
    bindTvView = null;
    alarmRlView.setOnClickListener(null);
    alarmRlView = null;
    notificationRlView.setOnClickListener(null);
    notificationRlView = null;
    healthSettingRlView.setOnClickListener(null);
    healthSettingRlView = null;
    unbindTvView.setOnClickListener(null);
    unbindTvView = null;
    cameraRlView.setOnClickListener(null);
    cameraRlView = null;
    phoneBookRlView.setOnClickListener(null);
    phoneBookRlView = null;
    updateRlView.setOnClickListener(null);
    updateRlView = null;

    // Base cleanup runs last, after this subclass has released everything it set.
    super.unbind();
  }
}
