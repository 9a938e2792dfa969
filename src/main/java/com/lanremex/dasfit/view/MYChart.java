/*
 * Lays the values out as evenly spaced vertical bars scaled to the largest value. A text band
 * above the bars holds each number, and one below holds its label. setValues takes three parallel
 * arrays indexed alike and requests a redraw. onDraw draws nothing when there are no values.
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

/**
 * 区间柱状图: one bar per range, its height relative to the largest value, the value above it and
 * the range "info-detail" below it.
 */
public class MYChart extends View {
    private String[] infos = new String[0];
    private String[] details = new String[0];
    private int[] values = new int[0];
    private Paint mPaint;

    public MYChart(Context context) {
        this(context, null);
    }

    public MYChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(QMUIDisplayHelper.sp2px(context, 10));
    }

    public void setValues(String[] infos, String[] details, int[] values) {
        this.infos = infos;
        this.details = details;
        this.values = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (values.length == 0) {
            return;
        }
        // Starting the maximum at 1 keeps the division below defined when every value is 0 or
        // less; all-zero data draws flat bars.
        int max = 1;
        for (int value : values) {
            max = Math.max(max, value);
        }
        // One text band is 1.5 times the text size. One band above and one below leave chartHeight
        // for the bars.
        float textHeight = mPaint.getTextSize() * 1.5f;
        float chartHeight = getHeight() - textHeight * 2;
        float columnWidth = getWidth() / (float) values.length;
        for (int i = 0; i < values.length; i++) {
            float centerX = columnWidth * (i + 0.5f);
            // With height 200, a 15 px text band and a maximum of 80, a value of 40 puts the bar
            // top at 15 + 170 × 0.5 = 100.
            float top = textHeight + chartHeight * (1 - values[i] / (float) max);
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_green_6));
            // Each bar is half its column wide and centred in the column.
            canvas.drawRect(centerX - columnWidth / 4, top, centerX + columnWidth / 4, textHeight + chartHeight, mPaint);
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.title_textColor_light));
            canvas.drawText(String.valueOf(values[i]), centerX, top - textHeight / 4, mPaint);
            canvas.drawText(infos[i] + "-" + details[i], centerX, getHeight() - textHeight / 4, mPaint);
        }
    }
}
