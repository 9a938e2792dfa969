/*
 * Singleton bridge between the BLE manager and the rest of the app for the watch's command
 * protocol. Outgoing commands are given a checksum byte, queued, split to fit the MTU and written
 * one at a time on a background handler thread; data commands with header 0xE0 hold the queue
 * until the watch's 0x0E acknowledgement or a 10 s timeout. Incoming notification fragments are
 * reassembled into whole packets, checksum-verified, acknowledged, and dispatched by command byte
 * to AppConfig, SharedPreferences, the database and EventBus subscribers. While dataStatus is
 * SYNCHRONIZE, replies chain the next step: feature info leads to binding, settings to language
 * and watch-face queries, and watch-face replies to the data sync. restAll clears the queue, every
 * pending timer and any partial packet.
 */
package com.lanremex.dasfit.ble.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.MyApp;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.bean.AlarmBean;
import com.lanremex.dasfit.ble.bean.DeviceBatteryBean;
import com.lanremex.dasfit.ble.bean.QrInfoBean;
import com.lanremex.dasfit.ble.enums.DataStatus;
import com.lanremex.dasfit.ble.infoutils.BleDataUtils;
import com.lanremex.dasfit.ble.listener.BleDataListener;
import com.lanremex.dasfit.ble.ota.OTANotifyWriteUtils;
import com.lanremex.dasfit.event.DataSyncCompleteEvent;
import com.lanremex.dasfit.event.DeviceFunEvent;
import com.lanremex.dasfit.event.DeviceSettingEvent;
import com.lanremex.dasfit.event.FindPhoneEvent;
import com.lanremex.dasfit.event.ReadDeviceNameEvent;
import com.lanremex.dasfit.event.WeatherSetEvent;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;
import com.lanremex.dasfit.utils.WriteLogUtils;
import com.lanremex.database.manager.DataManagerFactory;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as a BleDataListener in the constructor, so MBleManager delivers notifications and
 * reads to onChange and onRead.
 */
public class NotifyWriteUtils implements BleDataListener {

    /**
     * IDLE normally; SYNCHRONIZE makes reply handlers send the next sync command; SYNC_DIAL is set
     * by otaEnd so the following watch-face reply returns it to IDLE.
     */
    private DataStatus dataStatus = DataStatus.IDLE;

    /**
     * Created lazily by getInstance; TIMEOUT_RUN reads this field directly, which works because
     * only this instance posts that runnable.
     */
    private static NotifyWriteUtils mInstance;

    /**
     * Cleared when the watch sends camera key 0x03 while isCameraOpen is true; otherwise only
     * changed through its setter.
     */
    private boolean sendExitCamera = true;
    private boolean isCameraOpen = false;
    private boolean isNotifyOpen = false;
    private Handler threadHandler;
    /**
     * The head element is the command being sent; it is removed once all of its chunks are
     * written, not when the ACK arrives. The copy-on-write list allows write() to add from any
     * thread while sendRun reads and removes on writeThread.
     */
    private final static List<byte[]> commandList = new CopyOnWriteArrayList<>();
    /**
     * Buffer for the packet being reassembled, sized from the header's length field; null means no
     * packet is in progress. destPos counts the bytes filled so far.
     */
    private static byte[] receiveBytes = null;
    private int destPos = 0;
    /**
     * True from the moment sendRun starts a command until resetStatus, a timeout or an exception
     * clears it; while it is true, write only queues.
     */
    private static boolean isSending = false;
    /**
     * Set true when a sync starts and false by any sport (0x04) or health (0x03) packet; if it is
     * still true when the sync ends, today's stored device data is cleared.
     */
    private static boolean isClearData = true;
    /**
     * While true, read and write do nothing, and an ACK timeout resets all state instead of
     * disconnecting.
     */
    private static boolean isOTA = false;


    /**
     * Armed for 10 s after a 0xE0 data command is written and removed by resetStatus when an ACK
     * arrives. Outside OTA it disconnects and unlocks the queue; during OTA it calls restAll.
     */
    private static final Runnable TIMEOUT_RUN = () -> {
        if (NotifyWriteUtils.isOTA) {
            NotifyWriteUtils.mInstance.restAll();
        } else {

            LogUtils.e("timeoutRun send timeout ------");
            WriteLogUtils.initWrite("手表端回复超时 断开连接");
            MBleManager.getInstance().disconnect();
            isSending = false;
        }
    };

    /**
     * Armed for 15 s by bindDevice and cancelled when any 0x08 reply packet arrives; firing means
     * the watch never answered the bind request.
     */
    private static final Runnable AGREE_BIND_RUN = () -> {
        LogUtils.e("agreeBindRun: 手表端回复绑定命令超时 断开连接");
        WriteLogUtils.initWrite("手表端回复绑定命令超时 断开连接");
        MBleManager.getInstance().disconnect();
        isSending = false;
    };

    /**
     * Armed for 60 s by setDataStatus(SYNCHRONIZE) and cancelled when the sync-end packet arrives,
     * so a stalled sync cannot leave the status stuck.
     */
    private static final Runnable SYNC_DATA_RUN = () -> {
        WriteLogUtils.initWrite("同步数据超时，重置状态");
        getInstance().setDataStatus(DataStatus.IDLE);
    };

    private NotifyWriteUtils() {
        MBleManager.getInstance().addBleDataListener(this);

        // All sends, timeouts and delayed actions run on this one looper in post order, so the
        // Thread.sleep inside sendRun only blocks this thread.
        HandlerThread writeThread = new HandlerThread("writeThread");
        writeThread.start();

        threadHandler = new Handler(writeThread.getLooper());
    }

    public static NotifyWriteUtils getInstance() {
        if (mInstance == null) {
            mInstance = new NotifyWriteUtils();
        }
        return mInstance;
    }

    /**
     * Reads are ignored during OTA; results come back through onRead.
     */
    public void read(String serviceUUID, String characterUUID) {
        if (isOTA()) {
            return;
        }

        MBleManager.getInstance().readData(serviceUUID, characterUUID);
    }

    /**
     * Passing null queues nothing but still posts sendRun if commands are waiting; resetStatus
     * uses this to move to the next command. Commands are dropped without notice while notify is
     * closed or OTA is running.
     */
    public void write(byte[] bytes) {
        LogUtils.e("write isNotifyOpen: " + isNotifyOpen + "  isOTA: " + isOTA);
        WriteLogUtils.initWrite("write isNotifyOpen: " + isNotifyOpen);
        if (isOTA() || !isNotifyOpen) {
            return;
        }

        if (bytes != null) {
            // Inserts the checksum at index 3, so each queued command is one byte longer than the
            // one passed in.
            bytes = addSumCheck(bytes);
            commandList.add(bytes);
        }

        WriteLogUtils.initWrite("write bytes isNull: " + (bytes == null) + " commandList size == " + commandList.size());

        // If a command is in flight, the new one waits; resetStatus posts it after the ACK arrives
        // or the exchange finishes.
        if (isSending || commandList.size() == 0) {
            return;
        }

        threadHandler.post(sendRun);
    }

    /**
     * Sends the head of the queue in MTU-sized chunks. Afterwards it removes the head and either
     * waits for an ACK (header 0xE0) or unlocks at once and moves on to the next command.
     */
    private final Runnable sendRun = () -> {
        try {

            LogUtils.e("write isSending: " + isSending);
            // Several posts of this runnable can be pending at once; only the first of them sends,
            // and the rest return here.
            if (isSending) {
                return;
            }

            int size = commandList.size();
            if (size == 0) {
                return;
            }

            isSending = true;
            byte[] params = commandList.get(0);
            byte header = params[0];
            // Each ATT write carries at most MTU minus 3 payload bytes. With an MTU of 23 the
            // chunk size is 20, so a 45-byte command goes out as 20, then 20, then 5 bytes.
            int mtu = MBleManager.getInstance().getPeripheralMtu() - 3;
            int sendLength = params.length;

            LogUtils.e("write mtu == " + mtu + " send length: " + sendLength);

            if (sendLength <= mtu) {
                MBleManager.getInstance().writeData(params);
            } else {
                while (sendLength > mtu) {
                    //切割
                    byte[] tmp = new byte[mtu];
                    System.arraycopy(params, 0, tmp, 0, mtu);

                    //剩余
                    int restLength = sendLength - mtu;
                    byte[] rest = new byte[restLength];
                    System.arraycopy(params, mtu, rest, 0, restLength);

                    MBleManager.getInstance().writeData(tmp);
                    sendLength = rest.length;
                    params = rest;

                    // Short pause between chunks; it blocks only writeThread.
                    Thread.sleep(20);
                }

                MBleManager.getInstance().writeData(params);
            }

            // If an exception is thrown before this point, the command stays at the head and is
            // sent again the next time sendRun is posted.
            if (commandList.size() > 0) {
                commandList.remove(0);
            }

            // Without MainActivity nothing waits for the ACK: the lock is released and the next
            // command is sent straight away.
            if (!ActivityCollectorUtils.isActivityExist(MainActivity.class)) {
                resetStatus();
                return;
            }

            // data packets (header 0xE0) wait for the watch's ACK
            if (header == (byte) 0xE0) {
                // handleAck calls resetStatus, which cancels this timeout; if no ACK arrives
                // within 10 s, TIMEOUT_RUN disconnects.
                threadHandler.postDelayed(TIMEOUT_RUN, 10 * 1000);
            } else {
                resetStatus();
            }
        } catch (Exception e) {
            WriteLogUtils.initWrite("writeThread Exception: " + e.toString());
            e.printStackTrace();
            // Unlocks without arming a timeout, leaving the failed command queued.
            isSending = false;
        }
    };


    /**
     * Cancels the ACK timeout, unlocks, and posts the next send if anything is still queued.
     */
    private void resetStatus() {
        LogUtils.e("resetStatus ------");
        threadHandler.removeCallbacks(TIMEOUT_RUN);
        isSending = false;

        if (commandList.size() > 0) {
            write(null);
        }
    }

    /**
     * Works in two states: with receiveBytes null it waits for a packet header; otherwise it
     * appends continuation fragments. A packet is handled once destPos equals the expected length.
     */
    public void dataHandle(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return;
        }
        if (receiveBytes == null) {
            // data packet header
            if (bytes[0] == (byte) 0xE0) {
                // The header must contain both length bytes.
                if (bytes.length < 3) {
                    return;
                }
                // Bit 0 of byte 1 is bit 8 of the length and byte 2 holds the low 8 bits, so
                // lengths run from 0 to 511. For example, 0x01 and 0x10 give 256 + 16 = 272, and
                // the buffer is 276 bytes.
                int ph = (bytes[1] & 0x01) << 8;
                int pl = (bytes[2] & 0xff);
                int length = ph + pl;

                LogUtils.e("receive length == " + length + " total length == " + bytes.length);

                // A first fragment longer than the whole packet is discarded.
                if (bytes.length > length + 4) {
                    return;
                }

                receiveBytes = new byte[length + 4];
                System.arraycopy(bytes, 0, receiveBytes, 0, bytes.length);
                destPos = bytes.length;

            // ACK packet header
            } else if (bytes[0] == 0x0E && bytes.length >= 7) {
                LogUtils.e("receive ack ------");
                handleAck(bytes);
                return;
            }
        } else {
            int tmp = destPos;
            destPos += bytes.length;

            LogUtils.e("receive destPos == " + destPos + " data.length == " + bytes.length + " tmp == " + tmp + " receiveBytes.length == " + receiveBytes.length);

            // A fragment that would overflow the expected length discards the whole packet, and
            // the next header starts over.
            if (destPos <= receiveBytes.length) {
                System.arraycopy(bytes, 0, receiveBytes, tmp, bytes.length);
            } else {
                receiveBytes = null;
                destPos = 0;
                return;
            }
        }

        // Reached with null when the first fragment had an unknown header or was discarded above.
        if (receiveBytes == null) {
            return;
        }
        LogUtils.e("destPos长度 ------ " + destPos + "  接收长度 === " + receiveBytes.length);
        // A packet that fits in its first fragment completes here without any continuation.
        if (destPos == receiveBytes.length) {
            destPos = 0;

            // Handlers read indexes up to 8 and payloads start at 9, so shorter packets are
            // dropped without an ACK.
            if (receiveBytes.length < 9) {
                receiveBytes = null;
                return;
            }

            // Sums every byte except the checksum at index 3. Summing signed bytes yields the same
            // low 8 bits as an unsigned sum, and the byte cast makes the result comparable with
            // the signed receiveBytes[3].
            int sum = 0;
            for (int i = 0; i < receiveBytes.length; i++) {
                if (i == 3) {
                    continue;
                }
                sum = sum + receiveBytes[i];
            }

            int checkSum = (byte) (sum & 0xFF);
            if (receiveBytes[3] == checkSum) {
                LogUtils.e("write ack --------- ");
                // Replies with status 0, using the command byte at index 4 and the key at index 6.
                // The ACK goes through write, so it is queued and gets its own checksum.
                write(AckPackageConfigUtils.configAck(receiveBytes[4], receiveBytes[6], 0));

            } else {
                // On a checksum mismatch it replies with status 3, cancels any pending ACK timeout
                // and arms a fresh 10 s one, then drops the packet.
                write(AckPackageConfigUtils.configAck(receiveBytes[4], receiveBytes[6], 3));
                resetTimeout();
                receiveBytes = null;
                return;
            }

            // Dispatches on the command byte at index 4; the key sits at index 6 and the payload
            // starts at index 9.
            switch (receiveBytes[4]) {
                case 0x0D:
                    if (receiveBytes.length < 15) {
                        break;
                    }
                    int qrByte1 = receiveBytes[9] & 0xff;
                    int qrByte2 = receiveBytes[10] & 0xff;
                    int qrByte3 = receiveBytes[11] & 0xff;
                    int qrByte4 = receiveBytes[12] & 0xff;
                    // Bytes 9 to 12 are a big-endian file size, so 00 00 10 00 gives 4096; bytes
                    // 13 to 14 are a big-endian width, which the log also prints as the height.
                    int fileSize = (qrByte1 << 24) + (qrByte2 << 16) + (qrByte3 << 8) + qrByte4;
                    int qrByte5 = receiveBytes[13] & 0xff;
                    int qrByte6 = receiveBytes[14] & 0xff;
                    int width = (qrByte5 << 8) + qrByte6;
                    QrInfoBean qrInfoBean = new QrInfoBean(fileSize, width);
                    AppConfig.getInstance().setQrInfoBean(qrInfoBean);
                    EventBus.getDefault().post(qrInfoBean);

                    LogUtils.i("0x0D ---> fileSize: " + fileSize + " width: " + width + "  height: " + width);
                    break;
                case 0x00:
                    if (receiveBytes.length < 15) {
                        break;
                    }
                    // With version 0, byte 10 is used as the G-sensor function value directly;
                    // later versions map bit 1 to 2 or 1 and use bit 7 to enable the sleep
                    // setting.
                    CommandUtils.DEVICE_VERSION = receiveBytes[5];
                    DeviceFunEvent deviceFunEvent = new DeviceFunEvent();
                    deviceFunEvent.setHaveGSenor(receiveBytes[9] == 0x01);
                    if (receiveBytes[5] == 0) {
                        deviceFunEvent.setgSenorFun(receiveBytes[10]);
                    } else {
                        deviceFunEvent.setgSenorFun(((receiveBytes[10] >> 1) & 0x01) == 1 ? 2 : 1);
                        if (((receiveBytes[10] >> 7) & 0x01) == 1) {
                            deviceFunEvent.setSleepSetting(1);
                        }
                    }

                    deviceFunEvent.setHaveHr(receiveBytes[11] == 0x01);
                    deviceFunEvent.setHrFun(receiveBytes[12]);

                    deviceFunEvent.setHaveGps(receiveBytes[13] == 0x01);
                    deviceFunEvent.setGpsFun(receiveBytes[14]);

                    // Each trailing byte past index 14 adds more feature flags; shorter packets
                    // get false or default values instead.
                    if (receiveBytes.length >= 17) {
                        deviceFunEvent.setHaveSedentary((((receiveBytes[15]) & 0x80) == 0x80));
                        deviceFunEvent.setHave24Setting((((receiveBytes[15]) & 0x40) == 0x40));
                        deviceFunEvent.setHaveCarousel((((receiveBytes[15]) & 0x20) == 0x20));
                        deviceFunEvent.setSupportContact((((receiveBytes[15]) & 0x10) == 0x10));
                        // The low nibble 0 and 1 both map to platform 1. For example, 0x93 sets
                        // sedentary (bit 7) and contact (bit 4) and gives platform 3.
                        if ((receiveBytes[15] & 0x0f) == 0x00 || (receiveBytes[15] & 0x0f) == 0x01) {
                            deviceFunEvent.setPlatform(1);
                        } else {
                            deviceFunEvent.setPlatform((receiveBytes[15] & 0x0f));
                        }
                        // The top bit of byte 16 plus 1 gives a shape of 1 or 2.
                        deviceFunEvent.setDeviceShape(((((receiveBytes[16]) & 0xff) >> 7) + 1));
                        deviceFunEvent.setSupportQrCode((((receiveBytes[16]) & 0x20) == 0x20));
                        deviceFunEvent.setSupportRaiseToWakeTimeSet((((receiveBytes[16]) & 0x08) == 0x08));
                        deviceFunEvent.setNewMessageProtocol((((receiveBytes[16]) & 0x04) == 0x04));
                        deviceFunEvent.setSupportAlarm((((receiveBytes[16]) & 0x02) == 0x02));
                    } else {

                        deviceFunEvent.setHaveSedentary(false);
                        deviceFunEvent.setHave24Setting(false);
                        deviceFunEvent.setHaveCarousel(false);
                        deviceFunEvent.setSupportContact(false);
                        deviceFunEvent.setPlatform(1);
                        deviceFunEvent.setDeviceShape(1);
                        deviceFunEvent.setSupportQrCode(false);
                        deviceFunEvent.setSupportRaiseToWakeTimeSet(false);
                        deviceFunEvent.setNewMessageProtocol(false);
                        deviceFunEvent.setSupportAlarm(false);
                    }

                    if (receiveBytes.length >= 18) {
                        deviceFunEvent.setSupportWatchFaceSet((((receiveBytes[17]) & 0x80) == 0x80));
                        deviceFunEvent.setSupportWatchFaceCustomize((((receiveBytes[17]) & 0x40) == 0x40));
                        deviceFunEvent.setSupportWatchFacePush((((receiveBytes[17]) & 0x20) == 0x20));
                        deviceFunEvent.setDeviceResolutionRatio((receiveBytes[17]) & 0x0f);
                    } else {
                        deviceFunEvent.setSupportWatchFaceSet(false);
                        deviceFunEvent.setSupportWatchFaceCustomize(false);
                        deviceFunEvent.setSupportWatchFacePush(false);
                        deviceFunEvent.setDeviceResolutionRatio(0);
                    }

                    if (receiveBytes.length >= 19) {
                        deviceFunEvent.setSupportDND((((receiveBytes[18]) & 0x80) == 0x80));
                        deviceFunEvent.setSupportUnitSetting((((receiveBytes[18]) & 0x40) == 0x40));
                        deviceFunEvent.setSupportProfileSetting((((receiveBytes[18]) & 0x20) == 0x20));
                        deviceFunEvent.setSupport7Weather((((receiveBytes[18]) & 0x10) == 0x10));
                        deviceFunEvent.setSupport20Notification((((receiveBytes[18]) & 0x08) == 0x08));
                        deviceFunEvent.setLanguage5Bytes((((receiveBytes[18]) & 0x04) == 0x04));
                        deviceFunEvent.setSupportHid((receiveBytes[18] & 0x02) == 0x02);
                        deviceFunEvent.setSupportSos((receiveBytes[18] & 0x01) == 0x01);
                    } else {
                        deviceFunEvent.setSupportDND(false);
                        deviceFunEvent.setSupportUnitSetting(false);
                        deviceFunEvent.setSupportProfileSetting(false);
                        deviceFunEvent.setSupport7Weather(false);
                        deviceFunEvent.setSupport20Notification(false);
                        deviceFunEvent.setLanguage5Bytes(false);
                        deviceFunEvent.setSupportHid(false);
                        deviceFunEvent.setSupportSos(false);
                    }

                    if (receiveBytes.length >= 20) {
                        // The top two bits of byte 19 give a value from 0 to 3.
                        deviceFunEvent.setNfcFlag(((receiveBytes[19] & 0xC0) >> 6));
                    } else {
                        deviceFunEvent.setNfcFlag(0);
                    }

                    if (deviceFunEvent.getPlatform() == 1 || deviceFunEvent.getPlatform() == 2) {
                        // A larger MTU on these platforms changes the chunk size that sendRun uses
                        // for later writes.
                        MBleManager.getInstance().requestMtu(410);
                    }

                    LogUtils.e("手表功能信息: " + JsonUtils.toJson(deviceFunEvent) + "  dataStatus： " + dataStatus);

                    AppConfig.getInstance().setDeviceFun(deviceFunEvent);
                    EventBus.getDefault().post(deviceFunEvent);

                    // During a sync, HID-capable watches first receive the phone's SDK version,
                    // and their 0x10 ACK then calls bindDevice; other watches are bound
                    // immediately.
                    if (dataStatus == DataStatus.SYNCHRONIZE) {
                        if (deviceFunEvent.isSupportHid()) {
                            NotifyWriteUtils.getInstance().write(CommandUtils.sendSystemVersion(Build.VERSION.SDK_INT));
                        } else {
                            bindDevice();
                        }
                    }

                    break;
                case 0x01:
                    // Key 0x02 marks the start of a sync and key 0x03 its end. At the end it
                    // clears today's data only if no sport or health packet arrived, reports
                    // whether the status was SYNCHRONIZE, cancels the sync watchdog, returns to
                    // IDLE and starts bonding for HID watches.
                    if (receiveBytes[6] == 0x02) {
                        LogUtils.e("开始同步数据");
                        WriteLogUtils.initWrite("开始同步数据");
                        isClearData = true;
                    } else if (receiveBytes[6] == 0x03) {
                        LogUtils.e("数据同步结束");
                        WriteLogUtils.initWrite("数据同步结束");
                        if (isClearData) {
                            DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date()));
                            EventBus.getDefault().post("event_clear_today_data");
                        }
                        EventBus.getDefault().post(new DataSyncCompleteEvent(dataStatus == DataStatus.SYNCHRONIZE));
                        threadHandler.removeCallbacks(SYNC_DATA_RUN);
                        dataStatus = DataStatus.IDLE;
                        if (AppConfig.getInstance().getDeviceFun().isSupportHid()) {
                            createBond();
                        }
                    }
                    break;
                case 0x04:
                    isClearData = false;
                    BleDataUtils.handleSportData(receiveBytes);
                    break;
                case 0x03:
                    isClearData = false;
                    BleDataUtils.handleHealthData(receiveBytes);
                    break;
                case 0x08:
                    // The bind watchdog is cancelled before the length check, so even a short
                    // reply prevents the disconnect.
                    threadHandler.removeCallbacks(AGREE_BIND_RUN);
                    if (receiveBytes.length < 10) {
                        break;
                    }
                    // Byte 9 gives the bind result: 1 marks the device bound and wipes today's
                    // data and cached readings; 2 only marks it bound; 3 disconnects. Both 1 and 2
                    // then send the time zone.
                    switch (receiveBytes[9]) {
                        case 0x01:
                            LogUtils.e("首次绑定: " + MBleManager.getInstance().getDeviceAddress());
                            // When nothing is stored yet, the record is built from the current
                            // connection's name and address.
                            DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                            if (bean == null) {
                                bean = new DeviceBean();
                                bean.setName(MBleManager.getInstance().getDeviceName());
                                bean.setMac(MBleManager.getInstance().getDeviceAddress());
                            }

                            bean.setBind(true);
                            SpUtils.saveJsonData("DEVICE_INFO", bean);

                            DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date()));
                            SpUtils.clearShareData("last_heart_rate");
                            SpUtils.clearShareData("last_blood_pressure");
                            SpUtils.clearShareData("last_blood_oxygen");
                            SpUtils.clearShareData("last_sleep_data");
                            SpUtils.clearShareData("key_select_contact");
                            SpUtils.clearShareData("key_nfc_card_list");
                            SpUtils.saveData("key_language_auto", true);
                            SpUtils.clearShareData("key_sf_ota_info");

                            //清空数据
                            EventBus.getDefault().post("event_clear_today_data");
                            EventBus.getDefault().post("event_device_bind_success");
                            write(CommandUtils.setTimeZone(DateUtil.getCurrentTimeZone()));
                            break;
                        case 0x02:
                            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                            if (deviceBean == null) {
                                deviceBean = new DeviceBean();
                                deviceBean.setName(MBleManager.getInstance().getDeviceName());
                                deviceBean.setMac(MBleManager.getInstance().getDeviceAddress());
                            }
                            deviceBean.setBind(true);
                            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                            EventBus.getDefault().post("event_device_bind_success");
                            write(CommandUtils.setTimeZone(DateUtil.getCurrentTimeZone()));
                            break;
                        case 0x03:
                            MBleManager.getInstance().disconnect();
                            EventBus.getDefault().post("event_device_connect_fail");
                            break;
                    }
                    break;
                case 0x07:
                    // Key 0 asks to find the phone, 1 opens the camera, 2 broadcasts a shutter
                    // press, and 3 closes the camera, but only if it is open.
                    switch (receiveBytes[6]) {
                        case 0x00:
                            EventBus.getDefault().post(new FindPhoneEvent());
                            break;
                        case 0x01:
                            EventBus.getDefault().post("event_open_camera");
                            break;
                        case 0x02:
                            MyApp.getApplication().sendBroadcast(new Intent("MasWear.com.simpleCamera.takePhoto"));
                            break;
                        case 0x03:
                            if (isCameraOpen) {
                                sendExitCamera = false;
                                MyApp.getApplication().sendBroadcast(new Intent("MasWear.com.simpleCamera.exitCamera_for_app"));
                            }
                            break;
                    }
                    break;
                case 0x0B:
                    // The length check above guarantees at least 9 bytes, so the payload slice is
                    // never negative in size.
                    byte[] waterFace = new byte[receiveBytes.length - 9];
                    System.arraycopy(receiveBytes, 9, waterFace, 0, receiveBytes.length - 9);
                    BleDataUtils.handleWatchFaceInfo(receiveBytes[6], waterFace);
                    // Key 0x05 moves a running sync on to the data sync. Key 0x09 requests
                    // custom-face info when supported, or else the data sync; in SYNC_DIAL it ends
                    // the query started by otaEnd.
                    switch (receiveBytes[6]) {
                        case 0x05:

                            if (dataStatus == DataStatus.SYNCHRONIZE) {
                                write(CommandUtils.syncData());
                            }

                            break;
                        case 0x06:
                            // The 0x06 update event is posted only when the first payload byte is
                            // 0x01.
                            if (receiveBytes.length > 9 && receiveBytes[9] == 0x01) {
                                EventBus.getDefault().post("event_custom_watch_face_update");
                            }
                            break;
                        case 0x09:
                            if (dataStatus == DataStatus.SYNCHRONIZE) {
                                if (AppConfig.getInstance().getDeviceFun().isSupportWatchFaceCustomize()) {
                                    write(CommandUtils.getCustomizeFaceInfo());
                                } else {
                                    write(CommandUtils.syncData());
                                }
                            } else if (dataStatus == DataStatus.SYNC_DIAL) {
                                dataStatus = DataStatus.IDLE;
                            }
                            break;
                    }
                    break;
                case 0x0c:
                    // Passes the same payload slice from index 9 to the OTA info handler, together
                    // with the key.
                    byte[] otaBytes = new byte[receiveBytes.length - 9];
                    System.arraycopy(receiveBytes, 9, otaBytes, 0, receiveBytes.length - 9);
                    BleDataUtils.handleOtaInfo(receiveBytes[6], otaBytes);
                    break;
                case 0x06:
                    if (receiveBytes[6] == 0x08 && receiveBytes.length >= 11) {
                        // Byte 9 holds the maximum alarm count in its high nibble and the set
                        // count in its low nibble; byte 10 holds the ring mode and ring the same
                        // way. For example, 0x52 gives a maximum of 5 and 2 alarms, read from
                        // bytes 11 to 15 and 16 to 20.
                        int maxSetting = (receiveBytes[9] & 0xff) >> 4;
                        int setNum = receiveBytes[9] & 0x0f;

                        AlarmBean alarmBean = new AlarmBean();
                        alarmBean.setMaxNum(maxSetting);
                        alarmBean.setCurrentNum(setNum);

                        alarmBean.setRingModeNum((receiveBytes[10] & 0xff) >> 4);
                        alarmBean.setRingNum(receiveBytes[10] & 0x0f);

                        Map<Integer, AlarmBean.Alarm> alarmBeanMap = new HashMap<>();

                        int index = 11;
                        // Each alarm takes 5 bytes, and the loop stops early if the packet runs
                        // out. The map is keyed by the index nibble, so a repeated index replaces
                        // the earlier alarm.
                        for (int i = 0; i < setNum && index + 5 <= receiveBytes.length; i++) {
                            AlarmBean.Alarm alarm = new AlarmBean.Alarm();
                            alarm.setHour(receiveBytes[index++]);
                            alarm.setMinute(receiveBytes[index++]);
                            alarm.setRepeat(receiveBytes[index++]);
                            alarm.setRingMode((receiveBytes[index] & 0xff) >> 4);
                            alarm.setRing(receiveBytes[index++] & 0x0f);
                            // The last byte of each alarm packs the power bits 7 to 6, the action
                            // bits 5 to 4 and the index bits 3 to 0.
                            alarm.setPowerSwitch(receiveBytes[index] >> 6);
                            alarm.setAction((receiveBytes[index] & 0x30) >> 4);
                            alarm.setIndex(receiveBytes[index++] & 0x0f);
                            alarmBeanMap.put(alarm.getIndex(), alarm);
                        }

                        alarmBean.setAlarmList(alarmBeanMap);

                        AppConfig.getInstance().setAlarmBean(alarmBean);
                        EventBus.getDefault().post(alarmBean);
                        LogUtils.i("手表端闹钟信息 alarm: " + JsonUtils.toJson(alarmBean));
                    }
                    break;
                case 0x02:
                    LogUtils.e("手表端设置信息: " + HexUtil.formatHexString(receiveBytes));
                    BleDataUtils.handleSettingInfo(receiveBytes);
                    // During a sync with automatic language on, a supported phone language that
                    // differs from the watch's is sent first. Otherwise, or when the language is
                    // unsupported (which also turns automatic mode off), the sync continues
                    // through syncProcess.
                    if (dataStatus == DataStatus.SYNCHRONIZE) {
                        boolean languageAuto = (boolean) SpUtils.getData("key_language_auto", true);
                        if (languageAuto) {
                            int languageCode = DeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage());
                            if (DeviceLanguageUtils.isSupportLanguage(languageCode)) {
                                if (AppConfig.getInstance().getDeviceSettingInfo().getLanguage() != languageCode) {
                                    write(CommandUtils.setLanguage(DeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage())));
                                } else {
                                    syncProcess();
                                }
                            } else {
                                SpUtils.saveData("key_language_auto", false);
                                syncProcess();
                            }
                        } else {
                            syncProcess();
                        }
                    }
                    break;
            }
            // Any complete packet, handled or not, frees the buffer for the next header.
            receiveBytes = null;
        }
    }

    /**
     * 绑定设备
     */
    private void bindDevice() {
        // Reuses the stored bind code, or generates 8 hex characters from a random UUID and saves
        // them, so later bind requests send the same code.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean == null) {
            deviceBean = new DeviceBean();
            deviceBean.setName(MBleManager.getInstance().getDeviceName());
            deviceBean.setMac(MBleManager.getInstance().getDeviceAddress());
        }

        if (TextUtils.isEmpty(deviceBean.getBindCode())) {
            String code = UUID.randomUUID().toString().replace("-", "").substring(0, 8);
            deviceBean.setBindCode(code);
            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
        }

        // The watchdog is armed before the command is queued, so a reply can never arrive before
        // the timer exists.
        threadHandler.postDelayed(AGREE_BIND_RUN, 15 * 1000);
        write(CommandUtils.sendBindDevice(deviceBean.getBindCode().getBytes()));
    }

    /**
     * Bonds only when the device has no bond yet; the request runs 3 s later on writeThread, and
     * restAll cancels it if it is still pending.
     */
    private void createBond() {
        BluetoothDevice remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MBleManager.getInstance().getDeviceAddress());
        if (remoteDevice != null && remoteDevice.getBondState() == BluetoothDevice.BOND_NONE) {
            threadHandler.postDelayed(remoteDevice::createBond, 3000);
        }
    }

    private void handleAck(byte[] ackBytes) {
        byte id = ackBytes[4];
        byte key = ackBytes[6];
        // The ACK releases the send lock first, so the next queued command may already be posted
        // before this switch runs.
        resetStatus();
        LogUtils.e("handleAck id: " + id + " key: " + key);
        WriteLogUtils.initWrite("收到ACK指令 command: " + id + "  key: " + key);

        switch (id) {
            case 0x0D:
                if (key == 0x01) {
                    EventBus.getDefault().post("event_qr_code_reset");
                }
                break;
            case 0x0B:
                if (key == 0x05) {
                    EventBus.getDefault().post("event_custom_watch_face_ack");
                }
                break;
            case 0x10:
                // During a sync, this ACK is the step that moves on to binding.
                if (dataStatus == DataStatus.SYNCHRONIZE) {
                    bindDevice();
                }
                break;
            case 0x09:
                if (getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                    write(CommandUtils.sendSystemTime());
                }
                break;
            case 0x05:
                // Byte 9 holds the result status; 0 means success, and the status is passed into
                // the event.
                if (ackBytes.length <= 9) {
                    break;
                }
                if (ackBytes[9] == 0x00) {
                    EventBus.getDefault().post(new WeatherSetEvent(true, ackBytes[9]));
                } else {
                    EventBus.getDefault().post(new WeatherSetEvent(false, ackBytes[9]));
                }
                break;
            case 0x08:
                if (key == 0x01) {
                    LogUtils.e("解除绑定");
                }
                break;
            case 0x02:
                // During a sync, key 0x01 continues with syncProcess and skips the status handling
                // below.
                if (dataStatus == DataStatus.SYNCHRONIZE && key == 0x01) {
                    syncProcess();
                    break;
                } else if (key == 0x02) {
                    // Sends realtime-health as 1 or 0 according to MainActivity.isNeedSync, unless
                    // the stored setting is already 0x02.
                    if (AppConfig.getInstance().getDeviceSettingInfo().getRealtimeHealth() != 0x02) {
                        getInstance().write(CommandUtils.setRealtimeHealth(MainActivity.isNeedSync ? 1 : 0));
                    }
                }

                if (ackBytes.length <= 9) {
                    break;
                }
                // A zero status marks the setting with this key as successful before the event is
                // posted.
                if (ackBytes[9] == 0x00) {
                    BleDataUtils.settingSuccess(key);
                    EventBus.getDefault().post(new DeviceSettingEvent(key, true, ackBytes[9]));
                } else {
                    EventBus.getDefault().post(new DeviceSettingEvent(key, false, ackBytes[9]));
                }

                break;
        }
    }

    /**
     * Watches that support watch-face setting are asked for their face code first, and the 0x0B
     * reply then leads to the data sync; other watches start the data sync directly.
     */
    private void syncProcess() {
        if (AppConfig.getInstance().getDeviceFun().isSupportWatchFaceSet()) {
            write(CommandUtils.getFaceCode());
        } else {
            write(CommandUtils.syncData());
        }
    }

    public boolean isOTA() {
        return isOTA;
    }

    public void setOTA(boolean OTA) {
        isOTA = OTA;
    }

    /**
     * Until this is set to true, write drops every command.
     */
    public void setNotifyOpen(boolean notifyOpen) {
        isNotifyOpen = notifyOpen;
    }

    /**
     * An in-flight command keeps isSending set until its ACK or timeout.
     */
    public void clearCommandList() {
        commandList.clear();
    }

    /**
     * Does nothing unless OTA is running. It queries the face code 1 s later and forces IDLE 2 s
     * later whether or not a reply arrived.
     */
    public void otaEnd() {
        if (isOTA()) {
            setOTA(false);
            setDataStatus(DataStatus.SYNC_DIAL);
            threadHandler.postDelayed(() -> {
                write(CommandUtils.getFaceCode());
            }, 1000);

            threadHandler.postDelayed(() -> {
                setDataStatus(DataStatus.IDLE);
            }, 2000);
        }
    }

    public void restAll() {
        WriteLogUtils.initWrite("连接断开，重置所有状态");
        dataStatus = DataStatus.IDLE;
        // Drops every pending runnable: queued sendRun posts, the ACK, bind and sync timers,
        // delayed bonding and the otaEnd steps.
        threadHandler.removeCallbacksAndMessages(null);
        isSending = false;
        isNotifyOpen = false;
        isOTA = false;
        commandList.clear();
        WriteLogUtils.initWrite("restAll commandList size == " + commandList.size());
        // destPos is not reset here, but the next header overwrites it before it is read.
        NotifyWriteUtils.receiveBytes = null;
    }

    /**
     * Replaces any pending ACK timeout with a fresh 10 s one.
     */
    private void resetTimeout() {
        threadHandler.removeCallbacks(TIMEOUT_RUN);
        threadHandler.postDelayed(TIMEOUT_RUN, 10 * 1000);
    }

    /**
     * Sums every byte unsigned, inserts the low byte at index 3 and shifts the rest right by one;
     * the command needs at least 3 bytes. For example, E0 00 02 05 01 sums to 0xE8 and becomes E0
     * 00 02 E8 05 01.
     */
    private byte[] addSumCheck(byte[] cmd) {
        long sum = 0;
        for (byte b : cmd) {
            sum += (long) (b & 0xFF);
        }

        byte[] tmp = new byte[cmd.length + 1];
        System.arraycopy(cmd, 0, tmp, 0, 3);
        tmp[3] = (byte) (0xFF & sum);
        System.arraycopy(cmd, 3, tmp, 4, cmd.length - 3);
        return tmp;
    }

    public DataStatus getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(DataStatus dataStatus) {
        // Starting a sync discards queued commands and arms the 60 s sync watchdog.
        if (dataStatus == DataStatus.SYNCHRONIZE) {
            commandList.clear();
            threadHandler.postDelayed(SYNC_DATA_RUN, 60 * 1000);
        }

        this.dataStatus = dataStatus;
    }

    public boolean isSendExitCamera() {
        return sendExitCamera;
    }

    public void setSendExitCamera(boolean sendExitCamera) {
        this.sendExitCamera = sendExitCamera;
    }

    public boolean isCameraOpen() {
        return isCameraOpen;
    }

    public void setCameraOpen(boolean cameraOpen) {
        isCameraOpen = cameraOpen;
    }

    /**
     * Write results are not used; ACKs and timeouts decide when the next command is sent.
     */
    @Override
    public void onWrite(String uuid, boolean success) {

    }

    @Override
    public void onChange(String uuid, byte[] data) {
        // Routes by characteristic: this one carries protocol packets to dataHandle, the next one
        // goes to the OTA handler, and 0x2A19 is the standard Battery Level.
        if (uuid.equalsIgnoreCase("81eea002-e735-49ec-8a11-7e32cae1e14e")) {
            dataHandle(data);
        } else if (uuid.equalsIgnoreCase("a149b002-fd80-47c2-a5e1-cb26b44667a7")) {
            OTANotifyWriteUtils.getInstance().onChange(data);
        } else if (uuid.equalsIgnoreCase("00002a19-0000-1000-8000-00805F9B34FB")) {
            if (data != null) {
                LogUtils.i("device battery: " + new String(data));
                // The first byte is read unsigned as the battery level and stored with the current
                // time.
                AppConfig.getInstance().setBatteryBean(new DeviceBatteryBean(System.currentTimeMillis(), data[0] & 0xFF));
            }
        }
    }

    @Override
    public void onRead(String uuid, byte[] data) {
        // Empty reads are ignored. The standard Device Name (0x2A00) is posted as a string, and
        // battery reads reuse the onChange path.
        if (data == null || data.length == 0) {
            return;
        }
        if (uuid.equalsIgnoreCase("00002a00-0000-1000-8000-00805F9B34FB")) {
            EventBus.getDefault().post(new ReadDeviceNameEvent(new String(data)));
        } else if (uuid.equalsIgnoreCase("00002a19-0000-1000-8000-00805F9B34FB")) {
            onChange(uuid, data);
        }
    }
}
