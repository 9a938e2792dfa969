/*
 * Listens for broadcasts about entering and leaving the camera screen and passes them to the
 * device through the shared NotifyWriteUtils instance, keeping its camera-open flag in step. Entry
 * is handled after a 200 ms delay on this receiver's Handler. Exit first cancels that pending
 * work, so a quick enter-then-exit never sends the open command. The send-exit flag decides
 * whether an exit also writes a close command and rebroadcasts to the app.
 */
package com.lanremex.dasfit.cameraModule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.lanremex.dasfit.MyApp;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;

public class CameraSateReceiver extends BroadcastReceiver {
    private Handler handler = new Handler();

    /**
     * Register the receiver with this filter so that it gets exactly the two actions handled in
     * onReceive.
     */
    public static IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MasWear.com.simpleCamera.exitCamera_for_dev");   //相机界面系统返回
        intentFilter.addAction("MasWear.com.simpleCamera.enterCamera_for_dev"); //进入相机
        return intentFilter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case "MasWear.com.simpleCamera.exitCamera_for_dev":
                // Cancels any delayed open task that is still pending, so it cannot run after the
                // exit.
                handler.removeCallbacksAndMessages(null);
                NotifyWriteUtils.getInstance().setCameraOpen(false);
                // When the flag was cleared elsewhere, this exit is silent, with no close command
                // and no app broadcast. The flag is then set back to true, so the next exit is
                // reported.
                if (NotifyWriteUtils.getInstance().isSendExitCamera()) {
                    NotifyWriteUtils.getInstance().write(CommandUtils.sendCameraClose(1));
                    MyApp.getApplication().sendBroadcast(new Intent("MasWear.com.simpleCamera.exitCamera_for_app"));//发送广播通知手机相机退到后台
                }
                //添加标志位
                NotifyWriteUtils.getInstance().setSendExitCamera(true);
                break;
            case "MasWear.com.simpleCamera.enterCamera_for_dev":
                // The open flag is set only when the delayed task runs, just before the open
                // command is written.
                handler.postDelayed(() -> {
                    NotifyWriteUtils.getInstance().setCameraOpen(true);
                    NotifyWriteUtils.getInstance().write(CommandUtils.sendCameraOpen());
                }, 200);
                break;
        }
    }
}
