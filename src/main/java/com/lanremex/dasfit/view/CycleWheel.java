/*
 * Shows an integer between a minimum and a maximum as a circular scale of ticks around the view's
 * centre. The current value sits at the top, and its number and unit are drawn in the middle.
 * setValue sets the range and clamps the value into it. onTouchEvent turns the finger's change of
 * angle around the centre into mMoveAngle, moves mCurrValue one unit per 3 degrees and keeps the
 * remainder. onDraw rotates each tick by its distance from the current value plus that remainder.
 * Lifting the finger drops the remainder.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 圆盘选择器: a dial of ticks, one per unit every 3 degrees, turned by dragging around its centre.
 * The tick at 12 o'clock is the current value, drawn in the middle with its unit (kg or lb).
 */
public class CycleWheel extends View {
    /**
     * The angle in degrees between neighbouring ticks, used both to lay out the ticks and to turn
     * a drag angle into unit steps.
     */
    private static final float DEGREE_PER_VALUE = 3;
    private int mMin;
    private int mMax;
    private int mCurrValue;
    private boolean isMetric = true;
    private int skinType;
    private float mLastAngle;
    private float mMoveAngle;
    private Paint mPaint;

    public CycleWheel(Context context) {
        this(context, null);
    }

    public CycleWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStrokeWidth(QMUIDisplayHelper.dp2px(context, 1));
    }

    /**
     * 1 is the light skin (dark text), 0 the dark one (white text).
     */
    public void setSkinType(int skinType) {
        this.skinType = skinType;
        invalidate();
    }

    public void setMetric(boolean metric) {
        isMetric = metric;
        invalidate();
    }

    public void setValue(int min, int max, int current) {
        mMin = min;
        mMax = max;
        mCurrValue = Math.max(min, Math.min(max, current));
        invalidate();
    }

    public int getCurrValue() {
        return mCurrValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Ticks start 4 dp inside the smaller half-dimension of the view.
        float radius = Math.min(cx, cy) - QMUIDisplayHelper.dp2px(getContext(), 4);
        int textColor = skinType == 1 ? ContextCompat.getColor(getContext(), R.color.title_textColor_light) : Color.WHITE;
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_gray_13));
        for (int v = mMin; v <= mMax; v++) {
            float degree = (v - mCurrValue) * DEGREE_PER_VALUE + mMoveAngle;
            // Ticks more than 150 degrees from the top are skipped, leaving a 60-degree gap at the
            // bottom. With value 70 and no drag, only ticks 20 to 120 are drawn.
            if (Math.abs(degree) > 150) {
                continue;
            }
            // Every tenth value gets a tick a fifth of the radius long, every fifth value an
            // eighth, and the rest a twelfth.
            float length = v % 10 == 0 ? radius / 5 : (v % 5 == 0 ? radius / 8 : radius / 12);
            canvas.save();
            canvas.rotate(degree, cx, cy);
            canvas.drawLine(cx, cy - radius, cx, cy - radius + length, mPaint);
            canvas.restore();
        }
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_green_6));
        // A fixed green pointer at 12 o'clock covers the outer 30% of the radius and marks the
        // current value.
        canvas.drawLine(cx, cy - radius, cx, cy - radius * 0.7f, mPaint);
        mPaint.setColor(textColor);
        mPaint.setTextSize(radius / 3);
        canvas.drawText(String.valueOf(mCurrValue), cx, cy + radius / 9, mPaint);
        mPaint.setTextSize(radius / 8);
        canvas.drawText(getContext().getString(isMetric ? R.string.kg_text : R.string.unit_lb), cx, cy + radius / 3, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // atan2 gives the touch angle around the view centre in degrees, from -180 to 180, with y
        // growing downwards.
        float angle = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a parent, such as a scrolling container, from taking over the gesture
                // while the dial is turned.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mLastAngle = angle;
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = angle - mLastAngle;
                // Crossing the ±180 seam would otherwise read as almost a full turn. Moving from
                // 179 to -179 gives a raw delta of -358, which becomes 2.
                if (delta > 180) {
                    delta -= 360;
                } else if (delta < -180) {
                    delta += 360;
                }
                mLastAngle = angle;
                // The ticks follow the finger: turning anticlockwise brings the higher values to
                // the top.
                mMoveAngle += delta;
                // Whole units are taken out of the summed angle and the fraction is kept: 7.5
                // degrees gives 2 steps and leaves 1.5. The cast truncates toward zero, so
                // negative angles step the same way.
                int steps = (int) (mMoveAngle / DEGREE_PER_VALUE);
                mMoveAngle -= steps * DEGREE_PER_VALUE;
                int value = Math.max(mMin, Math.min(mMax, mCurrValue - steps));
                // When the value sits at either end of the range the remainder is cleared, so the
                // scale does not turn past the end tick.
                if (value == mMin || value == mMax) {
                    mMoveAngle = 0;
                }
                mCurrValue = value;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMoveAngle = 0;
                invalidate();
                break;
        }
        return true;
    }
}
