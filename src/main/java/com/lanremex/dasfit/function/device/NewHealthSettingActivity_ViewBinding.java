/*
 * Wires the views of the health-settings screen into fields of NewHealthSettingActivity and routes
 * clicks on thirteen of them to the activity's single onClick method. The constructor looks each
 * view up by resource id under one root view, fails at once if a view is absent or of the wrong
 * class, and keeps a private reference to every clickable view. unbind reverses this: it clears
 * the activity's fields, detaches each listener and drops the kept references, and it may run only
 * once per binding object. Because every listener calls the same onClick, the activity must tell
 * the sources apart by the clicked view's id.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class NewHealthSettingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the binding as already cleared,
     * which is what the check in unbind relies on.
     */
    private NewHealthSettingActivity target;

    /**
     * Each of these fields keeps one clickable view so unbind can remove its listener. Only three
     * of them, the sleep period, bright period and location name views, are also stored in the
     * activity's own fields; the rest are bound for clicks alone.
     */
    private View view2131297545;
    private View view2131297403;
    private View view2131297041;
    private View view2131297127;
    private View view2131297440;
    private View view2131297337;
    private View view2131297123;
    private View view2131297481;
    private View view2131297521;
    private View view2131297005;
    private View view2131297443;
    private View view2131297308;
    private View view2131297311;

    /**
     * Uses the window's decor view as the search root, so it must be called after the activity's
     * content view is set; before that none of the ids are found and the first lookup throws
     * IllegalStateException.
     */
    public NewHealthSettingActivity_ViewBinding(NewHealthSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it and calls back into it;
     * source may be any view whose subtree holds all the listed ids.
     */
    public NewHealthSettingActivity_ViewBinding(final NewHealthSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // is not of the given class, and the quoted text names the field in that message, so a
        // layout change that drops or retypes one of these views fails here rather than later as a
        // null field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.timeFormatSettingText = Utils.findRequiredViewAsType(source, R.id.time_format_setting_text, "field 'timeFormatSettingText'", TextView.class);
        target.disturbModePeriodTv = Utils.findRequiredViewAsType(source, R.id.disturb_mode_period_tv, "field 'disturbModePeriodTv'", TextView.class);
        target.settingTempSwitchCb = Utils.findRequiredViewAsType(source, R.id.health_setting_temp_switch_cb, "field 'settingTempSwitchCb'", CheckBox.class);
        target.powerSavingSwitchCb = Utils.findRequiredViewAsType(source, R.id.power_saving_switch_cb, "field 'powerSavingSwitchCb'", CheckBox.class);
        target.brightScreenTimeValues = Utils.findRequiredViewAsType(source, R.id.bright_screen_time_values_text, "field 'brightScreenTimeValues'", TextView.class);
        target.healthSettingHrSwitchCb = Utils.findRequiredViewAsType(source, R.id.health_setting_hr_switch_cb, "field 'healthSettingHrSwitchCb'", CheckBox.class);
        target.hrSwitchOpenLl = Utils.findRequiredViewAsType(source, R.id.hr_switch_open_ll, "field 'hrSwitchOpenLl'", LinearLayout.class);
        target.hrPeriodText = Utils.findRequiredViewAsType(source, R.id.hr_period_text, "field 'hrPeriodText'", TextView.class);
        target.hrIntervalText = Utils.findRequiredViewAsType(source, R.id.hr_interval_text, "field 'hrIntervalText'", TextView.class);
        target.sedentarySwitchCb = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_switch_cb, "field 'sedentarySwitchCb'", CheckBox.class);
        target.sedentarySwitchOpenLl = Utils.findRequiredViewAsType(source, R.id.sedentary_switch_open_ll, "field 'sedentarySwitchOpenLl'", LinearLayout.class);
        target.sedentaryPeriodText = Utils.findRequiredViewAsType(source, R.id.sedentary_period_text, "field 'sedentaryPeriodText'", TextView.class);
        target.sedentaryTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_time_tv, "field 'sedentaryTimeTv'", TextView.class);
        target.sedentaryCycleTv = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_cycle_tv, "field 'sedentaryCycleTv'", TextView.class);
        target.healthSettingSedentaryDndCb = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_dnd_cb, "field 'healthSettingSedentaryDndCb'", CheckBox.class);
        target.healthSettingSleepSwitchCb = Utils.findRequiredViewAsType(source, R.id.health_setting_sleep_switch_cb, "field 'healthSettingSleepSwitchCb'", CheckBox.class);
        // For views that are both a field and a click target, lookup and cast are split so the
        // untyped view can be kept for unbind and given a listener while the cast result goes to
        // the activity field; castView throws if the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.sleep_period_rl, "field 'sleepPeriodRl' and method 'onClick'");
        target.sleepPeriodRl = Utils.castView(view, R.id.sleep_period_rl, "field 'sleepPeriodRl'", RelativeLayout.class);
        view2131297545 = view;
        // DebouncingOnClickListener shares one enabled flag among all its instances and re-enables
        // it on the next main-thread turn, so a second click on this or any other bound view
        // within the same turn is dropped and onClick sees only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All thirteen listeners call the same method with the clicked view, so the
                // activity's onClick decides the action from v's id; a new clickable view needs a
                // matching case there.
                target.onClick(v);
            }
        });
        target.sleepPeriodTv = Utils.findRequiredViewAsType(source, R.id.sleep_period_text, "field 'sleepPeriodTv'", TextView.class);
        target.powerHandBrightSwitchCb = Utils.findRequiredViewAsType(source, R.id.power_hand_bright_switch_cb, "field 'powerHandBrightSwitchCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.bright_period_rl, "field 'brightPeriodRl' and method 'onClick'");
        target.brightPeriodRl = Utils.castView(view, R.id.bright_period_rl, "field 'brightPeriodRl'", RelativeLayout.class);
        view2131297403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.brightPeriodText = Utils.findRequiredViewAsType(source, R.id.bright_period_text, "field 'brightPeriodText'", TextView.class);
        target.drinkSwitchCb = Utils.findRequiredViewAsType(source, R.id.drink_switch_cb, "field 'drinkSwitchCb'", CheckBox.class);
        target.drinkSwitchOpenLl = Utils.findRequiredViewAsType(source, R.id.drink_switch_open_ll, "field 'drinkSwitchOpenLl'", LinearLayout.class);
        target.weatherInfoSwitchCb = Utils.findRequiredViewAsType(source, R.id.weather_info_switch_cb, "field 'weatherInfoSwitchCb'", CheckBox.class);
        // locationNameRl is bound as a field only and gets no click listener here, unlike its
        // location_name_text child below.
        target.locationNameRl = Utils.findRequiredViewAsType(source, R.id.location_name_rl, "field 'locationNameRl'", RelativeLayout.class);
        // Same split lookup as the sleep period row, but the cast target here is TextView.
        view = Utils.findRequiredView(source, R.id.location_name_text, "field 'location_name_text' and method 'onClick'");
        target.location_name_text = Utils.castView(view, R.id.location_name_text, "field 'location_name_text'", TextView.class);
        view2131297041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on the views are looked up only for clicks: no activity field receives them,
        // and the failure message names only the method.
        view = Utils.findRequiredView(source, R.id.find_device_rl, "method 'onClick'");
        view2131297127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.time_format_rl, "method 'onClick'");
        view2131297440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.disturb_mode_period_rl, "method 'onClick'");
        view2131297337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bright_screen_time_rl, "method 'onClick'");
        view2131297123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.factory_reset_rl, "method 'onClick'");
        view2131297481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.take_effect_period_rl, "method 'onClick'");
        view2131297521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.interval_period_ll, "method 'onClick'");
        view2131297005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sedentary_period_rl, "method 'onClick'");
        view2131297443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.health_setting_sedentary_time_rl, "method 'onClick'");
        view2131297308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.health_setting_sedentary_cycle_rl, "method 'onClick'");
        view2131297311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the activity's fields can
        // still be nulled after the binding itself is marked cleared.
        NewHealthSettingActivity target = this.target;
        // A repeated call throws instead of silently doing nothing, so callers must track whether
        // they have already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's references to the bound views; any use of
        // them after this point finds null.
        target.titleBar = null;
        target.timeFormatSettingText = null;
        target.disturbModePeriodTv = null;
        target.settingTempSwitchCb = null;
        target.powerSavingSwitchCb = null;
        target.brightScreenTimeValues = null;
        target.healthSettingHrSwitchCb = null;
        target.hrSwitchOpenLl = null;
        target.hrPeriodText = null;
        target.hrIntervalText = null;
        target.sedentarySwitchCb = null;
        target.sedentarySwitchOpenLl = null;
        target.sedentaryPeriodText = null;
        target.sedentaryTimeTv = null;
        target.sedentaryCycleTv = null;
        target.healthSettingSedentaryDndCb = null;
        target.healthSettingSleepSwitchCb = null;
        target.sleepPeriodRl = null;
        target.sleepPeriodTv = null;
        target.powerHandBrightSwitchCb = null;
        target.brightPeriodRl = null;
        target.brightPeriodText = null;
        target.drinkSwitchCb = null;
        target.drinkSwitchOpenLl = null;
        target.weatherInfoSwitchCb = null;
        target.locationNameRl = null;
        target.location_name_text = null;

        // Removing each listener matters because the listener holds the activity through its
        // captured target; left attached, it would keep the activity reachable from the view for
        // as long as the view lives. Each reference is then dropped so this binding no longer
        // holds the view either.
        view2131297545.setOnClickListener(null);
        view2131297545 = null;
        view2131297403.setOnClickListener(null);
        view2131297403 = null;
        view2131297041.setOnClickListener(null);
        view2131297041 = null;
        view2131297127.setOnClickListener(null);
        view2131297127 = null;
        view2131297440.setOnClickListener(null);
        view2131297440 = null;
        view2131297337.setOnClickListener(null);
        view2131297337 = null;
        view2131297123.setOnClickListener(null);
        view2131297123 = null;
        view2131297481.setOnClickListener(null);
        view2131297481 = null;
        view2131297521.setOnClickListener(null);
        view2131297521 = null;
        view2131297005.setOnClickListener(null);
        view2131297005 = null;
        view2131297443.setOnClickListener(null);
        view2131297443 = null;
        view2131297308.setOnClickListener(null);
        view2131297308 = null;
        view2131297311.setOnClickListener(null);
        view2131297311 = null;
    }
}
