/*
 * Lists hourly step records in a ListView from an internal list that updateData replaces and
 * updateClearData empties. getView recycles rows through the holder stored as the view tag, then
 * shows the step count, an hour range, and distance and calories divided by 1000 with two
 * decimals. Unlike the network version, the distance is scaled to miles and labelled with the
 * miles unit whenever AppConfig reports a non-metric setting.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.database.bean.health.StepHourData;

import java.util.ArrayList;
import java.util.List;

public class HistoryStepAdapter extends BaseAdapter {

    /**
     * Filled only by copying in updateData, so the adapter never shares the caller's list.
     */
    private List<StepHourData> dayStepEntityList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    public HistoryStepAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dayStepEntityList.size();
    }

    @Override
    public Object getItem(int i) {
        return dayStepEntityList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and bound; recycled rows reuse the holder found in their tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_history_step_hour, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) view.getTag();
        }
        StepHourData entity = (StepHourData) getItem(i);
        viewHolder.stepCountTv.setText(String.format("%s%s", entity.getStep(), mContext.getString(R.string.unit_step)));
        // With the %02d pattern, an hour value of 14 gives the range "14:00:00 —14:59:59".
        String startTime =  StringUtils.formatStr("%02d:00:00", entity.getTime());
        String endTime = StringUtils.formatStr("%02d:59:59", entity.getTime());
        viewHolder.timeTv.setText(String.format("%s —%s", startTime.trim(), endTime));

        // Held as a double so the miles factor applies without float rounding; 2000 becomes 2.0.
        double distanceNum = entity.getDistance()/1000f;
        String distanceSrt;

        if (distanceNum != 0 ) {
            // Convert kilometres to miles for imperial units
            if (!AppConfig.getInstance().isMetric()) {
                // With the factor 0.621, 2.0 becomes 1.242 and is shown as "1.24"; zero skips this
                // step and stays "0" in either unit.
                distanceNum = 0.621 * distanceNum;
            }
            distanceSrt = StringUtils.formatStr("%.2f", distanceNum);
        } else distanceSrt = "0";

        // Calories are not affected by the unit setting: 1200 shows "1.20", and zero shows "0".
        float calorieNum = entity.getCalorie()/1000f;
        String calorieStr;
        if (calorieNum != 0 )calorieStr = StringUtils.formatStr("%.2f", calorieNum);
        else calorieStr = "0";
        // The unit label is chosen with the same isMetric check used for the scaling, so a miles
        // value always gets the miles label.
        viewHolder.distanceCalorieTv.setText(distanceSrt + (AppConfig.getInstance().isMetric() ? mContext.getString(R.string.unit_distance) : mContext.getString(R.string.unit_miles)) + "  "
                + calorieStr + mContext.getString(R.string.unit_kcal));
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.step_hour_count_tv)
        TextView stepCountTv;
        @BindView(R.id.step_hour_time_tv)
        TextView timeTv;
        @BindView(R.id.step_hour_distance_calorie_tv)
        TextView distanceCalorieTv;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the rows rather than appending them; passing null throws after the list has already
     * been cleared.
     */
    public void updateData(List<StepHourData> data) {
        dayStepEntityList.clear();
        this.dayStepEntityList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clears the rows and redraws the list with nothing in it.
     */
    public void updateClearData() {
        dayStepEntityList.clear();
        notifyDataSetChanged();
    }
}
