/*
 * Shows a scrollable month-by-month calendar in a seven-column grid and lets the user pick either
 * one day or a whole week, reporting the pick as yyyy-MM-dd strings through OnDateSelected. At
 * construction, days() builds one flat list of DateBean cells: a full-width month header, blank
 * placeholders that align the first day under its weekday column, the real days, and trailing
 * blanks that fill the last row. Clicks on the inner adapter go through onClick, which dispatches
 * to checkDay or checkWeek depending on type. Those methods move the selection markers held in
 * singleDate, startDate and endDate, then refresh the adapter. setDate should be called after type
 * is set, because it selects its day with the current mode.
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

/**
 * 日历控件
 */

public class CalendarDayList  extends FrameLayout {

    private RecyclerView recyclerView;
    private CalendarAdapter adapter;

    /**
     * Formats the strings sent to OnDateSelected; both selection paths use it.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * startDate, singleDate and endDate point at the list cells that currently carry the begin,
     * single and end markers. They start null and become an empty bean on first use, so the first
     * reset in checkDay or checkWeek has a target.
     */
    private DateBean startDate;
    private DateBean singleDate;
    private DateBean endDate;
    private GridLayoutManager gridLayoutManager;
    /**
     * Each instance has its own selection mode, read by the adapter's binding. 1 means single day,
     * and any other value means week range.
     */
    public int type=1;
    /**
     * Index of the cell chosen by setDate. It keeps its old value when setDate finds no match, and
     * it starts at 0, the first month header.
     */
    private int dayPosition=0;
    /**
     * Index of today's cell, found by setDate and marked by getNowDay.
     */
    private  int nowPosition=0;
    public CalendarDayList(Context context) {
        super(context);
        init(context);
    }

    public CalendarDayList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarDayList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        init(context);
    }
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds the view tree and fills the adapter once at construction. The whole range is computed
     * up front, so the list does not grow while the view is shown.
     */
    private void init(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_calendar, this, false);
        addView(inflate);

        recyclerView = findViewById(R.id.recyclerView);
        adapter = new CalendarAdapter();
         // Seven spans give one column per weekday, with Sunday first, matching the placeholder
         // counts in days().
         gridLayoutManager = new GridLayoutManager(context, 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Month headers take all seven spans so each month starts on a fresh row; day and
                // placeholder cells take one.
                return DateBean.item_type_month==adapter.data.get(position).getItemType()?7:1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.data.addAll(days("2000-01-01", ""));
        adapter.setOnRecyclerviewItemClick(new CalendarAdapter.OnRecyclerviewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                Date d=new Date();//取时间


                // Only cells with a date later than now are refused. Placeholders have a null date
                // and fall through to onClick, which ignores them.
                if(adapter.data.get(position).date!=null && adapter.data.get(position).date.getTime()>d.getTime()){
                    Toast.makeText(getContext(), getContext().getString(R.string.calendar_date_cant_choose),Toast.LENGTH_SHORT).show();
                }else{
                    onClick(adapter.data.get(position));
                }


            }
        });

    }

    /**
     * 设置日历显示
     * @param date1
     */
    public void setDate(String date1){
        // Picks the target cell by matching formatted dates. An empty argument means today. The
        // loop has no break, so if several cells matched, the last one would win.
        String dayTime=DateUtil.yyyy_MM_dd.format(new Date());

        for (int i = 0; i < adapter.data.size(); i++) {
 if (adapter.data.get(i).date!=null){
    if(date1.equals("")){
        if(dayTime.equals(DateUtil.yyyy_MM_dd.format( adapter.data.get(i).date))){
            dayPosition=i;
        }
    }else{
        if(date1.equals(DateUtil.yyyy_MM_dd.format( adapter.data.get(i).date))){
            dayPosition=i;
        }
    }
 }

        }
// Today's cell is looked up separately, because the selected day may differ from today.
for(int i=0;i<adapter.data.size();i++){
    if (adapter.data.get(i).date!=null){
        if(dayTime.equals(DateUtil.yyyy_MM_dd.format( adapter.data.get(i).date))){
            nowPosition=i;
            break;
        }
    }

}
        // Scrolls to seven positions before the target so that the row above it stays in view.
        gridLayoutManager.scrollToPosition(dayPosition - 7);
        // Calls onClick directly, not through the click listener, so this path skips the
        // future-date toast.
        onClick(adapter.data.get(dayPosition));
        getNowDay(adapter.data.get(nowPosition));

    }

    /**
     * Ignores month headers and placeholders, then runs the single-day or week selection for the
     * current type. clearState must run before checkWeek so that the middle cells of the previous
     * week are reset while startDate and endDate still point at it.
     */
    private void onClick(DateBean bean) {
        if (bean.getItemType() == DateBean.item_type_month || TextUtils.isEmpty(bean.getDay())) {
            return;
        }

        if (type == 1) {
            if (singleDate == null) {
                singleDate = new DateBean();
            }
            checkDay(bean);
        } else {
            if (startDate == null) {
                startDate = new DateBean();
            }
            if (endDate == null) {
                endDate = new DateBean();
            }

            clearState();
            checkWeek(bean);
        }
        adapter.notifyDataSetChanged();

    }
    /**
     * Sets the today marker through setItemStateDay, a state separate from the selection state.
     * Today therefore keeps its highlight when a selection covers or leaves it.
     */
    private void getNowDay(DateBean bean){
        if (bean.getItemType() == DateBean.item_type_month || TextUtils.isEmpty(bean.getDay())) {
            return;

        }
        int index = adapter.data.indexOf(bean);
        DateBean nowDate=adapter.data.get(index);
        if(bean==null){
            nowDate.setItemStateDay(DateBean.ITEM_STATE_NOWDATE);
        }else{
            nowDate.setItemStateDay(DateBean.ITEM_STATE_NORMAL);
            nowDate.setItemStateDay(DateBean.ITEM_STATE_NOWDATE);
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Selects the Sunday-to-Saturday row that holds the clicked day. DAY_OF_WEEK is 1 for Sunday,
     * so for a Wednesday (i = 4) at index 40, start = 40 - 4 + 1 = 37 and end = 40 + 7 - 4 = 43.
     * The old begin and end cells are reset to NORMAL before the fields are moved.
     */
    private void checkWeek(DateBean bean) {
        if (bean.getItemType() == DateBean.item_type_month || TextUtils.isEmpty(bean.getDay())) {
            return;
        }

        int index = adapter.data.indexOf(bean);

        Date time = bean.getDate();


        Calendar instance = Calendar.getInstance();
        instance.setTime(time);
        int i = instance.get(Calendar.DAY_OF_WEEK);

        // start is the Sunday column and end the Saturday column of the clicked cell's row.
        int start = index - i + 1;
        int end = index + 7 - i;

        //这里流程是先置空，然后赋值，最后显示

        startDate.setItemState(DateBean.ITEM_STATE_NORMAL);
        startDate = adapter.data.get(start);

        //这里要去除前面的月份布局
        if (startDate.getDate() == null) {

            // A placeholder here means the week began in the previous month. Going back 8 skips
            // this month's header and one full row, which lands on the Sunday cell of the previous
            // month's last row. That cell is always a real day, because trailing blanks only
            // follow the last day.
            startDate = adapter.data.get(start - 8);

        }
        startDate.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);

        endDate.setItemState(DateBean.ITEM_STATE_NORMAL);
        endDate = adapter.data.get(end);

        //这里要去除后面的月份布局
        if (endDate.getDate() == null) {

            // Going forward 8 skips the next month's header and lands on the Saturday cell of its
            // first row. When no next month exists, the loop walks back to the last real day of
            // the list.
            if (end + 8 < adapter.data.size()) {
                endDate = adapter.data.get(end + 8);
            } else {
                while (endDate.getDate() == null) {
                    endDate = adapter.data.get(--end);
                }
            }

        }

        if (onDateSelected != null) {
            // Week mode reports a start and an end, and leaves the single-day argument empty.
            onDateSelected.selected(simpleDateFormat.format(startDate.getDate()), simpleDateFormat.format(endDate.getDate()), "", type);
        }

        endDate.setItemState(DateBean.ITEM_STATE_END_DATE);
        // Marks every cell strictly between the new begin and end cells.
        setState();
    }

    /**
     * Resets the previously selected cell to NORMAL, then marks the clicked cell as SELECTED and
     * reports it. The start and end arguments are left empty for single-day mode.
     */
    private void checkDay(DateBean bean) {
        if (bean.getItemType() == DateBean.item_type_month || TextUtils.isEmpty(bean.getDay())) {
            return;
        }
        int index = adapter.data.indexOf(bean);

        Date time = new Date();

        Calendar instance = Calendar.getInstance();
        instance.setTime(time);


        singleDate.setItemState(DateBean.ITEM_STATE_NORMAL);
        singleDate = adapter.data.get(index);
        if(bean==null){
            singleDate.setItemState(DateBean.ITEM_STATE_SELECTED);
        }else{
            singleDate.setItemState(DateBean.ITEM_STATE_NORMAL);
            singleDate = adapter.data.get(index);
            singleDate.setItemState(DateBean.ITEM_STATE_SELECTED);
        }

        if (onDateSelected != null) {
            onDateSelected.selected("", "",simpleDateFormat.format(singleDate.getDate()), type);
        }

    }

    /**
     * Marks the cells between startDate and endDate as SELECTED. Cells with an empty day text are
     * skipped, which covers the month header and the placeholders when a week crosses two months.
     */
    private void setState() {
        if (endDate == null || startDate == null) {
            return;
        }
        int start = adapter.data.indexOf(startDate);
        int end = adapter.data.indexOf(endDate);

        for (int i = start + 1; i < end; i++) {
            DateBean dateBean = adapter.data.get(i);
            if (TextUtils.isEmpty(dateBean.getDay())) {
                continue;
            }
            dateBean.setItemState(DateBean.ITEM_STATE_SELECTED);

        }

    }

    /**
     * Resets every cell strictly between the current begin and end cells to NORMAL. The first time
     * it runs, both fields are fresh beans outside the list, so indexOf gives -1 for both and the
     * loop does nothing.
     */
    private void clearState() {
        if (endDate == null || startDate == null) {
            return;
        }
        int start = adapter.data.indexOf(startDate);
        int end = adapter.data.indexOf(endDate);

        for (int i = start + 1; i < end; i++) {

            DateBean dateBean = adapter.data.get(i);

            dateBean.setItemState(DateBean.ITEM_STATE_NORMAL);
        }
    }

    private void clearSingleState() {
        if (singleDate == null) {
            return;
        }
        int start = adapter.data.indexOf(startDate);
        DateBean dateBean = adapter.data.get(start);

        dateBean.setItemState(DateBean.ITEM_STATE_NORMAL);
    }

    /**
     * Loads this user's daily progress records once, then walks month by month from the first of
     * the start month. For each month it emits a header, leading blanks, one cell per day with its
     * progress percentage, and trailing blanks. Any exception stops the build, and the returned
     * list holds only the cells added before it.
     */
    private List<DateBean> days(String startDateStr, String endDateStr) {
        List<DateBean> list = new ArrayList<>();
   String userId=AppConfig.getInstance().getLoginInfo().getUid();
        List<DayProgressData> dayProgressDataList= DataManagerFactory.getInstance().getDayProgressManager().queryDataAll(userId);

        try {
            Calendar currentDate = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format_month = new SimpleDateFormat("yyyy-MM");
            Date start = format.parse(startDateStr);
            currentDate.setTime(start);
            Integer.parseInt(startDateStr.substring(0, 4));


            // The list runs from the start month through December of the current year. Any day
            // outside that range has no cell.
            int offset = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(startDateStr.substring(0, 4));
            currentDate.add(Calendar.YEAR, offset);
            currentDate.add(Calendar.MONTH, 11);

            // Rounding through format and parse drops the time of day, so maxDate falls at
            // midnight on the first of the last month.
            Date maxDate = format.parse(format.format(new Date(currentDate.getTimeInMillis())));

            // Resetting to the start date at midnight keeps every later day cell at midnight. This
            // matters for the future-day test and for the equality test against endDate.
            currentDate.setTime(format.parse(format.format(start)));


            currentDate.set(Calendar.DAY_OF_MONTH, 1);
            //逐月循环，直到超过结束时间
            Calendar calendar = Calendar.getInstance();
            // Each pass adds one complete month, and currentDate moves to the next month's first
            // day at the end of the pass.
            while (currentDate.getTimeInMillis() <= maxDate.getTime()) {//小于等于结束时间
                DateBean month = new DateBean();

                month.setDate(currentDate.getTime());
                month.setMonthStr(format_month.format(month.getDate()));
                month.setItemType(DateBean.item_type_month);
                list.add(month);


                //设置calendar的时间yyyy-MM-01
                calendar.setTime(currentDate.getTime());
                calendar.set(Calendar.DAY_OF_MONTH, 1);


                currentDate.getTime();


                //获取当月最后一天：下月-1天
                calendar.add(Calendar.MONTH, +1);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date endDate = calendar.getTime();//yyyy-MM-31


                //设置calendar的时间为-yyyy-MM-01
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // The range is inclusive, so both the first and the last day get a cell.
                while (calendar.getTimeInMillis() <= endDate.getTime()) {//小于等于lastDay，比如yyyy-MM-01，yyyy-MM-31都要添加进去

                    //遍历过程判断当天
                    if (calendar.get(Calendar.DAY_OF_MONTH) == 1) {//如果是一号


                        // Leading blanks equal the number of columns before the 1st: a month
                        // starting on Wednesday gets 3, and one starting on Sunday gets none.
                        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.MONDAY:
                                addDatePlaceholder(list, 1, month.getMonthStr());
                                break;
                            case Calendar.TUESDAY:
                                addDatePlaceholder(list, 2, month.getMonthStr());
                                break;
                            case Calendar.WEDNESDAY:
                                addDatePlaceholder(list, 3, month.getMonthStr());
                                break;
                            case Calendar.THURSDAY:
                                addDatePlaceholder(list, 4, month.getMonthStr());
                                break;
                            case Calendar.FRIDAY:
                                addDatePlaceholder(list, 5, month.getMonthStr());
                                break;
                            case Calendar.SATURDAY:
                                addDatePlaceholder(list, 6, month.getMonthStr());
                                break;

                        }
                    }
                    Calendar calendar1 = Calendar.getInstance();
                    DateBean day = new DateBean();
                    // Days after the current moment get a future flag, which the adapter shows in
                    // grey. Today's cell is at midnight, so it is not flagged.
                    if( calendar.getTimeInMillis() > calendar1.getTimeInMillis()){
                        day.setItemUnDay(DateBean.ITEM_STATE_NEXT_DATE);
                    }

                    //这里给进度条添加数据-------------------------------------

                    //接着加入此时的date
                    day.setDate(calendar.getTime());

                    // Linear search for the record whose date string equals this day. The first
                    // match is turned into a whole percentage of the stored step target, which
                    // defaults to 5000.
                    if(dayProgressDataList.size()>0) {
                        for(int i=0;i<dayProgressDataList.size();i++){
                             if(getStringDay(calendar.getTimeInMillis()).equals(dayProgressDataList.get(i).getDate())){
                                 day.setProgressValue(Integer.parseInt(Utils.percent((Integer) SpUtils.getData("step_target", 5000), dayProgressDataList.get(i).getProgressValue()).replace("%", "").trim()));
                                 break;
                             }
                        }
                    }

                    // Only real days get day text. An empty day text is how the rest of the class
                    // tells placeholders apart.
                    day.setDay(calendar.get(Calendar.DAY_OF_MONTH) + "");
                    day.setMonthStr(month.getMonthStr());
                    list.add(day);
                    //遍历过程判断此天就是本月的最后一天
                    if (calendar.getTimeInMillis() == endDate.getTime()) {


                        // Trailing blanks fill the row up to Saturday: a month ending on Wednesday
                        // gets 3, and one ending on Saturday gets none. Each month's block after
                        // its header is therefore a multiple of seven cells.
                        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                addDatePlaceholder(list, 6, month.getMonthStr());
                                break;
                            case Calendar.MONDAY:
                                addDatePlaceholder(list, 5, month.getMonthStr());
                                break;
                            case Calendar.TUESDAY:
                                addDatePlaceholder(list, 4, month.getMonthStr());
                                break;
                            case Calendar.WEDNESDAY:
                                addDatePlaceholder(list, 3, month.getMonthStr());
                                break;
                            case Calendar.THURSDAY:
                                addDatePlaceholder(list, 2, month.getMonthStr());
                                break;
                            case Calendar.FRIDAY:
                                addDatePlaceholder(list, 1, month.getMonthStr());
                                break;

                        }
                    }
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }

                currentDate.add(Calendar.MONTH, 1);
            }


        } catch (Exception e) {
        }


        return list;
    }

    /**
     * Adds size blank cells tagged with the month string. They have no date and no day, so clicks
     * and selection marking skip them.
     */
    private void addDatePlaceholder(List<DateBean> list, int size, String month) {
        for (int i = 0; i < size; i++) {
            DateBean dateBean = new DateBean();
            dateBean.setMonthStr(month);
            list.add(dateBean);
        }
    }

    /**
     * Draws the shared cell list. The outer class fills and changes data directly and then calls
     * notifyDataSetChanged.
     */
    public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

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

        /**
         * Creates a day or month holder from the view type. Each click listener reports the
         * holder's layout position, which the outer listener uses as an index into data.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final RecyclerView.ViewHolder viewHolder;
            if (viewType == DateBean.item_type_day) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day, parent, false);
                DayViewHolder dayViewHolder = new DayViewHolder(view);
                dayViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRecyclerviewItemClick != null) {
                            onRecyclerviewItemClick.onItemClick(v, dayViewHolder.getLayoutPosition());
                        }
                    }
                });
                viewHolder = dayViewHolder;
            } else if (viewType == DateBean.item_type_month) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month, parent, false);
                MonthViewHolder monthViewHolder = new MonthViewHolder(view);
                monthViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRecyclerviewItemClick != null) {
                            onRecyclerviewItemClick.onItemClick(v, monthViewHolder.getLayoutPosition());
                        }
                    }
                });

                viewHolder = monthViewHolder;
            } else {
                viewHolder = null;
            }


            return viewHolder;
        }

        /**
         * Month holders only show their label. Day holders set the text, progress, background and
         * text colour on every bind, because holders are reused and a colour left over from a
         * selected cell would otherwise remain.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MonthViewHolder) {
                ((MonthViewHolder) holder).tv_month.setText(data.get(position).getMonthStr());
            } else {
                DayViewHolder viewHolder = (DayViewHolder) holder;
                viewHolder.tv_day.setText(data.get(position).getDay());
                //占位格子没有日期，不显示进度条
                if(data.get(position).getDay()==null){
                    viewHolder.progress.setVisibility(GONE);
                }else{
                    viewHolder.progress.setVisibility(VISIBLE);
                }
                viewHolder.progress.updateProgress(data.get(position).getProgressValue());
                DateBean dateBean = data.get(position);

                // The begin and end cells get their own drawables and white text; the end-cell
                // background replaces the begin one.
                if (dateBean.getItemState() == DateBean.ITEM_STATE_BEGIN_DATE || dateBean.getItemState() == DateBean.ITEM_STATE_END_DATE) {
                    //开始日期和结束日期
                    viewHolder.itemView.setBackgroundResource(R.drawable.date_item_left);
                    viewHolder.tv_day.setTextColor(Color.WHITE);

                    if (dateBean.getItemState() == DateBean.ITEM_STATE_END_DATE) {
                        viewHolder.itemView.setBackgroundResource(R.drawable.date_item_right);
                    }

                } else {
                    if (dateBean.getItemState() == DateBean.ITEM_STATE_SELECTED) {
                        //中间选中
                        if(type==1){
                            viewHolder.tv_day.setBackgroundResource(R .drawable.date_item_blue_day);
                            viewHolder.tv_day.setTextColor(Color.WHITE);

                        }else{
                            viewHolder.itemView.setBackgroundColor(Color.parseColor("#B0E6CF"));
                            viewHolder.tv_day.setTextColor(Color.WHITE);

                        }

                        viewHolder.tv_day.setTextColor(Color.WHITE);
                    } else {
                        //非选中
                        viewHolder.tv_day.setBackgroundResource(0);
                        viewHolder.itemView.setBackgroundColor(Color.WHITE);
                        viewHolder.tv_day.setTextColor(Color.BLACK);
                    }
                }
                if(position==this.position) {
                    if (dateBean.getItemState() == DateBean.ITEM_STATE_SELECTED) {
                        viewHolder.tv_day.setTextColor(Color.BLACK);
                    }
                }
                // These checks run last, so they override earlier text colours. The future grey
                // comes after the today colour and wins if both flags were set.
                if(dateBean.getItemStateDay()==DateBean.ITEM_STATE_NOWDATE){
                    viewHolder.tv_day.setTextColor(Color.parseColor("#0AC074"));

                }
                if(dateBean.getItemUnDay()==DateBean.ITEM_STATE_NEXT_DATE){
                    viewHolder.tv_day.setTextColor(Color.parseColor("#666666"));

                }
            }
        }

        /**
         * The bean's item type serves directly as the view type that onCreateViewHolder branches
         * on.
         */
        @Override
        public int getItemViewType(int position) {
            return data.get(position).getItemType();
        }

        public class DayViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_day;
            public StepProgressView progress;


            public DayViewHolder(View view) {
                super(view);
                tv_day = view.findViewById(R.id.tv_day);
                progress=view.findViewById(R.id.progress);

            }
        }

        public class MonthViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_month;

            public MonthViewHolder(View view) {
                super(view);
                tv_month = view.findViewById(R.id.tv_month);
            }
        }

        public interface OnRecyclerviewItemClick {

            void onItemClick(View view, int position);
        }
    }

    private OnDateSelected onDateSelected;

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    /**
     * In week mode startDate and endDate are filled and singleDate is empty; in day mode only
     * singleDate is filled.
     */
    public interface OnDateSelected {
        void selected(String startDate, String endDate, String singleDate, int type);

    }
    /**
     * Reads the stored day string and returns it reformatted as yyyy-MM-dd. A value that cannot be
     * parsed throws ParseException to the caller.
     */
    public String requestDate() throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateD = SpUtils.getString("dayDate");

        Date start = format.parse(dateD);
        return format.format(start);

    }

    /**
     * Same as requestDate, but reads the value stored under the week key.
     */
    public String requestWeekDate() throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateD = SpUtils.getString("weekDate");

        Date start = format.parse(dateD);
        return format.format(start);

    }

    /**
     *  把时间转化为需要的时间yyyy-MM-dd
     * @param timeMillis
     */
    private String getStringDay(long timeMillis){
        // The output matches the format the progress records are compared against in days().
        Date date = new Date(timeMillis);
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        String format = sdf.format(date);
        return  format;

  }

}
