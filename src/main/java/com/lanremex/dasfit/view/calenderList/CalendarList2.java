/*
 * Shows a scrollable year-and-month picker. init inflates the calendar layout, hides its weekday
 * row and fills a four-column RecyclerView with the beans built by years: one full-width year
 * header, then twelve one-column months, for each year from 2000 to the current year. A tap goes
 * from the adapter's item listener into checkDay, which moves the single selection held in
 * singleDate, redraws the list and reports the picked date as yyyy-MM text along with the current
 * type. The adapter's data list is the one store read by the span lookup, the click handler and
 * binding.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarList2 extends FrameLayout {
    private static final String TAG = "_LOG";
    RecyclerView recyclerView;
    CalendarAdapter adapter;
    /**
     * The bean currently marked selected; checkDay sets it back to normal before marking the next
     * one.
     */
    private DateBean2 singleDate;
    OnDateSelected onDateSelected;
    /**
     * Formats the selected bean's date for the listener; a month bean parsed from year Y and month
     * 3 gives "Y-03".
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * With 3 only month items get through checkDay, with 4 only year items; any other value lets
     * both kinds through.
     */
    private int type = 3;

    /**
     * Receives the yyyy-MM text of the picked item and the type in force when it was picked.
     */
    public interface OnDateSelected {
        void selected(String item, int itemType);
    }

    public CalendarList2(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CalendarList2(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarList2(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with attachToRoot false and then added by hand, so the inflated layout becomes
        // this frame's child and the findViewById calls below search it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_calendar, this, false);
        addView(inflate);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayout week_ll = (LinearLayout) findViewById(R.id.week_ll);
        week_ll.setVisibility(View.GONE);
        adapter = new CalendarAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        // Month items take one of the four spans, so each year header fills a row alone and its
        // twelve months wrap into three rows of four.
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
        // The range runs from the year in the first argument up to the current year on the device
        // clock.
        List<DateBean2> list = years("2000", "");
        adapter.data.addAll(list);

        adapter.setOnRecyclerviewItemClick(new CalendarAdapter.OnRecyclerviewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // On the first tap this gives checkDay a placeholder whose state it can reset;
                // later taps keep the real selection.
                if (singleDate == null) singleDate = new DateBean2();
                checkDay(adapter.data.get(position));
            }
        });

    }

    /**
     * Moves the highlight to the tapped bean. Items of the kind excluded by type are ignored;
     * otherwise the previous selection is set back to normal, the new one is marked selected, the
     * whole list is rebound and the listener gets the new date.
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

        // The bean passed in came from adapter.data, so indexOf finds a position for it.
        int index = adapter.data.indexOf(dateBean);

        if (dateBean == null) {
            singleDate = adapter.data.get(index);
            singleDate.setItemState(DateBean2.ITEM_STATE_SELECTED);
        } else {
            singleDate.setItemState(DateBean2.ITEM_STATE_NORMAL);
            singleDate = adapter.data.get(index);
            singleDate.setItemState(DateBean2.ITEM_STATE_SELECTED);
        }
        // Rebinding every row repaints both the old and the new selection, because
        // onBindViewHolder derives colours from item state alone.
        adapter.notifyDataSetChanged();
        if (onDateSelected != null) {
            // A year bean's date is parsed from the year alone, so it formats as that year with
            // month 01.
            onDateSelected.selected(simpleDateFormat.format(singleDate.getDate()), type);
        }
    }


    /**
     * 获取年
     *
     * @param startDate 开始时间
     */
    private List<DateBean2> years(String startDate, String endDate) {
        // Builds the flat item list: for each year from the parsed start year through the current
        // year, one year bean and then twelve month beans. If the current year is two after the
        // start, the list holds 3 × 13 = 39 items. A parse failure is caught silently and the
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
            // This counts the years after the start; the loop's <= makes the range include both
            // ends.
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
                    // Months are parsed from text such as "Y-1"; the yyyy-MM pattern also accepts
                    // the single-digit month.
                    dateBean.setDate(simpleDateFormatYYYYMM.parse(String.valueOf(currentDate + "-" + j)));
                    dateBean.setYear(String.valueOf(currentDate));
                    // The label is the month number followed by the date_month string resource.
                    dateBean.setMonthStr(j + getContext().getString(R.string.date_month));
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
        // Only stores the value, which applies from the next tap; items already drawn keep their
        // state.
        this.type = i;
        return type;
    }

    /**
     * Holds the flat bean list and renders year beans and month beans with separate layouts,
     * chosen by each bean's item type.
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
            // The bean's item type doubles as the view type, so onCreateViewHolder can pick the
            // matching layout.
            return data.get(position).getItemType();
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The click listener is attached once per holder and reads getLayoutPosition at tap
            // time, so a recycled holder reports the position it currently shows.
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

            // Each branch sets both background and text colour for either state, because a
            // recycled holder would otherwise keep the colours of the item it showed before.
            if (holder instanceof YearViewHolder) {
                YearViewHolder yearHolder = (YearViewHolder) holder;
                yearHolder.tv_year.setText(data.get(position).getYear());

                if (data.get(position).getItemState() == DateBean2.ITEM_STATE_SELECTED) {
                    yearHolder.itemView.setBackgroundResource(R.drawable.date_item_center);
                    yearHolder.tv_year.setTextColor(Color.WHITE);
                } else {
                    yearHolder.itemView.setBackgroundColor(Color.WHITE);
                    yearHolder.tv_year.setTextColor(Color.BLACK);
                }

            } else {

                // Any holder that is not a year holder is treated as a month holder.
                MonthViewHolder monthHolder = (MonthViewHolder) holder;
                monthHolder.tv_month.setText(data.get(position).getMonthStr());

                if (data.get(position).getItemState() == DateBean2.ITEM_STATE_SELECTED) {
                    monthHolder.itemView.setBackgroundResource(R.drawable.date_item_center);
                    monthHolder.tv_month.setTextColor(Color.WHITE);
                } else {
                    monthHolder.itemView.setBackgroundColor(Color.WHITE);
                    monthHolder.tv_month.setTextColor(Color.BLACK);
                }

            }
        }


        public class YearViewHolder extends RecyclerView.ViewHolder {
            public YearViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_year = itemView.findViewById(R.id.tv_year);
            }

            public TextView tv_year;

        }

        public class MonthViewHolder extends RecyclerView.ViewHolder {
            public MonthViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_month = itemView.findViewById(R.id.tv_month);
            }

            public TextView tv_month;

        }

    }
}
