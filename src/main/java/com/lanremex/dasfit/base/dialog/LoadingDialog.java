/*
 * Tracks one tip dialog at a time: each show cancels the previous dialog and builds a new
 * QMUITipDialog. cancel and isShowing act only on the latest one.
 */
package com.lanremex.dasfit.base.dialog;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * The screens' non-cancelable loading dialog, with an optional tip under the spinner.
 */
public class LoadingDialog {
    private final Context context;
    private QMUITipDialog tipDialog;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public void show() {
        show(null);
    }

    public void show(String tip) {
        // Cancelling first stops a second show from leaving the earlier dialog on screen with no
        // reference left to close it.
        cancel();
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create();
        // A back press or an outside tap cannot close it; only cancel does.
        tipDialog.setCancelable(false);
        tipDialog.show();
    }

    public boolean isShowing() {
        return tipDialog != null && tipDialog.isShowing();
    }

    public void cancel() {
        if (tipDialog != null) {
            tipDialog.cancel();
        }
    }
}
