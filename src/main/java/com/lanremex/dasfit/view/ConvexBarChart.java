/*
 * Replaces the chart's bar drawing. Each bar is drawn as a rectangle from its bottom up to one
 * radius below its top, capped by a filled half circle that spans the top.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * 凸顶柱状图: a BarChart whose bars end in a half circle raised on their top edge.
 */
public class ConvexBarChart extends BarChart {
    private final RectF mTop = new RectF();

    public ConvexBarChart(Context context) {
        super(context);
    }

    public ConvexBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConvexBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawBar(Canvas canvas, RectF bar, Paint paint) {
        // The radius is half the width, capped at the bar's height. A bar 20 wide and 50 high gets
        // radius 10; one 20 wide and 6 high gets radius 6.
        float radius = Math.min(bar.width() / 2, bar.height());
        canvas.drawRect(bar.left, bar.top + radius, bar.right, bar.bottom, paint);
        mTop.set(bar.centerX() - radius, bar.top, bar.centerX() + radius, bar.top + radius * 2);
        // Sweeping 180 degrees from 180 covers the upper half of the oval, and useCenter closes it
        // as a filled half disc.
        canvas.drawArc(mTop, 180, 180, true, paint);
    }
}
