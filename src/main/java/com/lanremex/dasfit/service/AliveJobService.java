/*
 * When the scheduled job fires, starts MsgPushService (as a foreground service from Android O on),
 * asks the application to schedule the next job, and reports this job finished right away.
 */
package com.lanremex.dasfit.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import com.lanremex.dasfit.MyApp;

/**
 * 定时任务触发时启动消息推送服务
 */
public class AliveJobService extends JobService {

    private static volatile AliveJobService mKeepAliveService = null;

    public static boolean isJobServiceAlive() {
        return mKeepAliveService != null;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Set on every job start and never cleared in this class, so isJobServiceAlive stays true
        // once any job has run.
        mKeepAliveService = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(getApplicationContext(), MsgPushService.class);
            startForegroundService(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), MsgPushService.class);
            startService(intent);
        }

        MyApp.getApplication().startJob();
        jobFinished(params, false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
