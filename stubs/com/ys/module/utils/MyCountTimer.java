// Stand-in for the vendor's private library com.ys.module (not served): a countdown that disables a button until it ends.
package com.ys.module.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountTimer extends CountDownTimer {

    private final TextView textView;
    private final CharSequence text;
    private final int drawableRes;

    public MyCountTimer(TextView textView) {
        super(60 * 1000, 1000);
        this.textView = textView;
        this.text = textView.getText();
        this.drawableRes = 0;
    }

    public MyCountTimer(TextView textView, int textRes, int drawableRes, long millis) {
        super(millis, 1000);
        this.textView = textView;
        this.text = textView.getContext().getString(textRes);
        this.drawableRes = drawableRes;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText(text + " (" + (millisUntilFinished + 999) / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        textView.setText(text);
        if (drawableRes != 0) {
            textView.setBackgroundResource(drawableRes);
        }
        textView.setEnabled(true);
    }
}
