/*
 * Renders one sport session as a row: an icon and name chosen by the session's mode code, its
 * duration as hours:minutes:seconds, distance in kilometres, calories, and the start time as
 * month, day, hour and minute. AllSportAdapter supplies it as the adapter of each expanded month's
 * nested list.
 */
package com.lanremex.dasfit.function.sport.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.sport.bean.AllSportDayBean;
import com.lanremex.dasfit.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class AllSportDataApter extends BaseQuickAdapter<AllSportDayBean, BaseViewHolder> {

    private int mode = -1;

    public AllSportDataApter(int layoutResId, List<AllSportDayBean> data) {
        super(layoutResId, data);
    }


    public AllSportDataApter(Context context, int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, AllSportDayBean data) {


        ImageView sportTypeIv = helper.getView(R.id.sport_type_iv);
        TextView typeNameTv = helper.getView(R.id.sport_type_name_tv);
        TextView monthAndDayTv = helper.getView(R.id.month_and_day_tv);
        TextView sportDurationTv = helper.getView(R.id.sport_duration_tv);
        TextView sportDistanceTv = helper.getView(R.id.sport_distance_tv);
        TextView sportCalorieTv = helper.getView(R.id.sport_calorie_tv);

        DecimalFormat format = new DecimalFormat("0.00");

        // Codes 0, 1 and 2 pick walking, outdoor running and cycling; any other value, negative
        // ones included, falls through to indoor running.
        if (data.getMode() == 0) {
            sportTypeIv.setImageResource(R.mipmap.icon_walking);
            typeNameTv.setText(R.string.text_sport_walk);
        } else if (data.getMode() == 1) {
            sportTypeIv.setImageResource(R.mipmap.icon_outdoor_running);
            typeNameTv.setText(R.string.text_outdoor_running);
        } else if (data.getMode() == 2) {
            sportTypeIv.setImageResource(R.mipmap.icon_outdoor_cycling);
            typeNameTv.setText(R.string.text_sport_cycle);
        } else {
            sportTypeIv.setImageResource(R.mipmap.icon_indoor_running);
            typeNameTv.setText(R.string.text_indoor_running);
        }

        // Duration is in seconds: 3725 gives 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 = 5,
        // shown as 01:02:05. Hours past 99 simply widen the first field.
        sportDurationTv.setText(StringUtils.formatStr("%02d:%02d:%02d", data.getDuration() / 3600, data.getDuration() / 60 % 60, data.getDuration() % 60));
        // Metres are divided by 1000 and shown to two places, e.g. 5230 gives 5.23.
        sportDistanceTv.setText(format.format(data.getDistance() / 1000.0));
        // Calories are shown as the raw number, without units or rounding.
        sportCalorieTv.setText(String.valueOf(data.getCalorie()));

        Calendar calendar = Calendar.getInstance();
        // Start time is epoch milliseconds, read in the device's default time zone.
        calendar.setTimeInMillis(data.getStartTime());
        // The pattern's literal month and day characters are then replaced with the localized
        // date_month and date_day strings, so the label follows the app language; two spaces
        // separate date and time.
        monthAndDayTv.setText(new SimpleDateFormat("MM月dd日  HH:mm").format(calendar.getTime()).replace("月", getContext().getString(R.string.date_month))
                .replace("日", getContext().getString(R.string.date_day)));
    }
}
