package com.lanremex.dasfit.view.calenderList;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 周日历: the day calendar in week mode. A picked day selects its Sunday-to-Saturday row, and
 * setDate selects the week of the given day. It keeps a type of its own, so the day calendar's
 * type does not change it.
 */
public class CalendarWeekList extends CalendarDayList {

    public CalendarWeekList(Context context) {
        super(context);
        type = 2;
    }

    public CalendarWeekList(Context context, AttributeSet attrs) {
        super(context, attrs);
        type = 2;
    }

    public CalendarWeekList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        type = 2;
    }
}
