/*
 * Lists hourly step records in a ListView, one row per StepHourData held in an internal list.
 * updateData replaces the list and updateClearData empties it; both tell the view to redraw.
 * getView reuses a row and its holder when possible, then writes the step count, an hour range
 * built from the record's hour, and distance and calories divided by 1000 and shown with two
 * decimals. Every value uses the metric distance unit, with no imperial branch.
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

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.database.bean.health.StepHourData;

import java.util.ArrayList;
import java.util.List;

public class HistoryNetWorkStepAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Owned by the adapter: callers' lists are copied into it, never kept, so later changes to the
     * passed list do not show until updateData runs again.
     */
    private List<StepHourData> dayStepEntityList = new ArrayList<>();

    public HistoryNetWorkStepAdapter(Context context) {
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
        // A new row stores its holder as the view tag; a recycled row gets the holder back from
        // that tag instead of binding again.
        if (view == null) {
            // Inflating with a null parent means the row's root layout parameters from XML are not
            // applied against the list.
            view = inflater.inflate(R.layout.item_history_step_hour, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) view.getTag();
        }
        StepHourData entity = (StepHourData) getItem(i);
        viewHolder.stepCountTv.setText(String.format("%s%s", entity.getStep(), mContext.getString(R.string.unit_step)));
        // The record's time is used as an hour of the day: with the %02d pattern, 7 yields
        // "07:00:00" and "07:59:59", shown as "07:00:00 —07:59:59".
        String startTime =  StringUtils.formatStr("%02d:00:00", entity.getTime());
        String endTime = StringUtils.formatStr("%02d:59:59", entity.getTime());
        viewHolder.timeTv.setText(String.format("%s —%s", startTime.trim(), endTime));

        // Divides by 1000, so 1500 becomes 1.5 and is shown as "1.50"; exactly zero is shown as
        // "0" instead of "0.00".
        float distanceNum = entity.getDistance()/1000f;
        String distanceSrt;
        if (distanceNum != 0 ) distanceSrt = StringUtils.formatStr("%.2f", distanceNum);
        else distanceSrt = "0";

        // Calories follow the same rule: 2500 gives "2.50", and zero gives "0".
        float calorieNum = entity.getCalorie()/1000f;
        String calorieStr;
        if (calorieNum != 0 )calorieStr = StringUtils.formatStr("%.2f", calorieNum);
        else calorieStr = "0";
        viewHolder.distanceCalorieTv.setText(distanceSrt + mContext.getString(R.string.unit_distance) + "  "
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
     * Clearing first makes this a replacement, not an append; a null list makes addAll throw after
     * the old rows are already gone.
     */
    public void updateData(List<StepHourData> data) {
        dayStepEntityList.clear();
        this.dayStepEntityList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows and redraws, leaving an empty list view.
     */
    public void updateClearData() {
        dayStepEntityList.clear();
        notifyDataSetChanged();
    }
}
