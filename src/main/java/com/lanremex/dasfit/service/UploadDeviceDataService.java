/*
 * Uploads health records from the saved device that are not yet marked as uploaded, one category
 * at a time. A start command reads the stored device, queries the step, sleep, heart-rate,
 * blood-pressure and blood-oxygen records, turns each non-empty set into a payload, and queues a
 * runnable for it. The runnables run on a private handler thread. The head of the queue stays in
 * place while its request is in flight, and only the request's result callback removes it and
 * posts the next runnable. A network error drops the rest of the queue, while any other error code
 * skips only that category. When the queue is empty, uploadEnd clears the shared lists and
 * payloads so that a new pass can start.
 */
package com.lanremex.dasfit.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.upload.BoBean;
import com.lanremex.dasfit.network.bean.upload.BpBean;
import com.lanremex.dasfit.network.bean.upload.HrBean;
import com.lanremex.dasfit.network.bean.upload.SleepBean;
import com.lanremex.dasfit.network.bean.upload.StepBean;
import com.lanremex.dasfit.network.bean.upload.UploadBoBean;
import com.lanremex.dasfit.network.bean.upload.UploadBpBean;
import com.lanremex.dasfit.network.bean.upload.UploadHeartRateBean;
import com.lanremex.dasfit.network.bean.upload.UploadSleepBean;
import com.lanremex.dasfit.network.bean.upload.UploadStepBean;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.database.bean.health.BloodOxygenData;
import com.lanremex.database.bean.health.BloodOxygenDataBean;
import com.lanremex.database.bean.health.BloodPressureData;
import com.lanremex.database.bean.health.BloodPressureDataBean;
import com.lanremex.database.bean.health.HeartRateData;
import com.lanremex.database.bean.health.HeartRateDataBean;
import com.lanremex.database.bean.health.SleepResultDataBean;
import com.lanremex.database.bean.health.StepDataBean;
import com.lanremex.database.bean.health.StepHourData;
import com.lanremex.database.manager.DataManagerFactory;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class UploadDeviceDataService extends Service {

    /**计步记录**/
    private List<StepDataBean> stepList;
    /**
     * Payload built from stepList by getUploadStepData. stepUploadRun reads it later on the
     * handler thread, so it must stay set until that runnable's callback finishes; uploadEnd
     * resets it to null.
     */
    private UploadStepBean uploadStepBean;

    /**睡眠记录**/
    private List<SleepResultDataBean> sleepResultList;
    /**
     * Sleep payload built from sleepResultList, with one SleepBean per record whose date parsed.
     */
    private UploadSleepBean uploadSleepBean;

    /**心率记录**/
    private List<HeartRateDataBean> heartRateDataBeanList;
    /**
     * Heart-rate payload, with one HrBean per sample that was not yet flagged in
     * heartRateDataBeanList.
     */
    private UploadHeartRateBean uploadHeartRateBean;

    /**血压记录**/
    private List<BloodPressureDataBean> bloodPressureDataBeanList;
    /**
     * Blood-pressure payload, with one BpBean per sample that was not yet flagged in
     * bloodPressureDataBeanList.
     */
    private UploadBpBean uploadBpBean;

    /**血氧记录**/
    private List<BloodOxygenDataBean> bloodOxygenDataBeanList;
    /**
     * Blood-oxygen payload, with one BoBean per sample that was not yet flagged in
     * bloodOxygenDataBeanList.
     */
    private UploadBoBean uploadBoBean;

    /**
     * Pending category uploads in the fixed order step, sleep, heart rate, blood pressure, blood
     * oxygen. The head is the upload currently running: startNextUpload only peeks, and the
     * success or error path polls it afterwards. Removing the head anywhere else would make the
     * next callback drop an upload that never ran.
     */
    private Queue<Runnable> uploadQueue = new ConcurrentLinkedQueue<>();

    /**上传中**/
    private boolean isUploading = false;

    /**
     * Handler bound to the looper of the thread started in onCreate, so every queued runnable
     * builds its request off the main thread.
     */
    private Handler handler;

    /**
     * Creates and starts the worker thread before any start command arrives, because
     * updateDeviceData may post to the handler right away.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread uploadDeviceData = new HandlerThread("uploadDeviceData");
        uploadDeviceData.start();
        handler = new Handler(uploadDeviceData.getLooper());
    }

    /**
     * While a pass is running, a new start command is ignored rather than queued, so the same
     * records are never queued twice. isUploading goes back to false only in uploadEnd.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!isUploading) {
            updateDeviceData();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Runs on the thread that delivers onStartCommand. It sets isUploading first, then gathers
     * every category and queues only those whose payload ended up with at least one entry. If the
     * saved device or its MAC is missing, the pass ends at once.
     */
    private void updateDeviceData() {
        isUploading = true;
        // The device saved under DEVICE_INFO selects the records to send: each query is filtered
        // by the logged-in uid and this device's MAC.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean == null || deviceBean.getMac() == null) {
            uploadEnd();
            return;
        }
        if (deviceBean != null) {
            if (deviceBean.getMac() != null) {
                // A null or empty result leaves this category out of the queue. A non-empty list
                // can still produce an empty payload, for example when every hour in it has a zero
                // step, calorie or distance, and then nothing is queued either.
                stepList = DataManagerFactory.getInstance().getStepManager().queryNotUpload(AppConfig.getInstance().getLoginInfo().getUid(), deviceBean.getMac());
                if (stepList != null && stepList.size() > 0) {
                    // Building the payload also sets flags on the queried objects in memory. Those
                    // flags only reach the manager through update(stepList) after the server
                    // accepts the upload.
                    uploadStepBean =  getUploadStepData(stepList);
                    if (uploadStepBean.getStepBeanList().size() > 0) {
                        uploadQueue.add(stepUploadRun);
                    }
                }
                sleepResultList = DataManagerFactory.getInstance().getSleepResultManager().queryNotUpload(AppConfig.getInstance().getLoginInfo().getUid(), deviceBean.getMac());
                if (sleepResultList != null && sleepResultList.size() > 0) {
                    uploadSleepBean = getUploadSleepData(sleepResultList);
                    if (uploadSleepBean.getSleepBeanList().size() > 0) {
                        uploadQueue.add(sleepUploadRun);
                    }
                }

                heartRateDataBeanList = DataManagerFactory.getInstance().getHeartRateManager().queryNotUpload(AppConfig.getInstance().getLoginInfo().getUid(), deviceBean.getMac());
                if (heartRateDataBeanList != null && heartRateDataBeanList.size() > 0) {
                    uploadHeartRateBean = getUploadHeartRateData(heartRateDataBeanList);
                    if (uploadHeartRateBean.getHrBeanList().size() > 0) {
                        uploadQueue.add(heartRateUploadRun);
                    }
                }

                bloodPressureDataBeanList = DataManagerFactory.getInstance().getBloodPressureManager().queryNotUpload(AppConfig.getInstance().getLoginInfo().getUid(), deviceBean.getMac());
                if (bloodPressureDataBeanList != null && bloodPressureDataBeanList.size() > 0) {
                    uploadBpBean = getUploadBpData(bloodPressureDataBeanList);
                    if (uploadBpBean.getBpBeanList().size() > 0) {
                        uploadQueue.add(bpUploadRun);
                    }
                }

                bloodOxygenDataBeanList = DataManagerFactory.getInstance().getBloodOxygenManager().queryNotUpload(AppConfig.getInstance().getLoginInfo().getUid(), deviceBean.getMac());
                if (bloodOxygenDataBeanList != null && bloodOxygenDataBeanList.size() > 0) {
                    uploadBoBean = getUploadBoData(bloodOxygenDataBeanList);
                    if (uploadBoBean.getBoBeanList().size() > 0) {
                        uploadQueue.add(boUploadRun);
                    }
                }
                // Starts the chain only after every category has been queued. If nothing was
                // queued, this ends the pass at once through uploadEnd.
                startNextUpload();
            }
        }
    }

    /**
     * Posts the head runnable without removing it. Each runnable's callback polls the queue and
     * calls this again, so uploads run strictly one after another, and the pass ends when the last
     * callback finds the queue empty.
     */
    private void startNextUpload() {
        if (uploadQueue.size() > 0) {
            Runnable runnable = uploadQueue.peek();
            handler.post(runnable);
        } else {
            uploadEnd();
        }
    }

    /**上传结束**/
    private void uploadEnd() {
        if (stepList != null) {
            stepList.clear();
        }
        if (uploadStepBean != null) {
            uploadStepBean = null;
        }
        if (sleepResultList != null) {
            sleepResultList.clear();
        }
        if (uploadSleepBean != null) {
            uploadSleepBean = null;
        }
        if (heartRateDataBeanList != null) {
            heartRateDataBeanList.clear();
        }
        if (uploadHeartRateBean != null) {
            uploadHeartRateBean = null;
        }
        if (bloodPressureDataBeanList != null) {
            bloodPressureDataBeanList.clear();
        }
        if (uploadBpBean != null) {
            uploadBpBean = null;
        }
        if (bloodOxygenDataBeanList != null) {
            bloodOxygenDataBeanList.clear();
        }
        if (uploadBoBean != null) {
            uploadBoBean = null;
        }
        isUploading = false;
    }

    /**
     * Flattens daily step records into one StepBean per hour. The device name and MAC are the
     * first non-empty values found across the records. Only hours not yet flagged, with non-zero
     * step, calorie and distance, are sent, and each one sent is flagged. Every day record is
     * marked with setIsUpload(true), even when its date failed to parse.
     */
    private UploadStepBean getUploadStepData(List<StepDataBean> stepDataBeanList) {
        List<StepBean> stepBeanList = new ArrayList<>();
        String device_name =  "";
        String device_mac = "";
        for (StepDataBean stepDataBean:stepDataBeanList) {
            if (TextUtils.isEmpty(device_name) && !TextUtils.isEmpty(stepDataBean.getDeviceName())) {
                device_name = stepDataBean.getDeviceName();
            }
            if (TextUtils.isEmpty(device_mac) && !TextUtils.isEmpty(stepDataBean.getMac())) {
                device_mac = stepDataBean.getMac();
            }
            if (stepDataBean.getHourData() != null && stepDataBean.getHourData().size() > 0) {
                for (StepHourData stepHourData:stepDataBean.getHourData()) {
                    // An hour is sent only if all three values are non-zero. For example, step 500
                    // with calorie 0 is skipped and its flag stays false.
                    if (!stepHourData.isUpdate() && stepHourData.getStep() != 0 && stepHourData.getCalorie() != 0 && stepHourData.getDistance() != 0) {
                        try {
                            // The day's date is parsed to midnight in milliseconds and divided by
                            // 1000 to get seconds. If parsing throws, the catch below skips this
                            // hour and leaves it unflagged.
                            long createTime = DateUtils.YYYY_MM_DD_DATA.parse(stepDataBean.getDate()).getTime()/1000L;/**创建时间(精确到秒)**/
                            int step = stepHourData.getStep();
                            int calorie = stepHourData.getCalorie();
                            int distance = stepHourData.getDistance();
                            // Hour index to seconds. If the date parses to D seconds and getTime()
                            // is 9, insert_time is D + 9 × 3600 = D + 32400.
                            long insertTime = createTime + stepHourData.getTime() * 60L * 60;
                            stepBeanList.add(new StepBean(step, calorie, distance, insertTime));
                            stepHourData.setUpdate(true);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            stepDataBean.setIsUpload(true);
        }
        return new UploadStepBean(device_name, device_mac, stepBeanList);
    }

    /**
     * Sends the step payload. With exactly one hour it uses the single-record endpoint with flat
     * fields; otherwise it sends the whole UploadStepBean, device fields included, as JSON in
     * history.
     */
    private final Runnable stepUploadRun = new Runnable() {
        @Override
        public void run() {
            LogUtils.i("stepUploadRun --------------------- stepUploadRun: " + uploadStepBean.getStepBeanList().size());
            // Exactly one entry selects the flat single-record form. Any other size, which
            // updateDeviceData keeps above zero, selects the history form.
            if (uploadStepBean.getStepBeanList().size() == 1) {
                Map<String, String> params = Constants.getPubQueryMap();
                params.put("device_mac", uploadStepBean.getDevice_mac());
                params.put("device_name", uploadStepBean.getDevice_name());
                params.put("step", String.valueOf(uploadStepBean.getStepBeanList().get(0).getStep()));
                params.put("calorie", String.valueOf(uploadStepBean.getStepBeanList().get(0).getCalorie()));
                params.put("distance", String.valueOf(uploadStepBean.getStepBeanList().get(0).getDistance()));
                params.put("insert_time", String.valueOf(uploadStepBean.getStepBeanList().get(0).getInsert_time()));
                // The sign is computed from the map as filled so far, so every field has to be put
                // before this line. Adding a parameter after it would leave that parameter outside
                // the sign.
                params.put("sign", SignUtils.getSign(params, true));
                // On success the head is removed, the flagged records are handed to the step
                // manager, and the next upload is posted. Any error goes to handleUploadError,
                // which decides whether to continue.
                NetWorkManager.toSubscribe(NetWorkManager.getRequest().postHealthStepAdd(params), s -> {
                    uploadQueue.poll();
                    DataManagerFactory.getInstance().getStepManager().update(stepList);
                    startNextUpload();
                }, e -> handleUploadError((ApiException) e));
            } else {
                // The history form sends all hours in one request. insert_time then travels inside
                // each serialized entry instead of as a top-level parameter.
                Map<String, String> params = Constants.getPubQueryMap();
                params.put("device_mac", uploadStepBean.getDevice_mac());
                params.put("device_name", uploadStepBean.getDevice_name());
                params.put("history", JsonUtils.toJson(uploadStepBean));
                params.put("sign", SignUtils.getSign(params, true));
                NetWorkManager.toSubscribe(NetWorkManager.getRequest().postHealthStepAddHistory(params), s -> {
                    uploadQueue.poll();
                    DataManagerFactory.getInstance().getStepManager().update(stepList);
                    startNextUpload();
                }, e -> handleUploadError((ApiException) e));
            }
        }
    };

    /**
     * Builds one SleepBean per sleep record, with no per-sample loop as the other categories have.
     * The device name and MAC are the first non-empty values. A record whose date fails to parse
     * is neither added nor flagged.
     */
    private UploadSleepBean getUploadSleepData(List<SleepResultDataBean> sleepResultDataBeans) {
        List<SleepBean> sleepBeanList = new ArrayList<>();
        String device_name =  "";
        String device_mac = "";
        for (SleepResultDataBean sleepResultDataBean:sleepResultDataBeans) {
            if (TextUtils.isEmpty(device_name) && !TextUtils.isEmpty(sleepResultDataBean.getDeviceName())) {
                device_name = sleepResultDataBean.getDeviceName();
            }
            if (TextUtils.isEmpty(device_mac) && !TextUtils.isEmpty(sleepResultDataBean.getMac())) {
                device_mac = sleepResultDataBean.getMac();
            }
            try {
                long beginTime = DateUtils.YYYY_MM_DD_DATA.parse(sleepResultDataBean.getDate()).getTime()/1000L;/***创建时间(精确到秒)**/
                // getStartTime() is taken as minutes after midnight of the record's date. For
                // example, 1350 gives D + 81000 seconds.
                long startTime = sleepResultDataBean.getStartTime() * 60L + beginTime;
                // The record's awake time is sent in the rem field by sleepUploadRun.
                sleepBeanList.add(new SleepBean(sleepResultDataBean.getAwakeTime(), sleepResultDataBean.getLightTime(), sleepResultDataBean.getDeepTime(), startTime));
                sleepResultDataBean.setIsUpdate(true);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return new UploadSleepBean(device_name, device_mac, sleepBeanList);
    }

    /**
     * Same single-or-history pattern as steps. In the history form only the SleepBean list is
     * serialized, not the surrounding payload.
     */
    private final Runnable sleepUploadRun = new Runnable() {
        @Override
        public void run() {
            LogUtils.i("sleepUploadRun --------------------- sleepUploadRun: " + uploadSleepBean.getSleepBeanList().size());
            if (uploadSleepBean.getSleepBeanList().size() == 1) {
                Map<String, String> params = Constants.getPubQueryMap();
                params.put("device_mac", uploadSleepBean.getDevice_mac());
                params.put("device_name", uploadSleepBean.getDevice_name());
                params.put("rem", String.valueOf(uploadSleepBean.getSleepBeanList().get(0).getRem()));
                params.put("light", String.valueOf(uploadSleepBean.getSleepBeanList().get(0).getLight()));
                params.put("deep", String.valueOf(uploadSleepBean.getSleepBeanList().get(0).getDeep()));
                params.put("insert_time", String.valueOf(uploadSleepBean.getSleepBeanList().get(0).getInsert_time()));
                params.put("sign", SignUtils.getSign(params, true));
                // Success polls the head, passes sleepResultList, with the flags set during
                // building, to the sleep manager, and then moves on.
                NetWorkManager.toSubscribe(NetWorkManager.getRequest().postHealthSleepAdd(params), s -> {
                    uploadQueue.poll();
                    DataManagerFactory.getInstance().getSleepResultManager().update(sleepResultList);
                    startNextUpload();
                }, e -> handleUploadError((ApiException) e));
            } else {
                Map<String, String> params = Constants.getPubQueryMap();
                params.put("device_mac", uploadSleepBean.getDevice_mac());
                params.put("device_name", uploadSleepBean.getDevice_name());
                params.put("history", JsonUtils.toJson(uploadSleepBean.getSleepBeanList()));
                params.put("sign", SignUtils.getSign(params, true));
                NetWorkManager.toSubscribe(NetWorkManager.getRequest().postHealthSleepAddHistory(params), s -> {
                    uploadQueue.poll();
                    DataManagerFactory.getInstance().getSleepResultManager().update(sleepResultList);
                    startNextUpload();
                }, e -> handleUploadError((ApiException) e));
            }
        }
    };

    /**
     * Collects the heart-rate samples not yet flagged from every day record into one flat list and
     * flags each sample sent. Every day record is flagged afterwards, even when none of its
     * samples were added.
     */
    private UploadHeartRateBean getUploadHeartRateData(List<HeartRateDataBean> heartRateDataBeans) {
        List<HrBean> hrBeanList = new ArrayList<>();
        String device_name =  "";
        String device_mac = "";
        for (HeartRateDataBean heartRateDataBean:heartRateDataBeans) {
            if (TextUtils.isEmpty(device_name) && !TextUtils.isEmpty(heartRateDataBean.getDeviceName())) {
                device_name = heartRateDataBean.getDeviceName();
            }
            if (TextUtils.isEmpty(device_mac) && !TextUtils.isEmpty(heartRateDataBean.getMac())) {
                device_mac = heartRateDataBean.getMac();
            }
            if (heartRateDataBean.getHrDataList() != null && heartRateDataBean.getHrDataList().size() > 0) {
                for (HeartRateData heartRateData:heartRateDataBean.getHrDataList()) {
                    if (!heartRateData.isUpdate()) {
                        try {
                            // Parsed once per sample rather than once per day. insert_time is
                            // midnight in seconds plus the sample's seconds of day, so 3600 gives
                            // D + 3600.
                            long beginTime = DateUtils.YYYY_MM_DD_DATA.parse(heartRateDataBean.getDate()).getTime()/1000L;/***创建时间(精确到秒)**/
                            hrBeanList.add(new HrBean(heartRateData.getHeartRate(), beginTime + heartRateData.getTimeSeconds()));
                            heartRateData.setUpdate(true);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            heartRateDataBean.setIsUpdate(true);
        }
        return new UploadHeartRateBean(device_name, device_mac, hrBeanList);
    }

    /**
     * Uses bpm and insert_time for a single sample; otherwise sends the HrBean list as JSON in
     * history.
     */
    private final Runnable heartRateUploadRun = new Runnable() {
        @Override
        public void run() {
            LogUtils.i("heartRateUploadRun --------------------- heartRateUploadRun: " + uploadHeartRateBean.getHrBeanList().size());
            if (uploadHeartRateBean.getHrBeanList().size() == 1) {
                Map<String, String> params = Constants.getPubQueryMap();
                params.put("device_mac", uploadHeartRateBean.getDevice_mac());
                params.put("device_name", uploadHeartRateBean.getDevice_name());
                params.put("bpm", String.valueOf(uploadHeartRateBean.getHrBeanList().get(0).getBpm()));
                params.put("insert_time", String.valueOf(uploadHeartRateBean.getHrBeanList().get(0).getInsert_time()));
                params.put("sign", SignUtils.getSign(params, true));
                // Each request's callback polls the queue exactly once, which keeps the queue head
                // matched to the runnable that just finished.
                NetWorkManager.toSubscribe(NetWorkManager.getRequest().postHealthHrAdd(params), s -> {
                    uploadQueue.poll();
                    DataManagerFactory.getInstance().getHeartRateManager().update(heartRateDataBeanList);
                    startNextUpload();
                }, e -> handleUploadError((ApiException) e));
            } else {
                Map<String, String> params = Constants.getPubQueryMap();
                params.put("device_mac", uploadHeartRateBean.getDevice_mac());
                params.put("device_name", uploadHeartRateBean.getDevice_name());
                params.put("history", JsonUtils.toJson(uploadHeartRateBean.getHrBeanList()));
                params.put("sign", SignUtils.getSign(params, true));
                NetWorkManager.toSubscribe(NetWorkManager.getRequest().postHealthHrAddHistory(params), s -> {
                    uploadQueue.poll();
                    DataManagerFactory.getInstance().getHeartRateManager().update(heartRateDataBeanList);
                    startNextUpload();
                }, e -> handleUploadError((ApiException) e));
            }
        }
    };

    /**
     * Same flattening as heart rate, but each BpBean holds two values, taken from getBpL() and
     * getBpH(), plus the timestamp.
     */
    private UploadBpBean getUploadBpData(List<BloodPressureDataBean> bloodPressureDataBeans) {
        List<BpBean> bpBeanList = new ArrayList<>();
        String device_name =  "";
        String device_mac = "";
        for (BloodPressureDataBean bloodPressureDataBean:bloodPressureDataBeans) {
            if (TextUtils.isEmpty(device_name) && !TextUtils.isEmpty(bloodPressureDataBean.getDeviceName())) {
                device_name = bloodPressureDataBean.getDeviceName();
            }
            if (TextUtils.isEmpty(device_mac) && !TextUtils.isEmpty(bloodPressureDataBean.getMac())) {
                device_mac = bloodPressureDataBean.getMac();
            }
            if (bloodPressureDataBean.getBpDataList() != null && bloodPressureDataBean.getBpDataList().size() > 0) {
                for (BloodPressureData bloodPressureData:bloodPressureDataBean.getBpDataList()) {
                    if (!bloodPressureData.isUpdate()) {
                        try {
                            long beginTime = DateUtils.YYYY_MM_DD_DATA.parse(bloodPressureDataBean.getDate()).getTime()/1000L;/***创建时间(精确到秒)**/
                            // The BpBean constructor gets getBpL() first and getBpH() second.
                            // bpUploadRun sends them back as diastolic and systolic, so changing
                            // the argument order changes what the server receives.
                            bpBeanList.add(new BpBean(bloodPressureData.getBpL(), bloodPressureData.getBpH(), beginTime + bloodPressureData.getTimeSeconds()));
                            bloodPressureData.setUpdate(true);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            bloodPressureDataBean.setIsUpdate(true);
        }
        return new UploadBpBean(device_name, device_mac, bpBeanList);
    }

    /**
     * Sends blood pressure as one record or as a history list, following the same success and
     * error flow as the other runnables.
     */
    private final Runnable bpUploadRun = new Runnable() {
        @Override
        public void run() {
            LogUtils.i("bpUploadRun --------------------- bpUploadRun: " + uploadBpBean.getBpBeanList().size());
            if (uploadBpBean.getBpBeanList().size() == 1) {
                Map<String, String> params = Constants.getPubQueryMap();
                params.put("device_mac", uploadBpBean.getDevice_mac());
                params.put("device_name", uploadBpBean.getDevice_name());
                params.put("diastolic", String.valueOf(uploadBpBean.getBpBeanList().get(0).getDiastolic()));
                params.put("systolic", String.valueOf(uploadBpBean.getBpBeanList().get(0).getSystolic()));
                params.put("insert_time", String.valueOf(uploadBpBean.getBpBeanList().get(0).getInsert_time()));
                params.put("sign", SignUtils.getSign(params, true));
                NetWorkManager.toSubscribe(NetWorkManager.getRequest().postHealthBpAdd(params), s -> {
                    uploadQueue.poll();
                    DataManagerFactory.getInstance().getBloodPressureManager().update(bloodPressureDataBeanList);
                    startNextUpload();
                }, e -> handleUploadError((ApiException) e));
            } else {
                Map<String, String> params = Constants.getPubQueryMap();
                params.put("device_mac", uploadBpBean.getDevice_mac());
                params.put("device_name", uploadBpBean.getDevice_name());
                params.put("history", JsonUtils.toJson(uploadBpBean.getBpBeanList()));
                params.put("sign", SignUtils.getSign(params, true));
                NetWorkManager.toSubscribe(NetWorkManager.getRequest().postHealthBpAddHistory(params), s -> {
                    uploadQueue.poll();
                    DataManagerFactory.getInstance().getBloodPressureManager().update(bloodPressureDataBeanList);
                    startNextUpload();
                }, e -> handleUploadError((ApiException) e));
            }
        }
    };

    /**
     * Same flattening for blood oxygen, with one value plus a timestamp per sample.
     */
    private UploadBoBean getUploadBoData(List<BloodOxygenDataBean> bloodOxygenDataBeans) {
        List<BoBean> boBeanList = new ArrayList<>();
        String device_name =  "";
        String device_mac = "";
        for (BloodOxygenDataBean bloodOxygenDataBean:bloodOxygenDataBeans) {
            if (TextUtils.isEmpty(device_name) && !TextUtils.isEmpty(bloodOxygenDataBean.getDeviceName())) {
                device_name = bloodOxygenDataBean.getDeviceName();
            }
            if (TextUtils.isEmpty(device_mac) && !TextUtils.isEmpty(bloodOxygenDataBean.getMac())) {
                device_mac = bloodOxygenDataBean.getMac();
            }
            if (bloodOxygenDataBean.getBoDataList() != null && bloodOxygenDataBean.getBoDataList().size() > 0) {
                for (BloodOxygenData bloodOxygenData:bloodOxygenDataBean.getBoDataList()) {
                    if (!bloodOxygenData.isUpdate()) {
                        try {
                            long beginTime = DateUtils.YYYY_MM_DD_DATA.parse(bloodOxygenDataBean.getDate()).getTime()/1000L;/***创建时间(精确到秒)**/
                            // Timestamp rule as for heart rate: midnight seconds from the date
                            // plus getTimeSeconds().
                            boBeanList.add(new BoBean(bloodOxygenData.getBloodOxygen(), beginTime + bloodOxygenData.getTimeSeconds()));
                            bloodOxygenData.setUpdate(true);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            bloodOxygenDataBean.setIsUpdate(true);
        }
        return new UploadBoBean(device_name, device_mac, boBeanList);
    }

    /**
     * Last category in the queue order. Its success callback normally finds the queue empty, so
     * startNextUpload ends the pass.
     */
    private final Runnable boUploadRun = new Runnable() {
        @Override
        public void run() {
            LogUtils.i("boUploadRun --------------------- boUploadRun: " + uploadBoBean.getBoBeanList().size());
            if (uploadBoBean.getBoBeanList().size() == 1) {
                Map<String, String> params = Constants.getPubQueryMap();
                params.put("device_mac", uploadBoBean.getDevice_mac());
                params.put("device_name", uploadBoBean.getDevice_name());
                params.put("spo", String.valueOf(uploadBoBean.getBoBeanList().get(0).getSpo()));
                params.put("insert_time", String.valueOf(uploadBoBean.getBoBeanList().get(0).getInsert_time()));
                params.put("sign", SignUtils.getSign(params, true));
                NetWorkManager.toSubscribe(NetWorkManager.getRequest().postHealthBoAdd(params), s -> {
                    uploadQueue.poll();
                    DataManagerFactory.getInstance().getBloodOxygenManager().update(bloodOxygenDataBeanList);
                    startNextUpload();
                }, e -> handleUploadError((ApiException) e));
            } else {
                Map<String, String> params = Constants.getPubQueryMap();
                params.put("device_mac", uploadBoBean.getDevice_mac());
                params.put("device_name", uploadBoBean.getDevice_name());
                params.put("history", JsonUtils.toJson(uploadBoBean.getBoBeanList()));
                params.put("sign", SignUtils.getSign(params, true));
                NetWorkManager.toSubscribe(NetWorkManager.getRequest().postHealthBoAddHistory(params), s -> {
                    uploadQueue.poll();
                    DataManagerFactory.getInstance().getBloodOxygenManager().update(bloodOxygenDataBeanList);
                    startNextUpload();
                }, e -> handleUploadError((ApiException) e));
            }
        }
    };

    /**
     * Chooses how far a failure reaches. With NETWORK_ERROR the remaining categories would likely
     * fail too, so the queue is emptied and the pass ends. Any other code only skips the current
     * head, whose records are not handed to their manager, and the next category goes ahead.
     */
    private void handleUploadError(ApiException apiException) {
        if (apiException.getCode().equals(CustomException.NETWORK_ERROR)) {
            // The queue is cleared before uploadEnd, because uploadEnd does not touch it. Entries
            // left over would be posted again in the next pass next to freshly queued ones.
            uploadQueue.clear();
            uploadEnd();
        } else {
            uploadQueue.poll();
            startNextUpload();
        }
    }

    /**
     * Quitting the looper discards runnables that are still pending. Requests already started may
     * still call back after this.
     */
    @Override
    public void onDestroy() {
        handler.getLooper().quit();
        super.onDestroy();
    }

    /**
     * Not bindable. The service is only driven through start commands.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
