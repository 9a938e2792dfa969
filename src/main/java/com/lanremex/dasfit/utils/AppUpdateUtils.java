/*
 * Runs the update check from its constructor. It builds the public query map with the app type and
 * current version, signs it, and subscribes to the update request. When is_update is 1 it shows
 * the server's text in a dialog whose update button opens the returned URL. Errors reach an empty
 * handler and show nothing.
 */
package com.lanremex.dasfit.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.network.NetWorkManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.utils.AppUtils;

import java.util.Map;

/**
 * Asks the server whether a newer app version exists; if so, offers to open its download page.
 */
public class AppUpdateUtils {

    public AppUpdateUtils(Context context) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("app_type", "21");
        map.put("app_version", AppUtils.getVersion(context));
        // The sign is computed after app_type and app_version are put, so it covers them. Any
        // entry added after this line is not covered.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUpdate(map), updateBean -> {
            // Any other value, such as 0, shows no dialog.
            if (updateBean.getIs_update() == 1) {
                new QMUIDialog.MessageDialogBuilder(context)
                        .setTitle(R.string.text_new_version)
                        .setMessage(updateBean.getContent())
                        .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.text_update, (dialog, index) -> {
                            dialog.dismiss();
                            // Opens the URL with whichever app handles ACTION_VIEW for it.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateBean.getUrl())));
                        })
                        .create()
                        .show();
            }
        }, throwable -> {
        });
    }
}
