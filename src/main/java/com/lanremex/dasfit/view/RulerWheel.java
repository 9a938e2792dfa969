/*
 * Draws a horizontal scale of ticks centred on the selected index. Every fifth and tenth index
 * gets a longer tick, and every tenth gets a label from the data list. The constructor reads the
 * spacing, text colour, text size and starting index from XML attributes. setData and setValue set
 * the highest index and clamp the current one into range. onTouchEvent adds up the horizontal drag
 * in mMoveLen and turns each full tick spacing into an index change through changeValue.
 * changeValue tells the listener the old and new strings, and the drag as a whole is marked by
 * started and finished callbacks. onDraw shifts the ticks by the leftover offset.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 刻度尺选择器: a horizontal ruler over a list of values, one tick per entry, a long tick with its
 * label every 10. The entry under the centre line is the selection; its index is the wheel's value.
 * Dragging moves the ruler tick by tick and reports every change.
 */
public class RulerWheel extends View {
    private List<String> mData = new ArrayList<>();
    private int mValue;
    private int mMaxValue;
    /**
     * The horizontal spacing between neighbouring ticks in pixels, 10 dp unless the layout sets
     * line_divider.
     */
    private int mLineDivider;
    private int mTextColor;
    private int mTextSize;
    private int mLineColor;
    private int mCenterColor;
    private Paint mPaint;
    private float mLastX;
    private float mMoveLen;
    private boolean isScrolling;
    private OnWheelScrollListener mListener;

    public RulerWheel(Context context) {
        this(context, null);
    }

    public RulerWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerWheel);
        mValue = a.getInt(R.styleable.RulerWheel_def_value, 0);
        mLineDivider = a.getDimensionPixelSize(R.styleable.RulerWheel_line_divider, QMUIDisplayHelper.dp2px(context, 10));
        mTextColor = a.getColor(R.styleable.RulerWheel_text_color, ContextCompat.getColor(context, R.color.title_textColor_light));
        mTextSize = a.getDimensionPixelSize(R.styleable.RulerWheel_text_Size, QMUIDisplayHelper.sp2px(context, 12));
        a.recycle();
        mLineColor = ContextCompat.getColor(context, R.color.color_gray_13);
        mCenterColor = ContextCompat.getColor(context, R.color.color_green_6);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStrokeWidth(QMUIDisplayHelper.dp2px(context, 1));
    }

    public void setData(List<String> data) {
        mData = data;
        // The highest index follows the list size. An empty list gives -1, and the clamp then
        // leaves the value at 0.
        mMaxValue = data.size() - 1;
        mValue = Math.max(0, Math.min(mMaxValue, mValue));
        invalidate();
    }

    /**
     * @param value    index of the selected entry
     * @param maxValue highest index the ruler can reach
     */
    public void setValue(int value, int maxValue) {
        // Unlike setData, this can set a highest index that differs from the list size. Ticks
        // beyond the end of the list are drawn without labels.
        mMaxValue = maxValue;
        mValue = Math.max(0, Math.min(mMaxValue, value));
        invalidate();
    }

    public int getValue() {
        return mValue;
    }

    public void setTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    public void setScrollingListener(OnWheelScrollListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        int height = getHeight();
        // Only indices whose ticks can fall inside the view are drawn: half the width divided by
        // the spacing, plus one on each side for the drag offset. With width 300, spacing 30 and
        // value 50, indices 44 to 56 are drawn.
        int first = Math.max(0, mValue - (int) (centerX / mLineDivider) - 1);
        int last = Math.min(mMaxValue, mValue + (int) (centerX / mLineDivider) + 1);
        mPaint.setTextSize(mTextSize);
        for (int i = first; i <= last; i++) {
            float x = centerX + (i - mValue) * mLineDivider + mMoveLen;
            // Tenth ticks reach half the height, fifth ticks a third, and the others a fifth.
            float lineHeight = i % 10 == 0 ? height / 2f : (i % 5 == 0 ? height / 3f : height / 5f);
            mPaint.setColor(mLineColor);
            canvas.drawLine(x, 0, x, lineHeight, mPaint);
            if (i % 10 == 0 && i < mData.size()) {
                mPaint.setColor(mTextColor);
                // Labels sit half the height plus 1.5 text sizes from the top, below the longest
                // ticks.
                canvas.drawText(mData.get(i), x, height / 2f + mTextSize * 1.5f, mPaint);
            }
        }
        mPaint.setColor(mCenterColor);
        // The centre marker is drawn last, so it lies over the ticks.
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a parent, such as a scroll view or pager, from intercepting the horizontal
                // drag.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // onScrollingStarted fires on the first move of a gesture, not on the press.
                if (!isScrolling) {
                    isScrolling = true;
                    if (mListener != null) {
                        mListener.onScrollingStarted(this);
                    }
                }
                mMoveLen += event.getX() - mLastX;
                mLastX = event.getX();
                // Dragging to the left brings higher entries under the centre line.
                int steps = (int) (mMoveLen / mLineDivider);
                if (steps != 0) {
                    // Only whole spacings leave mMoveLen; the fraction stays for drawing. With
                    // spacing 30, a 70 px drag to the left gives steps -2, moves the index up by 2
                    // and leaves -10 px.
                    mMoveLen -= steps * mLineDivider;
                    changeValue(mValue - steps);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dropping the remainder puts the ruler back exactly on the selected tick.
                mMoveLen = 0;
                invalidate();
                if (isScrolling) {
                    isScrolling = false;
                    if (mListener != null) {
                        mListener.onScrollingFinished(this);
                    }
                }
                break;
        }
        return true;
    }

    private void changeValue(int value) {
        value = Math.max(0, Math.min(mMaxValue, value));
        // At an end of the range the clamped value equals the current one. The offset is then
        // cleared, so the ruler does not slide past the first or last tick, and no change is
        // reported.
        if (value == mValue) {
            mMoveLen = 0;
            return;
        }
        int oldValue = mValue;
        mValue = value;
        if (mListener != null) {
            mListener.onChanged(this, mData.get(oldValue), mData.get(value));
        }
    }

    public interface OnWheelScrollListener {
        void onChanged(RulerWheel wheel, Object oldValue, Object newValue);

        void onScrollingStarted(RulerWheel wheel);

        void onScrollingFinished(RulerWheel wheel);
    }
}
