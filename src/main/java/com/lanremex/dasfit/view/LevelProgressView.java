/*
 * Draws a horizontal progress bar with round caps and a 4 dp stroke. A grey track runs across the
 * view's vertical centre with 10 px margins, and a green segment is drawn over it from the left
 * margin to a point proportional to the progress. Drawing happens in dispatchDraw after any
 * children, so the bar lies on top. setProgress clamps the value and schedules a redraw.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class LevelProgressView extends View {
    private Paint paint;
    /**
     * Progress is read as a percentage of this maximum.
     */
    private final int MAX_PROGRESS = 100;
    /**
     * Starts at the lower clamp, so a fresh view already shows a short green stub.
     */
    private int mProgress = 2;

    public LevelProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCanvas();
    }

    public LevelProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelProgressView(Context context) {
        this(context, null);
    }

    private void initCanvas() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(QMUIDisplayHelper.dp2px(getContext(),4));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_gray_16));
        // Track from x = 10 to width - 10, matching the 20 px removed from the width in the fill
        // calculation.
        canvas.drawLine(10, getHeight() / 2.0f, getWidth() - 10, getHeight() / 2.0f, paint);

        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_green_6));
        // Scales the inner width by progress. A 220 px wide view at progress 50 gives an end x of
        // 110.
        int proProgress = 10 + (int) ((getWidth() - 20)*mProgress * 1.0f / MAX_PROGRESS);
        canvas.drawLine(10, getHeight() / 2.0f, proProgress, getHeight() / 2.0f, paint);

    }

    /**
     * 设置进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        if (progress > MAX_PROGRESS) {
            progress = MAX_PROGRESS;
        }
        // Values below 2, including 0 and negatives, are raised to 2. On a 220 px view, 0 gives an
        // end x of 10 + 200 * 2 / 100 = 14.
        mProgress = progress < 2 ? 2 : progress;
        // postInvalidate queues the redraw, so the method can be called from any thread.
        postInvalidate();
    }
}
