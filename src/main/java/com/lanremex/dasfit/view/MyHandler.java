/*
 * Each handled message moves a VerticalScroller's mMoveLength one mSpead step toward zero and
 * redraws the scroller. Within one step, the value snaps to zero and the timer task is cancelled.
 * A weak reference keeps queued messages from holding the scroller.
 */
package com.lanremex.dasfit.view;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class MyHandler extends Handler {
    WeakReference<VerticalScroller> view;

    public MyHandler(VerticalScroller v) {
        view = new WeakReference<>(v);
    }


    @Override
    public void handleMessage(Message msg) {
        if (view == null) {
            return;
        }
        // the scroller may already have been garbage collected
        VerticalScroller scroller = view.get();
        if (scroller == null) {
            return;
        }

        if (Math.abs(scroller.mMoveLength) < scroller.mSpead) {
            scroller.mMoveLength = 0;
            if (scroller.mTimerTask != null) {
                scroller.mTimerTask.cancel();
                scroller.mTimerTask = null;
            }
        } else {
            // Dividing by the absolute value gives the sign: -25 with mSpead 10 goes to -15, then
            // -5, then snaps to 0.
            scroller.mMoveLength -= (scroller.mMoveLength / Math.abs(scroller.mMoveLength)) * scroller.mSpead;
        }
        scroller.invalidate();
    }
}
