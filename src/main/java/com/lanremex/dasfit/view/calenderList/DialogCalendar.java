/*
 * Shows a scrollable calendar of every month from January 2000 to December of the current year,
 * one selectable date at a time. Each day cell can show progress toward the user's step target.
 * init builds a 7-column grid and fills the adapter once from days(), which reads the logged-in
 * user's stored daily progress. setDate picks and scrolls to the first selection. A later tap
 * passes through onItemClick, onClick, clearState and checkDay, which marks the cell and reports
 * its yyyy-MM-dd string to OnDateSelected. The adapter's data list and singleDate are shared by
 * all these steps, and the static type decides whether progress bars show.
 */
package com.lanremex.dasfit.view.calenderList;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.dasfit.view.StepProgressView;
import com.lanremex.database.bean.health.DayProgressData;
import com.lanremex.database.manager.DataManagerFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DialogCalendar extends FrameLayout {

    private CalendarAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Formats the string handed to OnDateSelected, so listeners always receive yyyy-MM-dd.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private DateBean endDate;
    private DateBean startDate;
    private DateBean singleDate;
    private GridLayoutManager gridLayoutManager;
    /**
     * List indexes found by setDate. When no cell matches, dayPosition keeps its earlier value (0
     * at first, the first month header), and checkDay ignores header cells.
     */
    private int dayPosition = 0,nowPosition = 0;
    /**
     * This is static, so the last value set applies to every instance. onBindViewHolder reads it at
     * each bind.
     */
    public static int type;

    /**
     * 设置type为1是展示进度条
     * @param type
     */
    public void setType(int type) {
        // Because type is static, a call on any instance changes how every DialogCalendar binds
        // its cells from the next bind on.
        DialogCalendar.type = type;
    }


    public DialogCalendar(Context context) {
        super(context);
        init(context);
    }

    public DialogCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DialogCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds the grid before days() is called, so the span lookup and click handler read the same
     * adapter.data list that days() fills.
     */
    private void init(Context mContext) {
        // 1.inflate
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_calendar, this, false);
        addView(mView);
        recyclerView = findViewById(R.id.recyclerView);

        adapter = new CalendarAdapter();

        gridLayoutManager = new GridLayoutManager(getContext(), 7);

        // A month header fills a whole row of 7 spans, so each month starts on a new row. Day and
        // placeholder cells take one span each, so each week is one row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (DateBean.item_type_month == adapter.data.get(position).getItemType())
                    return 7;
                else
                    return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // The list is built once, during construction, with the progress data whatever the type.
        adapter.data.addAll(days("2000-01-01", ""));
        //选择数据点击事件
        adapter.setOnRecyclerviewItemClick(new CalendarAdapter.OnRecyclerviewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                //空白占位格没有日期
                if (adapter.data.get(position).date == null) {
                    return;
                }
                //判断是否是未来时间
                Date date = new Date();
                // Day beans hold local midnight (see days), so today's cell is at or before now
                // and stays selectable, while tomorrow's is rejected.
                if (adapter.data.get(position).date.getTime() > date.getTime()) {
                    Toast.makeText(getContext(), getContext().getString(R.string.calendar_date_cant_choose), Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断是否点击到选中的天数
                onClick(adapter.data.get(position));
            }
        });
    }


    //设置默认选择为 今天
    public void setDate(String selectandDate) {
        // The argument is compared with DateUtil.yyyy_MM_dd output, so it must be in the same
        // form. It must not be null, because equals is called on it. An empty string means today.
        String toDate = DateUtil.yyyy_MM_dd.format(new Date());;
        //传入空字符串时选中今天，否则选中传入的日期
        if (selectandDate.equals("")) {
            for (int i = 0; i < adapter.data.size(); i++) {
                if (adapter.data.get(i).date != null) {
                    if(toDate.equals(DateUtil.yyyy_MM_dd.format(adapter.data.get(i).date))){
                        dayPosition = i;
                    }
                }

            }
            // Aims the scroll about one week row (7 cells) before the chosen cell, so the row
            // above it is in view too.
            gridLayoutManager.scrollToPosition(dayPosition - 7);
            checkDay(adapter.data.get(dayPosition));
        } else {
            for (int i = 0; i < adapter.data.size(); i++) {
                if (adapter.data.get(i).date != null) {
                    if (selectandDate.equals(DateUtil.yyyy_MM_dd.format(adapter.data.get(i).date))) {
                        dayPosition = i;
                    }
                }

            }
            gridLayoutManager.scrollToPosition(dayPosition - 7);
            checkDay(adapter.data.get(dayPosition));
        }
        // Today is looked up in a separate pass because the selected date may differ from today.
        for (int i = 0; i < adapter.data.size(); i++) {
            if (adapter.data.get(i).date != null) {
                if(toDate.equals(DateUtil.yyyy_MM_dd.format(adapter.data.get(i).date))){
                    nowPosition = i;
                    break;
                }
            }
        }
        // This marks today's cell and leaves singleDate pointing at the bean that checkDay just
        // stored.
        getNowDay(adapter.data.get(nowPosition));
    }

    /**
     * Header and placeholder cells have no day text and are ignored. The old selection is cleared
     * before the new one is set, so only one cell is selected, and notifyDataSetChanged redraws
     * every cell with the new states.
     */
    private void onClick(DateBean dateBean) {
        if (dateBean.getItemType()==DateBean.item_type_month||TextUtils.isEmpty(dateBean.getDay())) return;
        if (singleDate == null) {
            singleDate = new DateBean();
        } else {
            startDate = dateBean;
        }

        clearState();
        checkDay(dateBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取当前天数
     * */
    private void getNowDay(DateBean dateBean) {
        // Marks today's cell with setItemStateDay. onBindViewHolder here reads only getItemState,
        // so this adapter does not draw that mark.
        if (dateBean.getItemType()==DateBean.item_type_month||TextUtils.isEmpty(dateBean.getDay())) return;
        int position = adapter.data.indexOf(dateBean);
        adapter.data.get(position).setItemStateDay(DateBean.ITEM_STATE_NOWDATE);
        adapter.notifyDataSetChanged();
    }


    /**
     * indexOf resolves the bean to its instance in the list, and that instance is kept in
     * singleDate, so clearState can reset exactly that cell later. The listener fires on every
     * selection, including the first one made by setDate.
     */
    private void checkDay(DateBean dateBean) {
        if (dateBean.getItemType()==DateBean.item_type_month||TextUtils.isEmpty(dateBean.getDay())) return;
        int position = adapter.data.indexOf(dateBean);
        Date currentDate = new Date();
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(currentDate);
        singleDate = adapter.data.get(position) ;
        singleDate.setItemState(DateBean.ITEM_STATE_SELECTED);
        if(onDateSelected!=null)
           onDateSelected.selected(simpleDateFormat.format(singleDate.getDate()));
    }

    /**
     * Resets only the previously selected cell back to normal. When nothing was selected yet,
     * nothing is reset.
     */
    private void clearState() {
        if (singleDate != null) {
            int position = adapter.data.indexOf(singleDate);
            adapter.data.get(position).setItemState(DateBean.ITEM_STATE_NORMAL);
        }
    }

    /**
     * Returns a flat list per month: one header bean, blank placeholders up to the 1st's weekday,
     * one bean per day, then blanks to fill the last week. Weeks start on Sunday. If any step
     * throws, the exception is swallowed and the months built so far are returned.
     */
    private List<DateBean> days(String startDate, String endDate) {
        List<DateBean> monthDays = new ArrayList<>();
        List<DayProgressData> dayProgressList;
        int target;
        String userID = AppConfig.getInstance().getLoginInfo().getUid();
        // All progress records for the user are loaded once and then scanned again for each day
        // below.
        dayProgressList = DataManagerFactory.getInstance().getDayProgressManager().queryDataAll(userID);
        try {
            Calendar currentCalendar = Calendar.getInstance();
            SimpleDateFormat yearAndmonthAndDay = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat yearAndmonth = new SimpleDateFormat("yyyy-MM");
            Date currentDate = yearAndmonthAndDay.parse(startDate);
            currentCalendar.setTime(currentDate);
            // The end is the 1st of December of the current year. The start's year is moved
            // forward by (current year − start year), giving January 1 of this year, then 11
            // months are added.
            String year = startDate.substring(0, 4);
            int year1 = Integer.parseInt(year);
            //从起始日期往后到今年 12 月
            currentCalendar.add(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) - year1);
            currentCalendar.add(Calendar.MONTH, 11);
            Date endCalendarDate = yearAndmonthAndDay.parse(yearAndmonthAndDay.format(currentCalendar.getTimeInMillis()));

            currentDate = yearAndmonthAndDay.parse(yearAndmonthAndDay.format(currentDate));
            currentCalendar.setTime(currentDate);
            // The loop runs from the 1st of the start month. Comparing 1st-of-month instants at
            // midnight takes in every month up to and including December.
            currentCalendar.set(Calendar.DAY_OF_MONTH, 1);

            Calendar calendar = Calendar.getInstance();

            while (currentCalendar.getTimeInMillis() <= endCalendarDate.getTime()) {
                DateBean monthBean = new DateBean();
                //计算月份
                monthBean.setDate(currentCalendar.getTime());
                monthBean.setMonthStr(yearAndmonth.format(monthBean.getDate()));
                monthBean.setItemType(DateBean.item_type_month);
                monthDays.add(monthBean);

                //得到当月的最后一天
                calendar.setTime(currentCalendar.getTime());
                calendar.set(Calendar.DAY_OF_MONTH, 1);//1号
                Date currentMonth = currentCalendar.getTime();
                calendar.add(Calendar.MONTH, 1);
                calendar.add(Calendar.DATE, -1);
                Date lastMonthDateTime = calendar.getTime();
                calendar.set(Calendar.DAY_OF_MONTH, 1);//1号

                while (calendar.getTimeInMillis() <= lastMonthDateTime.getTime()) {
                    // Placeholders before the 1st equal DAY_OF_WEEK − 1. A 1st on Wednesday (4)
                    // gets 3 blanks, and one on Sunday (1) gets none, which is why case 1 is
                    // absent.
                    if (calendar.get(Calendar.DATE) == 1) {//先填充当月1号前面的item

                        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);//获取目标是每周的第几天   周日是1
                        switch (dayOfWeek) {
                            case 2:
                                addDatePlaceholder(monthDays, 1, monthBean.getMonthStr());
                                break;
                            case 3:
                                addDatePlaceholder(monthDays, 2, monthBean.getMonthStr());
                                break;
                            case 4:
                                addDatePlaceholder(monthDays, 3, monthBean.getMonthStr());
                                break;
                            case 5:
                                addDatePlaceholder(monthDays, 4, monthBean.getMonthStr());
                                break;
                            case 6:
                                addDatePlaceholder(monthDays, 5, monthBean.getMonthStr());
                                break;
                            case 7:
                                addDatePlaceholder(monthDays, 6, monthBean.getMonthStr());
                                break;
                        }
                    }
                    // A fresh "now" is taken for each day. Any day whose midnight is later than
                    // now gets the next-date flag.
                    Calendar calendarNow = Calendar.getInstance();
                    DateBean dayBean = new DateBean();
                    if (calendar.getTimeInMillis() > calendarNow.getTimeInMillis()) {

                        dayBean.setItemUnDay(DateBean.ITEM_STATE_NEXT_DATE);
                    }
                    dayBean.setDate(calendar.getTime());
                    if (dayProgressList != null && dayProgressList.size() > 0) {
                        // Progress is looked up only for years at or after the year in the first
                        // four characters of the first record's date string.
                        if (calendar.get(Calendar.YEAR) >= Integer.parseInt(dayProgressList.get(0).getDate().substring(0, 4))) {  // 限制
                            // The step target is read from preferences for each matching day,
                            // defaulting to 5000.
                            target = (Integer) SpUtils.getData("step_target", 5000);  //获取用户的目标步数
                            for (int i = 0; i < dayProgressList.size(); i++) {
                                if (getStringDay(calendar.getTimeInMillis()).equals(dayProgressList.get(i).getDate())) {
                                    // The percent sign is stripped from the string Utils.percent
                                    // returns, and the rest is parsed as an int. A non-integer
                                    // result throws, and the catch below then ends the build
                                    // early.
                                    int percent = Integer.parseInt(Utils.percent(target, dayProgressList.get(i).getProgressValue()).replace("%", "").trim());  //将百分比字符串转换成整数
                                    dayBean.setProgressValue(percent);
                                    break;
                                }
                            }
                        }
                    }
                    dayBean.setDay(calendar.get(Calendar.DAY_OF_MONTH) + "");
                    dayBean.setMonthStr(monthBean.getMonthStr());
                    monthDays.add(dayBean);


                    // Trailing placeholders number 7 − DAY_OF_WEEK of the last day. A Saturday (7)
                    // ends the row with none, and a Sunday (1) needs 6.
                    if (calendar.getTimeInMillis() == lastMonthDateTime.getTime()) {
                        //填充当月最后一天后面的item
                        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);//获取目标是每周的第几天   周日是1
                        switch (dayOfWeek) {
                            case 1:
                                addDatePlaceholder(monthDays, 6, monthBean.getMonthStr());
                                break;
                            case 2:
                                addDatePlaceholder(monthDays, 5, monthBean.getMonthStr());
                                break;
                            case 3:
                                addDatePlaceholder(monthDays, 4, monthBean.getMonthStr());
                                break;
                            case 4:
                                addDatePlaceholder(monthDays, 3, monthBean.getMonthStr());
                                break;
                            case 5:
                                addDatePlaceholder(monthDays, 2, monthBean.getMonthStr());
                                break;
                            case 6:
                                addDatePlaceholder(monthDays, 1, monthBean.getMonthStr());
                                break;
                        }
                    }
                    calendar.add(Calendar.DATE, 1);//当前日加1
                }
                // currentCalendar stays on the 1st, so adding a month cannot skip a short month.
                currentCalendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {
            //出错时返回已生成的数据
        }
        return monthDays;
    }

    /**
     * Placeholder beans carry only the month string. Their null date makes onItemClick ignore
     * them, and their null day makes onBindViewHolder hide the progress bar.
     */
    private void addDatePlaceholder(List<DateBean> monthDays, int GoneDay, String monthStr) {
        for (int i = 0; i < GoneDay; i++) {
            DateBean dateBean = new DateBean();
            dateBean.setMonthStr(monthStr);
            monthDays.add(dateBean);
        }
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    private OnDateSelected onDateSelected;

    public interface OnDateSelected {
        void selected(String dateStr);
    }

    /**
     * Reads the "dayDate" preference, then parses and reformats it, so the result is always
     * yyyy-MM-dd. It throws ParseException if the stored text does not start with that pattern.
     */
    public String requestDate() throws ParseException {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat1.format(simpleDateFormat1.parse(SpUtils.getString("dayDate")));
    }

    /**
     * Same as requestDate, but for the "weekDate" preference.
     */
    public String requestWeekDate() throws ParseException {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat1.format(simpleDateFormat1.parse(SpUtils.getString("weekDate")));
    }

    /**
     * The data list is package-visible and is filled and changed directly by DialogCalendar. The
     * adapter only renders it and forwards taps.
     */
    public static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<DateBean> data = new ArrayList<>();
        private int position;
        private OnRecyclerviewItemClick onRecyclerviewItemClick;

        public OnRecyclerviewItemClick getOnRecyclerviewItemClick() {
            return onRecyclerviewItemClick;
        }

        public void setOnRecyclerviewItemClick(OnRecyclerviewItemClick onRecyclerviewItemClick) {
            this.onRecyclerviewItemClick = onRecyclerviewItemClick;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The view type comes from getItemViewType, which is the bean's item type, so headers
            // and days get different layouts.
            if (viewType == DateBean.item_type_day) {
                View dayView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day, parent, false);
                final DayViewHolder dayViewHolder = new DayViewHolder(dayView);
                dayViewHolder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRecyclerviewItemClick != null) {
                            // The position is read when the tap happens, not when the holder was
                            // created, because recycled holders move between positions.
                            onRecyclerviewItemClick.onItemClick(v, dayViewHolder.getLayoutPosition());
                        }
                    }
                });
                return dayViewHolder;
            } else if (viewType == DateBean.item_type_month) {
                View monthView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_dialog, parent, false);
                return new MonthViewHolder(monthView);

            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MonthViewHolder) {
                ((MonthViewHolder) holder).tv_month.setText(data.get(position).getMonthStr());
            } else {
                DayViewHolder dayViewHolder = (DayViewHolder) holder;
                dayViewHolder.tv_day.setText(data.get(position).getDay());
                // Day text is null only for placeholders, so their progress bar is hidden whatever
                // the type.
                if (data.get(position).getDay() == null) {
                    dayViewHolder.progress.setVisibility(View.GONE);
                } else {
                    if (type == 1){
                        dayViewHolder.progress.setVisibility(View.VISIBLE);
                    } else {
                        dayViewHolder.progress.setVisibility(View.GONE);
                    }
                }
                // updateProgress runs for every day cell, placeholders included, so a recycled
                // holder never keeps another day's value.
                dayViewHolder.progress.updateProgress(data.get(position).getProgressValue());
                // Both branches set background and text color, so a recycled holder never keeps a
                // previous cell's selected style.
                if (data.get(position).getItemState() == DateBean.ITEM_STATE_SELECTED) {
                    dayViewHolder.tv_day.setBackgroundResource(R.drawable.date_item_blue_day);
                    dayViewHolder.tv_day.setTextColor(Color.WHITE);
                } else {
                    dayViewHolder.tv_day.setBackgroundColor(Color.WHITE);
                    dayViewHolder.tv_day.setTextColor(Color.BLACK);
                }

            }
        }

        @Override
        public int getItemViewType(int position) {
            return data.get(position).getItemType();
        }

        public class MonthViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_month;

            public MonthViewHolder(View itemView) {
                super(itemView);
                this.tv_month = (TextView) itemView.findViewById(R.id.tv_month);
            }
        }

        public class DayViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_day;
            public StepProgressView progress;

            public DayViewHolder(View itemView) {
                super(itemView);
                this.tv_day = (TextView) itemView.findViewById(R.id.tv_day);
                this.progress = (StepProgressView) itemView.findViewById(R.id.progress);
            }
        }

        public interface OnRecyclerviewItemClick {
            void onItemClick(View view, int position);
        }
    }
    /**
     * Formats the instant as a local-time yyyy-MM-dd string, the same form
     * DayProgressData.getDate() is compared against in days.
     */
    private String getStringDay(long date){
        Date d = new Date(date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(d);
    }
}
