/*
 * Shows heart-rate history for a day, week, month or year as a line chart, with max, average and
 * minimum values, a low/normal/high score and a list of readings. Every change of tab, date,
 * calendar pick, source device or a sync goes through setChartModeAndUpdate, which clears the list
 * and then reads the local database or, when localOrCloud is 2, the server. Both paths call
 * setPeriod first, which sets periodStart and canNext, and then hand chart points to showData. In
 * showData a hidden first data set gives the x range and axis labels. Selecting a point in week or
 * month mode shows that day's readings, from dayItemMap locally or by a server request in cloud
 * mode.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.event.SyncDataEvent;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.HealthHistoryItemAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.HealthNetWorkHistoryItemAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.bean.HealthHistoryItemBean;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.DeviceListBean;
import com.lanremex.dasfit.network.bean.HeartrateChartBean;
import com.lanremex.dasfit.network.bean.HeartrateHistoryBean;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.ImageTintUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.database.bean.health.HeartRateData;
import com.lanremex.database.bean.health.HeartRateDataBean;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 心率历史数据界面: a day in half-hour slots, a week or month by day, a year by month, from the
 * local database or, with cloud storage, from the server.
 */
public class HistoryOfHrFragment extends BaseFragment {
    @BindView(R.id.right_data_iv)
    ImageView right_data_iv;
    @BindView(R.id.history_hr_date_tv)
    TextView tvDate;
    @BindView(R.id.history_hr_recycler)
    RecyclerView hrRecyclerView;
    @BindView(R.id.all_history_hr_recycler)
    RecyclerView AllhrRecyclerView;
    @BindView(R.id.max_hr_tv)
    TextView tvMaxHr;
    @BindView(R.id.avg_hr_tv)
    TextView tvAvgHr;
    @BindView(R.id.min_hr_tv)
    TextView tvMinHr;
    @BindView(R.id.history_hr_line_chart)
    LineChart hrLineChart;
    @BindView(R.id.history_hr_range_tv)
    TextView rangeTv;
    @BindView(R.id.history_hr_knowledge_img)
    ImageView knowledgeImg;
    @BindView(R.id.history_hr_knowledge_tv)
    TextView knowledgeTv;
    @BindView(R.id.history_hr_device_name_tv)
    TextView deviceNameTv;
    @BindView(R.id.history_hr_score_low_tv)
    TextView scoreLowTv;
    @BindView(R.id.history_hr_score_normal_tv)
    TextView scoreNormalTv;
    @BindView(R.id.history_hr_score_high_tv)
    TextView scoreHighTv;
    @BindView(R.id.history_hr_last_measure_tv)
    TextView lastMeasureTv;
    @BindView(R.id.history_hr_indicator_rg)
    RadioGroup indicatorRg;
    @BindView(R.id.history_hr_day_chart_explanation_tv)
    TextView dayChartExplanationTv;
    @BindView(R.id.history_hr_select_hint_tv)
    TextView selectHintTv;
    @BindView(R.id.history_hr_chart_date_tv)
    TextView chartDateTv;
    @BindView(R.id.history_hr_measure_list_ll)
    LinearLayout measureListLl;
    @BindView(R.id.network_history_rl)
    RelativeLayout networkHistoryRl;
    @BindView(R.id.date_history_tv)
    TextView dateHistoryTv;
    @BindView(R.id.arrow_history_up_img)
    ImageView arrowHistoryUp;
    @BindView(R.id.hr_data_source_rl)
    RelativeLayout hrDataSourceRl;

    /**
     * Lists the readings of the shown day, or of the day picked on a local week or month chart.
     */
    private HealthHistoryItemAdapter hrItemAdapter;
    /**
     * Feeds the folding list under the chart, which only the cloud path fills, for a day picked in
     * week or month mode.
     */
    private HealthNetWorkHistoryItemAdapter netWorkItemAdapter;
    /**
     * Shared by every request; the first reply of two parallel requests already dismisses it.
     */
    private QMUITipDialog mTipDialog;
    private DeviceBean deviceBean;
    /**
     * Device filter for the local query; stays empty when no device is stored.
     */
    private String deviceMac = "";
    private BottomSheetDialog bottomSheetDialog;
    private View ringAndTypeView;
    private LoopView ringTypeLoop;
    /**
     * Index into typeList and deviceListBeans of the device shown by the picker wheel; it changes
     * as soon as the wheel scrolls.
     */
    private int dataMode;
    /**
     * Names of devices in the picker, in the same order as deviceListBeans, so one index serves
     * both.
     */
    private final List<String> typeList = new ArrayList<>();
    private final List<DeviceListBean> deviceListBeans = new ArrayList<>();
    /**
     * Whether the folding list under the chart is open; the header click toggles it and the
     * arrow's rotation.
     */
    private boolean isExpand = false;
    /**
     * Any day inside the shown period; setPeriod derives the period's bounds from it.
     */
    private Date selectDate;
    /**
     * First day of the shown period; a week or month point at x is that day plus x days.
     */
    private Calendar periodStart;
    /**
     * Local readings of each day of the shown week or month, keyed by chart x.
     */
    private final Map<Integer, List<HealthHistoryItemBean>> dayItemMap = new HashMap<>();
    /**
     * Set by setPeriod; true only when the shown period ends before today.
     */
    private boolean canNext = false;
    /**
     * 0 is day, 1 week, 2 month and 3 year, also the child index in indicatorRg.
     */
    private int mode = 0;
    private int localOrCloud = 0;//2 表示云端存储，其余为本地存储

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_history_of_hr;
    }

    @Override
    protected void init() {
        // Registration must be paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The same key is written when a source device is confirmed, so the choice is kept for the
        // next start.
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (null != deviceBean) {
            deviceNameTv.setText(deviceBean.getName());
            deviceMac = deviceBean.getMac();
        }
        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);
        // Read once here, so the local or cloud path stays fixed for the fragment's life.
        localOrCloud = AppConfig.getInstance().getDataStorageType().getType();

        hrRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        hrItemAdapter = new HealthHistoryItemAdapter(R.layout.item_history_health_data);
        hrRecyclerView.setAdapter(hrItemAdapter);
        AllhrRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        netWorkItemAdapter = new HealthNetWorkHistoryItemAdapter(R.layout.item_history_health_data);
        AllhrRecyclerView.setAdapter(netWorkItemAdapter);
        // The header only toggles the list; its contents come from getHrHistory.
        networkHistoryRl.setOnClickListener(v -> {
            isExpand = !isExpand;
            AllhrRecyclerView.setVisibility(isExpand ? View.VISIBLE : View.GONE);
            arrowHistoryUp.setRotation(isExpand ? 180f : 0f);
        });

        // The chart must be set up before the first update, because the update sets the x label
        // count and the data, and the formatter reads the data back.
        initChart();
        selectDate = new Date();
        // selectDate must be set before this call, since setPeriod works from it.
        setChartModeAndUpdate();

        // Created after the first load, but used only by the picker, which opens after the device
        // list returns.
        bottomSheetDialog = new BottomSheetDialog(mActivity);
        bottomSheetDialog.setCancelable(false);
        // The data source picker exists only for cloud storage, once the device list has loaded.
        if (localOrCloud == 2) {
            hrDataSourceRl.setOnClickListener(v -> {
                if (ringAndTypeView == null) {
                    return;
                }
                ringTypeLoop.setItems(typeList);
                ringTypeLoop.setCurrentPosition(dataMode);
                // The listener updates dataMode on every scroll; the confirm button reads it.
                ringTypeLoop.setListener(index -> dataMode = index);
                bottomSheetDialog.setContentView(ringAndTypeView);
                // Clears the sheet's own background so the inflated layout's background shows.
                bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
            });
            // Fills typeList and builds ringAndTypeView; until then the click above does nothing.
            getDeviceList();
        }
    }

    @OnClick({R.id.left_data_iv, R.id.right_data_iv, R.id.history_hr_indicator_day_rb, R.id.history_hr_indicator_week_rb, R.id.history_hr_indicator_month_rb, R.id.history_hr_indicator_year_rb, R.id.history_hr_knowledge_img})
    void click(View v) {
        switch (v.getId()) {
            case R.id.left_data_iv:
                setDate(false);
                break;
            case R.id.right_data_iv:
                // The arrow is only tinted grey when canNext is false, so the click must be
                // ignored here.
                if (canNext) {
                    setDate(true);
                }
                break;
            case R.id.history_hr_indicator_day_rb:
                setChange(0);
                break;
            case R.id.history_hr_indicator_week_rb:
                setChange(1);
                break;
            case R.id.history_hr_indicator_month_rb:
                setChange(2);
                break;
            case R.id.history_hr_indicator_year_rb:
                setChange(3);
                break;
            case R.id.history_hr_knowledge_img:
                // A one-line text counts as collapsed: it opens to all lines and turns the arrow,
                // else it folds back.
                if (knowledgeTv.getMaxLines() == 1) {
                    knowledgeImg.setRotation(-90);
                    knowledgeTv.setMaxLines(Integer.MAX_VALUE);
                } else {
                    knowledgeImg.setRotation(90);
                    knowledgeTv.setMaxLines(1);
                }
                break;
        }
    }

    /**
     * Switching the tab goes back to the period holding today.
     */
    private void setChange(int newMode) {
        mode = newMode;
        selectDate = new Date();
        setChartModeAndUpdate();
    }

    /**
     * Moves the selected date one period back or forward and redraws.
     */
    private void setDate(boolean isAddDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectDate);
        // Indexed by mode, so a week steps by WEEK_OF_YEAR and a year by YEAR; in day mode, for
        // example, one step back moves selectDate by one day.
        int[] fields = {Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR};
        calendar.add(fields[mode], isAddDay ? 1 : -1);
        selectDate = calendar.getTime();
        setChartModeAndUpdate();
    }

    private void setChartModeAndUpdate() {
        dayChartExplanationTv.setVisibility(mode == 0 ? View.VISIBLE : View.INVISIBLE);
        // The readings list is hidden in year mode, and also in cloud week and month modes, which
        // use the folding list instead.
        measureListLl.setVisibility(mode == 3 || (mode != 0 && localOrCloud == 2) ? View.GONE : View.VISIBLE);
        networkHistoryRl.setVisibility(View.GONE);
        selectHintTv.setText(R.string.text_last_measure);
        // Empties the list before loading, so readings of the previous period never stay shown.
        hrItemAdapter.setList(new ArrayList<>());
        // X label counts per mode; with the forced count, the day's five labels land on x 0, 12,
        // 24, 36 and 48, which the axis formatter keeps.
        int[] labelCounts = {5, 7, 5, 12};
        hrLineChart.getXAxis().setLabelCount(labelCounts[mode], true);
        if (localOrCloud != 2) {
            updateLocalData();
        } else {
            getNetWorkData();
        }
    }

    /**
     * Sets the period label and the right arrow for selectDate, and returns the period's first
     * day at 00:00:00 and last day at 23:59:59.
     */
    private Calendar[] setPeriod() {
        Calendar start = Calendar.getInstance();
        start.setTime(selectDate);
        Calendar end = Calendar.getInstance();
        end.setTime(selectDate);
        switch (mode) {
            case 1:
                // Moves back to Sunday: a Wednesday has DAY_OF_WEEK 4, so it adds 1 - 4 = -3 days.
                start.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - start.get(Calendar.DAY_OF_WEEK));
                end.setTime(start.getTime());
                // Saturday, six days after Sunday, ends the week.
                end.add(Calendar.DAY_OF_MONTH, 6);
                break;
            case 2:
                start.set(Calendar.DAY_OF_MONTH, 1);
                // getActualMaximum gives the month's own length, such as 28 or 31.
                end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
                break;
            case 3:
                start.set(Calendar.DAY_OF_YEAR, 1);
                // Month and day are set separately; a year always ends on December 31.
                end.set(Calendar.MONTH, Calendar.DECEMBER);
                end.set(Calendar.DAY_OF_MONTH, 31);
                break;
        }
        // Times are set here for every mode, so the server gets whole days in seconds.
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        if (mode == 0) {
            tvDate.setText(DateUtil.MMddSmp.format(start.getTime()));
        } else if (mode == 3) {
            tvDate.setText(DateUtil.yyyySmp.format(start.getTime()));
        } else {
            tvDate.setText(DateUtil.MMddSmp.format(start.getTime()) + "—" + DateUtil.MMddSmp.format(end.getTime()));
        }
        // Next is offered only for periods that end before today.
        canNext = DateUtil.yyyy_MM_dd.format(end.getTime()).compareTo(DateUtil.yyyy_MM_dd.format(new Date())) < 0;
        // Grey tint marks the right arrow as unusable; click() checks canNext as well.
        ImageTintUtils.setImageTint(mActivity, right_data_iv, canNext ? R.color.title_textColor_light : R.color.prompt_unit_textColor_light);
        // Stored for later use by getInvisibleDataSet and onValueSelected, which count x days from
        // it.
        periodStart = start;
        return new Calendar[]{start, end};
    }

    /**
     * Chart x of a reading: its half hour in day mode, else its day of the week or month, or its
     * month.
     */
    private int getSlot(Calendar day, long timeSeconds) {
        // Week and month x come only from day's calendar fields; timeSeconds counts only in day
        // mode.
        switch (mode) {
            case 0:
                // A reading at 13:45 is 49500 seconds, and 49500 / 1800 gives slot 27, the 13:30
                // half hour.
                return (int) (timeSeconds / 1800);
            case 1:
                // Sunday has DAY_OF_WEEK 1, so the week runs from x 0 to x 6 to match setPeriod's
                // Sunday start.
                return day.get(Calendar.DAY_OF_WEEK) - 1;
            case 2:
                return day.get(Calendar.DAY_OF_MONTH) - 1;
            default:
                return day.get(Calendar.MONTH);
        }
    }

    private void updateLocalData() {
        Calendar[] period = setPeriod();
        // The query uses whole dates of the period and filters by the stored device MAC.
        List<HeartRateDataBean> list = DataManagerFactory.getInstance().getHeartRateManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(),
                DateUtil.yyyy_MM_dd.format(period[0].getTime()), DateUtil.yyyy_MM_dd.format(period[1].getTime()), deviceMac);
        // A TreeMap keeps slots in ascending x, which the chart's line needs.
        TreeMap<Integer, List<Integer>> slots = new TreeMap<>();
        List<HealthHistoryItemBean> dayItems = new ArrayList<>();
        // Cleared on each load, so a selected point never shows a day from an earlier period.
        dayItemMap.clear();
        // min starts at the largest int so the first reading replaces it; count decides the empty
        // case below.
        int max = 0, min = Integer.MAX_VALUE, total = 0, count = 0;
        if (list != null) {
            for (HeartRateDataBean dayData : list) {
                // Days without a list or with an unparsable date are skipped and add nothing to
                // the stats.
                if (dayData.getHrDataList() == null) {
                    continue;
                }
                Calendar day = Calendar.getInstance();
                try {
                    day.setTime(DateUtil.yyyy_MM_dd.parse(dayData.getDate()));
                } catch (ParseException e) {
                    continue;
                }
                // Works on a copy, so sorting does not reorder the bean's own list.
                List<HeartRateData> hrList = new ArrayList<>(dayData.getHrDataList());
                Collections.sort(hrList, (o1, o2) -> (int) (o1.getTimeSeconds() - o2.getTimeSeconds()));
                List<HealthHistoryItemBean> items = new ArrayList<>();
                for (HeartRateData hrData : hrList) {
                    int hr = hrData.getHeartRate();
                    // Readings of zero or below are left out of both the statistics and the list.
                    if (hr <= 0) {
                        continue;
                    }
                    max = Math.max(max, hr);
                    min = Math.min(min, hr);
                    total += hr;
                    count++;
                    int slot = getSlot(day, hrData.getTimeSeconds());
                    if (!slots.containsKey(slot)) {
                        slots.put(slot, new ArrayList<>());
                    }
                    slots.get(slot).add(hr);
                    // The list time is the day's date plus HH:mm built from the seconds; 49500
                    // seconds gives 13:45.
                    items.add(new HealthHistoryItemBean(StringUtils.formatStr("%s %02d:%02d", dayData.getDate(), hrData.getTimeSeconds() / 3600, hrData.getTimeSeconds() % 3600 / 60),
                            hr, hrData.getTimeSeconds(), String.valueOf(hr), "BPM"));
                }
                // Newest reading first.
                Collections.reverse(items);
                // Keyed by the day's x, which matches the x of the chart point for that day.
                dayItemMap.put(getSlot(day, 0), items);
                // Keeps the last day read; in day mode the period holds one day, so these are that
                // day's readings.
                dayItems = items;
            }
        }
        // Only valid readings count; a period whose readings are all zero or below shows as empty.
        if (count == 0) {
            setEmptyDataShow();
            return;
        }
        // A half hour shows its highest reading, a day or month its average.
        ArrayList<Entry> entries = new ArrayList<>();
        for (Map.Entry<Integer, List<Integer>> slot : slots.entrySet()) {
            int value = 0;
            for (int hr : slot.getValue()) {
                // For example, readings of 72 and 80 in one half hour plot 80, while 70 and 81 on
                // one day plot 151 / 2 = 75, since the division is on ints.
                value = mode == 0 ? Math.max(value, hr) : value + hr;
            }
            entries.add(new Entry(slot.getKey(), mode == 0 ? value : value / slot.getValue().size()));
        }
        // The average is integer division of the sum by the count of valid readings.
        showData(entries, max, min, total / count);
        if (mode == 0) {
            // Items are newest first, so index 0 is the last reading of the day.
            lastMeasureTv.setText(dayItems.get(0).getValueStr());
            hrItemAdapter.setList(dayItems);
            hrRecyclerView.setVisibility(View.VISIBLE);
            Entry last = entries.get(entries.size() - 1);
            // Data set index 1 is the visible line. Passing true calls onValueSelected, so the
            // hint shows the latest half hour.
            hrLineChart.highlightValue(new Highlight(last.getX(), last.getY(), 1), true);
        }
    }

    private void showData(ArrayList<Entry> entries, int max, int min, int avg) {
        tvMaxHr.setText(String.valueOf(max));
        tvAvgHr.setText(String.valueOf(avg));
        tvMinHr.setText(String.valueOf(min));
        // rangeTv shows min and max; in cloud mode both come from the server's general block.
        rangeTv.setText(min + "-" + max);
        // The score is chosen from the average alone.
        setScoreShow(avg);
        // Drops the previous data before the new sets are added.
        hrLineChart.clear();
        // Set order matters: index 0 must be the hidden label set, which the axis formatter reads.
        LineData lineData = new LineData(Arrays.<ILineDataSet>asList(getInvisibleDataSet(), getDataSet(entries)));
        lineData.setDrawValues(false);
        hrLineChart.setData(lineData);
        hrLineChart.animateX(500);
    }

    /**
     * 心率没有数据
     */
    private void setEmptyDataShow() {
        // Both the local and the cloud path fall back here when no data is returned.
        tvMaxHr.setText("--");
        tvAvgHr.setText("--");
        tvMinHr.setText("--");
        rangeTv.setText("--");
        lastMeasureTv.setText("--");
        hrRecyclerView.setVisibility(View.GONE);
        hrLineChart.clear();
        // Zero clears every score highlight without choosing one.
        setScoreShow(0);
    }

    /**
     * 0 means no data. Below 60 is low, 60 to 100 normal, above 100 high.
     */
    private void setScoreShow(int avg) {
        // All three are reset first, so only one score stays highlighted.
        TextView[] scoreTvs = {scoreLowTv, scoreNormalTv, scoreHighTv};
        for (TextView scoreTv : scoreTvs) {
            scoreTv.setBackground(null);
            scoreTv.setTextColor(Color.BLACK);
        }
        if (avg == 0) {
            return;
        }
        // An average of exactly 60 or 100 counts as normal.
        TextView scoreTv = avg < 60 ? scoreLowTv : avg <= 100 ? scoreNormalTv : scoreHighTv;
        scoreTv.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.bg_history_hr_score));
        scoreTv.setTextColor(Color.WHITE);
    }

    /**
     * The only data set that can be highlighted, so every selected entry comes from it.
     */
    private LineDataSet getDataSet(ArrayList<Entry> lineEntries) {
        LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleColor(Color.WHITE);
        lineDataSet.setCircleHoleColor(Color.parseColor("#FF8B8B"));
        lineDataSet.setCircleHoleRadius(2f);
        lineDataSet.setLineWidth(2f);
        // Tied to the right axis, because initChart turns the left axis off.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setColor(Color.parseColor("#FF8B8B"));
        // Only the vertical highlight line shows when a point is selected.
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighlightLineWidth(1);
        lineDataSet.setHighLightColor(Color.parseColor("#FF8B8B"));
        return lineDataSet;
    }

    /**
     * Hidden set 0 that fixes the x range and holds the axis labels of the shown period.
     */
    private LineDataSet getInvisibleDataSet() {
        // All y values are 0, so this set only spans the x range and carries label text as entry
        // data.
        ArrayList<Entry> lineEntries = new ArrayList<>();
        // A clone, so stepping through days leaves periodStart unchanged.
        Calendar calendar = (Calendar) periodStart.clone();
        switch (mode) {
            case 0:
                // 49 entries from x 0 to 48; x 48 closes the day and is labelled 23:59.
                for (int i = 0; i <= 48; i++) {
                    lineEntries.add(new Entry(i, 0, i == 48 ? "23:59" : getSlotTime(i)));
                }
                break;
            case 3:
                for (int i = 0; i < 12; i++) {
                    lineEntries.add(new Entry(i, 0, StringUtils.formatStr("%02d", i + 1)));
                }
                break;
            default:
                // A month uses the actual length of periodStart's month, so February gets 28 or 29
                // points.
                int days = mode == 1 ? 7 : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                for (int i = 0; i < days; i++) {
                    lineEntries.add(new Entry(i, 0, DateUtil.MMddSmp.format(calendar.getTime())));
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                break;
        }
        LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        // Hidden, so it fixes the range and labels without drawing a line.
        lineDataSet.setVisible(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        // Cannot be highlighted, so taps never select this set.
        lineDataSet.setHighlightEnabled(false);
        return lineDataSet;
    }

    /**
     * Slot 27 gives 27 / 2 = 13 with an odd remainder, so "13:30".
     */
    private String getSlotTime(int slot) {
        return StringUtils.formatStr("%02d:%02d", slot / 2, slot % 2 == 1 ? 30 : 0);
    }

    /**
     * Must run before any data is set; it installs the selection listener and axis formatters that
     * the later updates depend on.
     */
    private void initChart() {
        hrLineChart.setNoDataText(getString(R.string.no_hr_data));
        hrLineChart.setNoDataTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        hrLineChart.getDescription().setEnabled(false);
        // Scaling is off, so a fixed label count and the 49 day slots stay readable.
        hrLineChart.setScaleEnabled(false);
        hrLineChart.setDragEnabled(true);
        hrLineChart.setTouchEnabled(true);
        hrLineChart.getLegend().setEnabled(false);
        hrLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {
                // x is the slot or day index set by getSlot or showNetWorkData.
                int x = (int) e.getX();
                selectHintTv.setVisibility(View.VISIBLE);
                chartDateTv.setText((int) e.getY() + " BPM");
                if (mode == 0) {
                    // The hint shows the half hour's range; slot 47 ends at 23:59 rather than
                    // 24:00.
                    selectHintTv.setText(getSlotTime(x) + "-" + (x == 47 ? "23:59" : getSlotTime(x + 1)));
                } else if (mode != 3) {
                    // The selected day is periodStart plus x days; in a month, x 9 is the tenth.
                    Calendar day = (Calendar) periodStart.clone();
                    day.add(Calendar.DAY_OF_MONTH, x);
                    selectHintTv.setText(DateUtil.MMddSmp.format(day.getTime()));
                    // Locally the list swaps to that day's readings; a day with none leaves the
                    // current list.
                    if (localOrCloud != 2) {
                        List<HealthHistoryItemBean> list = dayItemMap.get(x);
                        if (list != null) {
                            hrItemAdapter.setList(list);
                            hrRecyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The day's start in seconds; adding 86399 gives 23:59:59 of the same day.
                        int start = (int) (day.getTimeInMillis() / 1000);
                        getHrHistory(start, start + 86399);
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                // In day mode the readings list stays, since it belongs to the whole day rather
                // than a point.
                if (mode != 0) {
                    hrRecyclerView.setVisibility(View.GONE);
                    AllhrRecyclerView.setVisibility(View.GONE);
                }
                selectHintTv.setVisibility(View.GONE);
            }
        });

        XAxis xAxis = hrLineChart.getXAxis();
        xAxis.setTextSize(10);
        // Fixes the left end at 0, the first slot or day.
        xAxis.mAxisMinimum = 0f;
        // Replaced per mode in setChartModeAndUpdate.
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels come from the hidden set; the day shows one every six hours.
                ILineDataSet dataSet = hrLineChart.getLineData().getDataSets().get(0);
                int position = (int) value;
                if (value < 0 || position >= dataSet.getEntryCount() || (mode == 0 && position % 12 != 0)) {
                    return "";
                }
                return (String) dataSet.getEntryForIndex(position).getData();
            }
        });

        YAxis rightYAxis = hrLineChart.getAxisRight();
        rightYAxis.setLabelCount(5, true);
        rightYAxis.setDrawGridLines(true);
        // Heart rate starts at 0, so the scale never goes below zero.
        rightYAxis.setAxisMinimum(0f);
        rightYAxis.setYOffset(-5f);
        rightYAxis.setXOffset(-12f);
        rightYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightYAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        rightYAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.text_light));
        rightYAxis.setDrawAxisLine(false);
        // Only the right axis draws labels; both data sets depend on it.
        hrLineChart.getAxisLeft().setEnabled(false);
    }

    /**
     * 日历选择: each index defaults to 1 (not chosen); the first one below 1 sets the mode.
     */
    public void onCalendarSelect(Intent data) {
        // Each index is read with a default of 1, so only the picked one can be below 1.
        int dayIndex = data.getIntExtra("dayIndex", 1);
        int weekIndex = data.getIntExtra("weekIndex", 1);
        int monthIndex = data.getIntExtra("monthIndex", 1);
        int yearIndex = data.getIntExtra("yearIndex", 1);
        // Used only by the year branch; the others build selectDate through DateUtil.
        Calendar calendar = Calendar.getInstance();
        if (dayIndex < 1) {
            mode = 0;
            selectDate = DateUtil.getTheDayAfter(new Date(), dayIndex);
        } else if (weekIndex < 1) {
            mode = 1;
            selectDate = DateUtil.getTheDayAfter(new Date(), weekIndex);
        } else if (monthIndex < 1) {
            mode = 2;
            selectDate = DateUtil.getTheMonthAfterDate(new Date(), monthIndex);
        } else if (yearIndex < 1) {
            mode = 3;
            calendar.add(Calendar.YEAR, yearIndex);
            selectDate = calendar.getTime();
        }
        ((RadioButton) indicatorRg.getChildAt(mode)).setChecked(true);
        // If no index is below 1, mode and selectDate stay as they were, but the radio and chart
        // still refresh.
        setChartModeAndUpdate();
    }

    /**
     * Read by outside code, together with getSelectDate, to learn which period is shown.
     */
    public int getMode() {
        return mode;
    }

    public Date getSelectDate() {
        return selectDate;
    }

    @Override
    public void onDestroy() {
        // Ends the registration made in init, before the fragment goes away.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 同步数据: new readings redraw the period that holds today.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent syncDataEvent) {
        // canNext is false only when the shown period reaches today, so a sync never redraws an
        // older period.
        if (syncDataEvent.isSuccess() && syncDataEvent.getType() == 1 && !canNext) {
            setChartModeAndUpdate();
        }
    }

    /**
     * group_type 1 for a day, 2 for a week or month, 3 for a year; the day also loads its
     * readings.
     */
    private void getNetWorkData() {
        // setPeriod also updates the date label, the arrow and periodStart, which showData needs
        // once the reply comes.
        Calendar[] period = setPeriod();
        // Epoch milliseconds divided by 1000 give seconds, cast to int for the request.
        int start = (int) (period[0].getTimeInMillis() / 1000);
        int end = (int) (period[1].getTimeInMillis() / 1000);
        // A day maps to 1, a year to 3, and week and month both to 2.
        getHrChart(start, end, mode == 0 ? 1 : mode == 3 ? 3 : 2);
        // Only day mode loads readings at once; week and month load one day when a point is
        // selected.
        if (mode == 0) {
            getHrHistory(start, end);
        }
    }

    /**
     * Holds what every health request sends: the auth code, the device MAC, and the start and end
     * seconds.
     */
    private Map<String, String> getHealthParams(int startTime, int endTime) {
        Map<String, String> publicParams = Constants.getPubQueryMap();
        publicParams.put("authcode", AppConfig.getInstance().getLoginInfo().getAuthcode());
        // Sends an empty MAC when no device is stored.
        publicParams.put("device_mac", null != deviceBean ? deviceBean.getMac() : "");
        publicParams.put("start_time", String.valueOf(startTime));
        publicParams.put("end_time", String.valueOf(endTime));
        return publicParams;
    }

    /**
     * Draws the period chart from the server; it needs setPeriod to have run, so that periodStart
     * matches the labels.
     */
    private void getHrChart(int startTime, int endTime, int groupType) {
        mTipDialog.show();
        // Captures the mode at request time so the callbacks can compare it with the current one.
        int chartMode = mode;
        Map<String, String> publicParams = getHealthParams(startTime, endTime);
        publicParams.put("group_type", String.valueOf(groupType));
        // The sign is computed last, over every parameter already in the map, so any later put
        // would not be covered by it.
        publicParams.put("sign", SignUtils.getSign(publicParams, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthHrGetChart(publicParams), result -> {
            mTipDialog.dismiss();
            // A reply for a tab left meanwhile is dropped.
            if (chartMode == mode) {
                showNetWorkData(result);
            }
        }, error -> {
            mTipDialog.dismiss();
            if (chartMode == mode) {
                setEmptyDataShow();
            }
        });
    }

    private void showNetWorkData(HeartrateChartBean bean) {
        // A missing chart or general block, or an empty chart, shows the empty state.
        if (bean == null || bean.getChart() == null || bean.getChart().size() == 0 || bean.getGeneral() == null) {
            setEmptyDataShow();
            return;
        }
        ArrayList<Entry> entries = new ArrayList<>();
        for (HeartrateChartBean.ChartBean chart : bean.getChart()) {
            String categories = chart.getCategories();
            int x;
            if (mode == 0) {
                // "HH:mm" of the half hour.
                x = Integer.parseInt(categories.substring(0, 2)) * 2 + (Integer.parseInt(categories.substring(3, 5)) >= 30 ? 1 : 0);
            } else if (mode == 3) {
                // "yyyy-MM"
                x = Integer.parseInt(categories.substring(5, 7)) - 1;
            } else {
                Calendar day = Calendar.getInstance();
                try {
                    day.setTime(DateUtil.yyyy_MM_dd.parse(categories));
                } catch (ParseException e) {
                    continue;
                }
                x = getSlot(day, 0);
            }
            // Like the local path, a half hour plots the slot maximum and a day or month its
            // average.
            entries.add(new Entry(x, mode == 0 ? chart.getBpmMax() : chart.getBpmAvg()));
        }
        // Sorted by x because unparsable days are skipped and the server's order is not checked
        // here.
        Collections.sort(entries, (o1, o2) -> Float.compare(o1.getX(), o2.getX()));
        // Unlike the local path, the statistics come from the server's summary, not from the
        // points.
        showData(entries, bean.getGeneral().getBpmMax(), bean.getGeneral().getBpmMin(), bean.getGeneral().getBpmAvg());
    }

    /**
     * Readings of one day: the day list in day mode, else the folding list under the chart.
     */
    private void getHrHistory(int startTime, int endTime) {
        // In day mode this runs in parallel with getHrChart, sharing one tip dialog.
        mTipDialog.show();
        Map<String, String> publicParams = getHealthParams(startTime, endTime);
        publicParams.put("sign", SignUtils.getSign(publicParams, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthHrGetHistory(publicParams), result -> {
            mTipDialog.dismiss();
            List<HealthHistoryItemBean> items = new ArrayList<>();
            if (result != null && result.getData() != null) {
                for (HeartrateHistoryBean.DataBean data : result.getData()) {
                    // Insert time is in seconds; 1000L multiplies in long, so no int overflow
                    // happens.
                    items.add(new HealthHistoryItemBean(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(data.getInsertTime() * 1000L)), String.valueOf(data.getBpm()), "BPM"));
                }
            }
            // Newest reading first.
            Collections.sort(items, (o1, o2) -> o2.getTime().compareTo(o1.getTime()));
            // Day mode fills the main list and the last-measure text; an empty reply shows "--"
            // with an empty list.
            if (mode == 0) {
                lastMeasureTv.setText(items.size() > 0 ? items.get(0).getValueStr() : "--");
                hrItemAdapter.setList(items);
                hrRecyclerView.setVisibility(View.VISIBLE);
            } else if (items.size() > 0) {
                // The first 10 characters of "yyyy-MM-dd HH:mm" are the date of the newest
                // reading.
                dateHistoryTv.setText(items.get(0).getTime().substring(0, 10));
                netWorkItemAdapter.setList(items);
                networkHistoryRl.setVisibility(View.VISIBLE);
            } else {
                // A picked day without readings hides the folding list.
                networkHistoryRl.setVisibility(View.GONE);
            }
        }, error -> mTipDialog.dismiss());
    }

    /**
     * Called only in cloud mode; it loads the devices offered as data sources in the picker.
     */
    private void getDeviceList() {
        Map<String, String> publicParams = Constants.getPubQueryMap();
        publicParams.put("authcode", AppConfig.getInstance().getLoginInfo().getAuthcode());
        // MAC and model are sent empty as filters.
        publicParams.put("mac", "");
        publicParams.put("model", "");
        publicParams.put("sign", SignUtils.getSign(publicParams, true));
        // On error nothing is built, so ringAndTypeView stays null and the source picker never
        // opens.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postDevicesList(publicParams), result -> {
            if (result == null) {
                return;
            }
            // Devices without a name are left out; picker rows follow deviceListBeans.
            for (DeviceListBean bean : result) {
                if (!bean.getName().equals("")) {
                    deviceListBeans.add(bean);
                    typeList.add(bean.getName());
                }
            }
            // Built once, after the list is read, so the picker needs no further network call.
            ringAndTypeView = getLayoutInflater().inflate(R.layout.dialog_select_ring_type, null);
            ((TextView) ringAndTypeView.findViewById(R.id.select_ring_type_title_tv)).setText(R.string.text_data_source_device);
            ringTypeLoop = ringAndTypeView.findViewById(R.id.select_ring_type_loop);
            // Setting the color to 0 makes the wheel's dividers fully transparent.
            ringTypeLoop.setDividerColor(0);
            ringTypeLoop.setCenterTextColor(ContextCompat.getColor(mActivity, R.color.color_green_6));
            ringTypeLoop.setOuterTextColor(ContextCompat.getColor(mActivity, R.color.normal_textColor_light));
            ringAndTypeView.findViewById(R.id.select_ring_type_cancel_tv).setOnClickListener(view -> bottomSheetDialog.dismiss());
            ringAndTypeView.findViewById(R.id.select_ring_type_confirm_tv).setOnClickListener(view -> {
                // Guards against an index beyond the list, such as when no devices have names.
                if (dataMode < deviceListBeans.size()) {
                    // With no device stored yet, one is created from the chosen entry before it is
                    // saved.
                    if (deviceBean == null) {
                        deviceBean = new DeviceBean(deviceListBeans.get(dataMode).getMac(), deviceListBeans.get(dataMode).getName(), false);
                    }
                    deviceBean.setMac(deviceListBeans.get(dataMode).getMac());
                    deviceBean.setName(deviceListBeans.get(dataMode).getName());
                    // Saved under the key init reads, so the choice survives a restart.
                    SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                    deviceNameTv.setText(deviceBean.getName());
                    deviceMac = deviceBean.getMac();
                    // Redraws with the new device, since getHealthParams reads deviceBean for each
                    // request.
                    setChartModeAndUpdate();
                }
                bottomSheetDialog.dismiss();
            });
        }, error -> {
        });
    }
}
