/*
 * Fills one row per blood-oxygen reading with its numeric value, a unit label from resources, and
 * the reading's time of day as a two-field hours:minutes string built from its seconds value.
 */
package com.lanremex.dasfit.function.home.activity.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.database.bean.health.BloodOxygenData;

import java.util.List;

public class BoDataAdapter extends BaseQuickAdapter<BloodOxygenData, BaseViewHolder> {

    public BoDataAdapter(int layoutResId, List<BloodOxygenData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BloodOxygenData item) {
        TextView view = helper.getView(R.id.date_tv);
        view.setText("" + item.getBloodOxygen());
        TextView view1 = helper.getView(R.id.unit_tv);
        view1.setText(getContext().getString(R.string.unit_progress));
        // The seconds value is narrowed to int before formatting.
        int timeSec = (int) item.getTimeSeconds();
        String s = SecondsTransformHour(timeSec);

        TextView timeView = helper.getView(R.id.time_tv);
        timeView.setText(s);
    }

    /**
     * Splits seconds into whole hours and minutes and zero-pads each to two digits; e.g. 3725
     * gives 1 h and 2 min, so "01:02". Hours are not wrapped, so 90000 gives "25:00".
     */
    private String SecondsTransformHour(int timeSec) {

        int hours = (timeSec / 3600);
        int minutes = (timeSec % 3600) / 60;
        int seconds = timeSec % 60;


        String str_hours;
        String str_minutes;
        if (hours < 10) {
            str_hours = "0" + hours;
        } else {
            str_hours = String.valueOf(hours);
        }

        if (minutes < 10) {

            str_minutes = "0" + minutes;
        } else {
            str_minutes = String.valueOf(minutes);
        }



        return str_hours + ":" + str_minutes;

    }

}
