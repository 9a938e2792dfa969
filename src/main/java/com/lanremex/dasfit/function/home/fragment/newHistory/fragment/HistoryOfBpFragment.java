/*
 * Shows blood pressure history in day, week, month or year views: a BpChartView of per-bucket
 * highs and lows, overall max and min texts, a score highlight and reading lists. When
 * localOrCloud is 2, getDayDate, getWeekDate, getMonthDate and getYearDate send signed requests
 * through getBpChart and getBpHistory, and their callbacks fill the view; otherwise the update
 * methods query the local database. The shared fields mode and selectDate pick the period, canNext
 * gates the forward arrow, and dayItemMap links chart bars to their readings. init must run first,
 * the first load waits for the chart's first layout, and later reloads come from buttons, arrows,
 * onCalendarSelect, sync events or a new device.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.event.SyncDataEvent;
import com.lanremex.dasfit.function.home.activity.BpMeasureActivity;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.HealthHistoryItemAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.HealthNetWorkHistoryItemAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.bean.HealthHistoryItemBean;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.DeviceListBean;
import com.lanremex.dasfit.network.bean.PressureChartBean;
import com.lanremex.dasfit.network.bean.PressureHistoryBean;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.ImageTintUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.view.chart.BpChartView;
import com.lanremex.dasfit.view.chart.bean.BpChartBean;
import com.lanremex.database.bean.health.BloodPressureData;
import com.lanremex.database.bean.health.BloodPressureDataBean;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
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

public class HistoryOfBpFragment extends BaseFragment {
    /**
     * The child at index mode is checked by setChange and onCalendarSelect, so the children must
     * stay in the order day, week, month, year to match mode values 0 to 3.
     */
    @BindView(R.id.history_bp_indicator_rg)
    RadioGroup indicatorRg;

    /**
     * Receives a list of BpChartBean plus the overall highest systolic value. Its value-selected
     * listener, set in init, refills the reading list for the tapped bar.
     */
    @BindView(R.id.history_bp_chart_view)
    BpChartView bpChartView;
    @BindView(R.id.history_bp_systolic_value_tv)
    TextView systolicValueTv;
    @BindView(R.id.history_bp_diastolic_value_tv)
    TextView diastolicValueTv;

    /**
     * The forward arrow. It is tinted with the lighter prompt colour whenever canNext is false and
     * with the title colour when moving forward is allowed.
     */
    @BindView(R.id.right_data_iv)
    ImageView dateAfterImg;
    @BindView(R.id.history_bp_date_tv)
    TextView dateTv;
    @BindView(R.id.arrow_history_up_img)
    ImageView arrowHistoryUp;

    /**
     * Shows "systolic/diastolic" for the reading with the highest systolic value, so the diastolic
     * half is the value paired with that reading rather than a separate maximum.
     */
    @BindView(R.id.history_bp_max_value_tv)
    TextView maxValueTv;
    /**
     * Shows "systolic/diastolic" for the reading with the lowest diastolic value, so the systolic
     * half is the value paired with that reading.
     */
    @BindView(R.id.history_bp_min_value_tv)
    TextView minValueTv;

    /**
     * Container of the per-period reading list. It is visible for local day, week and month views
     * and hidden for the year view and for cloud week and month views.
     */
    @BindView(R.id.history_bp_measure_list_ll)
    LinearLayout measureListLl;

    /**
     * Backed by adapter. In day mode it holds the whole day's readings; in local week and month
     * modes it starts empty and is filled when a bar is tapped.
     */
    @BindView(R.id.history_bp_recycler)
    RecyclerView bpRecyclerView;
    /**
     * Backed by historyItemAdapter and filled from server history in week, month and year modes.
     * Its visibility is toggled by tapping nerworkHistoryRl.
     */
    @BindView(R.id.all_history_hr_recycler)
    RecyclerView allBpRecyclerView;

    @BindView(R.id.history_bp_chart_no_data_tv)
    TextView noDataTv;
    /**
     * Header row of the server history list. Tapping it expands or collapses allBpRecyclerView and
     * flips arrowHistoryUp.
     */
    @BindView(R.id.network_history_rl)
    RelativeLayout nerworkHistoryRl;
    @BindView(R.id.date_history_tv)
    TextView dateHistoryTv;

    /**
     * Tapping this image toggles knowledgeTv between one line and unlimited lines and rotates the
     * image to match.
     */
    @BindView(R.id.history_bp_knowledge_img)
    ImageView knowledgeImg;
    @BindView(R.id.history_bp_knowledge_tv)
    TextView knowledgeTv;

    private HealthNetWorkHistoryItemAdapter historyItemAdapter;
    private HealthHistoryItemAdapter adapter;

    /**
     * Maps a bar's x index to that bucket's readings: 0 to 6 for Sunday to Saturday in week views,
     * day of month minus one in month views. The week and month update methods rebuild it, and the
     * chart listener in init reads it.
     */
    private final Map<Integer, List<HealthHistoryItemBean>> dayItemMap = new HashMap<>();
    /**
     * Anchor date of the shown period. setDate moves it by one day, week, month or year, and
     * setChange resets it to now.
     */
    private Date selectDate;
    /**
     * Whether the forward arrow may move to a later period. Each update method recomputes it, so
     * the shown period never moves past the one that contains today.
     */
    private boolean canNext = false;
    private int mode = 0;//0:日, 1:周, 2:月, 3:年
    /**
     * MAC of the selected device, passed to every local database query. It is set from the saved
     * DeviceBean in init and from the data source picker.
     */
    private String deviceMac = "";
    /**
     * Guards the global layout listener in init so that the first setChartModeAndUpdate runs once,
     * even though the listener stays registered for later layout passes.
     */
    private boolean isViewLoaded = false;
    /**
     * Expanded state of the server history list. The network week and month methods reset it to
     * false before loading a new period.
     */
    private boolean isExpand = false;

    /**
     * Exposes the current view mode, 0 to 3, as described on the field.
     */
    public int getMode() {
        return mode;
    }

    /**
     * Exposes the anchor date of the shown period.
     */
    public Date getSelectDate() {
        return selectDate;
    }

    //为 2 时从服务器获取数据
    private int localOrCloud = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_bp;
    }

    /**
     * Order matters: the storage type and saved device are read before any load, the adapters and
     * chart listener are set before data can arrive, and the first load is deferred to the chart's
     * first layout pass.
     */
    @Override
    protected void init() {
        // Registration is paired with the unregister in onDestroy; syncSuccess then receives
        // SyncDataEvent on the main thread.
        EventBus.getDefault().register(this);
        selectDate = new Date();
        // Restores the device saved under "DEVICE_INFO", the same key the picker's confirm button
        // writes, so the last chosen device survives a restart.
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceNameTv.setText(deviceBean.getName());
            deviceMac = deviceBean.getMac();
        }

        // Read once here, so every later branch on localOrCloud uses the storage type in force
        // when the fragment was initialised.
        localOrCloud = AppConfig.getInstance().getDataStorageType().getType();
        // Loading dialog shown by getBpHistory and getBpChart and dismissed in both their success
        // and error callbacks. It cannot be cancelled, so the user waits for the response.
        mTipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);

        //设置收缩压和舒张
        AbsoluteSizeSpan sp = new AbsoluteSizeSpan(QMUIDisplayHelper.sp2px(mActivity, 12));
        // The same size and colour span objects are reused for both labels. Each span covers only
        // the bracketed unit: for a name of 8 characters and a unit of 6, it runs from index 8 to
        // 14.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.normal_textColor_light));
        String name = getString(R.string.text_systolic_pressure);
        String unit = "(" + getString(R.string.text_high_pressure) + ")";
        SpannableString spannableString = new SpannableString(name + unit);
        spannableString.setSpan(sp, name.length(), name.length() + unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, name.length(), name.length() + unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        systolicTv.setText(spannableString);

        name = getString(R.string.text_diastolic_pressure);
        unit = "(" + getString(R.string.text_low_pressure) + ")";
        spannableString = new SpannableString(name + unit);
        spannableString.setSpan(sp, name.length(), name.length() + unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, name.length(), name.length() + unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        diastolicTv.setText(spannableString);

        // Both adapters use the same item layout. This one holds local readings or the server's
        // day history; the second holds server history for longer periods.
        adapter = new HealthHistoryItemAdapter(R.layout.item_history_health_data);
        bpRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        bpRecyclerView.setAdapter(adapter);

        historyItemAdapter = new HealthNetWorkHistoryItemAdapter(R.layout.item_history_health_data);
        allBpRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        allBpRecyclerView.setAdapter(historyItemAdapter);


        // Starts with today's date until the first load rewrites the label for the current mode.
        dateTv.setText(DateUtil.MMddSmp.format(selectDate));
        // x is the tapped bar's bucket index. The list is cleared for every mode, but only modes 1
        // to 3 refill it, and the max and min texts switch to the tapped bar's values.
        bpChartView.setOnValueSelectedListener((x, maxSystolic, maxDiastolic, minSystolic, minDiastolic) -> {
            adapter.getData().clear();

            if (mode != 0) {
                List<HealthHistoryItemBean> list = dayItemMap.get(x);
                // Local path: the stored list was reversed when it was built, so reversing a copy
                // shows the readings in the order the database returned them.
                if (localOrCloud != 2) {
                    if (list != null) {
                        // Collections.reverse works in place, so a copy is reversed and the list
                        // stored in dayItemMap keeps its order.
                        List<HealthHistoryItemBean> reversed = new ArrayList<>(list);
                        Collections.reverse(reversed);
                        adapter.getData().addAll(reversed);
                    }
                    adapter.notifyDataSetChanged();
                    maxValueTv.setText(maxSystolic+"/"+maxDiastolic);
                    minValueTv.setText(minSystolic+"/"+minDiastolic);
                } else {
                    // Cloud week and month paths store one shared list under every key, so this
                    // list holds an item for each day. The loop picks the item whose count equals
                    // x, and falls back to the first item when none matches.
                    if(mode < 3) {
                        int index = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getCount() == x) {
                                index = i;
                                break;
                            }
                        }
                        // Item times look like "yyyy-MM-dd HH:mm"; the first 10 characters keep
                        // the date, "000000" or "235959" adds the time, and removing dashes yields
                        // the yyyyMMddHHmmss form that getDateTime parses.
                        String startTime = list.get(index).getTime().substring(0, 10) + "000000";
                        String endTime = list.get(index).getTime().substring(0, 10) + "235959";
                        Date data = null;
                        Date dataEnd = null;
                        try {
                            data = getDateTime(startTime.replace("-", ""));
                            dataEnd = getDateTime(endTime.replace("-", ""));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Dates become whole seconds since the epoch. Integer.parseInt requires
                        // the value to fit in an int, and the request covers the whole tapped day.
                        getBpHistory(Integer.parseInt(String.valueOf(data.getTime()/1000)), Integer.parseInt(String.valueOf(dataEnd.getTime()/1000)));
                        maxValueTv.setText(maxSystolic+"/"+maxDiastolic);
                        minValueTv.setText(minSystolic+"/"+minDiastolic);

                    }else{
                        // Cloud year view: bars are months and no per-month history is requested,
                        // so only the max and min texts change.
                        maxValueTv.setText(maxSystolic+"/"+maxDiastolic);
                        minValueTv.setText(minSystolic+"/"+minDiastolic);
                    }
                }

            }
        });
        // The first load runs here rather than directly in init, after the chart has been laid out
        // for the first time.
        bpChartView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // 只需要为了设置模式执行一次
            if (!isViewLoaded) {
                isViewLoaded = true;
                setChartModeAndUpdate(null);
            }
        });
        // Requested whatever the storage type. Its callback builds the device picker, and until
        // then ringTypeLoop is null and the picker click returns early.
        getDeviceList();
        // Not cancellable by tapping outside; only the picker's cancel and confirm buttons dismiss
        // it.
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setCancelable(false);

        //云端数据时可选择数据来源设备
        if(localOrCloud == 2) {
            bpDataSourceRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ringTypeLoop == null) {
                        return;
                    }
                    ringTypeTitleTv.setText(R.string.text_data_source_device);
                    ringTypeLoop.setItems(typeList);
                    // Restores the last chosen index. The listener updates dataMode as the wheel
                    // scrolls, and the confirm button reads it.
                    ringTypeLoop.setCurrentPosition(dataMode);
                    ringTypeLoop.setListener(index -> dataMode = index);
                    bottomSheetDialog.setContentView(ringAndTypeView);
                    // design_bottom_sheet is the Material bottom sheet container. Making it
                    // transparent lets the inflated picker view's own background show.
                    View view = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
                    view.setBackgroundResource(android.R.color.transparent);
                    bottomSheetDialog.show();
                }
            });
        }

        //设置 七柱折线图
        updateSevenCount();
    }

    /**
     * Mutates the caller's calendar: it is set to January 1, then advanced one month per loop
     * pass, so it ends on the following year's January. The dates come from calendar, not
     * selectDate.
     */
    private void updateYearData(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        // 显示日期区间
        String requestDate= DateUtil.yyyySmp.format(calendar.getTime());
        dateTv.setText(requestDate);
        // The forward arrow is disabled for the current year and any later year.
        if (calendar.get(Calendar.YEAR) >= Calendar.getInstance().get(Calendar.YEAR)) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
        } else {
            // 下一页
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.title_textColor_light);
        }


        // One entry per month that has readings; months without readings get no bar.
        List<BpChartBean> chartList = new ArrayList<>();

        // Running totals across the whole year: max is the highest systolic with its paired
        // diastolic, and min is the lowest diastolic with its paired systolic.
        int max = 0;

        int maxDiastolic = 0;
        int min = Integer.MAX_VALUE;
        int minSystolic = 0;
        // The day is set to 1 before getActualMaximum so each month's length is read correctly.
        // Adding a month to the 31st of January clamps to February's last day, and the next pass
        // resets the day to 1.
        for (int month = 0; month < 12; ++month) {
            int tmpMax = 0;
            int tmpMin = Integer.MAX_VALUE;

            int tmpMaxDiastolic = 0;
            int tmpMinSystolic = 0;
            // 计算每月最大值和最小值
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            String timeStart = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            String timeEnd = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
            // 获取下一月的时间信息
            calendar.add(Calendar.MONTH, 1);
            // Queries one month at a time, so a year view costs twelve database queries, each
            // limited to the current user and device.
            List<BloodPressureDataBean> list = DataManagerFactory.getInstance().getBloodPressureManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), timeStart, timeEnd, deviceMac);
            if (list != null && list.size() > 0) {
                int count = 0;
                for (BloodPressureDataBean temp : list) {
                    count += temp.getBpDataList().size();
                    for (BloodPressureData data : temp.getBpDataList()) {
                        // Strict comparisons keep the first reading that reaches a new extreme, so
                        // ties leave the earlier reading's paired value in place.
                        if (data.getBpH() > tmpMax) {
                            tmpMax = data.getBpH();
                            tmpMaxDiastolic = data.getBpL();
                        }
                        if (data.getBpL() < tmpMin) {
                            tmpMin = data.getBpL();
                            tmpMinSystolic = data.getBpH();
                        }
                        if (max < data.getBpH()) {
                            max = data.getBpH();
                            maxDiastolic = data.getBpL();
                        }
                        if (min > data.getBpL()) {
                            min = data.getBpL();
                            minSystolic = data.getBpH();
                        }
                    }
                }
                // A month whose rows all have empty reading lists counts 0 readings and is
                // skipped.
                if(count == 0) {
                    continue;
                }
                // 只有数据大于0的分区需要显示
                chartList.add(new BpChartBean(month, tmpMax, tmpMaxDiastolic, tmpMinSystolic, tmpMin,""));
            }

        }
        if (chartList.size() !=0 ) {
            // The score uses the year's highest systolic and lowest diastolic values.
            setScoreShow(max, min);

            maxValueTv.setText(max+"/"+maxDiastolic);
            minValueTv.setText(minSystolic+"/"+min);
            systolicValueTv.setText(String.valueOf(max));
            diastolicValueTv.setText(String.valueOf(min));
            noDataTv.setVisibility(View.GONE);
            // Only the year views pass a first date; the other views pass an empty string.
            bpChartView.setFirstDate(requestDate);
            bpChartView.setValue(chartList,max);
            bpChartView.setVisibility(View.VISIBLE);
        } else {
            setEmptyDataShow();
        }
    }


    /**
     * Shows one month of local data with one bar per day. The local max holds the month's day
     * count, while max1 and min1 hold the reading totals.
     */
    private void updateMonthValue(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String timeStart = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String showTimeStart = DateUtil.MMddSmp.format(calendar.getTime());
        // Day count of the shown month, for example 30 or 31, or 28 or 29 for February. It is used
        // as the bar count and to space the axis labels.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, max);
        String timeEnd = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        // 显示日期区间
        String showTimeEnd= DateUtil.MMddSmp.format(calendar.getTime());
        dateTv.setText(showTimeStart + "—" + showTimeEnd);
        // Whether moving forward is allowed depends on DateUtils.isAfterOrSameMonth comparing the
        // month's last day with now.
        if (DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
        } else {
            // 下一页
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.title_textColor_light);
        }

        List<BloodPressureDataBean> list = DataManagerFactory.getInstance().getBloodPressureManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), timeStart, timeEnd, deviceMac);

        if (list != null && list.size() > 0) {
            // Cleared before rebuilding so bars from a previously shown month do not keep stale
            // readings.
            dayItemMap.clear();

            List<BpChartBean> chartList = new ArrayList<>();

            int max1 = 0;
            int maxDiastolic = 0;
            int min1 = Integer.MAX_VALUE;
            int minSystolic = 0;
            for(BloodPressureDataBean bean : list) {
                try {
                    // The calendar is reused for parsing, so after the loop it holds the last
                    // row's date. That is why the day of month is reset to 1 before the labels are
                    // built.
                    calendar.setTime(DateUtils.YYYY_MM_DD_DATA.parse(bean.getDate()));
                    // Zero-based day index: the 1st gives bar 0 and the 31st gives bar 30,
                    // matching the x values the chart reports.
                    int day = calendar.get(Calendar.DAY_OF_MONTH)-1;

                    List<HealthHistoryItemBean> items = new ArrayList<>();

                    int max2 = 0;
                    int max2Diastolic = 0;
                    int min2 = Integer.MAX_VALUE;
                    int min2Systolic = 0;
                    for(BloodPressureData data : bean.getBpDataList()) {
                        if (data.getBpH() > max2) {
                            max2 = data.getBpH();
                            max2Diastolic = data.getBpL();
                        }
                        if (data.getBpL() < min2) {
                            min2 = data.getBpL();
                            min2Systolic = data.getBpH();
                        }
                        if (data.getBpH() > max1) {
                            max1 = data.getBpH();
                            maxDiastolic = data.getBpL();
                        }
                        if (data.getBpL() < min1) {
                            min1 = data.getBpL();
                            minSystolic = data.getBpH();
                        }
                        // The time label comes from seconds since midnight: 30600 seconds gives
                        // 30600/3600 = 8 hours and 30600%3600/60 = 30 minutes, so "08:30". The
                        // value text reads "systolic/diastolic".
                        items.add(new HealthHistoryItemBean(StringUtils.formatStr("%s %02d:%02d", bean.getDate(), data.getTimeSeconds() / 3600, data.getTimeSeconds() % 3600 / 60), data.getBpH(), data.getBpL(), data.getTimeSeconds(), data.getBpH()+"/"+data.getBpL(), "mmHg"));
                    }
                    // Reversed here and reversed again on a copy in the chart listener, so a
                    // tapped bar lists readings in their stored order.
                    Collections.reverse(items);
                    dayItemMap.put(day, items);
                    // The label is characters 5 to 9 of the row date, the "MM-dd" part of a
                    // "yyyy-MM-dd" string.
                    chartList.add(new BpChartBean(day,max2,max2Diastolic,min2Systolic,min2,bean.getDate().substring(5, 10)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            setScoreShow(max1, min1);

            maxValueTv.setText(max1+"/"+maxDiastolic);
            minValueTv.setText(minSystolic+"/"+min1);
            systolicValueTv.setText(String.valueOf(max1));
            diastolicValueTv.setText(String.valueOf(min1));
            // The list stays empty until a bar is tapped and the listener fills it from
            // dayItemMap.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            bpRecyclerView.setVisibility(View.VISIBLE);

            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // Bar count equals the month's length, and the five axis labels come from
            // getMonthXAxisLabel starting on the 1st.
            bpChartView.setBarCount(max);
            bpChartView.setXAxisLabel(BpChartView.LABEL_MODE_MONTH, getMonthXAxisLabel(calendar, max));
            noDataTv.setVisibility(View.GONE);
            bpChartView.setFirstDate("");
            bpChartView.setValue(chartList,max1);
            bpChartView.setVisibility(View.VISIBLE);
        } else {
            setEmptyDataShow();
        }
    }

    /**
     * Reads today's local rows for the current device and draws up to seven systolic bars from the
     * first row's readings in reverse order. When there is no row the chart is left as it was.
     */
    private void updateSevenCount(){
        String yyMMddStr = DateUtil.yyyy_MM_dd.format(new Date());
        List<BloodPressureDataBean> beans = DataManagerFactory.getInstance().getBloodPressureManager().fuzzyByDate(AppConfig.getInstance().getLoginInfo().getUid(), yyMMddStr, deviceMac);
        if (beans != null && beans.size() > 0) {
            // A copy is reversed, so the row's own reading list keeps its order.
            List<BloodPressureData> hrDatas = new ArrayList<>();
            hrDatas.addAll(beans.get(0).getBpDataList());
            Collections.reverse(hrDatas);

            List<BarEntry> entries = new ArrayList<>();

            for (int i = 0; i < hrDatas.size(); i++) {
                // continue rather than break: the loop still visits every reading, but only the
                // first seven become bars.
                if (entries.size() >= 7) {
                    continue;
                }
                // x is the position, y the systolic value, and the same value is stored as entry
                // data for the axis label formatter below.
                entries.add(new BarEntry(i, hrDatas.get(i).getBpH(), hrDatas.get(i).getBpH()));
            }
            // Pads to exactly seven bars with zero entries. With three readings, bars 0 to 2 hold
            // values and bars 3 to 6 are zero, and their labels read "0".
            if(entries.size() < 7){
                int sie= entries.size();
                for(int i = sie;i<7;i++){
                    entries.add(new BarEntry(i, 0, 0));
                }
            }

            BarDataSet barDataSet = new BarDataSet(entries, "");

            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setColor(Color.parseColor("#1CEBE4"));
            barDataSet.setDrawValues(false);
            //禁用点击高亮线
            barDataSet.setHighlightEnabled(false);
            barDataSet.setDrawValues(false);
            BarData barData = new BarData(barDataSet);
            //设置bar的宽度
            barData.setBarWidth(0.6f);

            lastSevenBpChart.setData(barData);
            setSevenBarChart(lastSevenBpChart);
            lastSevenBpChart.getXAxis().setLabelCount(6);
            lastSevenBpChart.getXAxis().setTextSize(11f);
            lastSevenBpChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The axis may ask for positions beyond the entries; those get an empty label.
                    // Other values are truncated to an index, so 2.0 shows entry 2's stored
                    // systolic value.
                    float count = barDataSet.getEntryCount();
                    if(value < count) {
                        IBarDataSet iBarDataSet = lastSevenBpChart.getBarData().getDataSets().get(0);
                        return String.valueOf(iBarDataSet.getEntryForIndex((int) value).getData());
                    }
                    return "";
                }
            });
        }
    }

    /**
     * Only styles the chart: no description, legend, dragging or zooming, both y axes hidden and
     * the left axis starting at zero so bars grow from the baseline.
     */
    private void setSevenBarChart(BarChart mBarChart){
        mBarChart.getDescription().setEnabled(false);

        mBarChart.setTouchEnabled(true);

        mBarChart.setDragEnabled(false);//禁止拖动

        mBarChart.setDoubleTapToZoomEnabled(false);//禁用双击状态下缩放

        mBarChart.setScaleEnabled(false);//禁用缩放

        mBarChart.setDrawValueAboveBar(true);

        Legend legend= mBarChart.getLegend();
        legend.setEnabled(false);

        XAxis xAxis=mBarChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        xAxis.setDrawGridLines(false);//与第x个值相交的线

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setAxisLineColor(ContextCompat.getColor(getActivity(),R.color.color_cyan_5));

        YAxis axisLeft = mBarChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);//y轴上网格线
        axisLeft.setDrawAxisLine(false);//y轴线
        axisLeft.setAxisMinimum(0f);

        mBarChart.getAxisLeft().setEnabled(false);

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setLabelCount(5, true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);

        mBarChart.getAxisRight().setEnabled(false);
    }

    /**
     * Mutates the caller's calendar, first to the week's bounds and then to each parsed row date.
     * selectDate is not changed.
     */
    private void updateWeekValue(Calendar calendar) {
        // The week is set to start on Sunday, so both days are chosen inside the same
        // Sunday-to-Saturday week. The query range runs from the date set as Sunday to the date
        // set as Saturday.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String timeStart = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String showTimeStart = DateUtil.MMddSmp.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String timeEnd = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        // 显示日期区间
        String showTimeEnd= DateUtil.MMddSmp.format(calendar.getTime());
        dateTv.setText(showTimeStart + "—" + showTimeEnd);
        // Forward movement is decided by DateUtils.isAfterOrSame comparing the week's Saturday
        // with now.
        if (DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
        } else {
            // 下一页
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.title_textColor_light);
        }
        List<BloodPressureDataBean> list = DataManagerFactory.getInstance().getBloodPressureManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), timeStart, timeEnd, deviceMac);

        List<BpChartBean> chartList = new ArrayList<>();

        int max = 0;
        int min = Integer.MAX_VALUE;
        int maxDiastolic = 0;
        int minSystolic = 0;

        // An empty or null result shows the empty state; dayItemMap then keeps whatever it held
        // before.
        if (list != null && list.size() > 0) {
            dayItemMap.clear();

            int tmpDay;
            List<HealthHistoryItemBean> items;
            for(BloodPressureDataBean bean : list) {
                try {
                    calendar.setTime(DateUtils.YYYY_MM_DD_DATA.parse(bean.getDate()));
                    // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting one gives
                    // bar 0 for Sunday through bar 6 for Saturday, matching the Sunday-first
                    // labels set in setChartModeAndUpdate.
                    tmpDay = calendar.get(Calendar.DAY_OF_WEEK)-1;

                    items = new ArrayList<>();

                    int tmpMax = 0;
                    int tmpMaxDiastolic = 0;
                    int tmpMin = Integer.MAX_VALUE;
                    int tmpMinSystolic = 0;
                    for(BloodPressureData data : bean.getBpDataList()) {
                        if (data.getBpH() > tmpMax) {
                            tmpMax = data.getBpH();
                            tmpMaxDiastolic = data.getBpL();
                        }
                        if (data.getBpL() < tmpMin) {
                            tmpMin = data.getBpL();
                            tmpMinSystolic = data.getBpH();
                        }
                        if (data.getBpH() > max) {
                            max = data.getBpH();
                            maxDiastolic = data.getBpL();
                        }
                        if (data.getBpL() < min) {
                            min = data.getBpL();
                            minSystolic = data.getBpH();
                        }
                        items.add(new HealthHistoryItemBean(StringUtils.formatStr("%s %02d:%02d", bean.getDate(), data.getTimeSeconds() / 3600, data.getTimeSeconds() % 3600 / 60), data.getBpH(), data.getBpL(), data.getTimeSeconds(), data.getBpH()+"/"+data.getBpL(), "mmHg"));
                    }
                    // Reversed for the same reason as in the month view: the listener reverses a
                    // copy back into stored order.
                    Collections.reverse(items);
                    dayItemMap.put(tmpDay, items);

                    // Takes the "MM-dd" part of the row's "yyyy-MM-dd" date as the bar label.
                    String showTime = bean.getDate().substring(5, 10);
                    chartList.add(new BpChartBean(tmpDay,tmpMax,tmpMaxDiastolic,tmpMinSystolic,tmpMin,showTime));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            setScoreShow(max, min);

            maxValueTv.setText(max+"/"+ maxDiastolic);
            minValueTv.setText(minSystolic+"/"+ min);
            systolicValueTv.setText(String.valueOf(max));
            diastolicValueTv.setText(String.valueOf(min));
            // The list is emptied until a bar is tapped.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            bpRecyclerView.setVisibility(View.VISIBLE);

            noDataTv.setVisibility(View.GONE);
            bpChartView.setFirstDate("");
            bpChartView.setValue(chartList,max);
            bpChartView.setVisibility(View.VISIBLE);
        } else {
            setEmptyDataShow();
        }
    }

    /**
     * Shows one local day in 48 half-hour bars, and fills the list with every reading of that day,
     * newest first.
     */
    private void updateDayValue() {
        String dateString = DateUtil.MMddSmp.format(selectDate);
        dateTv.setText(dateString);
        // The day can only move forward when the shown date differs from today's.
        if (!DateUtils.YYYY_MM_DD_DATA.format(selectDate).equals(DateUtils.YYYY_MM_DD_DATA.format(new Date()))) {
            // 非今日显示后一天
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.title_textColor_light);
        } else {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
        }
        // Reads the single row for the selected date, user and device.
        BloodPressureDataBean bean = DataManagerFactory.getInstance().getBloodPressureManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtils.YYYY_MM_DD_DATA.format(selectDate), deviceMac);
        if (bean == null || bean.getBpDataList() == null || bean.getBpDataList().size() <= 0) {
            setEmptyDataShow();
            return;
        }
        // 需要升序
        Collections.sort(bean.getBpDataList(), (data1, data2) -> (int)(data1.getTimeSeconds() - data2.getTimeSeconds()));

        List<BpChartBean> chartList = new ArrayList<>();


        int max = 0;
        int maxDiastolic = 0;
        int min = Integer.MAX_VALUE;
        int minSystolic = 0;
        List<HealthHistoryItemBean> items = new ArrayList<>();
        // Bucket i covers minutes 30i up to but not including 30i + 30. A reading at 30600 seconds
        // is 510 minutes, and 510/30 = 17 puts it in bucket 17.
        for (int timeIndex = 0; timeIndex < 48; ++timeIndex) {
            int tmpMax = 0;
            int tmpMaxDiastolic = 0;
            int tmpMin = Integer.MAX_VALUE;
            int tmpMinSystolic = 0;

            for (BloodPressureData data : bean.getBpDataList()) {
                int maxHr = data.getBpH();
                int minHr = data.getBpL();
                // Items are collected only on the first bucket pass so each reading is listed
                // once, whatever bucket it belongs to.
                if (timeIndex == 0) {
                    items.add(new HealthHistoryItemBean(StringUtils.formatStr("%s %02d:%02d", bean.getDate(), data.getTimeSeconds() / 3600, data.getTimeSeconds() % 3600 / 60), data.getBpH(), data.getBpL(), data.getTimeSeconds(), data.getBpH()+"/"+data.getBpL(), "mmHg"));
                }
                if (data.getTimeSeconds()/60 < (timeIndex + 1) * 30 && data.getTimeSeconds()/60 >= timeIndex * 30) {
                    if (maxHr > tmpMax) {
                        tmpMax = maxHr;
                        tmpMaxDiastolic = minHr;
                    }
                    if (minHr < tmpMin) {
                        tmpMin = minHr;
                        tmpMinSystolic = maxHr;
                    }
                    if (maxHr > max) {
                        max = maxHr;
                        maxDiastolic = minHr;
                    }
                    if (minHr < min) {
                        min = minHr;
                        minSystolic = maxHr;
                    }
                }
            }
            // A bucket with no reading keeps tmpMax at 0 and is skipped. A bucket whose
            // highest-systolic reading has a diastolic of 0 is skipped too.
            if (tmpMax == 0 || tmpMaxDiastolic == 0) {
                continue;
            }
            // The bean gets the bucket index, its highest systolic with paired diastolic, and the
            // lowest diastolic with paired systolic.
            chartList.add(new BpChartBean(timeIndex,tmpMax,tmpMaxDiastolic,tmpMinSystolic,tmpMin, ""));

        }

        setScoreShow(max, min);

        maxValueTv.setText(max+"/"+maxDiastolic);
        minValueTv.setText(minSystolic+"/"+min);
        systolicValueTv.setText(String.valueOf(max));
        diastolicValueTv.setText(String.valueOf(min));
        // 需要倒序
        Collections.reverse(items);
        // setList replaces the adapter's data outright, unlike the week and month views, which
        // clear it and wait for a bar tap.
        adapter.setList(items);
        bpRecyclerView.setVisibility(View.VISIBLE);

        noDataTv.setVisibility(View.GONE);
        bpChartView.setFirstDate("");
        bpChartView.setValue(chartList,max);
        bpChartView.setVisibility(View.VISIBLE);
    }

    /**
     * Draws a server day chart in 48 half-hour bars. The reading list for the day is filled
     * separately by getBpHistory through dayHistoryList.
     */
    private void getNetWorkDayData(PressureChartBean pressureChartBean){
        String dateString = DateUtil.MMddSmp.format(selectDate);
        dateTv.setText(dateString);
        if (!DateUtils.YYYY_MM_DD_DATA.format(selectDate).equals(DateUtils.YYYY_MM_DD_DATA.format(new Date()))) {
            // 非今日显示后一天
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.title_textColor_light);
        } else {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
        }
        List<BpChartBean> chartList = new ArrayList<>();
        // The date label and arrow are updated before this check, so navigation still works on a
        // day without data.
        if (pressureChartBean == null || pressureChartBean.getChart().size() <= 0 ) {
            setEmptyDataShow();
            return;
        }

        int max = 0;
        int maxDiastolic = 0;
        // min starts at 0, and the first matching entry replaces it through the min == 0 test.
        int min = 0;
        int minSystolic = 0;
        for (int timeIndex = 0; timeIndex < 48; ++timeIndex) {
            int tmpMax = 0;
            int tmpMaxDiastolic = 0;
            int tmpMin = 0;
            int tmpMinSystolic = 0;

            for (int i = 0; i < pressureChartBean.getChart().size(); i++) {

                // Builds the bucket's "HH:mm" key: timeIndex 17 gives 17/2 = 8 hours and an odd
                // index gives 30 minutes, so "08:30". An entry whose categories equal this key
                // feeds the bucket.
                String data = StringUtils.formatStr("%02d:%02d",  timeIndex / 2,timeIndex % 2 == 1 ? 30 : 0);

                if (data.equals(pressureChartBean.getChart().get(i).getCategories())) {
                    // Each matching entry overwrites the bucket values, so when several entries
                    // share a key the last one wins.
                    tmpMax = pressureChartBean.getChart().get(i).getMax().getSystolic();
                    tmpMaxDiastolic = pressureChartBean.getChart().get(i).getMax().getDiastolic();
                    tmpMinSystolic = pressureChartBean.getChart().get(i).getMin().getSystolic();
                    tmpMin = pressureChartBean.getChart().get(i).getMin().getDiastolic();

                    if (tmpMax > max) {
                        max = tmpMax;
                        maxDiastolic = tmpMaxDiastolic;
                    }
                    if (min == 0 || tmpMin < min) {
                        min = tmpMin;
                        minSystolic = tmpMinSystolic;
                    }
                }

            }
            // Buckets without a matching entry keep tmpMax at 0 and get no bar.
            if (tmpMax == 0 || tmpMaxDiastolic == 0) {
                continue;
            }
            chartList.add(new BpChartBean(timeIndex,tmpMax,tmpMaxDiastolic,tmpMinSystolic,tmpMin,""));
        }

        setScoreShow(max, min);

        maxValueTv.setText(max+"/"+maxDiastolic);
        minValueTv.setText(minSystolic+"/"+min);
        systolicValueTv.setText(String.valueOf(max));
        diastolicValueTv.setText(String.valueOf(min));
        bpRecyclerView.setVisibility(View.VISIBLE);

        noDataTv.setVisibility(View.GONE);
        bpChartView.setFirstDate("");
        bpChartView.setValue(chartList,max);
        bpChartView.setVisibility(View.VISIBLE);
    }

    /**
     * Turns server history into list items for the day view. A null or empty response sets an
     * empty list, which clears the earlier readings.
     */
    private void dayHistoryList(PressureHistoryBean pressureHistoryBean){
        List<HealthHistoryItemBean> itemBeans = new ArrayList<>();
        if(pressureHistoryBean == null || pressureHistoryBean.getData().size() == 0) {

        }else {
            for (int i = 0; i < pressureHistoryBean.getData().size(); i++) {
                Calendar calendar = Calendar.getInstance();
                Date date = new Date();
                date.setTime(pressureHistoryBean.getData().get(i).getInsertTime()*1000L);
                // The pattern is "yyyy-MM-dd" followed by "HH:mm", with a space between date and
                // time. insertTime is in seconds, so it is multiplied by 1000 for Date.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String time = sdf.format(date);
                // insertTime is in seconds and is converted to a Date above before formatting; the
                // value text reads "systolic/diastolic".
                itemBeans.add(new HealthHistoryItemBean(time,  pressureHistoryBean.getData().get(i).getSystolic()+"/"+  pressureHistoryBean.getData().get(i).getDiastolic(), "mmHg"));
            }
        }

        adapter.setList(itemBeans);
        bpRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the expandable server history list for week, month and year views; getBpHistory calls
     * it whenever mode is not 0.
     */
    private void modeHistoryList(PressureHistoryBean pressureHistoryBean){
        List<HealthHistoryItemBean> itemBeans = new ArrayList<>();
        if (mode < 3 || mode > 0) {
            nerworkHistoryRl.setVisibility(View.VISIBLE);
        }
        // After the loop this holds the last entry's time, which sets the header date below.
        Date date = null;
        if(pressureHistoryBean == null || pressureHistoryBean.getData().size() == 0) {

        }else {
            for (int i = 0; i < pressureHistoryBean.getData().size(); i++) {
                Calendar calendar = Calendar.getInstance();
                date = new Date();
                date.setTime(pressureHistoryBean.getData().get(i).getInsertTime()*1000L);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String time = sdf.format(date);
                itemBeans.add(new HealthHistoryItemBean(time, pressureHistoryBean.getData().get(i).getSystolic()+""+"/"+""+ pressureHistoryBean.getData().get(i).getDiastolic(), "mmHg"));
            }
        }

        if (itemBeans.size() != 0) {
            // With the pattern "yyyy年MM月dd HH:mm", characters 5 to 9 are month, the month sign and
            // day: month 03 and day 07 give "03月07".
            SimpleDateFormat sdfStart = new SimpleDateFormat("yyyy年MM月dd HH:mm");
            String start = sdfStart.format(date);

            dateHistoryTv.setText(start.substring(5, 10));

            nerworkHistoryRl.setVisibility(View.VISIBLE);
            historyItemAdapter.setList(itemBeans);
            // A new listener is set on each call; it flips isExpand, shows or hides the list, and
            // turns the arrow 180 degrees while the list is expanded.
            nerworkHistoryRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isExpand) {
                        isExpand = true;
                        allBpRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        isExpand = false;
                        allBpRecyclerView.setVisibility(View.GONE);
                    }

                    arrowHistoryUp.setRotation(isExpand ? 180 : 0);
                }
            });
        }
    }

    /**
     * Draws a server week chart from entries whose categories are "yyyy-MM-dd" dates. The week
     * bounds are recomputed from calendar for the label and arrow, the same way as in the local
     * view.
     */
    private void getNetWorkWeekData(PressureChartBean pressureChartBean , Calendar calendar){
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String timeStart = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String showTimeStart = DateUtil.MMddSmp.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String timeEnd = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        // 显示日期区间
        String showTimeEnd= DateUtil.MMddSmp.format(calendar.getTime());
        dateTv.setText(showTimeStart + "—" + showTimeEnd);

        // Each new week starts with the server history list collapsed.
        isExpand = false;
        allBpRecyclerView.setVisibility(View.GONE);
        arrowHistoryUp.setRotation(isExpand ? 180 : 0);

        // Forward movement uses the same isAfterOrSame test against the week's Saturday as the
        // local week view.
        if (DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
        } else {
            // 下一页
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.title_textColor_light);
        }

        List<BpChartBean> chartList = new ArrayList<>();
        if (pressureChartBean == null || pressureChartBean.getChart().size() <= 0 ) {
            setEmptyDataShow();
            return;
        }

        List<HealthHistoryItemBean> items = new ArrayList<>();
        dayItemMap.clear();
        for(int i = 0; i < pressureChartBean.getChart().size(); i++) {
            try {
                calendar.setTime(DateUtils.YYYY_MM_DD_DATA.parse(pressureChartBean.getChart().get(i).getCategories()));
                // Same Sunday = 0 to Saturday = 6 index as the local week view.
                int tmpDay = calendar.get(Calendar.DAY_OF_WEEK)-1;

                int tmpMax = pressureChartBean.getChart().get(i).getMax().getSystolic();
                int tmpMaxDiastolic = pressureChartBean.getChart().get(i).getMax().getDiastolic();
                // Going by the code, tmpMin holds the min entry's systolic value and
                // tmpMinSystolic its diastolic value, so the bean receives them in the same order
                // as in the local views.
                int tmpMin = pressureChartBean.getChart().get(i).getMin().getSystolic();
                int tmpMinSystolic = pressureChartBean.getChart().get(i).getMin().getDiastolic();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                // The item's count is the bar index; the chart listener searches for it. Its time
                // is the parsed date at midnight, formatted as "yyyy-MM-dd HH:mm".
                items.add(new HealthHistoryItemBean(sdf.format(calendar.getTime()), tmpDay, calendar.getTimeInMillis(), tmpMax+""+"/"+""+tmpMaxDiastolic, "mmHg"));

                chartList.add(new BpChartBean(tmpDay,tmpMax,tmpMaxDiastolic,tmpMin,tmpMinSystolic, pressureChartBean.getChart().get(i).getCategories().substring(5, 10)));
                // The same items list is stored under every bar index, so any key returns all of
                // the week's items; the listener picks one by count.
                dayItemMap.put(tmpDay, items);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Totals come from the server's general summary rather than from the chart entries:
        // highest systolic and lowest diastolic for the score and headline values.
        setScoreShow(pressureChartBean.getGeneral().getMax().getSystolic(), pressureChartBean.getGeneral().getMin().getDiastolic());

        maxValueTv.setText(pressureChartBean.getGeneral().getMax().getSystolic()+"/"+pressureChartBean.getGeneral().getMax().getDiastolic());
        minValueTv.setText(pressureChartBean.getGeneral().getMin().getSystolic()+"/"+pressureChartBean.getGeneral().getMin().getDiastolic());
        systolicValueTv.setText(String.valueOf(pressureChartBean.getGeneral().getMax().getSystolic()));
        diastolicValueTv.setText(String.valueOf(pressureChartBean.getGeneral().getMin().getDiastolic()));

        noDataTv.setVisibility(View.GONE);
        bpChartView.setFirstDate("");
        bpChartView.setValue(chartList,pressureChartBean.getGeneral().getMax().getSystolic());
        bpChartView.setVisibility(View.VISIBLE);
    }

    /**
     * Draws a server month chart, one bar per day. It follows the same pattern as the week
     * version, with day of month minus one as the bar index and the month's length as the bar
     * count.
     */
    private void getNetWorkMonthData(PressureChartBean pressureChartBean, Calendar calendar){

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String timeStart = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String showTimeStart = DateUtil.MMddSmp.format(calendar.getTime());
        // Days in the shown month, used for the bar count and the axis labels after the loop.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, max);
        String timeEnd = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        // 显示日期区间
        String showTimeEnd= DateUtil.MMddSmp.format(calendar.getTime());
        dateTv.setText(showTimeStart + "—" + showTimeEnd);

        isExpand = false;
        allBpRecyclerView.setVisibility(View.GONE);
        arrowHistoryUp.setRotation(isExpand ? 180 : 0);

        if (DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
        } else {
            // 下一页
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.title_textColor_light);
        }
        if (pressureChartBean == null || pressureChartBean.getChart().size() <= 0 ) {
            setEmptyDataShow();
            return;
        }
        // Cleared only after the empty check, so an empty response leaves the previous mapping in
        // place.
        dayItemMap.clear();

        List<BpChartBean> chartList = new ArrayList<>();

        List<HealthHistoryItemBean> items = new ArrayList<>();
        for(int i = 0; i < pressureChartBean.getChart().size(); i++) {
            try {
                calendar.setTime(DateUtils.YYYY_MM_DD_DATA.parse(pressureChartBean.getChart().get(i).getCategories()));
                // The 1st gives bar 0 and the 31st gives bar 30, matching the local month view.
                int day = calendar.get(Calendar.DAY_OF_MONTH)-1;


                int tmpMax = pressureChartBean.getChart().get(i).getMax().getSystolic();
                int tmpMaxDiastolic = pressureChartBean.getChart().get(i).getMax().getDiastolic();
                int tmpMin = pressureChartBean.getChart().get(i).getMin().getSystolic();
                int tmpMinSystolic = pressureChartBean.getChart().get(i).getMin().getDiastolic();

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                HealthHistoryItemBean healthHistoryItemBean = new HealthHistoryItemBean(sdf.format(calendar.getTime()), day, calendar.getTimeInMillis(), tmpMax+""+"/"+""+tmpMaxDiastolic, "mmHg");

                items.add(healthHistoryItemBean);

                chartList.add(new BpChartBean(day,tmpMax,tmpMaxDiastolic,tmpMin,tmpMinSystolic, pressureChartBean.getChart().get(i).getCategories().substring(5, 10)));

                // As in the week view, every day key shares the same items list, and the listener
                // finds the tapped day by its count.
                dayItemMap.put(day, items);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        setScoreShow(pressureChartBean.getGeneral().getMax().getSystolic(), pressureChartBean.getGeneral().getMin().getDiastolic());

        maxValueTv.setText(pressureChartBean.getGeneral().getMax().getSystolic()+"/"+pressureChartBean.getGeneral().getMax().getDiastolic());
        minValueTv.setText(pressureChartBean.getGeneral().getMin().getSystolic()+"/"+pressureChartBean.getGeneral().getMin().getDiastolic());
        systolicValueTv.setText(String.valueOf(pressureChartBean.getGeneral().getMax().getSystolic()));
        diastolicValueTv.setText(String.valueOf(pressureChartBean.getGeneral().getMin().getDiastolic()));

        // The calendar was moved by parsing; this returns it to the 1st of the last parsed entry's
        // month for the axis labels.
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        bpChartView.setBarCount(max);
        bpChartView.setXAxisLabel(BpChartView.LABEL_MODE_MONTH, getMonthXAxisLabel(calendar, max));

        noDataTv.setVisibility(View.GONE);
        bpChartView.setFirstDate("");
        bpChartView.setValue(chartList,pressureChartBean.getGeneral().getMax().getSystolic());
        bpChartView.setVisibility(View.VISIBLE);
    }

    /**
     * Draws a server year chart with one bar per month, using the server summary for the totals.
     */
    private void getNetWorkYearData(PressureChartBean pressureChartBean, Calendar calendar){
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        // 显示日期区间
        String requestDate= DateUtil.yyyySmp.format(calendar.getTime());
        dateTv.setText(requestDate);
        // The forward arrow is disabled from the current year onward.
        if (calendar.get(Calendar.YEAR) >= Calendar.getInstance().get(Calendar.YEAR)) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
        } else {
            // 下一页
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.title_textColor_light);
        }
        if (pressureChartBean == null || pressureChartBean.getChart().size() <= 0 ) {
            setEmptyDataShow();
            return;
        }
        List<BpChartBean> chartList = new ArrayList<>();
        for (int month = 0; month < 12; ++month) {
            int tmpMax = 0;
            int tmpMin = 0;

            int tmpMaxDiastolic = 0;
            int tmpMinSystolic = 0;

            for (int i = 0; i < pressureChartBean.getChart().size(); i++) {

                // Categories are expected as "yyyy-MM", so substring(5) is the month number:
                // "…-07" parses to 7 and matches month index 6. Each matching entry adds its own
                // bar.
                if (month + 1 ==  Integer.parseInt(pressureChartBean.getChart().get(i).getCategories().substring(5))) {

                    tmpMax = pressureChartBean.getChart().get(i).getMax().getSystolic();
                    tmpMaxDiastolic = pressureChartBean.getChart().get(i).getMax().getDiastolic();
                    tmpMinSystolic = pressureChartBean.getChart().get(i).getMin().getSystolic();
                    tmpMin = pressureChartBean.getChart().get(i).getMin().getDiastolic();

                    chartList.add(new BpChartBean(month,tmpMax,tmpMaxDiastolic,tmpMinSystolic,tmpMin, ""));
                }
            }

        }

        setScoreShow(pressureChartBean.getGeneral().getMax().getSystolic(), pressureChartBean.getGeneral().getMin().getDiastolic());

        maxValueTv.setText(pressureChartBean.getGeneral().getMax().getSystolic()+"/"+pressureChartBean.getGeneral().getMax().getDiastolic());
        minValueTv.setText(pressureChartBean.getGeneral().getMin().getSystolic()+"/"+pressureChartBean.getGeneral().getMin().getDiastolic());
        systolicValueTv.setText(String.valueOf(pressureChartBean.getGeneral().getMax().getSystolic()));
        diastolicValueTv.setText(String.valueOf(pressureChartBean.getGeneral().getMin().getDiastolic()));

        noDataTv.setVisibility(View.GONE);
        bpChartView.setFirstDate(requestDate);
        bpChartView.setValue(chartList,pressureChartBean.getGeneral().getMax().getSystolic());
        bpChartView.setVisibility(View.VISIBLE);
    }
    /**
     * 切换日月年
     */
    private void setChange() {
        // Each mode switch restarts at today, with the forward arrow disabled and the list emptied
        // before the new load.
        selectDate = new Date();
        canNext = false;
        ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
        adapter.setList(new ArrayList<>());
        // 切换刷新数据的时候设置按钮状态
        ((RadioButton) indicatorRg.getChildAt(mode)).setChecked(true);

        setChartModeAndUpdate(null);
    }

    /**
     * Sets the axis labels that are fixed for the mode, then loads the period that contains
     * calendar, or now when calendar is null. The month labels depend on the month length and are
     * set inside the month loaders.
     */
    private void setChartModeAndUpdate(Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        switch (mode) {
            case 0:
                measureListLl.setVisibility(View.VISIBLE);
                // Five fixed labels across the 48 half-hour buckets of a day.
                bpChartView.setXAxisLabel(BpChartView.LABEL_MODE_DAY, Arrays.asList("00:00", "06:00", "12:00", "18:00", "23:59"));
                if(localOrCloud != 2) {
                    updateDayValue();
                }else{
                    // In cloud day mode the readings go to bpRecyclerView through dayHistoryList,
                    // so the expandable header is hidden.
                    nerworkHistoryRl.setVisibility(View.GONE);
                    getDayDate(calendar);
                }
                break;
            case 1:
                measureListLl.setVisibility(View.VISIBLE);
                // Sunday-first labels matching the DAY_OF_WEEK minus one indices used by both week
                // loaders.
                List<String> categories = new ArrayList<>();
                categories.add(getString(R.string.text_sunday_abbr));
                categories.add(getString(R.string.text_monday_abbr));
                categories.add(getString(R.string.text_tuesday_abbr));
                categories.add(getString(R.string.text_wednesday_abbr));
                categories.add(getString(R.string.text_thursday_abbr));
                categories.add(getString(R.string.text_friday_abbr));
                categories.add(getString(R.string.text_saturday_abbr));
                bpChartView.setXAxisLabel(BpChartView.LABEL_MODE_WEEK, categories);
                if(localOrCloud != 2) {
                    updateWeekValue(calendar);
                }else{
                    measureListLl.setVisibility(View.GONE);
                    getWeekDate(calendar);
                }
                break;
            case 2:
                measureListLl.setVisibility(View.VISIBLE);
                if(localOrCloud != 2) {
                    updateMonthValue(calendar);
                }else{
                    measureListLl.setVisibility(View.GONE);
                    getMonthDate(calendar);
                }
                break;
            case 3:
                measureListLl.setVisibility(View.GONE);
                // Twelve month labels for bar indices 0 to 11.
                List<String> monthXAxisLabel = Arrays.asList("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12");
                bpChartView.setXAxisLabel(BpChartView.LABEL_MODE_YEAR, monthXAxisLabel);
                if(localOrCloud != 2) {
                    updateYearData(calendar);
                }else{
                    getYearDate(calendar);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns five labels: the 1st, then days (int)(step × 1) to (int)(step × 4), where step is a
     * quarter of the month length. For 30 days, step 7.5 gives labels for days 1, 7, 15, 22 and
     * 30; the final set on the fifth pass moves calendar past the month's end.
     */
    private List<String> getMonthXAxisLabel(Calendar calendar, int max) {
        float step = (float) max / 4.0f;
        List<String> categories = new ArrayList<>();
        for (int day = 1; day <= 5; day++) {
            categories.add(DateUtil.MMddSmp.format(calendar.getTime()));
            calendar.set(Calendar.DAY_OF_MONTH, (int)(step * day));
        }
        return categories;
    }

    /**
     * Handles the mode buttons, date arrows, measure button and knowledge toggle. The mode values
     * match the indicatorRg child order even though the cases are listed in a different order.
     */
    @OnClick({R.id.history_bp_indicator_day_rb, R.id.history_bp_indicator_week_rb,R.id.history_bp_indicator_month_rb, R.id.history_bp_indicator_year_rb,
            R.id.left_data_iv, R.id.right_data_iv, R.id.measure_bp_btn,R.id.history_bp_knowledge_img})
    void click(View v) {
        switch (v.getId()) {
            case R.id.history_bp_indicator_day_rb:
                mode = 0;
                setChange();
                break;
            case R.id.history_bp_indicator_month_rb:
                mode = 2;
                setChange();
                break;
            case R.id.history_bp_indicator_year_rb:
                mode = 3;
                setChange();
                break;
            case R.id.history_bp_indicator_week_rb:
                mode = 1;
                setChange();
                break;
            case R.id.left_data_iv:
                setDate(false);
                break;
            // The backward arrow always works; the forward arrow is ignored while canNext is
            // false.
            case R.id.right_data_iv:
                if (canNext) {
                    setDate(true);
                }
                break;
            case R.id.measure_bp_btn:
                showActivity(BpMeasureActivity.class);
                break;
            case R.id.history_bp_knowledge_img:
                // One line means collapsed: expand to unlimited lines and rotate the image to -90,
                // otherwise collapse back to one line and rotate it to 90.
                if(knowledgeTv.getMaxLines() == 1) {
                    knowledgeImg.setRotation(-90);
                    knowledgeTv.setMaxLines(Integer.MAX_VALUE);
                }else {
                    knowledgeImg.setRotation(90);
                    knowledgeTv.setMaxLines(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shifts selectDate by one unit of the current mode and reloads. The calendar handed to the
     * loaders is a copy, so their mutations do not change selectDate.
     */
    private void setDate(boolean next) {
        Calendar calendar;
        switch (mode) {
            case 0:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                // Calendar.add carries across month and year boundaries, so going back from the
                // 1st lands on the previous month's last day.
                calendar.add(Calendar.DAY_OF_MONTH, next ? 1 : -1);
                selectDate = calendar.getTime();
                if(localOrCloud != 2) {
                    updateDayValue();
                }else{
                    getDayDate(calendar);
                }
                break;
            case 1:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                // 增加和减少一个星期
                int week = next ? 7 : -7;
                calendar.add(Calendar.DAY_OF_MONTH, week);
                selectDate = calendar.getTime();
                if(localOrCloud != 2) {
                    updateWeekValue(calendar);
                }else{
                    getWeekDate(calendar);
                }
                break;
            case 2:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                // Calendar.add clamps the day: going forward from March 31 gives April 30, and
                // selectDate keeps that 30th afterwards.
                calendar.add(Calendar.MONTH, next ? 1 : -1);
                selectDate = calendar.getTime();
                if(localOrCloud != 2) {
                    updateMonthValue(calendar);
                }else{
                    getMonthDate(calendar);
                }
                break;
            case 3:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.YEAR, next ? 1 : -1);
                selectDate = calendar.getTime();
                if(localOrCloud != 2) {
                    updateYearData(calendar);
                }else{
                    getYearDate(calendar);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Puts placeholder texts in, hides the list, clears the chart and removes every score
     * highlight. The chart is made INVISIBLE rather than GONE, so it keeps its space in the
     * layout.
     */
    private void setEmptyDataShow() {
        maxValueTv.setText("--/--");
        minValueTv.setText("--/--");
        systolicValueTv.setText("--");
        diastolicValueTv.setText("--");
        bpRecyclerView.setVisibility(View.GONE);
        bpChartView.setVisibility(View.INVISIBLE);
        bpChartView.clear();

        // Both values are 0, which takes the early return in setScoreShow after every highlight
        // has been reset.
        setScoreShow(0,0);

        noDataTv.setVisibility(View.VISIBLE);
    }

    /**
     * Resets all six score labels, then highlights one systolic and one diastolic level. Systolic
     * above 135 is high, 90 to 135 normal and below 90 low; diastolic above 85 is high, 60 to 85
     * normal and below 60 low. For example, 140/70 highlights systolic high and diastolic normal.
     */
    private void setScoreShow(int systolic, int diastolic) {
        systolicScoreHighTv.setBackground(null);
        systolicScoreHighTv.setTextColor(Color.BLACK);
        systolicScoreNormalTv.setBackground(null);
        systolicScoreNormalTv.setTextColor(Color.BLACK);
        systolicScoreLowTv.setBackground(null);
        systolicScoreLowTv.setTextColor(Color.BLACK);

        diastolicScoreHighTv.setBackground(null);
        diastolicScoreHighTv.setTextColor(Color.BLACK);
        diastolicScoreNormalTv.setBackground(null);
        diastolicScoreNormalTv.setTextColor(Color.BLACK);
        diastolicScoreLowTv.setBackground(null);
        diastolicScoreLowTv.setTextColor(Color.BLACK);

        // A zero for either value means no data, so every label stays unhighlighted.
        if (systolic == 0 || diastolic == 0) {
            return;
        }


        if (systolic > 135) {
            systolicScoreHighTv.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.bg_history_bp_score_high));
            systolicScoreHighTv.setTextColor(Color.WHITE);
        } else if (systolic >= 90) {
            systolicScoreNormalTv.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.bg_history_bp_score_normal));
            systolicScoreNormalTv.setTextColor(Color.WHITE);
        } else {
            systolicScoreLowTv.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.bg_history_bp_score_low));
            systolicScoreLowTv.setTextColor(Color.WHITE);
        }

        if (diastolic > 85) {
            diastolicScoreHighTv.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.bg_history_bp_score_high));
            diastolicScoreHighTv.setTextColor(Color.WHITE);
        } else if (diastolic >= 60) {
            diastolicScoreNormalTv.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.bg_history_bp_score_normal));
            diastolicScoreNormalTv.setTextColor(Color.WHITE);
        } else {
            diastolicScoreLowTv.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.bg_history_bp_score_low));
            diastolicScoreLowTv.setTextColor(Color.WHITE);
        }


    }

    /**
     * Jumps to a period chosen through Intent extras. The first of dayIndex, weekIndex, monthIndex
     * and yearIndex below 1 sets the mode, and a missing extra defaults to 1. When none is below
     * 1, the current mode and selectDate are reloaded unchanged.
     */
    public void onCalendarSelect(Intent intent) {
        int dayOffset = intent.getIntExtra("dayIndex", 1);
        int weekOffset = intent.getIntExtra("weekIndex", 1);
        int monthOffset = intent.getIntExtra("monthIndex", 1);
        int yearOffset = intent.getIntExtra("yearIndex", 1);
        Calendar calendar = Calendar.getInstance();
        // 因为索引0是当天
        if (dayOffset < 1) {
            mode = 0;
            selectDate = DateUtil.getTheDayAfter(new Date(), dayOffset);
        } else if (weekOffset < 1) {
            mode = 1;
            selectDate = DateUtil.getTheDayAfter(new Date(), weekOffset);
        } else if (monthOffset < 1) {
            mode = 2;
            selectDate = DateUtil.getTheMonthAfterDate(new Date(), monthOffset);
        } else if (yearOffset < 1) {
            mode = 3;
            calendar.add(Calendar.YEAR, yearOffset);
            selectDate = calendar.getTime();
        }
        ((RadioButton) indicatorRg.getChildAt(mode)).setChecked(true);
        // The calendar is rebuilt from the chosen date so the loader starts from it and not from
        // now.
        calendar.setTime(selectDate);
        setChartModeAndUpdate(calendar);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy ends sync event delivery to this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent event) {
        // Only a successful sync of type 1 triggers a reload. The day view reloads only when it
        // shows today's date, and the year view only for the current year. The week and
        // month views reload when DateUtils.isAfterOrSame or isAfterOrSameMonth holds against now.
        if (event.isSuccess() && event.getType() == 1) {
            Calendar calendar;
            switch (mode) {
                case 0:
                    if (DateUtils.YYYY_MM_DD_DATA.format(selectDate).equals(DateUtils.YYYY_MM_DD_DATA.format(new Date()))) {
                        if(localOrCloud != 2) {
                            updateDayValue();
                        }else{
                            // A fresh calendar is built from selectDate because the cloud loaders
                            // mutate the calendar they receive.
                            calendar = Calendar.getInstance();
                            calendar.setTime(selectDate);
                            getDayDate(calendar);
                        }
                    }
                    break;
                case 1:
                    calendar = Calendar.getInstance();
                    calendar.setTime(selectDate);
                    if (DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
                        if(localOrCloud != 2) {
                            updateWeekValue(calendar);
                        }else{
                            getWeekDate(calendar);
                        }
                    }
                    break;
                case 2:
                    calendar = Calendar.getInstance();
                    calendar.setTime(selectDate);
                    if (DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {

                        if(localOrCloud != 2) {
                            updateMonthValue(calendar);
                        }else{
                            getMonthDate(calendar);
                        }
                    }
                    break;
                case 3:
                    calendar = Calendar.getInstance();
                    calendar.setTime(selectDate);
                    if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {

                        if(localOrCloud != 2) {
                            updateYearData(calendar);
                        }else{
                            getYearDate(calendar);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Builds the day's range from 00:00:00 to 23:59:59 and requests both the half-hour chart
     * (group type 1) and the day's reading history for it.
     */
    private void getDayDate(Calendar calendar){
        String str1 = DateUtil.yyyyMMddSmp.format(calendar.getTime())+"000000";
        String str2 = DateUtil.yyyyMMddSmp.format(calendar.getTime())+"235959";

        Date data = null;
        Date dataEnd = null;
        try {
            // Any '/' from the formatted date is removed so the string matches the yyyyMMddHHmmss
            // pattern of getDateTime.
            data = getDateTime(str1.replace("/", ""));
            dataEnd = getDateTime(str2.replace("/", ""));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both bounds are whole seconds since the epoch, which the request parameters expect.
        getBpChart(Integer.parseInt(String.valueOf(data.getTime()/1000)), Integer.parseInt(String.valueOf(dataEnd.getTime()/1000)),  1, calendar);
        getBpHistory(Integer.parseInt(String.valueOf(data.getTime()/1000)), Integer.parseInt(String.valueOf(dataEnd.getTime()/1000)));
    }

    /**
     * Requests the Sunday to Saturday range with group type 2. Unlike the day view, no history is
     * requested here; it is fetched when a bar is tapped.
     */
    private void getWeekDate(Calendar calendar){
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String str1 = DateUtil.yyyyMMddSmp.format(calendar.getTime())+"000000";

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String str2 = DateUtil.yyyyMMddSmp.format(calendar.getTime())+"235959";

        Date data = null;
        Date dataEnd = null;
        try {
            data = getDateTime(str1.replace("/", ""));
            dataEnd = getDateTime(str2.replace("/", ""));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The calendar passed on now sits on Saturday; getNetWorkWeekData moves it back to Sunday
        // itself.
        getBpChart(Integer.parseInt(String.valueOf(data.getTime()/1000)), Integer.parseInt(String.valueOf(dataEnd.getTime()/1000)),  2, calendar);
    }

    /**
     * Requests the month from its 1st at 00:00:00 to its last day at 23:59:59, with the same group
     * type 2 as weeks. The callback tells them apart by mode at the time the response arrives.
     */
    private void getMonthDate(Calendar calendar){
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String str1 = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime())+"000000";

        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, max);

        String str2 = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime())+"235959";
        Date data = null;
        Date dataEnd = null;
        try {
            data = getDateTime(str1.replace("-", ""));
            dataEnd = getDateTime(str2.replace("-", ""));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getBpChart(Integer.parseInt(String.valueOf(data.getTime()/1000)), Integer.parseInt(String.valueOf(dataEnd.getTime()/1000)),  2, calendar);
    }

    private void getYearDate(Calendar calendar){
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        // Builds the year's range from January 1 00:00:00 to December 31 23:59:59 in the
        // yyyyMMddHHmmss form, with group type 3.
        String str1 = DateUtil.yyyySmp.format(calendar.getTime())+"0101000000";
        String str2 = DateUtil.yyyySmp.format(calendar.getTime())+"1231235959";
        Date data = null;
        Date dataEnd = null;
        try {
            data = getDateTime(str1);
            dataEnd = getDateTime(str2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getBpChart(Integer.parseInt(String.valueOf(data.getTime()/1000)), Integer.parseInt(String.valueOf(dataEnd.getTime()/1000)),  3, calendar);
    }

    /**
     * Parses the 14-digit yyyyMMddHHmmss form in the default time zone. A new formatter is made on
     * every call, so no SimpleDateFormat instance is shared. It throws ParseException on text that
     * does not match.
     */
    public static Date getDateTime(String dateStr) throws ParseException {
        SimpleDateFormat parser = new SimpleDateFormat("yyyyMMddHHmmss");
        return parser.parse(dateStr);
    }
    /**
     * The selected device. It is restored in init or set by the picker and supplies device_mac to
     * every server request; when it is null, an empty MAC is sent.
     */
    private DeviceBean deviceBean;

    /**
     * Opens the device picker; its click listener is attached only when localOrCloud is 2.
     */
    @BindView(R.id.bp_data_source_rl)
    RelativeLayout bpDataSourceRl;

    @BindView(R.id.history_bp_systolic_tv)
    TextView systolicTv;
    @BindView(R.id.history_bp_diastolic_tv)
    TextView diastolicTv;

    /**
     * Small chart filled by updateSevenCount and styled by setSevenBarChart.
     */
    @BindView(R.id.last_seven_bp_chart)
    BarChart lastSevenBpChart;

    @BindView(R.id.history_bp_device_name_tv)
    TextView deviceNameTv;

    /**
     * Three systolic and three diastolic level labels. setScoreShow gives exactly one of each trio
     * a coloured background and white text when both values are non-zero.
     */
    @BindView(R.id.history_bp_systolic_score_high_tv)
    TextView systolicScoreHighTv;
    @BindView(R.id.history_bp_systolic_score_normal_tv)
    TextView systolicScoreNormalTv;
    @BindView(R.id.history_bp_systolic_score_low_tv)
    TextView systolicScoreLowTv;

    @BindView(R.id.history_bp_diastolic_score_high_tv)
    TextView diastolicScoreHighTv;
    @BindView(R.id.history_bp_diastolic_score_normal_tv)
    TextView diastolicScoreNormalTv;
    @BindView(R.id.history_bp_diastolic_score_low_tv)
    TextView diastolicScoreLowTv;
    //选中的数据来源设备下标
    private int dataMode;
    /**
     * Picker view inflated in the getDeviceList callback. It and the two views below stay null
     * until the device list arrives.
     */
    private View ringAndTypeView;
    private TextView ringTypeTitleTv;
    private LoopView ringTypeLoop;
    /**
     * Device names in the same order as deviceListBeans, so the wheel index dataMode selects the
     * matching device in both lists.
     */
    private List<String> typeList = new ArrayList<>();
    private List<DeviceListBean> deviceListBeans = new ArrayList<>();

    private BottomSheetDialog bottomSheetDialog;
    private QMUITipDialog mTipDialog;

    //网络获取数据

    public static Date getDateTime(String dateStr, String pattern) throws ParseException {
        // Same as the one-argument getDateTime, but parses with a pattern supplied by the caller.
        SimpleDateFormat parser = new SimpleDateFormat(pattern);
        return parser.parse(dateStr);
    }

    /**
     * 血压历史列表
     */
    private void getBpHistory(int starTim, int endTime) {
        // Arguments are seconds since the epoch. The dialog shown here is dismissed in both the
        // success and error callbacks.
        mTipDialog.show();
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String mac = "";
        if (deviceBean != null) {
            mac = deviceBean.getMac();
        }

        // Request parameters are the shared public query map plus the auth code, device MAC and
        // time range. The sign is computed over everything already in the map and added last.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", authcode);
        map.put("device_mac", mac);
        //开始时间
        map.put("start_time", String.valueOf(starTim));
        //结束时间
        map.put("end_time", String.valueOf(endTime));
        String sign = SignUtils.getSign(map, true);
        map.put("sign", sign);
        // The response is routed by mode at the time it arrives: the day view gets the main
        // reading list, and the other views get the expandable history list.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthBpGetHistory(map), bpHistoryBean -> {
            mTipDialog.dismiss();
            if (bpHistoryBean != null) {
                if (mode == 0) {
                    dayHistoryList(bpHistoryBean);
                } else {
                    modeHistoryList(bpHistoryBean);
                }
            }
        }, throwable -> {
            mTipDialog.dismiss();
            Log.e("bpHistoryBean", "====" + throwable.toString());
        });

    }

    /**
     * 血压数据图表
     */
    private void getBpChart(int starTim, int endTime, int type, Calendar calendar) {
        // The chart is cleared and the history header hidden before the request, so an error
        // leaves an empty chart with only the dialog dismissed.
        mTipDialog.show();
        bpChartView.clear();
        nerworkHistoryRl.setVisibility(View.GONE);
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String mac = "";
        if (deviceBean != null) {
            mac = deviceBean.getMac();
        }

        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", authcode);
        map.put("device_mac", mac);
        //开始时间
        map.put("start_time", String.valueOf(starTim));
        //结束时间
        map.put("end_time", String.valueOf(endTime));
        //1：按天统计 2：按周或月统计 3：按年统计
        map.put("group_type", String.valueOf(type));
        String sign = SignUtils.getSign(map, true);
        map.put("sign", sign);

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthBpGetChart(map), bpChartBean -> {
            mTipDialog.dismiss();
            if (bpChartBean != null) {
                 // Type 2 covers both week and month, so mode decides which builder runs. Both
                 // builders reuse the calendar captured when the request was sent.
                 if (type == 1) {
                    getNetWorkDayData(bpChartBean);
                } else if (type == 2) {
                    if (mode == 1) {
                        getNetWorkWeekData(bpChartBean , calendar);
                    } else if (mode == 2) {
                        getNetWorkMonthData(bpChartBean , calendar);
                    }
                } else if (type == 3) {
                    getNetWorkYearData(bpChartBean , calendar);
                }
            }
        }, throwable -> {
            mTipDialog.dismiss();
        });

    }

    /**
     * 血压统计
     */
    private void getBpGeneral(int starTim, int endTime) {
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String mac = "";
        if (deviceBean != null) {
            mac = deviceBean.getMac();
        }

        // Built and signed the same way as the other requests, with the sign added last.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", authcode);
        map.put("device_mac", mac);
        //开始时间
        map.put("start_time", String.valueOf(starTim));
        //结束时间
        map.put("end_time", String.valueOf(endTime));
        String sign = SignUtils.getSign(map, true);
        map.put("sign", sign);

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthBpGetGeneral(map), bpGeneralBean -> {
        }, throwable -> {

        });

    }

    private void getDeviceList() {

        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String mac = "";
        if (deviceBean != null) {
            mac = deviceBean.getMac();
        }

        // Lists the account's devices, with mac and model sent as empty strings.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", authcode);
        map.put("mac", "");
        map.put("model", "");
        String sign = SignUtils.getSign(map, true);
        map.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postDevicesList(map), devicesBean -> {
            if (devicesBean != null) {
                for (int i = 0; i < devicesBean.size(); i++) {
                    // Devices with an empty name are left out, so they never appear in the picker.
                    if (!devicesBean.get(i).getName().equals("")) {
                        deviceListBeans.add(devicesBean.get(i));
                    }
                }
                // The picker is inflated with no parent; it is attached when the bottom sheet sets
                // it as content.
                ringAndTypeView = getLayoutInflater().inflate(R.layout.dialog_select_ring_type, null);
                initRingAndTypeView();
            }
        }, throwable -> Log.e("getDevice", "=====" + throwable.toString()));
    }

    /**
     * Binds the picker's title and wheel, styles the wheel, wires cancel and confirm, and fills
     * typeList with the device names in list order.
     */
    private void initRingAndTypeView() {
        ringTypeTitleTv = ringAndTypeView.findViewById(R.id.select_ring_type_title_tv);
        ringTypeLoop = ringAndTypeView.findViewById(R.id.select_ring_type_loop);
        ringTypeLoop.setDividerColor(Color.TRANSPARENT);
        ringTypeLoop.setCenterTextColor(ContextCompat.getColor(getActivity(), R.color.color_green_6));
        ringTypeLoop.setOuterTextColor(ContextCompat.getColor(getActivity(), R.color.normal_textColor_light));
        ringAndTypeView.findViewById(R.id.select_ring_type_cancel_tv).setOnClickListener(v -> bottomSheetDialog.dismiss());
        ringAndTypeView.findViewById(R.id.select_ring_type_confirm_tv).setOnClickListener(v -> {
            if (deviceBean == null) {
                deviceBean = new DeviceBean();
            }
            // Reads the device at the wheel index, so the list must contain at least dataMode + 1
            // devices when confirm is pressed.
            deviceBean.setMac(deviceListBeans.get(dataMode).getMac());
            deviceBean.setName(deviceListBeans.get(dataMode).getName());
            // Saved under the same key init reads, so the chosen device is restored on the next
            // init.
            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
            if (deviceBean != null) {
                deviceNameTv.setText(deviceBean.getName());
                deviceMac = deviceBean.getMac();
            }
            // Reloads through the cloud loaders only; the picker that leads here is attached only
            // in cloud mode.
            refreshData();
            bottomSheetDialog.dismiss();
        });

        for (int i = 0; i < deviceListBeans.size(); i++) {
            typeList.add(deviceListBeans.get(i).getName());
        }
    }

    /**
     * Reloads the current cloud view after a device change, but only when the shown period is the
     * current one, using the same tests as syncSuccess. Day mode compares MMddSmp strings of
     * selectDate and now.
     */
    private void refreshData() {
        Calendar calendar;
        switch (mode) {
            case 0:
                if (DateUtil.MMddSmp.format(selectDate).equals(DateUtil.MMddSmp.format(new Date()))) {
                    calendar = Calendar.getInstance();
                    calendar.setTime(selectDate);
                    getDayDate(calendar);
                }
                break;
            case 1:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                if (DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
                    getWeekDate(calendar);
                }
                break;
            case 2:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                if (DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
                    getMonthDate(calendar);
                }
                break;
            case 3:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    getYearDate(calendar);
                }
                break;
            default:
                break;
        }
    }

}
