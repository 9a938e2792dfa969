/*
 * Draws a gauge-like arc track and moves a highlighted segment back and forth along it while
 * measuring. A Runnable posted to a main-looper Handler every 10 ms moves the segment by one
 * degree per tick and invalidates. onDraw reads animStartAngle and animSweepAngle. startMeasure
 * begins the loop, and stopMeasure removes it and restores the starting segment.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class MeasureView extends View {

    private int lineColor;
    private Paint mPaint;
    private PathEffect pathEffect;
    private int margin;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Direction flag for a segment that stays within the 150 to 390 degree track drawn in onDraw.
     */
    private boolean isReverse = false;
    private int animStartAngle = 190;
    private int animSweepAngle = 60;
    /**
     * Going forward, the start advances, and from 330 on, sweep = 390 - start pins the far end at
     * 390 while the segment shrinks: start 345 gives sweep 45, and at 360 sweep is 30 and the
     * direction flips. In reverse, the same formula regrows the sweep to 60 by start 330, and the
     * segment slides back to 150. It then shrinks to 30 with its start held at 150, and forward
     * motion regrows it to 60 before moving on.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isReverse) {
                if (animStartAngle > 150) {
                    animStartAngle--;

                    if (animStartAngle >= 330) {
                        animSweepAngle = 360 - animStartAngle + 30;
                    }
                } else {
                    animSweepAngle--;

                    if (animSweepAngle <= 30) {
                        isReverse = false;
                    }
                }
            } else {
                if (animSweepAngle < 60 && animStartAngle == 150) {
                    animSweepAngle++;
                } else {
                    animStartAngle++;

                    if (animStartAngle >= 330) {
                        animSweepAngle = 60 - animStartAngle + 330;
                    }

                    if (animStartAngle >= 360) {
                        isReverse = true;
                    }
                }
            }
            invalidate();
            handler.postDelayed(this, 10);
        }
    };

    public MeasureView(Context context) {
        this(context, null);
    }

    public MeasureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MeasureView);
            // Index 0 is the first attribute of the MeasureView styleable; without attrs,
            // lineColor keeps its default of 0.
            lineColor = typedArray.getColor(0, Color.BLACK);
            typedArray.recycle();
        }
        mPaint.setColor(lineColor);

        // 4 px dash, then a 46 px gap; used only for the inner dashed ring.
        pathEffect = new DashPathEffect(new float[]{4, 46}, 0);
        margin = QMUIDisplayHelper.dp2px(getContext(), 10);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setStrokeWidth(13f);
        mPaint.setPathEffect(pathEffect);
        // 102 of 255 gives about 40% opacity for both background arcs and replaces whatever alpha
        // lineColor had.
        mPaint.setAlpha(102);
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        // getWidth also bounds the bottom, so the arcs fit a square of the view's width; this
        // dashed ring sits 2.5 margins in.
        canvas.drawArc(margin * 2.5f, margin * 2.5f, getWidth() - margin * 2.5f, getWidth() - margin * 2.5f, 152, 240, false, mPaint);

        mPaint.setStrokeWidth(margin);
        mPaint.setPathEffect(null);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Track from 150 to 390 degrees, which leaves a 120 degree gap around the bottom.
        canvas.drawArc(margin, margin, getWidth() - margin, getWidth() - margin, 150, 240, false, mPaint);

        mPaint.setStrokeWidth(margin);
        mPaint.setAlpha(255);
        // The moving segment is drawn over the track with the same stroke, at full opacity.
        canvas.drawArc(margin, margin, getWidth() - margin, getWidth() - margin, animStartAngle, animSweepAngle, false, mPaint);
    }

    public void startMeasure() {
        handler.post(runnable);
    }

    public void stopMeasure() {
        handler.removeCallbacks(runnable);
        animStartAngle = 190;
        animSweepAngle = 60;
        isReverse = false;
        invalidate();
    }

}
