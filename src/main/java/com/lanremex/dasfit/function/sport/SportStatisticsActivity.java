/*
 * Shows a user's sport statistics: three swipeable bar-chart pages for week, month and year, a
 * summary row with totals for the period loaded last, and a block of best records. init styles the
 * title bar, builds the pages through initVp, links the radio group and the ViewPager in both
 * directions, and fills the records from the first stored statistics bean. Each period keeps an
 * offset index and a pair of can-next/can-last flags. The arrow listeners move the index and call
 * getWeek, getMonth or getYear. Each of these queries every date in its period, redraws its chart
 * and passes the sums to setStatistics.
 */
package com.lanremex.dasfit.function.sport;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brirolor.sportmodule.utils.SportUtils;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.utils.ImageTintUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.bean.SportStatisticsBean;
import com.lanremex.database.manager.DataManagerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 运动统计activity
 */
public class SportStatisticsActivity extends BaseActivity{

    @BindView(R.id.tb_title)
    TitleBar tbTitle;

    @BindView(R.id.sport_statistics_scroll_view)
    ScrollView scrollView;


    /**历史记录**/
    @BindView(R.id.sport_statistics_total_run_times_tv)
    TextView totalRunTimesTv;
    @BindView(R.id.sport_statistics_total_run_tv)
    TextView totalRunTv;
    @BindView(R.id.sport_statistics_aver_pace_tv)
    TextView averPaceTv;
    @BindView(R.id.sport_statistics_total_duration_tv)
    TextView totalDurationTv;
    @BindView(R.id.sport_statistics_total_burned_tv)
    TextView totalBurnedTv;

    @BindView(R.id.sport_statistics_indicator_rg)
    RadioGroup indicatorRg;
    @BindView(R.id.sport_statistics_date_title_tv)
    TextView dateTitleTv;

    @BindView(R.id.sport_statistics_vp)
    ViewPager viewPager;

    /**
     * The three inflated page views, in the order week, month, year; the adapter serves them by
     * position, and onPageSelected maps positions 0 to 2 to the radio buttons in the same order.
     */
    private List<View> mPagers = new ArrayList<>();

    /**
     * One chart per page, assigned in initVp; the getWeek, getMonth and getYear loaders and the
     * axis formatters dereference them, so initVp must run before any loader.
     */
    private BarChart weekBarChart;
    private BarChart monthBarChart;
    private BarChart yearBarChart;

    /**
     * Arrow images on each page; the loaders tint them grey or dark to show whether the matching
     * can-next or can-last flag is set.
     */
    private ImageView weekLeftImg;
    private ImageView weekRightImg;
    private ImageView monthLeftImg;
    private ImageView monthRightImg;
    private ImageView yearLeftImg;
    private ImageView yearRightImg;

    /**
     * Per-page label that shows the period currently loaded on that page.
     */
    private TextView weekDateTv;
    private TextView monthDateTv;
    private TextView yearDateTv;

    /***week**/
    private int weekIndex = 0;
    /**
     * weekIndex is the offset handed to Utils.getWeekDate and moves by 7 per arrow tap; getWeek
     * clears canWeekNext at 0, so the right arrow never raises the index above 0, and clears
     * canWeekLast when the first date of the week equals the fixed floor date.
     */
    private boolean canWeekNext = false;
    private boolean canWeekLast = true;

    /***month**/
    private int monthIndex = 0;
    /**
     * monthIndex moves by 1 per tap and is handed to Utils.getMonthDate; the flags follow the same
     * rule as the week flags, with the floor checked on the year-month of the first date.
     */
    private boolean canMonthNext = false;
    private boolean canMonthLast = true;

    /***year**/
    private int yearIndex = 0;
    /**
     * yearIndex moves by 1 per tap and is handed to Utils.getYear; canYearLast is cleared when the
     * returned year equals the floor year.
     */
    private boolean canYearNext = false;
    private boolean canYearLast = true;

    /**
     * Set on the first scroll so that later onResume calls leave the scroll position alone.
     */
    private boolean isScrolled = false;

    /**
     * Container of the records block; its top is the scroll target used in onResume.
     */
    @BindView(R.id.sport_statistics_best_ll)
    LinearLayout bestLl;

    /**最远运动**/
    @BindView(R.id.sport_statistics_farthest_distance_tv)
    TextView farthestDistanceTv;
    /**
     * Each record has a value view and a date view; both keep their layout text unless the
     * matching date in the statistics bean is non-empty.
     */
    @BindView(R.id.sport_statistics_farthest_date_tv)
    TextView farthestDateTv;

    /**最持久运动**/
    @BindView(R.id.sport_statistics_longest_tv)
    TextView longestTv;
    @BindView(R.id.sport_statistics_longest_date_tv)
    TextView longestDateTv;

    /**最快运动**/
    @BindView(R.id.sport_statistics_fastest_tv)
    TextView fastestTv;
    @BindView(R.id.sport_statistics_fastest_date_tv)
    TextView fastestDateTv;

    /**最快配速**/
    @BindView(R.id.sport_statistics_fastest_pace_tv)
    TextView fastestPaceTv;
    @BindView(R.id.sport_statistics_fastest_pace_date_tv)
    TextView fastestPaceDateTv;

    /**最快5Km**/
    @BindView(R.id.sport_statistics_5km_fastest_tv)
    TextView fiveKmFastestTv;
    @BindView(R.id.sport_statistics_5km_date_tv)
    TextView fiveKmDateTv;

    /**最快10Km**/
    @BindView(R.id.sport_statistics_10km_fastest_tv)
    TextView tenKmFastestTv;
    @BindView(R.id.sport_statistics_10km_date_tv)
    TextView tenKmDateTv;

    /**最快21Km**/
    @BindView(R.id.sport_statistics_21km_fastest_tv)
    TextView halfKmFastestTv;
    @BindView(R.id.sport_statistics_21km_date_tv)
    TextView halfKmDateTv;


    /**最快42Km**/
    @BindView(R.id.sport_statistics_42km_fastest_tv)
    TextView fullKmFastestTv;
    @BindView(R.id.sport_statistics_42km_date_tv)
    TextView fullKmDateTv;


    @Override
    public int initColor() {
        return R.color.bg_history_all_light;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_statistics;
    }

    /**
     * Runs the setup in order: window flags, title bar, pages, tab listener, then the records
     * block from the database.
     */
    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is only available from API 23; LAYOUT_FULLSCREEN lets
        // the content draw behind the status bar, which is why the title background is set to the
        // transparent color below.
        if (Build.VERSION.SDK_INT >= 23) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        tbTitle.setTitle(R.string.sport_statistics_title, ContextCompat.getColor(this, R.color.title_textColor_light));
        tbTitle.setLeftImage(R.mipmap.icon_back_black);
        tbTitle.setTitleBg(R.color.trans);
        // Pages, charts and arrows must exist before the tab listener can call a loader; initVp
        // also performs the first load of all three periods.
        initVp();

        // Selecting a tab moves the pager and reloads that period at its saved index, which also
        // rewrites the summary row. The pager's page listener then checks the same button again,
        // and RadioGroup.check does nothing for an id that is already checked, so the two-way link
        // stops after one round.
        indicatorRg.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.sport_statistics_indicator_week_rb) {
                viewPager.setCurrentItem(0);
                dateTitleTv.setText(getString(R.string.text_week_statistics));
                getWeek(weekIndex);
            } else if (i == R.id.sport_statistics_indicator_month_rb) {
                viewPager.setCurrentItem(1);
                dateTitleTv.setText(getString(R.string.text_month_statistics));
                getMonth(monthIndex);
            } else if (i == R.id.sport_statistics_indicator_year_rb) {
                viewPager.setCurrentItem(2);
                dateTitleTv.setText(getString(R.string.text_year_statistics));
                getYear(yearIndex);
            }
        });

        // Only the first bean is read; a null or empty result leaves every record view with its
        // layout text.
        List<SportStatisticsBean> finalBeans = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll();
        if (finalBeans != null && finalBeans.size() > 0) {
            SportStatisticsBean bean = finalBeans.get(0);
            // An empty date marks a record as absent. The distance is divided by 1000 before
            // formatting, the same scale the bars use, so 5000 is shown from 5.0.
            if (!TextUtils.isEmpty(bean.getFarthestDistanceDate())) {
                farthestDistanceTv.setText(Utils.getDecimalFormat("0.00").format(bean.getFarthestDistance() / 1000.0));
                farthestDateTv.setText(bean.getFarthestDistanceDate());
            }
            if (!TextUtils.isEmpty(bean.getLongestDurationDate())) {
                longestTv.setText(SportUtils.formatDuration(bean.getLongestDuration()));
                longestDateTv.setText(bean.getLongestDurationDate());
            }
            if (!TextUtils.isEmpty(bean.getFastestSpeedDate())) {
                // Speed is formatted as stored, with no unit conversion.
                fastestTv.setText(Utils.getDecimalFormat("0.00").format(bean.getFastestSpeed()));
                fastestDateTv.setText(bean.getFastestSpeedDate());
            }
            if (!TextUtils.isEmpty(bean.getFastestPaceDate())) {
                // Pace is narrowed to float because formatMinuteSecond takes a float, the same way
                // setStatistics passes the average pace.
                fastestPaceTv.setText(SportUtils.formatMinuteSecond((float) bean.getFastestPace()));
                fastestPaceDateTv.setText(bean.getFastestPaceDate());
            }
            if (!TextUtils.isEmpty(bean.getFastest5KmDate())) {
                // The fixed-distance bests (5, 10, 21 and 42 km) are durations and use the same
                // formatter as the longest duration.
                fiveKmFastestTv.setText(SportUtils.formatDuration(bean.getFastest5Km()));
                fiveKmDateTv.setText(bean.getFastest5KmDate());
            }
            if (!TextUtils.isEmpty(bean.getFastest10KmDate())) {
                tenKmFastestTv.setText(SportUtils.formatDuration(bean.getFastest10Km()));
                tenKmDateTv.setText(bean.getFastest10KmDate());
            }
            if (!TextUtils.isEmpty(bean.getFastest21KmDate())) {
                halfKmFastestTv.setText(SportUtils.formatDuration(bean.getFastest21Km()));
                halfKmDateTv.setText(bean.getFastest21KmDate());
            }
            if (!TextUtils.isEmpty(bean.getFastest42KmDate())) {
                fullKmFastestTv.setText(SportUtils.formatDuration(bean.getFastest42Km()));
                fullKmDateTv.setText(bean.getFastest42KmDate());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The caller asks for the records block through the boolean extra "isScroll"; without it
        // the screen opens at the top.
        if (getIntent().getBooleanExtra("isScroll", false)) {
            if (!isScrolled) {
                isScrolled = true;
                // post defers the scroll until after layout, when bestLl has a measured top; the
                // top is taken relative to bestLl's parent.
                scrollView.post(() -> scrollView.scrollTo(0, bestLl.getTop()));

            }
        }
    }

    /**
     * Loads the week at offset index: sets both arrow states, writes the range label, then queries
     * each date of the week, adding one bar per date and summing all records for the summary row.
     */
    private void getWeek(int index) {
        // Offset 0 is the newest reachable week, so the right arrow is greyed and disabled.
        if (index == 0){
            canWeekNext = false;
            ImageTintUtils.changeImageTint(this,weekRightImg,R.color.prompt_unit_textColor_light);
        }else {
            canWeekNext = true;
            ImageTintUtils.changeImageTint(this,weekRightImg,R.color.title_textColor_light);
        }
        List<String> dateList = Utils.getWeekDate(index);
        // Reaching the floor week greys and disables the left arrow, which stops further steps
        // back.
        if (dateList.get(0).equals("2010-01-04")) {
            canWeekLast = false;
            ImageTintUtils.changeImageTint(this,weekLeftImg,R.color.prompt_unit_textColor_light);
        }else {
            canWeekLast = true;
            ImageTintUtils.changeImageTint(this,weekLeftImg,R.color.title_textColor_light);
        }
        String firstDate = dateList.get(0);
        String lastDate = dateList.get(dateList.size()-1);
        // Label is the first date with slashes, a dash, then the last date with its "yyyy/" prefix
        // cut by substring(5), giving yyyy/MM/dd-MM/dd; replace keeps the length, so
        // lastDate.length() is still the right end.
        weekDateTv.setText(firstDate.replace("-", "/") + "-" + lastDate.replace("-","/").substring(5, lastDate.length()));

        List<BarEntry> values = new ArrayList<>();
        int totalRunTimes = 0;
        double totalDistance = 0;
        double totalPace = 0;
        long totalDuration = 0;
        int totalCalories = 0;
        // The bar's x is the date's position in the list, and the week formatter labels x 0 to 6
        // as Monday to Sunday, so the list order decides which day each bar is shown under.
        for (int i = 0; i < dateList.size(); i++) {
            // One database query per date, keyed by the logged-in user's uid.
            List<SportDataBean> beans = DataManagerFactory.getInstance().getSportDataManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), dateList.get(i));

            if (beans != null && beans.size() > 0) {
                double dayDistance = 0;
                for (SportDataBean bean : beans) {
                    // totalRunTimes counts records, not days, and totalPace adds each record's
                    // pace, so setStatistics averages pace per record.
                    totalRunTimes++;
                    totalDistance += bean.getDistance();
                    totalPace += bean.getPace();
                    totalDuration += bean.getDuration();
                    totalCalories += bean.getCalorie();
                    dayDistance += bean.getDistance();
                }
                // The bar height is that day's distance divided by 1000; for example, two records
                // of 3000 and 2000 give a bar of 5.0.
                values.add(new BarEntry(i, (float) (dayDistance / 1000.0)));
            } else {
                // Days without records still get a zero bar, so x positions stay in step with the
                // date list.
                values.add(new BarEntry(i, 0));
            }
        }
        //设置统计数据
        setStatistics(totalRunTimes, totalDistance, totalPace, totalDuration, totalCalories);

        BarDataSet barDataSet = new BarDataSet(values, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(Color.parseColor("#E2CBB5"));
        barDataSet.setDrawValues(false);
        BarData barData = new BarData(barDataSet);
        // Bar width is a fraction of one x unit, so 0.3 leaves gaps between the seven bars.
        barData.setBarWidth(0.3f);
        weekBarChart.setData(barData);
        weekBarChart.invalidate();
    }

    /**
     * Loads the month at offset index the same way getWeek does, but each bar also carries its
     * date label as entry data for the month axis formatter.
     */
    private void getMonth(int index) {
        if (index == 0){
            canMonthNext = false;
            ImageTintUtils.changeImageTint(this,monthRightImg,R.color.prompt_unit_textColor_light);
        }else {
            canMonthNext = true;
            ImageTintUtils.changeImageTint(this,monthRightImg,R.color.title_textColor_light);
        }

        List<String> dateList = Utils.getMonthDate(index);
        // Cutting the last three characters (the "-dd" part) from the first date leaves "yyyy-MM",
        // which serves both as the floor check and as the page label.
        String date = dateList.get(0).substring(0,dateList.get(0).length()-3);
        if (date.equals("2010-01")) {
            canMonthLast = false;
            ImageTintUtils.changeImageTint(this,monthLeftImg,R.color.prompt_unit_textColor_light);
        }else {
            canMonthLast = true;
            ImageTintUtils.changeImageTint(this,monthLeftImg,R.color.title_textColor_light);
        }
        monthDateTv.setText(date);
        List<BarEntry> values = new ArrayList<>();
        int totalRunTimes = 0;
        double totalDistance = 0;
        double totalPace = 0;
        long totalDuration = 0;
        int totalCalories = 0;
        for (int i = 0; i < dateList.size(); i++) {
            String dateStr = dateList.get(i);
            List<SportDataBean> beans = DataManagerFactory.getInstance().getSportDataManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), dateStr);
            // The date is reshaped only after the query, so the query still gets the dashed form;
            // replacing dashes and dropping the first five characters leaves a "MM/dd" label.
            dateStr = dateStr.replace("-", "/").substring(5, dateStr.length());
            if (beans != null && beans.size() > 0) {
                double dayDistance = 0;
                for (SportDataBean bean : beans) {
                    totalRunTimes++;
                    totalDistance += bean.getDistance();
                    totalPace += bean.getPace();
                    totalDuration += bean.getDuration();
                    totalCalories += bean.getCalorie();
                    dayDistance += bean.getDistance();
                }
                // The third BarEntry argument is the label the month axis formatter reads back by
                // index.
                values.add(new BarEntry(i, (float) (dayDistance / 1000.0), dateStr));
            } else {
                values.add(new BarEntry(i, 0, dateStr));
            }
        }
        setStatistics(totalRunTimes, totalDistance, totalPace, totalDuration, totalCalories);
        BarDataSet barDataSet = new BarDataSet(values, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(Color.parseColor("#e22342"));
        BarData barData = new BarData(barDataSet);
        barData.setDrawValues(false);
        // Width 0.2 keeps the bars of a full month of dates thin.
        barData.setBarWidth(0.2f);
        monthBarChart.setData(barData);
        monthBarChart.invalidate();
    }

    /**
     * Loads a calendar year as twelve bars, one per month, each queried with a "yyyy-MM" string
     * and labelled "yyyy/MM" for the year axis formatter.
     */
    private void getYear(int index) {
        if (index == 0){
            canYearNext = false;
            ImageTintUtils.changeImageTint(this,yearRightImg,R.color.prompt_unit_textColor_light);
        }else {
            canYearNext = true;
            ImageTintUtils.changeImageTint(this,yearRightImg,R.color.title_textColor_light);
        }
        String year = Utils.getYear(index);
        if (year.equals("2010")) {
            canYearLast = false;
            ImageTintUtils.changeImageTint(this,yearLeftImg,R.color.prompt_unit_textColor_light);
        }else {
            canYearLast = true;
            ImageTintUtils.changeImageTint(this,yearLeftImg,R.color.title_textColor_light);
        }
        yearDateTv.setText(year);
        List<BarEntry> values = new ArrayList<>();
        int totalRunTimes = 0;
        double totalDistance = 0;
        double totalPace = 0;
        long totalDuration = 0;
        int totalCalories = 0;
        for (int i = 0; i < 12; i++) {
            // Months 1 to 9 get a leading zero, so i = 0 builds "-01" and i = 9 builds "-10"; both
            // branches of the conditional join the string by concatenation.
            String dateStr = year + "-" + ((i + 1 <= 9) ? ("0" + (i + 1)) : (i + 1));
            // The month string goes to the same queryByDate used for single days in the other
            // loaders.
            List<SportDataBean> beans = DataManagerFactory.getInstance().getSportDataManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), dateStr);
            if (beans != null && beans.size() > 0) {
                double monthDistance = 0;
                for (SportDataBean bean : beans) {
                    totalRunTimes++;
                    totalDistance += bean.getDistance();
                    totalPace += bean.getPace();
                    totalDuration += bean.getDuration();
                    totalCalories += bean.getCalorie();
                    monthDistance += bean.getDistance();
                }
                values.add(new BarEntry(i, (float) (monthDistance / 1000.0), dateStr.replace("-", "/")));
            } else {
                values.add(new BarEntry(i, 0, dateStr.replace("-", "/")));
            }
        }
        // The summary row is overwritten with this year's totals, replacing whatever period was
        // shown before.
        setStatistics(totalRunTimes, totalDistance, totalPace, totalDuration, totalCalories);
        BarDataSet barDataSet = new BarDataSet(values, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(Color.parseColor("#e22342"));
        BarData barData = new BarData(barDataSet);
        barData.setDrawValues(false);
        barData.setBarWidth(0.5f);
        yearBarChart.setData(barData);
        yearBarChart.invalidate();
    }

    /**
     * Writes the summary row for one period. When there are no records, every value shows "--",
     * which also avoids dividing by zero in the average pace. Otherwise the distance is divided by
     * 1000 and the pace is averaged over records; for example, paces 300 and 360 over 2 runs give
     * 330.
     */
    private void setStatistics(int totalRunTimes, double totalDistance, double totalPace,long totalDuration,int totalCalories) {
        totalRunTimesTv.setText(StringUtils.formatStr(getString(R.string.sport_statistics_total_run),totalRunTimes));
        if (totalRunTimes == 0){
            totalRunTv.setText("--");
            averPaceTv.setText("--");
            totalDurationTv.setText("--");
            totalBurnedTv.setText("--");
        }else {
            totalRunTv.setText(Utils.getDecimalFormat("0.00").format(totalDistance / 1000.0));
            averPaceTv.setText(SportUtils.formatMinuteSecond((float) (totalPace / totalRunTimes)));
            totalDurationTv.setText(SportUtils.formatDuration(totalDuration));
            totalBurnedTv.setText(String.valueOf(totalCalories));
        }
    }

    /**
     * Inflates the same chart layout three times, so identical ids resolve to separate views per
     * page, then styles each chart, wires the arrows, sets the adapter and loads all three
     * periods.
     */
    private void initVp() {
        View weekPager = getLayoutInflater().inflate(R.layout.view_sport_statistics_chart, null);
        View monthPager = getLayoutInflater().inflate(R.layout.view_sport_statistics_chart, null);
        View yearPager = getLayoutInflater().inflate(R.layout.view_sport_statistics_chart, null);

        weekLeftImg = weekPager.findViewById(R.id.sport_statistics_chart_left_date_iv);
        weekRightImg = weekPager.findViewById(R.id.sport_statistics_chart_right_date_iv);
        weekDateTv = weekPager.findViewById(R.id.sport_statistics_chart_date_iv);
        weekBarChart = weekPager.findViewById(R.id.sport_statistics_chart_bar_chart);

        monthLeftImg = monthPager.findViewById(R.id.sport_statistics_chart_left_date_iv);
        monthRightImg = monthPager.findViewById(R.id.sport_statistics_chart_right_date_iv);
        monthDateTv = monthPager.findViewById(R.id.sport_statistics_chart_date_iv);
        monthBarChart = monthPager.findViewById(R.id.sport_statistics_chart_bar_chart);

        yearLeftImg = yearPager.findViewById(R.id.sport_statistics_chart_left_date_iv);
        yearRightImg = yearPager.findViewById(R.id.sport_statistics_chart_right_date_iv);
        yearDateTv = yearPager.findViewById(R.id.sport_statistics_chart_date_iv);
        yearBarChart = yearPager.findViewById(R.id.sport_statistics_chart_bar_chart);

        mPagers.add(weekPager);
        mPagers.add(monthPager);
        mPagers.add(yearPager);

        setBarChart(weekBarChart);
        // Seven labels, one per weekday bar.
        weekBarChart.getXAxis().setLabelCount(7);
        weekBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is truncated to int; any value outside 0 to 6 falls back to the
                // library's default formatting.
                switch ((int) value) {
                    case 0:
                        return getString(R.string.text_monday_abbr);
                    case 1:
                        return getString(R.string.text_tuesday_abbr);
                    case 2:
                        return getString(R.string.text_wednesday_abbr);
                    case 3:
                        return getString(R.string.text_thursday_abbr);
                    case 4:
                        return getString(R.string.text_friday_abbr);
                    case 5:
                        return getString(R.string.text_saturday_abbr);
                    case 6:
                        return getString(R.string.text_sunday_abbr);
                }
                return super.getFormattedValue(value);
            }
        });

        setBarChart(monthBarChart);
        monthBarChart.getXAxis().setLabelCount(6);
        monthBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels come from the entry data set in getMonth; an x at or past the entry count
                // returns an empty label instead of looking up an entry.
                if (value < ((BarDataSet) monthBarChart.getBarData().getDataSets().get(0)).getEntryCount()) {
                    return (String) monthBarChart.getBarData().getDataSets().get(0).getEntryForIndex((int) value).getData();
                } else {
                    return "";
                }
            }
        });

        setBarChart(yearBarChart);
        yearBarChart.getXAxis().setLabelCount(5);
        yearBarChart.getXAxis().setTextSize(10f);
        yearBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The "yyyy/MM" label stored by getYear for the entry at that index is returned as
                // the axis text.
                return (String) yearBarChart.getBarData().getDataSets().get(0).getEntryForIndex((int) value).getData();
            }
        });

        // Arrow taps do nothing while the flag is false; otherwise the offset moves one week back
        // and getWeek recomputes both flags for the new week.
        weekLeftImg.setOnClickListener(view -> {
            if (canWeekLast) {
                weekIndex -= 7;
                getWeek(weekIndex);
            }

        });

        weekRightImg.setOnClickListener(view -> {
            if (canWeekNext) {
                weekIndex += 7;
                getWeek(weekIndex);
            }
        });

        // Moves one month back per tap; getMonth then refreshes both month flags.
        monthLeftImg.setOnClickListener(view -> {
            if (canMonthLast) {
                monthIndex--;
                getMonth(monthIndex);
            }

        });

        monthRightImg.setOnClickListener(view -> {
            if (canMonthNext) {
                monthIndex++;
                getMonth(monthIndex);
            }
        });

        // Moves one year back per tap; getYear then refreshes both year flags.
        yearLeftImg.setOnClickListener(view -> {
            if (canYearLast) {
                yearIndex--;
                getYear(yearIndex);
            }

        });
        yearRightImg.setOnClickListener(view -> {
            if (canYearNext) {
                yearIndex++;
                getYear(yearIndex);
            }
        });

        // The pages live in mPagers for the whole activity: instantiateItem re-adds the stored
        // view and destroyItem only detaches it, so charts and their data survive leaving the
        // screen. isViewFromObject compares identity because instantiateItem returns the view
        // itself.
        PagerAdapter pagerAdapter = new PagerAdapter() {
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
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // Swiping checks the matching radio button, which fires the tab listener and reloads that
        // page's period and the summary row.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    indicatorRg.check(R.id.sport_statistics_indicator_week_rb);
                } else if (i == 1) {
                    indicatorRg.check(R.id.sport_statistics_indicator_month_rb);
                } else if (i == 2) {
                    indicatorRg.check(R.id.sport_statistics_indicator_year_rb);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Week is loaded last, so the summary row starts with the week's totals, matching pager
        // position 0.
        getYear(0);
        getMonth(0);
        getWeek(0);
    }


    /**
     * Shared chart styling: touch stays on so bars can be highlighted, but dragging, zooming and
     * the legend are off.
     */
    private void setBarChart(BarChart barChart) {
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setHighlightFullBarEnabled(true);
        barChart.setDragEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getLegend().setEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(ContextCompat.getColor(this,R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // The left axis is styled here and then disabled at the end of the method, so the right
        // axis is the one drawn.
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setLabelCount(2);
        leftAxis.setDrawGridLines(true);
        leftAxis.setTextColor(ContextCompat.getColor(this,R.color.title_textColor_light));
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGridColor(ContextCompat.getColor(this,R.color.prompt_unit_textColor_light));
        leftAxis.setDrawAxisLine(true);
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(true);
        barChart.getAxisLeft().setEnabled(false);
    }
}
