/*
 * The constructor starts the first transfer at once. Each successful file raises index and starts
 * the next, and after the last one the caller's OTAFinish fires. An error is passed on and ends
 * the chain, so the files after it are never sent.
 */
package com.lanremex.dasfit.ble.ota;

import android.content.Context;

import com.lanremex.dasfit.ble.bean.OtaBean;

import java.util.List;

/**
 * Sends the firmware files one after another; progress covers all of them.
 */
public class MultipleOTAUtils {
    private final Context context;
    private final List<OtaBean> otaList;
    private final OTAUtils.Callback callback;
    private int index = 0;

    public MultipleOTAUtils(Context context, List<OtaBean> otaList, OTAUtils.Callback callback) {
        this.context = context;
        this.otaList = otaList;
        this.callback = callback;
        sendNext();
    }

    private void sendNext() {
        // An empty list reports OTAFinish right away, from inside the constructor.
        if (index >= otaList.size()) {
            callback.OTAFinish();
            return;
        }
        OtaBean bean = otaList.get(index);
        // No tip text and no dialog for each file; each file is read from its path.
        new OTAUtils(context, bean.getMainCommandId(), bean.getSecondCommandId(), bean.getFilePath(), "", false)
                .setCallback(new OTAUtils.Callback() {
                    @Override
                    public void progress(int progress) {
                        // Files already done count 100 each. With 3 files and the second (index 1)
                        // at 50, this gives (100 + 50) / 3 = 50.
                        callback.progress((index * 100 + progress) / otaList.size());
                    }

                    @Override
                    public void OTAFinish() {
                        index++;
                        sendNext();
                    }

                    @Override
                    public void OTAError() {
                        callback.OTAError();
                    }
                });
    }
}
