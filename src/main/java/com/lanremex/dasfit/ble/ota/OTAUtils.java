/*
 * Each instance hands itself to the OTANotifyWriteUtils singleton in its constructor. That
 * singleton builds and times the packets and calls back progress and finish. OTAUtils carries the
 * command bytes and file contents, shows and dismisses an optional blocking dialog, and forwards
 * results to its Callback.
 */
package com.lanremex.dasfit.ble.ota;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Sends one file to the watch (firmware, wallpaper, watch face, contacts, QR image). The transfer
 * starts on creation and reports through the callback set right after.
 */
public class OTAUtils {
    private final byte mainCmd;
    private final byte subCmd;
    private final byte[] data;
    private Callback callback;
    /**
     * Null when showTip is false.
     */
    private QMUITipDialog tipDialog;

    public OTAUtils(Context context, byte mainCmd, byte subCmd, byte[] data, String tipText, boolean showTip) {
        this.mainCmd = mainCmd;
        this.subCmd = subCmd;
        this.data = data;
        if (showTip) {
            tipDialog = new QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(tipText)
                    .create();
            // The dialog cannot be dismissed by the user; it stays until finish closes it.
            tipDialog.setCancelable(false);
            tipDialog.show();
        }
        // Runs last, once every field and the dialog are set.
        OTANotifyWriteUtils.getInstance().start(this);
    }

    public OTAUtils(Context context, byte mainCmd, byte subCmd, String filePath, String tipText, boolean showTip) {
        // If the file cannot be read, data is null, and start then posts finish(false) to the main
        // handler. This lets OTAError reach a callback set right after construction.
        this(context, mainCmd, subCmd, readFile(filePath), tipText, showTip);
    }

    public OTAUtils setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    byte getMainCmd() {
        return mainCmd;
    }

    byte getSubCmd() {
        return subCmd;
    }

    byte[] getData() {
        return data;
    }

    /**
     * Progress reported before setCallback is dropped.
     */
    void progress(int progress) {
        if (callback != null) {
            callback.progress(progress);
        }
    }

    /**
     * OTANotifyWriteUtils clears its current transfer before calling this, so it runs at most once
     * per transfer. The dialog closes even when there is no callback.
     */
    void finish(boolean success) {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        if (callback == null) {
            return;
        }
        if (success) {
            callback.OTAFinish();
        } else {
            callback.OTAError();
        }
    }

    private static byte[] readFile(String filePath) {
        try (DataInputStream inputStream = new DataInputStream(new FileInputStream(filePath))) {
            // The buffer is sized from the file's length. If the file turns out shorter, readFully
            // throws EOFException, an IOException, and the method returns null.
            byte[] bytes = new byte[(int) new File(filePath).length()];
            inputStream.readFully(bytes);
            return bytes;
        } catch (IOException e) {
            LogUtils.e("OTAUtils read " + filePath + ": " + e);
            return null;
        }
    }

    public interface Callback {
        void progress(int progress);

        void OTAFinish();

        void OTAError();
    }
}
