/*
 * Shows a month picker for the years from 2000 to the current year that can open on a given month
 * and marks the current and future months. init builds a flat list of year headers and months in a
 * four-column grid, tagging each month that starts after the current one. setDate selects the
 * requested month, or the current month for an empty string, through checkDay, scrolls near it and
 * flags the current month through getNowMonth(DateBean2). onBindViewHolder turns the selection,
 * current-month and future-month flags into text colours, and the static helpers supply the
 * start-of-month time for the future test.
 */
package com.lanremex.dasfit.view.calenderList;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class CalendarMonthList extends FrameLayout {
    private RecyclerView recyclerView;
    private CalendarAdapter adapter;
    /**
     * Last selected bean; checkDay reassigns it from the list on every accepted selection.
     */
    private DateBean2 singleDate;
    private OnDateSelected onDateSelected;
    /**
     * Formats the selected bean's date as yyyy-MM for the listener.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * With 3 only months can be selected, with 4 only year headers.
     */
    private int type = 3;
    /**
     * Index found by the last setDate call. It is kept between calls, so when nothing matches, the
     * previous index is reused; initially that is 0, a year header.
     */
    private int monthPosition = 0;
    /**
     * Index of the current month's bean, as found by setDate.
     */
    private int nowPosition = 0;
    /**
     * Field initialisers run before the constructor body, so the language is already known when
     * init calls years; "zh" selects numbered month labels.
     */
    String syslan = PhoneDeviceUtil.getSystemLanguage();

    public interface OnDateSelected {
        void selected(String item, int itemType);
    }


    /**
     * Kept as a field so setDate can scroll it after init.
     */
    private GridLayoutManager gridLayoutManager;

    public CalendarMonthList(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CalendarMonthList(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarMonthList(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_calendar, this, false);
        addView(inflate);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayout week_ll = (LinearLayout) findViewById(R.id.week_ll);
        week_ll.setVisibility(View.GONE);
        adapter = new CalendarAdapter();
        gridLayoutManager = new GridLayoutManager(context, 4);
        // Months take one of four spans and headers take all four, giving a header row followed by
        // three rows of four months.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if (DateBean2.item_type_month == adapter.data.get(position).getItemType()) {
                    return 1;
                }

                return 4;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Items span from the year parsed from the first argument to the current year.
        List<DateBean2> list = years("2000", "");
        adapter.data.addAll(list);

        adapter.setOnRecyclerviewItemClick(new CalendarAdapter.OnRecyclerviewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Replaced at once, because checkDay reassigns singleDate from the list.
                singleDate = new DateBean2();
                checkDay(adapter.data.get(position));
            }
        });

    }

    /**
     * Selects the month whose yyyy-MM text equals date, or the current month when date is empty,
     * then marks the current month separately. It must run after init has filled the list.
     */
    public void setDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String mdate = format.format(new Date());
        for (int i = 0; i < adapter.data.size(); i++) {
            if (adapter.data.get(i).date != null) {
                if (!date.equals("")) {
                    // Year headers also format as that year with month 01, so a January target
                    // matches its header too; the header comes first and the loop keeps the last
                    // match, so the January month wins.
                    if (date.equals(format.format(adapter.data.get(i).date))) {
                        monthPosition = i;
                    }
                } else {
                    if (mdate.equals(format.format(adapter.data.get(i).date))) {
                        monthPosition = i;
                    }
                }
            }
        }
        // With type 4 checkDay ignores month beans, so in that mode nothing is selected here.
        checkDay(adapter.data.get(monthPosition));
        // The scroll targets the item seven places before the selection, under two rows of months,
        // rather than the selection itself.
        gridLayoutManager.scrollToPosition(monthPosition - 7);
        for (int i = 0; i < adapter.data.size(); i++) {
            if (adapter.data.get(i).date != null) {
                if (mdate.equals(format.format(adapter.data.get(i).date))) {
                    nowPosition = i;
                }
            }
        }
        // The current-month flag goes into the bean's day state, which is separate from the
        // selection state that checkDay writes.
        getNowMonth(adapter.data.get(nowPosition));


    }

    /**
     * Applies the same type filter as CalendarList2, but clears every bean to normal before
     * selecting, so exactly one item is left selected. Unlike there, the listener is called before
     * the list is redrawn.
     */
    private void checkDay(DateBean2 dateBean) {

        if (type == 3) {
            if (dateBean.getItemType() == DateBean2.item_type_year) {
                return;
            }
        } else if (type == 4) {
            if (dateBean.getItemType() == DateBean2.item_type_month) {
                return;
            }
        }

        int index = adapter.data.indexOf(dateBean);
        for (DateBean2 bean : adapter.data) {
            bean.setItemState(DateBean2.ITEM_STATE_NORMAL);
        }

        singleDate = adapter.data.get(index);
        singleDate.setItemState(DateBean2.ITEM_STATE_SELECTED);

        singleDate.setItemState(DateBean2.ITEM_STATE_NORMAL);
        singleDate.setItemState(DateBean2.ITEM_STATE_SELECTED);
        if (onDateSelected != null) {
            onDateSelected.selected(simpleDateFormat.format(singleDate.getDate()), type);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * After the same type filter as checkDay, marks the bean as the current month through its day
     * state and rebinds the list; NOWDATE marks on other beans are left as they are.
     */
    private void getNowMonth(DateBean2 dateBean) {

        if (type == 3) {
            if (dateBean.getItemType() == DateBean2.item_type_year) {
                return;
            }
        } else if (type == 4) {
            if (dateBean.getItemType() == DateBean2.item_type_month) {
                return;
            }
        }

        int index = adapter.data.indexOf(dateBean);

        singleDate = adapter.data.get(index);
        if (dateBean == null) {
            singleDate.setItemStateDay(DateBean2.ITEM_STATE_NOWDATE);
        } else {
            singleDate.setItemStateDay(DateBean2.ITEM_STATE_NORMAL);

            singleDate.setItemStateDay(DateBean2.ITEM_STATE_NOWDATE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取年
     *
     * @param startDate 开始时间
     */
    private List<DateBean2> years(String startDate, String endDate) {
        // Builds the same year-header-plus-twelve-months list as CalendarList2 with two additions.
        // A month is flagged ITEM_STATE_NEXT_DATE when it starts after the start of the current
        // month, and month labels depend on the system language. Exceptions are swallowed and the
        // beans built so far are returned.
        List<DateBean2> dateBeanList = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormatYYYY = new SimpleDateFormat("yyyy");
            SimpleDateFormat simpleDateFormatYYYYMM = new SimpleDateFormat("yyyy-MM");

            Date startD = simpleDateFormatYYYY.parse(startDate);
            calendar.setTime(startD);
            int startYear = calendar.get(Calendar.YEAR);
            Calendar endCalendar = Calendar.getInstance();
            int endYear = endCalendar.get(Calendar.YEAR) - startYear;
            for (int i = 0; i <= endYear; i++) {
                int currentDate = Integer.valueOf(simpleDateFormatYYYY.format(startD)) + i;

                DateBean2 yearDateBean2 = new DateBean2();
                yearDateBean2.setDate(simpleDateFormatYYYY.parse(String.valueOf(currentDate)));
                yearDateBean2.setYear(String.valueOf(currentDate));
                yearDateBean2.setItemType(DateBean2.item_type_year);
                dateBeanList.add(yearDateBean2);
                System.out.println("endDateStr:" + currentDate);
                for (int j = 1; j <= 12; j++) {
                    DateBean2 dateBean = new DateBean2();
                    // Midnight on the first of the current month, recomputed for each month bean.
                    Date beDay = getBeginDayOfMonth();
                    Date t1 = getDayStartTime(simpleDateFormatYYYYMM.parse(String.valueOf(currentDate + "-" + j)));
                    // Both sides are midnight on the first, so the current month compares equal
                    // and stays unflagged; only later months get the flag.
                    if (beDay.getTime() < t1.getTime()) {
                        //判断出比当天时间大的日期
                        dateBean.setItemUnDay(DateBean2.ITEM_STATE_NEXT_DATE);
                    }
                    dateBean.setDate(simpleDateFormatYYYYMM.parse(String.valueOf(currentDate + "-" + j)));
                    dateBean.setYear(String.valueOf(currentDate));
                    // Chinese gets the month number plus the date_month suffix; any other language
                    // gets one string resource per month.
                    if (syslan.equals("zh")) {
                        dateBean.setMonthStr(j + getContext().getString(R.string.date_month));
                    } else {
                        if (j == 1) {
                            dateBean.setMonthStr(getContext().getString(R.string.date_January));
                        } else if (j == 2) {
                            dateBean.setMonthStr(getContext().getString(R.string.date_February));
                        } else if (j == 3) {
                            dateBean.setMonthStr(getContext().getString(R.string.date_March));
                        } else if (j == 4) {
                            dateBean.setMonthStr(getContext().getString(R.string.date_April));
                        } else if (j == 5) {
                            dateBean.setMonthStr(getContext().getString(R.string.date_May));
                        } else if (j == 6) {
                            dateBean.setMonthStr(getContext().getString(R.string.date_June));
                        } else if (j == 7) {
                            dateBean.setMonthStr(getContext().getString(R.string.date_July));
                        } else if (j == 8) {
                            dateBean.setMonthStr(getContext().getString(R.string.date_August));
                        } else if (j == 9) {
                            dateBean.setMonthStr(getContext().getString(R.string.date_September));
                        } else if (j == 10) {
                            dateBean.setMonthStr(getContext().getString(R.string.date_October));
                        } else if (j == 11) {
                            dateBean.setMonthStr(getContext().getString(R.string.date_November));
                        } else {
                            dateBean.setMonthStr(getContext().getString(R.string.date_December));
                        }

                    }
                    dateBean.setItemType(DateBean2.item_type_month);
                    dateBeanList.add(dateBean);
                }
            }
        } catch (Exception e) {
        }
        return dateBeanList;
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    /**
     * 3 月 4 年
     */
    public int calendarType(int i) {
        this.type = i;
        return type;
    }

    /**
     * Reads the stored "monthDate" preference and re-formats it with yyyy-MM, so a stored "Y-3"
     * comes back as "Y-03". Text that does not parse throws ParseException to the caller.
     */
    public String requestDate() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date mydate = sdf.parse(SpUtils.getString("monthDate"));
        return sdf.format(mydate);
    }

    /**
     * Same two-layout adapter as CalendarList2; only month rows are styled here.
     */
    public static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ArrayList<DateBean2> data = new ArrayList<>();

        public OnRecyclerviewItemClick getOnRecyclerviewItemClick() {
            return onRecyclerviewItemClick;
        }

        public void setOnRecyclerviewItemClick(OnRecyclerviewItemClick onRecyclerviewItemClick) {
            this.onRecyclerviewItemClick = onRecyclerviewItemClick;

        }

        private OnRecyclerviewItemClick onRecyclerviewItemClick;

        public interface OnRecyclerviewItemClick {
            void onItemClick(View view, int position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public int getItemViewType(int position) {
            return data.get(position).getItemType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            if (viewType == DateBean2.item_type_year) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_year, parent, false);
                YearViewHolder yearViewHolder = new YearViewHolder(inflate);
                yearViewHolder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRecyclerviewItemClick != null) {
                            onRecyclerviewItemClick.onItemClick(v, yearViewHolder.getLayoutPosition());
                        }

                    }
                });
                return yearViewHolder;
            } else if (viewType == DateBean2.item_type_month) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_year_month, parent, false);
                MonthViewHolder monthViewHolder = new MonthViewHolder(inflate);
                monthViewHolder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRecyclerviewItemClick != null) {
                            onRecyclerviewItemClick.onItemClick(v, monthViewHolder.getLayoutPosition());
                        }
                    }
                });
                return monthViewHolder;
            } else {
                return null;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // Year headers get only their text; no state styling is applied to them here.
            if (holder instanceof YearViewHolder) {

                YearViewHolder yearHolder = (YearViewHolder) holder;
                yearHolder.tv_year.setText(data.get(position).getYear());

            } else {

                MonthViewHolder monthHolder = (MonthViewHolder) holder;
                monthHolder.tv_month.setText(data.get(position).getMonthStr());
                DateBean2 dateBean = data.get(position);
                // Text colour is set in order: selection, then current month, then future month. A
                // later flag overrides an earlier one, so a future month is grey even when
                // selected, and the selected current month shows the current-month colour on the
                // selected background.
                if (dateBean.getItemState() == DateBean2.ITEM_STATE_SELECTED) {
                    monthHolder.itemView.setBackgroundResource(R.drawable.date_item_corners90);
                    monthHolder.tv_month.setTextColor(Color.WHITE);
                } else {
                    monthHolder.itemView.setBackgroundColor(Color.WHITE);
                    monthHolder.tv_month.setTextColor(Color.BLACK);
                }

                if (dateBean.getItemStateDay() == DateBean2.ITEM_STATE_NOWDATE) {
                    monthHolder.tv_month.setTextColor(Color.parseColor("#0AC074"));
                }
                if (dateBean.getItemUnDay() == DateBean2.ITEM_STATE_NEXT_DATE) {
                    monthHolder.tv_month.setTextColor(Color.parseColor("#666666"));
                }
            }
        }

        public class YearViewHolder extends RecyclerView.ViewHolder {

            public TextView tv_year;

            public YearViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_year = itemView.findViewById(R.id.tv_year);
            }
        }

        public class MonthViewHolder extends RecyclerView.ViewHolder {

            public TextView tv_month;

            public MonthViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_month = itemView.findViewById(R.id.tv_month);
            }

        }

    }

    /**
     * Returns the given day at 00:00:00.000 in the default time zone; for a null date the calendar
     * keeps the current time, so the result is the start of today.
     */
    public static Timestamp getDayStartTime(Date d) {
        Calendar calendar = Calendar.getInstance();
        if (null != d) calendar.setTime(d);
        calendar.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new Timestamp(calendar.getTimeInMillis());

    }

    /**
     * Start of the first day of the current month. getNowMonth returns a 1-based month, so 1 is
     * subtracted for Calendar's 0-based month field.
     */
    public static Date getBeginDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(getNowYear(), getNowMonth() - 1, 1);
        return getDayStartTime(calendar.getTime());
    }

    public static Integer getNowYear() {
        Date date = new Date();
        GregorianCalendar gc = (GregorianCalendar) Calendar
                .getInstance();
        gc.setTime(date);
        // Field 1 of Calendar is YEAR, read from the current time.
        return Integer.valueOf(gc.get(1));
    }

    /**
     * This static, argument-free overload is separate from the instance getNowMonth(DateBean2)
     * used by setDate.
     */
    public static int getNowMonth() {
        Date date = new Date();
        GregorianCalendar gc = (GregorianCalendar) Calendar
                .getInstance();
        gc.setTime(date);
        // Field 2 is Calendar.MONTH, which counts from 0, so 1 is added and January gives 1.
        return gc.get(2) + 1;
    }
}
