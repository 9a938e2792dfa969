/*
 * Fills one row per blood-pressure reading with the pair of pressure values, a unit label from
 * resources, and the reading's time of day as zero-padded hours:minutes.
 */
package com.lanremex.dasfit.function.home.activity.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.database.bean.health.BloodPressureData;

import java.util.List;

public class BpDataAdapter extends BaseQuickAdapter<BloodPressureData, BaseViewHolder> {

    public BpDataAdapter(int layoutResId, List<BloodPressureData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BloodPressureData item) {
        TextView view = helper.getView(R.id.date_tv);
        // The two values are joined with a slash, getBpH() first; e.g. 120 and 80 give "120/80".
        view.setText(String.format("%d/%d",item.getBpH(),item.getBpL()));
        TextView view1 = helper.getView(R.id.unit_tv);
        view1.setText(getContext().getString(R.string.unit_mmhg));
        // The seconds value is narrowed to int before formatting.
        int timeSec = (int) item.getTimeSeconds();
        String s = SecondsTransformHour(timeSec);

        TextView timeView = helper.getView(R.id.time_tv);
        timeView.setText(s);
    }

    /**
     * Hours come from dividing by 3600 and minutes from the remainder divided by 60, each padded
     * to two digits; e.g. 45900 gives 12 h 45 min, so "12:45". Hours are not wrapped at a day, so
     * 86400 gives "24:00".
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
