/*
 * Draws each bar of the chart as a rounded rectangle and leaves everything else to the base
 * BarChart.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * 圆角柱状图: a BarChart whose bars have rounded corners, the radius half the bar's width.
 */
public class FilletBarChart extends BarChart {

    public FilletBarChart(Context context) {
        super(context);
    }

    public FilletBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilletBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawBar(Canvas canvas, RectF bar, Paint paint) {
        // The radius is half the smaller side. A bar 20 wide and 100 high gets radius 10; one 20
        // wide and 8 high gets radius 4.
        float radius = Math.min(bar.width(), bar.height()) / 2;
        canvas.drawRoundRect(bar, radius, radius, paint);
    }
}
