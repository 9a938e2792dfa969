/*
 * Lets the user pick a day, week, month or year on one of four calendar lists and returns that
 * choice to the caller as an offset back from now. The caller passes the starting mode, the date
 * to show and whether this is for sleep history. init reads these, initVp builds the pager pages
 * and their selection callbacks, and getTypeVp opens the starting page. Each callback turns the
 * picked date into an offset, sets it as the result with a confirmDate code from 1 to 4 naming the
 * mode, and finishes. Sleep history drops the year page and shows a "now" button instead.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.view.calenderList.CalendarDayList;
import com.lanremex.dasfit.view.calenderList.CalendarMonthList;
import com.lanremex.dasfit.view.calenderList.CalendarWeekList;
import com.lanremex.dasfit.view.calenderList.CalendarYearList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;


/**
 * describe: 选择日期
 */
public class CalenderChoiceActivity extends BaseActivity {


    @BindView(R.id.tb_title)
    TitleBar tbTitle;

    /**
     * Intent extra keys: the mode (1 day, 2 week, 3 month, 4 year), the date text shown at the top
     * and given to that mode's list, and the sleep-history flag.
     */
    public static final String START_TYPE = "calendarType";
    public static final String START_CHECKED_DATE = "checkedDate";
    public static final String START_FOR_SLEEP = "isSleepHistory";

    @BindView(R.id.check_date_tv)
    TextView checkDateTv;
    @BindView(R.id.fragment_history_day_img)
    ImageView historyDayImg;
    @BindView(R.id.fragment_history_week_img)
    ImageView historyWeekImg;
    @BindView(R.id.fragment_history_month_img)
    ImageView historyMonthImg;
    @BindView(R.id.fragment_history_year_img)
    ImageView historyYearImg;
    @BindView(R.id.fragment_history_day_tv)
    TextView historyDayTv;
    @BindView(R.id.fragment_history_week_tv)
    TextView historyWeekTv;
    @BindView(R.id.fragment_history_month_tv)
    TextView historyMonthTv;
    @BindView(R.id.fragment_history_year_tv)
    TextView historyYearTv;
    @BindView(R.id.fragment_history_day_rl)
    RelativeLayout historyDayRl;
    @BindView(R.id.fragment_history_week_rl)
    RelativeLayout historyWeekRl;
    @BindView(R.id.fragment_history_month_rl)
    RelativeLayout historyMonthRl;
    @BindView(R.id.fragment_history_year_rl)
    RelativeLayout historyYearRl;
    @BindView(R.id.fragment_history_now_rl)
    RelativeLayout historyNowRl;
    @BindView(R.id.calendar_statistics_vp)
    ViewPager viewPager;

    /**
     * Pager position 0 to 3 last selected, written only in changeIndicator.
     */
    private int calenderMode = 0;
    private int type = 1; //当前选中项,默认日
    private String checkedDate; //当前选中的日期

    /**
     * Mode labels in pager order, so index i colours the label of page i; for sleep history it
     * holds three labels and leaves out the year label.
     */
    private List<TextView> indicatorList = new ArrayList();

    /**
     * Pre-inflated page views in pager order; the adapter hands out these same instances, so each
     * page is built once.
     */
    private List<View> mPagers = new ArrayList();
    private CalendarDayList Cday;
    private CalendarWeekList Cweek;
    private CalendarMonthList Cmonth;
    private CalendarYearList Cyear;
    private boolean hisSleep = false; //是否是睡眠历史

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above the content is laid out under the status bar, and the status bar
            // icons are drawn dark for the light background.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        tbTitle.setLeftImage(R.mipmap.icon_set_back);
        tbTitle.setTitleBg(R.color.white_bg_color);

        // Mode defaults to day when the extra is missing.
        type = getIntent().getIntExtra(START_TYPE, 1);
        hisSleep = getIntent().getBooleanExtra(START_FOR_SLEEP, false);
        checkedDate = getIntent().getStringExtra(START_CHECKED_DATE);
        checkDateTv.setText(checkedDate);


        // Both branches keep indicatorList in the same order as the pages added in initVp, so a
        // page index and a label index refer to the same mode.
        if (hisSleep) {//睡眠历史有今天按钮
            indicatorList.add(historyDayTv);
            indicatorList.add(historyWeekTv);
            indicatorList.add(historyMonthTv);
            historyNowRl.setVisibility(View.VISIBLE);
            historyYearRl.setVisibility(View.GONE);
        } else {
            indicatorList.add(historyDayTv);
            indicatorList.add(historyWeekTv);
            indicatorList.add(historyMonthTv);
            indicatorList.add(historyYearTv);
        }


        //返回上个页面
        historyNowRl.setOnClickListener(view -> {
            // Returns without a confirmDate, so the caller tells this case apart by the nowHistory
            // flag.
            Intent intent = new Intent();
            intent.putExtra("nowHistory", true);
            setResult(RESULT_OK, intent);
            finish();
        });


        // Each tab click moves the pager and also sets the matching list's mode directly, the same
        // pair of calls that getTypeVp and changeIndicator make.
        historyDayRl.setOnClickListener(view -> {
            viewPager.setCurrentItem(0);
            Cday.setType(1);
        });

        historyWeekRl.setOnClickListener(view -> {
            viewPager.setCurrentItem(1);
            Cweek.setType(2);
        });

        historyMonthRl.setOnClickListener(view -> {
            viewPager.setCurrentItem(2);
            Cmonth.calendarType(3);
        });
        historyYearRl.setOnClickListener(view -> {
            viewPager.setCurrentItem(3);
            Cyear.calendarType(4);
        });

        //初始化viewPage
        initVp();
        // Must follow initVp, which creates the four calendar lists this call uses and attaches
        // the adapter and page listener.
        getTypeVp(type);

    }

    /**
     * Maps mode 1..4 to page 0..3 and sets that list's mode; any other value leaves the pager
     * where it is and sets no mode.
     */
    private void getTypeVp(int type) {
        switch (type) {
            case 1:
                viewPager.setCurrentItem(0);
                Cday.setType(1);
                break;
            case 2:
                viewPager.setCurrentItem(1);
                Cweek.setType(2);
                break;
            case 3:
                viewPager.setCurrentItem(2);
                Cmonth.calendarType(3);
                break;
            case 4:
                viewPager.setCurrentItem(3);
                Cyear.calendarType(4);
                break;
        }
    }


    /**
     * Each page is inflated from its own layout and its calendar list pulled out; all four lists
     * are created even for sleep history, because the tab listeners and getTypeVp refer to them.
     */
    private void initVp() {
        View inflate_day = View.inflate(this, R.layout.item_history_calender_day, null);
        View inflate_week = View.inflate(this, R.layout.item_history_calender_week, null);
        View inflate_month = View.inflate(this, R.layout.item_history_calender_month, null);
        View inflate_year = View.inflate(this, R.layout.item_history_calender_year, null);

        Cday = inflate_day.findViewById(R.id.calendar_day);
        // Only the list matching the starting mode receives checkedDate; each of the others gets
        // an empty string.
        if (type == 1) {
            Cday.setDate(checkedDate);
        } else {
            Cday.setDate("");
        }
        Cweek = inflate_week.findViewById(R.id.calendar_week);
        if (type == 2) {
            Cweek.setDate(checkedDate);
        } else {
            Cweek.setDate("");
        }

        Cmonth = inflate_month.findViewById(R.id.calendar_month);
        if (type == 3) {
            Cmonth.setDate(checkedDate);
        } else {
            Cmonth.setDate("");
        }
        Cyear = inflate_year.findViewById(R.id.calendar_year);//睡眠历史不用年历表
        if (type == 4) {
            Cyear.setDate(checkedDate);
        } else {
            Cyear.setDate("");
        }


        Cday.setOnDateSelected(new CalendarDayList.OnDateSelected() {
            @Override
            public void selected(String currentDay, String dayOfYear, String selectedDate, int dayIndex) {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = new Date();
                Date d2 = null;
                try {
                    // A selectedDate that does not parse as yyyy-MM-dd leaves d2 null, and
                    // getDiffDays then throws IllegalArgumentException.
                    d2 = sdf.parse(selectedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                getDiffDays(d1, d2);
                Intent intent = new Intent();
                // selectedDate parses to its midnight, so today gives 0 and earlier days give
                // negative counts; for example, at 15:00 the previous day is -39 hours, which
                // truncates to -1.
                intent.putExtra("dayIndex", getDiffDays(d1, d2));
                // Tells the caller which offset key this result carries: 1 for dayIndex, 2
                // weekIndex, 3 monthIndex, 4 yearIndex.
                intent.putExtra("confirmDate", 1);
                CalenderChoiceActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });

        Cweek.setOnDateSelected(new CalendarWeekList.OnDateSelected() {
            @Override
            public void selected(String date, String IntegralTime, String weeks, int currentWeekIndex) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                Date d1 = new Date();
                Date d2 = null;
                Calendar calendar = Calendar.getInstance();
                // Sunday (DAY_OF_WEEK 1) maps to 6 and every other day to DAY_OF_WEEK minus 1, so
                // on a Wednesday (4) d1 moves back 3 days.
                int weekDay = calendar.get(Calendar.DAY_OF_WEEK) == 1 ? 6 : calendar.get(Calendar.DAY_OF_WEEK) - 1;
                calendar.add(Calendar.DATE, 0);
                calendar.add(Calendar.DATE, -weekDay);
                try {
                    // d1 keeps the current time of day, so the difference is truncated: a date 7
                    // days before d1's day, with d1 at 10:00, is -178 hours and gives -7.
                    d1 = calendar.getTime();
                    d2 = sdf.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                getDiffDays(d1, d2);
                Intent intent = new Intent();
                // The value stored here is a count of days, not weeks.
                intent.putExtra("weekIndex", getDiffDays(d1, d2));
                intent.putExtra("confirmDate", 2);
                CalenderChoiceActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
        Cmonth.setOnDateSelected(new CalendarMonthList.OnDateSelected() {
            @Override
            public void selected(String i, int currentMonthIndex) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                // i is read as a year in its first four characters and a month from the sixth on,
                // the same split applied to the current date formatted as yyyy-MM.
                int lastYear = Integer.parseInt(i.substring(0, 4));
                int lastMonth = Integer.parseInt(i.substring(5));
                int nowYear = Integer.parseInt(sdf.format(new Date()).substring(0, 4));
                int nowMonth = Integer.parseInt(sdf.format(new Date()).substring(5));
                int monthIndex = 0;
                // Counts whole months from the picked month to the current one: in the same year,
                // nowMonth 5 and lastMonth 2 give 3; a picked November two years back with
                // nowMonth 2 gives 2 + (12 - 11) + 1 * 12 = 15.
                if (lastYear == nowYear) {
                    monthIndex = nowMonth - lastMonth;
                } else {
                    monthIndex = nowMonth + (12 - lastMonth) + (nowYear - lastYear - 1) * 12;
                }
                Intent intent = new Intent();
                // Negated so earlier months come back as negative offsets, like the day and week
                // results.
                intent.putExtra("monthIndex", -monthIndex);
                intent.putExtra("confirmDate", 3);
                CalenderChoiceActivity.this.setResult(RESULT_OK, intent);
                finish();

            }
        });
        Cyear.setOnDateSelected(new CalendarYearList.OnDateSelected() {
            @Override
            public void selected(String i, int currentYearIndex) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                int lastYear = Integer.parseInt(i.substring(0, 4));
                int nowYear = Integer.parseInt(sdf.format(new Date()).substring(0, 4));
                int yearIndex = 0;
                // Years back from the current year, 0 for the current year; a year two back gives
                // 2, stored as -2.
                if (lastYear != nowYear) {
                    yearIndex = nowYear - lastYear;
                } else {
                    yearIndex = 0;
                }
                Intent intent = new Intent();
                intent.putExtra("yearIndex", -yearIndex);
                intent.putExtra("confirmDate", 4);
                CalenderChoiceActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Page order must match indicatorList and getTypeVp: day, week, month, then year only when
        // this is not for sleep history.
        if (hisSleep) {
            mPagers.add(inflate_day);
            mPagers.add(inflate_week);
            mPagers.add(inflate_month);
        } else {
            mPagers.add(inflate_day);
            mPagers.add(inflate_week);
            mPagers.add(inflate_month);
            mPagers.add(inflate_year);
        }

        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mPagers.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pre-built view serves as its own key, which isViewFromObject checks by
                // identity.
                View view = mPagers.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view; it stays in mPagers and is added again when the page
                // comes back.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps tab icons, label colours and list mode in step with swipes as well as tab
                // clicks.
                changeIndicator(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //切换标签和日历模式
    private void changeIndicator(int position) {

        // All four icons are reset to unselected first, so only the chosen tab stays highlighted.
        historyDayImg.setImageResource(R.mipmap.icon_calendar_day_un);
        historyWeekImg.setImageResource(R.mipmap.icon_calender_week_un);
        historyMonthImg.setImageResource(R.mipmap.icon_calender_month_un);
        historyYearImg.setImageResource(R.mipmap.icon_calender_year_un);


        switch (position) {
            case 0:
                calenderMode = position;
                Cday.setType(1);
                historyDayImg.setImageResource(R.mipmap.icon_calender_day);
                break;
            case 1:
                calenderMode = position;
                Cweek.setType(2);
                historyWeekImg.setImageResource(R.mipmap.icon_calender_week);
                break;
            case 2:
                calenderMode = position;
                Cmonth.calendarType(3);
                historyMonthImg.setImageResource(R.mipmap.icon_calender_month);
                break;
            case 3:
                calenderMode = position;
                Cyear.calendarType(4);
                historyYearImg.setImageResource(R.mipmap.icon_calender_year);
                break;
        }

        // Colours the label at position as selected and all others as unselected; for sleep
        // history the list has three labels, so the year label is not touched.
        for (int i = 0; i < indicatorList.size(); i++) {
            if (i != position) {
                indicatorList.get(i).setTextColor(ContextCompat.getColor(this, R.color.watch_face_text_swatches_8_13));
            } else {
                indicatorList.get(i).setTextColor(ContextCompat.getColor(this, R.color.sport_title_checked));
            }
        }
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param date1 第一个日期
     * @param date2 第二个日期
     * @return 相差天数
     */

    public static int getDiffDays(Date date1, Date date2) {
        // Both dates are required; a null throws IllegalArgumentException instead of returning a
        // count.
        if (date1 == null || date2 == null)
            throw new IllegalArgumentException("getDiffDays param is null!");

        // Long division by 86,400,000 ms truncates toward zero, so partial days are dropped in
        // either direction, for example -1.6 days becomes -1.
        long diff = (date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24);

        return new Long(diff).intValue();
    }

    /**
     * 返回layout
     */
    @Override
    protected int setLayoutId() {
        // Layout resource for this screen, returned to BaseActivity.
        return R.layout.activity_calender_choice;
    }

    /**
     * Colour resource returned to BaseActivity for the status bar.
     */
    @Override
    public int initColor() {
        //设置状态栏颜色
        return R.color.bg_history_all_light;
    }


}
