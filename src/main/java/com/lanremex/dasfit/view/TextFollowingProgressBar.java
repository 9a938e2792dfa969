/*
 * Extends ProgressBar to draw a white percentage label whose right edge follows the end of the
 * progress fill. setText builds the rounded percentage string, and onDraw places it using the
 * current progress, width and max. setText does not redraw, so the text is set before a progress
 * change whose redraw will show it.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.math.BigDecimal;

public class TextFollowingProgressBar extends ProgressBar {

    private static final String TAG = "TextFollowingProgressBar";
    private Paint mTextPaint;
    private String text;

    public TextFollowingProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public TextFollowingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TextFollowingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        // Paint.setTextSize takes pixels, so the label is 34 px at any screen density.
        mTextPaint.setTextSize(34f);//设置字体大小
        mTextPaint.setAntiAlias(true);//去除锯齿
    }

    public TextFollowingProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        if (text != null){
            mTextPaint.getTextBounds(text, 0, text.length(),rect);

            //长度
            double proportion = getWidth() / (double) getMax();
            // Pixel x of the progress end. With width 600, max 100 and progress 40 this is 240.
            double precent = getProgress() * proportion;

            //高度
            int layoutHeight = getHeight();
            // Text bounds are measured from the baseline with a negative top, so subtracting
            // centerY moves the baseline down to centre the text vertically.
            int y = (layoutHeight / 2) - rect.centerY();

            int progress = Integer.valueOf(new BigDecimal(precent).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
            // Twice centerX() approximates the text width, which puts the label's right edge at
            // the progress end. A 50 px label at 240 px starts at 190.
            int x = progress - rect.centerX() * 2;
            canvas.drawText(text,x,y, mTextPaint);
        }
    }

    public void setText(int progress,int max) {
        // Rounds half up, so 1 of 8 (12.5) becomes "13%". A max of 0 makes the quotient infinite
        // or NaN, which the BigDecimal constructor rejects with NumberFormatException.
        this.text = new BigDecimal((progress /(double) max)*100).setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "%";
    }
}
