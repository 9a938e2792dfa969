/*
 * Schedules the single job that runs AliveJobService, through one lazily created shared instance
 * that holds the system JobScheduler. startJobScheduler cancels all of the app's jobs first. It
 * then schedules job 1 to run once after at least 10 seconds on Android N and later, or every 10
 * seconds below N, kept across reboots and needing any network.
 */
package com.lanremex.dasfit.service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

/**
 * JobScheduler管理类
 */
public class JobSchedulerManager {

    private static final int JOB_ID = 1;

    private static JobSchedulerManager mJobManager = null;
    private static Context mContext = null;
    private JobScheduler mJobScheduler;

    private JobSchedulerManager(Context context) {
        mContext = context;
        mJobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    public static JobSchedulerManager getJobSchedulerInstance(Context context) {
        // Not synchronized; the context from the first call is kept and later ones are ignored.
        if (mJobManager == null) {
            mJobManager = new JobSchedulerManager(context);
        }
        return mJobManager;
    }

    public void startJobScheduler() {
        stopJobScheduler();
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(mContext, AliveJobService.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setMinimumLatency(10000); //执行的最小延迟时间
        } else {
            builder.setPeriodic(10000);//执行周期
        }
        builder.setPersisted(true);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY); //网络条件，默认值NETWORK_TYPE_NONE
        builder.setRequiresCharging(false); //是否充电
        builder.setRequiresDeviceIdle(false);//手机是否空闲
        JobInfo jobInfo = builder.build();
        try {
            // Scheduling errors are swallowed, leaving no job after the cancel above.
            mJobScheduler.schedule(jobInfo);//开始定时执行该系统任务
        } catch (Exception e) {
        }
    }

    public void stopJobScheduler() {
        mJobScheduler.cancelAll();
    }
}
