/*
 * Listens to notifications posted by other apps and forwards selected ones to the connected
 * wearable over BLE. Each notification is reduced to its package, title and text, and it is
 * dropped if any of these is missing or empty. A repeat of the last message within 500 ms is
 * discarded. sendMsg applies the power-saving and screen rules from MyApp, checks that the device
 * is idle and the package is on the user's selected list, then writes a command in the new or old
 * message format. Removed notifications send a delete command for the same id.
 */
package com.lanremex.dasfit.aider;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.TextUtils;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.MyApp;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.ys.module.log.LogUtils;

public final class NPNotificationService extends NotificationListenerService {

    /**
     * Set to true on every posted notification, including ones later rejected; nothing here resets
     * it.
     */
    public static boolean NPNotificationServiceCanReceive;

    /**
     * Static, so the deduplication state is shared across service instances; it holds the key and
     * post time of the last message that reached sendMsg.
     */
    private static String lastMsgStr;
    private static long lastMsgPostTime;


    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Below Android 8.0 the service is put in the foreground with an empty notification.
            startForeground(1, new Notification());
        }

    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        LogUtils.e("通知栏服务正常，可以获取到通知信息");

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("通知栏onStartCommand");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startForeground(1, new Notification());
        }else {
            // On Android 8.0 and later this path only creates a channel and does not call
            // startForeground.
            NotificationChannel channel = new NotificationChannel("com.lanremex.dasfit","masWear", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
        NotificationMsgUtil.reBindService(this);
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onNotificationPosted(StatusBarNotification sbnn) {
        super.onNotificationPosted(sbnn);

        NPNotificationServiceCanReceive = true;
        // Each missing piece (the notification, package, extras, title or text) ends handling
        // silently.
        if(sbnn == null)
            return;
        final String packageName = sbnn.getPackageName();
        if(TextUtils.isEmpty(packageName))
            return;
        Bundle bundle = sbnn.getNotification().extras;
        if(bundle == null)
            return;
        CharSequence cs = bundle.getCharSequence(Notification.EXTRA_TITLE);
        if(cs == null)
            return;
        String fromString;
        // Spannable titles are copied to a plain String through subSequence; other CharSequences
        // use toString. The text is handled the same way.
        if(cs instanceof SpannableString){
            SpannableString spannable = (SpannableString)cs;
            fromString = spannable.subSequence(0,spannable.length()) + "";
        }else {
            fromString = cs.toString();
        }
        CharSequence msgContent = bundle.getCharSequence(Notification.EXTRA_TEXT);
        if(msgContent == null)
            return;
        String msgContentString;
        if(msgContent instanceof SpannableString){
            SpannableString spannableString = (SpannableString)msgContent;
            msgContentString = spannableString.subSequence(0,spannableString.length()) + "";
        }else {
            msgContentString = msgContent.toString();
        }
        if(TextUtils.isEmpty(fromString) || TextUtils.isEmpty(msgContentString))
            return;

        // Notifications whose text contains this fixed phrase are ignored.
        if(msgContentString.contains("可能导致系统卡顿，降低待机时间，点按关闭"))
            return;

        /**根据包名获取应用名称*/
        String applicationName = "";
        PackageManager pm = this.getPackageManager();
        // If the lookup fails, the application name stays empty and the message is still
        // forwarded.
        try {
            applicationName = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA).applicationInfo.loadLabel(pm) + "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The deduplication key joins package, title and text, so the same line repeated by one
        // app gives an identical key.
        String newMsgStr = packageName + "/from:"+ fromString +"/msgContent:"+ msgContentString;
        // The first message after the process starts has no previous key and always goes on to
        // sendMsg.
        if(TextUtils.isEmpty(lastMsgStr)){
            sendMsg(newMsgStr, sbnn.getPostTime(), packageName, sbnn.getId(), applicationName, fromString, msgContentString);
            return;
        }

        //通知去重
        if(!newMsgStr.equals(lastMsgStr)){
            sendMsg(newMsgStr, sbnn.getPostTime(), packageName, sbnn.getId(), applicationName, fromString, msgContentString);
        }
        else {
            //时间大于500ms再发送，小于500ms直接丢弃
            long postTimeDifference = sbnn.getPostTime() - lastMsgPostTime;
            if(postTimeDifference > 500){
                sendMsg(newMsgStr, sbnn.getPostTime(), packageName, sbnn.getId(), applicationName, fromString, msgContentString);
            }
        }
    }

    private void sendMsg(String newMsgStr, long postTime, String packageName, int id, String applicationName, String fromString, String msgContentString){
        // The key and time are recorded before the filters below, so a message that is then
        // filtered still counts for deduplication.
        lastMsgStr = newMsgStr;
        lastMsgPostTime = postTime;

        // In power-saving mode messages go out only while the screen is off; otherwise the screen
        // state is ignored. In both cases the device must be idle and the package must be on the
        // selected list.
        if(MyApp.getApplication().isPowerSavingOn()) {
            if (MyApp.getApplication().isScreenOn())
                return;
            if(BleUtils.isDeviceIdle(false)) {
                if (AppConfig.getInstance().getNotificationAppPackageName().contains(packageName))
                    messageSend(id, postTime, applicationName, fromString, msgContentString, packageName);
            }

        }else {
            if(BleUtils.isDeviceIdle(false)) {
                if (AppConfig.getInstance().getNotificationAppPackageName().contains(packageName))
                    messageSend(id, postTime, applicationName, fromString, msgContentString, packageName);
            }
        }
    }

    private void messageSend(int id, long postTime, String applicationName, String fromString, String msgContentString, String packageName) {
        //是否是新协议
        if (AppConfig.getInstance().getDeviceFun().isNewMessageProtocol()) {
            // The post time is converted from milliseconds to seconds for both formats; only the
            // new protocol also carries a message type.
            NotifyWriteUtils.getInstance().write(CommandUtils.sendMsgNewProtocol(id, getMessageType(packageName), postTime / 1000, applicationName, fromString, msgContentString));
        }else {
            NotifyWriteUtils.getInstance().write(CommandUtils.sendMsg(id, postTime / 1000, applicationName, fromString, msgContentString));
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbnn) {
        super.onNotificationRemoved(sbnn);
        // Deletion reuses the notification id and the idle and package checks, but skips the
        // power-saving and deduplication rules.
        if(BleUtils.isDeviceIdle(false)) {
            String packageName = sbnn.getPackageName();
            if (AppConfig.getInstance().getNotificationAppPackageName().contains(packageName)) {
                NotifyWriteUtils.getInstance().write(CommandUtils.sendDeleteMsg(sbnn.getId()));
            }
        }
    }

    /**
     * 获取消息类型
     */
    private int getMessageType(String packageName) {
        // Maps a fixed set of messaging and social package names to type codes 1 through 0x0a,
        // with several packages sharing one code; any other package gets 0xff.
        int msgType;

        switch (packageName) {
            case "com.android.mms":
            case "com.android.mms.service":
            case "com.samsung.android.messaging":
                msgType = 1;
                break;
            case "com.tencent.mm":
                msgType = 2;
                break;
            case "com.tencent.mobileqq":
            case "com.tencent.timTIM":
            case "com.tencent.qqlite":
                msgType = 3;
                break;
            case "com.facebook.katana":
            case "com.facebook.orca":
                msgType = 4;
                break;
            case "com.twitter.android":
                msgType = 5;
                break;
            case "com.skype.raider":
            case "com.skype.rover":
                msgType = 6;
                break;
            case "jp.naver.line.android":
                msgType = 7;
                break;
            case "com.whatsapp":
                msgType = 8;
                break;
            case "com.kakao.talk":
                msgType = 9;
                break;
            case "com.instagram.android":
                msgType = 0x0a;
                break;
            default:
                msgType = 0xff;
        }

        return msgType;
    }
}
