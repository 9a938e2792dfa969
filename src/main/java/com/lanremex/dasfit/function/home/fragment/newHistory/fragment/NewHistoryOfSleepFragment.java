/*
 * Shows sleep history on four pager pages (today, a chosen day, a week, a month), each filled by a
 * fetcher that either sums local records or asks the server for a chart. In local mode getNow,
 * getDay, getWeek and getMonth read and draw at once; when localOrCloud is 2 the *NetWork methods
 * build a time span for getSleepChart, whose reply goes by group_type and the current page to a
 * getNetWork* renderer. All pages write the same summary rows and sufficiency labels, so the last
 * load or bar selection decides what they show. init runs first: it reads the saved device, builds
 * the pages and requests the device list behind the source picker.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.DeviceListBean;
import com.lanremex.dasfit.network.bean.SomnusChartBean;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.HistoryData2Utils;
import com.lanremex.dasfit.utils.ImageTintUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.dasfit.view.IrregularPieChartView;
import com.lanremex.dasfit.viewModule.history.HistorySleepDataBean;
import com.lanremex.database.bean.health.SleepResultDataBean;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.ys.module.utils.DateUtils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * mActivity, used for colors and tinting throughout, is not declared here and so is inherited from
 * BaseFragment, which also calls setLayoutId and init.
 */
public class NewHistoryOfSleepFragment extends BaseFragment {

    @BindView(R.id.ble_device_name_tv)
    TextView bleDeviceNameTv;
    @BindView(R.id.open_img)
    ImageView openImg;
    @BindView(R.id.sleep_knowledge_tv)
    TextView sleepKonwledgeTv;
    /**
     * Field names are shifted against their ids: nowRb is the day_rb button and gets the today
     * label, dayRb is week_rb with the day label, weekRb is month_rb with the week label, and
     * yearRb is year_rb with the month label. init sets these texts.
     */
    @BindView(R.id.sport_statistics_indicator_day_rb)
    RadioButton nowRb;
    @BindView(R.id.sport_statistics_indicator_week_rb)
    RadioButton dayRb;
    @BindView(R.id.sport_statistics_indicator_month_rb)
    RadioButton weekRb;
    @BindView(R.id.sport_statistics_indicator_year_rb)
    RadioButton yearRb;
    /**
     * Holds the four pages in mPagers order: 0 today, 1 day, 2 week, 3 month. Page indexes drive
     * tab syncing, reply routing in getSleepChart and refreshData.
     */
    @BindView(R.id.sport_statistics_vp)
    ViewPager viewPager;
    @BindView(R.id.sport_statistics_indicator_rg)
    RadioGroup indicatorRg;
    /**
     * Shows the date of a highlighted bar on the week or month chart; every fetcher and every
     * deselection hides it again.
     */
    @BindView(R.id.check_date_tv)
    TextView CheckDate;
    @BindView(R.id.sleep_data_source_rl)
    RelativeLayout sleepDataSourceRl;
    /**
     * The four summary rows below the pager are shared by all pages, and sleepRemTime shows the
     * awake value. Each write overwrites the previous page's numbers.
     */
    @BindView(R.id.total_sleep_time_list_tv)
    TextView sleepTotalTime;
    @BindView(R.id.sleep_deep_time_list_tv)
    TextView sleepDeepTime;
    @BindView(R.id.sleep_light_time_list_tv)
    TextView sleepLightTime;
    @BindView(R.id.total_rem_time_list_tv)
    TextView sleepRemTime;
    /**
     * The three sufficiency labels and their markers view1 to view3 are styled only by
     * getAdultSleepTime, one highlighted at a time or none.
     */
    @BindView(R.id.sufficient_tv)
    TextView sufficientTv;
    @BindView(R.id.sufficient_times_tv)
    TextView sufficientTimeTv;
    @BindView(R.id.insufficient_tv)
    TextView insufficientTv;
    @BindView(R.id.insufficient_times_tv)
    TextView insufficientTimeTv;
    @BindView(R.id.excessive_tv)
    TextView excessiveTv;
    @BindView(R.id.excessive_times_tv)
    TextView excessiveTimeTv;
    @BindView(R.id.v_1)
    View view1;
    @BindView(R.id.v_2)
    View view2;
    @BindView(R.id.v_3)
    View view3;



    /**
     * Built once in initVp and never changed afterward; the adapter hands out these same View
     * objects rather than inflating new ones.
     */
    private List<View> mPagers = new ArrayList<>();

    /**
     * The today page widgets, bound from the first inflated chart layout. Its arrows are hidden,
     * so it only ever shows offset 0.
     */
    private TextView nowDateTv;
    private PieChart nowPieChart;
    private TextView nowSleepTimeTv;
    private TextView nowSleepTv;
    private TextView daySleepTv;
    private TextView daySleepTimeTv;
    private TextView nowSleepNullData;
    private TextView daySleepNullData;
    private TextView monthStopData;
    private ImageView nowLeftImg;
    private ImageView nowRightImg;
    private int nowIndex = 0;
    /**
     * Set by getNow and getNetWorkNow from the offset, false at offset 0, and read by no listener
     * since the today arrows are hidden.
     */
    private boolean canNowNext = false;
    private boolean canNowLast = true;

    private TextView dayDateTv;
    private PieChart dayPieChart;
    private ImageView dayLeftImg;
    private ImageView dayRightImg;
    /**
     * Day offset from today: 0 is today and negative values are earlier days. The right arrow is
     * blocked while it is 0 because canDayNext is false there.
     */
    private int dayIndex = 0;
    private boolean canDayNext = false;
    /**
     * canDayLast, canWeekLast and canMonthLast are only set to true, so the left arrows always
     * step further back.
     */
    private boolean canDayLast = true;

    private TextView weekDateTv;
    private BarChart weekBarChart;
    private ImageView weekLeftImg;
    private ImageView weekRightImg;
    /**
     * Moves by 7 per arrow click, so two left clicks give -14; the value goes unchanged to
     * Utils.getWeek2Date.
     */
    private int weekIndex = 0;
    private boolean canWeekNext = false;
    private boolean canWeekLast = true;

    private TextView monthDateTv;
    private BarChart monthBarChart;
    private ImageView monthLeftImg;
    private ImageView monthRightImg;
    /**
     * Moves by 1 per arrow click and is passed unchanged to Utils.getMonthDate.
     */
    private int monthIndex = 0;
    private boolean canMonthNext = false;
    private boolean canMonthLast = true;

    /**
     * Loaded from preferences in init and replaced by the picker's confirm button; null means no
     * device, and every query then sends an empty mac.
     */
    private DeviceBean deviceBean;

    /**
     * Percent labels for the day and today pages; each shows a share of the total, or "0%" when
     * that part is zero.
     */
    private TextView daySleepAwakeTv, daySleepDeepTv, daySleepLightTv;
    private TextView nowSleepAwakeTv, nowSleepDeepTv, nowSleepLightTv;
    private TextView weekSleepTv;
    private TextView weekSleepTimeTv;
    private TextView monthSleepTv;
    private TextView monthSleepTimeTv;
    /**
     * Expansion state of the knowledge text: false shows one line, true up to 20. Toggled by the
     * openImg listener that getSleepKonw installs.
     */
    private boolean canSleep = false;

    /**
     * Device picker sheet; its content view ringAndTypeView exists only after the device list
     * reply arrives, and stays null until then.
     */
    private BottomSheetDialog bottomSheetDialog;
    private TextView ringTypeTitleTv;
    private View ringAndTypeView;
    private LoopView ringTypeLoop;
    private int typeIndex = 0;

    /**
     * Each holds the date string of its page's last load: yyyy-MM-dd for today, day and week
     * start, and yyyy-MM for the month. Each is null until its page has loaded, and getCheckedDate
     * reads them.
     */
    private String CalenderNow, CalenderDay, CalenderWeek, CalenderMonth;

    /**
     * Shown by getSleepChart and dismissed in both its success and error callbacks. It is not
     * cancelable, so the user waits for the reply.
     */
    private QMUITipDialog mTipDialog;
    private SomnusChartBean sleepChartBean;
    /**
     * Index into both typeList and deviceListBeans. The wheel listener updates it while the user
     * scrolls, and the confirm button reads it.
     */
    private int dataMode;
    /**
     * Minutes summed by the last local fetch; 0 selects the empty state. getWeek and getMonth also
     * write it, so it follows whichever page loaded last.
     */
    private int totalSleep = 0;
    /**
     * Read once in init; 2 selects the network fetchers everywhere in this class, and any other
     * value selects the local ones.
     */
    private int localOrCloud = 0;
    /**
     * Device names in the same order as deviceListBeans, so a wheel position maps to the matching
     * device.
     */
    private List<String> typeList = new ArrayList<>();
    private List<DeviceListBean> deviceListBeans = new ArrayList<>();
    private IrregularPieChartView nowIrregularPieChart,dayIrregularPieChart;


    /**
     * The base fragment inflates this layout before init, so the bound views are ready when init
     * runs.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_new_history_of_sleep;
    }

    /**
     * The order matters: the device must be read before initVp, because initVp fetches data with
     * its mac, and the tip dialog must exist before any network fetch calls show on it.
     */
    @Override
    protected void init() {
        // Returns null when no device has been saved; the name label then keeps its layout text.
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            bleDeviceNameTv.setText(deviceBean.getName());
        }

        nowRb.setText(R.string.text_today_abbr);
        dayRb.setText(R.string.date_day);
        weekRb.setText(R.string.date_week);
        yearRb.setText(R.string.date_month);
        selectDate = new Date();
        mTipDialog = new QMUITipDialog.Builder(getActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);

        // Fixed for the fragment's life; a storage type changed elsewhere only takes effect when
        // the fragment runs init again.
        localOrCloud = AppConfig.getInstance().getDataStorageType().getType();

        // Selecting a tab moves the pager and reloads that page at its kept offset, while the
        // today tab always reloads offset 0. Ids map to pages as week_rb to 1, month_rb to 2,
        // year_rb to 3 and day_rb to 0.
        indicatorRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.sport_statistics_indicator_week_rb) {
                viewPager.setCurrentItem(1);
                if (localOrCloud != 2) {
                    getDay(dayIndex);
                } else {
                    getDayNetWork(dayIndex);
                }
            } else if (checkedId == R.id.sport_statistics_indicator_month_rb) {
                viewPager.setCurrentItem(2);
                if (localOrCloud != 2) {
                    getWeek(weekIndex);
                } else {
                    getWeekNetWork(weekIndex);
                }
            } else if (checkedId == R.id.sport_statistics_indicator_year_rb) {
                viewPager.setCurrentItem(3);
                if (localOrCloud != 2) {
                    getMonth(monthIndex);
                } else {
                    getMonthNetWork(monthIndex);
                }

            } else if (checkedId == R.id.sport_statistics_indicator_day_rb) {
                viewPager.setCurrentItem(0);
                if (localOrCloud != 2) {
                    getNow(0);
                } else {
                    getNowNetWork(0);
                }
            }

        });
        initVp();
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setCancelable(false);
        // The source picker is wired only in network mode; in local mode a tap on the data source
        // row does nothing.
        if (localOrCloud == 2) {
            sleepDataSourceRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before the device list reply has arrived is ignored, since the sheet's
                    // view is not yet built.
                    if (ringAndTypeView == null) {
                        return;
                    }

                    ringTypeTitleTv.setText(R.string.text_data_source_device);
                    ringTypeLoop.setItems(typeList);
                    // The wheel opens on the last chosen index. The listener writes dataMode as
                    // the user scrolls, so the value changes even if the sheet is then cancelled.
                    ringTypeLoop.setCurrentPosition(dataMode);
                    ringTypeLoop.setListener(position -> {
                        dataMode = position;
                    });

                    bottomSheetDialog.setContentView(ringAndTypeView);
                    // Clears the bottom sheet container background so the dialog layout's own
                    // shape shows through.
                    bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                    bottomSheetDialog.show();
                }
            });
        }

        // Runs in both modes, although only network mode lets the user open the resulting picker.
        getDeviceList();
    }

    private Date selectDate;

    /**
     * Inflates the two day-style pages from the sleep chart layout and the two range pages from
     * the walk chart layout, binds each page's widgets, wires the arrows, sets up the bar charts
     * and adapter, and then loads data.
     */
    private void initVp() {
        // A null parent is used because the pager adapter adds each view to its container itself
        // in instantiateItem.
        View nowView = getLayoutInflater().inflate(R.layout.view_sleep_statistics_chart, null);
        View dayView = getLayoutInflater().inflate(R.layout.view_sleep_statistics_chart, null);
        View weekView = getLayoutInflater().inflate(R.layout.view_walk_statistics_chart, null);
        View monthView = getLayoutInflater().inflate(R.layout.view_walk_statistics_chart, null);

        nowLeftImg = nowView.findViewById(R.id.sport_statistics_chart_left_date_iv);
        nowRightImg = nowView.findViewById(R.id.sport_statistics_chart_right_date_iv);
        // The today page has no navigation; its date is changed only through the tab or
        // onCalendarSelect.
        nowLeftImg.setVisibility(View.GONE);
        nowRightImg.setVisibility(View.GONE);
        nowDateTv = nowView.findViewById(R.id.sport_statistics_chart_date_iv);
        nowSleepTv = nowView.findViewById(R.id.chart_date_tv);
        nowSleepTv.setText(R.string.total_sleep_time);
        nowSleepTimeTv = nowView.findViewById(R.id.walk_statistics_chart_date_tv);
        nowIrregularPieChart = nowView.findViewById(R.id.sport_irregular_pie_chart);
        nowSleepDeepTv = nowView.findViewById(R.id.sleep_deep_num_tv);
        nowSleepLightTv = nowView.findViewById(R.id.sleep_light_num_tv);
        nowSleepAwakeTv = nowView.findViewById(R.id.sleep_awake_num_tv);

        nowSleepNullData = nowView.findViewById(R.id.sleep_null_data);

        dayLeftImg = dayView.findViewById(R.id.sport_statistics_chart_left_date_iv);
        dayRightImg = dayView.findViewById(R.id.sport_statistics_chart_right_date_iv);
        dayDateTv = dayView.findViewById(R.id.sport_statistics_chart_date_iv);
        daySleepTv = dayView.findViewById(R.id.chart_date_tv);
        daySleepTv.setText(R.string.total_sleep_time);
        dayIrregularPieChart = dayView.findViewById(R.id.sport_irregular_pie_chart);
        daySleepTimeTv = dayView.findViewById(R.id.walk_statistics_chart_date_tv);
        daySleepDeepTv = dayView.findViewById(R.id.sleep_deep_num_tv);
        daySleepLightTv = dayView.findViewById(R.id.sleep_light_num_tv);
        daySleepAwakeTv = dayView.findViewById(R.id.sleep_awake_num_tv);
        daySleepNullData = dayView.findViewById(R.id.sleep_null_data);

        weekLeftImg = weekView.findViewById(R.id.sport_statistics_chart_left_date_iv);
        weekRightImg = weekView.findViewById(R.id.sport_statistics_chart_right_date_iv);
        weekDateTv = weekView.findViewById(R.id.sport_statistics_chart_date_iv);
        weekSleepTv = weekView.findViewById(R.id.chart_date_tv);
        weekSleepTv.setText(R.string.total_sleep_time);
        weekSleepTimeTv = weekView.findViewById(R.id.walk_statistics_chart_date_tv);
        weekBarChart = weekView.findViewById(R.id.sport_statistics_chart_bar_chart);
        // The empty-state view shown instead of the week chart when there is no data.
        weekStopData=weekView.findViewById(R.id.stop_data);


        monthLeftImg = monthView.findViewById(R.id.sport_statistics_chart_left_date_iv);
        monthRightImg = monthView.findViewById(R.id.sport_statistics_chart_right_date_iv);
        monthDateTv = monthView.findViewById(R.id.sport_statistics_chart_date_iv);
        monthSleepTv = monthView.findViewById(R.id.chart_date_tv);
        monthSleepTv.setText(R.string.total_sleep_time);
        monthSleepTimeTv = monthView.findViewById(R.id.walk_statistics_chart_date_tv);
        monthBarChart = monthView.findViewById(R.id.sport_statistics_chart_bar_chart);
        monthStopData=monthView.findViewById(R.id.stop_data);

        // The walk layout's srep_tv has no meaning for sleep, so it is hidden on both range pages.
        TextView weekSrepTv = weekView.findViewById(R.id.srep_tv);
        TextView monthSrepTv = monthView.findViewById(R.id.srep_tv);
        weekSrepTv.setVisibility(View.GONE);
        monthSrepTv.setVisibility(View.GONE);

        // Each arrow changes its page's offset first and then reloads, so a later tab switch
        // reuses the new offset. The can flags gate the move, and canDayNext is false at offset 0
        // so the day page cannot go past today.
        dayLeftImg.setOnClickListener(v -> {
            if (canDayLast) {
                dayIndex--;
                if (localOrCloud != 2) {
                    getDay(dayIndex);
                } else {
                    getDayNetWork(dayIndex);
                }
            }
        });
        dayRightImg.setOnClickListener(v -> {
            if (canDayNext) {
                dayIndex++;
                if (localOrCloud != 2) {
                    getDay(dayIndex);
                } else {
                    getDayNetWork(dayIndex);
                }
            }
        });
        weekLeftImg.setOnClickListener(v -> {
            if (canWeekLast) {
                // The week offset moves in steps of 7, matching the value Utils.getWeek2Date
                // receives.
                weekIndex -= 7;
                if (localOrCloud != 2) {
                    getWeek(weekIndex);
                } else {
                    getWeekNetWork(weekIndex);
                }
            }
        });
        weekRightImg.setOnClickListener(v -> {
            if (canWeekNext) {
                weekIndex += 7;
                if (localOrCloud != 2) {
                    getWeek(weekIndex);
                } else {
                    getWeekNetWork(weekIndex);
                }
            }
        });
        monthLeftImg.setOnClickListener(v -> {
            if (canMonthLast) {
                monthIndex--;
                if (localOrCloud != 2) {
                    getMonth(monthIndex);
                } else {
                    getMonthNetWork(monthIndex);
                }
            }
        });
        monthRightImg.setOnClickListener(v -> {
            if (canMonthNext) {
                monthIndex++;
                if (localOrCloud != 2) {
                    getMonth(monthIndex);
                } else {
                    getMonthNetWork(monthIndex);
                }
            }
        });

        // The order of these adds defines the page numbers that onPageSelected, getSleepChart's
        // routing and refreshData rely on.
        mPagers.add(nowView);
        mPagers.add(dayView);
        mPagers.add(weekView);
        mPagers.add(monthView);

        // Both bar charts share the setBarChart setup; each then overrides the label count and
        // sets the text size to 10 in place of the 12 set there.
        setBarChart(weekBarChart);

        weekBarChart.getXAxis().setLabelCount(7);
        weekBarChart.getXAxis().setTextSize(10);
        weekBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                // The x value is the bar index 0 to 6, labelled Sunday first; any other value
                // falls back to the default number formatting.
                switch ((int) value) {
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
        monthBarChart.getXAxis().setTextSize(10);
        monthBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Month labels come from each entry's data object, which the month fetchers set to
                // an MM/dd string. Indexes at or past the entry count yield an empty label.
                if (value < ((BarDataSet) monthBarChart.getBarData().getDataSets().get(0)).getEntryCount()) {
                    return (String) monthBarChart.getBarData().getDataSets().get(0).getEntryForIndex((int) value).getData();
                } else {
                    return "";
                }
            }
        });

        // Serves the four prebuilt views. destroyItem detaches a view from the container but
        // mPagers keeps it, so instantiateItem can add the same instance again.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mPagers.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = mPagers.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };

        viewPager.setAdapter(adapter);
        // Keeps the tabs in step with swipes. check() fires the indicator listener, which fetches
        // that page, but RadioGroup skips the callback when the id is already checked, so
        // re-selecting the current page does not reload it.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    indicatorRg.check(R.id.sport_statistics_indicator_day_rb);
                    CheckDate.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    indicatorRg.check(R.id.sport_statistics_indicator_week_rb);
                    CheckDate.setVisibility(View.INVISIBLE);
                } else if (position == 2) {
                    indicatorRg.check(R.id.sport_statistics_indicator_month_rb);
                    CheckDate.setVisibility(View.INVISIBLE);
                } else if (position == 3) {
                    indicatorRg.check(R.id.sport_statistics_indicator_year_rb);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // In network mode only the today page is fetched here. Fetching the other pages now would
        // route their replies by the current page, which is 0, so they load when their tab is
        // selected instead. Local mode fills all four pages at once, the today page last, as each
        // writes the shared rows and the today page is in view.
        if (localOrCloud != 2) {
            getDay(0);
            getWeek(0);
            getMonth(0);
        }

        if (localOrCloud != 2) {
            getNow(0);
        } else {
            getNowNetWork(0);
        }

    }

    /**
     * Returns 2 for the week page, 3 for the month page and 1 for both the today and day pages;
     * getCheckedDate then tells those last two apart.
     */
    public int getMode() {
        return weekRb.isChecked() ? 2 : yearRb.isChecked() ? 3 : 1;
    }


    /**
     * Gives the date of the visible page's last load: the week's first day, the yyyy-MM month, the
     * chosen day, or today. It returns null for a page that has not loaded yet.
     */
    public String getCheckedDate() {
        switch (getMode()) {
            case 2:
                return CalenderWeek;
            case 3:
                return CalenderMonth;
        }
        if (dayRb.isChecked()) {
            return CalenderDay;
        } else {

            return CalenderNow;
        }
    }

    /**
     * Configures a chart for tap highlighting only: touch is on, but drag, scale and double-tap
     * zoom are off, so a tap selects a bar and fires the value listener.
     */
    private void setBarChart(BarChart barChart) {
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleEnabled(false);

        barChart.setDrawValueAboveBar(true);
        barChart.setHighlightFullBarEnabled(true);

        barChart.getLegend().setEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        YAxis axisLeft = barChart.getAxisLeft();
        // Forcing 5 labels with the axis starting at zero keeps the tick spacing even whatever the
        // data's maximum.
        axisLeft.setLabelCount(5, true);
        axisLeft.setStartAtZero(true);

        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        axisLeft.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        axisLeft.setGridColor(ContextCompat.getColor(mActivity, R.color.prompt_unit_textColor_light));
        axisLeft.setDrawAxisLine(false);

        axisLeft.setDrawGridLines(false);
        barChart.getAxisLeft().setEnabled(false);

        // Only the right axis is left visible, with its labels drawn inside the chart and shifted
        // by the small offsets below.
        YAxis axisRight = barChart.getAxisRight();
        axisRight.setLabelCount(5, true);
        axisRight.setYOffset(-5);//y偏移
        axisRight.setXOffset(-2);
        axisRight.setStartAtZero(true);
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRight.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        axisRight.setGridColor(ContextCompat.getColor(mActivity, R.color.text_light));

        axisRight.setDrawAxisLine(false);
        barChart.getAxisLeft().setEnabled(false);
    }

    /**
     * Loads the today page from the local database for today plus distence days. It also writes
     * the shared summary rows and the knowledge labels.
     */
    private void getNow(int distence) {
        Date date = DateUtil.getTheDayAfter(new Date(), distence);

        String selectDateStr = DateUtil.yyyy_MM_dd.format(date);
        // yyyy-MM-dd becomes yyyy/MM/dd, and substring(5) drops the year and its slash, leaving
        // MM/dd for the page title.
        nowDateTv.setText(selectDateStr.replace("-", "/").substring(5));
        CheckDate.setVisibility(View.INVISIBLE);
        CalenderNow = selectDateStr;
        // At offset 0 the next arrow is disabled and tinted grey; any other offset enables it with
        // the normal title color.
        if (distence == 0) {
            canNowNext = false;
            ImageTintUtils.changeImageTint(mActivity, nowRightImg, R.color.prompt_unit_textColor_light);
        } else {
            canNowNext = true;
            ImageTintUtils.changeImageTint(mActivity, nowRightImg, R.color.title_textColor_light);
        }

        String mac = deviceBean == null ? "" : deviceBean.getMac();

        String select=selectDateStr;
        String now=  DateUtil.yyyy_MM_dd.format(new Date());
        boolean isNow=select.equals(now);

        int deep=0,light=0,awake=0,total=0;
        // Several records can exist for one date, and their deep, light and awake minutes are
        // summed. A null list goes straight to the empty state below; an empty list sums to zero
        // and reaches the same branch.
        List<SleepResultDataBean> sleepResultDataBeanList = DataManagerFactory.getInstance().getSleepResultManager()
                .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), selectDateStr, mac);
        totalSleep = 0;
        if (sleepResultDataBeanList != null) {
            for (SleepResultDataBean bean : sleepResultDataBeanList) {
                deep += bean.getDeepTime();
                light += bean.getLightTime();
                awake += bean.getAwakeTime();
            }
            total = deep + light + awake;
            totalSleep = total;
            nowSleepNullData.setVisibility(View.GONE);
            nowIrregularPieChart.setVisibility(View.VISIBLE);
            iniChart(nowIrregularPieChart);

            updateChart(deep, light, awake, nowIrregularPieChart);

            // With a total of 450 minutes the summary shows "07:30" and the page shows "07H30M",
            // because the colon becomes H and M is appended.
            sleepTotalTime.setText(getStringByHm(total));
            sleepDeepTime.setText(getStringByHm(deep));
            nowSleepTimeTv.setText(getStringByHm(total).replace(":", "H") + "M");
            sleepLightTime.setText(getStringByHm(light));
            sleepRemTime.setText(getStringByHm(awake));


            // percent is called only for nonzero parts, so a zero part shows plain "0%". For
            // example, 90 deep minutes out of 450 gives percent(450, 90), which is "20%".
            if (deep != 0) {
                nowSleepDeepTv.setText(percent(total, deep));
            } else {
                nowSleepDeepTv.setText(deep + "%");
            }
            if (light != 0) {
                nowSleepLightTv.setText(percent(total, light));
            } else {
                nowSleepLightTv.setText(light + "%");
            }
            if (awake != 0) {
                nowSleepAwakeTv.setText(percent(total, awake));
            } else {
                nowSleepAwakeTv.setText(awake + "%");
            }
            // The hour is read from the first two characters of the HH:mm total. This gives the
            // true hour only while the total is below 6000 minutes, where the hour still fits in
            // two digits.
            int hour = Integer.parseInt(sleepTotalTime.getText().toString().substring(0, 2));
            getSleepKonw(hour);

        }

        // Also reached after an empty query list, where it redraws the zero state over the values
        // just written; the pie chart is swapped for the no-data text.
        if (totalSleep == 0) {
            sleepDeepTime.setText(getStringByHm(deep));
            nowSleepTimeTv.setText(getStringByHm(total).replace(":", "H") + "M");
            sleepLightTime.setText(getStringByHm(light));
            sleepRemTime.setText(getStringByHm(awake));

            nowSleepDeepTv.setText(deep + "%");
            nowSleepLightTv.setText(light + "%");
            nowSleepAwakeTv.setText(awake + "%");
            nowSleepNullData.setVisibility(View.VISIBLE);
            nowIrregularPieChart.setVisibility(View.GONE);

            getSleepKonw(0);
        }
    }

    /**
     * Draws the today page from a server chart reply. Unlike getNow, it reads precomputed totals
     * per chart item rather than summing local records.
     */
    private void getNetWorkNow(SomnusChartBean sleepChartBean1, int distence) {

        Date date = DateUtil.getTheDayAfter(new Date(), distence);
        String selectDateStr = DateUtil.yyyy_MM_dd.format(date);
        nowDateTv.setText(selectDateStr.replace("-", "/").substring(5));
        CheckDate.setVisibility(View.INVISIBLE);

        CalenderNow = selectDateStr;
        if (distence == 0) {
            canNowNext = false;
            ImageTintUtils.changeImageTint(mActivity, nowRightImg, R.color.prompt_unit_textColor_light);
        } else {
            canNowNext = true;
            ImageTintUtils.changeImageTint(mActivity, nowRightImg, R.color.title_textColor_light);
        }
        int deep = 0, light = 0, awake = 0, total = 0;
        // A null reply or an empty chart list selects the empty branch below.
        if (sleepChartBean1 != null && sleepChartBean1.getChart().size() > 0) {

            // Each pass overwrites the four values, so only the last chart item is used.
            // Integer.parseInt throws NumberFormatException if a total is not a plain integer
            // string.
            for (int i = 0; i < sleepChartBean1.getChart().size(); i++) {
                deep = Integer.parseInt(sleepChartBean1.getChart().get(i).getDeepTotal());
                light = Integer.parseInt(sleepChartBean1.getChart().get(i).getLightTotal());
                awake = Integer.parseInt(sleepChartBean1.getChart().get(i).getRemTotal());
                total = Integer.parseInt(sleepChartBean1.getChart().get(i).getSubtotalTotal());
            }
            nowSleepNullData.setVisibility(View.GONE);
            nowIrregularPieChart.setVisibility(View.VISIBLE);
            iniChart(nowIrregularPieChart);
            updateChart(deep, light, awake, nowIrregularPieChart);

            // The summary total is the sum of the three parts, while the page label and the
            // percentage denominators use the server's subtotal value.
            sleepTotalTime.setText(getStringByHm(deep + light + awake));
            sleepDeepTime.setText(getStringByHm(deep));
            nowSleepTimeTv.setText(getStringByHm(total).replace(":", "H") + "M");
            sleepLightTime.setText(getStringByHm(light));
            sleepRemTime.setText(getStringByHm(awake));

            if (deep != 0) {
                nowSleepDeepTv.setText(percent(total, deep));
            } else {
                nowSleepDeepTv.setText(deep + "%");
            }
            if (light != 0) {
                nowSleepLightTv.setText(percent(total, light));
            } else {
                nowSleepLightTv.setText(light + "%");
            }
            if (awake != 0) {
                nowSleepAwakeTv.setText(percent(total, awake));
            } else {
                nowSleepAwakeTv.setText(awake + "%");
            }

            int hour = Integer.parseInt(sleepTotalTime.getText().toString().substring(0, 2));
            getSleepKonw(hour);
        } else {
            sleepDeepTime.setText(getStringByHm(deep));
            nowSleepTimeTv.setText(getStringByHm(total).replace(":", "H") + "M");
            sleepLightTime.setText(getStringByHm(light));
            sleepRemTime.setText(getStringByHm(awake));

            nowSleepDeepTv.setText(deep + "%");
            nowSleepLightTv.setText(light + "%");
            nowSleepAwakeTv.setText(awake + "%");
            nowSleepNullData.setVisibility(View.VISIBLE);
            nowIrregularPieChart.setVisibility(View.GONE);
            getSleepKonw(0);
        }

    }
    /**
     * Sets the three slice colors in the order deep, light, awake, which is the order updateChart
     * passes the values in.
     */
    private void iniChart(IrregularPieChartView mIrregularPieChartView) {

        mIrregularPieChartView.setColors(new int[] {
                Color.parseColor("#8A2BE1"), Color.parseColor("#E548E0"),
                Color.parseColor("#FC8281"), });
    }

    /**
     * A shared buffer that updateChart clears and refills on each call, then copies into a fresh
     * double array for the chart view.
     */
    List<Double> datasList = new ArrayList<Double>();
    private void updateChart(int deep, int light, int awake, IrregularPieChartView mIrregularPieChartView) {
        datasList.clear();
        datasList.add((double) deep);
        datasList.add((double) light);
        datasList.add((double) awake);
        double[] datas = new double[datasList.size()];
        for (int i = 0; i < datasList.size(); i++) {
            datas[i] = datasList.get(i);
        }
        mIrregularPieChartView.setDatas(datas);
    }

    /**
     * 睡眠常识
     */
    private void getSleepKonw(int count) {
        UserInfoBean bean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        int age = Integer.parseInt(DateUtils.getAge(bean.getBirthday()));
        getAdultSleepTime(count);
        openImg.setOnClickListener(view -> {
            if (!canSleep) {
                sleepKonwledgeTv.setMaxLines(20);
                canSleep = true;
            } else {
                sleepKonwledgeTv.setMaxLines(1);
                canSleep = false;
            }
        });
    }

    /**
     * sleep
     *
     * @param count
     */
    private void getAdultSleepTime(int count) {
        if (count == 0) {
            insufficientTv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_4));
            view1.setVisibility(View.INVISIBLE);
            sufficientTv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_4));
            view2.setVisibility(View.INVISIBLE);
            excessiveTv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_4));
            view3.setVisibility(View.INVISIBLE);
        } else {
            //睡眠时间小于等于6
            if (count <= 6) {
                sleepKonwledgeTv.setText(R.string.sleep_knowledge_text);
                insufficientTv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_1));
                view1.setVisibility(View.VISIBLE);
                sufficientTv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_4));
                view2.setVisibility(View.INVISIBLE);
                excessiveTv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_4));
                view3.setVisibility(View.INVISIBLE);
                //睡眠时间大于等于10
            } else if (count >= 10) {
                sleepKonwledgeTv.setText(R.string.sleep_knowledge_text);
                insufficientTv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_4));
                view1.setVisibility(View.INVISIBLE);
                sufficientTv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_4));
                view2.setVisibility(View.INVISIBLE);
                excessiveTv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_3));
                view3.setVisibility(View.VISIBLE);
            } else {
                sleepKonwledgeTv.setText(R.string.sleep_knowledge_text);
                insufficientTv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_4));
                view1.setVisibility(View.INVISIBLE);
                sufficientTv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_2));
                view2.setVisibility(View.VISIBLE);
                excessiveTv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_4));
                view3.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 日期
     */
    private void getDay(int distence) {


        Date date = DateUtil.getTheDayAfter(new Date(), distence);

        String selectDateStr = DateUtil.yyyy_MM_dd.format(date);
        dayDateTv.setText(selectDateStr.replace("-", "/").substring(5));
        CheckDate.setVisibility(View.INVISIBLE);

        CalenderDay = selectDateStr;
        // The chosen day is also saved to preferences under "dayDate", so code that reads that key
        // sees the last day loaded here.
        SpUtils.saveString("dayDate", selectDateStr);

        if (distence == 0) {
            canDayNext = false;
            ImageTintUtils.changeImageTint(mActivity, dayRightImg, R.color.prompt_unit_textColor_light);
        } else {
            canDayNext = true;
            ImageTintUtils.changeImageTint(mActivity, dayRightImg, R.color.title_textColor_light);
        }

        String mac = deviceBean == null ? "" : deviceBean.getMac();
        int deep = 0, light = 0, awake = 0, total = 0;
        List<SleepResultDataBean> sleepResultDataBeanList = DataManagerFactory.getInstance().getSleepResultManager()
                .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), selectDateStr, mac);

        // Reset before the query, so a null result leaves it at 0 and triggers the empty branch.
        totalSleep = 0;
        if (sleepResultDataBeanList != null) {
            for (SleepResultDataBean bean : sleepResultDataBeanList) {
                deep += bean.getDeepTime();
                light += bean.getLightTime();
                awake += bean.getAwakeTime();
            }
            total = deep + light + awake;
            totalSleep = total;
            daySleepNullData.setVisibility(View.GONE);
            dayIrregularPieChart.setVisibility(View.VISIBLE);
            iniChart(dayIrregularPieChart);
            updateChart(deep, light, awake, dayIrregularPieChart);

            sleepTotalTime.setText(getStringByHm(total));
            sleepDeepTime.setText(getStringByHm(deep));
            daySleepTimeTv.setText(getStringByHm(total).replace(":", "H") + "M");
            sleepLightTime.setText(getStringByHm(light));
            sleepRemTime.setText(getStringByHm(awake));

            if (deep != 0) {
                daySleepDeepTv.setText(percent(total, deep));
            } else {
                daySleepDeepTv.setText(deep + "%");
            }
            if (light != 0) {
                daySleepLightTv.setText(percent(total, light));
            } else {
                daySleepLightTv.setText(light + "%");
            }
            if (awake != 0) {
                daySleepAwakeTv.setText(percent(total, awake));
            } else {
                daySleepAwakeTv.setText(awake + "%");
            }

            // Same two-character hour read as in getNow; it holds for totals under 6000 minutes.
            int hour = Integer.parseInt(sleepTotalTime.getText().toString().substring(0, 2));
            getSleepKonw(hour);

        }

        if (totalSleep == 0) {
            sleepDeepTime.setText(getStringByHm(deep));
            daySleepTimeTv.setText(getStringByHm(total).replace(":", "H") + "M");
            sleepLightTime.setText(getStringByHm(light));
            sleepRemTime.setText(getStringByHm(awake));

            daySleepDeepTv.setText(deep + "%");
            daySleepLightTv.setText(light + "%");
            daySleepAwakeTv.setText(awake + "%");
            daySleepNullData.setVisibility(View.VISIBLE);
            dayIrregularPieChart.setVisibility(View.GONE);

            getSleepKonw(0);
        }

    }

    /**
     * Network version of getDay. The date is recomputed from distence, not taken from the reply,
     * so the title follows the offset the request was made for.
     */
    private void getNetWorkDay(SomnusChartBean sleepChartBean1, int distence) {

        Date date = DateUtil.getTheDayAfter(new Date(), distence);

        // The chained assignment stores the date in CalenderDay. Unlike getDay, nothing is saved
        // to preferences here.
        String selectDateStr = CalenderDay = DateUtil.yyyy_MM_dd.format(date);
        dayDateTv.setText(selectDateStr.replace("-", "/").substring(5));
        CheckDate.setVisibility(View.INVISIBLE);

        if (distence == 0) {
            canDayNext = false;
            ImageTintUtils.changeImageTint(mActivity, dayRightImg, R.color.prompt_unit_textColor_light);
        } else {
            canDayNext = true;
            ImageTintUtils.changeImageTint(mActivity, dayRightImg, R.color.title_textColor_light);
        }

        int deep = 0, light = 0, awake = 0, total = 0;
        if (sleepChartBean1 != null && sleepChartBean1.getChart().size() > 0) {
            // As in getNetWorkNow, only the last chart item's totals remain after the loop.
            for (int i = 0; i < sleepChartBean1.getChart().size(); i++) {
                deep = Integer.parseInt(sleepChartBean1.getChart().get(i).getDeepTotal());
                light = Integer.parseInt(sleepChartBean1.getChart().get(i).getLightTotal());
                awake = Integer.parseInt(sleepChartBean1.getChart().get(i).getRemTotal());
                total = Integer.parseInt(sleepChartBean1.getChart().get(i).getSubtotalTotal());
            }
            daySleepNullData.setVisibility(View.GONE);
            dayIrregularPieChart.setVisibility(View.VISIBLE);
            iniChart(dayIrregularPieChart);
            updateChart(deep, light, awake, dayIrregularPieChart);

            sleepTotalTime.setText(getStringByHm(deep + light + awake));
            sleepDeepTime.setText(getStringByHm(deep));
            daySleepTimeTv.setText(getStringByHm(total).replace(":", "H") + "M");

            sleepLightTime.setText(getStringByHm(light));
            sleepRemTime.setText(getStringByHm(awake));

            if (deep != 0) {
                daySleepDeepTv.setText(percent(total, deep));
            } else {
                daySleepDeepTv.setText(deep + "%");
            }
            if (light != 0) {
                daySleepLightTv.setText(percent(total, light));
            } else {
                daySleepLightTv.setText(light + "%");
            }
            if (awake != 0) {
                daySleepAwakeTv.setText(percent(total, awake));
            } else {
                daySleepAwakeTv.setText(awake + "%");
            }

            int hour = Integer.parseInt(sleepTotalTime.getText().toString().substring(0, 2));
            getSleepKonw(hour);
        } else {
            // The empty reply case zeroes all four summary rows, the total included.
            sleepDeepTime.setText(getStringByHm(0));
            sleepLightTime.setText(getStringByHm(0));
            sleepRemTime.setText(getStringByHm(0));
            sleepTotalTime.setText(getStringByHm(0));

            daySleepTimeTv.setText(getStringByHm(total).replace(":", "H") + "M");

            daySleepDeepTv.setText(deep + "%");
            daySleepLightTv.setText(light + "%");
            daySleepAwakeTv.setText(awake + "%");
            daySleepNullData.setVisibility(View.VISIBLE);
            dayIrregularPieChart.setVisibility(View.GONE);
            getSleepKonw(0);
        }

    }

    private TextView weekStopData;

    /**
     * Loads the week page from local history: one stacked bar per day holding deep, light and
     * awake, plus the week totals in the summary rows.
     */
    private void getWeek(int distence) {
        if (distence == 0) {
            canWeekNext = false;
            ImageTintUtils.changeImageTint(mActivity, weekRightImg, R.color.prompt_unit_textColor_light);
        } else {
            canWeekNext = true;
            ImageTintUtils.changeImageTint(mActivity, weekRightImg, R.color.title_textColor_light);
        }

        int deep = 0, light = 0, awake = 0, total;


        // The list is ordered first day to last; the first gives CalenderWeek and the saved
        // "weekDate", and the first and last form the title "MM/dd-MM/dd".
        List<String> weekDays = Utils.getWeek2Date(distence);
        String lastDate = weekDays.get(weekDays.size() - 1);
        CalenderWeek = weekDays.get(0);
        String weekDate = weekDays.get(0).replace("-", "/").substring(5) + "-" + lastDate.replace("-", "/").substring(5
                , lastDate.length());

        weekDateTv.setText(weekDate);
        SpUtils.saveString("weekDate", weekDays.get(0));

        String mac = deviceBean == null ? "" : deviceBean.getMac();

        CheckDate.setVisibility(View.INVISIBLE);
        weekBarChart.clear();
        List<BarEntry> barEntries = new ArrayList<>();
        // The first argument is 1 here and 2 in getMonth. A null list takes the else branch, which
        // shows the empty view without touching the chart data.
        List<HistorySleepDataBean> sleepData = HistoryData2Utils.getSleepHistoryList(1, distence);
        if (sleepData != null) {
            for (int i = 0; i < weekDays.size(); i++) {
                String date = weekDays.get(i).replace("-", "/").substring(5);

                // Every day gets a bar even without data, so the chart always has one bar per
                // listed day, each starting at zero.
                BarEntry barEntry = new BarEntry(i, new float[]{0, 0, 0}, date);
                barEntries.add(barEntry);

                // Records match days by their label in MM/dd form. If two records share a label,
                // both add to the totals but the bar keeps only the later one's values.
                for (int j = 0; j < sleepData.size(); j++) {
                    if (weekDays.get(i).replace("-", "/").substring(5).equals(sleepData.get(j).getLabel())) {
                        HistorySleepDataBean sleepDataBean = sleepData.get(j);
                        deep += sleepDataBean.getDeep();
                        light += sleepDataBean.getLight();
                        awake += sleepDataBean.getAwake();
                        barEntries.get(i).setVals(new float[]{sleepDataBean.getDeep(), sleepDataBean.getLight(),
                                sleepDataBean.getAwake()});
                    }
                }
            }
            total = deep + light + awake;
            totalSleep = total;

            // The three colors apply to the stack segments in value order, deep, light, awake. A
            // bar width of 0.2 x units leaves wide gaps between the days.
            BarDataSet barDataSet = new BarDataSet(barEntries, "");
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            ArrayList<Integer> colors = new ArrayList<Integer>();
            colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_1));
            colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_2));
            colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_3));
            barDataSet.setColors(colors);
            barDataSet.setDrawValues(false);

            BarData barData = new BarData(barDataSet);
            barData.setBarWidth(0.2f);
            weekBarChart.setData(barData);
            weekBarChart.animateY(500);
            weekBarChart.invalidate();


            // Copies for the listener below, since deep, light and awake are reassigned in the
            // loop and cannot be captured directly.
            final int finalDeep = deep;
            final int finalLight = light;
            final int finalAwake = awake;
            // Replaced on every load, so the deselect handler restores the totals of the week now
            // on screen. Selecting a bar shows only that day's numbers.
            weekBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    BarEntry ne = (BarEntry) e;
                    Log.e("Value", "highlight===" + Arrays.toString(ne.getYVals()));

                    float[] highTotal = ne.getYVals();

                    // The three stack values are summed as floats and cast to minutes; for a bar
                    // of 120, 240 and 30 the total reads "06:30".
                    sleepTotalTime.setText(getStringByHm((int) (highTotal[0] + highTotal[1] + highTotal[2])));
                    sleepDeepTime.setText(getStringByHm((int) highTotal[0]));
                    sleepLightTime.setText(getStringByHm((int) highTotal[1]));
                    sleepRemTime.setText(getStringByHm((int) highTotal[2]));
                    weekSleepTimeTv.setText(getStringByHm((int) (highTotal[0] + highTotal[1] + highTotal[2])).replace
                            (":", "H") + "M");

                    daySleepTimeTv.setTextSize(32);

                    int hour = Integer.parseInt(sleepTotalTime.getText().toString().substring(0, 2));
                    getSleepKonw(hour);

                    CheckDate.setVisibility(View.VISIBLE);
                    // A bar's x is its index i, so weekDays.get(i) gives that bar's full date.
                    CheckDate.setText(weekDays.get((int) ne.getX()).replace("-", "/").substring(5));
                }

                @Override
                public void onNothingSelected() {
                    sleepTotalTime.setText(getStringByHm(finalDeep + finalLight + finalAwake));//总时间
                    weekSleepTimeTv.setText(getStringByHm(finalDeep + finalLight + finalAwake).replace(":", "H") + "M");

                    sleepDeepTime.setText(getStringByHm(finalDeep));//深睡
                    sleepLightTime.setText(getStringByHm(finalLight));//浅睡
                    sleepRemTime.setText(getStringByHm(finalAwake));//清醒
                    CheckDate.setVisibility(View.INVISIBLE);
                }
            });

            // A week whose records all sum to zero shows the empty view instead of a flat chart,
            // and it resets the knowledge labels.
            if (totalSleep > 0) {
                weekStopData.setVisibility(View.GONE);
                weekBarChart.setVisibility(View.VISIBLE);
                sleepDeepTime.setText(getStringByHm(deep));
                weekSleepTimeTv.setText(getStringByHm(total).replace(":", "H") + "M");
                sleepLightTime.setText(getStringByHm(light));
                sleepRemTime.setText(getStringByHm(awake));
                sleepTotalTime.setText(getStringByHm(total));

            } else {
                weekStopData.setVisibility(View.VISIBLE);
                weekBarChart.setVisibility(View.GONE);
                sleepDeepTime.setText(getStringByHm(deep));
                weekSleepTimeTv.setText(getStringByHm(total).replace(":", "H") + "M");
                sleepLightTime.setText(getStringByHm(light));
                sleepRemTime.setText(getStringByHm(awake));
                sleepTotalTime.setText(getStringByHm(total));
                getSleepKonw(0);
            }
        }else {

            sleepDeepTime.setText(getStringByHm(0));
            weekSleepTimeTv.setText(getStringByHm(0).replace(":", "H") + "M");
            sleepLightTime.setText(getStringByHm(0));
            sleepRemTime.setText(getStringByHm(0));

            weekStopData.setVisibility(View.VISIBLE);
            weekBarChart.setVisibility(View.GONE);

        }

    }

    /**
     * Network version of getWeek. Reply items match days by getCategories against the full
     * yyyy-MM-dd string, and totals are summed over all matches, unlike the day renderers, which
     * keep only the last item.
     */
    private void getNetWorkWeek(SomnusChartBean sleepChartBean1, int distence) {
        // The chart is cleared before the empty check, so an empty reply leaves no old bars behind
        // the empty view.
        weekBarChart.clear();

        if (distence == 0) {
            canWeekNext = false;
            ImageTintUtils.changeImageTint(mActivity, weekRightImg, R.color.prompt_unit_textColor_light);
        } else {
            canWeekNext = true;
            ImageTintUtils.changeImageTint(mActivity, weekRightImg, R.color.title_textColor_light);
        }
        int deep = 0, light = 0, awake = 0, total = 0;
        List<String> weekDays = Utils.getWeek2Date(distence);
        CalenderWeek = weekDays.get(0);
        String lastDate = weekDays.get(weekDays.size() - 1);
        String weekDate = weekDays.get(0).replace("-", "/").substring(5) + "-" + lastDate.replace("-", "/").substring(5
                , lastDate.length());

        weekDateTv.setText(weekDate);

        List<BarEntry> barEntries = new ArrayList<>();
        // A reply with items that match none of the days still shows the chart, with all bars at
        // zero.
        if (sleepChartBean1 != null && sleepChartBean1.getChart().size() > 0) {
            for (int i = 0; i < weekDays.size(); i++) {
                String date = weekDays.get(i).replace("-", "/").substring(5);
                BarEntry barEntry = new BarEntry(i, new float[]{0, 0, 0}, date);
                barEntries.add(barEntry);
                for (int k = 0; k < sleepChartBean1.getChart().size(); k++) {
                    if (weekDays.get(i).equals(sleepChartBean1.getChart().get(k).getCategories())) {
                        deep += Integer.parseInt(sleepChartBean1.getChart().get(k).getDeepTotal());
                        light += Integer.parseInt(sleepChartBean1.getChart().get(k).getLightTotal());
                        awake += Integer.parseInt(sleepChartBean1.getChart().get(k).getRemTotal());
                        // Bar heights use Float.parseFloat while the totals use Integer.parseInt,
                        // so a fractional value would throw in the total before it reached the
                        // bar.
                        barEntries.get(i).setVals(new float[]{Float.parseFloat(sleepChartBean1.getChart().get(k)
                                .getDeepTotal()), Float.parseFloat(sleepChartBean1.getChart().get(k).getLightTotal()),
                                Float.parseFloat(sleepChartBean1.getChart().get(k).getRemTotal()),});
                    }
                }
            }

            sleepChartBean1.getGeneral().getSubtotalTotal();
            weekStopData.setVisibility(View.GONE);
            weekBarChart.setVisibility(View.VISIBLE);

            sleepDeepTime.setText(getStringByHm(deep));
            sleepLightTime.setText(getStringByHm(light));
            sleepRemTime.setText(getStringByHm(awake));
            sleepTotalTime.setText(getStringByHm(deep + light + awake));
            weekSleepTimeTv.setText(getStringByHm(deep + light + awake).replace(":", "H") + "M");

            BarDataSet barDataSet = new BarDataSet(barEntries, "");
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            ArrayList<Integer> colors = new ArrayList<Integer>();
            colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_1));
            colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_2));
            colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_3));
            barDataSet.setColors(colors);
            barDataSet.setDrawValues(false);

            BarData barData = new BarData(barDataSet);
            barData.setBarWidth(0.2f);
            weekBarChart.setData(barData);
            weekBarChart.animateY(500);
            weekBarChart.invalidate();
            final int finalDeep = deep;
            final int finalLight = light;
            final int finalAwake = awake;

            // Same selection behavior as in getWeek, bound to this reply's totals.
            weekBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    BarEntry ne = (BarEntry) e;
                    Log.e("Value", "highlight===" + Arrays.toString(ne.getYVals()));
                    float[] highTotal = ne.getYVals();

                    sleepTotalTime.setText(getStringByHm((int) (highTotal[0] + highTotal[1] + highTotal[2])));
                    sleepDeepTime.setText(getStringByHm((int) highTotal[0]));
                    sleepLightTime.setText(getStringByHm((int) highTotal[1]));
                    sleepRemTime.setText(getStringByHm((int) highTotal[2]));
                    weekSleepTimeTv.setText(getStringByHm((int) (highTotal[0] + highTotal[1] + highTotal[2])).replace
                            (":", "H") + "M");

                    daySleepTimeTv.setTextSize(32);

                    int hour = Integer.parseInt(sleepTotalTime.getText().toString().substring(0, 2));
                    getSleepKonw(hour);

                    CheckDate.setVisibility(View.VISIBLE);
                    CheckDate.setText(weekDays.get((int) ne.getX()).replace("-", "/").substring(5));
                }

                @Override
                public void onNothingSelected() {
                    sleepTotalTime.setText(getStringByHm(finalDeep + finalLight + finalAwake)); //总时间
                    weekSleepTimeTv.setText(getStringByHm(finalDeep + finalLight + finalAwake).replace(":", "H") + "M");

                    sleepDeepTime.setText(getStringByHm(finalDeep));//深睡
                    sleepLightTime.setText(getStringByHm(finalLight));//浅睡
                    sleepRemTime.setText(getStringByHm(finalAwake));//清醒
                    CheckDate.setVisibility(View.INVISIBLE);
                }
            });


        } else {

            sleepDeepTime.setText(getStringByHm(deep));
            sleepLightTime.setText(getStringByHm(light));
            sleepRemTime.setText(getStringByHm(awake));
            sleepTotalTime.setText(getStringByHm(total));
            weekSleepTimeTv.setText(getStringByHm(total).replace(":", "H") + "M");
            weekStopData.setVisibility(View.VISIBLE);
            weekBarChart.setVisibility(View.GONE);
        }

    }

    /**
     * Loads the month page from local history, one bar per listed day of the month, and works like
     * getWeek.
     */
    private void getMonth(int distence) {
        if (distence == 0) {
            canMonthNext = false;
            ImageTintUtils.changeImageTint(mActivity, monthRightImg, R.color.prompt_unit_textColor_light);
        } else {
            canMonthNext = true;
            ImageTintUtils.changeImageTint(mActivity, monthRightImg, R.color.title_textColor_light);
        }

        int deep = 0, light = 0, awake = 0, total;
        List<String> monthDays = Utils.getMonthDate(distence);
        // Cutting the last three characters drops "-dd", so CalenderMonth is yyyy-MM.
        CalenderMonth = monthDays.get(0).substring(0, monthDays.get(0).length() - 3);
        String lastDate = monthDays.get(monthDays.size() - 1);
        String monthDate = monthDays.get(0).replace("-", "/").substring(5) + "-" + lastDate.replace("-", "/").substring
                (5);

        monthDateTv.setText(monthDate);
        // Saves the displayed "MM/dd-MM/dd" title under "monthDate", whereas getWeek saves the
        // week's first date.
        SpUtils.saveString("monthDate", monthDateTv.getText().toString());

        String mac = deviceBean == null ? "" : deviceBean.getMac();
        CheckDate.setVisibility(View.INVISIBLE);

        monthBarChart.clear();
        List<BarEntry> barEntries = new ArrayList<>();
        // Only size() is checked here, so this call must return a non-null list.
        List<HistorySleepDataBean> sleepData = HistoryData2Utils.getSleepHistoryList(2, distence);

        if (sleepData.size() > 0) {
            for (int i = 0; i < monthDays.size(); i++) {
                String date = monthDays.get(i).replace("-", "/").substring(5);
                // The MM/dd data on each entry is what the month x-axis formatter in initVp shows
                // as the label.
                BarEntry barEntry = new BarEntry(i, new float[]{0, 0, 0}, date);
                barEntries.add(barEntry);

                for (int j = 0; j < sleepData.size(); j++) {
                    HistorySleepDataBean sleepDataBean = sleepData.get(j);
                    if (monthDays.get(i).replace("-", "/").substring(5).equals(sleepData.get(j).getLabel())) {
                        deep += sleepDataBean.getDeep();
                        light += sleepDataBean.getLight();
                        awake += sleepDataBean.getAwake();
                        barEntries.get(i).setVals(new float[]{sleepDataBean.getDeep(), sleepDataBean.getLight(),
                                sleepDataBean.getAwake()});
                    }
                }
            }

            total = deep + light + awake;
            totalSleep = total;
            BarDataSet barDataSet = new BarDataSet(barEntries, "");
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            ArrayList<Integer> colors = new ArrayList<Integer>();
            colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_1));
            colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_2));
            colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_3));
            barDataSet.setColors(colors);
            barDataSet.setDrawValues(false);

            BarData barData = new BarData(barDataSet);
            barData.setBarWidth(0.2f);
            monthBarChart.setData(barData);
            monthBarChart.animateY(500);

            final int finalDeep = deep;
            final int finalLight = light;
            final int finalAwake = awake;
            monthBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    BarEntry ne = (BarEntry) e;

                    float[] highTotal = ne.getYVals();
                    sleepTotalTime.setText(getStringByHm((int) (highTotal[0] + highTotal[1] + highTotal[2]
                    ))); //总时间
                    sleepDeepTime.setText(getStringByHm((int) highTotal[0])); //深睡
                    sleepLightTime.setText(getStringByHm((int) highTotal[1]));//浅睡
                    sleepRemTime.setText(getStringByHm((int) highTotal[2]));//清醒
                    monthSleepTimeTv.setText(getStringByHm((int) (highTotal[0] + highTotal[1] + highTotal[2])).replace
                            (":", "H") + "M");

                    daySleepTimeTv.setTextSize(32);

                    int hour = Integer.parseInt(sleepTotalTime.getText().toString().substring(0, 2));
                    getSleepKonw(hour);

                    CheckDate.setVisibility(View.VISIBLE);
                    CheckDate.setText(monthDays.get((int) ne.getX()).replace("-", "/").substring(5));
                }

                @Override
                public void onNothingSelected() {
                    sleepTotalTime.setText(getStringByHm(finalDeep + finalLight + finalAwake));//总时间
                    monthSleepTimeTv.setText(getStringByHm(finalDeep + finalLight + finalAwake).replace(":", "H") + "M");

                    sleepDeepTime.setText(getStringByHm(finalDeep));//深睡
                    sleepLightTime.setText(getStringByHm(finalLight));//浅睡
                    sleepRemTime.setText(getStringByHm(finalAwake));//清醒
                    CheckDate.setVisibility(View.INVISIBLE);
                }
            });

            monthBarChart.invalidate();


            // Zero-sum data shows the empty view. The summary rows written just after are the same
            // in both cases.
            if (totalSleep > 0) {
                monthStopData.setVisibility(View.GONE);
                monthBarChart.setVisibility(View.VISIBLE);
            } else {
                monthStopData.setVisibility(View.VISIBLE);
                monthBarChart.setVisibility(View.GONE);
                getSleepKonw(0);
            }
            sleepDeepTime.setText(getStringByHm(deep));
            monthSleepTimeTv.setText(getStringByHm(total).replace(":", "H") + "M");
            sleepLightTime.setText(getStringByHm(light));
            sleepRemTime.setText(getStringByHm(awake));
            sleepTotalTime.setText(getStringByHm(total));


        }else {
            monthStopData.setVisibility(View.VISIBLE);
            monthBarChart.setVisibility(View.GONE);

            sleepDeepTime.setText(getStringByHm(0));
            monthSleepTimeTv.setText(getStringByHm(0).replace(":", "H") + "M");
            sleepLightTime.setText(getStringByHm(0));
            sleepRemTime.setText(getStringByHm(0));
            sleepTotalTime.setText(getStringByHm(0));
            getSleepKonw(0);
        }


    }

    /**
     * Network version of getMonth. Days match reply items by their full date, and all matches are
     * summed.
     */
    private void getNetWorkMonth(SomnusChartBean sleepChartBean1, int distence) {
        monthBarChart.clear();

        if (distence == 0) {
            canMonthNext = false;
            ImageTintUtils.changeImageTint(mActivity, monthRightImg, R.color.prompt_unit_textColor_light);
        } else {
            canMonthNext = true;
            ImageTintUtils.changeImageTint(mActivity, monthRightImg, R.color.title_textColor_light);
        }
        int deep = 0, light = 0, awake = 0;
        List<String> monthDays = Utils.getMonthDate(distence);
        CalenderMonth = monthDays.get(0).substring(0, monthDays.get(0).length() - 3);
        String lastDate = monthDays.get(monthDays.size() - 1);
        String monthDate = monthDays.get(0).replace("-", "/").substring(5) + "-" + lastDate.replace("-", "/").substring
                (5);

        monthDateTv.setText(monthDate);
        List<BarEntry> barEntries = new ArrayList<>();

        // An empty reply shows the empty view with zeroed summaries; the bar listener from an
        // earlier load stays attached to the now cleared chart.
        if (sleepChartBean1 != null && sleepChartBean1.getChart().size() > 0) {
            for (int i = 0; i < monthDays.size(); i++) {
                String date = monthDays.get(i).replace("-", "/").substring(5);
                BarEntry barEntry = new BarEntry(i, new float[]{0, 0, 0}, date);
                barEntries.add(barEntry);
                for (int k = 0; k < sleepChartBean1.getChart().size(); k++) {
                    if (monthDays.get(i).equals(sleepChartBean1.getChart().get(k).getCategories())) {
                        deep += Integer.parseInt(sleepChartBean1.getChart().get(k).getDeepTotal());
                        light += Integer.parseInt(sleepChartBean1.getChart().get(k).getLightTotal());
                        awake += Integer.parseInt(sleepChartBean1.getChart().get(k).getRemTotal());
                        barEntries.get(i).setVals(new float[]{Float.parseFloat(sleepChartBean1.getChart().get(k)
                                .getDeepTotal()), Float.parseFloat(sleepChartBean1.getChart().get(k).getLightTotal()),
                                Float.parseFloat(sleepChartBean1.getChart().get(k).getRemTotal())});
                    }
                }
            }
            sleepChartBean1.getGeneral().getSubtotalTotal();
            monthStopData.setVisibility(View.GONE);
            monthBarChart.setVisibility(View.VISIBLE);
            BarDataSet barDataSet = new BarDataSet(barEntries, "");
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            ArrayList<Integer> colors = new ArrayList<Integer>();
            colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_1));
            colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_2));
            colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_3));
            barDataSet.setColors(colors);
            barDataSet.setDrawValues(false);
            BarData barData = new BarData(barDataSet);
            barData.setBarWidth(0.2f);
            monthBarChart.setData(barData);
            monthBarChart.animateY(500);
            monthBarChart.invalidate();

            sleepTotalTime.setText(getStringByHm(deep + light + awake));
            sleepDeepTime.setText(getStringByHm(deep));
            sleepLightTime.setText(getStringByHm(light));
            sleepRemTime.setText(getStringByHm(awake));

            monthSleepTimeTv.setText(getStringByHm(deep + light + awake).replace(":", "H") + "M");
            final int finalDeep = deep;
            final int finalLight = light;
            final int finalAwake = awake;

            // A selection shows that day's totals; deselection restores the month's part totals
            // and the summary total.
            monthBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    BarEntry ne = (BarEntry) e;
                    Log.e("Value", "highlight===" + Arrays.toString(ne.getYVals()));

                    float[] highTotal = ne.getYVals();
                    sleepTotalTime.setText(getStringByHm((int) (highTotal[0] + highTotal[1] + highTotal[2]
                    ))); //总时间
                    sleepDeepTime.setText(getStringByHm((int) highTotal[0])); //深睡
                    sleepLightTime.setText(getStringByHm((int) highTotal[1]));//浅睡
                    sleepRemTime.setText(getStringByHm((int) highTotal[2]));//清醒
                    monthSleepTimeTv.setText(getStringByHm((int) (highTotal[0] + highTotal[1] + highTotal[2])).replace
                            (":", "H") + "M");

                    daySleepTimeTv.setTextSize(32);
                    int hour = Integer.parseInt(sleepTotalTime.getText().toString().substring(0, 2));
                    getSleepKonw(hour);

                    CheckDate.setVisibility(View.VISIBLE);
                    CheckDate.setText(monthDays.get((int) ne.getX()).replace("-", "/").substring(5));
                }

                @Override
                public void onNothingSelected() {
                    sleepTotalTime.setText(getStringByHm(finalDeep + finalLight + finalAwake));//总时间
                    sleepDeepTime.setText(getStringByHm(finalDeep));//深睡
                    sleepLightTime.setText(getStringByHm(finalLight));//浅睡
                    sleepRemTime.setText(getStringByHm(finalAwake));//清醒
                    CheckDate.setVisibility(View.INVISIBLE);
                }
            });
        }else {
            monthStopData.setVisibility(View.VISIBLE);
            monthBarChart.setVisibility(View.GONE);
            sleepTotalTime.setText(getStringByHm(deep + light + awake));//总时间
            sleepDeepTime.setText(getStringByHm(deep));//深睡
            monthSleepTimeTv.setText(getStringByHm(deep + light + awake).replace(":", "H") + "M");
            sleepLightTime.setText(getStringByHm(light));
            sleepRemTime.setText(getStringByHm(awake));
        }

    }

    /**
     * 获取百分比
     *
     * @param v1 //总值
     * @param v2 //值
     * @return
     */
    private String percent(int v1, int v2) {
        // A zero v1 would give an infinite or NaN ratio. The local callers only call it for a
        // nonzero part, which makes their total nonzero too.
        double result = v2 / (double) v1;   //两个数都转换成浮点型后直接将分子除以分母
        NumberFormat nf = NumberFormat.getPercentInstance();  //得到一个百分比格式对象
        nf.setMaximumIntegerDigits(3);  //设置百分数中最多三位整数位
        nf.setMinimumIntegerDigits(2);  //设置百分数中最少2位整数位，不足在前面补0
        // The default percent format has no fraction digits, so percent(450, 100), which is 0.222,
        // prints "22%", and percent(400, 20), which is 0.05, prints "05%" because of the two-digit
        // minimum.
        return nf.format(result);
    }

    /**
     * 更新饼状图
     */
    private void updateSleepData(int deep, int light, int awake, PieChart pieChart) {
        //添加数据集合
        List<PieEntry> pieEntries = new ArrayList<>();
        pieEntries.add(new PieEntry(deep, getString(R.string.data_show_deep)));
        pieEntries.add(new PieEntry(light, getString(R.string.data_show_light)));
        pieEntries.add(new PieEntry(awake, getString(R.string.data_show_awake)));

        //创建一个数据集合并为饼形图设置Label及值的颜色
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        ArrayList<Integer> colors = new ArrayList<Integer>();
        pieDataSet.setDrawValues(false);

        //为不同Label分组设置不同颜色
        //插入对应颜色值到colors
        colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_1));
        colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_2));
        colors.add(ContextCompat.getColor(mActivity, R.color.bg_pie_sleep_3));
        pieDataSet.setColors(colors);
        //创建一个饼状图数据
        PieData pieData = new PieData(pieDataSet);
        //设置Label值为百分比
        pieData.setValueFormatter(new PercentFormatter(pieChart));
        //为值设置颜色
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        pieChart.setData(pieData);
        pieChart.animateY(500);
    }

    /**
     * Turns minutes into zero-padded HH:mm. For example, 450 gives 7 hours and 30 minutes,
     * "07:30", and 6000 gives "100:00", since the hour is not capped.
     */
    private String getStringByHm(int sleep) {
        // 65535 is treated as no time and formatted as "00:00".
        if (sleep == 65535) {
            sleep = 0;
        }
        int a, b;
        a = sleep / 60;
        b = sleep % 60;
        return StringUtils.formatStr("%02d:%02d", a, b);
    }

    private boolean nowHistory = false;

    /**
     * Applies a calendar choice passed in intent extras. All three offsets are replaced, and a
     * missing extra resets one to 0. Each negative offset reloads its page and moves the pager, so
     * the month wins over the week and the week over the day when several are set.
     */
    public void onCalendarSelect(Intent intent) {

        nowHistory = intent.getBooleanExtra("nowHistory", false);
        // Switching to page 0 here does not reload today directly; the reload comes only through
        // the tab listener, and only if that tab was not already checked.
        if (nowHistory) {
            viewPager.setCurrentItem(0);
        }
        dayIndex = intent.getIntExtra("dayIndex", 0);
        weekIndex = intent.getIntExtra("weekIndex", 0);
        monthIndex = intent.getIntExtra("monthIndex", 0);

        if (dayIndex < 0) {
            if (localOrCloud != 2) {
                getDay(dayIndex);
            } else {
                getDayNetWork(dayIndex);
            }
            // This page switch also passes through onPageSelected, which checks the matching tab
            // and, if it was not already checked, runs that page's fetch again.
            viewPager.setCurrentItem(1);
        }
        if (weekIndex < 0) {
            if (localOrCloud != 2) {
                getWeek(weekIndex);
            } else {
                getWeekNetWork(weekIndex);
            }
            viewPager.setCurrentItem(2);
        }
        if (monthIndex < 0) {
            if (localOrCloud != 2) {
                getMonth(monthIndex);
            } else {
                getMonthNetWork(monthIndex);
            }
            viewPager.setCurrentItem(3);
        }

    }

    /**
     * Builds the span for today plus distence days from local midnight to 23:59:59, in epoch
     * seconds, and requests it with group_type 1.
     */
    private void getNowNetWork(int distence){
        Date now = DateUtil.getTheDayAfter(new Date(), distence);
        String sp = DateUtil.yyyy_MM_dd.format(now);
        Date start = null, end = null;
        try {
            // The date without dashes plus "000000" or "235959" matches the yyyyMMddHHmmss pattern
            // of getDateTime.
            start = getDateTime(sp.replace("-", "") + "000000");
            end = getDateTime(sp.replace("-", "") + "235959");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The seconds value goes through String and Integer.parseInt, so it must fit in an int, or
        // NumberFormatException is thrown.
        getSleepChart(Integer.parseInt(String.valueOf(start.getTime() / 1000)), Integer.parseInt(String.valueOf(end.getTime() / 1000)), 1,distence);
    }

    /**
     * Builds the same one-day span as getNowNetWork. The reply goes to the day renderer only if
     * the pager is not on page 0 when it arrives.
     */
    private void getDayNetWork(int distence){
        Date date1 = DateUtil.getTheDayAfter(new Date(), distence);
        String sp1 = DateUtil.yyyy_MM_dd.format(date1);
        Date startDate1 = null, endDate1 = null;
        try {
            startDate1 = getDateTime(sp1.replace("-", "") + "000000");
            endDate1 = getDateTime(sp1.replace("-", "") + "235959");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getSleepChart(Integer.parseInt(String.valueOf(startDate1.getTime() / 1000)), Integer.parseInt(String.valueOf(endDate1.getTime() / 1000)), 1,distence);
    }

    /**
     * The span runs from the week's first listed day at 00:00:00 to its last at 23:59:59, with
     * group_type 2 for per-day chart items.
     */
    private void getWeekNetWork(int distence){
        List<String> sList = Utils.getWeek2Date(distence);
        String sweek = sList.get(0);
        String endweek = sList.get(sList.size() - 1);
        Date start1 = null, end2 = null;
        try {
            start1 = getDateTime(sweek.replace("-", "") + "000000");
            end2 = getDateTime(endweek.replace("-", "") + "235959");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getSleepChart(Integer.parseInt(String.valueOf(start1.getTime() / 1000)), Integer.parseInt(String.valueOf(end2.getTime() / 1000)), 2,distence);

    }

    /**
     * Same as getWeekNetWork over the month's listed days. Since week and month both use
     * group_type 2, the reply goes to the week renderer only when page 2 is current.
     */
    private void getMonthNetWork(int distence){
        List<String> mList = Utils.getMonthDate(distence);
        String smonth = mList.get(0);
        String endmonth = mList.get(mList.size() - 1);
        Date start2 = null, end3 = null;
        try {
            start2 = getDateTime(smonth.replace("-", "") + "000000");
            end3 = getDateTime(endmonth.replace("-", "") + "235959");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getSleepChart(Integer.parseInt(String.valueOf(start2.getTime() / 1000)), Integer.parseInt(String.valueOf(end3.getTime() / 1000)), 2,distence);

    }

    private void getSleepHistory(int starttime, int endtime) {
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String mac = deviceBean == null ? "" : deviceBean.getMac();
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("authcode", authcode);
        queryMap.put("device_mac", mac);
        queryMap.put("start_time",String.valueOf(starttime));
        queryMap.put("end_time", String.valueOf(endtime));
        queryMap.put("sign", SignUtils.getSign(queryMap, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthSleepGetHistory(queryMap),
                sleepHistoryBeanList -> {

                },
                throwable -> {

                });
    }

    /**
     * Requests a sleep chart and draws it when it arrives. The reply is routed by the page current
     * at that moment, not when the request was made: type 1 goes to the today renderer on page 0
     * and the day renderer otherwise, and type 2 goes to the week renderer on page 2 and the month
     * renderer otherwise.
     */
    private void getSleepChart(int starttime, int endtime, int isType,int distence) {
        mTipDialog.show();
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String mac = deviceBean == null ? "" : deviceBean.getMac();
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("authcode", authcode);
        queryMap.put("device_mac", mac);
        queryMap.put("start_time", String.valueOf(starttime));
        queryMap.put("end_time", String.valueOf(endtime));
        queryMap.put("group_type", String.valueOf(isType));
        // The sign is computed after every other key is put, so it covers all of them; any key
        // added after this line would be missing from it.
        queryMap.put("sign", SignUtils.getSign(queryMap, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthSleepGetChart(queryMap),
                sleepChartBean -> {
                    mTipDialog.dismiss();
                    // A null reply only closes the loading dialog, so the page keeps what it
                    // showed before.
                    if (sleepChartBean != null) {
                        this.sleepChartBean = sleepChartBean;
                        if (isType == 1) {
                            if (viewPager.getCurrentItem() == 0) {
                                getNetWorkNow(this.sleepChartBean,distence);
                            } else {
                                getNetWorkDay(this.sleepChartBean,distence);
                            }
                        } else if (isType == 2) {
                            if (viewPager.getCurrentItem() == 2) {
                                getNetWorkWeek(this.sleepChartBean,distence);
                            }else {
                                getNetWorkMonth(this.sleepChartBean,distence);

                            }
                        }
                    }
                },
                throwable -> {
                    mTipDialog.dismiss();
                });
    }

    private void getSleepGeneral(int starttime, int endtime) {
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String mac = deviceBean == null ? "" : deviceBean.getMac();
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("authcode", authcode);
        queryMap.put("device_mac", mac);
        queryMap.put("start_time", String.valueOf(starttime));
        queryMap.put("end_time", String.valueOf(endtime));
        queryMap.put("sign", SignUtils.getSign(queryMap, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthSleepGetGeneral(queryMap), sleepGeneralBean -> {

        }, throwable -> {

        });
    }

    /**
     * 设备列表
     */
    private void getDeviceList() {
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String mac = deviceBean == null ? "" : deviceBean.getMac();
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("authcode", authcode);
        queryMap.put("mac", "");
        queryMap.put("model", "");
        queryMap.put("sign", SignUtils.getSign(queryMap, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postDevicesList(queryMap), listBeans -> {
                    if (listBeans != null) {
                        for (int i = 0; i < listBeans.size(); i++) {
                            // Entries with an empty name are skipped, so deviceListBeans and
                            // typeList share indexes with each other but not with the raw reply.
                            if (!listBeans.get(i).getName().equals("")) {
                                deviceListBeans.add(listBeans.get(i));
                            }

                        }
                        // Assigning this view enables the data source click handler in init, which
                        // ignores taps until it is set.
                        ringAndTypeView = getLayoutInflater().inflate(R.layout.dialog_select_ring_type, null);
                        initRingAndTypeView();
                    }

                },
                throwable -> {
                    Log.e("getDevice", "=====" + throwable.toString());

                });
    }

    /**
     * Binds the picker's wheel and buttons. The confirm button makes the device at dataMode
     * current, saves it as "DEVICE_INFO" and reloads the visible page for it.
     */
    private void initRingAndTypeView() {
        ringTypeTitleTv = ringAndTypeView.findViewById(R.id.select_ring_type_title_tv);
        ringTypeLoop = ringAndTypeView.findViewById(R.id.select_ring_type_loop);
        ringTypeLoop.setDividerColor(Color.TRANSPARENT);
        ringTypeLoop.setCenterTextColor(ContextCompat.getColor(getActivity(), R.color.color_green_6));
        ringTypeLoop.setOuterTextColor(ContextCompat.getColor(getActivity(), R.color.normal_textColor_light));

        ringAndTypeView.findViewById(R.id.select_ring_type_cancel_tv).setOnClickListener(view -> {

            bottomSheetDialog.dismiss();
        });
        ringAndTypeView.findViewById(R.id.select_ring_type_confirm_tv).setOnClickListener(view -> {
            if (deviceBean == null) {
                deviceBean = new DeviceBean();
            }
            // dataMode indexes the filtered device list, the same order as the wheel items in
            // typeList.
            deviceBean.setMac(deviceListBeans.get(dataMode).getMac());
            deviceBean.setName(deviceListBeans.get(dataMode).getName());
            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
            if (deviceBean != null) {
                bleDeviceNameTv.setText(deviceBean.getName());
            }

            // Reloads only the current page, at offset 0, through the network fetchers.
            refreshData();
            bottomSheetDialog.dismiss();
        });

        // Appends names in device list order; this runs once per device list reply.
        for (int i = 0; i < deviceListBeans.size(); i++) {
            typeList.add(deviceListBeans.get(i).getName());
        }

    }

    /**
     * Reloads the current page at offset 0 for the newly chosen device. Every page is requested
     * from the network. The kept offsets such as
     * dayIndex are not reset.
     */
    private void refreshData() {
        switch (viewPager.getCurrentItem()) {
            case 0:
                getNowNetWork(0);
                break;
            case 1:
                getDayNetWork(0);
                break;
            case 2:
                getWeekNetWork(0);
                break;
            case 3:
                getMonthNetWork(0);
                break;
        }
    }

    /**
     * Parses a yyyyMMddHHmmss string in the device's default time zone and throws ParseException
     * on input that does not match. A new formatter is made on each call, since SimpleDateFormat
     * instances are not safe to share across threads.
     */
    public static Date getDateTime(String dateString) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.parse(dateString);
    }

}
