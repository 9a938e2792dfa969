/*
 * Uploads the stored device's not-yet-uploaded days of hourly steps to the server, one request at
 * a time. onStartCommand starts a pass unless one is running. updateData posts the day at index
 * refusedDays and, once the server answers, calls itself again, so successes shrink the list until
 * only refused days remain. isUploading and refusedDays carry the pass state across these
 * asynchronous calls.
 */
package com.lanremex.dasfit.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.database.bean.health.StepDataBean;
import com.lanremex.database.bean.health.StepHourData;
import com.lanremex.database.manager.DataManagerFactory;
import com.lanremex.database.manager.benmanager.StepDataBeanManager;
import com.ys.module.log.LogUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class UpdateRankStepService extends Service {

    private StepDataBeanManager stepDataBeanManager = DataManagerFactory.getInstance().getStepManager();

    private boolean isUploading = false;

    /**
     * Days that the server refused in this pass. They are skipped until the next start.
     */
    private int refusedDays = 0;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!isUploading){
            isUploading = true;
            refusedDays = 0;
            updateData();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Uploads one day per call and calls itself after each answer but a network error, until
     * queryNotUpdate returns no day that this pass has not tried.
     */
    private void updateData() {
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (device != null && device.getMac() != null ){
            List<StepDataBean> allDataBeans = stepDataBeanManager.queryNotUpdate(uid,device.getMac());
            // With three days pending and one refused, the pass ends once queryNotUpdate returns a
            // single day, since index 1 is then past its end.
            if (allDataBeans == null || allDataBeans.size() <= refusedDays){
                isUploading = false;
                return;
            }

            // Refused days are expected at the front of the result, so indexing by refusedDays
            // skips them; this needs queryNotUpdate to keep a stable order.
            StepDataBean dayStepBean = allDataBeans.get(refusedDays);

            LogUtils.e("updateData dayStepBean: "+ JsonUtils.toJson(dayStepBean));

            if (!dayStepBean.getIsUpdate()){
                List<StepHourData> stepDAtaList =  dayStepBean.getHourData();
                // One slot per hour 0 to 23; a stored -1 is sent as 0 and hours absent from the
                // list stay 0, giving a string like "[0, 120, 0, ...]".
                int data[] = new int[24];
                for(StepHourData hourData : stepDAtaList){
                    data[hourData.getTime()] = hourData.getStep() == -1 ? 0 : hourData.getStep();
                }
                TimeZone t = TimeZone.getDefault();
                int offset = t.getOffset(System.currentTimeMillis());
                // Truncated to whole hours: an offset of 19800000 ms (5.5 hours) becomes 5, and
                // the offset at the current moment is used for every day.
                int timeZone = offset / 3600000;
                String step_hour = Arrays.toString(data);
                LogUtils.e("TimeZone: " + timeZone);
                Map<String, String> map = Constants.getPubQueryMap();
                map.put("day_date", dayStepBean.getDate());
                map.put("step_hour", step_hour);
                map.put("time_zone", String.valueOf(timeZone));
                map.put("sign", SignUtils.getSign(map, true));

                NetWorkManager.toSubscribe(NetWorkManager.getRequest().postDailyStep(map), s -> {
                    // Only a success marks and saves the day, which drops it from the next
                    // queryNotUpdate result.
                    dayStepBean.setIsUpdate(true);
                    stepDataBeanManager.update(dayStepBean);
                    updateData();
                }, e -> {
                    // The cast expects every error to be an ApiException. Code 1002 ends the loop;
                    // any other error leaves the day for the next start and goes on with the next.
                    if (((ApiException) e).getCode().equals(CustomException.NETWORK_ERROR)){
                        isUploading = false;
                    }else {
                        refusedDays++;
                        updateData();
                    }
                });
            }
        }else {
            isUploading = false;
        }
    }
}
