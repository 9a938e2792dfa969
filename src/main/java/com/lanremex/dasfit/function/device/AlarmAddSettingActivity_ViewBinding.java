/*
 * Connects AlarmAddSettingActivity's layout to its seven view fields: the constructor looks up
 * each one under a root view, and unbind clears them again. Unlike the list screen's binding, it
 * attaches no click handlers, because the activity sets its own listeners in init.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.enjoytoday.shadow.ShadowLayout;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.weigan.loopview.LoopView;

public class AlarmAddSettingActivity_ViewBinding implements Unbinder {
    private AlarmAddSettingActivity target;

    public AlarmAddSettingActivity_ViewBinding(AlarmAddSettingActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public AlarmAddSettingActivity_ViewBinding(AlarmAddSettingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type, naming the
        // field in the message; the activity's init relies on every field being set.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.hourLoop = Utils.findRequiredViewAsType(source, R.id.alarm_setting_hour_loop, "field 'hourLoop'", LoopView.class);
        target.minuteLoop = Utils.findRequiredViewAsType(source, R.id.alarm_setting_minute_loop, "field 'minuteLoop'", LoopView.class);
        target.repeatRecycler = Utils.findRequiredViewAsType(source, R.id.repetition_recyclerView, "field 'repeatRecycler'", RecyclerView.class);
        target.ringTv = Utils.findRequiredViewAsType(source, R.id.alarm_setting_text_alarm_ring_tv, "field 'ringTv'", TextView.class);
        target.promptTypeTv = Utils.findRequiredViewAsType(source, R.id.alarm_setting_prompt_type_tv, "field 'promptTypeTv'", TextView.class);
        target.saveAlarmSl = Utils.findRequiredViewAsType(source, R.id.device_alarm_save_sl, "field 'saveAlarmSl'", ShadowLayout.class);
    }

    @Override
    public void unbind() {
        AlarmAddSettingActivity target = this.target;
        // Calling unbind a second time throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.hourLoop = null;
        target.minuteLoop = null;
        target.repeatRecycler = null;
        target.ringTv = null;
        target.promptTypeTv = null;
        target.saveAlarmSl = null;
    }
}
