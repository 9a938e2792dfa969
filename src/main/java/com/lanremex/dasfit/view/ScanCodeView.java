/*
 * Code-scanner view that limits NBZxingView to two-dimensional codes. It hands the decoded text
 * from live scans and from image-file decodes to one optional listener.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ailiwean.core.Config;
import com.ailiwean.core.Result;
import com.ailiwean.core.view.style1.NBZxingView;
import com.ailiwean.core.zxing.ScanTypeConfig;
import com.ys.module.log.LogUtils;

public class ScanCodeView extends NBZxingView {

    public ScanCodeView(Context context) {
        this(context, null);
    }

    public ScanCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // scanTypeConfig is a static field of Config, so constructing this view sets the scan type
        // for the whole process.
        Config.scanTypeConfig = ScanTypeConfig.TWO_DIMENSION;
    }

    public void parseImgFile(String path) {
        parseFile(path);
    }

    public interface ScanResultListener {
        void onResultBack(String result);
    }

    private ScanResultListener scanResultListener;

    @Override
    public void resultBack(Result result) {
        super.resultBack(result);
        if (scanResultListener != null) {
            scanResultListener.onResultBack(result.getText());
        }
    }


    @Override
    protected void resultBackFile(com.ailiwean.core.zxing.core.Result result) {
        super.resultBackFile(result);

        if (scanResultListener != null) {
            // A null file result only goes to the log; the listener is not called.
            if (result != null) {
                scanResultListener.onResultBack(result.getText());
            }else {
                LogUtils.e("resultBackFile============================resultBackFile");
            }
        }
    }

    /**
     * Holds a single listener: each call replaces the previous one, and null turns forwarding off.
     */
    public void setScanResultListener(ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }


}
