// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the base of bar and line charts: x axis, left and right y axes,
// the mapping of values to pixels, grid, axis lines and labels. The plain charts neither drag nor zoom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final RectF content = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    /**
     * Empty in this stub, as are setScaleEnabled and setDoubleTapToZoomEnabled below, so the chart
     * never drags or zooms; in MPAndroidChart these switch the drag, pinch-scale and double-tap
     * zoom gestures on and off.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    @Override
    protected void calcMinMax() {
        float[] x = mData.getXRange();
        xAxis.calculate(x == null ? 0 : x[0], x == null ? 0 : x[1]);
        float[] left = mData.getYRange(YAxis.AxisDependency.LEFT);
        float[] right = mData.getYRange(YAxis.AxisDependency.RIGHT);
        calcY(axisLeft, left != null ? left : right);
        calcY(axisRight, right != null ? right : left);
    }

    private void calcY(YAxis axis, float[] range) {
        axis.calculate(range == null ? 0 : range[0], range == null ? 0 : range[1]);
    }

    public float toPixelX(float x) {
        return content.left + (x - xAxis.mAxisMinimum) / (xAxis.mAxisMaximum - xAxis.mAxisMinimum) * content.width();
    }

    public float toPixelY(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        return content.bottom - (y - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum) * content.height();
    }

    public float toValueX(float px) {
        return xAxis.mAxisMinimum + (px - content.left) / content.width() * (xAxis.mAxisMaximum - xAxis.mAxisMinimum);
    }

    public float toValueY(float py, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        return axis.mAxisMinimum + (content.bottom - py) / content.height() * (axis.mAxisMaximum - axis.mAxisMinimum);
    }

    /** The entry nearest in x to the touch among the visible, highlightable data sets. */
    @Override
    protected Highlight getHighlightByTouchPoint(float px, float py) {
        float x = toValueX(px);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSets().get(i);
            int index = set.getEntryIndex(x);
            if (!set.isVisible() || !set.isHighlightEnabled() || index < 0) {
                continue;
            }
            Entry e = set.getEntryForIndex(index);
            float distance = Math.abs(e.getX() - x);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = makeHighlight(e, i, toValueY(py, set.getAxisDependency()));
            }
        }
        return best;
    }

    protected Highlight makeHighlight(Entry e, int dataSetIndex, float touchY) {
        return new Highlight(e.getX(), e.getY(), dataSetIndex);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float textHeight = dp(xAxis.getTextSize()) + dp(xAxis.getYOffset());
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        content.set(getPaddingLeft() + yLabelWidth(axisLeft), getPaddingTop() + dp(10)
                        + (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.TOP ? textHeight : 0),
                getWidth() - getPaddingRight() - yLabelWidth(axisRight),
                getHeight() - getPaddingBottom() - (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? textHeight : dp(5))
                        - (getLegend().isEnabled() ? dp(getLegend().getTextSize()) * 1.5f : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        drawYAxis(canvas, axisLeft);
        drawYAxis(canvas, axisRight);
        if (xAxis.isEnabled()) {
            for (float v : xAxis.getLabelValues()) {
                float px = toPixelX(v);
                if (xAxis.isDrawGridLinesEnabled()) {
                    line(canvas, xAxis, xAxis.getGridColor(), px, content.top, px, content.bottom);
                }
                if (xLabels) {
                    text(canvas, xAxis, xAxis.getValueFormatter().getFormattedValue(v), px,
                            xAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top - dp(xAxis.getYOffset()) : content.bottom + textHeight,
                            Paint.Align.CENTER);
                }
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                float py = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
                line(canvas, null, xAxis.getAxisLineColor(), content.left, py, content.right, py);
            }
        }
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();
    }

    protected abstract void drawData(Canvas canvas);

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART) {
            return dp(5);
        }
        paint.setTextSize(dp(axis.getTextSize()));
        float width = 0;
        for (float v : axis.getLabelValues()) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return width + dp(axis.getXOffset()) * 2;
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float edge = left ? content.left : content.right;
        float labelX = edge + (left == inside ? 1 : -1) * dp(axis.getXOffset());
        Paint.Align align = left == inside ? Paint.Align.LEFT : Paint.Align.RIGHT;
        for (float v : axis.getLabelValues()) {
            float py = toPixelY(v, axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                line(canvas, axis, axis.getGridColor(), content.left, py, content.right, py);
            }
            if (axis.isDrawLabelsEnabled()) {
                text(canvas, axis, axis.getValueFormatter().getFormattedValue(v), labelX,
                        py + dp(axis.getTextSize()) / 3 + dp(axis.getYOffset()), align);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            line(canvas, null, axis.getAxisLineColor(), edge, content.top, edge, content.bottom);
        }
    }

    private void line(Canvas canvas, AxisBase grid, int color, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(color);
        paint.setPathEffect(grid == null ? null : grid.getGridDashPathEffect());
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }

    private void text(Canvas canvas, AxisBase axis, String text, float x, float y, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }

    /** Draws a data set's value labels above (or, with above false, below) the given points. */
    protected void drawValue(Canvas canvas, String text, float x, float y, boolean above) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mData.getValueTextColor());
        paint.setTextSize(dp(mData.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, above ? y - dp(4) : y + dp(mData.getValueTextSize()) + dp(4), paint);
    }
}
