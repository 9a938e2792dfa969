/*
 * Draws a vertical list of strings around the selected index, placing each item by its row
 * distance from the selection plus the current drag offset, and lets touch move that index.
 * onTouchEvent adds up the drag in mMoveLen. Each time the offset passes half a row, it changes
 * mCurrentSelected and takes a whole row off the offset. onDraw then uses both fields to place,
 * size and fade the text. On release the offset goes back to zero and the selected string is
 * passed to the listener. setData resets the selection to the first item.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器: a vertical wheel of strings. The centred item is the selection, larger and darker
 * than its neighbours; dragging moves it one item per row height, and releasing reports it through
 * onSelectListener.
 */
public class CalendarView extends View {
    private List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    private Paint mPaint;
    private float mMaxTextSize;
    private float mMinTextSize;
    private float mItemHeight;
    private float mLastDownY;
    private float mMoveLen;
    private onSelectListener mSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mMaxTextSize = 24 * density;
        mMinTextSize = 16 * density;
        // The row pitch is 2.8 times the small text size, so at density 1 it is 16 × 2.8 = 44.8
        // px.
        mItemHeight = mMinTextSize * 2.8f;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> datas) {
        mDataList = datas;
        mCurrentSelected = 0;
        mMoveLen = 0;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mDataList.size(); i++) {
            // This is the item's distance in pixels from the centre line. With 44.8 px rows,
            // selection 3 and no drag, item 5 sits 89.6 px below the centre.
            float offset = (i - mCurrentSelected) * mItemHeight + mMoveLen;
            // Size and alpha fall off with the distance from the centre line.
            float scale = Math.max(0, 1 - Math.abs(offset) / (getHeight() / 2f + 1));
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
            mPaint.setColor(Color.BLACK);
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting the average of the font's top and bottom centres the glyphs on the
            // item's line rather than resting them on it.
            float baseline = getHeight() / 2f + offset - (fm.bottom + fm.top) / 2;
            canvas.drawText(mDataList.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the movement since the last event is added, because mLastDownY is moved to
                // the current y on every move.
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // Half a row moves the selection by one; the ends stop it.
                while (mMoveLen > mItemHeight / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= mItemHeight;
                }
                while (mMoveLen < -mItemHeight / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += mItemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // The leftover offset is dropped, so the list jumps straight to rest on the
                // selected item.
                mMoveLen = 0;
                invalidate();
                if (mSelectListener != null && mDataList.size() > 0) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    public interface onSelectListener {
        void onSelect(String text);
    }
}
