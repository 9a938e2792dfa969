/*
 * Builds chart series of step, sleep, heart-rate and blood-pressure history for the logged-in user
 * and current device. Each method reads the per-day stores from DataManagerFactory and folds each
 * day's or month's records into one summary bean. Every public method first resolves a device
 * address, using the live BLE address or else the one saved under "DEVICE_INFO". It then walks a
 * range of day or month offsets from oldest to newest and adds one entry per slot even when
 * nothing is stored, so chart positions stay aligned. Day slots are looked up with queryByDate on
 * a yyyy_MM_dd key and labelled MMdd; month slots use fuzzyByDate with the formatted month string,
 * which also becomes the label.
 */
package com.lanremex.dasfit.utils;

import android.text.TextUtils;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.viewModule.history.HistoryBpDataBean;
import com.lanremex.dasfit.viewModule.history.HistoryHrDataBean;
import com.lanremex.dasfit.viewModule.history.HistorySleepDataBean;
import com.lanremex.dasfit.viewModule.history.HistoryStepDataBean;
import com.lanremex.dasfit.viewModule.history.HistoryTotalDateBean;
import com.lanremex.database.bean.health.BloodPressureData;
import com.lanremex.database.bean.health.BloodPressureDataBean;
import com.lanremex.database.bean.health.HeartRateData;
import com.lanremex.database.bean.health.HeartRateDataBean;
import com.lanremex.database.bean.health.SleepResultDataBean;
import com.lanremex.database.bean.health.StepDataBean;
import com.lanremex.database.bean.health.StepHourData;
import com.lanremex.database.manager.DataManagerFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Only static methods and no fields, so each result depends solely on the arguments, the login
 * info, the device address and the database contents; calls can come in any order.
 */
public class HistoryData2Utils {
    // StepDataBean ----> HistoryStepDataBean   flag 1 7天数据   2 30天数据   3：12月份数据
    public static List<HistoryStepDataBean> getStepHistoryList(int flag, int offset) {
        List<HistoryStepDataBean> list = new ArrayList<HistoryStepDataBean>();
        String userId = AppConfig.getInstance().getLoginInfo().getUid();
        // Prefer the connected BLE device's address; when it is empty, fall back to the device
        // persisted in shared preferences, so history can still be read while disconnected.
        String mac = MBleManager.getInstance().getDeviceAddress();
        if (TextUtils.isEmpty(mac)) {
            DeviceBean shareData = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (shareData != null && !TextUtils.isEmpty(shareData.getMac())) {
                mac = shareData.getMac();
            }
        }
        // With no address there is nothing to query by, so an empty list is returned instead of
        // zero-filled slots.
        if (TextUtils.isEmpty(mac)) {
            return list;
        }
        if (flag == 1 || flag == 2) {
            // The loop includes both ends, oldest day first. Flag 1 finishes at today: offset 0
            // gives -6..0 (7 days) and a negative day offset starts the range further back. Flag 2
            // takes a month offset and gives the 31 days up to that month's last day.
            int start = offset - 6;
            // last carries the current time of day, but only its date matters because each slot is
            // formatted to a day string.
            Calendar last = Calendar.getInstance();
            if (flag == 2) {
                // 30天数据
                start = -30;
                last.add(Calendar.MONTH, offset);
                // getActualMaximum follows the real month length, so offset -1 taken in March ends
                // the window on February 28 or 29.
                last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
            }

            for (int i = start; i <= 0; i++) {
                // Counters reset per day; a day with no stored record still yields a zero entry,
                // so the length is fixed (7 for flag 1 at offset 0, 31 for flag 2).
                int step = 0, distance = 0, calorie = 0;
                // 以今天的时间为基准 查询过去的（eg 8）指定的数据
                Date date = DateUtil.getTheDayAfter(last.getTime(), i);
                // time is the short axis label, while todayTime is the full date key the step
                // store is queried by.
                String time = DateUtil.MMddSmp.format(date);
                String todayTime = DateUtil.yyyy_MM_dd.format(date);
                // A null result is treated as a day with no data.
                StepDataBean queryData = DataManagerFactory.getInstance().getStepManager().queryByDate(userId, todayTime, mac);
                List<StepHourData> hourDatas = null;
                if (queryData != null) {
                    hourDatas = queryData.getHourData();
                    // Hourly buckets are summed into daily totals, e.g. hours of 1200, 300 and 0
                    // steps give 1500 for the day.
                    if (hourDatas != null && hourDatas.size() != 0) {
                        for (StepHourData data : hourDatas) {
                            step += data.getStep();
                            distance += data.getDistance();
                            calorie += data.getCalorie();
                        }
                    }
                }
                list.add(new HistoryStepDataBean(time, step, distance, calorie));
            }
        } else if (flag == 3) {
            // 组合成年度视图 ，返回所有月份的数据
            // Month range runs offset*12-11 up to 0: offset 0 gives -11..0, twelve months ending
            // with the current one; offset -1 gives 24 months; offset 1 gives 1..0 and adds
            // nothing.
            for (int i = offset * 12 - 11; i <= 0; i++) {
                // 活跃天数，每月单独统计
                int step = 0, distance = 0, calorie = 0, active_day = 0;
                // 以今天为基准偏移 i 个月
                Date theMonthAfterDate = DateUtil.getTheMonthAfterDate(new Date(), i);
                // yyyy-MM
                String format = DateUtil.yyyyMMSmp.format(theMonthAfterDate);
                // 获取每月的数据  eg: 2023-03
                List<StepDataBean> stepDataBeans = DataManagerFactory.getInstance().getStepManager().fuzzyByDate(userId, format, mac);
                if (stepDataBeans != null && stepDataBeans.size() > 0) {
                    for (StepDataBean stepDataBean : stepDataBeans) {
                        List<StepHourData> hourData = stepDataBean.getHourData();
                        if (hourData != null && hourData.size() != 0) {
                            // day_step counts only this record's steps, so a day is active when
                            // its own hourly steps sum to nonzero, whatever its distance or
                            // calorie.
                            int day_step = 0;
                            for (StepHourData data : hourData) {
                                step += data.getStep();
                                day_step += data.getStep();
                                distance += data.getDistance();
                                calorie += data.getCalorie();
                            }
                            if(day_step != 0){
                                active_day++;
                            }
                        }
                    }
                }
                // A month without records still appears, with zero totals and active_day 0.
                list.add(new HistoryStepDataBean(format, step, distance, calorie, active_day));
            }
        } else {
            // 其他类型：按月份统计，不计活跃天数
            for (int i = (offset * 12 - 11) * 7; i <= 0; i++) {
                int step = 0, distance = 0, calorie = 0;
                Date theMonthAfterDate = DateUtil.getTheMonthAfterDate(new Date(), i);
                String format = DateUtil.yyyyMMSmp.format(theMonthAfterDate);
                List<StepDataBean> stepDataBeans = DataManagerFactory.getInstance().getStepManager().fuzzyByDate(userId, format, mac);
                if (stepDataBeans != null && stepDataBeans.size() > 0) {
                    for (StepDataBean stepDataBean : stepDataBeans) {
                        List<StepHourData> hourData = stepDataBean.getHourData();
                        if (hourData != null && hourData.size() != 0) {
                            for (StepHourData data : hourData) {
                                step += data.getStep();
                                distance += data.getDistance();
                                calorie += data.getCalorie();
                            }
                        }
                    }
                }
                list.add(new HistoryStepDataBean(format, step, distance, calorie));
            }
        }
        return list;
    }

    // 返回指定年份 1～12 月的每日步数数据
    public static List<HistoryTotalDateBean> getMonthDataForYear(int year) {
        // Same address lookup as the other methods, but with no early return, so an empty address
        // goes straight into fuzzyByDate.
        String userId = AppConfig.getInstance().getLoginInfo().getUid();
        String mac = MBleManager.getInstance().getDeviceAddress();
        if (TextUtils.isEmpty(mac)) {
            DeviceBean shareData = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (shareData != null && !TextUtils.isEmpty(shareData.getMac())) {
                mac = shareData.getMac();
            }
        }

        List<HistoryStepDataBean> list = new ArrayList<HistoryStepDataBean>();
        List<HistoryTotalDateBean> back_datas = new ArrayList<>();

        Date date;
        String startDate = year + "-12-31";
        // The year-end string is parsed with the month formatter and anchors the loop; on failure
        // the stack trace is printed and date stays null for the calls below.
        try {
            date = DateUtil.yyyyMMSmp.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }


        // Offsets -11..0 from the anchor give twelve month slots, oldest first, so a December
        // anchor covers January through December of year.
        for (int i = -11; i <= 0; i++) {
            Date monthAfterDate = DateUtil.getTheMonthAfterDate(date, i);
            String format = DateUtil.yyyyMMSmp.format(monthAfterDate);
            List<StepDataBean> stepDataBeans = DataManagerFactory.getInstance().getStepManager().fuzzyByDate(userId, format, mac);
            List<HistoryStepDataBean> inner_list = new ArrayList<HistoryStepDataBean>();
            if (stepDataBeans != null && stepDataBeans.size() > 0) {
                // 记录活跃的天数
                int active_day = 0;
                // Each stored day record adds at most one bean to inner_list.
                for (int j = 0; j < stepDataBeans.size(); j++) {
                    StepDataBean temp = stepDataBeans.get(j);
                    String day = temp.getDate();
                    List<StepHourData> hourData = temp.getHourData();

                    if (hourData != null && hourData.size() != 0) {
                        int step = 0, distance = 0, calorie = 0;
                        for (StepHourData data : hourData) {
                            step += data.getStep();
                            distance += data.getDistance();
                            calorie += data.getCalorie();
                        }
                        // Only days with a nonzero step sum are kept, and active_day is a running
                        // count, so each bean carries its rank among the month's active days: the
                        // third active day gets 3, and the last bean holds the month's total.
                        if (step != 0) {
                            active_day++;
                            inner_list.add(new HistoryStepDataBean(day, step, distance, calorie, active_day));
                        }
                    }

                }
            }
            // inner_list 存放当月的数据 -11： 表示离最后一个月份的数据差值
            back_datas.add(new HistoryTotalDateBean(format, -11, inner_list));
        }
        return back_datas;
    }


    // type 0:特殊最近8天  , type 1: 6/7 , type 2: 30  , type 3: 12月

    public static List<HistorySleepDataBean> getSleepHistoryList(int flag, int offset) {

        List<HistorySleepDataBean> list = new ArrayList<HistorySleepDataBean>();
        String userId = AppConfig.getInstance().getLoginInfo().getUid();
        String mac = MBleManager.getInstance().getDeviceAddress();
        if (TextUtils.isEmpty(mac)) {
            DeviceBean shareData = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (shareData != null && !TextUtils.isEmpty(shareData.getMac())) {
                mac = shareData.getMac();
            }
        }
        if (TextUtils.isEmpty(mac)) {
            return list;
        }
        if (flag == 0 || flag == 1 || flag == 2) {
            // 这三项的逻辑处理是一致的
            //type 0 :用于离最後一日的天数差值   type 1： 最近7天  type 2：最近30天
            int temp = 0;
            // temp is the first day offset, and the loop runs up to 0 inclusive. Flag 0 with
            // offset -1 gives -8..0 (9 days), and with offset 0 only today. Flag 1 with offset 0
            // gives -6..0 (7 days), and flag 2 gives -30..0 (31 days). An offset that pushes temp
            // above 0 yields an empty list.
            if (flag == 0) {
                temp = offset * 8;
            }
            if (flag == 1) {
                temp = offset * 6 - 6;
            }
            if (flag == 2) {
                temp = offset * 30 - 30;
            }

            //以今天的时间为基准 查询过去的 指定的天数据
            for (int i = temp; i <= 0; i++) {
                int deep_time = 0, light_time = 0, awake_time = 0;
                // These days are anchored on today, unlike the step month view, which ends on a
                // month's last day.
                Date date = DateUtil.getTheDayAfter(new Date(), i);
                String time = DateUtil.MMddSmp.format(date);
                String todayTime = DateUtil.yyyy_MM_dd.format(date);
                List<SleepResultDataBean> queryDatas = DataManagerFactory.getInstance().getSleepResultManager().queryByDate(userId, todayTime, mac);
                if (queryDatas != null && queryDatas.size() > 0) {
                    // 如果有关联数据，则表明有一条睡眠，需要统计而且是不同时间段的睡眠得统计
                    for (SleepResultDataBean b : queryDatas) {
                        b.getSleepTime();
                        // Several sleep sessions on one date are added together, e.g. a night with
                        // 120 deep plus a nap with 20 deep gives 140 for that day.
                        deep_time += b.getDeepTime();
                        light_time += b.getLightTime();
                        awake_time += b.getAwakeTime();
                    }

                }
                list.add(new HistorySleepDataBean(time, deep_time, light_time, awake_time));
            }

        } else {//组合成年度视图 ，返回最近12个月的数据
            // Every flag other than 0, 1 or 2 lands here and offset is ignored: the twelve months
            // ending with the current one, each summing all records fuzzyByDate returns for it.
            for (int i = -11; i <= 0; i++) {
                int deep_time = 0, light_time = 0, awake_time = 0;
                Date theMonthAfterDate = DateUtil.getTheMonthAfterDate(new Date(), i);
                String format = DateUtil.yyyyMMSmp.format(theMonthAfterDate);
                List<SleepResultDataBean> dataBeans = DataManagerFactory.getInstance().getSleepResultManager().fuzzyByDate(userId, format, mac);
                if (dataBeans != null && dataBeans.size() > 0) {
                    // 如果有关联数据，则表明有一条睡眠，需要统计而且是不同时间段的睡眠得统计
                    for (SleepResultDataBean b : dataBeans) {
                        b.getSleepTime();
                        deep_time += b.getDeepTime();
                        light_time += b.getLightTime();
                        awake_time += b.getAwakeTime();
                    }

                }
                list.add(new HistorySleepDataBean(format, deep_time, light_time, awake_time));
            }
        }

        return list;
    }


    //type 1：最近7天  type 2：最近30天
    public static List<HistoryHrDataBean> getHrHistoryList(int type) {
        List<HistoryHrDataBean> list = new ArrayList<HistoryHrDataBean>();
        String userId = AppConfig.getInstance().getLoginInfo().getUid();
        String mac = MBleManager.getInstance().getDeviceAddress();
        if (TextUtils.isEmpty(mac)) {
            DeviceBean shareData = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (shareData != null && !TextUtils.isEmpty(shareData.getMac())) {
                mac = shareData.getMac();
            }
        }
        if (TextUtils.isEmpty(mac)) {
            return list;
        }
        if (type == 1 || type == 2) {
            // 逻辑处理是一致的
            int temp = -6;
            if (type == 2) {
                temp = -30;
            }
            //以今天的时间为基准 查询过去的 指定的天数据
            for (int i = temp; i <= 0; i++) {
                int max_hr = 0, min_hr = 0, avg_hr = 0;
                Date date = DateUtil.getTheDayAfter(new Date(), i);
                String time = DateUtil.MMddSmp.format(date);
                String todayTime = DateUtil.yyyy_MM_dd.format(date);
                HeartRateDataBean dataBean = DataManagerFactory.getInstance().getHeartRateManager().queryByDate(userId, todayTime, mac);

                if (dataBean != null) {
                    // The non-empty check means hrs always has elements here, so Collections.max
                    // and min cannot throw and the average never divides by zero.
                    if (dataBean.getHrDataList() != null && dataBean.getHrDataList().size() > 0) {
                        List<Integer> hrs = new ArrayList<>();
                        int total_hr = 0;
                        for (HeartRateData data : dataBean.getHrDataList()) {
                            int heartRate = data.getHeartRate();
                            hrs.add(heartRate);
                            total_hr += heartRate;
                        }
                        max_hr = Collections.max(hrs);
                        min_hr = Collections.min(hrs);
                        // Integer division truncates: readings 60, 70 and 81 total 211 and average
                        // 70. A day without readings reports 0 for all three values.
                        avg_hr = total_hr / hrs.size();
                    }
                }
                list.add(new HistoryHrDataBean(time, max_hr, min_hr, avg_hr));
            }

        } else {//组合成年度视图 ，返回最近12个月的数据
            // Counting i down from 11 and shifting by -i still puts the oldest month first,
            // matching the other series.
            for (int i = 11; i >= 0; i--) {
                int max_hr = 0, min_hr = 0, avg_hr = 0;
                Date theMonthAfterDate = DateUtil.getTheMonthAfterDate(new Date(), -i);
                String format = DateUtil.yyyyMMSmp.format(theMonthAfterDate);
                List<HeartRateDataBean> heartRateDataBeans = DataManagerFactory.getInstance().getHeartRateManager().fuzzyByDate(userId, format, mac);
                if (heartRateDataBeans != null && heartRateDataBeans.size() > 0) {
                    // Readings from every day of the month are pooled before max, min and average,
                    // so the average is weighted by reading count, not by days.
                    List<Integer> hrs = new ArrayList<>();
                    int total_hr = 0;
                    for (HeartRateDataBean bean : heartRateDataBeans) {

                        if (bean.getHrDataList() != null && bean.getHrDataList().size() > 0) {

                            for (HeartRateData data : bean.getHrDataList()) {
                                int heartRate = data.getHeartRate();
                                hrs.add(heartRate);
                                total_hr += heartRate;
                            }
                        }
                    }
                    // Needed because every record of a month may have an empty list, and
                    // Collections.max on an empty list throws NoSuchElementException.
                    if (hrs.size() > 0) {
                        max_hr = Collections.max(hrs);
                        min_hr = Collections.min(hrs);
                        avg_hr = total_hr / hrs.size();
                    }
                }
                list.add(new HistoryHrDataBean(format, max_hr, min_hr, avg_hr));
            }
        }

        return list;
    }


    //type 1：最近7天  type 2：最近30天
    public static List<HistoryBpDataBean> getBpHistoryList(int type) {
        List<HistoryBpDataBean> list = new ArrayList<HistoryBpDataBean>();
        String userId = AppConfig.getInstance().getLoginInfo().getUid();
        String mac = MBleManager.getInstance().getDeviceAddress();
        if (TextUtils.isEmpty(mac)) {
            DeviceBean shareData = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (shareData != null && !TextUtils.isEmpty(shareData.getMac())) {
                mac = shareData.getMac();
            }
        }
        if (TextUtils.isEmpty(mac)) {
            return list;
        }
        if (type == 1 || type == 2) {
            // 这两项的逻辑处理是一致的
            int temp = -6;
            if (type == 2) {
                temp = -30;
            }
            //以今天的时间为基准 查询过去的 指定的天数据
            for (int i = temp; i <= 0; i++) {
                Date date = DateUtil.getTheDayAfter(new Date(), i);
                String time = DateUtil.MMddSmp.format(date);
                String todayTime = DateUtil.yyyy_MM_dd.format(date);
                BloodPressureDataBean bpData = DataManagerFactory.getInstance().getBloodPressureManager().queryByDate(userId, todayTime, mac);
                List<Integer> hight = new ArrayList<>();
                List<Integer> low = new ArrayList<>();
                if (bpData != null && bpData.getBpDataList() != null && bpData.getBpDataList().size() > 0) {
                    for (BloodPressureData bean : bpData.getBpDataList()) {
                        hight.add(bean.getBpH());
                        low.add(bean.getBpL());
                    }
                }
                // The slot shows the day's highest systolic and lowest diastolic, which may come
                // from different readings: 120/80 and 135/85 give 135 and 80. hight and low always
                // grow together, so checking one size covers both.
                if (hight.size() > 0) {
                    list.add(new HistoryBpDataBean(time, Collections.max(hight), Collections.min(low)));
                } else {
                    list.add(new HistoryBpDataBean(time, 0, 0));
                }

            }

        } else {//组合成年度视图 ，返回最近12个月的数据
            for (int i = 11; i >= 0; i--) {
                Date theMonthAfterDate = DateUtil.getTheMonthAfterDate(new Date(), -i);
                String format = DateUtil.yyyyMMSmp.format(theMonthAfterDate);
                List<BloodPressureDataBean> beanList = DataManagerFactory.getInstance().getBloodPressureManager().fuzzyByDate(userId, format, mac);
                List<Integer> hight = new ArrayList<>();
                List<Integer> low = new ArrayList<>();
                // All readings of the month are pooled before taking the extremes.
                if (beanList != null && beanList.size() > 0) {
                    for (BloodPressureDataBean bean1 : beanList) {
                        if (bean1.getBpDataList() != null && bean1.getBpDataList().size() > 0) {
                            for (BloodPressureData bean : bean1.getBpDataList()) {
                                hight.add(bean.getBpH());
                                low.add(bean.getBpL());
                            }
                        }
                    }
                }
                if (hight.size() > 0) {
                    list.add(new HistoryBpDataBean(format, Collections.max(hight), Collections.min(low)));
                } else {
                    // A month without readings gets 0 and 0, so all twelve slots are present.
                    list.add(new HistoryBpDataBean(format, 0, 0));
                }
            }
        }


        return list;
    }
}
