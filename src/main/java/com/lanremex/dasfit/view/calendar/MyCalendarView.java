package com.lanremex.dasfit.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lanremex.dasfit.view.calenderList.DialogCalendar;

/**
 * 日历弹出框: hidden until showView, then a day calendar opened on today. Picking a day hides it again and
 * reports the day as yyyy-MM-dd.
 */
public class MyCalendarView extends FrameLayout {
    private final DialogCalendar calendar;
    private OnDateSelectListener onDateSelectListener;

    public MyCalendarView(Context context) {
        this(context, null);
    }

    public MyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendar = new DialogCalendar(context);
        addView(calendar);
        setVisibility(GONE);
        // Today is marked before the listener is set, so only a pick by the user is reported.
        calendar.setDate("");
        calendar.setOnDateSelected(dateStr -> {
            setVisibility(GONE);
            if (onDateSelectListener != null) {
                onDateSelectListener.onDateSelect(dateStr);
            }
        });
    }

    public void showView() {
        setVisibility(VISIBLE);
    }

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }

    public interface OnDateSelectListener {
        void onDateSelect(String date);
    }
}
