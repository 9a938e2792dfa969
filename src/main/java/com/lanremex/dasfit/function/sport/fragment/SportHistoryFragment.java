/*
 * Shows one sport mode's recorded workouts as a day, week, month or year history. Each view shows
 * summed time, calories, distance, pace and record count, with a bar chart of distance in the
 * chart views and a list of records. The mode comes from the "sportMode" argument, dateType picks
 * the view and selectDate holds the shown date. Tabs, arrows, a calendar screen and a calendar
 * popup change these two fields and then redraw through setDayChange, setChartModeAndUpdate or
 * setDate. Each update queries the sport data manager for the logged-in uid and writes the text
 * views. Per-month rows and year totals are cached by updateMonthList and rebuilt only when the
 * year changes.
 */
package com.lanremex.dasfit.function.sport.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.brirolor.sportmodule.utils.SportUtils;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.event.SyncDataEvent;
import com.lanremex.dasfit.function.home.fragment.newHistory.CalenderChoiceActivity;
import com.lanremex.dasfit.function.sport.SportHistoryTotalActivity;
import com.lanremex.dasfit.function.sport.adapter.AllSportAdapter;
import com.lanremex.dasfit.function.sport.adapter.AllSportDataApter;
import com.lanremex.dasfit.function.sport.bean.AllSportDayBean;
import com.lanremex.dasfit.function.sport.bean.AllSportMonthBean;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.ImageTintUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.dasfit.view.FilletBarChart;
import com.lanremex.dasfit.view.calenderList.DialogCalendar;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.DateUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Setup runs in init, which registers with EventBus; onDestroy unregisters, so sync events reach
 * setDeviceFun only in between.
 */
public class SportHistoryFragment extends BaseFragment {

    /**
     * Sport mode values read from the arguments; they choose the bar colors, the distance title,
     * the tab drawables and the mode filter passed to every data query.
     */
    public static final int MODE_WALK = 0;
    public static final int MODE_RUN = 1;
    public static final int MODE_CYCLING = 2;
    public static final int MODE_INDOOR = 3;

    // view
    @BindView(R.id.ble_device_name_tv)
    TextView deviceNameTv;

    @BindView(R.id.sport_history_indicator_week_rb)
    RadioButton historyWeekRb;
    @BindView(R.id.sport_history_indicator_month_rb)
    RadioButton historyMonthRb;
    @BindView(R.id.sport_history_indicator_year_rb)
    RadioButton historyYearRb;
    @BindView(R.id.sport_history_indicator_day_rb)
    RadioButton historyDayRb;
    /**
     * Its children are looked up by position in onActivityResult, so they must be ordered day,
     * week, month, year to match dateType 0 to 3.
     */
    @BindView(R.id.sport_history_indicator_rg)
    RadioGroup indicatorRg;
    @BindView(R.id.sport_history_date_tv)
    TextView dateTv;
    /**
     * Tinted grey when moving forward is blocked and dark when it is allowed; canNext holds the
     * same state for the click handler.
     */
    @BindView(R.id.sport_history_date_after_img)
    ImageView dateAfterImg;
    @BindView(R.id.sport_history_chart_date_tv)
    TextView chartDateTv;
    @BindView(R.id.sport_history_day_distance_des_tv)
    TextView dayDistanceDesTv;
    @BindView(R.id.sport_history_day_distance_value_tv)
    TextView dayDistanceValueTv;
    @BindView(R.id.sport_history_day_distance_unit_tv)
    TextView dayDistanceUnitTv;
    @BindView(R.id.sport_history_total_time_tv)
    TextView totalTimeTv;
    @BindView(R.id.sport_history_total_time_unit_tv)
    TextView totalTimeUnitTv;
    @BindView(R.id.sport_history_total_burned_tv)
    TextView totalBurnedTv;
    @BindView(R.id.sport_history_total_burned_unit_tv)
    TextView totalBurnedUnitTv;
    @BindView(R.id.sport_history_pace_tv)
    TextView paceTv;
    @BindView(R.id.sport_history_pace_unit_tv)
    TextView paceUnitTv;
    @BindView(R.id.sport_history_complete_tv)
    TextView completeTv;
    @BindView(R.id.sport_history_complete_unit_tv)
    TextView completeUnitTv;
    @BindView(R.id.sport_history_select_hint_tv)
    TextView selectHintTv;
    @BindView(R.id.sport_history_select_data_tv)
    TextView selectDataTv;
    @BindView(R.id.sport_history_select_data_unit_tv)
    TextView selectDataUnitTv;
    @BindView(R.id.sport_history_bar_chart)
    FilletBarChart barChart;
    @BindView(R.id.sport_history_chart_ll)
    LinearLayout chartLl;
    @BindView(R.id.sport_history_day_data_source_rl)
    RelativeLayout dayDataSourceRl;
    /**
     * One recycler serves every view; setDayChange and setChartModeAndUpdate swap its adapter
     * between the day list and the per-month list.
     */
    @BindView(R.id.sport_history_month_data_recycler)
    RecyclerView monthDataRecycler;
    @BindView(R.id.sport_history_day_distance_rl)
    LinearLayout dayDistanceRl;

    /**
     * Weekday labels indexed by bar position in week view, read by weekValueFormatter.
     */
    private String[] weekdayArr;
    private int sportMode;            // 运动模式
    /**
     * dayDataApter holds the single records of one day; monthDataAdapter holds summary rows that
     * each wrap a list of day records.
     */
    private AllSportDataApter dayDataApter;
    private AllSportAdapter monthDataAdapter;

    /**
     * Request code that onActivityResult checks to recognise the calendar screen's answer.
     */
    private final int REQUEST_CALENDAR = 1000;
    /**
     * Moved by setDate and the calendar screens, and reset to now by tab clicks; each redraw
     * builds its Calendar from it.
     */
    private Date selectDate;    // 选择的日期
    /**
     * Written by updateMonthData and getItemMonth, and read by monthValueFormatter to find the
     * last bar of the month.
     */
    private int monthMaximum;   // 某月的最大天数
    /**
     * lightColor fills the bars and deepColor marks the highlighted bar and the distance value.
     * Both are set in setImage, which must run before any bar data set is built.
     */
    private int lightColor, deepColor;
    /**
     * Holds a date in the year whose rows and totals are cached; updateMonthList compares the
     * requested year with this one to decide whether to rebuild.
     */
    private Calendar monthListCalendar = Calendar.getInstance();    // 月数据日期
    /**
     * Twelve entries, one per month, rebuilt by updateMonthList and drawn by updateYearData.
     */
    private List<BarEntry> yearBarEntries = new ArrayList<>();
    /**
     * Year sums over every record of sportMode; duration is divided by 60 for display and distance
     * by 1000.
     */
    private long yearTotalTime = 0;
    private int yearTotalBurned = 0, yearTotalComplete = 0;
    private double yearTotalDistance = 0;

    private int dateType = 0;       // 0--日 1--周 2--月 3--年
    /**
     * True only when the shown period ends before the present; the forward arrow in onClick does
     * nothing while it is false.
     */
    private boolean canNext = false;

    /**
     * Empty constructor for the framework; init still reads a "sportMode" value from the
     * arguments.
     */
    public SportHistoryFragment() {
    }

    /**
     * Stores the mode in the arguments Bundle rather than a field, so init reads it back from
     * there.
     */
    public SportHistoryFragment(int sportMode) {
        Bundle bundle = new Bundle();
        bundle.putInt("sportMode", sportMode);
        setArguments(bundle);
    }

    @Override
    protected void init() {
        // The mode is read from arguments, so the fragment has to be created with that Bundle
        // entry set.
        sportMode = getArguments().getInt("sportMode");
        weekdayArr = getResources().getStringArray(R.array.weekday_abbr_arr);
        // Registered here and unregistered in onDestroy, so setDeviceFun receives SyncDataEvent
        // only while the fragment lives.
        EventBus.getDefault().register(this);
        getString(R.string.summary_total_time);
        String textMinute = getString(R.string.minutes_text);
        String textTotalBurned = getString(R.string.sport_record_total_burned);
        String textPace = getString(R.string.text_pace);
        String textComplete = getString(R.string.text_complete);
        String timesText = getString(R.string.text_times);

        final AbsoluteSizeSpan unitSizeSpan = new AbsoluteSizeSpan(QMUIDisplayHelper.sp2px(mActivity, 12));
        final ForegroundColorSpan unitColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.normal_textColor_light));
        final StyleSpan boldTitleStyle = new StyleSpan(Typeface.BOLD);

        // 设置单位
        if (!AppConfig.getInstance().isMetric()) {
            // Only when units are not metric are the two distance unit labels switched to miles;
            // the values themselves are converted by the 0.621 factor in each update.
            dayDistanceUnitTv.setText(R.string.text_miles);
            selectDataUnitTv.setText(R.string.text_miles);
        }
        dayDataApter = new AllSportDataApter(mActivity, R.layout.item_day_sport);
        monthDataAdapter = new AllSportAdapter(R.layout.item_all_sport);
        // reverseLayout is true, so the adapter's first item is drawn at the bottom of the list.
        monthDataRecycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, true));
        monthDataRecycler.setAdapter(dayDataApter);
        selectDate = new Date();
        // setImage runs before initBarChart and the first update because the bar colors and title
        // come from it.
        setImage();
        setRadioButtonBg();
        initBarChart();
        // Starts in day view on today; updateMonthList(null) then fills the year cache for the
        // current year so the later chart views can reuse it.
        updateDayData(Calendar.getInstance());
        updateMonthList(null);
        // The total distance block opens the totals of this mode, which take the page index.
        dayDistanceRl.setOnClickListener(v -> startActivity(new Intent(mActivity, SportHistoryTotalActivity.class).putExtra("value", sportMode == 2 ? 3 : sportMode == 3 ? 2 : sportMode)));
    }

    /**
     * Shows the records of the day in calendar: the header date, forward arrow state, summed
     * totals and the day list.
     */
    private void updateDayData(Calendar calendar) {
        // date is the query key and title is only the header text.
        String date = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        final String title = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        dateTv.setText(title);
        // Forward is blocked once isAfterOrSame reports the shown day as today or later.
        if (DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
        } else {
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.title_textColor_light);
        }
        // Records of this mode on that date for the logged-in user.
        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryByDateAndMode(AppConfig.getInstance().getLoginInfo().getUid(), date, sportMode);
        List<AllSportDayBean> arrayList = new ArrayList<>();
        // The list is cleared before the query result is used, so a day without records leaves it
        // empty.
        dayDataApter.getData().clear();
        if (sportDataBeans != null && sportDataBeans.size() > 0) {
            long totalTime = 0;
            int totalBurned = 0;
            double distance = 0;
            for (SportDataBean entity : sportDataBeans) {
                totalTime += entity.getDuration();
                totalBurned += entity.getCalorie();
                distance += entity.getDistance();
                arrayList.add(new AllSportDayBean(sportMode, entity.getCalorie(), entity.getDuration(), entity.getDistance(), entity.getStartTime()));
            }
            LogUtils.e("SportDataBean  duration: " + totalTime);
            dayDataApter.getData().addAll(arrayList);

            // Distance is summed in meters: 10000 shows as 10.00 in metric and as 6.21 (10 ×
            // 0.621) in miles.
            if (AppConfig.getInstance().isMetric()) {
                dayDistanceValueTv.setText(Utils.getDecimalFormat("0.00").format(distance / 1000.0));
            } else {
                dayDistanceValueTv.setText(Utils.getDecimalFormat("0.00").format((distance / 1000.0) * 0.621));
            }
            // Duration sum divided by 60 with integer division, so 1830 is shown as 30.
            totalTimeTv.setText(String.valueOf(totalTime / 60));
            totalBurnedTv.setText(String.valueOf(totalBurned));
            // Pace is minutes per kilometer from the meter sum, even when distances are shown in
            // miles: 1800 of duration over 5000 m gives 30 / 5 = 6.0, handed to
            // SportUtils.formatMinuteSecond.
            paceTv.setText(SportUtils.formatMinuteSecond((float) (((totalTime / 60.0) / (distance / 1000.0)))));
            completeTv.setText(String.valueOf(sportDataBeans.size()));

        } else {
            dayDistanceValueTv.setText("0");
            // setEmptyDataShow zeros the other totals but not the distance value, which is set on
            // the line above.
            setEmptyDataShow();
        }
        dayDataApter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the twelve per-month rows and the year totals only when calendar is null or its
     * year differs from monthListCalendar; otherwise the cache is kept and the adapter only
     * notified. The loop moves the passed Calendar, leaving it on the last day of December of that
     * year.
     */
    private void updateMonthList(Calendar calendar) {
        if (calendar == null || monthListCalendar.get(Calendar.YEAR) != calendar.get(Calendar.YEAR)) {
            if (calendar == null) {
                calendar = Calendar.getInstance();
            }
            // The cached year is recorded before the loop moves calendar through the months.
            monthListCalendar.setTime(calendar.getTime());
            List<AllSportMonthBean> monthBeans = new ArrayList<>();
            // Totals are reset so a rebuild never adds onto the previous year's sums.
            yearTotalTime = 0;
            yearTotalBurned = 0;
            yearTotalDistance = 0;
            yearTotalComplete = 0;
            yearBarEntries.clear();
            int currentMonth = calendar.get(Calendar.MONTH);
            for (int i = 0; i < 12; i++) {
                // The day is set to 1 right after the month, before any read, so a current day
                // such as 31 never rolls into the next month when moving to a shorter one.
                calendar.set(Calendar.MONTH, i);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                String past = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
                // Last day of the month closes the query range, for example 29 for February 2024.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                String now = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());

                List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryModeBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), sportMode, past, now);
                if (sportDataBeans != null && sportDataBeans.size() > 0) {
                    double monthDistance = 0;
                    long monthTime = 0;
                    int monthBurned = 0;
                    List<AllSportDayBean> sportDayBeans = new ArrayList<>();
                    // The record count is added per month; yearTotalComplete is the count shown in
                    // year view.
                    yearTotalComplete += sportDataBeans.size();
                    for (SportDataBean entity : sportDataBeans) {
                        yearTotalTime += entity.getDuration();
                        yearTotalBurned += entity.getCalorie();
                        monthDistance += entity.getDistance();
                        monthTime += entity.getDuration();
                        monthBurned += entity.getCalorie();
                        sportDayBeans.add(new AllSportDayBean(sportMode, entity.getCalorie(), entity.getDuration(), entity.getDistance(), entity.getStartTime()));
                    }
                    yearTotalDistance += monthDistance;
                    String date = DateUtil.yyyyMMSmp.format(calendar.getTime());
                    // x is the month index 0 to 11, y the month distance in km or miles, and the
                    // data is the month label that getItemMonth later parses as yyyy-MM.
                    yearBarEntries.add(new BarEntry(i, AppConfig.getInstance().isMetric() ? (float) (monthDistance / 1000.0) : (float) ((monthDistance / 1000.0) * 0.621), date));
                    Collections.reverse(sportDataBeans);
                    monthBeans.add(new AllSportMonthBean(past, monthTime, sportDataBeans.size(), monthDistance, monthBurned, sportDayBeans));
                } else {
                    // Months without records still get a zero bar, so all twelve x positions
                    // exist.
                    String date = DateUtil.yyyyMMSmp.format(calendar.getTime());
                    yearBarEntries.add(new BarEntry(i, 0, date));
                }

            }
            // The adapter's rows are replaced only on a rebuild.
            monthDataAdapter.getData().clear();
            monthDataAdapter.getData().addAll(monthBeans);
        }
        monthDataAdapter.notifyDataSetChanged();
        // Year view is redrawn from the cache even when no rebuild happened, so callers must set
        // dateType to 3 before calling.
        if (dateType == 3) {
            updateYearData(calendar);
        }
    }

    /**
     * Shows the Sunday-to-Saturday week containing calendar: date range, totals and one bar per
     * day. The calendar is moved in place; after a week with records it ends on the Sunday
     * following that week.
     */
    private void updateWeekData(Calendar calendar) {
        // DAY_OF_WEEK 1 is Calendar.SUNDAY and 7 is Calendar.SATURDAY, giving the first and last
        // day of the range.
        calendar.set(Calendar.DAY_OF_WEEK, 1);
        String startWeek = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String startDate = DateUtil.MMddSmp.format(calendar.getTime());
        chartDateTv.setText(startDate);

        calendar.set(Calendar.DAY_OF_WEEK, 7);
        String endWeek = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String endDate = DateUtil.MMddSmp.format(calendar.getTime());

        dateTv.setText(startDate + "—" + endDate);
        selectHintTv.setText(R.string.text_whole_week);
        // Checked against the Saturday, so forward stays open until the week's last day is today
        // or later.
        if (DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
        } else {
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.title_textColor_light);
        }
        // Records of this mode between the Sunday and Saturday date strings.
        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryModeBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), sportMode, startWeek, endWeek);
        if (sportDataBeans != null && sportDataBeans.size() > 0) {
            double allDistance = 0, distance = 0;
            long totalTime = 0;
            int totalBurned = 0;
            chartDateTv.setVisibility(View.VISIBLE);
            // Sums distance per record date: runs of 3000 m and 2000 m on one day become a single
            // 5000 entry.
            Map<String, Double> weekMap = new HashMap<>();
            for (SportDataBean entity : sportDataBeans) {
                totalTime += entity.getDuration();
                totalBurned += entity.getCalorie();
                // distance is reset to this record before the day's earlier sum is added, so
                // allDistance stays the plain total of all records.
                distance = entity.getDistance();
                allDistance += distance;
                if (weekMap.containsKey(entity.getDate())) {
                    distance += weekMap.get(entity.getDate());
                }
                weekMap.put(entity.getDate(), distance);
            }
            // Back to Sunday to lay out bars 0 to 6; the keys use YYYY_MM_DD_DATA, so record dates
            // must be in that form for their bars to fill.
            calendar.set(Calendar.DAY_OF_WEEK, 1);
            List<BarEntry> entries = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                String format = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
                if (weekMap.containsKey(format)) {
                    Double mode = weekMap.get(format);
                    float value = (float) (mode / 1000.0);
                    if (!AppConfig.getInstance().isMetric()) {
                        value = (float) (value * 0.621);
                    }
                    // The full date string is kept as entry data and is passed whole to
                    // getItemDay, which parses it as yyyy-MM-dd in week view.
                    entries.add(new BarEntry(i, value, format));
                } else {
                    entries.add(new BarEntry(i, 0, format));
                }
                calendar.add(Calendar.DATE, 1);
            }
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            barChart.clear();
            BarDataSet dataSet = getBarDataSet(entries);
            // Week bars are 0.2 wide; month view uses 0.15 for its up to 31 bars.
            BarData data = getBarData(dataSet, 0.2f);
            barChart.setData(data);

            totalTimeTv.setText(String.valueOf(totalTime / 60));
            totalBurnedTv.setText(String.valueOf(totalBurned));
            dayDistanceValueTv.setText(decimalFormat.format(AppConfig.getInstance().isMetric() ? (allDistance / 1000.0) : (allDistance / 1000.0) * 0.621));
            paceTv.setText(SportUtils.formatMinuteSecond((float) (((totalTime / 60.0) / (allDistance / 1000.0)))));
            // selectDataTv starts with the whole-week distance until a bar is tapped.
            selectDataTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? (allDistance / 1000.0) : (allDistance / 1000.0) * 0.621));
            completeTv.setText(String.valueOf(sportDataBeans.size()));

        } else {
            // The range label beside the chart is hidden when there is nothing to chart.
            chartDateTv.setVisibility(View.INVISIBLE);
            dayDistanceValueTv.setText("0");
            setEmptyDataShow();
        }
    }

    /**
     * Shows the month containing calendar with one bar per day. Unlike the week and year views, it
     * sets the x-axis label count and formatter itself, and it stores monthMaximum for that
     * formatter.
     */
    private void updateMonthData(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String past = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String start = DateUtil.MMddSmp.format(calendar.getTime());
        monthMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, monthMaximum);
        String now = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String end = DateUtil.MMddSmp.format(calendar.getTime());

        XAxis xAxis = barChart.getXAxis();
        // One potential label per day; monthValueFormatter then blanks all but a few.
        xAxis.setLabelCount(monthMaximum);
        xAxis.setValueFormatter(monthValueFormatter);
        dateTv.setText(start + "—" + end);
        selectHintTv.setText(R.string.text_whole_month);
        // Month-level comparison: forward is blocked once the shown month is the current month or
        // later.
        if (DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
        } else {
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.title_textColor_light);
        }
        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryModeBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), sportMode, past, now);
        if (sportDataBeans != null && sportDataBeans.size() > 0) {
            double allDistance = 0, distance = 0;
            long totalTime = 0;
            int totalBurned = 0;
            // Same per-date summing as in week view, over the whole month.
            Map<String, Double> weekMap = new HashMap<>();
            for (SportDataBean entity : sportDataBeans) {
                totalTime += entity.getDuration();
                totalBurned += entity.getCalorie();
                distance = entity.getDistance();
                allDistance += distance;
                if (weekMap.containsKey(entity.getDate())) {
                    distance += weekMap.get(entity.getDate());
                }
                weekMap.put(entity.getDate(), distance);
            }
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            List<BarEntry> entries = new ArrayList<>();
            for (int i = 0; i < monthMaximum; i++) {
                String format = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
                if (weekMap.containsKey(format)) {
                    Double mode = weekMap.get(format);
                    float value = (float) (mode / 1000.0);
                    if (!AppConfig.getInstance().isMetric()) {
                        value = (float) (value * 0.621);
                    }
                    // Month bars carry only month and day as data; getItemDay adds the year of
                    // selectDate back before querying.
                    String chartDate = DateUtils.MM_DD_DATA.format(calendar.getTime());
                    entries.add(new BarEntry(i, value, chartDate));
                } else {
                    String chartDate = DateUtils.MM_DD_DATA.format(calendar.getTime());
                    entries.add(new BarEntry(i, 0, chartDate));
                }
                calendar.add(Calendar.DATE, 1);
            }
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            barChart.clear();
            BarDataSet dataSet = getBarDataSet(entries);
            BarData data = getBarData(dataSet, 0.15f);
            barChart.setData(data);

            totalTimeTv.setText(String.valueOf(totalTime / 60));
            totalBurnedTv.setText(String.valueOf(totalBurned));
            dayDistanceValueTv.setText(decimalFormat.format(AppConfig.getInstance().isMetric() ? (allDistance / 1000.0) : (allDistance / 1000.0) * 0.621));
            paceTv.setText(SportUtils.formatMinuteSecond((float) (((totalTime / 60.0) / (allDistance / 1000.0)))));
            selectDataTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? (allDistance / 1000.0) : (allDistance / 1000.0) * 0.621));
            completeTv.setText(String.valueOf(sportDataBeans.size()));

        } else {
            dayDistanceValueTv.setText("0");
            setEmptyDataShow();
        }
    }

    /**
     * Draws year view only from the cache filled by updateMonthList; calendar is moved to the
     * first day of its year just for the header.
     */
    private void updateYearData(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        String date = DateUtil.yyyySmp.format(calendar.getTime());
        dateTv.setText(date);
        chartDateTv.setText(date);
        selectHintTv.setText(R.string.text_whole_year);
        // Forward is allowed only for years before the current one.
        if (calendar.get(Calendar.YEAR) >= Calendar.getInstance().get(Calendar.YEAR)) {
            canNext = false;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
        } else {
            canNext = true;
            ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.title_textColor_light);
        }
        // A year counts as empty when its summed duration is zero, whatever its distance.
        if (yearTotalTime != 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            chartDateTv.setVisibility(View.VISIBLE);
            barChart.clear();
            BarDataSet dataSet = getBarDataSet(yearBarEntries);
            BarData data = getBarData(dataSet, 0.2f);
            barChart.setData(data);

            totalTimeTv.setText(String.valueOf(yearTotalTime / 60));
            totalBurnedTv.setText(String.valueOf(yearTotalBurned));
            dayDistanceValueTv.setText(decimalFormat.format(AppConfig.getInstance().isMetric() ? (yearTotalDistance / 1000.0) : (yearTotalDistance / 1000.0) * 0.621));
            paceTv.setText(SportUtils.formatMinuteSecond((float) (((yearTotalTime / 60.0) / (yearTotalDistance / 1000.0)))));
            selectDataTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? (yearTotalDistance / 1000.0) : (yearTotalDistance / 1000.0) * 0.621));
            // Record count across all twelve months, summed in updateMonthList.
            completeTv.setText(String.valueOf(yearTotalComplete));

        } else {
            chartDateTv.setVisibility(View.INVISIBLE);
            dayDistanceValueTv.setText("0");
            setEmptyDataShow();
        }
    }

    /**
     * Clears the chart and zeros the totals shared by all views; callers set dayDistanceValueTv
     * themselves.
     */
    private void setEmptyDataShow() {
        barChart.clear();
        totalTimeTv.setText("0");
        totalBurnedTv.setText("0");
        paceTv.setText("0'0''");
        completeTv.setText("0");
        selectDataTv.setText("0");
    }

    // 设置标题
    private void setImage() {
        // Picks the bar colors and the distance title per sport mode; a mode outside the constants
        // falls through to the walking style. The deep color also tints the distance value.
        switch (sportMode) {
            case MODE_RUN:
                lightColor = ContextCompat.getColor(mActivity, R.color.color_red_12);
                deepColor = ContextCompat.getColor(mActivity, R.color.color_red_11);
                dayDistanceDesTv.setText(String.format("%s%s", getString(R.string.text_run), getString(R.string.text_total_distance)));
                break;

            case MODE_CYCLING:
                lightColor = ContextCompat.getColor(mActivity, R.color.color_cyan_7);
                deepColor = ContextCompat.getColor(mActivity, R.color.color_cyan_6);
                dayDistanceDesTv.setText(String.format("%s%s", getString(R.string.text_cycling), getString(R.string.text_total_distance)));
                break;

            case MODE_INDOOR:
                lightColor = ContextCompat.getColor(mActivity, R.color.color_blue_18);
                deepColor = ContextCompat.getColor(mActivity, R.color.color_blue_17);
                dayDistanceDesTv.setText(String.format("%s%s", getString(R.string.text_indoor_running), getString(R.string.text_total_distance)));
                break;

            case MODE_WALK:
            default:
                lightColor = ContextCompat.getColor(mActivity, R.color.color_purple_8);
                deepColor = ContextCompat.getColor(mActivity, R.color.color_purple_7);
                dayDistanceDesTv.setText(String.format("%s%s", getString(R.string.text_walking), getString(R.string.text_total_distance)));
                break;
        }
        dayDistanceValueTv.setTextColor(deepColor);
    }

    /**
     * Fills monthDataAdapter with one summary row for a tapped day bar, from week or month view.
     */
    private void getItemDay(String dateItem) {
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
        String yearOfDate = simpleDateFormat2.format(selectDate);
        // Month-view labels lack the year, so it is taken from selectDate and each '/' becomes
        // '-': with selectDate in 2024, an item 03/15 becomes 2024-03-15. Week labels are already
        // full dates.
        if (dateType == 2) {
            yearOfDate += "-" + dateItem.replace("/", "-");
        } else {
            yearOfDate = dateItem;
        }
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.parse(yearOfDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        String downDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryByDateAndMode(AppConfig.getInstance().getLoginInfo().getUid(), downDate, sportMode);
        List<AllSportMonthBean> monthList = new ArrayList<>();
        List<AllSportDayBean> dayBeans = new ArrayList<>();
        // Cleared first, so a day without records shows an empty list.
        monthDataAdapter.getData().clear();
        if (sportDataBeans != null && sportDataBeans.size() > 0) {
            long duration = 0;
            int calorie = 0;
            double distance = 0;
            for (SportDataBean entity : sportDataBeans) {
                duration += entity.getDuration();
                calorie += entity.getCalorie();
                distance += entity.getDistance();
                dayBeans.add(new AllSportDayBean(sportMode, entity.getCalorie(), entity.getDuration(), entity.getDistance(), entity.getStartTime()));
            }
            // Wraps the day's records in a single month-style row keyed by the date string.
            monthList.add(new AllSportMonthBean(downDate, duration, sportDataBeans.size(), distance, calorie, dayBeans));
            monthDataRecycler.setVisibility(View.VISIBLE);
            // Overrides the mode the chart listener just set, but only when the day has records.
            monthDataAdapter.setDateMode(1);
            monthDataAdapter.getData().addAll(monthList);
        }
        monthDataAdapter.notifyDataSetChanged();
    }

    /**
     * For a tapped year bar, lists that month's records as one row. dateItem is parsed with the
     * yyyy-MM pattern, and the query covers its first to last day.
     */
    private void getItemMonth(String dateItem) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            date = sdf.parse(dateItem);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String past = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        // Also rewrites monthMaximum, which monthValueFormatter reads in month view.
        monthMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, monthMaximum);
        String downDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryModeBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), sportMode, past, downDate);

        List<AllSportMonthBean> monthList = new ArrayList<>();
        if (sportDataBeans != null && sportDataBeans.size() > 0) {
            // Old rows are removed only when the month has records; otherwise the adapter keeps
            // its previous rows and is just notified.
            monthDataAdapter.getData().clear();
            long allDuration = 0;
            int calorie = 0;
            double allDistance = 0, distance = 0;
            Map<String, Double> weekMap = new HashMap<>();
            List<AllSportDayBean> dayBeans = new ArrayList<>();
            for (SportDataBean entity : sportDataBeans) {
                allDuration += entity.getDuration();
                calorie += entity.getCalorie();
                distance = entity.getDistance();
                allDistance += distance;
                if (weekMap.containsKey(entity.getDate())) {
                    distance += weekMap.get(entity.getDate());
                }
                weekMap.put(entity.getDate(), distance);
                dayBeans.add(new AllSportDayBean(sportMode, entity.getCalorie(), entity.getDuration(), entity.getDistance(), entity.getStartTime()));
            }

            // The row is labeled with the tapped month string as it came from the bar.
            monthList.add(new AllSportMonthBean(dateItem, allDuration, sportDataBeans.size(), allDistance, calorie, dayBeans));
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            monthDataRecycler.setVisibility(View.VISIBLE);
            monthDataAdapter.getData().addAll(monthList);
        }
        monthDataAdapter.notifyDataSetChanged();
    }

    /**
     * Sets chart touch, axis and selection behavior once; per-view label counts and formatters are
     * changed later by setChartModeAndUpdate and updateMonthData.
     */
    private void initBarChart() {
        barChart.setNoDataText(getString(R.string.none_sleep_data));
        barChart.setNoDataTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        barChart.getDescription().setEnabled(false);

        // Zoom is off, but dragging and touch stay on so bars can be selected.
        barChart.setScaleEnabled(false);
        barChart.setDragEnabled(true);
        barChart.setTouchEnabled(true);
        barChart.getLegend().setEnabled(false);
        // A tapped bar shows its label and value, then loads the matching records into the list:
        // one day for week or month view, one month for year view. Day view has no chart, so
        // dateType 0 gets no list update here.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Every bar builder stores a String as entry data, and it must be at least five
                // characters long. Outside month view the first five are dropped, so "2024-03-15"
                // shows as "03-15"; month labels are shown whole.
                selectHintTv.setText(dateType == 2 ? (String) e.getData() : ((String) e.getData()).substring(5));
                // Shows the tapped bar's distance in place of the whole-period total.
                selectDataTv.setText(StringUtils.removeDecimal(String.valueOf(e.getY()), 2));
                LogUtils.i("onValueSelected: " + e.getY() + "  " + e.getData());
                // setDateMode gets the view type before getItemDay builds the rows.
                if (dateType == 1 || dateType == 2) {
                    monthDataAdapter.setDateMode(dateType);
                    getItemDay((String) e.getData());
                } else if (dateType == 3) {
                    getItemMonth((String) e.getData());
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // Week labels are the default and match the seven bars of the first chart view.
        XAxis xAxis = barChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setLabelCount(7);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(weekValueFormatter);

        // Bars are plotted against the right axis (see getBarDataSet). It starts at zero with five
        // forced gridlines and hidden labels, and the left axis is disabled.
        YAxis axisRight = barChart.getAxisRight();
        axisRight.setLabelCount(5, true);
        axisRight.setYOffset(-5);
        axisRight.setXOffset(-2);
        axisRight.setStartAtZero(true);
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRight.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        axisRight.setGridColor(ContextCompat.getColor(mActivity, R.color.text_light));
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawLabels(false);

        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setEnabled(false);
    }

    /**
     * Every data set depends on the right axis so it lines up with the axis set up in
     * initBarChart; its colors come from setImage.
     */
    private BarDataSet getBarDataSet(List<BarEntry> entries) {
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setColor(lightColor);
        dataSet.setHighLightColor(deepColor);
        return dataSet;
    }

    /**
     * Values above bars are hidden; width is in x units, so 0.2 fills a fifth of each bar's slot.
     */
    private BarData getBarData(BarDataSet dataSet, float width) {
        BarData data = new BarData(dataSet);
        data.setDrawValues(false);
        data.setBarWidth(width);
        return data;
    }

    /**
     * Maps bar index 0 to 6 to weekdayArr. Bar 0 is the Sunday in updateWeekData, so the array
     * must begin with Sunday's label; indices outside the range get no label.
     */
    private final ValueFormatter weekValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0 || value > 6) {
                return "";
            }
            return weekdayArr[(int) value];
        }
    };

    /**
     * Labels the first bar, the last bar and every seventh index except 28, using each entry's
     * stored month-day string. In a 31-day month indices 0, 7, 14, 21 and 30 are labeled (days 1,
     * 8, 15, 22, 31); in a 29-day month index 28 is the last bar and is still labeled by the first
     * check.
     */
    private final ValueFormatter monthValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            // Reads the chart's first data set, so labels depend on month data having been set on
            // the chart.
            BarDataSet dataSet = (BarDataSet) barChart.getBarData().getDataSets().get(0);
            if (value == 0 || value == monthMaximum - 1) {
                return (String) dataSet.getEntryForIndex((int) value).getData();
            }

            if (value % 7 == 0 && value != 28) {
                return (String) dataSet.getEntryForIndex((int) value).getData();
            }
            return "";
        }
    };

    /**
     * Month index to a two-digit month number: 0 gives 01 and 11 gives 12.
     */
    private final ValueFormatter yearValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            value = value + 1;
            return String.format("%02d", (int) value);
        }
    };

    /**
     * Moves selectDate one step back or forward in the current view (one day, seven days, one
     * month or one year) and redraws that view. In week and month view updateMonthList follows, so
     * the year cache changes with the year; in year view updateMonthList alone redraws, through
     * updateYearData.
     */
    private void setDate(boolean next) {
        int flag = next ? 1 : -1;
        Calendar calendar;
        switch (dateType) {
            case 0:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.DAY_OF_MONTH, flag);
                selectDate = calendar.getTime();
                updateDayData(calendar);
                break;
            case 1:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.DAY_OF_MONTH, next ? 7 : -7);
                selectDate = calendar.getTime();
                updateWeekData(calendar);
                // Gets the calendar as updateWeekData left it, since both work on the same
                // instance.
                updateMonthList(calendar);
                break;
            case 2:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.MONTH, flag);
                selectDate = calendar.getTime();
                updateMonthData(calendar);
                updateMonthList(calendar);
                break;
            case 3:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.YEAR, flag);
                selectDate = calendar.getTime();
                updateMonthList(calendar);
                break;
        }
    }

    /**
     * Gives all four tabs the selector drawable of the mode; a mode outside the four constants
     * leaves their backgrounds unchanged.
     */
    private void setRadioButtonBg() {
        switch (sportMode) {
            case MODE_WALK:
                historyDayRb.setBackgroundResource(R.drawable.selector_sport_walking_radio);
                historyWeekRb.setBackgroundResource(R.drawable.selector_sport_walking_radio);
                historyMonthRb.setBackgroundResource(R.drawable.selector_sport_walking_radio);
                historyYearRb.setBackgroundResource(R.drawable.selector_sport_walking_radio);
                break;
            case MODE_RUN:
                historyDayRb.setBackgroundResource(R.drawable.selector_sport_running_radio);
                historyWeekRb.setBackgroundResource(R.drawable.selector_sport_running_radio);
                historyMonthRb.setBackgroundResource(R.drawable.selector_sport_running_radio);
                historyYearRb.setBackgroundResource(R.drawable.selector_sport_running_radio);
                break;
            case MODE_CYCLING:
                historyDayRb.setBackgroundResource(R.drawable.selector_sport_cycling_radio);
                historyWeekRb.setBackgroundResource(R.drawable.selector_sport_cycling_radio);
                historyMonthRb.setBackgroundResource(R.drawable.selector_sport_cycling_radio);
                historyYearRb.setBackgroundResource(R.drawable.selector_sport_cycling_radio);
                break;
            case MODE_INDOOR:
                historyDayRb.setBackgroundResource(R.drawable.selector_sport_indoor_radio);
                historyWeekRb.setBackgroundResource(R.drawable.selector_sport_indoor_radio);
                historyMonthRb.setBackgroundResource(R.drawable.selector_sport_indoor_radio);
                historyYearRb.setBackgroundResource(R.drawable.selector_sport_indoor_radio);
                break;
        }
    }

    /**
     * Builds des followed by unit, with des bold and unit smaller and recolored.
     * SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at a span's end join that span.
     */
    private SpannableString getDesUnitSpannable(String des, final String unit, AbsoluteSizeSpan unitSizeSpan, ForegroundColorSpan unitColorSpan, StyleSpan boldTitleStyle) {
        final SpannableString spannableString = new SpannableString(des + unit);
        spannableString.setSpan(unitSizeSpan, des.length(), des.length() + unit.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(unitColorSpan, des.length(), des.length() + unit.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(boldTitleStyle, 0, des.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Tab clicks set dateType and start again from today; the date text opens the calendar screen;
     * the arrows step through periods.
     */
    @OnClick({R.id.sport_history_indicator_day_rb, R.id.sport_history_indicator_week_rb, R.id.sport_history_indicator_month_rb, R.id.sport_history_indicator_year_rb, R.id.sport_history_date_tv, R.id.sport_history_date_after_img, R.id.sport_history_date_before_img})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.sport_history_indicator_day_rb:
                // Day view resets to today, so forward is blocked at once.
                dateType = 0;
                selectDate = new Date();
                canNext = false;
                ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
                setDayChange(null);
                if (monthDataRecycler.getVisibility() == View.GONE) {
                    monthDataRecycler.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.sport_history_indicator_week_rb:
                // Chart views hide the list until a bar is tapped; getItemDay or getItemMonth
                // shows it again.
                dateType = 1;
                setChange();
                monthDataRecycler.setVisibility(View.GONE);
                break;
            case R.id.sport_history_indicator_month_rb:
                dateType = 2;
                setChange();
                monthDataRecycler.setVisibility(View.GONE);
                break;
            case R.id.sport_history_indicator_year_rb:
                dateType = 3;
                setChange();
                monthDataRecycler.setVisibility(View.GONE);
                break;
            case R.id.sport_history_date_tv:
                // checkedDate gives the current selection in the form of its view: the full date,
                // the Sunday of the week, the month or the year.
                intent = new Intent(mActivity, CalenderChoiceActivity.class);
                String checkedDate = "";
                switch (dateType) {
                    case 0:
                        checkedDate = DateUtil.yyyy_MM_dd.format(selectDate);
                        break;
                    case 1:
                        final Calendar calendar = Calendar.getInstance();
                        calendar.setTime(selectDate);
                        calendar.set(Calendar.DAY_OF_WEEK, 1);
                        checkedDate = DateUtil.yyyy_MM_dd.format(calendar.getTime());
                        break;
                    case 2:
                        checkedDate = DateUtil.yyyyMMSmp.format(selectDate);
                        break;
                    case 3:
                        checkedDate = DateUtil.yyyySmp.format(selectDate);
                        break;
                }
                // calendarType is dateType shifted to the range 1 to 4.
                intent.putExtra("calendarType", dateType + 1);
                intent.putExtra("checkedDate", checkedDate);
                startActivityForResult(intent, REQUEST_CALENDAR);
                break;
            case R.id.sport_history_date_after_img:
                // Forward steps only when the last update set canNext.
                if (canNext) {
                    setDate(true);
                }
                break;
            case R.id.sport_history_date_before_img:
                setDate(false);
                break;
        }
    }

    /**
     * The calendar screen returns four index extras that default to 1; the first one below 1 picks
     * the view and is used as an offset from today. If none is below 1, dateType and selectDate
     * stay as they were and the current view is only redrawn.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CALENDAR && data != null) {
            int day = data.getIntExtra("dayIndex", 1);
            int week = data.getIntExtra("weekIndex", 1);
            int month = data.getIntExtra("monthIndex", 1);
            int year = data.getIntExtra("yearIndex", 1);
            Calendar calendar = Calendar.getInstance();
            if (day < 1) {
                dateType = 0;
                selectDate = DateUtil.getTheDayAfter(new Date(), day);
            } else if (week < 1) {
                dateType = 1;
                selectDate = DateUtil.getTheDayAfter(new Date(), week);
            } else if (month < 1) {
                dateType = 2;
                selectDate = DateUtil.getTheMonthAfterDate(new Date(), month);
            } else if (year < 1) {
                dateType = 3;
                // The year offset is applied directly: a yearIndex of -2 moves two years back.
                calendar.add(Calendar.YEAR, year);
                selectDate = calendar.getTime();
            }
            // Checks the tab at position dateType, which relies on the tab order in indicatorRg.
            RadioButton indicatorRb = (RadioButton) indicatorRg.getChildAt(dateType);
            indicatorRb.setChecked(true);
            // Every branch leaves calendar on selectDate; the update methods then move it.
            calendar.setTime(selectDate);
            if (dateType == 0) {
                setDayChange(calendar);
            } else {
                setChartModeAndUpdate(calendar);
            }
        }

    }

    /**
     * Day view has no chart: hides the chart block, puts the day adapter on the list and loads the
     * day; null means today.
     */
    private void setDayChange(Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        chartLl.setVisibility(View.GONE);
        monthDataRecycler.setAdapter(dayDataApter);
        updateDayData(calendar);
    }

    /**
     * Entering a chart view starts on today with forward blocked.
     */
    private void setChange() {
        selectDate = new Date();
        canNext = false;
        ImageTintUtils.setImageTint(mActivity, dateAfterImg, R.color.prompt_unit_textColor_light);
        setChartModeAndUpdate(null);
    }

    /**
     * Shows the chart, switches the list to monthDataAdapter and redraws the view in dateType;
     * null means today. Week and year view set their x-axis labels here, and month view does it in
     * updateMonthData.
     */
    private void setChartModeAndUpdate(Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        chartLl.setVisibility(View.VISIBLE);
        monthDataRecycler.setAdapter(monthDataAdapter);
        XAxis xAxis;
        switch (dateType) {
            case 1:
                xAxis = barChart.getXAxis();
                xAxis.setLabelCount(7);
                xAxis.setValueFormatter(weekValueFormatter);
                updateWeekData(calendar);
                updateMonthList(calendar);
                break;
            case 2:
                // The label beside the chart is hidden in month view.
                chartDateTv.setVisibility(View.INVISIBLE);
                updateMonthData(calendar);
                updateMonthList(calendar);
                break;
            case 3:
                xAxis = barChart.getXAxis();
                xAxis.setLabelCount(12);
                xAxis.setValueFormatter(yearValueFormatter);
                updateMonthList(calendar);
                break;
        }
    }

    // 更新日历
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFun(SyncDataEvent workoutDayDataEvent) {
        // Runs on the main thread; only a successful sync event of type 1001 opens the calendar
        // popup.
        if (workoutDayDataEvent.isSuccess()) {
            switch (workoutDayDataEvent.getType()) {
                case 1001:
                    setCalenderDialog();
                    break;
            }
        }
    }

    /**
     * Opens a full-screen calendar popup over a dimmed window. Picking a date sets selectDate from
     * the yyyy_MM_dd string and redraws the current view. Any dismissal, including a tap on the
     * down area, restores full brightness through the dismiss listener.
     */
    private void setCalenderDialog() {
        View calenderView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_calender, null);
        PopupWindow pop = new PopupWindow(calenderView);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setTouchable(true);
        pop.setFocusable(true);
        //设置背景变黑
        backgroundAlpha(0.5f);
        String time = DateUtil.yyyy_MM_dd.format(new Date());
        DialogCalendar mCalendar = calenderView.findViewById(R.id.calendar);
        // The popup calendar starts on today.
        mCalendar.setDate(time);
        mCalendar.setType(0);
        LinearLayout downLaout = calenderView.findViewById(R.id.down_ll);
        mCalendar.setOnDateSelected(date -> {
            switch (dateType) {
                case 0:
                    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                    new Date();
                    try {
                        dayFormat.parse(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    final SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    final Date c1 = new Date();
                    String weekStart = "";
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 0);
                    calendar.add(Calendar.DATE, -(calendar.get(Calendar.DAY_OF_WEEK) == 1 ? 6 : calendar.get(Calendar.DAY_OF_WEEK) - 1));
                    Calendar calendar2 = Calendar.getInstance();
                    try {
                        calendar2.setTime(sim.parse(date));
                        calendar2.add(Calendar.DATE, 0);
                        calendar2.add(Calendar.DATE, -(calendar2.get(Calendar.DAY_OF_WEEK) == 1 ? 6 : calendar2.get(Calendar.DAY_OF_WEEK) - 1));
                        weekStart = sim.format(calendar2.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    try {
                        calendar.getTime();
                        sim.parse(weekStart);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    SimpleDateFormat simdf = new SimpleDateFormat("yyyy-MM");
                    int year = Integer.parseInt(date.substring(0, 4));
                    int month = Integer.parseInt(date.substring(5, 7));
                    int ye = Integer.parseInt(simdf.format(new Date()).substring(0, 4));
                    int mo = Integer.parseInt(simdf.format(new Date()).substring(5, 7));
                    int day = Integer.parseInt(date.substring(8, 10));
                    break;
                case 3:
                    SimpleDateFormat simdf3 = new SimpleDateFormat("yyyy-MM");
                    int year3 = Integer.parseInt(date.substring(0, 4));
                    int ye3 = Integer.parseInt(simdf3.format(new Date()).substring(0, 4));
                    int mo3 = Integer.parseInt(simdf3.format(new Date()).substring(5, 7));
                    break;
                default:
                    break;
            }
            // If the picked string does not parse, selectDate keeps its old value and that date is
            // redrawn.
            try {
                selectDate = DateUtil.yyyy_MM_dd.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar selectCalendar = Calendar.getInstance();
            selectCalendar.setTime(selectDate);
            if (dateType == 0) {
                setDayChange(selectCalendar);
            } else {
                setChartModeAndUpdate(selectCalendar);
            }
            pop.dismiss();
        });
        //设置监听，当点消失的监听事件
        pop.setOnDismissListener(() -> backgroundAlpha(1f));
        //确定点击事件
        downLaout.setOnClickListener(v -> pop.dismiss());
        // Shown at the bottom of the window the tab group belongs to.
        pop.showAtLocation(indicatorRg, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the host window's alpha from 0.0 to 1.0: 0.5 dims the screen behind the popup and 1
        // restores it. Uses getActivity, so the fragment must be attached.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, pairing with the register call in init.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sport_history;
    }
}
