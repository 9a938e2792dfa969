/*
 * Shows a list of AlarmBean.Alarm items; each row has a zero-padded HH:MM time, a repeat text from
 * AlarmRepeatUtils and an on/off checkbox. Toggling the checkbox is reported through
 * OnSwitchChangeListener with the alarm's position and its new checked state; the adapter never
 * changes the alarm itself.
 */
package com.lanremex.dasfit.function.device.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.bean.AlarmBean;
import com.lanremex.dasfit.function.device.utils.AlarmRepeatUtils;

import java.util.List;

/**    
* Description:闹钟
*/ 
public class AlarmAdapter extends BaseQuickAdapter<AlarmBean.Alarm, BaseViewHolder> {

    public AlarmAdapter(int layoutResId, List<AlarmBean.Alarm> data) {
        super(layoutResId, data);
    }

    public AlarmAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, AlarmBean.Alarm alarm) {
        TextView alarmTimeTv = holder.getView(R.id.device_alarm_time_tv);
        TextView alarmRepeatTv = holder.getView(R.id.device_alarm_repeat_tv);
        CheckBox alarmSwitchCb = holder.getView(R.id.device_alarm_switch_cb);
        // %02d pads single digits, so hour 7 and minute 5 show as 07:05.
        alarmTimeTv.setText(String.format("%02d:%02d",alarm.getHour(),alarm.getMinute()));
        alarmRepeatTv.setText(AlarmRepeatUtils.getRepeatStr(getContext(),alarm.getRepeat()));
        // Only a powerSwitch value of 1 counts as on; any other value shows the box unchecked.
        alarmSwitchCb.setChecked(alarm.getPowerSwitch() == 1);
        alarmSwitchCb.setOnClickListener(v -> {
            if (onSwitchChangeListener!=null) {
                // The position is looked up with indexOf in the current data when the click
                // happens, not at bind time, and isChecked already holds the state after the
                // click.
                onSwitchChangeListener.onSwitchChange(getData().indexOf(alarm),alarmSwitchCb.isChecked());
            }
        });
    }

    private OnSwitchChangeListener onSwitchChangeListener;

    public interface OnSwitchChangeListener {
        void onSwitchChange(int position, boolean b);
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener onSwitchChangeListener) {
        this.onSwitchChangeListener = onSwitchChangeListener;
    }
}
