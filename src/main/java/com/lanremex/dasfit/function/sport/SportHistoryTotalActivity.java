/*
 * Shows lifetime totals for one sport type (walking, running, indoor running or cycling) and a
 * month-by-month list of its records. init styles the unit labels, reads the starting list
 * position from the intent and maps it to the internal mode, then setTitleAndImage and
 * setTotalData fill the screen. A popup list lets the user pick another type, which re-runs both.
 * setTotalData reads the first stored statistics row, fills distance, time, pace and bests, and
 * fills in zero completion counts and zero best calories from the individual records, saving them
 * back into that row. The field sportMode is shared state read by every query and setter.
 */
package com.lanremex.dasfit.function.sport;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.sportmodule.utils.SportUtils;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.function.home.fragment.dial.adapter.PreviewTitleSelectAdapter;
import com.lanremex.dasfit.function.share.SportSingleShareActivity;
import com.lanremex.dasfit.function.sport.adapter.SportHistoryMonthDataAdapter;
import com.lanremex.dasfit.function.sport.bean.SportHistoryMonthBean;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.bean.SportStatisticsBean;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.ys.module.utils.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * A single screen whose contents all depend on sportMode; switching type re-queries the database
 * rather than caching per-mode results.
 */
public class SportHistoryTotalActivity extends BaseActivity {
    @BindView(R.id.sport_history_total_title_tv)
    TextView titleTv;
    @BindView(R.id.sport_history_total_toggle_img)
    ImageView historyToggleImg;
    @BindView(R.id.sport_history_total_time_img)
    ImageView totalTimeImg;
    @BindView(R.id.sport_history_total_time_tv)
    TextView totalTimeTv;
    @BindView(R.id.sport_history_total_time_unit_tv)
    TextView totalTimeUnitTv;
    @BindView(R.id.sport_history_total_burned_img)
    ImageView totalBurnedImg;
    @BindView(R.id.sport_history_total_burned_tv)
    TextView totalBurnedTv;
    @BindView(R.id.sport_history_total_burned_unit_tv)
    TextView totalBurnedUnitTv;
    @BindView(R.id.sport_history_total_pace_img)
    ImageView paceImg;
    @BindView(R.id.sport_history_total_pace_tv)
    TextView totalPaceTv;
    @BindView(R.id.sport_history_total_pace_unit_tv)
    TextView paceUnitTv;
    @BindView(R.id.sport_history_total_complete_img)
    ImageView completeImg;
    @BindView(R.id.sport_history_total_complete_tv)
    TextView totalCompleteTv;
    @BindView(R.id.sport_history_total_complete_unit_tv)
    TextView completeUnitTv;
    @BindView(R.id.sport_history_total_distance_rl)
    RelativeLayout distanceBgRl;
    @BindView(R.id.sport_history_total_distance_title_tv)
    TextView distanceTitleTv;
    @BindView(R.id.sport_history_total_distance_data_tv)
    TextView distanceTv;
    @BindView(R.id.sport_history_total_distance_unit_tv)
    TextView totalDistanceUnitTv;
    @BindView(R.id.sport_history_total_farthest_distance_tv)
    TextView farthestDistanceTv;
    @BindView(R.id.sport_history_total_farthest_distance_unit_tv)
    TextView farthestDistanceUnitTv;
    @BindView(R.id.sport_history_total_longest_time_tv)
    TextView longestTimeTv;
    @BindView(R.id.sport_history_total_highest_burned_tv)
    TextView highestBurnedTv;
    @BindView(R.id.sport_history_total_data_recycler)
    RecyclerView dataRecycler;

    /**
     * Built on the first tap of the toggle image and reused for every later tap, so it keeps the
     * adapter and listener passed at that time.
     */
    private QMUIPopup qmuiPopup;
    private PreviewTitleSelectAdapter titleSelectAdapter;
    /**
     * Created once in init and handed to the popup; it is the only place that changes sportMode
     * after startup.
     */
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Mode numbers differ from positions in the selection list at 2 and 3: list position 2 is
     * indoor running (mode 3) and position 3 is cycling (mode 2).
     */
    private int sportMode = 0;//0步行，1跑步，2骑行，3室内跑
    /**
     * Receives the mode value current at construction in init.
     */
    private SportHistoryMonthDataAdapter monthDataAdapter;

    @Override
    protected void init() {

        //设置透明状态栏
        final View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so older devices keep the default status
        // bar; LAYOUT_FULLSCREEN lets the content draw under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        }
        // Each label pairs a description with a parenthesised unit so getDesUnitSpannable can
        // style the two halves separately.
        String totalTime = getString(R.string.summary_total_time);
        String timeMinute = "(" + getString(R.string.minutes_text) + ")";
        String totalBurned = getString(R.string.sport_record_total_burned);
        String text_pace = getString(R.string.text_pace);
        String totalComplete = getString(R.string.text_complete);
        String completeTimesUnit = "(" + getString(R.string.text_times) + ")";

        // The same three span objects are attached to all four labels below.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(QMUIDisplayHelper.sp2px(this, 12));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.normal_textColor_light));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        totalTimeUnitTv.setText(getDesUnitSpannable(totalTime, timeMinute, absoluteSizeSpan, foregroundColorSpan, styleSpan));
        totalBurnedUnitTv.setText(getDesUnitSpannable(totalBurned, "(kcal)", absoluteSizeSpan, foregroundColorSpan, styleSpan));
        paceUnitTv.setText(getDesUnitSpannable(text_pace, "(km/h)", absoluteSizeSpan, foregroundColorSpan, styleSpan));
        completeUnitTv.setText(getDesUnitSpannable(totalComplete, completeTimesUnit, absoluteSizeSpan, foregroundColorSpan, styleSpan));

        // Only the unit labels change here; the numbers themselves are converted with the 0.621
        // factor inside setTotalData.
        if (!AppConfig.getInstance().isMetric()) {
            totalDistanceUnitTv.setText(R.string.text_miles);
            farthestDistanceUnitTv.setText(R.string.sport_history_farthest_miles);
        }

        // The extra is a list position, not a mode; a missing extra gives 0, which is walking in
        // both numberings.
        int sportModeTmp = getIntent().getIntExtra("value", 0);
        // Example: position 2 (indoor running in the list) becomes mode 3, position 3 becomes mode
        // 2, and 0 and 1 pass through unchanged.
        switch (sportModeTmp) {
            case 2:
                sportMode = 3;
                break;
            case 3:
                sportMode = 2;
                break;
            default:
                sportMode = sportModeTmp;
                break;
        }
        // Must run after sportMode is resolved, because it picks the title, icons and colour from
        // it.
        setTitleAndImage();


        // The order of this list defines the positions; sportModeTmp is passed as the initial
        // selection because it is still in position terms.
        titleSelectAdapter = new PreviewTitleSelectAdapter(this, sportModeTmp, Arrays.asList(getString(R.string.text_total_walking), getString(R.string.text_total_run), getString(R.string.text_total_indoor_running), getString(R.string.text_total_cycling)));
        // Uses the same position-to-mode swap as init so both entry points agree.
        itemClickListener = (parent, view, position, id) -> {
            switch (position) {
                case 2:
                    sportMode = 3;
                    break;
                case 3:
                    sportMode = 2;
                    break;
                default:
                    sportMode = position;
                    break;
            }
            // The adapter's selection stays in position terms, matching the list order above.
            titleSelectAdapter.setSelectIndex(position);
            // Resets the arrow here as well as in onDismiss, since the arrow is turned back before
            // the popup closes.
            historyToggleImg.setRotation(0);
            setTitleAndImage();
            // Re-runs every query for the new mode, including the month list.
            setTotalData();


            if (qmuiPopup != null) {
                qmuiPopup.dismiss();
            }
        };


        monthDataAdapter = new SportHistoryMonthDataAdapter(R.layout.item_sport_history_month_data, sportMode);
        // With reverseLayout true the adapter's first item sits at the bottom, so the newest
        // month, added last by getMonthList, appears at the top.
        dataRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        dataRecycler.setAdapter(monthDataAdapter);
        // Runs last so the adapter is attached before getMonthList fills it.
        setTotalData();
    }

    /**
     * Fills every statistic for the current sportMode from the first statistics row, falling back
     * to per-record queries for values stored as zero and writing those back.
     */
    private void setTotalData() {
        // Only the first row is used; any later rows are ignored.
        List<SportStatisticsBean> sportStatisticsBeanList = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll();
        SportStatisticsBean sportStatisticsBean = null;
        if (sportStatisticsBeanList != null && sportStatisticsBeanList.size() > 0) {
            sportStatisticsBean = sportStatisticsBeanList.get(0);
        }
        // No statistics row means every field shows zero and the month list is not rebuilt.
        if (sportStatisticsBean == null) {
            setEmptyDataShow();
            return;
        }
        long longestDuration = 0;
        int largestCalorie = 0;
        int totalCompleteTimes = 0;
        // Distances are divided by 1000 and, when not metric, multiplied by 0.621; e.g. 8000 gives
        // "8.00" in metric or 4.968, shown as "4.97", otherwise. Durations are treated as seconds,
        // matching the hh:mm:ss formatting below.
        switch (sportMode) {
            case 1:
                farthestDistanceTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportStatisticsBean.getRunFarthestDistance() / 1000. : sportStatisticsBean.getRunFarthestDistance() / 1000. * 0.621));
                totalCompleteTimes = sportStatisticsBean.getRunTotalComplete();
                longestDuration = sportStatisticsBean.getRunLongestDuration();
                largestCalorie = sportStatisticsBean.getRunLargestCalorie();

                distanceTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportStatisticsBean.getRunDistance() / 1000. : sportStatisticsBean.getRunDistance() / 1000. * 0.621));
                // Integer division drops the remainder, so 3599 seconds shows as "59" minutes.
                totalTimeTv.setText(sportStatisticsBean.getRunTotalDuration() / 60 + "");
                // Total minutes divided by kilometres; e.g. 3600 seconds over 5000 gives 60 / 5 =
                // 12.0, which formatMinuteSecond turns into its minute-second text.
                totalPaceTv.setText(SportUtils.formatMinuteSecond((float) (sportStatisticsBean.getRunTotalDuration() / 60. / (sportStatisticsBean.getRunDistance() / 1000.))));
                break;
            case 3:
                farthestDistanceTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportStatisticsBean.getIndoorFarthestDistance() / 1000. : sportStatisticsBean.getIndoorFarthestDistance() / 1000. * 0.621));
                totalCompleteTimes = sportStatisticsBean.getIndoorTotalComplete();
                longestDuration = sportStatisticsBean.getIndoorLongestDuration();
                largestCalorie = sportStatisticsBean.getIndoorLargestCalorie();

                distanceTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportStatisticsBean.getIndoorDistance() / 1000. : sportStatisticsBean.getIndoorDistance() / 1000. * 0.621));
                totalTimeTv.setText(sportStatisticsBean.getIndoorTotalDuration() / 60 + "");
                totalPaceTv.setText(SportUtils.formatMinuteSecond((float) (sportStatisticsBean.getIndoorTotalDuration() / 60. / (sportStatisticsBean.getIndoorDistance() / 1000.))));
                break;
            case 2:
                farthestDistanceTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportStatisticsBean.getCyclingFarthestDistance() / 1000. : sportStatisticsBean.getCyclingFarthestDistance() / 1000. * 0.621));
                totalCompleteTimes = sportStatisticsBean.getCyclingTotalComplete();
                longestDuration = sportStatisticsBean.getCyclingLongestDuration();
                largestCalorie = sportStatisticsBean.getCyclingLargestCalorie();
                distanceTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportStatisticsBean.getCyclingDistance() / 1000. : sportStatisticsBean.getCyclingDistance() / 1000. * 0.621));
                totalTimeTv.setText(sportStatisticsBean.getCyclingTotalDuration() / 60 + "");
                totalPaceTv.setText(SportUtils.formatMinuteSecond((float) (sportStatisticsBean.getCyclingTotalDuration() / 60. / (sportStatisticsBean.getCyclingDistance() / 1000.))));
                break;
            default:
                farthestDistanceTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportStatisticsBean.getWalkingFarthestDistance() / 1000. : sportStatisticsBean.getWalkingFarthestDistance() / 1000. * 0.621));
                totalCompleteTimes = sportStatisticsBean.getWalkingTotalComplete();
                longestDuration = sportStatisticsBean.getWalkingLongestDuration();
                largestCalorie = sportStatisticsBean.getWalkingLargestCalorie();
                distanceTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportStatisticsBean.getWalkingDistance() / 1000. : sportStatisticsBean.getWalkingDistance() / 1000. * 0.621));
                totalTimeTv.setText(sportStatisticsBean.getWalkingTotalDuration() / 60 + "");
                totalPaceTv.setText(SportUtils.formatMinuteSecond((float) (sportStatisticsBean.getWalkingTotalDuration() / 60. / (sportStatisticsBean.getWalkingDistance() / 1000.))));
                break;
        }

        // A stored count of zero is taken as not yet computed, so the records for this mode are
        // counted instead.
        if (totalCompleteTimes == 0) {
            List<SportDataBean> list = DataManagerFactory.getInstance().getSportDataManager().queryAllByMode(AppConfig.getInstance().getLoginInfo().getUid(), sportMode);
            // When there are no records, the count is shown as zero.
            totalCompleteTv.setText(String.valueOf(totalCompleteTimes));
            if (list != null && list.size() > 0) {
                totalCompleteTimes = list.size();
                totalCompleteTv.setText(String.valueOf(totalCompleteTimes));
                // The setter is chosen by mode number, so case 2 is cycling and case 3 is indoor
                // running, not list positions.
                switch (sportMode) {
                    case 1:
                        sportStatisticsBean.setRunTotalComplete(totalCompleteTimes);
                        break;
                    case 2:
                        sportStatisticsBean.setCyclingTotalComplete(totalCompleteTimes);
                        break;
                    case 3:
                        sportStatisticsBean.setIndoorTotalComplete(totalCompleteTimes);
                        break;
                    default:
                        sportStatisticsBean.setWalkingTotalComplete(totalCompleteTimes);
                        break;
                }
                // Persisting the count lets later visits read it from the row and skip the record
                // query; if there are still no records nothing is saved and the query repeats next
                // time.
                DataManagerFactory.getInstance().getSportStatisticsManager().saveOrUpdate(sportStatisticsBean);
            }
        } else {
            totalCompleteTv.setText(String.valueOf(totalCompleteTimes));
        }

        // Splits seconds into hours, minutes and seconds; e.g. 3725 becomes 01:02:05.
        longestTimeTv.setText(String.format("%02d:%02d:%02d", longestDuration / 3600, longestDuration / 60 % 60, longestDuration % 60));
        // Same fill-in as the completion count: a zero best calorie triggers a query for the
        // single record with the most calories, and the result is saved into the row.
        if (largestCalorie == 0) {
            SportDataBean sportDataBean = DataManagerFactory.getInstance().getSportDataManager().queryLargestBurned(AppConfig.getInstance().getLoginInfo().getUid(), sportMode);
            if (sportDataBean != null) {
                largestCalorie = sportDataBean.getCalorie();
                switch (sportMode) {
                    case 1:
                        sportStatisticsBean.setRunLargestCalorie(largestCalorie);
                        break;
                    case 2:
                        sportStatisticsBean.setCyclingLargestCalorie(largestCalorie);
                        break;
                    case 3:
                        sportStatisticsBean.setIndoorLargestCalorie(largestCalorie);
                        break;
                    default:
                        sportStatisticsBean.setWalkingLargestCalorie(largestCalorie);
                        break;
                }
                DataManagerFactory.getInstance().getSportStatisticsManager().saveOrUpdate(sportStatisticsBean);
            }
        }

        highestBurnedTv.setText(String.valueOf(largestCalorie));


        // Total calories are always summed from the records, never read from the statistics row.
        totalBurned();
        getMonthList();
    }

    /**
     * Builds one entry per calendar month, from the current month back to January of the previous
     * year, each holding that month's records for the current mode.
     */
    private void getMonthList() {
        List<SportHistoryMonthBean> monthsList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // MONTH is zero-based, so in March (MONTH = 2) this gives 12 + 2 + 1 = 15 months: this
        // March back to January a year earlier.
        int monthCount = 12 + calendar.get(Calendar.MONTH) + 1;
        for (int i = 0; i < monthCount; i++) {
            // Resetting to day 1 on each pass undoes the end-of-month day set below, so stepping
            // back a month starts cleanly.
            calendar.set(Calendar.DAY_OF_MONTH, 1);// 获取月初
            String monthStart = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
            // getActualMaximum gives 28 to 31 depending on the month and leap year, so the end
            // date is the month's real last day.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
            String monthEnd = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
            List<SportDataBean> list = DataManagerFactory.getInstance().getSportDataManager().queryModeBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), sportMode, monthStart, monthEnd);
            if (list != null && list.size() > 0) {
                // Flips the order the query returned before storing it in the month entry.
                Collections.reverse(list);
                monthsList.add(new SportHistoryMonthBean(monthStart, list));
            } else {
                // Months with no records still get an entry with an empty list, so every month in
                // the range has a row.
                monthsList.add(new SportHistoryMonthBean(monthStart, new ArrayList<>()));
            }
            // Calendar clamps the day when stepping back, e.g. the 31st of March becomes the last
            // day of February, and the next pass resets it to day 1.
            calendar.add(Calendar.MONTH, -1);
        }
        // Entries were collected newest first; reversing puts the oldest first, and the reversed
        // layout then shows the newest at the top.
        Collections.reverse(monthsList);
        // The adapter's own list is cleared and refilled in place instead of being replaced.
        monthDataAdapter.getData().clear();
        monthDataAdapter.getData().addAll(monthsList);
        monthDataAdapter.notifyDataSetChanged();

    }

    /**
     * Adds up calories over every record of the current mode. With no records, the burned text is
     * shown as zero.
     */
    private void totalBurned() {
        List<SportDataBean> list = DataManagerFactory.getInstance().getSportDataManager().queryAllByMode(AppConfig.getInstance().getLoginInfo().getUid(), sportMode);
        if (list != null && list.size() > 0) {
            int totalBurned = 0;
            for (SportDataBean sportDataBean : list) {
                // Sums into an int over every record returned for the mode.
                totalBurned += sportDataBean.getCalorie();
            }
            totalBurnedTv.setText(String.valueOf(totalBurned));
        } else {
            totalBurnedTv.setText("0");
        }
    }

    /**
     * Resets only the numeric views; the title, icons, month list and unit labels keep their
     * current state.
     */
    private void setEmptyDataShow() {
        distanceTv.setText("0");
        farthestDistanceTv.setText("0");
        longestTimeTv.setText("00:00:00");
        highestBurnedTv.setText("0");
        totalTimeTv.setText("0");
        totalBurnedTv.setText("0");
        totalPaceTv.setText("0'0''");
        totalCompleteTv.setText("0");
    }

    /**
     * Picks the title, the four icons, the distance background and a highlight colour for the
     * current sportMode; every mode value other than 1, 2 and 3 falls to walking.
     */
    private void setTitleAndImage() {
        int color;
        switch (sportMode) {
            case 1:
                titleTv.setText(R.string.text_total_run);
                totalTimeImg.setImageResource(R.mipmap.icon_sport_history_run_time);
                totalBurnedImg.setImageResource(R.mipmap.icon_sport_history_run_burned);
                paceImg.setImageResource(R.mipmap.icon_sport_history_run_pace);
                completeImg.setImageResource(R.mipmap.icon_sport_history_run_complete);
                color = ContextCompat.getColor(this, R.color.color_green_6);
                distanceBgRl.setBackgroundResource(R.mipmap.bg_sport_history_day_run);
                distanceTitleTv.setText(String.format("%s%s", getString(R.string.text_run), getString(R.string.text_total_distance)));
                break;
            case 3:
                titleTv.setText(R.string.text_total_indoor_running);
                totalTimeImg.setImageResource(R.mipmap.icon_sport_history_indoor_time);
                totalBurnedImg.setImageResource(R.mipmap.icon_sport_history_indoor_burned);
                paceImg.setImageResource(R.mipmap.icon_sport_history_indoor_pace);
                completeImg.setImageResource(R.mipmap.icon_sport_history_indoor_complete);
                color = ContextCompat.getColor(this, R.color.color_brown_1);
                distanceBgRl.setBackgroundResource(R.mipmap.bg_sport_history_day_indoor);
                distanceTitleTv.setText(String.format("%s%s", getString(R.string.text_indoor_running), getString(R.string.text_total_distance)));
                break;
            case 2:
                titleTv.setText(R.string.text_total_cycling);
                totalTimeImg.setImageResource(R.mipmap.icon_sport_history_cycling_time);
                totalBurnedImg.setImageResource(R.mipmap.icon_sport_history_cycling_burned);
                paceImg.setImageResource(R.mipmap.icon_sport_history_cycling_pace);
                completeImg.setImageResource(R.mipmap.icon_sport_history_cycling_complete);
                color = ContextCompat.getColor(this, R.color.color_red_6);
                distanceBgRl.setBackgroundResource(R.mipmap.bg_sport_history_day_cycling);
                distanceTitleTv.setText(String.format("%s%s", getString(R.string.text_cycling), getString(R.string.text_total_distance)));
                break;
            default:
                titleTv.setText(R.string.text_total_walking);
                totalTimeImg.setImageResource(R.mipmap.icon_sport_history_walking_time);
                totalBurnedImg.setImageResource(R.mipmap.icon_sport_history_walking_burned);
                paceImg.setImageResource(R.mipmap.icon_sport_history_walking_pace);
                completeImg.setImageResource(R.mipmap.icon_sport_history_walking_complete);
                color = ContextCompat.getColor(this, R.color.color_purple_4);
                distanceBgRl.setBackgroundResource(R.mipmap.bg_sport_history_day_walk);
                distanceTitleTv.setText(String.format("%s%s", getString(R.string.text_walking), getString(R.string.text_total_distance)));
                break;

        }
        // The chosen colour is applied only to the total distance number.
        distanceTv.setTextColor(color);
    }

    /**
     * Bolds the description and draws the unit smaller in a lighter colour; e.g. "Total burned" +
     * "(kcal)" is bold over the first part and 12sp, light over the remaining six characters.
     */
    private SpannableString getDesUnitSpannable(String des, String unit, AbsoluteSizeSpan absoluteSizeSpan, ForegroundColorSpan foregroundColorSpan, StyleSpan styleSpan) {

        SpannableString spannableString = new SpannableString(des + unit);
        // The unit spans cover from the end of des to the end of the combined text, so the indices
        // depend on des + unit being the exact string.
        spannableString.setSpan(absoluteSizeSpan, des.length(), des.length() + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, des.length(), des.length() + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, 0, des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_history_total;
    }


    /**
     * Handles back, the type toggle and the share image.
     */
    @OnClick({R.id.sport_history_total_back_img, R.id.sport_history_total_toggle_img, R.id.health_history_total_share_img})
    public void onClick(View view) {
        if (view.getId() == R.id.sport_history_total_back_img) {
            finish();
        } else if (view.getId() == R.id.sport_history_total_toggle_img) {
            // The arrow stays rotated while the popup is open; onDismiss and the item listener
            // turn it back to 0.
            historyToggleImg.setRotation(180);
            // The popup is 160 by 300 dp, dims the background and is offset 80 dp to the right,
            // built only once.
            if (qmuiPopup == null) {
                qmuiPopup = QMUIPopups.listPopup(this,
                        QMUIDisplayHelper.dp2px(this, 160),
                        QMUIDisplayHelper.dp2px(this, 300),
                        titleSelectAdapter,
                        itemClickListener)
                        .dimAmount(0.6f)
                        .arrow(false)
                        .animStyle(3)
                        .preferredDirection(0)
                        .shadow(true)
                        .offsetYIfBottom(QMUIDisplayHelper.dp2px(this, 15))
                        .offsetX(QMUIDisplayHelper.dp2px(this, 80))
                        .onDismiss(() -> historyToggleImg.setRotation(0));
            }
            // Anchored to the title so it opens under the screen heading.
            qmuiPopup.show(titleTv);
        } else if (view.getId() == R.id.health_history_total_share_img) {
            Intent intent = new Intent(this, SportSingleShareActivity.class);
            // Converts the mode back to the list position numbering (swapping 2 and 3) before
            // passing it to the share screen; 0 and 1 pass through unchanged.
            int sportModeTemp=sportMode;
            switch (sportMode){
                case 2:
                   sportModeTemp=3;
                   break;
                case 3:
                    sportModeTemp=2;
                    break;
            }
            intent.putExtra("sportMode", sportModeTemp);
            startActivity(intent);
        }
    }
}
