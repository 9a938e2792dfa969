/*
 * Draws rings growing from the view centre. start keeps reposting a runnable that records one
 * start time every mSpeed ms. For each time, onDraw turns its age into a radius and an opacity,
 * drops times that have expired, and schedules the next frame while any remain. cleanView ends the
 * reposting and empties the list.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波纹: while running, a new circle starts at the centre every speed ms and grows to the view's
 * edge over duration ms, fading out as it grows.
 */
public class WaveView extends View {
    private long mDuration = 2000;
    private int mSpeed = 500;
    private boolean mIsRunning;
    /**
     * Start times in ms of the rings on screen, oldest first. onDraw removes a time once its age
     * reaches mDuration.
     */
    private final List<Long> mCircleList = new ArrayList<>();
    private Interpolator mInterpolator = new LinearInterpolator();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            // Each run adds a ring at once and queues the next run mSpeed ms later. The flag check
            // ends that self-reposting chain once mIsRunning is false.
            if (mIsRunning) {
                mCircleList.add(System.currentTimeMillis());
                invalidate();
                postDelayed(mCreateCircle, mSpeed);
            }
        }
    };

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    /**
     * null keeps the growth linear.
     */
    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void start() {
        // The guard stops a second call from launching a second reposting chain, which would
        // double the rate of new rings.
        if (!mIsRunning) {
            mIsRunning = true;
            // It runs directly instead of being posted, so the first ring appears without a wait
            // of mSpeed ms.
            mCreateCircle.run();
        }
    }

    /**
     * Stops the waves and clears the ones on screen.
     */
    public void cleanView() {
        mIsRunning = false;
        removeCallbacks(mCreateCircle);
        mCircleList.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        int color = mPaint.getColor();
        Iterator<Long> iterator = mCircleList.iterator();
        while (iterator.hasNext()) {
            // With mDuration 2000, a ring added 500 ms ago gives fraction 0.25. With the linear
            // default, that ring has a radius of a quarter of maxRadius and alpha (int) (255 *
            // 0.75) = 191.
            float fraction = (System.currentTimeMillis() - iterator.next()) / (float) mDuration;
            if (fraction >= 1) {
                iterator.remove();
                continue;
            }
            float value = mInterpolator.getInterpolation(fraction);
            // setAlpha changes the paint's colour, so the colour saved before the loop is put back
            // after it.
            mPaint.setAlpha((int) (255 * (1 - value)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * value, mPaint);
        }
        mPaint.setColor(color);
        // Redraws about every 10 ms while rings remain, so rings keep growing between new ones. An
        // empty list lets the animation stop.
        if (mCircleList.size() > 0) {
            postInvalidateDelayed(10);
        }
    }
}
