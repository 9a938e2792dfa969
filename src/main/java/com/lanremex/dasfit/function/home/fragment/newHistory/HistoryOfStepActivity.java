/*
 * Shows one day's step history: a date bar with previous and next arrows plus a calendar, an
 * hourly bar chart, day totals for steps, distance and calories, and a list of hourly rows. init
 * sets up the title bar, chart and list adapter, then calls updateDate. updateDate reads the shown
 * date from tvDate, shifts it by dateIndex days, queries the stored StepDataBean for the logged-in
 * user and the saved device MAC, and repaints every view. Arrow clicks and calendar picks only set
 * tvDate and dateIndex before calling updateDate, so the text in tvDate is the state carried
 * between calls.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.HistoryStepAdapter;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.ImageTintUtils;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.view.calendar.MyCalendarView;
import com.lanremex.database.bean.health.StepDataBean;
import com.lanremex.database.bean.health.StepHourData;
import com.lanremex.database.manager.DataManagerFactory;
import com.ys.module.log.LogUtils;
import com.ys.module.view.ListViewForScrollView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements OnDateSelectListener so the calendar view can hand a picked date back through
 * onDateSelect.
 */
public class HistoryOfStepActivity extends BaseActivity implements MyCalendarView.OnDateSelectListener {

    @BindView(R.id.history_step_total_step_tv)
    TextView totalStepTv;
    @BindView(R.id.history_step_day_bar_chart)
    BarChart stepBarChart;
    @BindView(R.id.history_step_list_view)
    ListViewForScrollView stepListView;
    @BindView(R.id.step_calendar_view)
    MyCalendarView mCalendarView;
    @BindView(R.id.day_distance_tv)
    TextView tvTotalDistance;
    @BindView(R.id.day_calorie_tv)
    TextView tvTotalCalorie;
    @BindView(R.id.right_data_iv)
    ImageView right_data_iv;
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.history_step_scroll_view)
    ScrollView scrollView;



    /**
     * Day offset that the next updateDate call applies to the date in tvDate: the intent's
     * dayIndex at start, then +1 or -1 from the arrows, and 0 after a calendar pick.
     */
    private int dateIndex = 0;
    /**
     * True when the shown date is not today; it gates the next-day arrow so it cannot move forward
     * from today.
     */
    private boolean canNext = false;
    /**
     * Cleared and refilled on each updateDate, then handed to the adapter through updateData.
     */
    private List<StepHourData> hourStepList = new ArrayList<>();
    private HistoryStepAdapter historyStepAdapter;

    /**
     * Makes the scroll-to-top in init run once, on the first layout pass, even though the listener
     * stays registered and fires on later layouts.
     */
    private boolean isLoaded = false;

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // The light status bar flag needs API 23; older versions keep the window's default flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
        }
        tb_title.setTitle(R.string.sport_title, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_back_black);
        tb_title.setTitleBg(R.color.trans);
        tb_title.setRightImage(R.mipmap.icon_history_date);
        // The date icon on the right of the title opens HistoryOfDateActivity.
        tb_title.setmRightImageCallback(v -> showActivity(HistoryOfDateActivity.class));
        initBarChart();
        historyStepAdapter = new HistoryStepAdapter(this);
        stepListView.setAdapter(historyStepAdapter);
        // The start date is today moved by the caller's dayIndex, so -2 shows two days ago; a
        // missing extra gives 0, which is today.
        dateIndex = getIntent().getIntExtra("dayIndex", 0);
        tvDate.setText(DateUtil.yyyy_MM_dd.format(new Date()));
        updateDate();
        // Posting scrollTo onto the scroll view runs it after the current layout completes, so the
        // page opens scrolled to the top.
        tb_title.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    if (!isLoaded) {
                        isLoaded = true;
                        scrollView.post(() -> {
                            scrollView.scrollTo(0, 0);
                        });
                    }
                }
        );

        mCalendarView.setOnDateSelectListener(this);
    }

    private void initBarChart() {
        // Shown when the chart has no data, which is the state after updateDate calls clear().
        stepBarChart.setNoDataText(getString(R.string.no_step_data));
        stepBarChart.setNoDataTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        stepBarChart.getDescription().setEnabled(false);
        // With touch off, the chart only displays data and does not pan, zoom or highlight.
        stepBarChart.setTouchEnabled(false);
        Legend legend = stepBarChart.getLegend();
        legend.setEnabled(false);
        //x坐标轴
        XAxis xAxis = stepBarChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        xAxis.setDrawGridLines(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // Forces exactly 5 evenly spaced labels across the x range, so a label need not fall on a
        // whole hour; the formatter below truncates each value to an int.
        xAxis.setLabelCount(5, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int intIndex = (int) value;
                // The first and last hours map to 00:00 and 23:59, so the axis ends read as the
                // start and end of the day.
                if (intIndex == 0) {
                    return "00:00";
                } else if (intIndex == 23) {
                    return "23:59";
                }
                return StringUtils.formatStr("%02d:00", intIndex + 1);
            }
        });
        //y坐标轴
        YAxis leftAxis = stepBarChart.getAxisLeft();
        // The dataset is bound to this axis below, so its minimum of 0 keeps the bars starting at
        // zero even though the axis is hidden.
        leftAxis.setEnabled(false);
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = stepBarChart.getAxisRight();
        rightAxis.setEnabled(true);

    }

    @OnClick({R.id.right_data_iv, R.id.left_data_iv, R.id.show_date_time_tv})
    void click(View view) {
        switch (view.getId()) {
            case R.id.right_data_iv:
                //下一天
                if (canNext) {
                    dateIndex = 1;
                    updateDate();
                }

                break;
            case R.id.left_data_iv:
                //前一天
                dateIndex = -1;
                updateDate();
                break;
            // Only opens the calendar; the picked date comes back through onDateSelect.
            case R.id.show_date_time_tv:
                mCalendarView.showView();
            default:
                break;

        }
    }

    /**
     * Rebuilds the whole screen for the date in tvDate shifted by dateIndex days; with dateIndex
     * -1 the shown date moves back one day and every view is refilled for that day.
     */
    private void updateDate() {
        long currTime = 0;
        try {
            currTime = DateUtil.yyyy_MM_dd.parse(tvDate.getText().toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String timeStr;
        if (currTime != 0) {
            timeStr = DateUtil.yyyy_MM_dd.format(DateUtil.getTheDayAfter(new Date(currTime), dateIndex));
        } else {
            timeStr = DateUtil.yyyy_MM_dd.format(DateUtil.getTheDayAfter(new Date(), dateIndex));
        }
        tvDate.setText(timeStr);
        // Compares the formatted strings to decide whether the shown day is today; the result
        // drives the arrow state and hides the unfinished hours further down.
        boolean isToday = timeStr.equals(DateUtil.yyyy_MM_dd.format(new Date()));
        if (!isToday) {
            canNext = true;
            ImageTintUtils.setImageTint(this, right_data_iv,
                    R.color.title_textColor_light);
        } else {
            canNext = false;
            ImageTintUtils.setImageTint(this, right_data_iv,
                    R.color.prompt_unit_textColor_light);
        }
        // Without a saved device the query uses an empty MAC.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String bleMac = "";
        if (deviceBean != null) {
            bleMac = deviceBean.getMac();
        }
        // The query key is user id, day string and device MAC; a null result or null hour data
        // leads to the zeroed else branch.
        StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(
                AppConfig.getInstance().getLoginInfo().getUid(), timeStr, bleMac);
        int stepTotal = 0, caloryTotal = 0, distanceTotal = 0;
        hourStepList.clear();
        if (stepDataBean != null && stepDataBean.getHourData() != null) {
            List<StepHourData> list = stepDataBean.getHourData();
            LogUtils.e("step entities: " + JsonUtils.toJson(list));
            if (list != null && list.size() > 0) {
                ArrayList<BarEntry> entries = new ArrayList<>();
                //init barEntry
                for (int i = 0; i < 24; i++) {
                    BarEntry barEntry = new BarEntry(i, 0,
                            StringUtils.formatStr("%02d:00", i));
                    entries.add(barEntry);
                }
                //初始化当天的小时列表
                int curHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                for (int i = 0; i < list.size(); i++) {

                    StepHourData hourData = list.get(i);
                    stepTotal += hourData.getStep();
                    caloryTotal += hourData.getCalorie();
                    distanceTotal += hourData.getDistance();
                    // Each stored hour sets its bar by index, so getTime must be 0 to 23; every
                    // stored hour counts toward the totals and the chart, even ones that are then
                    // left out of the list.
                    entries.get(hourData.getTime()).setY(hourData.getStep());
                    // For today, the current and later hours stay off the list; at 14:xx, hours 14
                    // to 23 are skipped.
                    if (isToday && hourData.getTime() >= curHour) {
                        continue;
                    }
                    // Rows with any negative value are kept off the list, but they have already
                    // been added to the totals above.
                    if (hourData.getCalorie() < 0 || hourData.getDistance() < 0 || hourData.getStep() < 0) {
                        continue;
                    }
                    hourStepList.add(hourData);
                }
                BarDataSet barDataSet = new BarDataSet(entries, "");
                barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                barDataSet.setColor(Color.RED);
                BarData barData = new BarData(barDataSet);
                barData.setDrawValues(false);
                // The width is in x-axis units, so each bar covers a tenth of an hour's slot.
                barData.setBarWidth(0.1f);
                stepBarChart.setData(barData);
                stepBarChart.animateY(500);
            } else {
                stepBarChart.clearValues();
            }

            // A zero step total shows plain 0 for all three figures, whatever the distance and
            // calorie sums are.
            if (stepTotal == 0) {
                totalStepTv.setText("0");
                tvTotalDistance.setText("0");
                tvTotalCalorie.setText("0");
            } else {
                totalStepTv.setText(String.valueOf(stepTotal));

                //转成km
                float distance = (float) distanceTotal / 1000;
                // This is zero only when distanceTotal is 0, and then it is shown as 0.0.
                if (distance == 0.0f) {
                    tvTotalDistance.setText(String.valueOf(distance));
                } else {
                    tvTotalDistance.setText(StringUtils.formatStr("%.2f", distance));
                }
                // Calories are also divided by 1000 and shown with two decimals, so 1500 becomes
                // 1.50.
                float calory = (float) caloryTotal / 1000;
                if (calory == 0.0f) {
                    tvTotalCalorie.setText(String.valueOf(calory));
                } else {
                    tvTotalCalorie.setText(StringUtils.formatStr("%.2f", calory));
                }
            }
        } else {
            totalStepTv.setText("0");
            tvTotalDistance.setText("0");
            tvTotalCalorie.setText("0");
            // clear() removes the chart data, so the no-data text set in initBarChart appears.
            stepBarChart.clear();
        }
        LogUtils.e("hourStepList: " + hourStepList.size());
        // The adapter is updated on every path, with an empty list when the day has no data.
        historyStepAdapter.updateData(hourStepList);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_step;
    }

    @Override
    public void onDateSelect(String date) {
        tvDate.setText(date);
        dateIndex = 0;
        updateDate();
    }
}
