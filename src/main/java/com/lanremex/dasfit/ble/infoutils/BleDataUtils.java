/*
 * Parses byte packets from the connected BLE device and turns them into database records, cached
 * last values, app configuration and EventBus posts. Each handler reads a type or status byte and
 * branches on it. Most sport and health record types share one layout: the type at byte 6, a date
 * at bytes 9–10, a declared record count at bytes 11–12, and fixed-size records from byte 13. That
 * count is clamped with recordCount before any record is indexed. settingSuccess and handleOtaInfo
 * write the next command when a reply arrives, so those exchanges advance one acknowledgement at a
 * time. Every method is static and no fields are held; persistent state lives in the
 * DataManagerFactory managers, SpUtils and AppConfig.
 */
package com.lanremex.dasfit.ble.infoutils;

import android.text.TextUtils;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.bean.BoLastBean;
import com.lanremex.dasfit.ble.bean.BpLastBean;
import com.lanremex.dasfit.ble.bean.CustomizeWatchFaceBean;
import com.lanremex.dasfit.ble.bean.DNDRaiseBean;
import com.lanremex.dasfit.ble.bean.DeviceSettingInfoBean;
import com.lanremex.dasfit.ble.bean.HandBrightBean;
import com.lanremex.dasfit.ble.bean.HeartRateLastBean;
import com.lanremex.dasfit.ble.bean.HrAutoTestBean;
import com.lanremex.dasfit.ble.bean.OtaUpdateInfoBean;
import com.lanremex.dasfit.ble.bean.SedentaryRemindBean;
import com.lanremex.dasfit.ble.bean.SleepLastBean;
import com.lanremex.dasfit.ble.bean.SleepSettingBean;
import com.lanremex.dasfit.ble.bean.WatchFaceBean;
import com.lanremex.dasfit.ble.enums.DataStatus;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.HexUtil;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.event.OtaStatusEvent;
import com.lanremex.dasfit.event.SyncDataEvent;
import com.lanremex.dasfit.event.TodayStepEvent;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.database.bean.health.BloodOxygenData;
import com.lanremex.database.bean.health.BloodOxygenDataBean;
import com.lanremex.database.bean.health.BloodPressureData;
import com.lanremex.database.bean.health.BloodPressureDataBean;
import com.lanremex.database.bean.health.DayProgressData;
import com.lanremex.database.bean.health.HeartRateData;
import com.lanremex.database.bean.health.HeartRateDataBean;
import com.lanremex.database.bean.health.SleepDataBean;
import com.lanremex.database.bean.health.SleepPartData;
import com.lanremex.database.bean.health.SleepResultDataBean;
import com.lanremex.database.bean.health.StepDataBean;
import com.lanremex.database.bean.health.StepHourData;
import com.lanremex.database.manager.DataManagerFactory;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BleDataUtils {
    /**
     * 处理运动相关数据
     */
    public static void handleSportData(byte[] data){
        // Set only by the branches that store data. It decides whether a SyncDataEvent with code 0
        // is posted at the end. Type 0 never sets it, and every early return skips the post.
        boolean dataUpdate = false;
        //  User id
        String uid = AppConfig.getInstance().getLoginInfo().getUid();

        // Device name and MAC come from the saved DEVICE_INFO first. Each one that is still empty
        // falls back to the live BLE manager on its own, so a stored name can be paired with a
        // live MAC.
        String name = "";
        String mac = "";
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            name = deviceBean.getName();
            mac = deviceBean.getMac();
        }
        if (TextUtils.isEmpty(name)) {
            name = MBleManager.getInstance().getDeviceName();
        }
        if (TextUtils.isEmpty(mac)) {
            mac = MBleManager.getInstance().getDeviceAddress();
        }

        String date = "";
        int dataLength = 0;
        // The record type at byte 6 selects how the rest of the packet is laid out.
        byte type = data[6];
        switch (type){
            // Type 0 carries today's running totals as three 4-byte values at bytes 9–20. They are
            // only broadcast, never stored.
            case 0:
                //  当日计步数据
                int total_step = BleUtils.byte2Int(data[9], data[10], data[11], data[12]);
                int total_distance = BleUtils.byte2Int(data[13], data[14], data[15], data[16]);
                int total_calorie = BleUtils.byte2Int(data[17], data[18], data[19], data[20]);
                LogUtils.e("当日计步数据: " + HexUtil.formatHexString(data) + " 解析：step == " + total_step + " distance == " + total_distance + " calorie == " + total_calorie);
                // A packet with any total that is negative or above its ceiling is dropped whole.
                // For example, a step total of 2,400,001 returns here with no event of any kind.
                if (total_step > 2400 * 1000 || total_step < 0 || total_distance > 1920 *1000 || total_distance <0 || total_calorie > 44640 *1000 || total_calorie < 0){
                    return;
                }
                EventBus.getDefault().post(new TodayStepEvent(total_step,total_distance,total_calorie));
                break;
            // Type 1 carries hourly step records of 12 bytes each: steps, distance and calories, 4
            // bytes apiece.
            case 1:
                date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate();
                // Example: a 61-byte packet gives (61 - 13) / 12 = 4 whole records. A declared
                // count of 24 is therefore cut to 4, and the loop reads only hours 0–3.
                dataLength = recordCount(data, 13, 12, BleUtils.byte2Int(data[11], data[12]));
                if (dataLength == 0){
                    return;
                }
                //  处理步数数据
                List<StepHourData> hourStepList = new ArrayList<>();
                // The record index i becomes the hour stored in setTime. Position in the packet is
                // the only source of the hour.
                for (int i = 0 ;i < dataLength ; i++){
                    int step = BleUtils.byte2Int(data[13 + i * 12], data[13 + i * 12 + 1], data[13 + i * 12 + 2], data[13 + i * 12 + 3]);
                    int distance = BleUtils.byte2Int(data[13 + i * 12 + 4], data[13 + i * 12 + 5], data[13 + i * 12 + 6], data[13 + i * 12 + 7]);
                    int calorie = BleUtils.byte2Int(data[13 + i * 12 + 8], data[13 + i * 12 + 8 + 1], data[13 + i * 12 + 8 + 2], data[13 + i * 12 + 8 + 3]);
                    // An out-of-range hour is zeroed rather than skipped. It is still added, so
                    // later hours keep their index positions.
                    if (step > 24 * 10000 || step < 0 || distance > 192 * 1000
                            || distance <0 || calorie > 4464 * 1000 || calorie < 0){
                        step = 0;
                        distance = 0;
                        calorie = 0;
                    }
                    StepHourData stepHourData = new StepHourData();
                    stepHourData.setTime(i);
                    stepHourData.setStep(step);
                    stepHourData.setDistance(distance);
                    stepHourData.setCalorie(calorie);

                    // New hours start with both flags cleared. The merge below copies flags back
                    // only for hours whose step count has not changed.
                    stepHourData.setAdd(false);
                    stepHourData.setUpdate(false);

                    hourStepList.add(stepHourData);
                }
                //  读取本地历史数据
                StepDataBean localStepData = DataManagerFactory.getInstance().getStepManager().queryByDate(uid, date, mac);
                // Stored hours that were flagged add or update hand their flags to the new hour
                // with the same index, but only when the step values match exactly. Any hour whose
                // steps changed keeps cleared flags.
                if (localStepData != null){
                    if (localStepData.getHourData() != null && localStepData.getHourData().size() > 0){
                        // dataSize is the last valid index of the new list. It guards the get call
                        // against stored hours beyond what this packet carried.
                        int dataSize = hourStepList.size() - 1;
                        //  处理历史数据
                        for (StepHourData item : localStepData.getHourData()){
                            if (item.isAdd() || item.isUpdate()){
                                if (item.getTime() <= dataSize){
                                    StepHourData h_item = hourStepList.get(item.getTime());
                                    if (h_item.getStep() == item.getStep()){
                                        h_item.setAdd(item.isAdd());
                                        h_item.setUpdate(item.isUpdate());
                                    }
                                }
                            }
                        }
                    }
                }else{
                    localStepData = new StepDataBean();
                    localStepData.setDate(date);
                    //  当前用户ID
                    localStepData.setUserId(uid);
                    //  设备ID
                    localStepData.setDeviceName(name);
                    localStepData.setMac(mac);
                }
                // Both record flags are reset on every save, and the whole hour list is replaced
                // by the packet's list. Hours the packet did not include are therefore gone from
                // the stored record.
                localStepData.setIsUpdate(false);
                localStepData.setIsUpload(false);
                localStepData.setStorageType(AppConfig.getInstance().getDataStorageType().getType());
                localStepData.setHourData(hourStepList);
                DataManagerFactory.getInstance().getStepManager().saveOrUpdate(localStepData);
                //  保存当日计步数据到数据列表
                int totalStep = 0;
                // The day total is the sum of the hourly steps after any out-of-range hours were
                // zeroed.
                for (int i = 0 ; i < hourStepList.size(); i++){
                    totalStep += hourStepList.get(i).getStep();
                }
                DayProgressData data1 = new DayProgressData();
                data1.setUserId(uid);
                data1.setDate(localStepData.getDate());
                //  判断如果当前日期数据进度为零的话进度数据不显示
                data1.setProgressValue(totalStep);
                // The stored progress value only ever grows. Nothing is written when the new total
                // is 0. An existing row is updated only when the new total is larger: a stored
                // 8000 against a new 7500 stays 8000.
                DayProgressData progressData = DataManagerFactory.getInstance().getDayProgressManager().queryDate(uid, data1.getDate());
                //  保存当日数据
                if (data1.getProgressValue() > 0){
                    if (progressData != null){
                        if (progressData.getProgressValue() < data1.getProgressValue()){
                            DataManagerFactory.getInstance().getDayProgressManager().updateData(uid, data1.getDate(), data1.getProgressValue());
                        }
                    }else{
                        DataManagerFactory.getInstance().getDayProgressManager().saveOrUpdate(data1);
                    }
                }
                dataUpdate = true;
                break;
            // Type 2 carries sleep records of 4 bytes each: a 2-byte end time, one byte not read,
            // and a mode byte at offset 3.
            case 2:
                date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate();
                LogUtils.e("date: " + date);
                dataLength = recordCount(data, 13, 4, BleUtils.byte2Int(data[11], data[12]));
                if (dataLength == 0){
                    return;
                }

                //  处理睡眠数据
                int beforeEndTime = BleUtils.byte2Int(data[13], data[14]);
                //  本地数据处理
                SleepDataBean localSleepData = DataManagerFactory.getInstance().getSleepManager().queryByDate(uid, date, mac);
                // The baseline beforeEndTime is the first record's own end time. Record 0
                // therefore always yields duration 0 and is skipped; it only seeds the start of
                // record 1.
                if (localSleepData == null){
                    localSleepData = new SleepDataBean();
                    localSleepData.setDate(date);
                    //  当前用户ID
                    localSleepData.setUserId(uid);
                    //  设备ID
                    localSleepData.setDeviceName(name);
                    localSleepData.setMac(mac);
                }
                localSleepData.setIsUpdate(false);
                List<SleepPartData> localSleepDataList = localSleepData.getSleepPartList();
                if (localSleepDataList == null){
                    localSleepDataList = new ArrayList<>();
                }

                //  遍历当前数据
                for (int i = 0; i < dataLength ; i++){
                    // The mode byte at offset 3 is stored as read. The byte at offset 2 is never
                    // used.
                    byte modeData = data[13 + i * 4 + 3];
                    int endTime = BleUtils.byte2Int(data[13 + i * 4], data[13 + i * 4 + 1]);
                    // Each segment runs from the previous record's end time to this one's.
                    // Example: end times 1380 then 1410 give a segment starting at 1380 that lasts
                    // 30.
                    int sleepTimeTemp = endTime - beforeEndTime;
                    int startTime = beforeEndTime;
                    // The baseline advances before the range check. A skipped record still becomes
                    // the start of the next one.
                    beforeEndTime = endTime;
                    // Only durations from 1 to 1439 are kept. Example: end times 1410 then 30 give
                    // -1380, and that record is dropped.
                    if (sleepTimeTemp <= 0 || sleepTimeTemp > 24 * 60 - 1){
                        continue;
                    }

                    //  保存在本地
                    SleepPartData sleepPartData = new SleepPartData();
                    sleepPartData.setStartTime(startTime);
                    sleepPartData.setEndTime(endTime);
                    sleepPartData.setSleepTime(sleepTimeTemp);
                    sleepPartData.setMode(modeData);
                    // New segments are appended to the list already stored for the date, not
                    // replacing it. A segment already stored with the same start and end is
                    // skipped.
                    boolean segmentExists = false;
                    for (SleepPartData item : localSleepDataList){
                        if (item.getStartTime() == startTime && item.getEndTime() == endTime){
                            segmentExists = true;
                            break;
                        }
                    }
                    if (!segmentExists){
                        localSleepDataList.add(sleepPartData);
                    }
                }
                // The list may be the stored one or a new one. Setting it back covers the case
                // where the bean returned null and a fresh list was built.
                localSleepData.setSleepPartList(localSleepDataList);
                //  保存睡眠数据到本地
                DataManagerFactory.getInstance().getSleepManager().saveOrUpdate(localSleepData);
                dataUpdate = true;
                break;
            // Type 3 stores nothing but still triggers the sync event.
            case 3:
                dataUpdate = true;
                break;
            // Type 4 carries sleep summaries of 10 bytes each: start, end, deep, light and awake,
            // 2 bytes apiece.
            case 4:
                //  睡眠综合数据
                String sleepDate = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate();
                // The date read above is used unchanged, and the summaries are not checked against
                // today's date, unlike the health last values.
                int sleepCount = recordCount(data, 13, 10, BleUtils.byte2Int(data[11], data[12]));
                if (sleepCount == 0){
                    return;
                }
                int sleepTimeAll = 0;
                for (int i = 0; i < sleepCount; i++){
                    int startTime = BleUtils.byte2Int(new byte[] {data[13 + i * 10], data[13 + i * 10 + 1]});
                    int endTime = BleUtils.byte2Int(data[13 + i * 10 + 2], data[13 + i * 10 + 3]);
                    int deepTime = BleUtils.byte2Int(data[13 + i * 10 + 4], data[13 + i * 10 + 5]);
                    int lightTime = BleUtils.byte2Int(data[13 + i * 10 + 6], data[13 + i * 10 + 7]);
                    int awakeTime = BleUtils.byte2Int(data[13 + i * 10 + 8], data[13 + i * 10 + 9]);
                    // The total is the sum of the three stage durations. The start and end fields
                    // are not used for it.
                    int sleepTimeTemp = deepTime + lightTime + awakeTime;
                    // The sum includes summaries already in the database. The cached last-sleep
                    // total therefore covers every summary in the packet, not only the newly
                    // inserted ones.
                    sleepTimeAll += sleepTimeTemp;
                    // Lookup key is user, date, MAC, start and end. A summary already stored with
                    // those values is left untouched, even if its stage durations now differ.
                    SleepResultDataBean sleepResultData = DataManagerFactory.getInstance().getSleepResultManager().queryDataExist(uid, sleepDate, mac, startTime, endTime);
                    if (sleepResultData == null){
                        sleepResultData = new SleepResultDataBean();
                        sleepResultData.setDate(sleepDate);
                        //  当前用户ID
                        sleepResultData.setUserId(uid);
                        sleepResultData.setIsUpdate(false);
                        //  设备ID
                        sleepResultData.setDeviceName(name);
                        sleepResultData.setMac(mac);
                        sleepResultData.setStartTime(startTime);
                        sleepResultData.setEndTime(endTime);
                        sleepResultData.setSleepTime(sleepTimeTemp);
                        sleepResultData.setDeepTime(deepTime);
                        sleepResultData.setLightTime(lightTime);
                        sleepResultData.setAwakeTime(awakeTime);
                        sleepResultData.setStorageType(AppConfig.getInstance().getDataStorageType().getType());
                        DataManagerFactory.getInstance().getSleepResultManager().saveOrUpdate(sleepResultData);
                    }
                }

                // The cached last sleep is overwritten only by a packet whose stage durations sum
                // to a non-zero total.
                if (sleepTimeAll != 0) {
                    //  保存最后一条数据
                    SpUtils.saveJsonData("last_sleep_data", new SleepLastBean(sleepDate, sleepTimeAll));
                }
                dataUpdate = true;
                break;
        }
        // Posted once per packet for the types that set dataUpdate. Code 0 separates these posts
        // from the health handler's code 1.
        if (dataUpdate) {
            EventBus.getDefault().post(new SyncDataEvent(true, 0));
        }
    }

    /**
     * 处理健康相关数据
     */
    public static void handleHealthData(byte[] data){
        //  User id
        String uid = AppConfig.getInstance().getLoginInfo().getUid();

        String name = "";
        String mac = "";
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            name = deviceBean.getName();
            mac = deviceBean.getMac();
        }
        if (TextUtils.isEmpty(name)) {
            name = MBleManager.getInstance().getDeviceName();
        }
        if (TextUtils.isEmpty(mac)) {
            mac = MBleManager.getInstance().getDeviceAddress();
        }

        // Every health type uses 8-byte records from byte 13: a 4-byte timestamp, a mode byte at
        // offset 4, and values in the last bytes.
        String date;
        int dataLength;
        // Unmatched types fall through the switch and still reach the SyncDataEvent post at the
        // end.
        byte type = data[6];
        switch (type){
            // Type 0 is heart rate, read as one unsigned byte at offset 7 of each record.
            case 0:
                date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate();
                LogUtils.e("date: " + date);
                // Example: a 45-byte packet holds (45 - 13) / 8 = 4 records, whatever count bytes
                // 11–12 declare.
                dataLength = recordCount(data, 13, 8, BleUtils.byte2Int(data[11], data[12]));
                if (dataLength == 0){
                    return;
                }

                //  处理心率数据
                //  读取本地历史数据
                HeartRateDataBean localHeartData = DataManagerFactory.getInstance().getHeartRateManager().queryByDate(uid, date, mac);
                // Only the day container bean is reused. Its reading list is replaced with this
                // packet's readings rather than merged, unlike the sleep segments.
                if (localHeartData == null){
                    localHeartData = new HeartRateDataBean();
                    localHeartData.setDate(date);
                    //  当前用户ID
                    localHeartData.setUserId(uid);
                    //  设备ID
                    localHeartData.setDeviceName(name);
                    localHeartData.setMac(mac);
                }
                localHeartData.setIsUpdate(false);
                // Built fresh for each packet. Readings stored earlier for the same date are
                // discarded when the bean is saved.
                List<HeartRateData> localHeartDataList = new ArrayList<>();
                for (int i = 0; i < dataLength ; i++){
                    //  时间戳
                    int timeStamp = BleUtils.byte2Int(data[13 + i * 8], data[13 + i * 8 + 1], data[13 + i * 8 + 2], data[13 + i * 8 + 3]);
                    //  数据模式
                    byte mode = data[13 + i * 8 + 4];
                    //  数值
                    int value = data[13 + i * 8 + 7] & 0xff;
                    // Values below 30 are skipped. The & 0xff read lets bytes above 127 come
                    // through as 128–255 instead of negative numbers.
                    if (value < 30) {
                        continue;
                    }

                    //  保存在本地
                    HeartRateData hrData = new HeartRateData();
                    hrData.setTimeSeconds(timeStamp);
                    hrData.setHeartRate(value);
                    hrData.setMode(mode);
                    hrData.setUpdate(false);
                    localHeartDataList.add(hrData);
                }

                //  保存最后一条数据
                if (DateUtil.isToday(date)){
                    // The cached last heart rate is the final kept record in packet order, and it
                    // is written only for today's date. A packet whose readings were all filtered
                    // out leaves the cache unchanged.
                    if (localHeartDataList.size() > 0){
                        SpUtils.saveJsonData("last_heart_rate", new HeartRateLastBean(date, localHeartDataList.get(localHeartDataList.size() - 1).getHeartRate()));
                    }
                }

                // The storage type is re-read from AppConfig on every save, so an existing record
                // takes the current setting.
                localHeartData.setStorageType(AppConfig.getInstance().getDataStorageType().getType());
                localHeartData.setHrDataList(localHeartDataList);
                LogUtils.e("Heart rate: " + JsonUtils.toJson(localHeartData));
                DataManagerFactory.getInstance().getHeartRateManager().saveOrUpdate(localHeartData);
                break;
            // Type 1 is blood pressure: the high value at offset 6 and the low value at offset 7,
            // both unsigned.
            case 1:
                //  date
                date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate();
                LogUtils.e("date: " + date);
                dataLength = recordCount(data, 13, 8, BleUtils.byte2Int(data[11], data[12]));
                if (dataLength == 0){
                    return;
                }

                //  本地数据处理
                BloodPressureDataBean localBloodPressureData = DataManagerFactory.getInstance().getBloodPressureManager().queryByDate(uid, date, mac);
                if (localBloodPressureData == null){
                    localBloodPressureData = new BloodPressureDataBean();
                    localBloodPressureData.setDate(date);
                    //  当前用户ID
                    localBloodPressureData.setUserId(uid);
                    //  设备ID
                    localBloodPressureData.setDeviceName(name);
                    localBloodPressureData.setMac(mac);
                }
                localBloodPressureData.setIsUpdate(false);

                List<BloodPressureData> localBpDataList = new ArrayList<>();
                for (int i = 0; i < dataLength ; i++){
                    //  时间戳
                    int timeStamp = BleUtils.byte2Int(data[13 + i * 8], data[13 + i * 8 + 1], data[13 + i * 8 + 2], data[13 + i * 8 + 3]);
                    //  数值
                    int bpH = data[13 + i * 8 + 6] & 0xff;
                    int bpL = data[13 + i * 8 + 7] & 0xff;

                    // A record is dropped if the high value is under 50 or the low value is
                    // outside 30–200. The high value has no upper limit here.
                    if (bpH < 50 || bpL > 200 || bpL < 30) {
                        continue;
                    }

                    //  保存在本地
                    BloodPressureData bpData = new BloodPressureData();
                    bpData.setTimeSeconds(timeStamp);
                    // The mode byte is read straight from the packet rather than through a local,
                    // at the same offset 4 as heart rate.
                    bpData.setMode(data[13 + i * 8 + 4]);
                    bpData.setBpH(bpH);
                    bpData.setBpL(bpL);
                    bpData.setUpdate(false);
                    localBpDataList.add(bpData);
                }

                //  保存最后一条数据
                if (DateUtil.isToday(date)){
                    // The high and low values are cached as a pair from the same last kept record,
                    // and only for today.
                    if (localBpDataList.size() > 0){
                        SpUtils.saveJsonData("last_blood_pressure", new BpLastBean(date, localBpDataList.get(localBpDataList.size() - 1).getBpH(), localBpDataList.get(localBpDataList.size() - 1).getBpL()));
                    }
                }

                // As with heart rate, the stored list for the date is replaced with this packet's
                // readings.
                localBloodPressureData.setBpDataList(localBpDataList);
                localBloodPressureData.setStorageType(AppConfig.getInstance().getDataStorageType().getType());
                LogUtils.e("Blood pressure: " + JsonUtils.toJson(localBloodPressureData));
                DataManagerFactory.getInstance().getBloodPressureManager().saveOrUpdate(localBloodPressureData);
                break;
            // Type 2 is blood oxygen, an unsigned byte at offset 7. Only values above 100 are
            // dropped, so 0 is kept.
            case 2:
                //  date
                date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate();
                LogUtils.e("date: " + date);
                dataLength = recordCount(data, 13, 8, BleUtils.byte2Int(data[11], data[12]));
                if (dataLength == 0){
                    return;
                }

                //  本地数据处理
                BloodOxygenDataBean localBloodOxData = DataManagerFactory.getInstance().getBloodOxygenManager().queryByDate(uid, date, mac);
                if (localBloodOxData == null){
                    localBloodOxData = new BloodOxygenDataBean();
                    localBloodOxData.setDate(date);

                    //  当前用户ID
                    localBloodOxData.setUserId(uid);
                    //  设备ID
                    localBloodOxData.setDeviceName(name);
                    localBloodOxData.setMac(mac);
                }
                localBloodOxData.setIsUpdate(false);
                List<BloodOxygenData> localBloodOxList = new ArrayList<>();
                for (int i = 0; i < dataLength ; i++){
                    //  时间戳
                    int timeStamp = BleUtils.byte2Int(data[13 + i * 8], data[13 + i * 8 + 1], data[13 + i * 8 + 2], data[13 + i * 8 + 3]);
                    //  数值
                    int value = data[13 + i * 8 + 7] & 0xff;
                    if (value > 100) {
                        continue;
                    }
                    //  保存在本地
                    BloodOxygenData boData = new BloodOxygenData();
                    boData.setTimeSeconds(timeStamp);
                    boData.setMode(data[13 + i * 8 + 4]);
                    boData.setBloodOxygen(value);
                    boData.setUpdate(false);
                    localBloodOxList.add(boData);
                }

                //  保存最后一条数据
                if (DateUtil.isToday(date)){
                    if (localBloodOxList.size() > 0){
                        SpUtils.saveJsonData("last_blood_oxygen", new BoLastBean(date, localBloodOxList.get(localBloodOxList.size() - 1).getBloodOxygen()));
                    }
                }

                localBloodOxData.setBoDataList(localBloodOxList);
                localBloodOxData.setStorageType(AppConfig.getInstance().getDataStorageType().getType());
                LogUtils.e("Blood oxygen: " + JsonUtils.toJson(localBloodOxData));
                DataManagerFactory.getInstance().getBloodOxygenManager().saveOrUpdate(localBloodOxData);
                break;
        }
        // Posted after any health packet that did not return early, including an unmatched type,
        // with code 1 for health.
        EventBus.getDefault().post(new SyncDataEvent(true, 1));
    }

    /**
     * Handles the device's acknowledgement of a setting. During synchronisation each
     * acknowledgement writes the next command, giving the chain 8, then 4, then 5, then a
     * settings-info request. Outside the SYNCHRONIZE state acknowledgements are only logged. Other
     * keys are only logged.
     */
    public static void settingSuccess(byte key) {
        LogUtils.e("settingSuccess key: " + key);
        switch (key){
            case 4:
                LogUtils.e("用户信息设置成功");
                //  发送步数目标信息, 步数目标目前采用SharePreference保存
                if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE){
                    NotifyWriteUtils.getInstance().write(CommandUtils.setStepTarget((Integer) SpUtils.getData("step_target", 5000)));
                }
                break;
            case 5:
                LogUtils.e("步数目标设置成功");
                // Acknowledgement 5 ends the write chain by requesting the device's current
                // settings.
                if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE){
                    NotifyWriteUtils.getInstance().write(CommandUtils.getSettingInfo());
                }
                break;
            case 8:
                LogUtils.e("时间同步完成");
                // The time-sync acknowledgement starts the chain by sending the user info.
                if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE){
                    NotifyWriteUtils.getInstance().write(CommandUtils.setUserInfo());
                }
                break;
        }
    }

    /**
     * 解析并缓存自定义表盘数据
     */
    public static void handleWatchFaceInfo(byte status, byte[] data){
        // Status 0x05 is read as the custom watch face settings and status 0x09 as the installed
        // watch face list. Each result is saved as JSON and announced by a string event.
        LogUtils.e("handleWatchFaceInfo: " + HexUtil.encodeHexStr(data));
        switch (status){
            case 0x05:
                CustomizeWatchFaceBean customizeWatchFaceBean = new CustomizeWatchFaceBean();
                // Fields are 2-byte big-endian values. Example: bytes 0x01 and 0x2C give (1 << 8)
                // + 44 = 300.
                customizeWatchFaceBean.setFaceCode(((data[0] & 0xff) << 8) + (data[1] & 0xff));
                customizeWatchFaceBean.setTimeX(((data[2] & 0xff) << 8) + (data[3] & 0xff));
                customizeWatchFaceBean.setTimeY(((data[4] & 0xff) << 8) + (data[5] & 0xff));
                customizeWatchFaceBean.setColor(((data[6] & 0xff) << 8) + (data[7] & 0xff));
                // The three flags after the fixed fields are stored as raw signed bytes.
                customizeWatchFaceBean.setAboveTime(data[8]);
                customizeWatchFaceBean.setBelowTime(data[9]);
                customizeWatchFaceBean.setBgUpdate(data[10]);
                LogUtils.e("CustomizeWatchFaceBean: " + JsonUtils.toJson(customizeWatchFaceBean));
                SpUtils.saveJsonData("customize_watch_face_setting", customizeWatchFaceBean);
                EventBus.getDefault().post("event_custom_dial_setting_update");
                break;
            case 0x09:
                WatchFaceBean watchFaceBean = new WatchFaceBean();
                // The face count is a signed byte, so a value above 127 becomes negative.
                // recordCount then clamps it to 0 faces.
                watchFaceBean.setNum(data[0]);
                watchFaceBean.setCurrentCode(((data[1] & 0xff) << 8) + (data[2] & 0xff));
                // Offset 11 accounts for 3 header bytes plus the 8 trailing size bytes. Example: a
                // 19-byte packet fits (19 - 11) / 2 = 4 codes, and more than the declared count is
                // never read.
                int faceCount = recordCount(data, 11, 2, watchFaceBean.getNum());
                int[] itemWatchFaceCodeArr = new int[faceCount];
                for (int i = 0 ; i < faceCount; i++){
                    // Face codes are read from byte 3 onward as 2-byte big-endian values, even
                    // though the capacity check above used 11.
                    itemWatchFaceCodeArr[i] = ((data[3 + i*2] & 0xff) << 8) + (data[4 + i * 2] & 0xff);
                }
                watchFaceBean.setWatchFaceCodeArr(itemWatchFaceCodeArr);
                // The last 8 bytes of the packet are two 4-byte big-endian sizes. They are read
                // from the end, so they stay correct whatever the face count.
                watchFaceBean.setDefaultPaperSize(((data[data.length - 8] & 0xff) << 24)
                        + ((data[data.length - 7] & 0xff) << 16)
                        + ((data[data.length - 6] & 0xff) << 8)
                        + (data[data.length - 5] & 0xff));
                watchFaceBean.setDefaultDialSize(((data[data.length - 4] & 0xff) << 24)
                        + ((data[data.length - 3] & 0xff) << 16)
                        + ((data[data.length - 2] & 0xff) << 8)
                        + (data[data.length - 1] & 0xff));
                LogUtils.e("WatchFaceBean: " + JsonUtils.toJson(watchFaceBean));
                SpUtils.saveJsonData("watch_face_setting", watchFaceBean);
                // The list is saved before the event is posted, so a listener that reads the
                // setting sees the new value.
                EventBus.getDefault().post("event_watch_face_update");
                break;
        }
    }

    /**
     * 处理OTA信息
     */
    public static void handleOtaInfo(byte status, byte[] data){
        // Statuses 0x00 and 0x01 form a two-step exchange. Storing the unique code immediately
        // writes the product-code request, and OTA_INFO_READY is posted only after the product
        // code arrives.
        switch (status){
            case 0x00:
                // The whole payload is stored as an upper-case hex string, with no length check.
                AppConfig.getInstance().setOtaUniqueCode(HexUtil.encodeHexStr(data).toUpperCase());
                NotifyWriteUtils.getInstance().write(CommandUtils.getOtaProductCode());
                break;
            case 0x01:
                AppConfig.getInstance().setOtaProductCode(HexUtil.encodeHexStr(data).toUpperCase());
                EventBus.getDefault().post("OTA_INFO_READY");
                break;
            case 0x02:
                // Fewer than 16 bytes posts a default bean, so listeners still get a reply. Bytes
                // after the 16th are ignored.
                if (data.length < 16){
                    //  ota 数据不合格
                    EventBus.getDefault().post(new OtaUpdateInfoBean());
                    return;
                }

                OtaUpdateInfoBean otaUpdateInfoBean = new OtaUpdateInfoBean();
                //  存在SF
                otaUpdateInfoBean.setSFUpdate(data[0] != (byte) 0xff && data[1] != (byte) 0xff);
                // Each component uses one byte pair. It is marked for update only when neither
                // byte is 0xff. Example: 0x00 then 0xff gives false.
                otaUpdateInfoBean.setMainUpdate(data[2] != (byte) 0xff && data[3] != (byte) 0xff);
                otaUpdateInfoBean.setSettingUpdate(data[4] != (byte) 0xff && data[5] != (byte) 0xff);
                otaUpdateInfoBean.setInnerSourceUpdate(data[6] != (byte) 0xff && data[7] != (byte) 0xff);
                otaUpdateInfoBean.setOuterSourceUpdate(data[8] != (byte) 0xff && data[9] != (byte) 0xff);
                otaUpdateInfoBean.setBeepUpdate(data[10] != (byte) 0xff && data[11] != (byte) 0xff);
                otaUpdateInfoBean.setDspXipUpdate(data[12] != (byte) 0xff && data[13] != (byte) 0xff);
                otaUpdateInfoBean.setDspCodeUpdate(data[14] != (byte) 0xff && data[15] != (byte) 0xff);
                // The same event type as the short-payload case above, so a listener receives both
                // through one handler.
                EventBus.getDefault().post(otaUpdateInfoBean);
                break;
            case 0x03:
                // The OTA status is the first payload byte only.
                EventBus.getDefault().post(new OtaStatusEvent(data[0]));
                break;
        }
    }

    /**
     * 处理手表端设置信息
     */
    public static void handleSettingInfo(byte[] data){
        // Byte offsets are fixed up to the realtime flags: hand brightness at 20, language at 21,
        // then 4 or 5 language-support bytes.
        DeviceSettingInfoBean infoBean = new DeviceSettingInfoBean();
        infoBean.setHandBright(data[20]);
        infoBean.setLanguage(data[21]);

        int currentLength = -1;
        // The device capability flag decides whether the language-support field is 5 or 4 bytes.
        // It moves every later offset by one, so a wrong flag shifts the whole parse.
        if (AppConfig.getInstance().getDeviceFun().isLanguage5Bytes()){
            infoBean.setDeviceSupportLanguageBytes(data[22], data[23], data[24], data[25], data[26]);
            currentLength = 27;
        }else{
            infoBean.setDeviceSupportLanguageBytes(data[22], data[23], data[24], data[25]);
            currentLength = 26;
        }

        // The supported-language list is derived from the raw bytes just set, so those bytes must
        // be set first.
        infoBean.setLanguageList(BleUtils.getLanguage(infoBean.getDeviceSupportLanguageBytes()));

        // The two realtime flags follow the language bytes at the current offset. The cursor is
        // then left at the first tagged block.
        infoBean.setRealtimeSport(data[currentLength++]);
        infoBean.setRealtimeHealth(data[currentLength++]);

        SleepSettingBean sleepSettingBean;
        HrAutoTestBean hrAutoTestBean;
        SedentaryRemindBean sedentaryRemindBean;
        HandBrightBean brightBean;
        DNDRaiseBean dndRaiseBean;
        int startTime;
        int endTime;
        int period;
        // The rest is a series of blocks, each a tag byte followed by a fixed-size payload chosen
        // by the tag. The tag itself gives no length, so each case must consume exactly its
        // payload for the next tag to line up.
        while (currentLength < data.length){
            switch (data[currentLength++]){
                // Tag 9 is hand-raise brightness: a switch byte and two 2-byte times, 5 bytes.
                case 9:
                    //  抬手亮屏
                    brightBean = new HandBrightBean();
                    brightBean.setPowerSwitch(data[currentLength++] & 0xff);
                    startTime = ((data[currentLength++] & 0xff) << 8) + (data[currentLength++] & 0xff);
                    endTime = ((data[currentLength++] & 0xff) << 8) + (data[currentLength++] & 0xff);
                    brightBean.setStartTime(startTime);
                    brightBean.setEndTime(endTime);
                    infoBean.setBrightBean(brightBean);
                    break;
                // Tag 4 is the sleep setting: a switch byte and two 2-byte minute counts, 5 bytes.
                case 4:
                    //  睡眠设置
                    sleepSettingBean = new SleepSettingBean();
                    sleepSettingBean.setPowerSwitch(data[currentLength++]);
                    period = ((data[currentLength++] & 0xff) << 8) + (data[currentLength++] & 0xff);
                    // Minutes of the day are split into hour and minute. Example: 1350 gives 22
                    // and 30.
                    sleepSettingBean.setStartHour(period / 60);
                    sleepSettingBean.setStartMinute(period % 60);
                    period = ((data[currentLength++] & 0xff) << 8) + (data[currentLength++] & 0xff);
                    sleepSettingBean.setEndHour(period / 60);
                    sleepSettingBean.setEndMinute(period % 60);
                    infoBean.setSleepSettingBean(sleepSettingBean);
                    break;
                // Tag 6 is automatic heart-rate measurement, 8 bytes in total.
                case 6:
                    //  心率自动测量
                    hrAutoTestBean = new HrAutoTestBean();
                    hrAutoTestBean.setPowerSwitch(data[currentLength++]);
                    // One byte after the switch is skipped unread.
                    currentLength++;
                    // The repeat cycle is a 2-byte big-endian value. It is followed by start and
                    // end times in minutes, split like the sleep setting.
                    hrAutoTestBean.setRepeatCycle(((data[currentLength++] & 0xff) << 8) + (data[currentLength++] & 0xff));
                    period = ((data[currentLength++] & 0xff) << 8) + (data[currentLength++] & 0xff);
                    hrAutoTestBean.setStartHour(period / 60);
                    hrAutoTestBean.setStartMinute(period % 60);
                    period = ((data[currentLength++] & 0xff) << 8) + (data[currentLength++] & 0xff);
                    hrAutoTestBean.setEndHour(period / 60);
                    hrAutoTestBean.setEndMinute(period % 60);
                    infoBean.setHrAutoTestBean(hrAutoTestBean);
                    break;
                // Tag 7 is the sedentary reminder, 8 bytes. Unlike the sleep and heart-rate times,
                // its start and end hours are single bytes.
                case 7:
                    //  久坐提醒
                    sedentaryRemindBean = new SedentaryRemindBean();
                    // The do-not-disturb switch comes before the power switch in this block.
                    sedentaryRemindBean.setDndSwitch(data[currentLength++]);
                    sedentaryRemindBean.setPowerSwitch(data[currentLength++]);
                    startTime = ((data[currentLength++] & 0xff) << 8) + (data[currentLength++] & 0xff);
                    sedentaryRemindBean.setThreshold(startTime);
                    // The 2-byte value is stored as the threshold, and the following single byte
                    // as the time.
                    sedentaryRemindBean.setTime(data[currentLength++]);
                    sedentaryRemindBean.setStartHour(data[currentLength++]);
                    sedentaryRemindBean.setEndHour(data[currentLength++]);
                    sedentaryRemindBean.setRepeat(data[currentLength++]);
                    infoBean.setSedentaryRemindBean(sedentaryRemindBean);
                    break;
                case 8:
                    //  24小时制
                    infoBean.setSetting24Hour(data[currentLength++]);
                    break;
                case 5:
                    //  佩戴方式
                    infoBean.setWearing(data[currentLength++]);
                    break;
                // Tag 10 is notification settings. They are not parsed, only skipped, by 11 bytes
                // or by 20 on devices with the 20-notification capability.
                case 10:
                    //  消息通知, 跳过
                    int notificationLength = 11;
                    if (AppConfig.getInstance().getDeviceFun().isSupport20Notification()) notificationLength = 20;
                    // Skipping keeps the cursor aligned for any tags that follow.
                    currentLength += notificationLength;
                    break;
                // Tag 13 is the display units: distance first, then temperature, one unsigned byte
                // each.
                case 13:
                    //  显示单位
                    infoBean.setDistanceUnit(data[currentLength++] & 0xff);
                    infoBean.setTemperatureUnit(data[currentLength++] & 0xff);
                    break;
                // Tag 12 uses the same 5-byte layout as tag 9: a switch byte and two 2-byte times.
                case 12:
                    dndRaiseBean = new DNDRaiseBean();
                    dndRaiseBean.setPowerSwitch(data[currentLength++] & 0xff);
                    startTime = ((data[currentLength++] & 0xff) << 8) + (data[currentLength++] & 0xff);
                    endTime = ((data[currentLength++] & 0xff) << 8) + (data[currentLength++] & 0xff);
                    dndRaiseBean.setStartTime(startTime);
                    dndRaiseBean.setEndTime(endTime);
                    infoBean.setDndBean(dndRaiseBean);
                    break;
                // Tag 11 carries only two 2-byte times, 4 bytes, with no switch byte.
                case 11:
                    startTime = ((data[currentLength++] & 0xff) << 8) + (data[currentLength++] & 0xff);
                    endTime = ((data[currentLength++] & 0xff) << 8) + (data[currentLength++] & 0xff);
                    infoBean.setRaiseToWakeStartTime(startTime);
                    infoBean.setRaiseToWakeEndTime(endTime);
                    break;
                // Tag 14 is a single unsigned profile byte.
                case 14:
                    infoBean.setProfile(data[currentLength++] & 0xff);
                    break;
                // An unknown tag has no known length, so parsing stops here. Any blocks after it
                // are ignored.
                default:
                    // Moving the cursor to the end is what ends the while loop.
                    currentLength = data.length;
                    break;
            }
        }
        // Fields whose tags were absent keep the new bean's defaults.
        LogUtils.e("手表端设置信息: " + JsonUtils.toJson(infoBean));
        // The parsed bean replaces the one held in AppConfig before the event is posted.
        AppConfig.getInstance().setDeviceSettingInfo(infoBean);
        EventBus.getDefault().post("set_setting_states");
    }

    /**
     * 按数据实际长度限制记录条数
     */
    private static int recordCount(byte[] data, int offset, int recordSize, int count) {
        // Returns the declared count, capped by the number of whole records that fit after the
        // offset, and never below 0. Example: 50 bytes with offset 13 and size 12 fit 3 records,
        // so a declared count of 5 returns 3. A packet shorter than the offset, or a negative
        // count, returns 0.
        return Math.max(0, Math.min(count, (data.length - offset) / recordSize));
    }
}
