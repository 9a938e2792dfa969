package com.lanremex.dasfit.errorHandle;

import android.app.Application;
import android.util.Log;

import com.ys.module.log.LogUtils;

/**
 * Logs an uncaught exception, then hands it on to the handler that was installed before.
 */
public class ErrorHandle {
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public ErrorHandle(Application application, Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    public void excute(Thread thread, Throwable ex) {
        LogUtils.e(Log.getStackTraceString(ex));
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
