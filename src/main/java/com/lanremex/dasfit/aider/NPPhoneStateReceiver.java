/*
 * Tracks phone call state and tells the connected wearable about incoming calls.
 * onCallStateChanged passes each change to onStateChanged. That method looks up the contact name
 * for the number and, on ringing, writes a call-state command with the name and number.
 * lastPhoneState records the previous state, so only a ring that follows an idle state is sent.
 */
package com.lanremex.dasfit.aider;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.ys.module.log.LogUtils;

public final class NPPhoneStateReceiver extends PhoneStateListener {

    /**
     * Starts idle so the first ring after this listener is created is forwarded.
     */
    private int lastPhoneState = TelephonyManager.CALL_STATE_IDLE;

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        onStateChanged(state, incomingNumber);
        super.onCallStateChanged(state, incomingNumber);
    }

    public void onStateChanged(int state, String incomingNumber) {

        LogUtils.e("state:" + state + ";incomingNumber:" + incomingNumber);
        // A null number becomes an empty string before the contact lookup and the command are
        // built.
        if(incomingNumber == null) {
            incomingNumber = "";
        }

        String contactName = NPContactsUtil.queryContact(incomingNumber);
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            // 这里的incomingNumber就是来电的电话号码

            LogUtils.e("NPPhoneStateListener==>手机铃声响了，来电人:"+ contactName);

            // Example: idle followed by ringing sends once; another ringing event while still
            // ringing is skipped because lastPhoneState is already ringing.
            if(MBleManager.getInstance().isConnect() && lastPhoneState == TelephonyManager.CALL_STATE_IDLE) {
                //发送到手环
                NotifyWriteUtils.getInstance().write(CommandUtils.sendPhoneCallState(1, contactName, incomingNumber));
            }

            lastPhoneState = TelephonyManager.CALL_STATE_RINGING;
        } else if (state == TelephonyManager.CALL_STATE_IDLE) {
            LogUtils.e("NPPhoneStateListener==>非通话状态" + contactName);
            lastPhoneState = TelephonyManager.CALL_STATE_IDLE;
        } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            LogUtils.e("NPPhoneStateListener==>电话被接通了,可能是打出去的，也可能是接听的" + incomingNumber);
            lastPhoneState = TelephonyManager.CALL_STATE_OFFHOOK;
        }
    }
}
