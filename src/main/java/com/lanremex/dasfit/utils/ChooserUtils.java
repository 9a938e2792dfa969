/*
 * Builds system AlertDialogs to pick a photo source, one list item, or a time. The photo answer
 * goes through a callback and the others arrive as Messages on the caller's Handler. skinType 0
 * picks the dark dialog theme and any other value the light one.
 */
package com.lanremex.dasfit.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.TimePicker;

import com.lanremex.dasfit.R;

import java.util.List;

/**
 * The pick dialogs. Single choice and time answers go to the handler as a message with the
 * caller's what: obj is the picked index (Integer) or a TimeSelectBean.
 */
public class ChooserUtils {

    public interface OnPhotoSelectListener {
        void onSelect(int index);
    }

    private static int getTheme(int skinType) {
        // For example, skin types 1, 2 and 3 all get the light theme.
        return skinType == 0 ? android.R.style.Theme_DeviceDefault_Dialog_Alert : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }

    /**
     * Camera (0) or gallery (1).
     */
    public static void creatDialogForPhoto(Activity activity, OnPhotoSelectListener listener) {
        String[] items = {activity.getString(R.string.text_take_photo), activity.getString(R.string.text_select_from_album)};
        // This dialog uses the default theme, not the skin theme.
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> listener.onSelect(which))
                .setNegativeButton(R.string.text_cancel, null)
                .show();
    }

    public static void showSingleDialog(Activity activity, String title, int what, Handler handler, String selected, List<String> items, int skinType) {
        new AlertDialog.Builder(activity, getTheme(skinType))
                .setTitle(title)
                .setSingleChoiceItems(items.toArray(new String[0]), items.indexOf(selected), (dialog, which) -> {
                    // which is boxed to an Integer in obj and is handled on the Handler's own
                    // thread.
                    Message.obtain(handler, what, which).sendToTarget();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.text_cancel, null)
                .show();
    }

    public static void showDialog(Activity activity, String title, int what, Handler handler, TimeSelectBean selected, boolean is12Hour, int skinType) {
        TimePicker timePicker = new TimePicker(activity);
        // setIs24HourView only changes how the picker shows the time. setCurrentHour and
        // getCurrentHour always use hours 0–23.
        timePicker.setIs24HourView(!is12Hour);
        timePicker.setCurrentHour(selected.getHour());
        timePicker.setCurrentMinute(selected.getMinutes());
        // Cancel, back or an outside tap sends no message.
        new AlertDialog.Builder(activity, getTheme(skinType))
                .setTitle(title)
                .setView(timePicker)
                .setPositiveButton(R.string.text_confirm, (dialog, which) ->
                        Message.obtain(handler, what, new TimeSelectBean(0, timePicker.getCurrentHour(), timePicker.getCurrentMinute())).sendToTarget())
                .setNegativeButton(R.string.text_cancel, null)
                .show();
    }
}
