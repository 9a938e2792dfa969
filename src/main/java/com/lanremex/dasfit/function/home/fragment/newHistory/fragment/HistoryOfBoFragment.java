/*
 * Shows blood-oxygen history for one device as a line chart over a day, week, month or year, with
 * a highest, average and lowest summary, a score label and a list of readings. The view mode in
 * mode (0 to 3) and the anchor date in selectDate choose the span. setChartModeAndUpdate and
 * setDate either call the local update*Data methods, which read the database manager, or, when
 * localOrCloud is 2, call the get*Date methods, which turn the span into epoch-second bounds for
 * getBoChart and getBoHistory, whose callbacks fill the screen through the getNetWork* and
 * *HistoryList methods. Each chart pairs a hidden label data set at index 0 with the visible data
 * set. Chart taps read dayItemMap, which the update methods fill.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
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
import com.lanremex.dasfit.function.home.activity.BoMeasureActivity;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.HealthHistoryItemAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.HealthNetWorkHistoryItemAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.bean.HealthHistoryItemBean;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.DeviceListBean;
import com.lanremex.dasfit.network.bean.OxigraphChartBean;
import com.lanremex.dasfit.network.bean.OxigraphHistoryBean;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.ImageTintUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.database.bean.health.BloodOxygenData;
import com.lanremex.database.bean.health.BloodOxygenDataBean;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.ys.module.utils.DateUtils;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 血氧历史数据界面
 */
public class HistoryOfBoFragment extends BaseFragment {
    /**
     * Adapter for the list under the chart; it holds either one day's readings or the readings of
     * a tapped day, week slot or month slot.
     */
    private HealthHistoryItemAdapter boItemAdapter = null;
    /**
     * Adapter for the expandable list that modeHistoryList fills from cloud history responses.
     */
    private HealthNetWorkHistoryItemAdapter netWorkItemAdapter = null;
    /**
     * Data set 0 of this chart is always a hidden label set, and the x-axis formatters read their
     * labels from that set by index.
     */
    @BindView(R.id.history_bo_line_chart)
    LineChart boLineChart;//线性折线图
    /**
     * Bar chart of up to seven recent readings, filled once by updateSevenCount.
     */
    @BindView(R.id.last_seven_bo_chart)
    BarChart sevenBoChart;

    @BindView(R.id.bo_data_source_rl)
    RelativeLayout boDataSourceRl;
    @BindView(R.id.history_bo_recycler)
    RecyclerView boRecyclerView;
    @BindView(R.id.all_history_bo_recycler)
    RecyclerView AllboRecyclerView;
    /**
     * Non-cancelable loading dialog; each network call shows it before the request and dismisses
     * it in both the success and the error callback.
     */
    private QMUITipDialog mTipDialog;

    @BindView(R.id.arrow_history_up_img)
    ImageView arrowHistoryUp;

    @BindView(R.id.date_history_tv)
    TextView dateHistoryTv;

    @BindView(R.id.network_history_rl)
    RelativeLayout networkHistoryRl;

    @BindView(R.id.history_bo_indicator_rg)
    RadioGroup indicatorRg;
    @BindView(R.id.history_bo_date_tv)
    TextView tvDate;//时间显示
    @BindView(R.id.history_bo_avg_measure_tv)
    TextView avgMeasureTv;

    @BindView(R.id.history_bo_measure_list_ll)
    LinearLayout measureListLl;//数据列表父布局
    //////////////////////血氧得分///////////////////////
    @BindView(R.id.history_bo_score_low_tv)
    TextView scoreLowTv;
    @BindView(R.id.history_bo_score_normal_tv)
    TextView scoreNormalTv;
    @BindView(R.id.history_bo_knowledge_img)
    ImageView knowledgeImg;
    @BindView(R.id.history_bo_knowledge_tv)
    TextView knowledgeTv;

    @BindView(R.id.high_bo_tv)
    TextView tvHighBo;//最高血氧
    @BindView(R.id.low_bo_tv)
    TextView tvLowBo;//最低血氧
    @BindView(R.id.history_bo_select_hint_tv)
    TextView selectHintTv;//选中提示
    @BindView(R.id.history_bo_device_name_tv)
    TextView deviceNameTv;
    /**
     * Device loaded from the "DEVICE_INFO" shared-preferences entry. It may be null, in which case
     * requests send an empty mac. Confirming the source picker replaces it and saves it back.
     */
    private DeviceBean deviceBean;

    private BottomSheetDialog bottomSheetDialog;
    /**
     * Dialog content inflated only after getDeviceList succeeds; the data-source click handler
     * returns early while it is still null.
     */
    private View ringAndTypeView;
    private TextView ringTypeTitleTv;
    /**
     * Tracks whether AllboRecyclerView is expanded; the header click toggles it, and the cloud
     * week and month views reset it to false.
     */
    private boolean isExpand = false;
    private LoopView ringTypeLoop;
    /**
     * Index of the chosen device in the picker wheel. It indexes both typeList and
     * deviceListBeans, which initRingAndTypeView builds in the same order.
     */
    private int dataMode;//数据模式
    /**
     * Anchor date of the current span; week, month and year views derive their ranges from the
     * week, month or year containing it.
     */
    private Date selectDate;
    /**
     * Maps a chart x index to the list items shown when that point is tapped. The key is the day
     * of week (0 to 6) in week views and the day of month minus 1 in month views.
     */
    private final Map<Integer, List<HealthHistoryItemBean>> dayItemMap = new HashMap<>();//item数据
    /**
     * Whether the right arrow may move forward; each update clears it once the shown span reaches
     * the current day, week, month or year.
     */
    private boolean canNext = false;
    @BindView(R.id.history_bo_day_chart_explanation_tv)
    TextView dayChartExplanationTv;//全天数据图标解释
    @BindView(R.id.right_data_iv)
    ImageView right_data_iv;//右箭头
    /**
     * Mac that filters the local database queries; it stays empty when no device is saved.
     */
    private String deviceMac = "";
    /**
     * View mode: 0 day, 1 week, 2 month, 3 year, set by the indicator radio buttons and by
     * onCalendarSelect.
     */
    private int mode = 0;
    private int localOrCloud = 0;//2 表示云端存储，其余为本地存储
    /**
     * Picker names, appended in deviceListBeans order so that dataMode can index both lists.
     */
    private List<String> typeList = new ArrayList<>();//设备列表
    private List<DeviceListBean> deviceListBeans = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_history_of_bo;
    }

    @Override
    protected void init() {
        // Needed for syncSuccess to receive SyncDataEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);

        // Without a saved device, the device name stays as laid out and deviceMac stays empty, so
        // local queries use an empty mac.
        if (null != deviceBean) {
            deviceNameTv.setText(deviceBean.getName());
            deviceMac = deviceBean.getMac();
        }

        // The dialog is built once here and reused by every request.
        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);

        // The storage type is read only here; every later branch tests this cached value.
        localOrCloud = AppConfig.getInstance().getDataStorageType().getType();

        // The two lists get separate adapters: boRecyclerView for local or per-tap items,
        // AllboRecyclerView for cloud history.
        boRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        boItemAdapter = new HealthHistoryItemAdapter(R.layout.item_history_health_data);
        boRecyclerView.setAdapter(boItemAdapter);

        AllboRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        netWorkItemAdapter = new HealthNetWorkHistoryItemAdapter(R.layout.item_history_health_data);
        AllboRecyclerView.setAdapter(netWorkItemAdapter);

        // The chart has to be configured before setChartModeAndUpdate, because the update methods
        // set data on it and the day formatter reads its data set 0.
        initChart();

        // Opens on today. mode starts at 0, so setChartModeAndUpdate(null) builds the day view for
        // the current date.
        selectDate = new Date();
        tvDate.setText(DateUtil.MMddSmp.format(selectDate));
        setChartModeAndUpdate(null);

        // The bottom sheet is created once; its content view is set again on each source click,
        // after the device list has loaded.
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setCancelable(false);

        // The data-source picker is wired only in cloud mode; in local mode the row has no click
        // handler.
        if (localOrCloud == 2) {
            boDataSourceRl.setOnClickListener(v -> {
                if (ringAndTypeView == null) {
                    return;
                }
                ringTypeTitleTv.setText(R.string.text_data_source_device);
                ringTypeLoop.setItems(typeList);
                // The wheel opens on the last chosen index, and the listener writes dataMode on
                // every scroll, so the index already changes before confirm is tapped.
                ringTypeLoop.setCurrentPosition(dataMode);
                ringTypeLoop.setListener(index -> dataMode = index);
                bottomSheetDialog.setContentView(ringAndTypeView);
                // Makes the sheet's container background transparent so that only the inflated
                // layout's own background shows.
                bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).
                        setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
            });
        }
        // The device list loads asynchronously, while updateSevenCount reads the local database
        // synchronously, so the bar chart fills before the picker is ready.
        getDeviceList();
        updateSevenCount();

    }

    /**
     * Fills the seven-bar chart from the first bean that fuzzyByDate returns for today's date
     * string and deviceMac. If nothing is returned, the chart is left unchanged.
     */
    private void updateSevenCount() {
        String endDateTime = DateUtil.yyyy_MM_dd.format(new Date());
        List<BloodOxygenDataBean> datas = DataManagerFactory.getInstance().getBloodOxygenManager().fuzzyByDate(AppConfig.getInstance().getLoginInfo().getUid(),endDateTime,deviceMac);

        if (datas != null && datas.size() > 0) {
            List<BloodOxygenData> listData = new ArrayList<>();
            listData.addAll(datas.get(0).getBoDataList());
            // Reversed so that index 0 is the last reading in the stored list; the loop then takes
            // at most the first seven.
            Collections.reverse(listData);
            List<BarEntry> entries = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            for (int i = 0; i < listData.size(); i++) {
                if (entries.size() >= 7){
                    break;
                }

                // The reading is also stored as the entry's data object, and the x-axis formatter
                // below prints it as that bar's label.
                entries.add(new BarEntry(i , listData.get(i).getBloodOxygen(),listData.get(i).getBloodOxygen()));
            }

            // Pads the chart to exactly seven bars. With four readings, x 0 to 3 hold values and x
            // 4 to 6 are zero bars labelled "0", so the formatter's index lookups up to 6 stay in
            // range.
            if (entries.size() < 7){//不满7个用0补齐

                int heartRateLenght = entries.size();

                for (int i= heartRateLenght ;i < 7;i++){
                      entries.add(new BarEntry(i, 0,0));
                }
            }

            // Axis styling runs before the data is attached, so the new data set picks up the
            // configured axes.
            setSevenBarChart(sevenBoChart);
            BarDataSet dataSet = new BarDataSet(entries, "");
            // The data set uses the left axis, whose minimum setSevenBarChart fixes at 0, so the
            // bars start from zero even though that axis is hidden.
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(Color.parseColor("#FF44AE"));
            dataSet.setDrawValues(false);
            dataSet.setHighlightEnabled(false);

            //设置柱体上方的文字是否显示
            dataSet.setDrawValues(false);
            //数据源
            BarData data = new BarData(dataSet);
            //柱体宽度，不设置它自己会适配
            data.setBarWidth(0.6f);

            //为表格设置数据
            sevenBoChart.setData(data);
            // The formatter maps x 0 to 6 to the data of entries 0 to 6, that is each bar's
            // reading or 0 for padding. Any other x falls back to the library's default text.
            sevenBoChart.getXAxis().setLabelCount(6);
            //设置X轴的字体大小
            sevenBoChart.getXAxis().setTextSize(11f);
            // 设置X轴展示的文字
            sevenBoChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    switch ((int) value) {
                        case 0:
                            return String.valueOf(entries.get(0).getData());
                        case 1:
                            return String.valueOf(entries.get(1).getData());
                        case 2:
                            return String.valueOf(entries.get(2).getData());
                        case 3:
                            return String.valueOf(entries.get(3).getData());
                        case 4:
                            return String.valueOf(entries.get(4).getData());
                        case 5:
                            return String.valueOf(entries.get(5).getData());
                        case 6:
                            return String.valueOf(entries.get(6).getData());

                    }
                    return super.getFormattedValue(value);
                }
            });


        }
    }

    /**
     * Gives the bar chart fixed styling: no description, legend, dragging or zooming, and both y
     * axes disabled, so only the bars and the x labels show.
     */
    private void setSevenBarChart(BarChart barChart) {
        //隐藏描述
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleEnabled(false);
        //设置柱体上方的文字是否显示
        barChart.setDrawValueAboveBar(true);

        //隐藏图例
        barChart.getLegend().setEnabled(false);

        //获取底部X轴
        XAxis xAxis = barChart.getXAxis();
        //设置X轴的字体大小
        xAxis.setTextSize(11f);
        //设置X轴文字颜色
        xAxis.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        //设置网格线是否显示
        xAxis.setDrawGridLines(false);
        //设置X轴位置,该方法并没有X轴画出来
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setAxisLineColor(ContextCompat.getColor(getActivity(), R.color.color_pink_6));

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        // A zero minimum on the left axis, which the bars depend on, keeps bar heights
        // proportional even after the axis is disabled below.
        leftAxis.setAxisMinimum(0f);
        barChart.getAxisLeft().setEnabled(false);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setLabelCount(5, true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        barChart.getAxisRight().setEnabled(false);

    }

    /**
     * 更新年数据
     *
     * @param calendar 时间
     */
    private void updateYearData(Calendar calendar) {
        // Local year view: queries each of the 12 months in turn and plots one point per month
        // that has data, at x 0 to 11, valued at that month's integer mean. The summary covers
        // every reading of the year.
        int year;

        // Starting on the first day of the year makes the month loop begin in January; the
        // caller's calendar is then advanced month by month and ends in the following year.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        String date = DateUtil.yyyySmp.format(calendar.getTime());
        tvDate.setText(date);
        year = calendar.get(Calendar.YEAR);
        // The right arrow is tinted with the prompt color and disabled for the current year or
        // later, and with the title color otherwise.
        if (year >= Calendar.getInstance().get(Calendar.YEAR)) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.prompt_unit_textColor_light);
        } else {
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.title_textColor_light);
        }
        ArrayList<Entry> lineEntries = new ArrayList<>();
        //数据条数
        int dataLength = 0;
        //最高血氧
        int highBo = 0;
        // Starts at MAX_VALUE so the first reading replaces it. It is shown only when dataLength
        // is non-zero, which means at least one reading has lowered it.
        int lowBo = Integer.MAX_VALUE;
        //总和
        int allCount = 0;
        for (int i = 0; i < 12; i++) {
            // Day 1 and then getActualMaximum bound each month, so a leap-year February ends on
            // day 29. Setting day 1 at the start of each pass also removes the day that the
            // previous add may have clamped.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            String startDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());

            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            String endDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
            // Advancing after both dates are formatted moves the next pass to the next month.
            calendar.add(Calendar.MONTH, 1);

            List<BloodOxygenDataBean> datas = DataManagerFactory.getInstance().getBloodOxygenManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(),startDate, endDate,deviceMac);
            if (datas != null && datas.size() > 0) {
                // dayCount counts readings in the month, not days, so the month mean weights each
                // reading equally.
                int dayCount = 0;
                int count = 0;
                for (BloodOxygenDataBean dayData : datas){
                    dayCount += dayData.getBoDataList().size();
                    for (int j = 0; j < dayData.getBoDataList().size(); j++) {
                        BloodOxygenData boData = dayData.getBoDataList().get(j);
                        int boValue = boData.getBloodOxygen();

                        highBo = Math.max(highBo, boValue);
                        lowBo = Math.min(lowBo, boValue);

                        count += dayData.getBoDataList().get(j).getBloodOxygen();
                    }
                }

                allCount += count;
                dataLength += dayCount;

                // Months whose readings sum to zero get no point. Integer division truncates: 97,
                // 98 and 96 sum to 291, and 291/3 gives 97.
                if (count != 0) {
                    float avg = count / dayCount;

                    lineEntries.add(new Entry(i, avg));
                }
            }
        }


        // With no readings all year, the screen switches to the empty state instead of dividing by
        // zero.
        if (dataLength != 0) {
            // Integer mean over the whole year; for example 1942 over 20 readings gives 97.
            int avg = allCount / dataLength;

            tvHighBo.setText(String.valueOf(highBo));
            avgMeasureTv.setText(String.valueOf(avg));
            tvLowBo.setText(String.valueOf(lowBo));

            setScoreShow(avg);
            boLineChart.clear();

            // The hidden year set supplies 12 labels "01" to "12" and fixes the x range at 0 to
            // 11, even when only a few months have points.
            boLineChart.setData(getLineData(getYearInvisibleDataSet(), getDataSet(lineEntries)));
            boLineChart.animateX(500);
        } else {
            setEmptyDataShow();

        }
    }

    /**
     * 更新月数据
     *
     * @param calendar 时间
     */
    private void updateMonthData(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        // The same first and last day are formatted twice: once for the query and once with
        // MMddSmp for the header range.
        String startDate2 = DateUtil.MMddSmp.format(calendar.getTime());
        int maxDayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, maxDayCount);
        String endDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String endDate2 = DateUtil.MMddSmp.format(calendar.getTime());
        tvDate.setText(startDate2 + "—" + endDate2);
        // Checked while calendar sits on the month's last day; when isAfterOrSameMonth holds
        // against now, the right arrow is disabled.
        if (DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.prompt_unit_textColor_light);
        } else {
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.title_textColor_light);
        }
        List<BloodOxygenDataBean> list = DataManagerFactory.getInstance().getBloodOxygenManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(),startDate, endDate,deviceMac);
        if (list == null || list.size() <= 0) {
            setEmptyDataShow();

        } else {
            int allCount = 0;
            int dayCount = 0;

            int highBo = 0;
            int lowBo = Integer.MAX_VALUE;

            ArrayList<Entry> lineEntries = new ArrayList<>();
            // Cleared so that taps can only find days of this month.
            dayItemMap.clear();
            for (BloodOxygenDataBean dayData : list) {
                try {
                    // calendar is reused to read each bean's day, so after the loop it no longer
                    // points at the month's end. A bean whose date fails to parse is skipped and
                    // adds nothing.
                    Date date = DateUtils.YYYY_MM_DD_DATA.parse(dayData.getDate());
                    calendar.setTime(date);
                    // Day 15 maps to x 14, which matches the hidden month set, where index 0 is
                    // the month's first day.
                    int day = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                    // This total counts readings, so the month average weights each reading, not
                    // each day.
                    dayCount += dayData.getBoDataList().size();

                    int count = 0;

                    List<HealthHistoryItemBean> itemList = new ArrayList<>();
                    for (int i = 0; i < dayData.getBoDataList().size(); i++) {
                        BloodOxygenData boData = dayData.getBoDataList().get(i);
                        int boValue = boData.getBloodOxygen();

                        highBo = Math.max(highBo, boValue);
                        lowBo = Math.min(lowBo, boValue);

                        count += dayData.getBoDataList().get(i).getBloodOxygen();
                        // timeSeconds becomes HH:mm after the date: 45000 s gives 45000/3600 = 12
                        // hours and (45000 % 3600)/60 = 30 minutes, so "12:30".
                        itemList.add(new HealthHistoryItemBean(StringUtils.formatStr("%s %02d:%02d", dayData.getDate(), boData.getTimeSeconds() / 3600, ((boData.getTimeSeconds() % 3600) / 60)),
                                boData.getBloodOxygen(), boData.getTimeSeconds(), String.valueOf(boData.getBloodOxygen()), "%"));
                    }
                    // Reversed against the stored order, so the tap list shows the last stored
                    // reading first.
                    Collections.reverse(itemList);
                    dayItemMap.put(day, itemList);

                    allCount += count;

                    // Integer per-day mean; readings of 95 and 98 give 193/2 = 96.
                    float avg = count / dayData.getBoDataList().size();
                    lineEntries.add(new Entry(day, avg));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }


            // Month mean over all readings; 2900 over 30 readings gives 96.
            int avg = allCount / dayCount;

            tvHighBo.setText(String.valueOf(highBo));
            avgMeasureTv.setText(String.valueOf(avg));
            tvLowBo.setText(String.valueOf(lowBo));

            setScoreShow(avg);

            boLineChart.clear();

            // Moves back to day 1 because getMonthInvisibleDataSet labels from the calendar's
            // current day and advances it maxDayCount times.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            boLineChart.setData(getLineData(getMonthInvisibleDataSet(calendar, maxDayCount), getDataSet(lineEntries)));
            boLineChart.animateX(500);

            // The list starts empty; onValueSelected fills it from dayItemMap when a day's point
            // is tapped.
            boItemAdapter.getData().clear();
            boItemAdapter.notifyDataSetChanged();
            boRecyclerView.setVisibility(View.VISIBLE);


        }
    }

    /**
     * 更新周数据
     *
     * @param calendar 时间
     */
    private void updateWeekData(Calendar calendar) {
        // With Sunday as the first day, DAY_OF_WEEK 1 (Sunday) and 7 (Saturday) resolve inside the
        // week that contains the calendar's date.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, 1);
        String startDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String startDate2 = DateUtil.MMddSmp.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, 7);
        String endDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String endDate2 = DateUtil.MMddSmp.format(calendar.getTime());
        tvDate.setText(startDate2 + "—" + endDate2);

        // calendar is on Saturday here, so next is disabled when that Saturday is not before now
        // according to isAfterOrSame.
        if (DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.prompt_unit_textColor_light);
        } else {
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.title_textColor_light);
        }
        List<BloodOxygenDataBean> list = DataManagerFactory.getInstance().getBloodOxygenManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(),startDate, endDate,deviceMac);
        // An empty week returns early, so dayItemMap keeps the previous span's entries until the
        // next non-empty load.
        if (list == null || list.size() <= 0) {
            setEmptyDataShow();
            return;
        }
        int allCount = 0;
        int dayCount = 0;

        int highBo = 0;

        int lowBo = Integer.MAX_VALUE;
        ArrayList<Entry> lineEntries = new ArrayList<>();

        dayItemMap.clear();
        for (BloodOxygenDataBean dayData : list) {
            try {
                Date date = DateUtils.YYYY_MM_DD_DATA.parse(dayData.getDate());
                calendar.setTime(date);

                // Sunday (1) becomes x 0 and Saturday (7) becomes x 6, matching the order of the
                // hidden week labels.
                int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                dayCount += dayData.getBoDataList().size();

                int count = 0;

                List<HealthHistoryItemBean> itemList = new ArrayList<>();
                for (int i = 0; i < dayData.getBoDataList().size(); i++) {
                    BloodOxygenData boData = dayData.getBoDataList().get(i);
                    int boValue = boData.getBloodOxygen();

                    highBo = Math.max(highBo, boValue);
                    lowBo = Math.min(lowBo, boValue);

                    count += dayData.getBoDataList().get(i).getBloodOxygen();
                    HealthHistoryItemBean item = new HealthHistoryItemBean(StringUtils.formatStr("%s %02d:%02d", dayData.getDate(), boData.getTimeSeconds() / 3600, ((boData.getTimeSeconds() % 3600) / 60)),
                            boData.getBloodOxygen(), boData.getTimeSeconds(), String.valueOf(boData.getBloodOxygen()), "%");

                    itemList.add(item);
                }
                Collections.reverse(itemList);
                dayItemMap.put(day, itemList);

                allCount += count;

                // Integer mean of one day; readings 96, 97 and 99 give 292/3 = 97.
                float avg = count / dayData.getBoDataList().size();
                lineEntries.add(new Entry(day, avg));

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }


        // Week mean over all readings, so days with more readings weigh more.
        int avg = allCount / dayCount;

        tvHighBo.setText(String.valueOf(highBo));
        avgMeasureTv.setText(String.valueOf(avg));
        tvLowBo.setText(String.valueOf(lowBo));

        setScoreShow(avg);
        boLineChart.clear();
        // The hidden week set fixes x 0 to 6 with weekday labels even when only some days have
        // points.
        boLineChart.setData(getLineData(getWeekInvisibleDataSet(), getDataSet(lineEntries)));
        boLineChart.animateX(500);

        // Same as the month view: the list empties until a point is tapped.
        boItemAdapter.getData().clear();
        boItemAdapter.notifyDataSetChanged();
        boRecyclerView.setVisibility(View.VISIBLE);


    }

    /**
     * 更新日数据
     */
    private void updateDayData() {
        String date = DateUtil.MMddSmp.format(selectDate);

        tvDate.setText(date);

        String date2 = DateUtils.YYYY_MM_DD_DATA.format(new Date());

        // The whole date is compared, so next is disabled only on today.
        if (!DateUtils.YYYY_MM_DD_DATA.format(selectDate).equals(date2)) {
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.title_textColor_light);
        } else {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.prompt_unit_textColor_light);
        }

        // Reads the single stored bean for selectDate's formatted date and the current device.
        BloodOxygenDataBean todayData = DataManagerFactory.getInstance().getBloodOxygenManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),DateUtils.YYYY_MM_DD_DATA.format(selectDate),deviceMac);
        if (todayData == null || todayData.getBoDataList() == null || todayData.getBoDataList().size() <= 0) {
            setEmptyDataShow();
            return;
        }
        // Sorts in place by timeSeconds, ascending, so the last line entry is the latest slot and
        // the reversed list starts with the latest reading.
        Collections.sort(todayData.getBoDataList(), (o1, o2) -> (int) (o1.getTimeSeconds() - o2.getTimeSeconds()));

        int highBo = 0;
        int lowBo = Integer.MAX_VALUE;

        int allCount = 0;

        ArrayList<Entry> lineEntries = new ArrayList<>();
        List<HealthHistoryItemBean> itemList = new ArrayList<>();
        // Summary values and list items are gathered only when i is 0, so each reading is counted
        // once even though the inner loop runs 48 times.
        for (int i = 0; i < 48; i++) {
            int count = 0;
            for (int j = 0; j < todayData.getBoDataList().size(); j++) {
                BloodOxygenData boData = todayData.getBoDataList().get(j);
                int boValue = boData.getBloodOxygen();
                if (i == 0) {
                    highBo = Math.max(highBo, boValue);
                    lowBo = Math.min(lowBo, boValue);

                    allCount += boValue;
                    HealthHistoryItemBean item = new HealthHistoryItemBean(StringUtils.formatStr("%s %02d:%02d", todayData.getDate(), boData.getTimeSeconds() / 3600, ((boData.getTimeSeconds() % 3600) / 60)),
                            boData.getBloodOxygen(), boData.getTimeSeconds(), String.valueOf(boData.getBloodOxygen()), "%");
                    itemList.add(item);
                }

                // Slot i covers minutes 30i up to, but not including, 30i+30; 45000 s is 750
                // minutes, which falls in slot 25.
                if ((((boData.getTimeSeconds()) / 60) < (i + 1) * 30) && ((boData.getTimeSeconds() / 60) >= (i * 30))) {

                    count = Math.max(count, boValue);

                }
            }
            // A slot whose maximum is 0 has no readings, so it gets no point and the line joins
            // only filled slots.
            if (count == 0) {
                continue;
            }
            lineEntries.add(new Entry(i, count));
        }

        // Mean over all readings of the day; 97, 95 and 99 give 291/3 = 97.
        int avg = allCount / todayData.getBoDataList().size();
        tvHighBo.setText(String.valueOf(highBo));
        avgMeasureTv.setText(String.valueOf(avg));
        tvLowBo.setText(String.valueOf(lowBo));

        setScoreShow(avg);

        boLineChart.clear();
        boLineChart.setData(getLineData(getDayInvisibleDataSet(), getDataSet(lineEntries)));
        boLineChart.animateX(500);

        for (int i = 0; i < lineEntries.size(); i++) {
            int boValue = (int) lineEntries.get(i).getY();
        }
        // Highlights the latest slot. Index 1 is the visible set because index 0 is the hidden
        // label set, and passing true triggers onValueSelected, which writes that slot's time
        // range into the hint.
        if (!lineEntries.isEmpty()) {
            Highlight highlight = new Highlight(lineEntries.get(lineEntries.size() - 1).getX(), lineEntries.get(lineEntries.size() - 1).getY(), 1);
            boLineChart.highlightValue(highlight, true);
        }
        boLineChart.notifyDataSetChanged();

        // The readings were collected in ascending time order; reversing puts the newest first.
        Collections.reverse(itemList);
        boItemAdapter.setList(itemList);
        boRecyclerView.setVisibility(View.VISIBLE);


    }

    /**
     * Fills the list from a cloud history response in day mode. The parameter named mode is the
     * response, not the view-mode field.
     */
    private void dayHistoryList(OxigraphHistoryBean mode) {
        List<HealthHistoryItemBean> healthHistoryItemBeans = new ArrayList<>();

        // A null or empty response still sets an empty list and keeps the list visible, clearing
        // the previous day's items.
        if (mode == null || mode.getData().size() == 0) {
            boItemAdapter.setList(healthHistoryItemBeans);
            boRecyclerView.setVisibility(View.VISIBLE);
            return;
        }

        for (int i = 0; i < mode.getData().size(); i++) {
            Calendar calendar = Calendar.getInstance();

            Date date = new Date();
            // insertTime is in seconds; multiplying by 1000L gives milliseconds in long arithmetic
            // for Date.
            date.setTime(mode.getData().get(i).getInsertTime() * 1000L);
            String formatDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
            HealthHistoryItemBean bean = new HealthHistoryItemBean(formatDateTime, String.valueOf(mode.getData().get(i).getSpo()), "%");
            healthHistoryItemBeans.add(bean);
        }

        boItemAdapter.setList(healthHistoryItemBeans);
        boRecyclerView.setVisibility(View.VISIBLE);

    }

    /**
     * Fills the expandable cloud list for a tapped week or month point. The header shows the date
     * of the last record in the response, and clicking the header toggles the list.
     */
    private void modeHistoryList(OxigraphHistoryBean mode) {
        List<HealthHistoryItemBean> healthHistoryItemBeans = new ArrayList<>();

        Date date = null;
        if (mode != null && mode.getData().size() != 0) {
            // this.mode is the view mode; the parameter mode is the response. The year view keeps
            // the header hidden in this branch.
            if (this.mode != 3) {
                networkHistoryRl.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < mode.getData().size(); i++) {
                Calendar calendar = Calendar.getInstance();
                int weekIndex = calendar.get(Calendar.DAY_OF_WEEK);
                date = new Date();
                date.setTime(mode.getData().get(i).getInsertTime() * 1000L);
                String formatDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                HealthHistoryItemBean bean = new HealthHistoryItemBean(formatDateTime, String.valueOf(mode.getData().get(i).getSpo()), "%");
                healthHistoryItemBeans.add(bean);
            }
        }
        if (healthHistoryItemBeans.size() != 0) {
            // date holds the last record's time after the loop, and its first 10 characters of
            // "yyyy-MM-dd HH:mm" give "yyyy-MM-dd".
            String formatDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date).substring(0, 10);
            dateHistoryTv.setText(formatDateTime);
            networkHistoryRl.setVisibility(View.VISIBLE);
            netWorkItemAdapter.setList(healthHistoryItemBeans);
            // The listener is replaced on every response; it flips isExpand and rotates the arrow
            // 180 degrees while the list is open.
            networkHistoryRl.setOnClickListener(view -> {
                if (!isExpand) {
                    isExpand = true;
                    AllboRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    isExpand = false;
                    AllboRecyclerView.setVisibility(View.GONE);
                }
                arrowHistoryUp.setRotation(isExpand ? 180f : 0f);
            });
        } else {
            // With no records, the header is hidden, which also hides the way to expand the list.
            networkHistoryRl.setVisibility(View.GONE);
        }
    }

    /**
     * Cloud day view: server categories are matched against the 48 half-hour labels, and each
     * matched slot is plotted at its spoMax. The summary values come straight from the response's
     * general bean.
     */
    private void getNetWorkDayData(OxigraphChartBean mode) {
        String date = DateUtil.MMddSmp.format(selectDate);
        tvDate.setText(date);

        // The expandable cloud list belongs to week and month taps, so the day view hides its
        // header.
        networkHistoryRl.setVisibility(View.GONE);
        String date2 = DateUtils.YYYY_MM_DD_DATA.format(new Date());

        if (!DateUtils.YYYY_MM_DD_DATA.format(selectDate).equals(date2)) {
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.title_textColor_light);
        } else {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.prompt_unit_textColor_light);
        }


        ArrayList<Entry> lineEntries = new ArrayList<>();
        List<HealthHistoryItemBean> itemList = new ArrayList<>();
        // The arrow state above is updated before this check, so it stays correct for an empty
        // day.
        if (mode == null || mode.getChart().size() <= 0) {
            setEmptyDataShow();
            return;
        }
        for (int i = 0; i < 48; i++) {
            int count = 0;
            for (int j = 0; j < mode.getChart().size(); j++) {
                // Slot 25 gives "12:30" and slot 0 gives "00:00". The continue only moves on to
                // the next category, so when two categories match, the later one's spoMax is kept.
                String time = StringUtils.formatStr("%02d:%02d", i / 2, i % 2 == 1 ? 30 : 0);
                if (time.equals(mode.getChart().get(j).getCategories())) {
                    count = mode.getChart().get(j).getSpoMax();
                    continue;
                }
            }
            if (count == 0) {
                continue;
            }
            lineEntries.add(new Entry(i, count));
        }

        // Unlike the local path, the high, average and low values are taken from the server
        // instead of being computed from the points.
        tvHighBo.setText(String.valueOf(mode.getGeneralBean().getSpoMax()));
        avgMeasureTv.setText(String.valueOf(mode.getGeneralBean().getSpoAvg()));
        tvLowBo.setText(String.valueOf(mode.getGeneralBean().getSpoMin()));

        setScoreShow(mode.getGeneralBean().getSpoAvg());

        boLineChart.clear();
        boLineChart.setData(getLineData(getDayInvisibleDataSet(), getDataSet(lineEntries)));
        boLineChart.animateX(500);

        // itemList is always empty here, so this clears the list; the day's readings arrive
        // separately through getBoHistory.
        Collections.reverse(itemList);
        boItemAdapter.setList(itemList);
        boRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Cloud week view: each chart category is parsed as a date and plotted at its day-of-week
     * index with spoMax. The beans are stored so that a tap can find the day and request its
     * history.
     */
    private void getNetWorkWeekData(OxigraphChartBean mode, Calendar calendar) {
        networkHistoryRl.setVisibility(View.GONE);
        // Collapses the expandable list and resets the arrow, so a new week starts closed.
        isExpand = false;
        AllboRecyclerView.setVisibility(View.GONE);
        arrowHistoryUp.setRotation(isExpand ? 180f : 0f);
        // Same Sunday-to-Saturday resolution as updateWeekData; calendar ends on Saturday for the
        // next-arrow check.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, 1);
        String startDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String startDate2 = DateUtil.MMddSmp.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, 7);
        String endDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String endDate2 = DateUtil.MMddSmp.format(calendar.getTime());
        tvDate.setText(startDate2 + "—" + endDate2);

        if (DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.prompt_unit_textColor_light);
        } else {
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.title_textColor_light);
        }

        dayItemMap.clear();
        ArrayList<Entry> lineEntries = new ArrayList<>();
        if (mode != null && mode.getChart().size() > 0) {
            // The per-slot list container is hidden in cloud week view; taps show history through
            // networkHistoryRl instead.
            measureListLl.setVisibility(View.GONE);

            List<HealthHistoryItemBean> healthHistoryItemBeans = new ArrayList<>();
            for (int i = 0; i < mode.getChart().size(); i++) {
                try {
                    Date date = DateUtils.YYYY_MM_DD_DATA.parse(mode.getChart().get(i).getCategories());
                    calendar.setTime(date);
                    int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;

                    // The day index goes where the local paths pass the reading. onValueSelected
                    // looks for the bean whose getCount() equals the tapped x, and then takes the
                    // date from its time string.
                    HealthHistoryItemBean bean = new HealthHistoryItemBean(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime()), day, calendar.getTimeInMillis(), String.valueOf(mode.getChart().get(i).getSpoMax()), "%");
                    healthHistoryItemBeans.add(bean);
                    lineEntries.add(new Entry(day, mode.getChart().get(i).getSpoMax()));
                    // Every key maps to the same growing list, so a tap always gets the whole
                    // week's beans and picks its day by searching them.
                    dayItemMap.put(day, healthHistoryItemBeans);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            tvHighBo.setText(String.valueOf(mode.getGeneralBean().getSpoMax()));
            avgMeasureTv.setText(String.valueOf(mode.getGeneralBean().getSpoAvg()));
            tvLowBo.setText(String.valueOf(mode.getGeneralBean().getSpoMin()));

            setScoreShow(mode.getGeneralBean().getSpoAvg());
            boLineChart.clear();
            boLineChart.setData(getLineData(getWeekInvisibleDataSet(), getDataSet(lineEntries)));
            boLineChart.animateX(500);

        } else {
            setEmptyDataShow();
        }
    }

    /**
     * Cloud month view: like the week view, but each category is plotted at day of month minus 1,
     * and the hidden labels cover every day of the month.
     */
    private void getNetWorkMonthData(OxigraphChartBean mode, Calendar calendar) {
        networkHistoryRl.setVisibility(View.GONE);
        isExpand = false;
        AllboRecyclerView.setVisibility(View.GONE);
        arrowHistoryUp.setRotation(isExpand ? 180f : 0f);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String startDate2 = DateUtil.MMddSmp.format(calendar.getTime());
        int maxDayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, maxDayCount);
        String endDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String endDate2 = DateUtil.MMddSmp.format(calendar.getTime());
        tvDate.setText(startDate2 + "—" + endDate2);
        // Checked while calendar is on the month's last day, before the loop below moves it to
        // each category's date.
        if (DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.prompt_unit_textColor_light);
        } else {
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.title_textColor_light);
        }

        if (mode == null || mode.getChart().size() == 0) {
            setEmptyDataShow();
        } else {
            measureListLl.setVisibility(View.GONE);

            dayItemMap.clear();

            ArrayList<Entry> lineEntries = new ArrayList<>();
            List<HealthHistoryItemBean> healthHistoryItemBeans = new ArrayList<>();
            for (int i = 0; i < mode.getChart().size(); i++) {
                try {
                    Date date = DateUtils.YYYY_MM_DD_DATA.parse(mode.getChart().get(i).getCategories());
                    calendar.setTime(date);
                    int day = calendar.get(Calendar.DAY_OF_MONTH) - 1;

                    HealthHistoryItemBean bean = new HealthHistoryItemBean(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime()), day, calendar.getTimeInMillis(), String.valueOf(mode.getChart().get(i).getSpoMax()), "%");
                    healthHistoryItemBeans.add(bean);
                    lineEntries.add(new Entry(day, mode.getChart().get(i).getSpoMax()));
                    dayItemMap.put(day, healthHistoryItemBeans);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            tvHighBo.setText(String.valueOf(mode.getGeneralBean().getSpoMax()));
            avgMeasureTv.setText(String.valueOf(mode.getGeneralBean().getSpoAvg()));
            tvLowBo.setText(String.valueOf(mode.getGeneralBean().getSpoMin()));

            setScoreShow(mode.getGeneralBean().getSpoAvg());

            boLineChart.clear();

            // Moved back to day 1 so that the hidden set's labels start at the first day of the
            // month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            boLineChart.setData(getLineData(getMonthInvisibleDataSet(calendar, maxDayCount), getDataSet(lineEntries)));
            boLineChart.animateX(500);

            // Clears any per-slot items left from a previous view; cloud taps fill the expandable
            // list instead.
            boItemAdapter.getData().clear();
            boItemAdapter.notifyDataSetChanged();
            boRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cloud year view: each category is mapped to a month index and plotted with spoMax on the
     * 12-label hidden year set. The summary comes from the general bean.
     */
    private void getNetWorkYearData(OxigraphChartBean mode, Calendar calendar) {
        networkHistoryRl.setVisibility(View.GONE);
        int year;

        calendar.set(Calendar.DAY_OF_YEAR, 1);
        String date = DateUtil.yyyySmp.format(calendar.getTime());
        tvDate.setText(date);

        // The next-arrow rule matches updateYearData: disabled in the current year or later.
        year = calendar.get(Calendar.YEAR);
        if (year >= Calendar.getInstance().get(Calendar.YEAR)) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.prompt_unit_textColor_light);
        } else {
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.title_textColor_light);
        }
        ArrayList<Entry> lineEntries = new ArrayList<>();

        if (mode == null || mode.getChart().size() <= 0) {
            setEmptyDataShow();

        } else {
            for (int i = 0; i < 12; i++) {
                for (int j = 0; j < mode.getChart().size(); j++) {
                    // Everything after the fifth character is parsed as the month number, so a
                    // category such as "2024-03" gives 3 and lands at x 2.
                    String month = mode.getChart().get(j).getCategories().substring(5);
                    if (i + 1 == Integer.parseInt(month)) {
                        lineEntries.add(new Entry(i, mode.getChart().get(j).getSpoMax()));
                    }
                }
            }

            tvHighBo.setText(String.valueOf(mode.getGeneralBean().getSpoMax()));
            avgMeasureTv.setText(String.valueOf(mode.getGeneralBean().getSpoAvg()));
            tvLowBo.setText(String.valueOf(mode.getGeneralBean().getSpoMin()));

            setScoreShow(mode.getGeneralBean().getSpoAvg());
            boLineChart.clear();

            boLineChart.setData(getLineData(getYearInvisibleDataSet(), getDataSet(lineEntries)));
            boLineChart.animateX(500);
        }
    }

    /**
     * Turns the calendar's day into epoch seconds from 00:00:00 to 23:59:59, local time. It then
     * requests the chart with group_type 1 and the day's history list; no other span requests
     * history here.
     */
    private void getDayDate(Calendar calendar) {
        String calendarDateStart = DateUtil.yyyyMMddSmp.format(calendar.getTime()) + "000000";
        String calendarDateEnd = DateUtil.yyyyMMddSmp.format(calendar.getTime()) + "235959";
        Date date = null;
        Date date2 = null;
        try {
            // Slashes are removed so that the string fits the digits-only yyyyMMddHHmmss pattern
            // of getDateTime.
            date = getDateTime(calendarDateStart.replace("/", ""));
            date2 = getDateTime(calendarDateEnd.replace("/", ""));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Epoch seconds are passed as ints through String and parseInt; both requests use the same
        // bounds.
        getBoChart(Integer.parseInt(String.valueOf(date.getTime() / 1000)), Integer.parseInt(String.valueOf(date2.getTime() / 1000)), 1, calendar);
        getBoHistory(Integer.parseInt(String.valueOf(date.getTime() / 1000)), Integer.parseInt(String.valueOf(date2.getTime() / 1000)));
    }

    /**
     * Cloud week request: Sunday 00:00:00 to Saturday 23:59:59 with group_type 2. The calendar is
     * left on Saturday and reaches getNetWorkWeekData through the callback.
     */
    private void getWeekDate(Calendar calendar) {
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, 1);
        String calendarDateStart = DateUtil.yyyyMMddSmp.format(calendar.getTime()) + "000000";
        calendar.set(Calendar.DAY_OF_WEEK, 7);
        String calendarDateEnd = DateUtil.yyyyMMddSmp.format(calendar.getTime()) + "235959";
        Date date = null;
        Date date2 = null;
        try {
            date = getDateTime(calendarDateStart.replace("/", ""));
            date2 = getDateTime(calendarDateEnd.replace("/", ""));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        getBoChart(Integer.parseInt(String.valueOf(date.getTime() / 1000)), Integer.parseInt(String.valueOf(date2.getTime() / 1000)), 2, calendar);
    }

    /**
     * Cloud month request with group_type 2, like the week one; the callback tells them apart by
     * the view mode. Dashes are removed from the YYYY_MM_DD_DATA output to match getDateTime's
     * pattern.
     */
    private void getMonthDate(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String calendarDateStart = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime()) + "000000";
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String calendarDateEnd = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime()) + "235959";
        Date date = null;
        Date date2 = null;
        try {
            date = getDateTime(calendarDateStart.replace("-", ""));
            date2 = getDateTime(calendarDateEnd.replace("-", ""));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        getBoChart(Integer.parseInt(String.valueOf(date.getTime() / 1000)), Integer.parseInt(String.valueOf(date2.getTime() / 1000)), 2, calendar);

    }

    /**
     * Cloud year request from January 1 00:00:00 to December 31 23:59:59 of the calendar's year,
     * with group_type 3.
     */
    private void getYearDate(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        String calendarDateStart = DateUtil.yyyySmp.format(calendar.getTime()) + "0101000000";
        String calendarDateEnd = DateUtil.yyyySmp.format(calendar.getTime()) + "1231235959";
        Date date = null;
        Date date2 = null;
        try {
            date = getDateTime(calendarDateStart);
            date2 = getDateTime(calendarDateEnd);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        getBoChart(Integer.parseInt(String.valueOf(date.getTime() / 1000)), Integer.parseInt(String.valueOf(date2.getTime() / 1000)), 3, calendar);

    }

    /**
     * Parses a 14-digit local time with a new formatter on each call. "20240105000000" is midnight
     * on 5 January 2024 in the device time zone, and any other layout throws ParseException.
     */
    public static Date getDateTime(String strTime) throws ParseException {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

        Date date = sdf.parse(strTime);

        return date;

    }


    /**
     * 血氧没有数据
     */
    private void setEmptyDataShow() {
        tvHighBo.setText("--");
        avgMeasureTv.setText("--");
        tvLowBo.setText("--");
        boRecyclerView.setVisibility(View.GONE);
        boLineChart.clear();
        setScoreShow(0);
    }

    /**
     * Resets both score labels to black with no background, then highlights one: 0 highlights
     * none, 94 or less the low label, anything higher the normal label. An average of 96
     * highlights the normal label, 94 the low one.
     */
    private void setScoreShow(int avb) {
        scoreNormalTv.setBackground(null);
        scoreNormalTv.setTextColor(Color.parseColor("#000000"));

        scoreLowTv.setBackground(null);
        scoreLowTv.setTextColor(Color.parseColor("#000000"));

        if (avb == 0) {
            return;
        } else if (avb <= 94) {
            scoreLowTv.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.bg_history_bo_score_low));
            scoreLowTv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            scoreNormalTv.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.bg_history_bo_score_normal));
            scoreNormalTv.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * A single handler serves the arrows, the four mode buttons, the measure button and the
     * knowledge toggle.
     */
    @OnClick({R.id.left_data_iv, R.id.right_data_iv, R.id.history_bo_indicator_day_rb, R.id.history_bo_indicator_week_rb, R.id.history_bo_indicator_month_rb, R.id.history_bo_indicator_year_rb, R.id.measure_bo_btn, R.id.history_bo_knowledge_img})
    void click(View v) {
        switch (v.getId()) {
            case R.id.left_data_iv:
                setDate(false);
                break;
            case R.id.right_data_iv:
                // The left arrow always moves back; the right one moves only while the current
                // span is before the present.
                if (canNext) {
                    setDate(true);
                }
                break;
            case R.id.history_bo_indicator_day_rb:
                // Each mode button sets mode first, because setChange and the methods after it
                // branch on the field.
                mode = 0;
                setChange();
                break;
            case R.id.history_bo_indicator_week_rb:
                mode = 1;
                setChange();

                break;
            case R.id.history_bo_indicator_month_rb:
                mode = 2;
                setChange();

                break;
            case R.id.history_bo_indicator_year_rb:
                mode = 3;
                setChange();
                break;
            case R.id.history_bo_knowledge_img:
                // Expands the knowledge text to unlimited lines and turns the arrow, or collapses
                // it back to one line.
                if (knowledgeTv.getMaxLines() == 1) {
                    knowledgeImg.setRotation(-90);
                    knowledgeTv.setMaxLines(Integer.MAX_VALUE);
                } else {
                    knowledgeImg.setRotation(90);
                    knowledgeTv.setMaxLines(1);
                }
                break;
            case R.id.measure_bo_btn:
                showActivity(BoMeasureActivity.class);
                break;
        }
    }

    /**
     * A mode change always returns to today. The right arrow is disabled because the span
     * containing today is already the current one, and the list is cleared before the new view
     * loads.
     */
    private void setChange() {
        selectDate = new Date();

        canNext = false;
        ImageTintUtils.setImageTint(mActivity, right_data_iv, R.color.prompt_unit_textColor_light);
        boItemAdapter.setList(new ArrayList<>());
        setChartModeAndUpdate(null);
    }

    /**
     * 获取血氧数据集合
     *
     * @param lineEntries 数据
     * @return 数据集合
     */
    private LineDataSet getDataSet(ArrayList<Entry> lineEntries) {
        LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleColor(Color.parseColor("#FFFFFF"));
        lineDataSet.setCircleHoleColor(Color.parseColor("#FF44AE"));
        lineDataSet.setCircleHoleRadius(2f);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setColor(Color.parseColor("#FF44AE"));
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighlightLineWidth(1);
        lineDataSet.setHighLightColor(Color.parseColor("#FF44AE"));

        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.fill_bo_bg));

        return lineDataSet;
    }

    /**
     * 获取折线图数据集合
     *
     * @param invisibleDataSet 不可见数据
     * @param dataSet          数据
     * @return 数据集合
     */
    private LineData getLineData(LineDataSet invisibleDataSet, LineDataSet dataSet) {
        // Order matters: index 0 must be the hidden set that the formatters read, and index 1 the
        // visible set that updateDayData highlights.
        LineData lineData = new LineData(Arrays.<ILineDataSet>asList(invisibleDataSet, dataSet));

        lineData.setDrawValues(false);
        return lineData;
    }

    /**
     * Cached day label set. dayEntries is also read by onValueSelected to build the slot range
     * text.
     */
    private LineDataSet dayInvisibleDataSet;
    private ArrayList<Entry> dayEntries = new ArrayList<>();

    /**
     * 不可见数据
     *
     * @return 不可见数据
     */
    private LineDataSet getDayInvisibleDataSet() {
        // Built once; dayEntries is filled only inside this branch, so repeated calls do not add
        // duplicate labels.
        if (dayInvisibleDataSet == null) {
            for (int i = 0; i <= 48; i++) {
                // Entry 48 is an end marker labelled "23:59", so the last slot, x 47, still has a
                // following label for its range text.
                if (i == 48) {
                    dayEntries.add(new Entry(i, 0, "23:59"));
                } else {
                    // Slot 3 gives "01:30" and slot 4 gives "02:00".
                    dayEntries.add(new Entry(i, 0, StringUtils.formatStr("%02d:%02d", i / 2, i % 2 == 1 ? 30 : 0)));
                }
            }
            dayInvisibleDataSet = new LineDataSet(dayEntries, "");
            dayInvisibleDataSet.setLineWidth(1f);
            dayInvisibleDataSet.setDrawCircles(false);
            dayInvisibleDataSet.setVisible(false);
            dayInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dayInvisibleDataSet.setHighlightEnabled(false);
        }

        return dayInvisibleDataSet;
    }

    private LineDataSet weekInvisibleDataSet;

    /**
     * 本周不可见数据
     *
     * @return 不可见数据
     */
    private LineDataSet getWeekInvisibleDataSet() {
        // Cached set of seven weekday labels from string resources, at x 0 (Sunday) to 6
        // (Saturday), matching the day-of-week indices.
        if (weekInvisibleDataSet == null) {
            ArrayList<Entry> lineEntries = new ArrayList<>();
            lineEntries.add(new Entry(0f, 0f, getString(R.string.text_sunday_abbr)));
            lineEntries.add(new Entry(1f, 0f, getString(R.string.text_monday_abbr)));
            lineEntries.add(new Entry(2f, 0f, getString(R.string.text_tuesday_abbr)));
            lineEntries.add(new Entry(3f, 0f, getString(R.string.text_wednesday_abbr)));
            lineEntries.add(new Entry(4f, 0f, getString(R.string.text_thursday_abbr)));
            lineEntries.add(new Entry(5f, 0f, getString(R.string.text_friday_abbr)));
            lineEntries.add(new Entry(6f, 0f, getString(R.string.text_saturday_abbr)));
            weekInvisibleDataSet = new LineDataSet(lineEntries, "");
            weekInvisibleDataSet.setLineWidth(1f);
            weekInvisibleDataSet.setDrawCircles(false);
            weekInvisibleDataSet.setVisible(false);
            weekInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            weekInvisibleDataSet.setHighlightEnabled(false);
        }

        return weekInvisibleDataSet;
    }

    /**
     * 本月不可见数据
     *
     * @param calendar    时间
     * @param maxDayCount 最大天数
     * @return 不可见数据
     */
    private LineDataSet getMonthInvisibleDataSet(Calendar calendar, int maxDayCount) {
        // Rebuilt on each call because the month length and labels change. It advances the passed
        // calendar maxDayCount days, so the caller's calendar ends on the first day of the next
        // month.
        ArrayList<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < maxDayCount; i++) {
            String date = DateUtil.MMddSmp.format(calendar.getTime());
            lineEntries.add(new Entry(i, 0, date));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setVisible(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setHighlightEnabled(false);
        return lineDataSet;
    }

    private LineDataSet YearInvisibleDataSet;

    /**
     * 本年不可见数据
     *
     * @return 不可见数据
     */
    private LineDataSet getYearInvisibleDataSet() {
        // Cached set of 12 labels "01" to "12" at x 0 to 11.
        if (YearInvisibleDataSet == null) {
            ArrayList<Entry> lineEntries = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                lineEntries.add(new Entry(i, 0, String.format("%02d", i + 1)));
            }
            YearInvisibleDataSet = new LineDataSet(lineEntries, "");
            YearInvisibleDataSet.setLineWidth(1f);
            YearInvisibleDataSet.setDrawCircles(false);
            YearInvisibleDataSet.setVisible(false);
            YearInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            YearInvisibleDataSet.setHighlightEnabled(false);
        }

        return YearInvisibleDataSet;
    }

    /**
     * 初始化折线图
     */
    private void initChart() {
        // Configures the line chart once: no-data text, no scaling, dragging allowed, the tap
        // listener, the bottom x-axis with the day formatter, and the right y-axis drawn inside
        // the chart.
        boLineChart.setNoDataText(getString(R.string.no_bo_data));
        boLineChart.setNoDataTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));

        boLineChart.getDescription().setEnabled(false);
        boLineChart.setScaleEnabled(false);
        boLineChart.setDragEnabled(true);
        boLineChart.setTouchEnabled(true);
        boLineChart.getLegend().setEnabled(false);

        boLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            /**
             * 监听数据
             *
             * @param e         数据实体对象
             * @param highlight 图标顶点
             */
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {
                Log.e("点击线性图表", "=====" + e.getData());
                selectHintTv.setVisibility(View.VISIBLE);
                // In week, month and year views a tap looks up the x index in dayItemMap; the day
                // view builds the range text instead.
                if (mode != 0) {
                    List<HealthHistoryItemBean> list = dayItemMap.get((int) e.getX());
                    // Local mode shows the stored readings of the tapped day. A null list, such as
                    // a year-view tap, leaves the list unchanged.
                    if (localOrCloud != 2) {
                        if (null != list) {
                            boRecyclerView.setVisibility(View.VISIBLE);
                            boItemAdapter.setList(list);
                            boItemAdapter.notifyDataSetChanged();
                            if (mode == 1 || mode == 2) {
                                // Characters 5 to 9 of the item time, for a time such as
                                // "2024-03-05 12:30" that gives "03-05".
                                selectHintTv.setText(list.get(0).getTime().substring(5, 10));
                            }
                        }
                    } else {
                        int index = 0;
                        // Cloud year view returns here, after the hint has been made visible,
                        // without requesting history.
                        if (mode >= 3){
                            return;
                        }
                        // Finds the bean whose getCount() equals the tapped x; without a match it
                        // falls back to index 0.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getCount() == (long) e.getX()) {
                                index = i;
                                break;
                            }
                        }
                        // Adds day bounds to the item's date, so "2024-03-05" becomes
                        // "20240305000000" and "20240305235959" once the dashes are removed.
                        String calendarDateStart = list.get(index).getTime().substring(0, 10) + "000000";
                        String calendarDateEnd = list.get(index).getTime().substring(0, 10) + "235959";
                        Date date = null;
                        Date date2 = null;
                        try {
                            date = getDateTime(calendarDateStart.replace("-", ""));
                            date2 = getDateTime(calendarDateEnd.replace("-", ""));

                        } catch (ParseException el) {
                            el.printStackTrace();
                        }
                        // Requests that day's cloud history; because mode is not 0, the result
                        // goes to modeHistoryList and the expandable list.
                        getBoHistory(Integer.parseInt(String.valueOf(date.getTime() / 1000)), Integer.parseInt(String.valueOf(date2.getTime() / 1000)));
                        if (mode == 1 || mode == 2) {
                            selectHintTv.setText(list.get(index).getTime().substring(5, 10));
                        }
                    }
                } else {
                    // In day mode the hint shows the slot starting at the tapped x: x 25 gives
                    // dayEntries[25] to dayEntries[26], that is "12:30-13:00".
                    int position = (int) e.getX();
                    // dayEntries has 49 entries, so even x 47 has a successor and gives
                    // "23:30-23:59".
                    if (position == 0) {
                        String date = dayEntries.get(position).getData() + "-" + dayEntries.get(position + 1).getData();
                        selectHintTv.setText(date);
                    } else {
                        String date = dayEntries.get(position).getData() + "-" + dayEntries.get(position + 1).getData();
                        selectHintTv.setText(date);
                        Log.e("监听", "\n====getStackIndex" + highlight.getStackIndex() + "\n=====getDataIndex" + highlight.getDataIndex() + "\n======getDataSetIndex" + highlight.getDataSetIndex());
                    }
                }
            }

            /**
             * 没有选中数据
             */
            @Override
            public void onNothingSelected() {
                // Deselecting hides the list that the tap had filled, local or cloud, in every
                // mode except the day view.
                if (mode != 0) {
                    if (localOrCloud != 2) {
                        boRecyclerView.setVisibility(View.GONE);
                    } else {
                        AllboRecyclerView.setVisibility(View.GONE);
                    }
                }
                selectHintTv.setVisibility(View.GONE);
            }
        });

        XAxis xAxis = boLineChart.getXAxis();
        xAxis.setTextSize(10);
        // The minimum is set on the field directly, so the x range starts at 0.
        xAxis.mAxisMinimum = 0f;
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // The day formatter is the default because mode starts at 0; setChartModeAndUpdate swaps
        // formatters per mode.
        xAxis.setValueFormatter(dayValueFormatter);

        YAxis rightYAxis = boLineChart.getAxisRight();
        rightYAxis.setLabelCount(5, true);
        rightYAxis.setDrawGridLines(true);
        rightYAxis.mAxisMinimum = 0f;
        // The offsets move the inside-chart labels a little up and in from the right edge.
        rightYAxis.setYOffset(-5f);
        rightYAxis.setXOffset(-12f);

        //没有数据时 y轴是否从0开始
        rightYAxis.setStartAtZero(true);

        rightYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightYAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        rightYAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.text_light));
        rightYAxis.setDrawAxisLine(false);

        boLineChart.getAxisLeft().setEnabled(false);

    }

    /**
     * Labels only x values that are multiples of 12 and fall within the hidden set. In the day
     * view x 0, 12, 24, 36 and 48 give "00:00", "06:00", "12:00", "18:00" and "23:59".
     */
    private final ValueFormatter dayValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            // 每 12 个半小时刻度（6 小时）显示一个标签
            if (value % 12 == 0 && value < boLineChart.getLineData().getDataSets().get(0).getEntryCount()) {
                return (String) boLineChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };

    /**
     * Used by the week, month and year views: returns the hidden set's label at the integer x.
     * Month x 4 gives the fifth day's MMdd label, and year x 2 gives "03".
     */
    private final ValueFormatter weekValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }

            // Reads data set 0 of the chart's current data, so the labels follow whichever hidden
            // set the last update attached.
            ILineDataSet dataSet = boLineChart.getLineData().getDataSets().get(0);
            int position = (int) value;
            if (position < dataSet.getEntryCount()) {
                return (String) dataSet.getEntryForIndex(position).getData();
            }
            return "";
        }
    };

    /**
     * 设置日期加减
     *
     * @param isAddDay 加减
     */
    private void setDate(boolean isAddDay) {
        // Shifts selectDate by one unit of the current mode and passes a calendar already on the
        // new date to the local or cloud loader.
        Calendar calendar;
        switch (mode) {
            case 0:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.DAY_OF_MONTH, isAddDay ? 1 : -1);
                selectDate = calendar.getTime();
                if (localOrCloud != 2) {
                    updateDayData();
                } else {
                    getDayDate(calendar);
                }
                break;
            case 1:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                // Moves seven days; updateWeekData and getWeekDate then snap to that week's Sunday
                // and Saturday.
                calendar.add(Calendar.DAY_OF_MONTH, isAddDay ? 7 : -7);
                selectDate = calendar.getTime();
                if (localOrCloud != 2) {
                    updateWeekData(calendar);
                } else {
                    getWeekDate(calendar);
                }
                break;
            case 2:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                // Calendar.add clamps the day of month, so 31 March minus one month gives the last
                // day of February.
                calendar.add(Calendar.MONTH, isAddDay ? 1 : -1);
                selectDate = calendar.getTime();
                if (localOrCloud != 2) {
                    updateMonthData(calendar);
                } else {
                    getMonthDate(calendar);
                }
                break;
            case 3:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.YEAR, isAddDay ? 1 : -1);
                selectDate = calendar.getTime();
                if (localOrCloud != 2) {
                    updateYearData(calendar);
                } else {
                    getYearDate(calendar);
                }
                break;
        }
    }

    /**
     * 设置模式后更新界面数据
     *
     * @param calendar 时间
     */
    private void setChartModeAndUpdate(Calendar calendar) {
        // Without a calendar the current time is used. Each mode sets its x label count and
        // formatter before loading, because the loaders attach data that those formatters read.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        XAxis xAxis = boLineChart.getXAxis();
        switch (mode) {
            case 0:
                dayChartExplanationTv.setVisibility(View.VISIBLE);
                selectHintTv.setText(R.string.text_last_measure);
                measureListLl.setVisibility(View.VISIBLE);
                // Five forced labels in the day view; the formatter turns most x values into empty
                // strings and keeps only the multiples of 12.
                xAxis.setLabelCount(5, true);
                xAxis.setValueFormatter(dayValueFormatter);
                if (localOrCloud != 2) {
                    updateDayData();
                } else {
                    getDayDate(calendar);
                }
                break;
            case 1:
                dayChartExplanationTv.setVisibility(View.INVISIBLE);
                measureListLl.setVisibility(View.VISIBLE);
                // Seven labels, one for each day from Sunday to Saturday.
                xAxis.setLabelCount(7, true);
                xAxis.setValueFormatter(weekValueFormatter);
                if (localOrCloud != 2) {
                    updateWeekData(calendar);
                } else {
                    // In the cloud week and month views the per-slot list container is hidden
                    // right after the local default made it visible.
                    measureListLl.setVisibility(View.GONE);
                    getWeekDate(calendar);
                }
                break;
            case 2:
                dayChartExplanationTv.setVisibility(View.INVISIBLE);
                measureListLl.setVisibility(View.VISIBLE);
                xAxis.setLabelCount(5, true);
                xAxis.setValueFormatter(weekValueFormatter);
                if (localOrCloud != 2) {
                    updateMonthData(calendar);
                } else {
                    measureListLl.setVisibility(View.GONE);
                    getMonthDate(calendar);
                }
                break;
            case 3:
                dayChartExplanationTv.setVisibility(View.INVISIBLE);
                measureListLl.setVisibility(View.GONE);
                // Twelve forced labels, one for each month of the hidden year set.
                xAxis.setLabelCount(12, true);
                xAxis.setValueFormatter(weekValueFormatter);
                if (localOrCloud != 2) {
                    updateYearData(calendar);
                } else {
                    getYearDate(calendar);
                }
                break;
        }
    }

    /**
     * 日历选择
     *
     * @param data 数据
     */
    public void onCalendarSelect(Intent data) {
        // Each extra defaults to 1. The first index below 1 chooses the mode and a date offset
        // from today; if none is below 1, both mode and selectDate stay as they were.
        int dayIndex = data.getIntExtra("dayIndex", 1);
        int weekIndex = data.getIntExtra("weekIndex", 1);
        int monthIndex = data.getIntExtra("monthIndex", 1);
        int yearIndex = data.getIntExtra("yearIndex", 1);
        Calendar calendar = Calendar.getInstance();
        if (dayIndex < 1) {
            mode = 0;
            // The index is passed unchanged as the offset to DateUtil.getTheDayAfter; the week
            // branch also uses getTheDayAfter with its own index.
            selectDate = DateUtil.getTheDayAfter(new Date(), dayIndex);
        } else if (weekIndex < 1) {
            mode = 1;
            selectDate = DateUtil.getTheDayAfter(new Date(), weekIndex);
        } else if (monthIndex < 1) {
            mode = 2;
            selectDate = DateUtil.getTheMonthAfterDate(new Date(), monthIndex);
        } else if (yearIndex < 1) {
            mode = 3;
            // The year offset is applied to the current calendar, which is then set to selectDate
            // before loading.
            calendar.add(Calendar.YEAR, yearIndex);
            selectDate = calendar.getTime();
        }
        ((RadioButton) indicatorRg.getChildAt(mode)).setChecked(true);

        calendar.setTime(selectDate);
        setChartModeAndUpdate(calendar);
    }

    public int getMode() {
        return mode;
    }

    public Date getSelectDate() {
        return selectDate;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registration in init.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 同步数据
     *
     * @param syncDataEvent 同步数据事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent syncDataEvent) {
        // Only successful events of type 1 are handled, and only when the shown span contains the
        // present, so reloading brings in new readings.
        if (syncDataEvent.isSuccess()) {
            switch (syncDataEvent.getType()) {
                case 1://血氧数据
                    Calendar calendar;
                    switch (mode) {
                        case 0:

                            String selectDay = DateUtils.YYYY_MM_DD_DATA.format(selectDate);
                            String today = DateUtils.YYYY_MM_DD_DATA.format(new Date());
                            // The whole formatted date is compared, so only today's day view
                            // reloads.
                            if (selectDay.equals(today)) {
                                if (localOrCloud != 2) {
                                    updateDayData();
                                } else {
                                    calendar = Calendar.getInstance();
                                    calendar.setTime(selectDate);
                                    getDayDate(calendar);
                                }
                            }
                            break;
                        case 1:
                            calendar = Calendar.getInstance();
                            calendar.setTime(selectDate);
                            // Reloads the week only when isAfterOrSame reports selectDate against
                            // now; the loader then resolves its Sunday-to-Saturday range.
                            if (DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
                                if (localOrCloud != 2) {
                                    updateWeekData(calendar);
                                } else {
                                    getWeekDate(calendar);
                                }
                            }
                            break;
                        case 2:
                            calendar = Calendar.getInstance();
                            calendar.setTime(selectDate);
                            if (DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
                                if (localOrCloud != 2) {
                                    updateMonthData(calendar);
                                } else {
                                    getMonthDate(calendar);
                                }
                            }
                            break;
                        case 3:
                            calendar = Calendar.getInstance();
                            calendar.setTime(selectDate);
                            // The year view reloads only when it shows the current year.
                            if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                                if (localOrCloud != 2) {
                                    updateYearData(calendar);
                                } else {
                                    getYearDate(calendar);
                                }
                            }
                            break;
                    }
                default:
                    break;


            }
        }
    }

    /**
     * Requests cloud history between two epoch-second bounds for the saved device's mac. The sign
     * is computed last, over all the other parameters, so any new parameter must be added before
     * it. The response is handled according to the view mode at the time it arrives.
     */
    private void getBoHistory(int startTime, int endTime) {
        mTipDialog.show();
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        // Shadows the deviceMac field and reads deviceBean directly, so a just-confirmed device is
        // used even before the field is updated.
        String deviceMac = "";
        if (null != deviceBean) {
            deviceMac = deviceBean.getMac();
        }

        Map<String, String> publicParams = Constants.getPubQueryMap();
        publicParams.put("authcode", authcode);
        publicParams.put("device_mac", deviceMac);
        publicParams.put("start_time", String.valueOf(startTime));
        publicParams.put("end_time", String.valueOf(endTime));
        publicParams.put("sign", SignUtils.getSign(publicParams, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthBoGetHistory(publicParams),
                result -> {
                    mTipDialog.dismiss();
                    if (result != null) {
                        // Day mode sends the response to the per-slot list; the other modes send
                        // it to the expandable list.
                        if (mode == 0) {
                            dayHistoryList(result);
                        } else {
                            modeHistoryList(result);
                        }
                    }
                },
                error -> {
                    mTipDialog.dismiss();
                    Log.e("dayHistory", "====" + error.toString());
                });
    }

    /**
     * Requests cloud chart data grouped by i (1 day, 2 week or month, 3 year), signed like
     * getBoHistory. The callback passes on the same calendar the get*Date method moved, and the
     * handlers move it further.
     */
    private void getBoChart(int startTime, int endTim, int i, Calendar calendar) {
        mTipDialog.show();
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String deviceMac = "";
        if (null != deviceBean) {
            deviceMac = deviceBean.getMac();
        }

        Map<String, String> publicParams = Constants.getPubQueryMap();
        publicParams.put("authcode", authcode);
        publicParams.put("device_mac", deviceMac);
        publicParams.put("start_time", String.valueOf(startTime));
        publicParams.put("end_time", String.valueOf(endTim));
        publicParams.put("group_type", String.valueOf(i));
        publicParams.put("sign", SignUtils.getSign(publicParams, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthBoGetChart(publicParams),
                result -> {
                    mTipDialog.dismiss();
                    if (result != null) {

                        if (i == 1) {
                            getNetWorkDayData(result);
                        } else if (i == 2) {
                            // Group 2 serves both week and month, so the mode at the time of the
                            // response decides which handler runs.
                            if (mode == 1) {
                                getNetWorkWeekData(result, calendar);
                            } else if (mode == 2) {
                                getNetWorkMonthData(result, calendar);
                            }
                        } else {
                            if (i == 3) {
                                getNetWorkYearData(result, calendar);
                            }
                        }

                    }
                },
                error -> {
                    mTipDialog.dismiss();
                });
    }

    /**
     * Fetches the account's devices with empty mac and model filters. It keeps devices with a
     * non-empty name and inflates the source picker, which enables the data-source click.
     */
    private void getDeviceList() {
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String model = deviceBean != null ? deviceBean.getMac() : "";


        Map<String, String> publicParams = Constants.getPubQueryMap();
        publicParams.put("authcode", authcode);
        publicParams.put("mac", "");
        publicParams.put("model", "");
        publicParams.put("sign", SignUtils.getSign(publicParams, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postDevicesList(publicParams),
                result -> {
                    if (result != null) {

                        for (int i = 0; i < result.size(); i++) {
                            if (!result.get(i).getName().equals(""))
                                deviceListBeans.add(result.get(i));
                        }
                        // The dialog view is inflated on each successful response and replaces the
                        // earlier one.
                        ringAndTypeView = getLayoutInflater().inflate(R.layout.dialog_select_ring_type, null);
                        initRingAndTypeView();
                    }
                },
                error -> {
                    Log.e("getDevice", "=====" + error.toString());
                });
    }

    /**
     * Binds the picker view: cancel only closes the sheet. Confirm saves the chosen device,
     * reloads the current span and updates the header and deviceMac.
     */
    private void initRingAndTypeView() {
        ringTypeTitleTv = ringAndTypeView.findViewById(R.id.select_ring_type_title_tv);
        ringTypeLoop = ringAndTypeView.findViewById(R.id.select_ring_type_loop);
        ringTypeLoop.setDividerColor(0);
        ringTypeLoop.setCenterTextColor(ContextCompat.getColor(getActivity(), R.color.color_green_6));
        ringTypeLoop.setOuterTextColor(ContextCompat.getColor(getActivity(), R.color.normal_textColor_light));
        ringAndTypeView.findViewById(R.id.select_ring_type_cancel_tv).setOnClickListener(view -> bottomSheetDialog.dismiss());
        ringAndTypeView.findViewById(R.id.select_ring_type_confirm_tv).setOnClickListener(view -> {
            if (deviceBean == null) {
                deviceBean = new DeviceBean();
            }
            // dataMode indexes deviceListBeans directly, relying on typeList having been built in
            // the same order.
            deviceBean.setMac(deviceListBeans.get(dataMode).getMac());
            deviceBean.setName(deviceListBeans.get(dataMode).getName());
            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
            // refreshData runs before deviceMac is updated; its cloud requests read deviceBean's
            // mac, which was already set above.
            refreshData();
            if (null != deviceBean) {
                deviceNameTv.setText(deviceBean.getName());
                deviceMac = deviceBean.getMac();
            }
            bottomSheetDialog.dismiss();
        });
        // Names are appended in deviceListBeans order so that a wheel index matches a device.
        for (int i = 0; i < deviceListBeans.size(); i++) {
            typeList.add(deviceListBeans.get(i).getName());
        }
    }

    /**
     * Reloads the cloud data for the current mode, but only when the shown span contains the
     * present. In the day view only month and day are compared, unlike the full-date check in
     * syncSuccess.
     */
    private void refreshData() {

        Calendar calendar = Calendar.getInstance();
        switch (mode) {
            case 0:
                String selectMMdd = DateUtil.MMddSmp.format(selectDate);
                String todayMMdd = DateUtil.MMddSmp.format(new Date());
                if (selectMMdd.equals(todayMMdd)) {
                    calendar.setTime(selectDate);
                    getDayDate(calendar);
                }
                break;
            case 1:
                calendar.setTime(selectDate);
                if (DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
                    getWeekDate(calendar);
                }
                break;
            case 2:
                calendar.setTime(selectDate);
                if (DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
                    getMonthDate(calendar);
                }
                break;
            case 3:
                calendar.setTime(selectDate);
                if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    getYearDate(calendar);
                }
                break;
        }
    }
}
