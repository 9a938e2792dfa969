package com.lanremex.dasfit.view;

import android.os.Handler;

import java.util.TimerTask;

/**
 * Each run asks the handler for one step of the scroll-back, on the handler's thread.
 */
public class MyTimerTask extends TimerTask {
    private final Handler handler;

    public MyTimerTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendMessage(handler.obtainMessage());
    }
}
