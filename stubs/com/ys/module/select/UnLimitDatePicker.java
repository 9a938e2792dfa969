// Stand-in for the vendor's private library com.ys.module (not served): a date picker dialog opened on a
// yyyy-MM-dd date that hands the picked day back as a Date.
package com.ys.module.select;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UnLimitDatePicker {

    public interface OnDateSelectedListener {
        void onDateSelected(Date date, View view);
    }

    private final DatePickerDialog dialog;

    /** type 1 picks year, month and day, the only type called. */
    public UnLimitDatePicker(Context context, String selectDate, int type, OnDateSelectedListener listener) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(selectDate));
        } catch (ParseException ignored) {
        }
        dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            listener.onDateSelected(picked.getTime(), view);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        dialog.show();
    }
}
