/*
 * Draws a circular progress ring. A full circle is drawn in the background colour. Over it, an arc
 * in the progress colour starts at 12 o'clock and sweeps clockwise in proportion to a progress
 * value on a 0–100 scale. The colours come from the CircleProgressView styled attributes, fall
 * back to two colour resources, and can be replaced with setColors. onLayout computes the square
 * geometry that onDraw uses, and one stroke paint is recoloured before each shape.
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

import androidx.core.content.ContextCompat;

import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class StepProgressView extends View {

    private int progress = 0;
    private int bgColor;
    private int progressColor;
    private final int strokeWidth;
    private Paint paint;
    private int viewSize, centerPoint;

    private float radius;

    private RectF rectF;




    public StepProgressView(Context context) {
        this(context,null);
    }

    public StepProgressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);

        init(context, attrs);

    }

    public StepProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);

        // 5 dp converted to pixels. onLayout also subtracts this from the radius so the stroke
        // stays inside the view.
        strokeWidth = QMUIDisplayHelper.dp2px(context,5);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        // Stroke style makes drawBg's circle an outline ring on the same path as the progress arc,
        // rather than a filled disc.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        // Index 2 of the styleable array supplies the background colour and index 0 the progress
        // colour.
        bgColor = ta.getColor(2,
                ContextCompat.getColor(context,R.color.color_blue_16));
        progressColor = ta.getColor(0,
                ContextCompat.getColor(context,R.color.color_blue_15));

        ta.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Both coordinates use centerPoint, so in a non-square view the ring sits in the top-left
        // square whose side is the shorter dimension.
        viewSize =  Math.min(right -left, bottom-top);
        centerPoint = viewSize / 2;
        // Example: a 200 px square with a 15 px stroke gives centre 100 and radius 85, so the
        // stroke's outer edge reaches 92.5 px from the centre.
        radius = viewSize / 2f - strokeWidth;

        // The arc bounds are updated on every layout, together with the radius and centre.
        if (rectF == null){
            rectF = new RectF();
        }
        rectF.set((centerPoint -radius),(centerPoint -radius),(centerPoint +radius),(centerPoint +radius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBg(canvas);

        // At zero only the background ring is drawn.
        if (progress == 0){
            return;
        }

        drawProgress(canvas);
    }

    private void drawProgress(Canvas canvas) {
        paint.setColor(progressColor);

        // Example: progress 37 gives 0.37 × 360 = 133.2, truncated to 133 degrees. The start of
        // -90 puts the arc's beginning at the top.
        int sweepAngle = (int) ((progress /100f) *360);

        canvas.drawArc(rectF,-90,sweepAngle,false, paint);
    }

    private void drawBg(Canvas canvas) {
        paint.setColor(Color.BLACK);
        paint.setColor(bgColor);
        canvas.drawCircle(centerPoint,centerPoint,radius,paint);
    }


    public void setColors(int bgColor, int progressColor) {
        this.bgColor = bgColor;
        this.progressColor = progressColor;
        invalidate();
    }

    public void updateProgress(int progress){
        // Values above 100 are clamped so the arc never exceeds a full circle. Values below zero
        // are stored as given.
        this.progress = progress > 100 ? 100 : progress;
        invalidate();
    }

}
