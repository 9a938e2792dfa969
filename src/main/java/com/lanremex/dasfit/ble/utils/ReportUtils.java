/*
 * Turns a weekday repeat bitmask into localized day names joined by "、", and falls back to the
 * one-time label when no checked bit is set.
 */
package com.lanremex.dasfit.ble.utils;

import android.content.Context;

import com.lanremex.dasfit.R;

public class ReportUtils {
    //获取循环
    public static String getReport(Context context, int report) {
        // Zero means no repeat days, so the one-time label is returned before anything is built.
        if (report == 0x0) {
            return context.getString(R.string.only_one_text);
        }
        StringBuilder repeatWeekStr = new StringBuilder();
        // 0xFE has every bit from 0x80 down to 0x02 set, so all seven days show as one every-day
        // label instead of seven names.
        if (report == 0xFE) {
            repeatWeekStr.append(context.getString(R.string.every_day_text)).append("、");
        } else {
            // Bits run from 0x80 for Monday down to 0x02 for Sunday, and bit 0x01 is never read.
            // For example, 0x84 gives Monday and Saturday.
            if ((report & 0x80) != 0)
                repeatWeekStr.append(context.getString(R.string.tv_time_monday)).append("、");
            if ((report & 0x40) != 0)
                repeatWeekStr.append(context.getString(R.string.tv_time_tuesday)).append("、");
            if ((report & 0x20) != 0)
                repeatWeekStr.append(context.getString(R.string.tv_time_wednesday)).append("、");
            if ((report & 0x10) != 0)
                repeatWeekStr.append(context.getString(R.string.tv_time_thursday)).append("、");
            if ((report & 0x08) != 0)
                repeatWeekStr.append(context.getString(R.string.tv_time_friday)).append("、");
            if ((report & 0x04) != 0)
                repeatWeekStr.append(context.getString(R.string.tv_time_saturday)).append("、");
            if ((report & 0x02) != 0)
                repeatWeekStr.append(context.getString(R.string.tv_time_sunday)).append("、");
        }
        // Reached when only bit 0x01 or bits above 0xFF are set, because none of the checked bits
        // match.
        if (repeatWeekStr.length() == 0) {
            return context.getString(R.string.only_one_text);
        }
        // Drops the separator left after the last day name.
        return repeatWeekStr.substring(0, repeatWeekStr.length() - "、".length());
    }
}
