/*
 * Draws a full background ring and, over it, a clockwise arc from the top whose sweep is the
 * progress percentage of a full turn. setProgress clamps its input to 0–100 and requests a redraw.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 表盘下载进度: a ring laid over the dial preview, its arc from 12 o'clock showing the progress
 * (0 to 100) of downloading or sending a dial.
 */
public class DialDownloadProgress extends View {
    private int progress;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public DialDownloadProgress(Context context) {
        this(context, null);
    }

    public DialDownloadProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(QMUIDisplayHelper.dp2px(context, 6));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring is centred in the largest square that fits the view and inset by half the
        // stroke width, so the 6 dp stroke stays inside the bounds.
        float half = mPaint.getStrokeWidth() / 2;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mRect.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        mRect.inset(half, half);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.home_today_data_divider_light));
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_green_6));
        // A start of -90 degrees is 12 o'clock. The sweep is computed in float, so progress 25
        // sweeps 90 degrees and progress 33 sweeps 118.8.
        canvas.drawArc(mRect, -90, 360 * progress / 100f, false, mPaint);
    }
}
