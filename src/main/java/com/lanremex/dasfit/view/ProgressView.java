/*
 * Draws a ring-shaped progress bar: a full circle in the background color, with an arc in the
 * progress color over it. The arc starts at 6 o'clock and sweeps clockwise in proportion to
 * progress out of 100. Colors come from the CircleProgressView styleable at construction and can
 * be replaced with setColors. onLayout derives the center, radius and arc bounds from the smaller
 * side, and onDraw uses them, so drawing relies on a layout pass having run.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class ProgressView extends View {

    private Paint paint;
    private int progress = 0;
    private int bgColor;
    private int progressColor;
    /**
     * Used as both the x and the y of the center and equal to half the smaller side, so in a
     * non-square view the ring sits in the top-left square.
     */
    private int centerPoint;
    private RectF rectF;
    private float radius;
    /**
     * Final, so every constructor chain must reach the three-argument constructor that assigns it;
     * the one- and two-argument constructors delegate there.
     */
    private final int strokeWidth;
    private int viewSize;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);


        strokeWidth = QMUIDisplayHelper.dp2px(context, 5);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);//宽度
        paint.setStyle(Paint.Style.STROKE);//空心圆环
        paint.setStrokeCap(Paint.Cap.ROUND);//圆头
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        // Reads attribute indices 2 and 0 of the CircleProgressView styleable, each falling back
        // to a color resource when the attribute is absent.
        bgColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.color_blue_16));
        progressColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.color_blue_15));

        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        viewSize = Math.min(right - left, bottom - top);
        centerPoint = viewSize / 2;
        // The stroke spreads only half its width outward, so subtracting a full width leaves a
        // margin. Example: a 100 px side with a 10 px stroke gives center 50 and radius 40, and
        // the ring covers 35 to 45 px from the center.
        radius = viewSize / 2.0F - strokeWidth;


        // Built on the first layout; later layouts update its bounds to the new size.
        if (rectF == null) {
            rectF = new RectF();
        }
        rectF.set(centerPoint - radius, centerPoint - radius, centerPoint + radius, centerPoint + radius);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        drawBg(canvas);

        if (progress == 0) {
            return;
        }

        drawProgress(canvas);
    }

    private void drawProgress(@NonNull Canvas canvas) {
        paint.setColor(progressColor);
        // Truncated to whole degrees: progress 33 gives 118.8, drawn as 118. With 0 degrees at 3
        // o'clock, a start of 90 puts the arc's origin at 6 o'clock.
        int sweepAngle = (int) (progress / 100F * 360);
        int startAngle = 90;//0 度为水平向右
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
    }

    private void drawBg(@NonNull Canvas canvas) {
        paint.setColor(Color.BLACK);
        paint.setColor(bgColor);
        canvas.drawCircle(centerPoint, centerPoint, radius, paint);
    }

    public void setColors(int bgColor, int progressColor) {
        this.bgColor = bgColor;
        this.progressColor = progressColor;
        // invalidate, unlike postInvalidate, has to be called on the UI thread.
        invalidate();
    }

    public void updateProgress(int progress) {
        // Values above 100 are capped at 100, a full turn.
        if (progress > 100) {
            progress = 100;
        }
        this.progress = progress;
        invalidate();
    }

}
