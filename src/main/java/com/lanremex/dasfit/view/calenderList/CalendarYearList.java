/*
 * A year-and-month picker view. It fills a four-column RecyclerView grid with one full-width year
 * row for each year from 2000 through the current year, and each year row is followed by twelve
 * month cells. Clicks from the adapter and calls to setDate go through checkDay, which applies the
 * type filter, moves the single SELECTED state and reports the choice to the OnDateSelected
 * listener as a "yyyy-MM" string. setDate then calls getNowYear to mark the current year's item.
 * The adapter reads each DateBean2's type, state and future flag to choose layouts and colors, and
 * the static helpers give the local-midnight times used to flag months after the current one.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The item list is built once, in the constructor, while type still holds its default. Call
 * calendarType and setOnDateSelected before setDate, because checkDay reads the filter and the
 * listener at the moment it runs.
 */
public class CalendarYearList extends FrameLayout {

    private RecyclerView recyclerView;
    private CalendarAdapter adapter;
    /**
     * Holds the item most recently marked by checkDay or getNowYear. It is taken from
     * adapter.data, so changing its state changes what the adapter draws.
     */
    private DateBean2 singleDate;
    /**
     * Formats the date sent to the listener. A year item's date is parsed from "yyyy", which gives
     * January 1 of that year, so a year pick is reported with month "01".
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
    // 3：只能选月，4：只能选年
    private int type = 4;
    private GridLayoutManager gridLayoutManager;
    /**
     * Index in adapter.data of the item setDate selected, and getNowYear compares against it. It
     * starts at 0, the year-2000 row, and keeps its old value when setDate finds no match.
     */
    private int yearPosition = 0;
    /**
     * Index in adapter.data of the item whose formatted date matches today's, as set by setDate.
     */
    private int nowPosition = 0;


    public CalendarYearList(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CalendarYearList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarYearList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
 /**
  * Field initializers run after super() but before the constructor body, so this is already set
  * when init calls years.
  */
 String syslan= PhoneDeviceUtil.getSystemLanguage();

    private void init(Context context) {
        // The layout is inflated without attaching and is then added by hand, so findViewById on
        // this view can reach its children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar, this, false);
        addView(view);
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayout weekLl = findViewById(R.id.week_ll);
        // The weekday header row from the shared calendar layout is hidden because this grid shows
        // only years and months.
        weekLl.setVisibility(GONE);

        adapter = new CalendarAdapter();
        // Month cells take one of four spans, so twelve months fill three rows. Every other item
        // type, which means the year rows, takes all four spans and starts a new row.
        gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (DateBean2.item_type_month == adapter.data.get(i).getItemType()) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Each year adds 13 items, one year row and twelve months. For example, 5 years give 65
        // items, and the year row for year k sits at index 13·k.
        adapter.data.addAll(years("2000", ""));

        adapter.setOnRecyclerviewItemClick(new CalendarAdapter.OnRecyclerviewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                // checkDay replaces this with the clicked list item unless the type filter rejects
                // it. If the filter rejects it, singleDate stays this empty bean.
                singleDate = new DateBean2();
                checkDay(adapter.data.get(position));
            }
        });

    }

    /**
     * date is a year string in the form DateUtil.yyyySmp produces, or "" to mean today's value.
     * Every item's date is formatted with yyyySmp, and the first item in list order that matches
     * is passed to checkDay. A null date throws NullPointerException at the equals call.
     */
    public void setDate(String date) {
        String today = DateUtil.yyyySmp.format(new Date());
        for (int p = 0; p < adapter.data.size(); p++) {
            if (adapter.data.get(p).getDate() != null) {
                if (!date.equals("")) {
                    if (date.equals(DateUtil.yyyySmp.format(adapter.data.get(p).getDate()))) {
                        yearPosition = p;
                        checkDay(adapter.data.get(yearPosition));
                        break;
                    }
                } else {
                    if (today.equals(DateUtil.yyyySmp.format(adapter.data.get(p).getDate()))) {
                        yearPosition = p;
                        checkDay(adapter.data.get(yearPosition));
                        break;
                    }
                }
            }
        }
        // Scrolls to the matched item, or to the old yearPosition when nothing matched.
        gridLayoutManager.scrollToPosition(yearPosition);
        // Runs after the selection on purpose. An item has a single state field, so when the
        // chosen year is the current year, NOWDATE replaces SELECTED on it. getNowYear calls
        // onDateSelected only when the current year is the selected item, so the listener's last
        // call carries the selected date.
        for (int p1 = 0; p1 < adapter.data.size(); p1++) {
            if (adapter.data.get(p1).getDate() != null) {
                if (today.equals(DateUtil.yyyySmp.format(adapter.data.get(p1).getDate()))) {
                    nowPosition = p1;
                    getNowYear(adapter.data.get(nowPosition));
                    break;
                }
            }
        }
    }

    /**
     * With type 3 a year row is ignored, and with type 4 a month cell is ignored. Any other type
     * accepts both. An accepted item becomes the only SELECTED item, while items in other states,
     * such as NOWDATE, keep their state.
     */
    private void checkDay(DateBean2 checkDate) {
        if (type == 3) {
            if (checkDate.getItemType() == DateBean2.item_type_year) {
                return;
            }
        } else if (type == 4) {
            if (checkDate.getItemType() == DateBean2.item_type_month) {
                return;
            }
        }

        for (DateBean2 item : adapter.data) {
            if (item.getItemState() == DateBean2.ITEM_STATE_SELECTED) {
                item.setItemState(DateBean2.ITEM_STATE_NORMAL);
            }
        }
        // checkDate always comes from adapter.data, from a click position or from setDate's loop,
        // so indexOf finds it.
        int index = adapter.data.indexOf(checkDate);
        singleDate = adapter.data.get(index);
        if (checkDate == null) {
            singleDate.setItemState(DateBean2.ITEM_STATE_SELECTED);
        } else {
            singleDate.setItemState(DateBean2.ITEM_STATE_NORMAL);
            singleDate = adapter.data.get(index);
            singleDate.setItemState(DateBean2.ITEM_STATE_SELECTED);

        }
        // The listener receives singleDate's date as "yyyy-MM" together with the current type
        // value.
        if (onDateSelected != null) {
            onDateSelected.selected(simpleDateFormat.format(singleDate.getDate()), type);// 这个是点击的年份或月份的时间
        }
        // A full rebind is needed because the previously selected item, wherever it is, also
        // changed state.
        adapter.notifyDataSetChanged();
    }
    /**
     * Same type filter as checkDay, but it marks the item as the current date. It also notifies
     * onDateSelected when the item is the one setDate selected.
     */
    private void getNowYear(DateBean2 checkDate) {
        if (type == 3) {
            if (checkDate.getItemType() == DateBean2.item_type_year) {
                return;
            }
        } else if (type == 4) {
            if (checkDate.getItemType() == DateBean2.item_type_month) {
                return;
            }
        }

        int index = adapter.data.indexOf(checkDate);
        singleDate = adapter.data.get(index);
        if (checkDate == null) {
            singleDate.setItemState(DateBean2.ITEM_STATE_NOWDATE);
        } else {
            singleDate.setItemState(DateBean2.ITEM_STATE_NORMAL);
            singleDate = adapter.data.get(index);
            // When this item was also the selected one, it is now bound through the non-SELECTED
            // branch in onBindViewHolder and takes the NOWDATE text color.
            singleDate.setItemState(DateBean2.ITEM_STATE_NOWDATE);

        }
        if (onDateSelected != null && index == yearPosition) {
            onDateSelected.selected(simpleDateFormat.format(singleDate.getDate()), type);
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Returns the list that setDate and the span lookup index into: year rows in order, each
     * followed by its months 1 to 12. Any parse failure ends the build, and the items made so far
     * are returned.
     */
    private List<DateBean2> years(String startDate, String endData) {
        List<DateBean2> yearList = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat formatyear = new SimpleDateFormat("yyyy");
            SimpleDateFormat simpleyeraMonth = new SimpleDateFormat("yyyy-MM");

            // Parsing with "yyyy" gives January 1 of startDate's year.
            Date date = formatyear.parse(startDate);

            calendar.setTime(date);
            int pMonth = 1;// 起始月份
            Calendar calendarInst = Calendar.getInstance();// 现在时间
            int nYear = calendarInst.get(Calendar.YEAR);// 当前年份
            int yearLeng = calendar.get(Calendar.YEAR);
            // The loop bound is inclusive, so both the start year and the current year are built.
            // If the start year is after the current year, the difference is negative and the list
            // stays empty.
            int yearCha = nYear - yearLeng;
            for (int i = 0; i <= yearCha; i++) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy");
                String format1 = format.format(date);
                int value = Integer.valueOf(format1) + i;
                DateBean2 dateitem = new DateBean2();
                String format1now = format.format(new Date());
                int nowYear = Integer.parseInt(format1now);
                if (Integer.parseInt(format1) == nowYear) {
                    dateitem.setItemUnDay(DateBean2.ITEM_STATE_NEXT_DATE);
                }
                dateitem.setDate(format.parse(String.valueOf(value)));
                dateitem.setYear(String.valueOf(value));
                dateitem.setItemType(DateBean2.item_type_year);
                yearList.add(dateitem);
                // pMonth is 1, so every year gets all twelve months, including years and months
                // still to come.
                for (int j = pMonth; j <= 12; j++) {


                    DateBean2 dateitemmonth = new DateBean2();
                    // Each month is flagged as a future month when its first day at midnight is
                    // later than the first day of the current month. For example, if the current
                    // month is March, April through December of the current year are flagged,
                    // March is not, and all months of earlier years are not.
                    Date monthinst = getBeginDayOfMonth();
                    // The text is built as value + "-" + j, for example value-4 with no leading
                    // zero. The "yyyy-MM" parse still reads this as April.
                    Date moaymonth = getDayStartTime(simpleyeraMonth.parse(value + "-" + j));
                    if (monthinst.getTime()<moaymonth.getTime()){
                        dateitemmonth.setItemUnDay(DateBean2.ITEM_STATE_NEXT_DATE);
                    }
                    dateitemmonth.setDate(simpleyeraMonth.parse(value + "-" + j));
                    dateitemmonth.setYear(String.valueOf(value));
                    // For the language code "zh" the label is the month number followed by the
                    // date_month string. For any other language it is one string resource per
                    // month name.
                    if(syslan.equals("zh")){
                        dateitemmonth.setMonthStr(j + getContext().getString(R.string.date_month));
                    }else {
                        if(j==1){
                            dateitemmonth.setMonthStr(getContext().getString(R.string.date_January));
                        }else if(j==2){
                            dateitemmonth.setMonthStr(getContext().getString(R.string.date_February));
                        }else if(j==3){
                            dateitemmonth.setMonthStr(getContext().getString(R.string.date_March));
                        }else if(j==4){
                            dateitemmonth.setMonthStr(getContext().getString(R.string.date_April));
                        }else if(j==5){
                            dateitemmonth.setMonthStr(getContext().getString(R.string.date_May));
                        }else if(j==6){
                            dateitemmonth.setMonthStr(getContext().getString(R.string.date_June));
                        }else if(j==7){
                            dateitemmonth.setMonthStr(getContext().getString(R.string.date_July));
                        }else if(j==8){
                            dateitemmonth.setMonthStr(getContext().getString(R.string.date_August));
                        }else if(j==9){
                            dateitemmonth.setMonthStr( getContext().getString(R.string.date_September));
                        }else if(j==10){
                            dateitemmonth.setMonthStr(getContext().getString(R.string.date_October));
                        }else if(j==11){
                            dateitemmonth.setMonthStr(getContext().getString(R.string.date_November));
                        }else{
                            dateitemmonth.setMonthStr(getContext().getString(R.string.date_December));
                        }
                    }

                    dateitemmonth.setItemType(DateBean2.item_type_month);
                    yearList.add(dateitemmonth);
                }
            }
        } catch (Exception e) {

        }
        return yearList;
    }

    /**
     * date uses the "yyyy-MM" pattern and type is the view's type value at the moment of the call.
     */
    public interface OnDateSelected {
        void selected(String date, int type);
    }

    private OnDateSelected onDateSelected;

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;

    }


    /**
     * Only changes the filter that later checkDay and getNowYear calls use. The list is not
     * rebuilt or rebound, and the argument is returned unchanged.
     */
    public int calendarType(int type) {
        this.type = type;


        return type;
    }

    /**
     * Reads the stored "yearDate" string and returns it re-rendered as a four-digit year. For an
     * empty string it returns the current year. A stored value that "yyyy" cannot parse throws
     * ParseException to the caller.
     */
    public String requestDate() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = SpUtils.getString("yearDate");
        if (!date.equals("")) {
            return simpleDateFormat.format(simpleDateFormat.parse(date));
        } else {
            return simpleDateFormat.format(new Date());
        }

    }

    /**
     * Keeps only the year, month and day of d, or of now when d is null. It sets the time to local
     * midnight with zero milliseconds and returns the result as a Timestamp, which is a Date.
     */
    public static Timestamp getDayStartTime(Date d) {
        Calendar calendar = Calendar.getInstance();
        if (null != d) calendar.setTime(d);
        int yar = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(yar, month, day, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new Timestamp(calendar.getTimeInMillis());
    }

    public static Date getBeginDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // getNowMonth is 1-based while Calendar months are 0-based, so one is subtracted. Day 1
        // combined with getDayStartTime gives the start of the current month.
        calendar.set(getNowYear(), getNowMonth() - 1, 1);
        return getDayStartTime(calendar.getTime());
    }



    /**
     * get(1) reads Calendar.YEAR, and in getNowMonth get(2) reads the 0-based Calendar.MONTH,
     * which is why one is added there.
     */
    public static Integer getNowYear() {
        Date date = new Date();
        GregorianCalendar gc = (GregorianCalendar) Calendar.getInstance();
        gc.setTime(date);
        return gc.get(1);
    }

    public static int getNowMonth() {
        Date date = new Date();
        GregorianCalendar gc = (GregorianCalendar) Calendar.getInstance();
        gc.setTime(date);
        return gc.get(2) + 1;
    }

    /**
     * data is package-visible and is filled and mutated directly by CalendarYearList. Its item
     * types decide both the view type and the span size.
     */
    public static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<DateBean2> data = new ArrayList<>();

        public OnRecyclerviewItemClick getOnRecyclerviewItemClick() {
            return onRecyclerviewItemClick;
        }

        private OnRecyclerviewItemClick onRecyclerviewItemClick;

        public void setOnRecyclerviewItemClick(OnRecyclerviewItemClick onRecyclerviewItemClick) {
            this.onRecyclerviewItemClick = onRecyclerviewItemClick;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The view type is the item type returned by getItemViewType, and each of the two
            // known types gets its own layout and click wiring.
            if (viewType == DateBean2.item_type_year) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_year, parent, false);
                YearViewHolder yearViewHolder = new YearViewHolder(view);
                yearViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRecyclerviewItemClick != null) {
                            // The position is read when the click happens, not when the holder is
                            // created, so it stays correct after holders are rebound to other
                            // items.
                            onRecyclerviewItemClick.onItemClick(v, yearViewHolder.getLayoutPosition());
                        }
                    }


                });

                return yearViewHolder;
            } else if (viewType == DateBean2.item_type_month) {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_year_month, parent, false);
                MonthViewHolder monthViewHolder = new MonthViewHolder(view);
                monthViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRecyclerviewItemClick != null) {
                            onRecyclerviewItemClick.onItemClick(v, monthViewHolder.getLayoutPosition());
                        }
                    }


                });


                return monthViewHolder;
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof YearViewHolder) {
                YearViewHolder yearViewHolder = (YearViewHolder) holder;
                yearViewHolder.tv_year.setText(data.get(position).getYear());
                DateBean2 currentBean = data.get(position);
                // Bound holders are reused, so both branches set the text color, and the SELECTED
                // branch also sets a background. The checks below then override the text color.
                if (currentBean.getItemState() == DateBean2.ITEM_STATE_SELECTED) {
                    yearViewHolder.itemLl.setBackgroundResource(R.drawable.date_item_center);
                    yearViewHolder.tv_year.setTextColor(Color.WHITE);
                }else {
                    yearViewHolder.itemView.setBackgroundColor(Color.WHITE);
                    yearViewHolder.tv_year.setTextColor(Color.BLACK);
                }
                // This runs after the selection check, so the now-date color replaces the white or
                // black text color set above.
                if (currentBean.getItemState() == DateBean2.ITEM_STATE_NOWDATE) {

                    yearViewHolder.tv_year.setTextColor(Color.parseColor("#0AC074"));
                }
                // Checked last, so a future item's text takes this color over the selected and
                // now-date colors.
                if (currentBean.getItemUnDay() == DateBean2.ITEM_STATE_NEXT_DATE) {
                    yearViewHolder.tv_year.setTextColor(Color.parseColor("#666666"));
                }
            } else {
                MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
                monthViewHolder.tv_month.setText(data.get(position).getMonthStr());

                DateBean2 currentBean = data.get(position);
                // Month cells have no NOWDATE check. Only the selected state and the future flag
                // change how they look.
                if (currentBean.getItemState() == DateBean2.ITEM_STATE_SELECTED) {
                    monthViewHolder.itemView.setBackgroundResource(R.drawable.date_item_center);
                    monthViewHolder.tv_month.setTextColor(Color.WHITE);
                }else {
                    monthViewHolder.itemView.setBackgroundColor(Color.WHITE);
                    monthViewHolder.tv_month.setTextColor(Color.BLACK);
                }
                if (currentBean.getItemUnDay() == DateBean2.ITEM_STATE_NEXT_DATE) {
                    monthViewHolder.tv_month.setTextColor(Color.parseColor("#666666"));
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            return data.get(position).getItemType();
        }

        /**
         * The selected background goes on itemLl, while the non-selected branch sets the
         * background of the whole itemView.
         */
        public class YearViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_year;
            public LinearLayout itemLl;
            public YearViewHolder(View view) {
                super(view);
                tv_year = view.findViewById(R.id.tv_year);
                itemLl = view.findViewById(R.id.item_ll);
            }
        }

        public class MonthViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_month;

            public MonthViewHolder(View view) {
                super(view);
                tv_month = view.findViewById(R.id.tv_month);
            }
        }

        /**
         * position is the holder's layout position, which CalendarYearList uses as an index into
         * data.
         */
        public interface OnRecyclerviewItemClick {
            void onItemClick(View v, int position);
        }
    }

}
