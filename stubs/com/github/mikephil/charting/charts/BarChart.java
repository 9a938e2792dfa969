// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a bar chart (plain or stacked bars, from 0). Subclasses change how
// one bar looks by overriding drawBar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawValueAboveBar = true;
    private boolean highlightFullBar;
    private final RectF bar = new RectF();

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Half a unit of room at both ends of the x axis, so the end bars show whole. */
    private void init() {
        getXAxis().setSpaceMin(0.5f);
        getXAxis().setSpaceMax(0.5f);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    /** A touch on a stacked bar also tells which part of the stack it hit. */
    @Override
    protected Highlight makeHighlight(Entry e, int dataSetIndex, float touchY) {
        float[] vals = ((BarEntry) e).getYVals();
        if (vals == null) {
            return super.makeHighlight(e, dataSetIndex, touchY);
        }
        int stack = vals.length - 1;
        float top = 0;
        for (int k = 0; k < vals.length; k++) {
            top += vals[k];
            if (touchY <= top) {
                stack = k;
                break;
            }
        }
        return new Highlight(e.getX(), e.getY(), dataSetIndex, stack);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        Entry highlighted = mData.getEntryForHighlight(highlight);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float left = toPixelX(e.getX() - half);
                float right = toPixelX(e.getX() + half);
                float[] vals = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float base = 0;
                for (int k = 0; k < vals.length; k++) {
                    bar.set(left, toPixelY((base + vals[k]) * phaseY, set.getAxisDependency()), right, toPixelY(base * phaseY, set.getAxisDependency()));
                    base += vals[k];
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(e.getYVals() != null ? set.getColor(k) : set.getColor(j));
                    drawBar(canvas, bar, paint);
                    // The highlight is always painted at alpha 120 in this stub, while
                    // MPAndroidChart uses the data set's highlight alpha, which is 120 only by
                    // default.
                    if (e == highlighted && (highlightFullBar || e.getYVals() == null || highlight.getStackIndex() < 0 || highlight.getStackIndex() == k)) {
                        paint.setColor(set.getHighLightColor());
                        paint.setAlpha(120);
                        drawBar(canvas, bar, paint);
                    }
                }
                // One label per bar, the entry's total, is drawn in this stub; MPAndroidChart
                // labels each part of a stacked bar with its own value.
                if (set.isDrawValuesEnabled()) {
                    float top = toPixelY(e.getY() * phaseY, set.getAxisDependency());
                    drawValue(canvas, mData.getValueFormatter().getFormattedValue(e.getY()), (left + right) / 2, top, drawValueAboveBar);
                }
            }
        }
    }

    /** Draws one bar (or one part of a stacked bar) in the paint's colour. */
    protected void drawBar(Canvas canvas, RectF bar, Paint paint) {
        canvas.drawRect(bar, paint);
    }
}
