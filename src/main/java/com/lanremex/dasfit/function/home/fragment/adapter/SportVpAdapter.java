/*
 * Binds one pager page per sport mode. Each Integer item from 0 to 3 selects the page's title and
 * which total distance it shows. updateData sums record distances per sport mode and formats the
 * four totals to two decimals in km or miles. It keeps them as strings, then redraws. convert
 * shows those strings and routes the page's four buttons to the OnPagerViewClickListener. The
 * totals read "0.00" until updateData runs.
 */
package com.lanremex.dasfit.function.home.fragment.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.database.bean.SportDataBean;

import java.util.List;

public class SportVpAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Preformatted totals that setViews shows directly. Their unit follows the metric setting at
     * the time of the last updateData call.
     */
    private String walkingDistance = "0.00";
    private String runDistance = "0.00";
    private String cyclingDistance = "0.00";
    private String indoorDistance = "0.00";

    public interface OnPagerViewClickListener {
        void onStartSportClick();

        void onSportTargetClick();

        void onSportSettingClick();

        void onModeRecordClick();
    }

    private OnPagerViewClickListener onPagerViewClickListener;

    public SportVpAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        int mode = item;

        setViews(helper, mode);

        // The listener is checked when the click happens, so one set after binding still receives
        // clicks.
        helper.getView(R.id.fragment_sport_record_ll_light).setOnClickListener(v -> {
            if (onPagerViewClickListener != null) {
                onPagerViewClickListener.onModeRecordClick();
            }
        });

        helper.getView(R.id.fragment_sport_mode_img).setOnClickListener(v -> {
            if (onPagerViewClickListener != null) {
                onPagerViewClickListener.onStartSportClick();
            }
        });

        helper.getView(R.id.fragment_sport_target_set_img).setOnClickListener(v -> {
            if (onPagerViewClickListener != null) {
                onPagerViewClickListener.onSportTargetClick();
            }
        });

        helper.getView(R.id.fragment_sport_setting_img).setOnClickListener(v -> {
            if (onPagerViewClickListener != null) {
                onPagerViewClickListener.onSportSettingClick();
            }
        });

    }

    public void updateData(List<SportDataBean> sportDataBeans) {
        double walking = 0d;
        double run = 0d;
        double cycling = 0d;
        double indoor = 0d;

        // Records whose sport mode is outside 0 to 3 add to no total. An empty list leaves all
        // four totals at "0.00".
        for (SportDataBean bean : sportDataBeans) {

            double distance = bean.getDistance();

            // Record modes map as 0 walking, 1 run, 2 cycling and 3 indoor. Note that pages 2 and
            // 3 in setViews show the indoor and cycling totals respectively.
            switch (bean.getSportMode()) {
                case 0:
                    //走路
                    walking += distance;
                    break;
                case 1:
                    //跑步
                    run += distance;
                    break;
                case 2:
                    //单车
                    cycling += distance;
                    break;
                case 3:
                    //室内身体锻炼
                    indoor += distance;
                    break;
            }
        }

        // Each sum is divided by 1000, and multiplied by 0.621 when not metric. For example a
        // walking sum of 10000 becomes "10.00" metric or "6.21" otherwise.
        walkingDistance = Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? walking / 1000d : walking / 1000d * 0.621);
        runDistance = Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? run / 1000d : run / 1000d * 0.621);
        cyclingDistance = Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? cycling / 1000d : cycling / 1000d * 0.621);
        indoorDistance = Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? indoor / 1000d : indoor / 1000d * 0.621);

        notifyDataSetChanged();


    }

    public void setOnPagerViewClick(OnPagerViewClickListener listener) {
        onPagerViewClickListener = listener;
    }

    /**
     * The position parameter receives the item's mode value, not its adapter position.
     */
    private void setViews(BaseViewHolder helper, int position) {

        TextView tvRecordDistanceUnit = helper.getView(R.id.fragment_sport_record_unit_tv);
        // The unit label is reread from the current setting on each bind, independent of the unit
        // the stored totals were formatted in.
        if (AppConfig.getInstance().isMetric()) {
            tvRecordDistanceUnit.setText(R.string.unit_distance);
        } else {
            tvRecordDistanceUnit.setText(R.string.unit_miles);
        }
        TextView tvSportDistance = helper.getView(R.id.fragment_sport_record_distance_tv_light);
        TextView tvTotalTitle = helper.getView(R.id.fragment_sport_total_tv);
        //0：走路 1：户外跑步 2：室内跑步 3：单车
        switch (position) {
            case 0:
                // The title joins the grand-total text, the mode name and the km or miles text
                // with nothing added between them.
                tvTotalTitle.setText(new StringBuilder().append(getContext().getString(R.string.text_grand_total)).
                        append(getContext().getString(R.string.text_walking)).
                        append(AppConfig.getInstance().isMetric() ? getContext().getString(R.string.text_km) : getContext().getString(R.string.text_miles))
                        .toString());

                tvSportDistance.setText(walkingDistance);
                break;
            case 1:
                tvTotalTitle.setText(new StringBuilder().
                        append(getContext().getString(R.string.text_grand_total)).
                        append(getContext().getString(R.string.text_outdoor_running)).
                        append(AppConfig.getInstance().isMetric() ? getContext().getString(R.string.text_km) : getContext().getString(R.string.text_miles))
                        .toString());

                tvSportDistance.setText(runDistance);
                break;
            case 2:
                tvTotalTitle.setText(new StringBuilder().
                        append(getContext().getString(R.string.text_grand_total)).
                        append(getContext().getString(R.string.text_indoor_running)).
                        append(AppConfig.getInstance().isMetric() ? getContext().getString(R.string.text_km) : getContext().getString(R.string.text_miles))
                        .toString());

                tvSportDistance.setText(indoorDistance);
                break;
            case 3:
                tvTotalTitle.setText(new StringBuilder().
                        append(getContext().getString(R.string.text_grand_total)).
                        append(getContext().getString(R.string.text_cycling)).
                        append(AppConfig.getInstance().isMetric() ? getContext().getString(R.string.text_km) : getContext().getString(R.string.text_miles))
                        .toString());

                tvSportDistance.setText(cyclingDistance);
                break;
        }
    }
}
