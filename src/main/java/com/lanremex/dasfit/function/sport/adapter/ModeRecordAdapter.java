/*
 * Backs a ListView of single sport records, grouped by month with a header on the first row of
 * each month. updateData replaces both the record list and the month-keyed totals map, then
 * refreshes the list. getView derives a month key from each record's date, shows the header only
 * if this row is the first record whose date contains that key, and fills the header from the map.
 * Records of one month must sit next to each other, and the map must hold an entry for every month
 * key, since the header reads it without a null check.
 */
package com.lanremex.dasfit.function.sport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.sportmodule.utils.SportUtils;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.sport.bean.SportMonthDataBean;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.database.bean.SportDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModeRecordAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<SportDataBean> dataList = new ArrayList<>();
    /**
     * Per-month totals keyed by the same month string getView cuts from each record's date.
     */
    private Map<String, SportMonthDataBean> monthMap = new HashMap<>();

    public ModeRecordAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Rows are recycled: a fresh view is inflated only when none is offered, and its holder is
        // kept in the tag for reuse.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_mode_record, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SportDataBean sportDataBean = dataList.get(position);
        // Drops the last three characters, so a yyyy-MM-dd date yields the yyyy-MM month key.
        String monthString = sportDataBean.getDate().substring(0, sportDataBean.getDate().length() - 3);

        // getPositionForSection returns the first matching row, or -1 when none matches, so only
        // the earliest record of a month shows the header.
        if (position == getPositionForSection(monthString)) {
            viewHolder.monthHeaderRl.setVisibility(View.VISIBLE);
            viewHolder.monthTitleTv.setText(monthString);
            viewHolder.monthTimesTv.setText(monthMap.get(monthString).getTimes() + " " + mContext.getString(R.string.text_exercise_times));
            // Metres are divided by 1000 and shown to two places with the km label.
            viewHolder.monthDistanceTv.setText(Utils.getDecimalFormat("0.00").format(
                    monthMap.get(monthString).getDistance() / 1000.0) + " " + mContext.getString(R.string.text_km));
        } else {
            viewHolder.monthHeaderRl.setVisibility(View.GONE);
        }
        viewHolder.dateTv.setText(DateUtil.yyyy_MM_dd_HH_mm.format(sportDataBean.getStartTime()));
        viewHolder.recordDistanceTv.setText(Utils.getDecimalFormat("0.00").format(sportDataBean.getDistance() / 1000.0));
        viewHolder.durationTv.setText(SportUtils.formatDuration(sportDataBean.getDuration()));
        // The pace is boxed as a Float before being formatted as minutes and seconds.
        viewHolder.paceTv.setText(SportUtils.formatMinuteSecond(new Float(sportDataBean.getPace())));
        // Speed is shown to two places followed by the speed unit string.
        viewHolder.speedTv.setText(Utils.getDecimalFormat("0.00").format(sportDataBean.getSpeed()) + mContext.getString(R.string.text_speed_unit));

        return convertView;
    }

    /**
     * Copies the entries into the adapter's own list and map, so the caller's later changes show
     * only after another updateData.
     */
    public void updateData(List<SportDataBean> sportDataBeanList, Map<String, SportMonthDataBean> sportMonthDataBeanMap) {
        dataList.clear();
        dataList.addAll(sportDataBeanList);

        monthMap.clear();
        monthMap.putAll(sportMonthDataBeanMap);

        notifyDataSetChanged();
    }

    /**
     * Empties both collections together, so the header lookup never runs against stale totals.
     */
    public void clearData(){
        dataList.clear();
        monthMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Scans from the top on every call, so each bound row costs a pass over the list; a match is
     * any record whose date contains the key.
     */
    private int getPositionForSection(String date) {
        for (int i = 0; i < getCount(); i++) {
            String sectionName = dataList.get(i).getDate();
            if (sectionName.contains(date)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Kept in the row view's tag; its fields are filled by ButterKnife.bind through
     * ModeRecordAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.item_mode_record_month_header_rl)
        RelativeLayout monthHeaderRl;
        @BindView(R.id.item_mode_record_month_title_tv)
        TextView monthTitleTv;
        @BindView(R.id.item_mode_record_month_distance_tv)
        TextView monthDistanceTv;
        @BindView(R.id.item_mode_record_month_times_tv)
        TextView monthTimesTv;
        @BindView(R.id.item_mode_record_date_tv)
        TextView dateTv;
        @BindView(R.id.item_mode_record_distance_tv)
        TextView recordDistanceTv;
        @BindView(R.id.item_mode_record_duration_tv)
        TextView durationTv;
        @BindView(R.id.item_mode_record_pace_tv)
        TextView paceTv;
        @BindView(R.id.item_mode_record_speed_tv)
        TextView speedTv;

        /**
         * Binding happens once per inflated row; recycled rows reuse the holder without looking
         * views up again.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

}
