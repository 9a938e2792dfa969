/*
 * Connects DeviceSettingActivity's view fields to views in the inflated layout and sends taps on
 * twelve rows to the activity's single click(View) handler, which must tell rows apart by the view
 * it receives. The constructor finds each view by id, casts it to the field's type and keeps the
 * clickable ones in private fields. unbind later clears the activity's fields, detaches each
 * listener and drops those references. The binding is one-shot: unbind runs once, and the bound
 * fields are null afterwards.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class DeviceSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; a null value marks the bindings as already
     * cleared.
     */
    private DeviceSettingActivity target;
    /**
     * Each of these twelve fields holds a row that got a click listener and is kept only so unbind
     * can remove that listener.
     */
    private View rlSettingWearingWayView;
    private View settingOtaRlView;
    private View rlSettingLanguageView;
    private View rlSettingRestoreFactoryView;
    private View deviceSettingQrCodeRlView;
    private View rlSettingSystemTimeView;
    private View rlRemoteControlView;
    private View rlMessageRemindView;
    private View rlHeartRateSwitchView;
    private View settingUnbindDeviceRlView;
    private View rlSleepMonitoringSwitchView;
    private View rlSedentaryRemindView;

    public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target) {
        // Uses the window's decor view as the search root, so the activity must have set its
        // content view before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceSettingActivity_ViewBinding(final DeviceSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        // A row that is both a field and a click target is looked up once and then cast, so the
        // field and the listener share the same view.
        view = Utils.findRequiredView(source, R.id.setting_unbind_device_rl, "field 'unbindDeviceSkinTv' and method 'click'");
        target.unbindDeviceSkinTv = Utils.castView(view, R.id.setting_unbind_device_rl, "field 'unbindDeviceSkinTv'", RelativeLayout.class);
        settingUnbindDeviceRlView = view;
        // DebouncingOnClickListener drops taps that arrive before the first one has been handled,
        // so a quick double tap reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every row calls the same handler, so click must branch on p0's id.
                target.click(p0);
            }
        });
        target.hrAutoMeasureSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_heart_rate_switch, "field 'hrAutoMeasureSkinIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_heart_rate_switch, "field 'hrAutoTest' and method 'click'");
        target.hrAutoTest = Utils.castView(view, R.id.rl_heart_rate_switch, "field 'hrAutoTest'", RelativeLayout.class);
        rlHeartRateSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_setting_qr_code_rl, "field 'qrCodeRl' and method 'click'");
        target.qrCodeRl = Utils.castView(view, R.id.device_setting_qr_code_rl, "field 'qrCodeRl'", RelativeLayout.class);
        deviceSettingQrCodeRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The checkboxes and icons bound as plain fields get no listener here; any handling of
        // them is left to the activity.
        target.powerSavingCb = Utils.findRequiredViewAsType(source, R.id.device_setting_power_saving_cb, "field 'powerSavingCb'", CheckBox.class);
        target.wearTypeSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_setting_wearing_way, "field 'wearTypeSkinIcon'", ImageView.class);
        target.languageSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_setting_language, "field 'languageSkinIcon'", ImageView.class);
        target.messageRemindSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_message_remind, "field 'messageRemindSkinIcon'", ImageView.class);
        target.remoteControlSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_remote_control, "field 'remoteControlSkinIcon'", ImageView.class);
        target.resetSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_setting_restore_factory, "field 'resetSkinIcon'", ImageView.class);
        target.syncSysTimeSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_setting_system_time, "field 'syncSysTimeSkinIcon'", ImageView.class);
        target.sleepMonitorkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_sleep_monitoring_switch, "field 'sleepMonitorkinIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_sleep_monitoring_switch, "field 'sleepSettingRl' and method 'click'");
        target.sleepSettingRl = Utils.castView(view, R.id.rl_sleep_monitoring_switch, "field 'sleepSettingRl'", RelativeLayout.class);
        rlSleepMonitoringSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sedentary_remind, "field 'sedentaryRemindRl' and method 'click'");
        target.sedentaryRemindRl = Utils.castView(view, R.id.rl_sedentary_remind, "field 'sedentaryRemindRl'", RelativeLayout.class);
        rlSedentaryRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.sedentaryRemindSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_sedentary_remind, "field 'sedentaryRemindSkinIcon'", ImageView.class);
        target.hourUnitRl = Utils.findRequiredViewAsType(source, R.id.rl_setting_hour_unit, "field 'hourUnitRl'", RelativeLayout.class);
        target.hourUnitCb = Utils.findRequiredViewAsType(source, R.id.cb_setting_hour_unit, "field 'hourUnitCb'", CheckBox.class);
        target.tv_setting_language2 = Utils.findRequiredViewAsType(source, R.id.tv_setting_language2, "field 'tv_setting_language2'", TextView.class);
        target.tv_setting_wearing_way2 = Utils.findRequiredViewAsType(source, R.id.tv_setting_wearing_way2, "field 'tv_setting_wearing_way2'", TextView.class);
        // These seven rows are bound only for clicks, with no activity field, so their references
        // live only in this binding.
        view = Utils.findRequiredView(source, R.id.rl_setting_wearing_way, "method 'click'");
        rlSettingWearingWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_ota_rl, "method 'click'");
        settingOtaRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_language, "method 'click'");
        rlSettingLanguageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_restore_factory, "method 'click'");
        rlSettingRestoreFactoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_system_time, "method 'click'");
        rlSettingSystemTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_remote_control, "method 'click'");
        rlRemoteControlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message_remind, "method 'click'");
        rlMessageRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceSettingActivity target = this.target;
        // A second unbind throws instead of failing on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above trips even if a later step throws.
        this.target = null;

        // Clears each field set in the constructor, so activity code running after unbind sees
        // null rather than detached views.
        target.tb_title = null;
        target.unbindDeviceSkinTv = null;
        target.hrAutoMeasureSkinIcon = null;
        target.hrAutoTest = null;
        target.qrCodeRl = null;
        target.powerSavingCb = null;
        target.wearTypeSkinIcon = null;
        target.languageSkinIcon = null;
        target.messageRemindSkinIcon = null;
        target.remoteControlSkinIcon = null;
        target.resetSkinIcon = null;
        target.syncSysTimeSkinIcon = null;
        target.sleepMonitorkinIcon = null;
        target.sleepSettingRl = null;
        target.sedentaryRemindRl = null;
        target.sedentaryRemindSkinIcon = null;
        target.hourUnitRl = null;
        target.hourUnitCb = null;
        target.tv_setting_language2 = null;
        target.tv_setting_wearing_way2 = null;

        // Removing the listeners drops each anonymous listener's captured reference to the
        // activity.
        rlSettingWearingWayView.setOnClickListener(null);
        rlSettingWearingWayView = null;
        settingOtaRlView.setOnClickListener(null);
        settingOtaRlView = null;
        rlSettingLanguageView.setOnClickListener(null);
        rlSettingLanguageView = null;
        rlSettingRestoreFactoryView.setOnClickListener(null);
        rlSettingRestoreFactoryView = null;
        deviceSettingQrCodeRlView.setOnClickListener(null);
        deviceSettingQrCodeRlView = null;
        rlSettingSystemTimeView.setOnClickListener(null);
        rlSettingSystemTimeView = null;
        rlRemoteControlView.setOnClickListener(null);
        rlRemoteControlView = null;
        rlMessageRemindView.setOnClickListener(null);
        rlMessageRemindView = null;
        rlHeartRateSwitchView.setOnClickListener(null);
        rlHeartRateSwitchView = null;
        settingUnbindDeviceRlView.setOnClickListener(null);
        settingUnbindDeviceRlView = null;
        rlSleepMonitoringSwitchView.setOnClickListener(null);
        rlSleepMonitoringSwitchView = null;
        rlSedentaryRemindView.setOnClickListener(null);
        rlSedentaryRemindView = null;
    }
}
