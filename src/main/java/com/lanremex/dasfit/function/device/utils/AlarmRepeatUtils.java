/*
 * Turns an alarm's 7-bit repeat mask into display text: 0 gives the one-time label, 0x7F gives the
 * every-day label, and any other value lists the day name for each set bit, from Monday at bit 0
 * to Sunday at bit 6, joined by "、".
 */
package com.lanremex.dasfit.function.device.utils;

import android.content.Context;

import com.lanremex.dasfit.R;

/**
 * 闹钟周期字符串
 */
public class AlarmRepeatUtils {
    public static String getRepeatStr(Context mContext,int alarm_repeat) {

        // No day bits set means the alarm fires once and does not repeat.
        if (alarm_repeat==0){
            return   mContext.getString(R.string.only_one_text);
        }else if (alarm_repeat==0x07F){
            return   mContext.getString(R.string.every_day_text);
        }else {
            // Example: mask 0x05 has bits 0 and 2 set, so the builder holds Monday、Wednesday、 and
            // the trailing separator is cut below.
            StringBuilder re= new StringBuilder();
                if((alarm_repeat & 0x01) != 0){
                    re.append(mContext.getString(R.string.tv_time_monday));
                    re.append("、");
                }

                if((alarm_repeat & 0x02) != 0){
                    re.append(mContext.getString(R.string.tv_time_tuesday));
                    re.append("、");
                }

                if((alarm_repeat & 0x04) != 0){
                    re.append(mContext.getString(R.string.tv_time_wednesday));
                    re.append("、");
                }

                if((alarm_repeat & 0x08) != 0){
                    re.append(mContext.getString(R.string.tv_time_thursday));
                    re.append("、");
                }

                if((alarm_repeat & 0x10) != 0){
                    re.append(mContext.getString(R.string.tv_time_friday));
                    re.append("、");
                }

                if((alarm_repeat & 0x20) != 0){
                    re.append(mContext.getString(R.string.tv_time_saturday));
                    re.append("、");
                }

                if((alarm_repeat & 0x40) != 0){
                    re.append(mContext.getString(R.string.tv_time_sunday));
                    re.append("、");
                }
            // This is reached when no bit from 0x01 to 0x40 is set, e.g. mask 0x80, so there is no
            // separator to strip.
            if(re.length() == 0)
            {
                return  "";
            }else {
                // The separator is one character, so dropping the last character removes only the
                // trailing "、".
                return  re.substring(0,re.length()-1);
            }
        }
    }
}
