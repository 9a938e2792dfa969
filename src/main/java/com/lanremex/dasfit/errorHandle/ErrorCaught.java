/*
 * Installs itself as the process-wide default uncaught exception handler and passes every uncaught
 * exception to ErrorHandle, together with the handler it replaced.
 */
package com.lanremex.dasfit.errorHandle;

import android.app.Application;

public class ErrorCaught implements Thread.UncaughtExceptionHandler{
	private ErrorHandle errHandle;

	public ErrorCaught(Application application) {
		// The old default is read before it is replaced, so ErrorHandle can still reach it.
		Thread.UncaughtExceptionHandler handler = Thread
				.getDefaultUncaughtExceptionHandler();
		errHandle = new ErrorHandle(application, handler);
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		errHandle.excute(thread, ex);
	}
	
}
