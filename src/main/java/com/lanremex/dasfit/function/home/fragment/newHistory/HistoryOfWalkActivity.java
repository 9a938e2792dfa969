/*
 * Shows a user's step history as day, week, month and year bar charts on a four-page ViewPager
 * that is kept in step with a radio group, with totals, averages and hour lists below the charts.
 * Each period has a local loader that reads the on-device step database and a server loader that
 * requests chart and history data. The choice between them rests on localOrCloud, where the value
 * 2 takes the server path. Offset fields (dayIndex, weekIndex, monthIndex, yearIndex) record which
 * period is shown. Every loader also leaves the shown figures in shareType and the set* fields for
 * the share screen.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.enums.DataStorageType;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.HistoryNetWorkStepAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.HistoryStepAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.SevenDayAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.bean.SevenDayBean;
import com.lanremex.dasfit.function.share.ShareSportActivity;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.DeviceListBean;
import com.lanremex.dasfit.network.bean.StepChartBean;
import com.lanremex.dasfit.network.bean.StepHistoryBean;
import com.lanremex.dasfit.network.bean.StepPastRangeBean;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.HistoryData2Utils;
import com.lanremex.dasfit.utils.ImageTintUtils;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.dasfit.view.ConvexBarChart;
import com.lanremex.dasfit.view.FilletBarChart;
import com.lanremex.dasfit.view.calenderList.DialogCalendar;
import com.lanremex.dasfit.viewModule.history.HistoryStepDataBean;
import com.lanremex.database.bean.health.StepDataBean;
import com.lanremex.database.bean.health.StepHourData;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.ys.module.log.LogUtils;
import com.ys.module.view.ListViewForScrollView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HistoryOfWalkActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tbTitle;

    @BindView(R.id.calories_tv)
    TextView caloriesTv;


    @BindView(R.id.distance_tv)
    TextView distanceTv;
    /**
     * This row gets a click listener only in server mode (localOrCloud == 2). There, tapping it
     * opens the device picker sheet once getDeviceList has built it.
     */
    @BindView(R.id.step_data_source_rl)
    RelativeLayout stepDataSourceRl;
    /**
     * PastRangeChart fills this chart from the server's past-range items, one bar per item, with
     * each bar labelled by its item's name.
     */
    @BindView(R.id.proportion_chart)
    BarChart proportionChart;

    /**
     * A seven-column grid that every getWeek call rebuilds with each day's percentage of the step
     * target. Tapping a cell opens HistoryOfStepActivity for that day.
     */
    @BindView(R.id.standard_recycle)
    RecyclerView standardRecycle;


    @BindView(R.id.ble_device_name_tv)
    TextView bleDeviceNameTv;

    @BindView(R.id.burned_kcal_tv)
    TextView burnedKcalTv;


    /**
     * 时间展示
     */
    @BindView(R.id.date_history_rl)
    RelativeLayout dateHistoryRl;

    /**
     * Holds the selected day as year, month and day numbers separated by 年, 月 and 日. The expand
     * handler strips those three characters to get a yyyyMMdd string for the history request.
     */
    @BindView(R.id.date_history_tv)
    TextView dateHistoryTv;

    /**
     * Turned 180 degrees while historyDayView is open and set back to 0 when it is closed, so its
     * rotation mirrors isExpand.
     */
    @BindView(R.id.arrow_history_up_img)
    ImageView arrowHistoryUpImg;

    /**
     * The date row of the server week and month views. It becomes visible when a bar is selected
     * or a day history arrives, and it is hidden when the view is rebuilt or the selection is
     * cleared.
     */
    @BindView(R.id.network_history_rl)
    RelativeLayout networkHistoryRl;

    /**
     * 步数
     */

    @BindView(R.id.sport_statistics_total_step_tv)
    TextView totalStepTv;
    /**
     * 时
     */
    @BindView(R.id.history_step_list_view)
    ListViewForScrollView stepListView;

    /**
     * The hour list for one selected day in the server week and month views, fed by getHistoryList
     * through historyNetWorkStepAdapter. stepListView is its counterpart on the day page.
     */
    @BindView(R.id.history_day_view)
    ListViewForScrollView historyDayView;

    /**
     * The adapter of stepListView. It receives hourStepList from getDay, getHourData or
     * getDayHistoryList. Page changes and cleared week/month selections call updateClearData on
     * it, so the list does not keep another period's hours.
     */
    private HistoryStepAdapter historyStepAdapter;
    private HistoryNetWorkStepAdapter historyNetWorkStepAdapter;



    /**
     * Hidden on the day tab and shown on the week, month and year tabs. The radio listener toggles
     * it, and init starts it hidden because the first page is the day page.
     */
    @BindView(R.id.sport_statistics_total_run_ll)
    LinearLayout sportStatisticeTotalRunLL;

    /**
     * The container of the hour list. onPageSelected shows or hides it per page, and the server
     * week and month request methods hide it.
     */
    @BindView(R.id.walk_hour_list_ll)
    LinearLayout walkHourListLL;

    //radio group
    @BindView(R.id.sport_statistics_indicator_rg)
    RadioGroup indicatorRg;

    @BindView(R.id.sport_statistics_total_burned_tv)
    TextView totalBurnedTv;
    //总距离
    @BindView(R.id.sport_statistics_total_distance_tv)
    TextView totalDistanceTv;
    //viewpager
    @BindView(R.id.sport_statistics_vp)
    ViewPager viewPager;

    /**
     * The second weekly chart, which only getWeek fills. Each day becomes a two-value stacked
     * entry: the calorie value divided by 1000, then 0.
     */
    @BindView(R.id.last_seven_days_chart)
    ConvexBarChart lastSevenDaysChart;

    /**
     * Shows the shown period's average steps. The divisor is active days in the local loaders, and
     * for the server views it is whatever count setTextData receives.
     */
    @BindView(R.id.sport_statistics_aver_pace_tv)
    TextView averPaceTv;
    /**
     * The index picked on the device wheel. It indexes both typeList and deviceListBeans, which
     * are filled in the same order.
     */
    private int dataMode;
    //hour data

    private List<StepHourData> hourStepList = new ArrayList<>();

    //ptg adapter
    private List<View> mPagers = new ArrayList<>();



     //标记日期 - 负数
    private int dayIndex = 0;

    /**
     * The day offset counts days from today: 0 is today and -1 yesterday. canDayNext turns false
     * whenever the shown day is today, so the right arrow cannot move past it. No code here sets
     * canDayLast false, so the left arrow always steps back.
     */
    private boolean canDayNext = false;
    private boolean canDayLast = true;
    /**
     * The week offset is counted in days, not weeks. The arrows move it by 7, and the calendar
     * sets it to the day gap between two week-start Sundays; for example, two weeks back gives
     * -14.
     */
    private int weekIndex = 0;
    private boolean canWeekNext = false;
    private boolean canWeekLast = true;
    /**
     * Counted in months from the current month, for example -1 for the previous one. The calendar
     * handler shows how a picked date becomes this offset across a year boundary.
     */
    private int monthIndex = 0;
    private boolean canMonthNext = false;
    private boolean canMonthLast = true;
    /**
     * Counted in years from the current year. The calendar sets it to the picked year minus the
     * current year.
     */
    private int yearIndex = 0;
    private boolean canYearNext = false;
    private boolean canYearLast = true;
    /**
     * Read in beforeContent before the layout exists. A value of 0 picks the NoTitleTheme_Dark
     * style and the first colour of every arrow tint choice; any other value picks the light ones.
     */
    private int skinType = 0;


    /**
     * Taken from the "dayBarChart" intent extra, or -1 when that extra is absent. getItemDay moves
     * the pager to the day page only when this is 0.
     */
    private int getDayBar = -1;
    /**
     * A yyyy-MM-dd day from the "dayDate" intent extra. onResume opens that day when the extra is
     * present and then removes it from the intent.
     */
    private String dayDate = "";



    //barchart
    private FilletBarChart dayBarChart;
    /**
     * All four period charts are FilletBarChart views found in the inflated pages. Each one is
     * configured once through setBarChart and then gets its own x-axis formatter in initVp.
     */
    private FilletBarChart weekBarChart;
    private FilletBarChart monthBarChart;
    private FilletBarChart yearBarChart;
    /**
     * The device picker view, which is inflated only after getDeviceList succeeds. The data-source
     * click handler returns at once while this is null.
     */
    private View ringAndTypeView;
    private LoopView ringTypeLoop;
    private TextView ringTypeTitleTv;
    /**
     * Created non-cancelable in init, so the sheet closes only through the picker's cancel and
     * confirm buttons.
     */
    private BottomSheetDialog bottomSheetDialog;
    //chart left right day
    private ImageView dayLeftImg, dayRightImg;
    private ImageView weekLeftImg, weekRightImg, monthLeftImg, monthRightImg, yearLeftImg, yearRightImg;
    //date tv
    private TextView dayDateTv, weekDateTv, yearDateTv, monthDateTv;
    //chart date tv
    private TextView dayChartDateTv, weekChartDateTv, monthChartDateTv, yearChartDateTv;
    //step tv
    private TextView dayStepTv, weekStepTv, monthStepTv, yearStepTv;
    /**
     * Each of these texts replaces its page's chart when that period has no steps; the loaders
     * swap the visibility of the text and the chart together.
     */
    private TextView dayStopDataTv, weekStopDataTv, monthStopDataTv, yearStopDataTv;
    /**
     * Lives on the year page and is visible only while the year tab or year page is selected.
     */
    private TextView averageStepsTv;

    /**
     * The label of the shown period for the share screen. It holds yyyy-MM-dd for a day, the range
     * text for a week, yyyy-MM for a month and the year number for a year.
     */
    private String setDate;

    /**
     * True while historyDayView is open. Each server week or month rebuild, and each cleared
     * selection, resets it to false together with the arrow rotation.
     */
    private boolean isExpand = false;


    //分享相关
    private int shareType = 0;
    /**
     * Extra keys for ShareSportActivity. When the share button is tapped, each key carries the
     * matching set* field as it stands at that moment.
     */
    public static final String SHARE_DATE = "share_date";
    public static final String SHARE_DISTANCE = "share_distance";
    public static final String SHARE_CALORIE = "share_calorie";
    public static final String SHARE_STEP = "share_step";
    public static final String SHARE_AVER = "share_aver";
    /**
     * The figures of the shown period for sharing, overwritten by the loaders. Distance and
     * calorie are the stored sums divided by 1000, and setAver is the period's average in steps.
     */
    private double setDistance = 0.0;
    private double setCalorie = 0.0;
    private int setStep = 0;
    private int setAver = 0;
    /**
     * The latest chart response, replaced each time getStepChart succeeds with a non-null body.
     */
    private StepChartBean stepChartBean;


    /**
     * A copy of DataStorageType.getType(). The value 2 sends every period load to the server
     * methods; any other value sends it to the local database loaders.
     */
    private int localOrCloud = 0;
    /**
     * One loading dialog shared by every request method. Each request shows it and dismisses it in
     * both its success and its error callback.
     */
    private QMUITipDialog mTipDialog;


    /**
     * Device names for the picker wheel, appended in initRingAndTypeView in the same order as
     * deviceListBeans so that a wheel index selects the matching device.
     */
    private List<String> typeList = new ArrayList<>();
    private List<DeviceListBean> deviceListBeans = new ArrayList<>();
    /**
     * Replaced whole by the past-range response. PastRangeChart makes one bar per item and reads
     * the axis labels from it by position.
     */
    private List<StepPastRangeBean> pastRangeBeans = new ArrayList<>();
    /**
     * One SevenDayBean per date of the shown week, holding 0 for days without steps. Each getWeek
     * call clears and refills it.
     */
    private List<SevenDayBean> sevenList = new ArrayList<>();

    private SevenDayAdapter sevenDayAdapter;

    private DeviceBean deviceBean;
    private DataStorageType dataStorageType;
    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0){
            setTheme(R.style.NoTitleTheme_Dark);
        }else{
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_walk;
    }

    @Override
    public int initColor() {
        // The colour resource is picked from the same skinType that beforeContent read, so it
        // matches the chosen theme.
        return skinType == 0 ? R.color.bg_page_main :  R.color.bg_history_all_light;
    }

    @Override
    protected void init() {
        // Lets the layout draw behind the status bar and asks for dark status-bar icons.
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), which is why the version
        // check is there.
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
        tbTitle.setTitle(R.string.day_step, ContextCompat.getColor(this, R.color.black));
        tbTitle.setLeftImage(R.mipmap.icon_set_back);
        tbTitle.setTitleBg(R.color.white_bg_color);
        tbTitle.setRightImage(R.mipmap.icon_history_share);
        tbTitle.setRight2Image(R.mipmap.icon_history_total);

        //日历点击事件
        tbTitle.setmRightImageCallback(view -> {
            setCalenderDialog();
        });

        // The second right image opens HistoryOfTotalWalkActivity, with no extras attached.
        tbTitle.setmRightImage2Callback(view -> {
            showActivity(HistoryOfTotalWalkActivity.class);

        });
        // The shown period's figures go to the share poster.
        tbTitle.setRightBtnText(R.string.text_share);
        tbTitle.setRightBtnCallback(view -> {
            Intent intent = new Intent(this, ShareSportActivity.class);
            // shareType is 1, 2, 3 or 4 for day, week, month and year, as the last loader or
            // drawing method that ran set it.
            intent.putExtra("shareType", shareType);
            intent.putExtra(SHARE_DATE, setDate);
            intent.putExtra(SHARE_DISTANCE, setDistance);
            intent.putExtra(SHARE_CALORIE, setCalorie);
            intent.putExtra(SHARE_STEP, setStep);
            intent.putExtra(SHARE_AVER, setAver);
            startActivity(intent);
        });

        // Built once and reused by every request. setCancelable(false) keeps the back key from
        // closing it while a request is running.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);

        dataStorageType = AppConfig.getInstance().getDataStorageType();
        localOrCloud = dataStorageType.getType();

        // Read here and read again in onResume, which is where a day passed in through the intent
        // is actually opened.
        getDayBar = getIntent().getIntExtra("dayBarChart",-1);
        dayDate = getIntent().getStringExtra("dayDate");


        // The stored device is kept as DEVICE_INFO. Its MAC filters both the local database
        // queries and the server requests, and an empty MAC is used when no device is stored.
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            bleDeviceNameTv.setText(deviceBean.getName());
        }

        // Two adapters feed two lists: stepListView shows the day page's hours, and historyDayView
        // shows the selected day in the server week and month views.
        historyStepAdapter = new HistoryStepAdapter(this);

        stepListView.setAdapter(historyStepAdapter);


        historyNetWorkStepAdapter = new HistoryNetWorkStepAdapter(this);

        historyDayView.setAdapter(historyNetWorkStepAdapter);


        //默认显示平均步数，当日无
        sportStatisticeTotalRunLL.setVisibility(View.GONE);
        //单位
        distanceTv.setText(getText(R.string.day_distance) + "" + "(" + (AppConfig.getInstance().isMetric() ?
                getText(R.string.unit_distance) : getText(R.string.unit_miles)) + ")");
        burnedKcalTv.setText(getText(R.string.day_kcal) + "(" + getText(R.string.unit_kcal) + ")");

        // Selecting a tab moves the pager first, then loads that tab's period at its kept offset,
        // so returning to a tab shows the period last viewed there. The move must come first
        // because getStepChart routes group-type-2 responses to week or month by the pager's
        // current page. onPageSelected then calls indicatorRg.check, which does nothing for an id
        // that is already checked, so the two listeners do not call each other endlessly.
        indicatorRg.setOnCheckedChangeListener((group, checkedId) -> {
            //判断选择的哪个tab
            if (checkedId == R.id.sport_statistics_indicator_week_rb) {


                viewPager.setCurrentItem(1);
                if (localOrCloud != 2){
                    getWeek(weekIndex);
                }else{
                    getWeekNetWork(weekIndex);
                }

            } else if (checkedId == R.id.sport_statistics_indicator_month_rb) {


                viewPager.setCurrentItem(2);
                if (localOrCloud != 2){
                    getMonth(monthIndex);
                }else{
                    getMonthNetWork(monthIndex);
                }

            } else if (checkedId == R.id.sport_statistics_indicator_year_rb) {

                viewPager.setCurrentItem(3);
                if (localOrCloud != 2){
                    getYear(yearIndex);
                }else{
                    getYearNetWork(yearIndex);
                }

            } else if (checkedId == R.id.sport_statistics_indicator_day_rb) {


                viewPager.setCurrentItem(0);
                if (localOrCloud != 2){
                    getDay(dayIndex);
                }else{
                    getDayNetWork(dayIndex);
                }

            }

            // Both branches rebuild the unit labels from isMetric; what differs is the total row,
            // which is hidden on the day tab and shown on the others.
            if (checkedId == R.id.sport_statistics_indicator_day_rb){

                sportStatisticeTotalRunLL.setVisibility(View.GONE);
                distanceTv.setText(getText(R.string.day_distance) + "" + "(" + (AppConfig.getInstance().isMetric() ?
                        getText(R.string.unit_distance) : getText(R.string.unit_miles)) + ")");
                burnedKcalTv.setText(getText(R.string.day_kcal) + "(" + getText(R.string.unit_kcal) + ")");
            }else{

                sportStatisticeTotalRunLL.setVisibility(View.VISIBLE);
                distanceTv.setText(getText(R.string.day_distance) + "" + "(" + (AppConfig.getInstance().isMetric() ?
                        getText(R.string.unit_distance) : getText(R.string.unit_miles)) + ")");
                burnedKcalTv.setText(getText(R.string.day_kcal) + "(" + getText(R.string.unit_kcal) + ")");
            }

            // The average-steps text belongs to the year page, so it is shown only for the year
            // tab.
            if (checkedId == R.id.sport_statistics_indicator_year_rb){
                averageStepsTv.setVisibility(View.VISIBLE);
            }else{
                averageStepsTv.setVisibility(View.GONE);
            }
        });

        // initVp has to run before anything touches the page views, and it also performs the first
        // week and day loads. getPastRange then fetches the items for the past-range chart.
        initVp();
        getPastRange();

        // In server mode the day's shareType is set only when the day response arrives. Without
        // this line, the 2 left by the week loader in initVp would stay until then.
        shareType = 1;

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCancelable(false);

        // The device picker exists only in server mode. In local mode the data-source row gets no
        // click listener, so tapping it does nothing.
        if (localOrCloud == 2){
            stepDataSourceRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ringAndTypeView == null) {
                        return;
                    }
                    ringTypeTitleTv.setText(R.string.text_data_source_device);
                    ringTypeLoop.setItems(typeList);
                    // The wheel opens at the last chosen index, and scrolling only stores the new
                    // index in dataMode. The device itself is applied in the confirm handler.
                    ringTypeLoop.setCurrentPosition(dataMode);
                    ringTypeLoop.setListener(index -> dataMode = index);
                    bottomSheetDialog.setContentView(ringAndTypeView);
                    // Clears the background of the sheet container that BottomSheetDialog wraps
                    // around the content, so only the picker layout's own background shows.
                    bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                    bottomSheetDialog.show();

                }
            });

        }

        // Runs after the click listener is set. That listener returns early until this request has
        // inflated ringAndTypeView.
        getDeviceList();
    }

    /**
     * Inflates one page layout four times, so every page has the same view ids and each field is
     * looked up in its own page. The order of mPagers fixes positions 0 to 3 as day, week, month
     * and year, and every switch on getCurrentItem in this class relies on that order.
     */
    private void initVp() {
         //barchart

        View dayView = getLayoutInflater().inflate(R.layout.view_walk_statistics_chart, null);
        View weekView = getLayoutInflater().inflate(R.layout.view_walk_statistics_chart, null);
        View monthView = getLayoutInflater().inflate(R.layout.view_walk_statistics_chart, null);
        View yearView = getLayoutInflater().inflate(R.layout.view_walk_statistics_chart, null);
        dayLeftImg = dayView.findViewById(R.id.sport_statistics_chart_left_date_iv);
        dayRightImg = dayView.findViewById(R.id.sport_statistics_chart_right_date_iv);
        dayDateTv = dayView.findViewById(R.id.sport_statistics_chart_date_iv);
        dayChartDateTv = dayView.findViewById(R.id.chart_date_tv);
        dayStepTv = dayView.findViewById(R.id.walk_statistics_chart_date_tv);
        dayBarChart = dayView.findViewById(R.id.sport_statistics_chart_bar_chart);
        dayStopDataTv = dayView.findViewById(R.id.stop_data);
        weekLeftImg = weekView.findViewById(R.id.sport_statistics_chart_left_date_iv);
        weekRightImg = weekView.findViewById(R.id.sport_statistics_chart_right_date_iv);
        weekDateTv = weekView.findViewById(R.id.sport_statistics_chart_date_iv);
        weekChartDateTv = weekView.findViewById(R.id.chart_date_tv);
        weekStepTv = weekView.findViewById(R.id.walk_statistics_chart_date_tv);
        weekBarChart = weekView.findViewById(R.id.sport_statistics_chart_bar_chart);
        weekStopDataTv = weekView.findViewById(R.id.stop_data);
        monthLeftImg = monthView.findViewById(R.id.sport_statistics_chart_left_date_iv);
        monthRightImg = monthView.findViewById(R.id.sport_statistics_chart_right_date_iv);
        monthDateTv = monthView.findViewById(R.id.sport_statistics_chart_date_iv);
        monthChartDateTv = monthView.findViewById(R.id.chart_date_tv);
        monthStepTv = monthView.findViewById(R.id.walk_statistics_chart_date_tv);
        monthBarChart = monthView.findViewById(R.id.sport_statistics_chart_bar_chart);
        monthStopDataTv = monthView.findViewById(R.id.stop_data);
        yearLeftImg = yearView.findViewById(R.id.sport_statistics_chart_left_date_iv);
        yearRightImg = yearView.findViewById(R.id.sport_statistics_chart_right_date_iv);
        yearDateTv = yearView.findViewById(R.id.sport_statistics_chart_date_iv);
        yearChartDateTv = yearView.findViewById(R.id.chart_date_tv);
        yearStepTv = yearView.findViewById(R.id.walk_statistics_chart_date_tv);
        yearBarChart = yearView.findViewById(R.id.sport_statistics_chart_bar_chart);
        averageStepsTv = yearView.findViewById(R.id.average_steps_tv);
        yearStopDataTv = yearView.findViewById(R.id.stop_data);

        setBarChart(dayBarChart);
        dayBarChart.getXAxis().setLabelCount(6);
        dayBarChart.getXAxis().setTextSize(10f);
        // Only x values 0, 4, 8, 12, 16 and 20 get hour labels, plus 18, which gets the end-of-day
        // text. Every other position falls back to the default number formatting.
        dayBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                switch ((int) value) {
                    case 0:
                        return "00:00";
                    case 4:
                        return "04:00";
                    case 8:
                        return "08:00";
                    case 12:
                        return "12:00";
                    case 16:
                        return "16:00";
                    case 20:
                        return "20:00";
                    case 18:
                        return "23:59";
                }
                return super.getFormattedValue(value);
            }
        });

        setBarChart(weekBarChart);
        weekBarChart.getXAxis().setLabelCount(7);
        weekBarChart.getXAxis().setTextSize(10f);
        // Bar x is the index in the week's date list, and x values 0 to 6 are labelled with the
        // Sunday-to-Saturday abbreviations in that order.
        weekBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                switch ((int)value) {
                    case 0:
                        return getString(R.string.text_sunday_abbr);
                    case 1:
                        return getString(R.string.text_monday_abbr);
                    case 2:
                        return getString(R.string.text_tuesday_abbr);
                    case 3:
                        return getString(R.string.text_wednesday_abbr);
                    case 4:
                        return getString(R.string.text_thursday_abbr);
                    case 5:
                        return getString(R.string.text_friday_abbr);
                    case 6:
                        return getString(R.string.text_saturday_abbr);

                }
                return super.getFormattedValue(value);
            }
        });

        setSevenBarChart(lastSevenDaysChart);
        lastSevenDaysChart.getXAxis().setLabelCount(7);
        lastSevenDaysChart.getXAxis().setTextSize(10f);
        // Uses the same mapping as the week chart, because getWeek builds this chart's entries
        // with the same x index as the week chart's bars.
        lastSevenDaysChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                switch ((int)value) {
                    case 0:
                        return getString(R.string.text_sunday_abbr);
                    case 1:
                        return getString(R.string.text_monday_abbr);
                    case 2:
                        return getString(R.string.text_tuesday_abbr);
                    case 3:
                        return getString(R.string.text_wednesday_abbr);
                    case 4:
                        return getString(R.string.text_thursday_abbr);
                    case 5:
                        return getString(R.string.text_friday_abbr);
                    case 6:
                        return getString(R.string.text_saturday_abbr);

                }
                return super.getFormattedValue(value);
            }
        });

        setBarChart(monthBarChart);
        monthBarChart.getXAxis().setLabelCount(6);
        monthBarChart.getXAxis().setTextSize(10f);
        monthBarChart.getXAxis().setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Labels come from each entry's data, the MM/dd text that getMonth and
                // getNetWorkMonth attach. An x value at or past the entry count gets an empty
                // label.
                if (value < monthBarChart.getBarData().getDataSets().get(0).getEntryCount())
                    return (String) monthBarChart.getBarData().getDataSets().get(0).getEntryForIndex((int) value).getData();
                else
                    return "";
            }
        });

        setBarChart(yearBarChart);
        yearBarChart.getXAxis().setLabelCount(12);
        yearBarChart.getXAxis().setTextSize(10f);
        yearBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                // Reads the MM text stored as entry data. The year loaders build it from yyyy-MM
                // by turning the dash into a slash and dropping the first five characters, so for
                // example yyyy-03 becomes 03.
                return (String) yearBarChart.getBarData().getDataSets().get(0).getEntryForIndex((int) value).getData();
            }
        });

        // The arrow handlers change the kept offset before loading, so the new offset also holds
        // when the user switches tabs later. The right arrows are gated by the can*Next flags,
        // which each drawing method turns off at offset 0.
        dayLeftImg.setOnClickListener(v -> {

            if (canDayLast) {
                dayIndex--;
                if (localOrCloud != 2) {
                    getDay(dayIndex);
                }else{
                    getDayNetWork(dayIndex);
                }
            }
        });
        dayRightImg.setOnClickListener(v -> {
            if (canDayNext) {
                dayIndex++;
                if (localOrCloud != 2){
                    getDay(dayIndex);
                }else{
                    getDayNetWork(dayIndex);
                }

            }
        });

        // The week offset is kept in days, so one week back is -7 and one week forward is +7.
        weekLeftImg.setOnClickListener(v -> {
            if (canWeekLast) {
                weekIndex -= 7;
                if (localOrCloud != 2){
                    getWeek(weekIndex);
                }else{
                    getWeekNetWork(weekIndex);
                }

            }
        });
        weekRightImg.setOnClickListener(v -> {
            if (canWeekNext) {
                weekIndex += 7;
                if (localOrCloud != 2){
                    getWeek(weekIndex);
                }else{
                    getWeekNetWork(weekIndex);
                }

            }
        });
        monthLeftImg.setOnClickListener(v -> {
            if (canMonthLast) {
                monthIndex--;
                if (localOrCloud != 2){
                    getMonth(monthIndex);
                }else{
                    getMonthNetWork(monthIndex);
                }

            }
        });
        monthRightImg.setOnClickListener(v -> {
            if (canMonthNext) {
                monthIndex++;
                if (localOrCloud != 2){
                    getMonth(monthIndex);
                }else{
                    getMonthNetWork(monthIndex);
                }

            }
        });
        yearLeftImg.setOnClickListener(v -> {
            if (canYearLast) {
                yearIndex--;
                if (localOrCloud != 2){
                    getYear(yearIndex);
                }else{
                    getYearNetWork(yearIndex);
                }

            }
        });
        yearRightImg.setOnClickListener(v -> {
            if (canYearNext) {
                yearIndex++;
                if (localOrCloud != 2){
                    getYear(yearIndex);
                }else{
                    getYearNetWork(yearIndex);
                }

            }
        });

        mPagers.add(dayView);
        mPagers.add(weekView);
        mPagers.add(monthView);
        mPagers.add(yearView);

        // Pages are created once and kept in mPagers. instantiateItem adds the stored view and
        // destroyItem only detaches it, so each page keeps its chart, its listeners and its field
        // references across paging.
        PagerAdapter mAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return mPagers.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mPagers.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        };
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears the newly selected page's chart before checking the matching radio
                // button. When the check changes the selection, the radio listener reloads that
                // period, so the chart is drawn again with fresh data.
                if (position == 0) {
                    dayBarChart.clear();
                    indicatorRg.check(R.id.sport_statistics_indicator_day_rb);
                    walkHourListLL.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    weekBarChart.clear();
                    indicatorRg.check(R.id.sport_statistics_indicator_week_rb);
                    historyStepAdapter.updateClearData();
                    walkHourListLL.setVisibility(View.GONE);
                } else if (position == 2) {
                    monthBarChart.clear();
                    indicatorRg.check(R.id.sport_statistics_indicator_month_rb);
                    historyStepAdapter.updateClearData();
                    walkHourListLL.setVisibility(View.GONE);
                } else if (position == 3) {
                    yearBarChart.clear();
                    indicatorRg.check(R.id.sport_statistics_indicator_year_rb);
                    historyStepAdapter.updateClearData();

                }

                // On the day, week and month pages the hour list is shown again only in local
                // mode. In server mode it keeps the visibility the server methods gave it.
                if (position == 3) {
                    walkHourListLL.setVisibility(View.GONE);
                    averageStepsTv.setVisibility(View.VISIBLE);
                } else {
                    if (localOrCloud != 2){
                        walkHourListLL.setVisibility(View.VISIBLE);
                        averageStepsTv.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The local week loader runs in both modes because it also fills the seven-day progress
        // strip and lastSevenDaysChart, which have no server path here. It runs first, so that the
        // shown day's figures are the ones kept for sharing.
        getWeek(0);
        if (localOrCloud != 2){
            getDay(0);
        }else{
            getDayNetWork(0);
        }

    }


    /**
     * Parses a 14-digit yyyyMMddHHmmss string in the default time zone. Callers append 000000 or
     * 235959 to a yyyyMMdd day to get that day's first or last second.
     */
    public static Date getDateTime(String time) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.parse(time);
    }

    /**
     * 当日云端数据
     * @param index
     */
    private void getDayNetWork(int index){
        // Builds the local day's first and last second as Unix seconds and sends two requests. The
        // hour-grouped chart (group type 1) is drawn by getNetWorkDay. The raw history fills
        // stepListView, provided the pager is on the day page when it arrives.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The day is taken from the index argument, which is also passed on to the chart response
        // handler.
        String date = format.format(DateUtil.getTheDayAfter(new Date(), index));

        Date startDate1 = null;
        Date endDate1 = null;
        try {
            // Removing the dashes from yyyy-MM-dd gives yyyyMMdd, and appending 000000 or 235959
            // gives midnight or the day's last second.
            startDate1 = getDateTime(date.replace("-","") + "000000");
            endDate1 = getDateTime(date.replace("-","") + "235959");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // getTime returns milliseconds, so dividing by 1000 gives the Unix seconds that the
        // request parameters carry.
        String timeStart1 = String.valueOf(startDate1.getTime()/1000);
        String timeEnd1 = String.valueOf(endDate1.getTime() / 1000);
        //step
        getStepChart(Integer.parseInt(timeStart1),Integer.parseInt(timeEnd1),1,index);

        getStepHistory(Integer.parseInt(timeStart1),Integer.parseInt(timeEnd1));
    }

    /**
     * 周
     * @param index
     */
    private void getWeekNetWork(int index){
        // The first and last entries of the week's date list bound the request. The hour list is
        // hidden because the server week view shows one day's hours only on demand, through
        // dateHistoryRl.
        List<String> week2Date = Utils.getWeek2Date(index);
        String start = week2Date.get(0);
        String end = week2Date.get(week2Date.size() - 1);
        Date startDate1 = null;
        Date endDate1 = null;
        try {
            startDate1 = getDateTime(start.replace("-","") + "000000");
            endDate1 = getDateTime(end.replace("-","") + "235959");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        walkHourListLL.setVisibility(View.GONE);
        String timeStart1 = String.valueOf(startDate1.getTime()/1000);
        String timeEnd1 = String.valueOf(endDate1.getTime() / 1000);
        //step
        getStepChart(Integer.parseInt(timeStart1),Integer.parseInt(timeEnd1),2,index);
        String deviceMac = deviceBean != null ? deviceBean.getMac() : "";
    }

    /**
     * 月
     * @param index
     */
    private void getMonthNetWork(int index){
        // Uses the same range building as the week request, with the month's first and last day
        // and group type 2. The response handler tells week and month apart only by the pager
        // page.
        List<String> month1Date = Utils.getMonthDate(index);
        String start = month1Date.get(0);
        String end = month1Date.get(month1Date.size() - 1);
        Date startDate1 = null;
        Date endDate1 = null;
        try {
            startDate1 = getDateTime(start.replace("-","") + "000000");
            endDate1 = getDateTime(end.replace("-","") + "235959");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        walkHourListLL.setVisibility(View.GONE);
        String timeStart1 = String.valueOf(startDate1.getTime()/1000);
        String timeEnd1 = String.valueOf(endDate1.getTime() / 1000);
        //step
        getStepChart(Integer.parseInt(timeStart1),Integer.parseInt(timeEnd1),2,index);
    }

    /**
     * 年
     * @param index
     */
    private void getYearNetWork(int index){
        // Spans January 1 to December 31 of the year from Utils.getYear. The start and end strings
        // have no dashes, so the replace calls leave them unchanged. Group type 3 routes the
        // response to getNetWorkYear.
        String year = Utils.getYear(index);
        String start = year + "0101";
        String end = year + "1231";
        Date startDate1 = null;
        Date endDate1 = null;
        try {
            startDate1 = getDateTime(start.replace("-","") + "000000");
            endDate1 = getDateTime(end.replace("-","") + "235959");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String timeStart1 = String.valueOf(startDate1.getTime()/1000);
        String timeEnd1 = String.valueOf(endDate1.getTime() / 1000);
        //step
        getStepChart(Integer.parseInt(timeStart1),Integer.parseInt(timeEnd1),3,index);
    }


    /**
     * Fills the hour list for one yyyy-MM-dd day from the local database. For today, hours from
     * the current hour on are dropped; for example, at 14:xx only hours 0 to 13 remain. Records
     * with any negative value are skipped. In server mode the list is only cleared, so the adapter
     * receives an empty list.
     */
    private void getHourData(String date){
        String currentHour = DateUtil.yyyy_MM_dd.format(new Date());
        boolean isToday = date.equals(currentHour);
        String deviceMac = deviceBean != null ? deviceBean.getMac() : "";
        StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),
                date, deviceMac);

        hourStepList.clear();
        if (localOrCloud != 2){
            List<StepHourData> hourData = null;
            if (stepDataBean != null && stepDataBean.getHourData() != null){
                hourData = stepDataBean.getHourData();
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                for (StepHourData bean : hourData) {
                    if (isToday && bean.getTime() >= hour) {
                        continue;
                    }
                    if (bean.getCalorie() < 0 || bean.getDistance() < 0 || bean.getStep() < 0) {
                        continue;
                    }
                    hourStepList.add(bean);

                }
            }

            LogUtils.e("hourStepList: " + hourStepList.size());
        }

        historyStepAdapter.updateData(hourStepList);
    }



    /**
     * post pastRange
     */
    private void PastRangeChart(){
        // Draws only when a local record exists for today: it sums today's hour steps, posts that
        // total, and draws one bar per past-range item already received. The post does not wait
        // for its reply, so the bars come from the response that led to this call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(DateUtil.getTheDayAfter(new Date(), 0));
        String deviceMac = deviceBean != null ? deviceBean.getMac() : "";
        StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),
                date, deviceMac);


        if (stepDataBean != null && stepDataBean.getHourData() != null){
            List<StepHourData> list = stepDataBean.getHourData();

            LogUtils.e("step entities: " + JsonUtils.toJson(list));

            int getStep = 0;
            int getCalorie = 0;
            int getDistance = 0;
            if (list != null && list.size() > 0) {
                for (StepHourData bean : list) {
                    getStep += bean.getStep();
                    getCalorie += bean.getCalorie();
                    getDistance += bean.getDistance();
                }
            }

            // The calorie and distance sums are computed but only the step sum is sent.
            postPastRange(getStep);
            if (pastRangeBeans.size() > 0){
                List<BarEntry> entries = new ArrayList<>();
                for (int i = 0; i < pastRangeBeans.size(); i++) {
                    entries.add(new BarEntry(i, pastRangeBeans.get(i).getValue()));
                }
                BarDataSet dataSet = new BarDataSet(entries, "");
                dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                dataSet.setColor(Color.parseColor("#AFDCFF"));
                dataSet.setDrawValues(false);
                dataSet.setHighLightColor(ContextCompat.getColor(this, R.color.color_blue_15));
                BarData lineData = new BarData(dataSet);
                lineData.setBarWidth(0.6f);
                proportionChart.setData(lineData);
                proportionChart.animateY(500);
            }

            // The seven-bar chart setup and the label formatter are applied after setData. The
            // formatter reads names for x values 0 to 6 from pastRangeBeans by position.
            setSevenBarChart(proportionChart);
            proportionChart.getXAxis().setLabelCount(7);
            proportionChart.getXAxis().setTextSize(10f);
            proportionChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    switch ((int) value) {
                        case 0:
                            return pastRangeBeans.get(0).getName();
                        case 1:
                            return pastRangeBeans.get(1).getName();
                        case 2:
                            return pastRangeBeans.get(2).getName();
                        case 3:
                            return pastRangeBeans.get(3).getName();
                        case 4:
                            return pastRangeBeans.get(4).getName();
                        case 5:
                            return pastRangeBeans.get(5).getName();
                        case 6:
                            return pastRangeBeans.get(6).getName();

                    }
                    return super.getFormattedValue(value);
                }
            });


        }

    }
    /**
     * 当日
     * @param index
     */
    private void getDay(int index) {

        // Loads one day from the local database at an offset in days from today. Every hour record
        // goes into the chart and the totals, but the hour list leaves out today's hours from the
        // current hour on and any record with a negative value. The shown distance and calories
        // are the sums divided by 1000, with distance multiplied by 0.621 when isMetric is false.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        String date = format.format(DateUtil.getTheDayAfter(new Date(), index));
        dayDateTv.setText(date);
        setDate = date;
        shareType = 1;

        // At offset 0 the right arrow is disabled and tinted with the dimmed colour; any earlier
        // day re-enables it with the normal colour.
        if (index == 0) {

            canDayNext = false;

            ImageTintUtils.changeImageTint(this, dayRightImg, skinType == 0 ?
                    R.color.black_three_color : R.color.prompt_unit_textColor_light);
        } else {
            canDayNext = true;
            ImageTintUtils.changeImageTint(this, dayRightImg, skinType == 0 ?
                    R.color.white_bg_color : R.color.title_textColor_light);
        }

        String getCurrentDate = format.format(new Date());


        String deviceMac = deviceBean != null ? deviceBean.getMac() : "";
        StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),
                date, deviceMac);

        int step = (int) SpUtils.getData("step_target", 5000);

        // hourStepList is shared with getHourData and the two history builders, so it is cleared
        // before this day fills it.
        hourStepList.clear();


        if (stepDataBean != null && stepDataBean.getHourData() != null ) {
            List<StepHourData> list = stepDataBean.getHourData();

            LogUtils.e("step entities: " + JsonUtils.toJson(list));

            boolean isCurrentDay = date.equals(getCurrentDate);

            List<BarEntry> entries = null;

            int getStep = 0;
            int getCalorie = 0;
            int getDistance = 0;
            if (list != null && list.size() > 0) {

                entries = new ArrayList<>();
                // Twenty-four zero bars are created first so that hours without records still
                // appear. Each record's getTime is used directly as the bar index, so it has to be
                // between 0 and 23.
                for (int i = 0; i < 24; i++) {
                    entries.add(new BarEntry(i, 0f, StringUtils.formatStr("%02d:00", i)));
                }
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                for (StepHourData bean : list) {
                    getStep += bean.getStep();
                    getCalorie += bean.getCalorie();
                    getDistance += bean.getDistance();
                    // For example, a record with time 9 and 820 steps sets bar 9 to 820 and adds
                    // 820 to the day total, even when the checks below keep that record out of the
                    // hour list.
                    entries.get(bean.getTime()).setY(bean.getStep());

                    if (isCurrentDay && bean.getTime() >= hour) {
                        continue;
                    }
                    if (bean.getCalorie() < 0 || bean.getDistance() < 0 || bean.getStep() < 0) {
                        continue;
                    }
                    hourStepList.add(bean);
                }

                // The share fields take the sums, with distance and calorie divided by 1000; for
                // example, a distance sum of 3250 becomes 3.25.
                setStep = getStep;
                setDistance = (double)getDistance / 1000;
                setCalorie = (double)getCalorie / 1000;

                caloriesTv.setText(String.valueOf(setCalorie));


                if (getStep > 0) {
                    dayBarChart.setVisibility(View.VISIBLE);
                    dayStopDataTv.setVisibility(View.GONE);
                } else {
                    dayBarChart.setVisibility(View.GONE);
                    dayStopDataTv.setVisibility(View.VISIBLE);
                }

                BarDataSet dataSet = new BarDataSet(entries, "");
                dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                dataSet.setColor(Color.parseColor("#AFDCFF"));
                dataSet.setDrawValues(false);
                dataSet.setHighLightColor(ContextCompat.getColor(this, R.color.color_blue_15));
                BarData lineData = new BarData(dataSet);
                lineData.setBarWidth(0.3f);
                dataSet.setDrawValues(false);
                dayBarChart.setData(lineData);
                int finalGetStep = getStep;
                // Tapping a bar shows its hour range and step count; for example, bar 9 shows
                // 09:00-09:59. Clearing the selection restores the whole-day range and the total
                // kept in finalGetStep.
                dayBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, Highlight h) {
                        if (e == null) return;
                        String format1 = StringUtils.formatStr("%02d:00", (int) e.getX());
                        String format2 = StringUtils.formatStr("%02d:59", (int) e.getX());
                        dayChartDateTv.setText(String.format("%s-%s", format1, format2));
                        dayStepTv.setText(String.valueOf((int) e.getY()));
                    }

                    @Override
                    public void onNothingSelected() {
                        String format1 = StringUtils.formatStr("%02d:00", 0);
                        String format2 = StringUtils.formatStr("%02d:59", 23);
                        dayChartDateTv.setText(String.format("%s-%s", format1, format2));

                        if (finalGetStep != 0) {
                            dayStepTv.setText(String.valueOf(finalGetStep));
                        } else {
                            dayStepTv.setText("0");
                        }
                    }
                });
                dayBarChart.animateY(500);

            }else{
                // When the record's hour list is empty, the chart keeps its settings but loses its
                // values, and the totals below stay at zero.
                dayBarChart.clearValues();
            }
            if (getStep == 0) {
                dayStepTv.setText("0");
                totalDistanceTv.setText("0");
                totalBurnedTv.setText("0");
                dayChartDateTv.setText("");
            } else {
                dayStepTv.setText(String.valueOf(getStep));
                String format1 = StringUtils.formatStr("%02d:00", 0);
                String format2 = StringUtils.formatStr("%02d:59", 23);
                dayChartDateTv.setText(String.format("%s-%s", format1, format2));

                // For example, a distance sum of 4000 shows 4.00 in metric or 2.48 otherwise (4 ×
                // 0.621 = 2.484, rounded by %.2f).
                float meter = (float) getDistance / 1000;
                if (meter == 0f) {
                    totalDistanceTv.setText(String.valueOf(meter));
                } else {
                    totalDistanceTv.setText(StringUtils.formatStr("%.2f", AppConfig.getInstance().isMetric() ? meter : meter * 0.621));
                }


                float cal = (float) getCalorie / 1000;
                if (cal == 0f) {
                    totalBurnedTv.setText(String.valueOf(cal));
                } else {
                    totalBurnedTv.setText(StringUtils.formatStr("%.2f", cal));
                }

            }
        } else {
            // Without a record for the day, every text, the chart and the share fields are reset
            // to zero, and the no-data text is shown.
            dayStepTv.setText("0");
            totalStepTv.setText("0");
            totalDistanceTv.setText("0");
            totalBurnedTv.setText("0");
            dayBarChart.clear();
            dayBarChart.setVisibility(View.GONE);
            dayStopDataTv.setVisibility(View.VISIBLE);
            setStep = 0;
            setDistance = 0.00;
            setCalorie = 0.00;
        }

        LogUtils.e("hourStepList: " + hourStepList.size());
        historyStepAdapter.updateData(hourStepList);
    }

    /**
     * 周
     *
     * @param index
     */
    private void getWeek(int index) {

        // Loads one week from the local database and keys each day's figures by matching the MM/dd
        // labels from HistoryData2Utils against the week's dates. The totals, active-day count and
        // average go to the shared total texts and to the share fields.
        shareType = 2;

        weekChartDateTv.setText("");

        if (index == 0) {
            canWeekNext = false;
            ImageTintUtils.changeImageTint(this, weekRightImg,  skinType == 0 ?
                    R.color.black_three_color : R.color.prompt_unit_textColor_light);
        } else {
            canWeekNext = true;
            ImageTintUtils.changeImageTint(this, weekRightImg,  skinType == 0 ?
                    R.color.white_bg_color : R.color.title_textColor_light);
        }

        List<String> week2Date = Utils.getWeek2Date(index);
        String start = week2Date.get(0);
        String end = week2Date.get(week2Date.size() - 1);
        // Start and end are yyyy-MM-dd. The text becomes yyyy/MM/dd-MM/dd, with substring(5)
        // removing the end date's year.
        weekDateTv.setText(start.replace("-", "/") + "-" + end.replace("-", "/").substring(5, end.length()));
        setDate = weekDateTv.getText().toString();

        // The first ten characters of the range, with dashes restored, are saved as weekDate, and
        // the whole range is saved as weekCal in shared preferences.
        SpUtils.saveString("weekDate", weekDateTv.getText().toString().substring(0, 10).replace("/", "-"));
        SpUtils.saveString("weekCal", weekDateTv.getText().toString().replace("/", "-"));


        String deviceMac = deviceBean != null ? deviceBean.getMac() : "";

        List<BarEntry> entries = new ArrayList<>();
        List<BarEntry> entries1 = new ArrayList<>();
        List<HistoryStepDataBean> historyStepDataBeans = HistoryData2Utils.getStepHistoryList(1, weekIndex);
        int target = (int) SpUtils.getData("step_target", 5000);

        int getWeekStep = 0;
        int getWeekCalorie = 0;
        int getWeekDistance = 0;
        int activeDay = 0;

        sevenList.clear();


        for (int i = 0; i < week2Date.size(); i++) {
            int weekDay = i;
            entries.add(new BarEntry(weekDay, 0f));
            entries1.add(new BarEntry(weekDay, new float[] {0.0f, 0.0f} ));
            sevenList.add(new SevenDayBean(week2Date.get(i), 0));
            for (int i1 = 0; i1 < historyStepDataBeans.size(); i1++) {
                HistoryStepDataBean bean = historyStepDataBeans.get(i1);

                // Days are matched on MM/dd: a week date in the form yyyy-MM-dd is turned into
                // MM/dd and compared with each history bean's label.
                if (week2Date.get(i).replace("-", "/").substring(5).equals(historyStepDataBeans.get(i1).getLabel())){
                    getWeekStep += bean.getStep();
                    getWeekDistance += bean.getDistance();
                    getWeekCalorie += bean.getCalorie();
                    // activeDay counts only days with steps. It is the divisor of the week average
                    // below.
                    if (bean.getStep() > 0){
                        activeDay++;
                    }
                    entries.get(weekDay).setY(bean.getStep());

                    if (bean.getCalorie() > 0){
                        // The calorie value is divided by 1000 and placed as the first of two
                        // stacked values. Days with no calories keep the 0, 0 entry.
                        entries1.get(weekDay).setVals(new float[]{(float) bean.getCalorie() / 1000f, 0.0f});
                    }

                    if (bean.getStep() > 0) {
                        // Stores the day's percent of the step target (default 5000); for example,
                        // 3750 steps gives 75. Values above 100 are kept as they are, since
                        // percent only strips the % sign.
                        sevenList.set(weekDay, new SevenDayBean(week2Date.get(weekDay), Integer.parseInt(percent(target,bean.getStep()).replace("%","").trim())));
                    }
                }

            }

        }

        // A new adapter and layout manager are set on every call, so the click listener below
        // always reads the current week's items.
        sevenDayAdapter = new SevenDayAdapter(R.layout.item_progress_date);
        standardRecycle.setLayoutManager(new GridLayoutManager(this, 7));
        standardRecycle.setAdapter(sevenDayAdapter);
        sevenDayAdapter.setList(sevenList);
        sevenDayAdapter.notifyDataSetChanged();
        // A tapped day opens that day's hourly steps.
        sevenDayAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, HistoryOfStepActivity.class);
            try {
                // The extra is the truncated day gap from now, computed by getDiffDays. If parsing
                // fails the extra is left out and the activity still starts.
                intent.putExtra("dayIndex", getDiffDays(new Date(), DateUtil.yyyy_MM_dd.parse(sevenDayAdapter.getItem(position).getDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            startActivity(intent);
        });

        if (getWeekStep > 0) {
            weekBarChart.setVisibility(View.VISIBLE);
            weekStopDataTv.setVisibility(View.GONE);
        } else {
            weekBarChart.setVisibility(View.GONE);
            weekStopDataTv.setVisibility(View.VISIBLE);
        }


        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(Color.parseColor("#AFDCFF"));
        dataSet.setDrawValues(false);
        dataSet.setHighLightColor(ContextCompat.getColor(this, R.color.color_blue_15));
        BarData lineData = new BarData(dataSet);
        lineData.setBarWidth(0.3f);
        weekBarChart.setData(lineData);
        weekBarChart.animateY(500);
        // After the data is set, the bar at x = 2 of data set 0 is highlighted.
        weekBarChart.highlightValue(2f, 0, 2);

        BarDataSet dataSet1 = new BarDataSet(entries1, "");
        dataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet1.setColor(Color.parseColor("#008FFA"));
        dataSet1.setDrawValues(false);
        dataSet1.setHighlightEnabled(false);
        BarData lineData1 = new BarData(dataSet1);
        lineData1.setBarWidth(0.6f);
        lastSevenDaysChart.setData(lineData1);
        lastSevenDaysChart.animateY(500);



        int finalGetWeekStep = getWeekStep;
        // Selecting a bar loads that day's local hour list and shows its steps with an MM月dd日
        // label. Clearing the selection loads today's hours, restores the week total kept in
        // finalGetWeekStep, and then calls updateClearData on the adapter.
        weekBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                if (e == null){
                    return;
                }

                Log.e("点击的下标","====="+e.getX()+"=====Y===="+e.getY());

                String dateString = week2Date.get((int)e.getX());
                getHourData(dateString);
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日");
                Date date = null;
                try {
                    // Only the MM-dd part of the date is parsed, so the label is built from month
                    // and day alone.
                    date = sdf.parse(dateString.substring(5));
                    dateString = sdf1.format(date);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                weekStepTv.setText(String.valueOf((int) e.getY()));
                weekChartDateTv.setText(dateString);
            }

            @Override
            public void onNothingSelected() {
                getHourData(DateUtil.yyyy_MM_dd.format(new Date()));
                weekChartDateTv.setText("");
                if (finalGetWeekStep != 0) {
                    weekStepTv.setText(String.valueOf(finalGetWeekStep));
                } else {
                    weekStepTv.setText("0");
                }
                historyStepAdapter.updateClearData();
            }
        });

        weekBarChart.invalidate();


        if (getWeekStep == 0) {
            weekStepTv.setText("0");
            totalStepTv.setText("0");
            totalDistanceTv.setText("0");
            totalBurnedTv.setText("0");
            averPaceTv.setText("0");
            setStep = 0;
            setDistance = 0.00;
            setCalorie = 0.00;
            setAver = 0;

        } else {
            weekStepTv.setText(String.valueOf(getWeekStep));
            totalStepTv.setText(String.valueOf(getWeekStep));

            // For example, 24000 steps over 4 active days shows 6000. Days without steps are left
            // out of the divisor, and the value is cut to an int.
            float meter = (float) getWeekStep / activeDay;
            if (meter == 0f) {
                averPaceTv.setText(String.valueOf(meter));
            } else {
                averPaceTv.setText(String.valueOf((int) meter));
                setAver = (int)meter;
            }
            // The distance sum divided by 1000 is shown with two decimals, multiplied by 0.621
            // when isMetric is false, while the share field keeps the undivided-by-0.621 value.
            double distanceKm = (double) getWeekDistance / 1000f;

            if (distanceKm == 0f) {
                totalDistanceTv.setText(String.valueOf(distanceKm));
            } else {
                totalDistanceTv.setText(StringUtils.formatStr("%.2f", AppConfig.getInstance().isMetric() ?
                        distanceKm : distanceKm * 0.621));

                setDistance = distanceKm;
            }


            double calorieKcal = (double) getWeekCalorie / 1000f;
            if (calorieKcal == 0f) {
                totalBurnedTv.setText(String.valueOf(calorieKcal));
            } else {
                totalBurnedTv.setText(StringUtils.formatStr("%.2f", calorieKcal));
                setCalorie = calorieKcal;
            }

            setStep = getWeekStep;
        }


    }

    /**
     * 月
     *
     * @param index
     */
    private void getMonth(int index) {

        // Follows the same flow as getWeek for every day of the month, without the progress grid
        // or the second chart. Each bar carries its MM/dd text as entry data for the x-axis
        // labels.
        shareType = 3;

        monthChartDateTv.setText("");
        if (index == 0) {
            canMonthNext = false;
            ImageTintUtils.changeImageTint(this, monthRightImg,  skinType == 0 ?
                    R.color.black_three_color : R.color.prompt_unit_textColor_light);
        } else {
            canMonthNext = true;
            ImageTintUtils.changeImageTint(this, monthRightImg,  skinType == 0 ?
                    R.color.white_bg_color : R.color.title_textColor_light);
        }
        List<String> month1Date = Utils.getMonthDate(index);
        String start = month1Date.get(0);
        // Cutting the last three characters from the first day's yyyy-MM-dd leaves yyyy-MM, which
        // is used as both the month label and the share date.
        String substring = start.substring(0, start.length() - 3);
        monthDateTv.setText(substring);

        setDate = monthDateTv.getText().toString();

        // The month label is also saved in shared preferences under monthDate.
        SpUtils.saveString("monthDate", monthDateTv.getText().toString());

        List<BarEntry> entries = new ArrayList<>();
        List<HistoryStepDataBean> historyStepDataBeans = HistoryData2Utils.getStepHistoryList(2, index);

        int getWeekStep = 0;
        int getWeekCalorie = 0;
        int getWeekDistance = 0;
        int activeDay = 0;
        for (int i = 0; i < month1Date.size(); i++) {
            int weekDay = i;
            String data = month1Date.get(i);
            String substring1 = data.replace("-", "/").substring(5, data.length());
            entries.add(new BarEntry(weekDay, 0f, substring1));
            for (int i1 = 0; i1 < historyStepDataBeans.size(); i1++) {
                HistoryStepDataBean bean = historyStepDataBeans.get(i1);

                if (month1Date.get(i).replace("-", "/").substring(5).equals(historyStepDataBeans.get(i1).getLabel())){
                    getWeekStep += bean.getStep();
                    getWeekDistance += bean.getDistance();
                    getWeekCalorie += bean.getCalorie();
                    if (bean.getStep() > 0){
                        activeDay++;
                        Log.e("记录次数","====="+activeDay);
                    }
                    entries.get(weekDay).setY(bean.getStep());
                }

            }

        }
        if (getWeekStep > 0) {
            monthBarChart.setVisibility(View.VISIBLE);
            monthStopDataTv.setVisibility(View.GONE);
        } else {
            monthBarChart.setVisibility(View.GONE);
            monthStopDataTv.setVisibility(View.VISIBLE);
        }


        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(Color.parseColor("#AFDCFF"));
        dataSet.setDrawValues(false);
        dataSet.setHighLightColor(ContextCompat.getColor(this, R.color.color_blue_15));
        BarData lineData = new BarData(dataSet);
        lineData.setDrawValues(false);
        lineData.setBarWidth(0.2f);
        monthBarChart.setData(lineData);
        monthBarChart.animateY(500);

        int finalGetWeekStep = getWeekStep;
        monthBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                if (e == null){
                    return;
                }

                Log.e("点击的下标","====="+e.getX()+"=====Y===="+e.getY());

                // The bar's x value indexes the month's date list, so bar 0 is the first day of
                // the month.
                String dateString = month1Date.get((int)e.getX());
                getHourData(dateString);
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日");
                Date date = null;
                try {
                    date = sdf.parse(dateString.substring(5));
                    dateString = sdf1.format(date);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
                monthStepTv.setText(String.valueOf((int) e.getY()));
                monthChartDateTv.setText(dateString);
            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection reloads today's local hours, then clears the adapter
                // through updateClearData, and shows the month total again.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                getHourData(format.format(new Date()));
                monthChartDateTv.setText("");
                if (finalGetWeekStep != 0) {
                    monthStepTv.setText(String.valueOf(finalGetWeekStep));
                } else {
                    monthStepTv.setText("0");
                }
                historyStepAdapter.updateClearData();
            }
        });
        monthBarChart.invalidate();


        if (getWeekStep == 0) {
            monthStepTv.setText("0");
            totalStepTv.setText("0");
            totalDistanceTv.setText("0");
            totalBurnedTv.setText("0");
            averPaceTv.setText("0");
            setStep = 0;
            setDistance = 0.00;
            setCalorie = 0.00;
            setAver = 0;

        }else {

            monthStepTv.setText(String.valueOf(getWeekStep));
            totalStepTv.setText(String.valueOf(getWeekStep));
            // For example, 90000 steps over 18 active days gives 5000. Only days with steps count
            // toward the divisor.
            float averStep = (float) getWeekStep / activeDay;
            if (averStep == 0f) {
                averPaceTv.setText(String.valueOf(averStep));
            } else {
                averPaceTv.setText(String.valueOf((int) averStep));
                setAver = (int)averStep;
            }

            double distanceKm = (double) getWeekDistance / 1000;
            if (distanceKm == 0f) {
                totalDistanceTv.setText(String.valueOf(distanceKm));
            } else {
                totalDistanceTv.setText(StringUtils.formatStr("%.2f", AppConfig.getInstance().isMetric() ?
                        distanceKm : distanceKm * 0.621));

                setDistance = distanceKm;

            }

            double calorieKcal = (double) getWeekCalorie / 1000;
            if (calorieKcal == 0f) {
                totalBurnedTv.setText(String.valueOf(calorieKcal));
            } else {
                totalBurnedTv.setText(StringUtils.formatStr("%.2f", calorieKcal));
                setCalorie = calorieKcal;
            }
            setStep = getWeekStep;

        }
    }

    /**
     * 年
     *
     * @param index
     */
    private void getYear(int index) {

        // Builds twelve monthly bars for the year from HistoryData2Utils labels of the form
        // yyyy-MM. Each matching bean adds its steps, distance and calorie to the year totals and
        // sets its month's bar height.
        shareType = 4;

        yearChartDateTv.setText("");
        if (index == 0) {
            canYearNext = false;
            ImageTintUtils.changeImageTint(this, yearRightImg,  skinType == 0 ?
                    R.color.black_three_color : R.color.prompt_unit_textColor_light);
        } else {
            canYearNext = true;
            ImageTintUtils.changeImageTint(this, yearRightImg,  skinType == 0 ?
                    R.color.white_bg_color : R.color.title_textColor_light);
        }

        String y = Utils.getYear(index);

        yearDateTv.setText(y);

        setDate = yearDateTv.getText().toString();


        List<BarEntry> entries = new ArrayList<>();
        List<HistoryStepDataBean> historyStepDataBeans = HistoryData2Utils.getStepHistoryList(3, yearIndex);
        int getWeekStep = 0;
        int getWeekCalorie = 0;
        int getWeekDistance = 0;
        int getIndex = 0;
        int[] activeDays = new int[12];
        for (int i = 0; i < 12; i++) {
            int weekDay = i;

            // Months are zero-padded: i = 2 gives yyyy-03, and i = 9 gives yyyy-10.
            String data = y + "-" + (i + 1 > 9 ? i + 1 : "0" + (i + 1));

            entries.add(new BarEntry(weekDay, 0f, data.replace("-", "/").substring(5)));
            for (int i1 = 0; i1 < historyStepDataBeans.size(); i1++) {
                HistoryStepDataBean bean = historyStepDataBeans.get(i1);

                // A bean counts only when its whole label equals the month text and its first four
                // characters equal the shown year.
                if (data.equals(historyStepDataBeans.get(i1).getLabel())
                        &&
                        y.equals(historyStepDataBeans.get(i1).getLabel().substring(0,4))
                ){
                    getWeekStep += bean.getStep();
                    getWeekDistance += bean.getDistance();
                    getWeekCalorie += bean.getCalorie();
                    // The recordIndex values (active days) of the matched months are summed for
                    // the year average; a selected bar divides by its own month's.
                    getIndex += bean.getRecordIndex();
                    activeDays[weekDay] = bean.getRecordIndex();
                    entries.get(weekDay).setY(bean.getStep());
                }

            }
        }

        if (getWeekStep > 0) {
            yearBarChart.setVisibility(View.VISIBLE);
            yearStopDataTv.setVisibility(View.GONE);
        } else {
            yearBarChart.setVisibility(View.GONE);
            yearStopDataTv.setVisibility(View.VISIBLE);
        }
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(Color.parseColor("#AFDCFF"));
        dataSet.setDrawValues(false);
        dataSet.setHighLightColor(ContextCompat.getColor(this, R.color.color_blue_15));
        BarData lineData = new BarData(dataSet);
        lineData.setDrawValues(false);
        lineData.setBarWidth(0.5f);
        yearBarChart.setData(lineData);
        yearBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The selected bar's value is divided by its month's active days and truncated to
                // an int.
                yearStepTv.setText(String.valueOf((int) (e.getY() / activeDays[(int) e.getX()])));

                // x = 0 is January, so the label shows month x + 1 padded to two digits; for
                // example, x = 2 gives 03月.
                int i = (int) e.getX() + 1;

                yearChartDateTv.setText(String.format("%s月", i < 10 ? "0" + i : i));

            }

            @Override
            public void onNothingSelected() {
            }
        });
        yearBarChart.invalidate();


        if (getWeekStep == 0) {
            yearStepTv.setText("0");
            totalStepTv.setText("0");
            totalDistanceTv.setText("0");
            totalBurnedTv.setText("0");
            averPaceTv.setText("0");

            setStep = 0;
            setDistance = 0.00;
            setCalorie = 0.00;
            setAver = 0;

        }else {

            totalStepTv.setText(String.valueOf(getWeekStep));
            // integer division
            float averStep = getWeekStep / getIndex;
            // For example, 60000 steps over 25 active days gives 2400. The quotient is already
            // truncated to an int before it is stored in the float.
            if (averStep == 0f) {
                averPaceTv.setText(String.valueOf(averStep));
            } else {
                averPaceTv.setText(String.valueOf((int) averStep));
                yearStepTv.setText(String.valueOf((int) averStep));
                setAver = (int)averStep;
            }

            double distanceKm = (double) getWeekDistance / 1000;
            if (distanceKm == 0f) {
                totalDistanceTv.setText(String.valueOf(distanceKm));
            } else {
                totalDistanceTv.setText(StringUtils.formatStr("%.2f", AppConfig.getInstance().isMetric() ?
                        distanceKm : distanceKm * 0.621));

                setDistance = distanceKm;
            }

            double calorieKcal = (double) getWeekCalorie / 1000;
            if (calorieKcal == 0f) {
                totalBurnedTv.setText(String.valueOf(calorieKcal));
            } else {
                totalBurnedTv.setText(StringUtils.formatStr("%.2f", calorieKcal));
                setCalorie = calorieKcal;
            }

            setStep = getWeekStep;

        }

    }

    /**
     * 当日云端charts
     */

    private void getNetWorkDay(StepChartBean stepChartBean,int index){

        // Draws the server's hourly chart for the day at offset index and fills the totals through
        // setTextData. The response's general block supplies the totals and its chart list
        // supplies the hour bars. An empty chart list shows the no-data text and dashes.
        shareType = 1;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        String date = format.format(DateUtil.getTheDayAfter(new Date(), index));
        dayDateTv.setText(date);
        setDate = date;

        networkHistoryRl.setVisibility(View.GONE);
        if (index == 0) {

            canDayNext = false;

            ImageTintUtils.changeImageTint(this, dayRightImg, skinType == 0 ?
                    R.color.black_three_color : R.color.prompt_unit_textColor_light);
        } else {
            canDayNext = true;
            ImageTintUtils.changeImageTint(this, dayRightImg, skinType == 0 ?
                    R.color.white_bg_color : R.color.title_textColor_light);
        }




        int target = (int) SpUtils.getData("step_target", 5000);

        if (stepChartBean == null || stepChartBean.getChart().size() == 0){
            dayBarChart.setVisibility(View.GONE);
            dayStopDataTv.setVisibility(View.VISIBLE);
            dayStepTv.setText("0");
            // With zero steps, setTextData shows dashes and leaves the share fields as they were.
            setTextData(Integer.parseInt("0"),0,0,0,target);
        }else{
            List<BarEntry> entries = new ArrayList<>();

            for (int i = 0; i < 24; i++) {
                entries.add(new BarEntry(i, 0f, StringUtils.formatStr("%02d:00", i)));
            }
            for (int j = 0; j < stepChartBean.getChart().size(); j++) {
                // Each chart item's categories text starts with a two-digit hour, which picks the
                // bar; for example, a text starting with 08 sets bar 8 to that item's step total.
                entries.get(Integer.parseInt(stepChartBean.getChart().get(j).getCategories().substring(0,2))).setY(Float.parseFloat(stepChartBean.getChart().get(j).getStepTotal()));

                LogUtils.e("stepData=====" + stepChartBean.getChart().get(j).getStepTotal());

            }
            // These share values are written again by setTextData below whenever steps are
            // nonzero; that call uses the distance after truncation to an int.
            setStep = stepChartBean.getGeneral().getStepTotal();
            setDistance = (Double.parseDouble(stepChartBean.getGeneral().getDistanceTotal().replace(".00","")) / 1000);
            setCalorie = ((double) (stepChartBean.getGeneral().getCalorieTotal()) / 1000);

            dayBarChart.setVisibility(View.VISIBLE);
            dayStopDataTv.setVisibility(View.GONE);

            String format1 = StringUtils.formatStr("%02d:00", 0);
            String format2 = StringUtils.formatStr("%02d:59", 23);
            dayChartDateTv.setText(String.format("%s-%s", format1, format2));
            dayStepTv.setText(String.valueOf(stepChartBean.getGeneral().getStepTotal()));

            BarDataSet dataSet = new BarDataSet(entries, "0");
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(Color.parseColor("#AFDCFF"));
            dataSet.setDrawValues(false);
            dataSet.setHighLightColor(ContextCompat.getColor(this, R.color.color_blue_15));
            dataSet.notifyDataSetChanged();
            BarData lineData = new BarData(dataSet);
            lineData.setBarWidth(0.3f);
            dataSet.setDrawValues(false);
            dayBarChart.setData(lineData);
            dayBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if (e == null) return;
                    String format1 = StringUtils.formatStr("%02d:00", (int) e.getX());
                    String format2 = StringUtils.formatStr("%02d:59", (int) e.getX());
                    dayChartDateTv.setText(String.format("%s-%s", format1, format2));
                    dayStepTv.setText(String.valueOf((int) e.getY()));
                }

                @Override
                public void onNothingSelected() {
                    String format1 = StringUtils.formatStr("%02d:00", 0);
                    String format2 = StringUtils.formatStr("%02d:59", 23);
                    dayChartDateTv.setText(String.format("%s-%s", format1, format2));

                    if (stepChartBean.getGeneral().getStepTotal() != 0) {
                        dayStepTv.setText(String.valueOf(stepChartBean.getGeneral().getStepTotal()));
                    } else {
                        dayStepTv.setText("0");
                    }
                }
            });
            dayBarChart.animateY(500);
            dayBarChart.invalidate();

            // The number of returned hour buckets is the divisor for the average, e.g. 12000 steps
            // over 6 buckets gives 2000. The distance text is parsed as a number and truncated to
            // an int.
            setTextData((int) Double.parseDouble(stepChartBean.getGeneral().getDistanceTotal()),stepChartBean.getGeneral().getStepTotal(),
                    stepChartBean.getGeneral().getCalorieTotal(),stepChartBean.getChart().size(),target);
        }

    }

    /**
     * 周 云端chart
     * @param stepChartBean
     * @param index
     */
    private void getNetWorkWeek(StepChartBean stepChartBean,int index){

        // Draws the server week chart by matching each yyyy-MM-dd week date with a chart item's
        // categories; days without a matching item stay at 0. Any open day history is closed
        // first. Selecting a bar reveals the date row, and clicking that row fetches the day's
        // history.
        shareType = 2;

        List<String> week2Date = Utils.getWeek2Date(index);
        String start = week2Date.get(0);
        String end = week2Date.get(week2Date.size() - 1);
        weekDateTv.setText(start.replace("-", "/") + "-" + end.replace("-", "/").substring(5, end.length()));
        setDate = weekDateTv.getText().toString();
        networkHistoryRl.setVisibility(View.GONE);

        weekChartDateTv.setText("");
        isExpand = false;
        historyDayView.setVisibility(View.GONE);
        arrowHistoryUpImg.setRotation(isExpand ? 180 : 0);
        if (index == 0) {
            canWeekNext = false;
            ImageTintUtils.changeImageTint(this, weekRightImg,  skinType == 0 ?
                    R.color.black_three_color : R.color.prompt_unit_textColor_light);
        } else {
            canWeekNext = true;
            ImageTintUtils.changeImageTint(this, weekRightImg,  skinType == 0 ?
                    R.color.white_bg_color : R.color.title_textColor_light);
        }

        if (stepChartBean == null || stepChartBean.getChart().size() == 0){
            weekBarChart.setVisibility(View.GONE);
            weekStopDataTv.setVisibility(View.VISIBLE);
            weekStepTv.setText("0");
            // Only zeros are passed, so the average's division never runs and dashes are shown.
            setTextData(Integer.parseInt("0"),0,0,0,0);


        }else {

            List<BarEntry> entries = new ArrayList<>();
            for (int i = 0; i < week2Date.size(); i++) {
                int weekDay = i;
                entries.add(new BarEntry(weekDay, 0f));

                for (int j = 0; j < stepChartBean.getChart().size(); j++) {
                    if (week2Date.get(i).equals(stepChartBean.getChart().get(j).getCategories())) {
                        LogUtils.e("stepData=====" + stepChartBean.getChart().get(j).getStepTotal());
                        entries.get(weekDay).setY(Float.parseFloat(stepChartBean.getChart().get(j).getStepTotal()));
                    }
                }

            }

            weekBarChart.setVisibility(View.VISIBLE);
            weekStopDataTv.setVisibility(View.GONE);

            BarDataSet dataSet = new BarDataSet(entries, "0");
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(Color.parseColor("#AFDCFF"));
            dataSet.setDrawValues(false);
            dataSet.setHighLightColor(ContextCompat.getColor(this, R.color.color_blue_15));
            dataSet.notifyDataSetChanged();
            BarData lineData = new BarData(dataSet);
            lineData.setBarWidth(0.3f);
            dataSet.setDrawValues(false);
            weekBarChart.setData(lineData);
            weekBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if (e == null) {
                        return;
                    }

                    Log.e("点击的下标", "=====" + e.getX() + "=====Y====" + e.getY());

                    String dateString = week2Date.get((int) e.getX());
                    // Splits yyyy-MM-dd into year, month and day by position and shows them with
                    // 年, 月 and 日. The expand handler later strips that form back to yyyyMMdd.
                    String[] split  = new String[]{dateString.substring(0,4),dateString.substring(5,7),dateString.substring(8,10)};
                    dateHistoryTv.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");
                    networkHistoryRl.setVisibility(View.VISIBLE);
                    weekStepTv.setText(String.valueOf((int) e.getY()));
                    weekChartDateTv.setText(dateString);
                }

                @Override
                public void onNothingSelected() {


                    getHourData(DateUtil.yyyy_MM_dd.format(new Date()));
                    isExpand = false;
                    arrowHistoryUpImg.setRotation(isExpand ? 180 : 0);
                    historyDayView.setVisibility(View.GONE);

                    weekChartDateTv.setText("");
                    networkHistoryRl.setVisibility(View.GONE);
                    if (stepChartBean.getGeneral().getStepTotal() != 0) {
                        weekStepTv.setText(String.valueOf(stepChartBean.getGeneral().getStepTotal()));
                    } else {
                        weekStepTv.setText("0");
                    }
                    historyStepAdapter.updateClearData();

                }
            });

            weekBarChart.animateY(500);
            weekBarChart.invalidate();

            // Registered again on each load. Opening the row requests the shown day's history;
            // since the pager is not on page 0, getHistoryList fills historyDayView. Closing the
            // row only hides the list.
            dateHistoryRl.setOnClickListener(v -> {
                if (!isExpand){
                    isExpand = true;
                    historyDayView.setVisibility(View.VISIBLE);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String receiveDate = dateHistoryTv.getText().toString().replace("年","").replace("月","").replace("日","");
                    String dateStart = receiveDate + "000000";
                    String dateEnd = receiveDate + "235959";

                    try {
                        getStepHistory(Integer.parseInt(String.valueOf(getDateTime(dateStart).getTime() / 1000)),
                                Integer.parseInt(String.valueOf(getDateTime(dateEnd).getTime() / 1000)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    arrowHistoryUpImg.setRotation(isExpand ? 180 : 0);
                }else {
                    isExpand = false;
                    arrowHistoryUpImg.setRotation(0);
                    historyDayView.setVisibility(View.GONE);
                }
            });

            // The week total is shown until a bar is selected. setTextData divides the total by
            // the number of chart items, which is the number of days the server returned.
            weekStepTv.setText(String.valueOf(stepChartBean.getGeneral().getStepTotal()));
            setTextData((int) Double.parseDouble(stepChartBean.getGeneral().getDistanceTotal()),stepChartBean.getGeneral().getStepTotal(),
                    stepChartBean.getGeneral().getCalorieTotal(),stepChartBean.getChart().size(),0);
        }
    }

    /**
     * 月云端chart
     * @param stepChartBean
     * @param index
     */
    private void getNetWorkMonth(StepChartBean stepChartBean,int index){

        // The month counterpart of getNetWorkWeek. Each date's MM/dd text is kept as bar data for
        // the axis labels, and bar selection drives the same date row and day-history request.
        shareType = 3;
        List<String> month1Date = Utils.getMonthDate(index);
        String start = month1Date.get(0);
        String substring = start.substring(0, start.length() - 3);
        monthDateTv.setText(substring);
        monthChartDateTv.setText("");
        networkHistoryRl.setVisibility(View.GONE);
        isExpand = false;
        historyDayView.setVisibility(View.GONE);
        arrowHistoryUpImg.setRotation(isExpand ? 180 : 0);


        if (index == 0) {
            canMonthNext = false;
            ImageTintUtils.changeImageTint(this, monthRightImg,  skinType == 0 ?
                    R.color.black_three_color : R.color.prompt_unit_textColor_light);
        } else {
            canMonthNext = true;
            ImageTintUtils.changeImageTint(this, monthRightImg, skinType == 0 ?
                    R.color.white_bg_color : R.color.title_textColor_light);
        }

        // An empty or missing response shows the no-data text, a 0 step count and dashes in the
        // total texts.
        if (stepChartBean == null || stepChartBean.getChart().size() <= 0){
            monthBarChart.setVisibility(View.GONE);
            monthStopDataTv.setVisibility(View.VISIBLE);
            monthStepTv.setText("0");
            setTextData(Integer.parseInt("0"),0,0,0,0);
        }else {

            List<BarEntry> entries = new ArrayList<>();

            for (int i = 0; i < month1Date.size(); i++) {
                int weekDay = i;
                String data = month1Date.get(i);
                String substring1 = data.replace("-", "/").substring(5, data.length());
                entries.add(new BarEntry(weekDay, 0f, substring1));

                for (int j = 0; j < stepChartBean.getChart().size(); j++) {
                    if (month1Date.get(i).equals(stepChartBean.getChart().get(j).getCategories())) {
                        LogUtils.e("stepData=====" + stepChartBean.getChart().get(j).getStepTotal());
                        entries.get(weekDay).setY(Float.parseFloat(stepChartBean.getChart().get(j).getStepTotal()));
                    }
                }

            }

            monthBarChart.setVisibility(View.VISIBLE);
            monthStopDataTv.setVisibility(View.GONE);

            BarDataSet dataSet = new BarDataSet(entries, "0");
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(Color.parseColor("#AFDCFF"));
            dataSet.setDrawValues(false);
            dataSet.setHighLightColor(ContextCompat.getColor(this, R.color.color_blue_15));
            dataSet.notifyDataSetChanged();
            BarData lineData = new BarData(dataSet);
            lineData.setBarWidth(0.3f);
            dataSet.setDrawValues(false);
            monthBarChart.setData(lineData);
            monthBarChart.animateY(500);
            monthBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if (e == null) {
                        return;
                    }

                    Log.e("点击的下标", "=====" + e.getX() + "=====Y====" + e.getY());

                    String dateString = month1Date.get((int) e.getX());

                    String[] split  = new String[]{dateString.substring(0,4),dateString.substring(5,7),dateString.substring(8,10)};
                    dateHistoryTv.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");
                    networkHistoryRl.setVisibility(View.VISIBLE);
                    monthStepTv.setText(String.valueOf((int) e.getY()));
                    monthChartDateTv.setText(dateString);
                }

                @Override
                public void onNothingSelected() {
                    getHourData(DateUtil.yyyy_MM_dd.format(new Date()));
                    monthChartDateTv.setText("");
                    isExpand = false;
                    arrowHistoryUpImg.setRotation(isExpand ? 180 : 0);
                    historyDayView.setVisibility(View.GONE);
                    networkHistoryRl.setVisibility(View.GONE);
                    if (stepChartBean.getGeneral().getStepTotal() != 0) {
                        monthStepTv.setText(String.valueOf(stepChartBean.getGeneral().getStepTotal()));
                    } else {
                        monthStepTv.setText("0");
                    }
                    historyStepAdapter.updateClearData();

                }
            });
            monthBarChart.invalidate();
            // Works the same as the week handler: it parses the shown day back to its first and
            // last second and requests that day's history for historyDayView.
            dateHistoryRl.setOnClickListener(v -> {
                if (!isExpand){
                    isExpand = true;
                    historyDayView.setVisibility(View.VISIBLE);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String receiveDate = dateHistoryTv.getText().toString().replace("年","").replace("月","").replace("日","");
                    String dateStart = receiveDate + "000000";
                    String dateEnd = receiveDate + "235959";
                    try {
                        getStepHistory(Integer.parseInt(String.valueOf(getDateTime(dateStart).getTime() / 1000)),
                                Integer.parseInt(String.valueOf(getDateTime(dateEnd).getTime() / 1000)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    arrowHistoryUpImg.setRotation(isExpand ? 180 : 0);
                }else {
                    isExpand = false;
                    arrowHistoryUpImg.setRotation(0);
                    historyDayView.setVisibility(View.GONE);
                }
            });

            // The month total is shown until a bar is selected, and the average divides it by the
            // number of days the server returned.
            monthStepTv.setText(String.valueOf(stepChartBean.getGeneral().getStepTotal()));
            setTextData((int) Double.parseDouble(stepChartBean.getGeneral().getDistanceTotal()),stepChartBean.getGeneral().getStepTotal(),
                    stepChartBean.getGeneral().getCalorieTotal(),stepChartBean.getChart().size(),0);
        }
    }

    /**
     * 年云端chart
     * @param stepChartBean
     * @param index
     */
    private void getNetWorkYear(StepChartBean stepChartBean,int index){

        // Draws twelve month bars from chart items whose categories equal yyyy-MM. Unlike the
        // other server views, selecting a bar replaces the total texts with that month's own
        // figures, and clearing the selection restores the year's general figures.
        shareType = 4;
        String y = Utils.getYear(index);
        yearDateTv.setText(y);
        yearChartDateTv.setText("");
        networkHistoryRl.setVisibility(View.GONE);

        if (index == 0) {
            canYearNext = false;
            ImageTintUtils.changeImageTint(this, yearRightImg,  skinType == 0 ?
                    R.color.black_three_color : R.color.prompt_unit_textColor_light);
        } else {
            canYearNext = true;
            ImageTintUtils.changeImageTint(this, yearRightImg,  skinType == 0 ?
                    R.color.white_bg_color : R.color.title_textColor_light);
        }

        if (stepChartBean == null || stepChartBean.getChart().size() <= 0){
            yearBarChart.setVisibility(View.GONE);
            yearStopDataTv.setVisibility(View.VISIBLE);
            yearStepTv.setText("0");
            setTextData(Integer.parseInt("0"),0,0,0,0);
        }else {
            List<BarEntry> entries = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                int weekDay = i;

                String data = y + "-" + (i + 1 > 9 ? i + 1 : "0" + (i + 1));

                entries.add(new BarEntry(weekDay, 0f, data.replace("-", "/").substring(5)));

                for (int j = 0; j < stepChartBean.getChart().size(); j++) {
                    if (data.equals(stepChartBean.getChart().get(j).getCategories())) {
                        LogUtils.e("stepData=====" + stepChartBean.getChart().get(j).getStepTotal());
                        entries.get(weekDay).setY(Float.parseFloat(stepChartBean.getChart().get(j).getStepTotal()));
                    }
                }

            }


            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(Color.parseColor("#AFDCFF"));
            dataSet.setDrawValues(false);
            dataSet.setHighLightColor(ContextCompat.getColor(this, R.color.color_blue_15));
            dataSet.notifyDataSetChanged();
            BarData lineData = new BarData(dataSet);
            lineData.setBarWidth(0.3f);
            dataSet.setDrawValues(false);
            yearBarChart.setData(lineData);
            yearBarChart.animateY(500);
            yearBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {

                    int i = (int) e.getX() + 1;
                    // Bars at zero are ignored. If no item matches, getPosition stays 0 and the
                    // first item's figures are shown.
                    if (e.getY() > 0){
                        int getPosition = 0;
                        for (int j = 0; j < stepChartBean.getChart().size(); j++) {
                            // Categories are "yyyy-MM" with a zero-padded month, as the bars match
                            // them.
                            if (stepChartBean.getChart().get(j).getCategories().equals(y + "-" + (i > 9 ? i : "0" + i))) {
                                getPosition = j;
                                break;
                            }
                        }

                        // Month figures are shown as returned: the step total as text, and calorie
                        // and distance divided by 1000 without rounding.
                        yearStepTv.setText(String.valueOf(stepChartBean.getChart().get(getPosition).getStepAvg()));
                        totalStepTv.setText(stepChartBean.getChart().get(getPosition).getStepTotal());
                        totalBurnedTv.setText(String.valueOf(Double.parseDouble(stepChartBean.getChart().get(getPosition).getCalorieTotal()) / 1000));
                        totalDistanceTv.setText(String.valueOf(Double.parseDouble(stepChartBean.getChart().get(getPosition).getDistanceTotal().replace(".00","")) / 1000));
                        averPaceTv.setText(String.valueOf(stepChartBean.getChart().get(getPosition).getStepAvg()));

                        yearChartDateTv.setText(String.format("%s月", i < 10 ? "0" + i : i));
                    }

                }

                @Override
                public void onNothingSelected() {
                    totalStepTv.setText(String.valueOf(stepChartBean.getGeneral().getStepTotal()));

                    totalBurnedTv.setText(String.valueOf(stepChartBean.getGeneral().getCalorieTotal() / 1000f));
                    totalDistanceTv.setText(String.valueOf(Float.parseFloat(stepChartBean.getGeneral().getDistanceTotal()) / 1000f));
                    averPaceTv.setText(String.valueOf(stepChartBean.getGeneral().getStepAvg()));

                }
            });
            yearBarChart.invalidate();

            yearStepTv.setText(String.valueOf(stepChartBean.getGeneral().getStepAvg()));
            // Here the divisor for the average is the general step count from the response rather
            // than the number of chart items.
            setTextData((int) Double.parseDouble(stepChartBean.getGeneral().getDistanceTotal()),stepChartBean.getGeneral().getStepTotal(),
                    stepChartBean.getGeneral().getCalorieTotal(),stepChartBean.getGeneral().getStepCount(),0);
            yearBarChart.setVisibility(View.VISIBLE);
            yearStopDataTv.setVisibility(View.GONE);
        }

    }

    /**
     * Turns one day's raw history records into one StepHourData per hour, from midnight up to the
     * hour of the latest record, for stepListView. Records are sorted by insert time first, so
     * when several fall in one hour, the latest of them fills that hour.
     */
    private void getDayHistoryList(StepHistoryBean stepHistoryBean){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(DateUtil.getTheDayAfter(new Date(), dayIndex));
        String getCurrentDate = format.format(new Date());
        boolean isCurrentDay = date.equals(getCurrentDate);
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();

        Collections.sort(stepHistoryBean.getData(), (o1, o2) -> o1.getInsertTime() - o2.getInsertTime());
        hourStepList.clear();
        if (stepHistoryBean != null && stepHistoryBean.getData().size() > 0){
            stepListView.setVisibility(View.VISIBLE);
            // For example, if the latest record falls at 10:xx, slots 0 to 10 are kept; slot 11 is
            // added, found to be past lastHour, removed, and the loop stops.
            for (int i = 0; i < 24; i++) {
                hourStepList.add(i,new StepHourData(i, 0, 0,0));
                int lastHour = 0;
                for (int j = 0; j < stepHistoryBean.getData().size(); j++) {
                    Date date1 = new Date();
                    date1.setTime(((long)stepHistoryBean.getData().get(j).getInsertTime()) * 1000);
                    calendar.setTime(date1);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);

                    Date date2 = new Date();
                    date2.setTime((long) (stepHistoryBean.getData().get(stepHistoryBean.getData().size() - 1).getInsertTime()) * 1000);
                    calendar1.setTime(date2);

                    lastHour = calendar1.get(Calendar.HOUR_OF_DAY);

                    if (i == hour){

                        // Distance arrives as text. A trailing .00 is removed before
                        // Integer.parseInt, so 1200.00 becomes 1200.
                        hourStepList.set(i,new StepHourData(hour, stepHistoryBean.getData().get(j).getCalorie(), Integer.parseInt(stepHistoryBean.getData().get(j).getDistance().replace(".00","")),stepHistoryBean.getData().get(j).getStep()));
                    }

                }

                if (i > lastHour){
                    hourStepList.remove(i);
                    break;
                }
            }
            historyStepAdapter.updateData(hourStepList);
            historyStepAdapter.notifyDataSetChanged();
        }else{
            stepListView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same hour-slot building as getDayHistoryList for the selected day of a server week
     * or month view. The result goes to historyNetWorkStepAdapter and reveals networkHistoryRl.
     */
    private void getHistoryList(StepHistoryBean stepHistoryBean){
        Collections.sort(stepHistoryBean.getData(), (o1, o2) -> o1.getInsertTime() - o2.getInsertTime());
        hourStepList.clear();
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        if (stepHistoryBean != null && stepHistoryBean.getData().size() > 0){
            networkHistoryRl.setVisibility(View.VISIBLE);
            for (int i = 0; i < 24; i++) {
                hourStepList.add(i,new StepHourData(i, 0, 0,0));
                int lastHour = 0;
                for (int j = 0; j < stepHistoryBean.getData().size(); j++) {
                    Date date = new Date();
                    date.setTime(((long)stepHistoryBean.getData().get(j).getInsertTime()) * 1000);
                    calendar.setTime(date);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);

                    Date date2 = new Date();
                    date2.setTime((long) (stepHistoryBean.getData().get(stepHistoryBean.getData().size() - 1).getInsertTime()) * 1000);
                    calendar1.setTime(date2);

                    lastHour = calendar1.get(Calendar.HOUR_OF_DAY);

                    if (i == hour){

                        hourStepList.set(i,new StepHourData(hour, stepHistoryBean.getData().get(j).getCalorie(), Integer.parseInt(stepHistoryBean.getData().get(j).getDistance().replace(".00","")),stepHistoryBean.getData().get(j).getStep()));
                    }

                }

                if (i > lastHour){
                    hourStepList.remove(i);
                    break;
                }
            }
            historyNetWorkStepAdapter.updateData(hourStepList);
            historyNetWorkStepAdapter.notifyDataSetChanged();
        }else{
            networkHistoryRl.setVisibility(View.GONE);
        }
    }


    /**
     * Shows a server period's totals and stores them for sharing. Distance and calorie are divided
     * by 1000, with distance multiplied by 0.621 when isMetric is false. The average is integer
     * division of steps by index; for example, 10000 steps with index 3 gives 3333. When
     * resultStep is 0, all four texts show -- and the share fields keep their earlier values.
     */
    private void setTextData(int resultDistance,int resultStep,int resultCalorie,int index,int target){
        if (resultStep != 0){
            //平均
            totalDistanceTv.setText(String.format("%.2f", AppConfig.getInstance().isMetric() ? (double) resultDistance / 1000f : ((double) resultDistance / 1000f) * 0.621));
            totalBurnedTv.setText(String.format("%.2f", (double) resultCalorie / 1000f));
            totalStepTv.setText(String.valueOf(resultStep));
            averPaceTv.setText(String.valueOf(resultStep / index));

            setDistance = (double) resultDistance / 1000f;
            setAver = resultStep / index;
            setCalorie = (double) resultCalorie / 1000f;
            setStep = resultStep;

        }else{
            totalDistanceTv.setText("--");
            totalBurnedTv.setText("--");
            totalStepTv.setText("--");
            averPaceTv.setText("--");

        }

    }



    //chart setting
    private void setBarChart(BarChart barChart) {
        // Shared setup for the four period charts. Touch stays on for bar selection while drag and
        // zoom are off. The left axis is configured and then disabled, and the right axis draws
        // five evenly spaced labels inside the chart, starting at zero.
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getLegend().setEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis yAxisLeft = barChart.getAxisLeft();
        yAxisLeft.setLabelCount(2);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        yAxisLeft.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        yAxisLeft.setGridColor(ContextCompat.getColor(this, R.color.prompt_unit_textColor_light));
        yAxisLeft.setDrawAxisLine(true);

        barChart.getAxisLeft().setEnabled(false);
        YAxis yAxisRight = barChart.getAxisRight();
        yAxisRight.setLabelCount(5, true);
        yAxisRight.setYOffset(-5f);
        yAxisRight.setXOffset(-2f);
        yAxisRight.setStartAtZero(true);
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxisRight.setTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));

        yAxisRight.setGridColor(ContextCompat.getColor(this, R.color.text_light));
        yAxisRight.setDrawAxisLine(false);
        barChart.getAxisLeft().setEnabled(false);
    }

    /**
     * 设置chart
     *
     * @param barChart
     */
    private void setSevenBarChart(BarChart barChart) {
        // Setup for the two seven-bar charts. The touch rules are the same, but both y axes are
        // disabled, so only the bottom x axis and its labels are drawn.
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getLegend().setEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.black));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.color_blue_15));

        YAxis yAxisLeft = barChart.getAxisLeft();
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        barChart.getAxisLeft().setEnabled(false);
        YAxis yAxisRight = barChart.getAxisRight();
        yAxisRight.setLabelCount(5, true);
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawGridLines(false);
        barChart.getAxisRight().setEnabled(false);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK, every offset is replaced from the extras, each defaulting to 0.
        // confirmDate then picks the period to load and show: 1 day, 2 week, 3 month, 4 year. An
        // offset above 0, which would lie in the future, loads nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            dayIndex = data.getIntExtra("dayIndex", 0);
            weekIndex = data.getIntExtra("weekIndex", 0);
            monthIndex = data.getIntExtra("monthIndex", 0);
            yearIndex = data.getIntExtra("yearIndex", 0);

            switch (data.getIntExtra("confirmDate", 0)) {

                case 1:
                    if (dayIndex <= 0) {
                        if (localOrCloud != 2){
                            getDay(dayIndex);
                        }else{
                            getDayNetWork(dayIndex);
                        }

                        viewPager.setCurrentItem(0);
                    }
                    break;
                case 2:
                    if (weekIndex <= 0) {
                        if (localOrCloud != 2){
                            getWeek(weekIndex);
                        }else{
                            getWeekNetWork(weekIndex);
                        }

                        viewPager.setCurrentItem(1);
                    }
                    break;
                case 3:
                    if (monthIndex <= 0) {
                        if (localOrCloud != 2){
                            getMonth(monthIndex);
                        }else{
                            getMonthNetWork(monthIndex);
                        }

                        viewPager.setCurrentItem(2);

                    }
                    break;
                case 4:
                    if (yearIndex <= 0) {

                        if (localOrCloud != 2){
                            getYear(yearIndex);
                        }else{
                            getYearNetWork(yearIndex);
                        }

                        viewPager.setCurrentItem(3);

                    }
                    break;
                default:
                    break;
            }
        }

    }
    /**
     * Steps as a percent of the target through the root locale's percent format, rounded to a
     * whole percent. All integer digits are kept, without grouping.
     */
    private String percent(int total,int stepTotal){
        // For a target of 5000 and 3750 steps, the ratio 0.75 formats as 75%, which getWeek strips
        // to 75; 7500 steps gives 150%.
        NumberFormat nt = NumberFormat.getPercentInstance(Locale.ROOT);
        //不使用分组
        nt.setGroupingUsed(false);
        //分子是d1,分母是d2
        double d1 = stepTotal;
        double d2 = total;
        return nt.format(d1 / d2);
    }

    /**
     * Opens the day named by dayDate. Its offset is the truncated day gap from now; for example, a
     * day three days back, read as midnight, gives -3. The pager moves to the day page only when
     * getDayBar is 0.
     */
    private void getItemDay(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = new Date();
        Date date2 = null;
        try {
            date2 = format.parse(dayDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (getDayBar == 0){
            viewPager.setCurrentItem(0);
        }

        dayIndex = getDiffDays(date1, date2);
        if (localOrCloud != 2) {
            getDay(dayIndex);
        } else {
            getDayNetWork(dayIndex);
        }
    }

    //判断两个日期相差多少天
    public static int getDiffDays(Date begin, Date end) {
        if (begin == null || end == null) {
            throw new IllegalArgumentException("getDiffDays param is null!");
        }

        // The gap truncates toward zero. With begin at 15:00 today and end at midnight three days
        // ago, the difference is -3 days 15 hours and the result is -3; a later hour on the same
        // day gives 0.
        long diff = (end.getTime() - begin.getTime())
                / (1000 * 60 * 60 * 24);

        return Long.valueOf(diff).intValue();
    }

    /**
     * 将合成的的bitmap保存到SD卡的根目录
     * @param bitmap
     */
    public void saveBitmap(Bitmap bitmap) {

        // Writes the bitmap as a JPEG at quality 100 to share.jpg in the external storage root,
        // replacing any earlier file. Open and write errors are only printed.
        File f = new File(Environment.getExternalStorageDirectory()+ File.separator + "share.jpg");

        try {
            FileOutputStream fOut = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * 步数历史记录
     * @param start
     * @param end
     */
    private void getStepHistory(int start, int end) {
        // Requests the raw step records for the stored device between two Unix-second bounds. The
        // sign is computed from the map as filled so far, so it is put last. The result goes to
        // the day list when the pager is on page 0, and to the expandable day history otherwise.
        mTipDialog.show();

        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();

        String deviceMac = deviceBean != null ? deviceBean.getMac() : "";

        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", authcode);
        map.put("device_mac", deviceMac);
        map.put("start_time", String.valueOf(start));
        map.put("end_time", String.valueOf(end));
        map.put("sign", SignUtils.getSign(map, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthStepGetHistory(map), bean -> {

            mTipDialog.dismiss();

            if (bean != null) {
                if (viewPager.getCurrentItem() != 0){
                    getHistoryList(bean);
                }else {
                    getDayHistoryList(bean);

                }
            }
        }, e -> {
            mTipDialog.dismiss();
        });
    }

    /**
     * Requests chart data grouped by type and keeps the response in stepChartBean: type 1 is drawn
     * per hour, 2 per day and 3 per month. Type 2 is drawn as a week or a month according to the
     * pager page when the response arrives; on any other page it is not drawn.
     */
    private void getStepChart(int start,int end,int type,int index){
        mTipDialog.show();

        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();

        String deviceMac = deviceBean != null ? deviceBean.getMac() : "";

        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", authcode);
        map.put("device_mac", deviceMac);
        map.put("start_time", String.valueOf(start));
        map.put("end_time", String.valueOf(end));
        map.put("group_type", String.valueOf(type));
        map.put("sign", SignUtils.getSign(map, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthStepGetChart(map), bean -> {

            mTipDialog.dismiss();

            if (bean != null) {
                stepChartBean = bean;

                if (type == 1){
                    getNetWorkDay(stepChartBean,index);
                }else if (type == 2){
                    if (viewPager.getCurrentItem() == 1){
                        getNetWorkWeek(stepChartBean,index);
                    }else if (viewPager.getCurrentItem() == 2){
                        getNetWorkMonth(stepChartBean,index);
                    }
                }else if (type == 3){
                    getNetWorkYear(stepChartBean,index);
                }
            }
        }, e -> {
            mTipDialog.dismiss();
        });
    }

    /**
     * get past range
     */
    private void getPastRange(){
        // Fetches the past-range items, replaces pastRangeBeans with them, and calls
        // PastRangeChart, which also posts today's local step total.
        mTipDialog.show();

        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();

        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", authcode);
        map.put("sign", SignUtils.getSign(map, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthStepGetPastRange(map), bean -> {

            mTipDialog.dismiss();

            pastRangeBeans = bean;
            PastRangeChart();
        }, e -> {
            mTipDialog.dismiss();
        });
    }

    /**
     * post past range
     * @param step
     */
    private void postPastRange(int step){
        // Sends today's step count to the past-range endpoint; the response is only used to close
        // the dialog.
        mTipDialog.show();

        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();

        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", authcode);
        // The step count is sent as a decimal string in the signed map.
        map.put("step",""+step);
        map.put("sign", SignUtils.getSign(map, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthStepPostPastRange(map), bean -> {

            mTipDialog.dismiss();

        }, e -> {
            mTipDialog.dismiss();
        });
    }

    /**
     * Requests the user's device list with empty mac and model filters and keeps the devices whose
     * name is not empty. Only after that is the picker view inflated and initialised, which
     * enables the data-source click handler.
     */
    private void getDeviceList() {
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();

        String deviceMac = deviceBean != null ? deviceBean.getMac() : "";
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", authcode);
        map.put("mac", "");
        map.put("model", "");
        map.put("sign", SignUtils.getSign(map, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postDevicesList(map), bean -> {

            if (bean != null) {
                for (int i = 0; i < bean.size(); i++) {
                    if (!bean.get(i).getName().equals("")){
                        deviceListBeans.add(bean.get(i));
                    }
                }
                ringAndTypeView = getLayoutInflater().inflate(R.layout.dialog_select_ring_type, null);
                initRingAndTypeView();
            }
        }, e -> {
            Log.e("getDevice","=====" + e.toString());
        });
    }

    /**
     * Finds the wheel and title views, wires the cancel and confirm buttons, and appends each kept
     * device's name to typeList in the order of deviceListBeans.
     */
    private void initRingAndTypeView() {
        ringTypeTitleTv = ringAndTypeView.findViewById(R.id.select_ring_type_title_tv);
        ringTypeLoop = ringAndTypeView.findViewById(R.id.select_ring_type_loop);
        ringTypeLoop.setDividerColor(Color.TRANSPARENT);
        ringTypeLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_blue_16));
        ringTypeLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.normal_textColor_light));

        ringAndTypeView.findViewById(R.id.select_ring_type_cancel_tv).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });

        ringAndTypeView.findViewById(R.id.select_ring_type_confirm_tv).setOnClickListener(v -> {
            if (deviceBean == null) {
                deviceBean = new DeviceBean();
            }
            // dataMode indexes deviceListBeans directly. It matches the wheel only because
            // typeList was built from that list in the same order.
            deviceBean.setMac(deviceListBeans.get(dataMode).getMac());
            deviceBean.setName(deviceListBeans.get(dataMode).getName());
            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
            if (deviceBean != null) {
                bleDeviceNameTv.setText(deviceBean.getName());
            }
            // The new MAC is already in deviceBean when this runs, so the reload requests the
            // chosen device's data.
            refreshData();
            bottomSheetDialog.dismiss();
        });
        for (int i = 0; i < deviceListBeans.size(); i++) {
            typeList.add(deviceListBeans.get(i).getName());
        }
    }

    /**
     * Reloads the current page from the server at offset 0, the latest period, so the view returns
     * to the newest day, week, month or year after a device change.
     */
    private void refreshData() {
        //flush
        switch (viewPager.getCurrentItem()) {

            case 0:
                getDayNetWork(0);
                break;
            case 1:
                getWeekNetWork(0);
                break;
            case 2:
                getMonthNetWork(0);
                break;
            case 3:
                getYearNetWork(0);
                break;

        }
    }

    /**
     * Requests the general step summary for a time range and logs its distance total; nothing is
     * displayed.
     */
    private void getStepGeneral(int start,int end) {

        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();

        String deviceMac = deviceBean != null ? deviceBean.getMac() : "";

        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", authcode);
        map.put("device_mac", deviceMac);
        map.put("start_time", String.valueOf(start));
        map.put("end_time", String.valueOf(end));
        map.put("sign", SignUtils.getSign(map, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthStepGetGeneral(map), bean -> {

            if (bean == null){
                return;
            }

            Log.e("stepGeneralData",bean.getDistanceTotal());
        }, e -> {
        });

    }


    @Override
    protected void onResume() {
        // The extras are read before super.onResume. The dayDate extra is removed after use, so a
        // later resume does not jump back to that day, while dayBarChart stays in the intent.
        getDayBar = getIntent().getIntExtra("dayBarChart",-1);
        dayDate = getIntent().getStringExtra("dayDate");

        super.onResume();
        if (dayDate != null) {
            getItemDay();
            getIntent().removeExtra("dayDate");
        }
    }


    //日历弹窗
    private void setCalenderDialog(){

        // Shows a full-screen calendar popup anchored to the title bar's window and dims the
        // activity to alpha 0.5 until it closes. The picked date becomes an offset for the current
        // page's period; on the month and year pages a matching bar is then highlighted.
        PopupWindow mPopupWindow;
        View mPopupView =
                LayoutInflater.from(this).inflate(R.layout.dialog_calender, null);
        mPopupWindow = new PopupWindow(mPopupView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);

        backgroundAlpha(0.5f);

        String dataSelect = DateUtil.yyyy_MM_dd.format(new Date());

        DialogCalendar calendar = mPopupView.findViewById(R.id.calendar);
        calendar.setDate(dataSelect);

        calendar.setType(1);

        LinearLayout downLL = mPopupView.findViewById(R.id.down_ll);
        calendar.setOnDateSelected(new DialogCalendar.OnDateSelected() {
            @Override
            public void selected(String date) {

                switch (viewPager.getCurrentItem()){
                    case 0:

                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

                        Date date1 = new Date();
                        Date date2 = null;
                        try {
                            date2 = format.parse(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The day offset is the truncated gap between now and the picked date at
                        // midnight, so a day in the past gives a negative number.
                        dayIndex = getDiffDays(date1, date2);
                        if (localOrCloud != 2) {
                            getDay(dayIndex);
                        } else {
                            getDayNetWork(dayIndex);
                        }

                        break;
                    case 1:


                          // Both dates are moved back to their week's Sunday, so the offset is a
                          // multiple of 7 days; for example, a date in the week before last gives
                          // -14.
                          Date date3 = getWeekSunday(dataSelect);
                          Date date4 = getWeekSunday(date);
                        weekIndex = getDiffDays(date3, date4);
                        if (localOrCloud != 2) {
                            getWeek(weekIndex);
                        } else {
                            getWeekNetWork(weekIndex);
                        }


                        break;
                    case 2:
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM");
                        int getSelectYear = Integer.parseInt(date.substring(0, 4));
                        int getSelectMonth = Integer.parseInt(date.substring(5,7));

                        int getYearNow = Integer.parseInt(format1.format(new Date()).substring(0, 4));

                        int getMonthNow = Integer.parseInt(format1.format(new Date()).substring(5,7));

                        int getDay2 = Integer.parseInt(date.substring(8,10));
                        int getDay3 = 0;
                        // Within the same year the offset is the month difference; for example,
                        // picking month 3 in month 7 gives -4. Across years, picking month 10 of
                        // last year in month 2 gives -((12 - 10) + 0 × 12 + 2) = -4.
                        if (getSelectYear == getYearNow){

                            getDay3 = getSelectMonth - getMonthNow;
                        }else{

                            getDay3 = -((12 - getSelectMonth) + (getYearNow - getSelectYear - 1) * 12 + getMonthNow);

                        }

                        monthIndex = getDay3;
                        if (localOrCloud != 2) {
                            getMonth(monthIndex);
                        } else {
                            getMonthNetWork(monthIndex);
                        }

                        // Highlights the picked day of the month at x = day - 1, which is that
                        // date's bar in the month chart.
                        chartCheck(2,getDay2 - 1);

                        break;
                    case 3:
                        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM");
                        int getSelectYear2 = Integer.parseInt(date.substring(0, 4));

                        int getYearNow2 = Integer.parseInt(format2.format(new Date()).substring(0, 4));

                        int getDay4 = Integer.parseInt(format2.format(new Date()).substring(5,7));
                        int getDay5 = 0;
                        // The offset is the picked year minus the current year, so the current
                        // year gives 0 and last year gives -1.
                        if (getSelectYear2 == getYearNow2){
                            getDay5 = 0;

                        }else{

                            getDay5 = getSelectYear2 - getYearNow2;
                        }

                        yearIndex = getDay5;
                        if (localOrCloud != 2) {
                            getYear(yearIndex);
                        } else {
                            getYearNetWork(yearIndex);
                        }

                        // Highlights the bar at x = current month - 1, with the month taken from
                        // today's date.
                        chartCheck(3,getDay4 - 1);
                        break;
                }
                mPopupWindow.dismiss();
            }
        });
        //pop监听
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //收起
        downLL.setOnClickListener(v -> {
            mPopupWindow.dismiss();

        });
        // Gravity.BOTTOM with zero offsets places the full-screen popup against the bottom of the
        // window.
        mPopupWindow.showAtLocation(tbTitle, Gravity.BOTTOM,0,0);
    }

    /**
     * type 1 is the week chart, 2 the month chart and 3 the year chart. index is the bar's x
     * value, highlighted in data set 0.
     */
    public void chartCheck(int type,int index){
        switch (type) {

            case 1:
                weekBarChart.highlightValue(index, 0, 1);

                break;
            case 2:
                monthBarChart.highlightValue(index, 0, 1);

                break;
            case 3:
                yearBarChart.highlightValue(index, 0, 1);

                break;
        }
    }

    //背景
    public void backgroundAlpha(float bgAlpha){
        // Sets the activity window's alpha: 0.5 while the calendar popup is showing, and 1 again
        // when it is dismissed.
        WindowManager.LayoutParams lp = getWindow(). getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);

    }


    /**
     * Moves a "yyyy-MM-dd" date back to a week start: Monday through Saturday go back to the
     * Sunday before, and a Sunday stays as it is.
     */
    private Date getWeekSunday(String data){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Date getWeekDate = null;
        try {
            getWeekDate = format.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();

        cal.setTime(getWeekDate);

        cal.add(Calendar.DATE, 0);


        // DAY_OF_WEEK counts Sunday as 1, so Monday (2) steps back 1 day and Saturday (7) steps
        // back 6; Sunday is set to 0.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 0 : (cal.get(Calendar.DAY_OF_WEEK) - 1);

        cal.add(Calendar.DATE, -dayOfWeek);

        return cal.getTime();
    }


}
