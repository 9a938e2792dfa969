// Stand-in for NBZxing (com.github.ailiwean:NBZxing-Scan, not served): the scanner view. A plain stand-in for the camera: it scans
// while its activity is resumed (synchLifeStart), reads each preview frame it is handed (the stand-in
// camera's input) and delivers the first code found to resultBack; parseFile reads a picture file and
// delivers to resultBackFile (null when it holds no code).
package com.ailiwean.core.view.style1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ailiwean.core.Result;
import com.ailiwean.core.helper.ImgparseHelper;

public class NBZxingView extends FrameLayout {

    private boolean scanning;

    public NBZxingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    /** Scans while the activity is resumed. */
    public void synchLifeStart(LifecycleOwner activity) {
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                scanning = true;
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                scanning = false;
            }
        });
    }

    /** A frame from the camera; a code in it ends the scan and goes to resultBack. */
    public void onPreviewFrame(Bitmap frame) {
        if (!scanning) {
            return;
        }
        com.ailiwean.core.zxing.core.Result result = ImgparseHelper.INSTANCE.parseBitmap(frame);
        if (result != null) {
            resultBack(new Result(result.getText()));
        }
    }

    /** Called with a code the camera read; the scan stops here. */
    public void resultBack(Result result) {
        scanning = false;
    }

    public void parseFile(String path) {
        resultBackFile(ImgparseHelper.INSTANCE.parseBitmap(BitmapFactory.decodeFile(path)));
    }

    /** Called with the code read from a picture file, or null. */
    protected void resultBackFile(com.ailiwean.core.zxing.core.Result result) {
    }
}
