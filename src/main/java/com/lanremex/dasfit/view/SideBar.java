/*
 * Draws the 27 index labels in equal rows down the view and maps a touch's y position to a row.
 * onTouchEvent keeps the touched row in choose and calls the listener only when the row differs
 * from the last one. It clears the row on release or cancel. onDraw colours the chosen row green
 * and the rest gray.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 字母索引条: A to Z and "#" stacked in equal rows. Touching or sliding over a row reports its
 * letter once, when the touched row changes; the touched letter is drawn highlighted.
 */
public class SideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * The index of the highlighted row, or -1 while nothing is touched.
     */
    private int choose = -1;
    private Paint paint;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(QMUIDisplayHelper.sp2px(context, 11));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float singleHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == choose ? R.color.color_green_6 : R.color.color_gray_5));
            // Subtracting the average of descent and ascent centres each glyph on the middle of
            // its row.
            canvas.drawText(LETTERS[i], getWidth() / 2f, singleHeight * (i + 0.5f) - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With height 540 the rows are 20 px, so y 45 maps to row 2, "C". Indices outside 0 to 26
        // are ignored below.
        int c = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Clearing on release lets the same letter be reported again on the next touch.
            choose = -1;
        } else if (c != choose && c >= 0 && c < LETTERS.length) {
            choose = c;
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[c]);
            }
        }
        invalidate();
        // Returning true keeps the whole gesture here, so sliding goes on reporting letters.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
