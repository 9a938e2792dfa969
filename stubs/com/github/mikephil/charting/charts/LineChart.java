// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a line chart: lines, circles, fill below and the highlight lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        Entry highlighted = mData.getEntryForHighlight(highlight);
        for (ILineDataSet iSet : mData.getDataSets()) {
            LineDataSet set = (LineDataSet) iSet;
            int count = (int) Math.ceil(set.getEntryCount() * phaseX);
            if (!set.isVisible() || count == 0) {
                continue;
            }
            Path path = new Path();
            float[] xs = new float[count];
            float[] ys = new float[count];
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                xs[j] = toPixelX(e.getX());
                ys[j] = toPixelY(e.getY() * phaseY, set.getAxisDependency());
                if (j == 0) {
                    path.moveTo(xs[j], ys[j]);
                } else {
                    path.lineTo(xs[j], ys[j]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(xs[count - 1], content.bottom);
                fill.lineTo(xs[0], content.bottom);
                fill.close();
                drawFill(canvas, fill, set);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    // Circles always get a 4 dp radius here; MPAndroidChart instead takes the
                    // radius from the data set's circle radius setting.
                    canvas.drawCircle(xs[j], ys[j], dp(4), paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(xs[j], ys[j], dp(set.getCircleHoleRadius()), paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, mData.getValueFormatter().getFormattedValue(e.getY()), xs[j], ys[j], true);
                }
                if (e == highlighted) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(dp(set.getHighlightLineWidth()));
                    paint.setColor(set.getHighLightColor());
                    canvas.drawLine(xs[j], content.top, xs[j], content.bottom, paint);
                    if (set.isHorizontalHighlightIndicatorEnabled()) {
                        canvas.drawLine(content.left, ys[j], content.right, ys[j], paint);
                    }
                }
            }
        }
    }

    private void drawFill(Canvas canvas, Path fill, LineDataSet set) {
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            paint.setStyle(Paint.Style.FILL);
            // The fill uses the line color in this stub; MPAndroidChart fills with the data set's
            // separate fill color.
            paint.setColor(set.getColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
    }
}
