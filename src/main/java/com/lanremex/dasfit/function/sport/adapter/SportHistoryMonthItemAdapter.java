/*
 * Renders the workout rows inside one month section, with colours, background, icon and label
 * prefix chosen from the mode given to the constructor. It works like the day list, and also draws
 * a mode-specific background, tints a circle marker and hides the connecting line under the last
 * record. convert fills distance, start time, steps or calories, duration and a goal bar capped at
 * 100 percent for each SportDataBean. A tap opens SportSummaryActivity for that record.
 */
package com.lanremex.dasfit.function.sport.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.sportmodule.SportSummaryActivity;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.ImageUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.dasfit.view.ProgressView;
import com.lanremex.database.bean.SportDataBean;

import java.text.DecimalFormat;
import java.util.List;

public class SportHistoryMonthItemAdapter extends BaseQuickAdapter<SportDataBean, BaseViewHolder> {

    /**
     * The rounded background drawable for each row comes from the mode: purple, green, red or
     * brown for modes 0 to 3.
     */
    private int dataRlBgResId;
    private int deepColor;
    private int lightColor;
    private String targetCompleteStr = "";
    /**
     * The step icon is the default; only mode 2 replaces it with the calorie icon.
     */
    private int iconResId = R.mipmap.icon_sport_history_month_step;

    public SportHistoryMonthItemAdapter(Context mContext, int layoutResId, List<SportDataBean> sportDataBeanList, int mode) {
        // The month's record list is given directly to the base adapter as its data.
        super(layoutResId, sportDataBeanList);
        switch (mode) {
            case 0:
                dataRlBgResId = R.drawable.shape_purple6_corner10;
                deepColor = ContextCompat.getColor(mContext, R.color.color_purple_4);
                lightColor = ContextCompat.getColor(mContext, R.color.color_purple_5);
                targetCompleteStr = mContext.getString(R.string.text_walking) + "/" + mContext.getString(R.string.sport_history_target_setting);
                break;
            case 1:
                dataRlBgResId = R.drawable.shape_green11_corner10;
                deepColor = ContextCompat.getColor(mContext, R.color.color_green_6);
                lightColor = ContextCompat.getColor(mContext, R.color.color_green_12);
                targetCompleteStr = mContext.getString(R.string.text_run) + "/" + mContext.getString(R.string.sport_history_target_setting);
                break;
            case 2:
                dataRlBgResId = R.drawable.shape_red8_corner10;
                deepColor = ContextCompat.getColor(mContext, R.color.color_red_6);
                lightColor = ContextCompat.getColor(mContext, R.color.color_red_7);
                iconResId = R.mipmap.icon_sport_history_month_calorie;
                targetCompleteStr = mContext.getString(R.string.text_cycling) + "/" + mContext.getString(R.string.sport_history_target_setting);
                break;
            case 3:
                dataRlBgResId = R.drawable.shape_brown3_corner10;
                deepColor = ContextCompat.getColor(mContext, R.color.color_brown_1);
                lightColor = ContextCompat.getColor(mContext, R.color.color_brown_2);
                targetCompleteStr = mContext.getString(R.string.text_indoor_running) + "/" + mContext.getString(R.string.sport_history_target_setting);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SportDataBean item) {
        // The position is found from the item itself; with three records, only the one at index 2
        // hides its line. This works because getItemCount equals the data size here.
        int position = getData().indexOf(item);
        if (position == getItemCount() - 1) {
            helper.getView(R.id.sport_history_month_list_line_view).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.sport_history_month_list_line_view).setVisibility(View.VISIBLE);
        }

        // The background is set again on every bind, since rows are recycled across records.
        helper.getView(R.id.sport_history_month_list_data_rl).setBackground(ContextCompat.getDrawable(getContext(), dataRlBgResId));
        TextView distanceTv = helper.getView(R.id.sport_history_month_list_distance_tv);
        distanceTv.setTextColor(deepColor);
        final DecimalFormat decimalFormat = Utils.getDecimalFormat("0.00");
        // For example, 12000 gives "12.00" in metric, and 12 × 0.621 = 7.452 gives "7.45" in
        // imperial.
        String distance = AppConfig.getInstance().isMetric() ?
                decimalFormat.format((item.getDistance() / 1000.0)) :
                decimalFormat.format((item.getDistance() / 1000.0 * 0.621));
        distanceTv.setText(distance);

        // Only imperial mode rewrites the unit text; metric keeps the text from the layout.
        if (!AppConfig.getInstance().isMetric()) {
            TextView distanceUnit = helper.getView(R.id.sport_history_month_list_distance_unit_tv);
            distanceUnit.setText(R.string.text_miles);
        }

        ImageView stepImg = helper.getView(R.id.sport_history_month_list_step_img);
        stepImg.setImageResource(iconResId);
        ImageUtils.changeImageTint(stepImg, deepColor);

        ImageUtils.changeImageTint(helper.getView(R.id.sport_history_month_list_duration_img), deepColor);

        // The circle marker takes the same dark colour as the icons and distance text.
        ImageUtils.changeImageTint(helper.getView(R.id.sport_history_month_list_circle_img), deepColor);

        ((TextView) helper.getView(R.id.sport_history_month_list_date_tv)).setText(item.getDate().substring(5));
        ((TextView) helper.getView(R.id.sport_history_month_list_time_tv)).setText(DateUtil.HH_mm_ss.format(item.getStartTime()));

        // The check uses the record's own sport mode, not the adapter's mode. Mode 2 shows
        // calories instead of steps, and duration seconds are split into hours, minutes and
        // seconds, so 3725 shows "01:02:05".
        if (item.getSportMode() == 2)
            ((TextView) helper.getView(R.id.sport_history_month_list_step_tv)).setText(String.valueOf(item.getCalorie()));
        else
            ((TextView) helper.getView(R.id.sport_history_month_list_step_tv)).setText(String.valueOf(item.getStep()));

        ((TextView) helper.getView(R.id.sport_history_month_list_duration_tv)).setText(StringUtils.formatStr("%02d:%02d:%02d", item.getDuration() / 3600L, (item.getDuration() / 60L) % 60L, item.getDuration() % 60L));

        TextView progressSettingTv = helper.getView(R.id.sport_history_month_list_progress_setting_tv);
        ProgressView progressView = helper.getView(R.id.sport_history_month_list_progress_view);
        // The progress bar is given the mode's light and dark colours on every bind.
        progressView.setColors(lightColor, deepColor);
        // Target type 0 means no target. The label changes, the percentage text is cleared and
        // the bar is reset to 0.
        if (item.getTargetType() == 0) {
            progressSettingTv.setText(R.string.sport_no_target_set);
            ((TextView) helper.getView(R.id.sport_history_month_list_progress_tv)).setText("");
            progressView.updateProgress(0);
        } else {
            // Type 1 compares distance with target × 1000, type 2 compares seconds with target
            // minutes × 60, and type 3 compares calories with the target directly. For example,
            // 2000 against 3 gives 66.67, which intValue truncates to 66. An unknown type stays at
            // 0.
            int targetIndex = item.getTargetType();
            int completeProgress = 0;
            switch (targetIndex) {
                case 1:
                    completeProgress = (new Double(item.getDistance() / (1000.0 * item.getTargetValue()) * 100)).intValue();
                    break;
                case 2:
                    completeProgress = (new Double((float) item.getDuration() / (60.0f * item.getTargetValue()) * 100.0f)).intValue();
                    break;
                case 3:
                    completeProgress = (new Double(item.getCalorie() / (1.0f * item.getTargetValue()) * 100)).intValue();
                    break;
            }
            // Overshoot is capped, so 2700 seconds against 30 minutes (150) shows 100. Values
            // below 0 are not clamped.
            if (completeProgress > 100) completeProgress = 100;
            // The long label joins the mode's prefix and the percent, so the bar text and the
            // label always show the same number.
            progressSettingTv.setText(targetCompleteStr + completeProgress + "%");
            ((TextView) helper.getView(R.id.sport_history_month_list_progress_tv)).setText(completeProgress + "%");
            progressView.updateProgress(completeProgress);
        }

        // The summary screen gets this record's id and the current unit setting.
        helper.getView(R.id.sport_history_month_list_data_rl).setOnClickListener(v -> {
            Intent sumIntent = new Intent(getContext(), SportSummaryActivity.class);
            sumIntent.putExtra("selectRecordId", item.getId());
            sumIntent.putExtra("isMetric", AppConfig.getInstance().isMetric());
            getContext().startActivity(sumIntent);
        });
    }
}
