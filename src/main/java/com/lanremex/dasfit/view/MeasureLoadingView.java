/*
 * Draws an animated loading indicator in a fixed 250dp square: a white ring, a filled dot orbiting
 * the ring, an inner half-arc that grows once, and a small triangle sliding inside that arc. Three
 * ValueAnimators write the angle fields that onDraw reads, and each calls invalidate on every
 * update. The first time the triangle animator's angle reaches 1 or below, it starts the arc
 * animator. startAnim begins the two looping animators; endAnim stops them and clears the arc
 * state so the next start grows the arc again.
 */
package com.lanremex.dasfit.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class MeasureLoadingView extends View {

    /**
     * Shared by every shape in onDraw, so its color and style are reset at the top of each draw:
     * the previous frame may have left it cyan and filled.
     */
    private Paint mPaint;
    private RectF arcRectF;
    private float center;
    private int padding, arcRadius;
    private float innerMargin;
    private int progressRadius;
    private float radius;

    /**
     * Canvas angles put 0 at three o'clock and grow clockwise, so -90 places the dot at the top of
     * the ring.
     */
    private int circleAngle = -90;
    private ValueAnimator circleAngleAnim;
    private ValueAnimator triangleSweepAnim;
    private ValueAnimator arcAngleAnim;
    private int arcSweepAngle = 0;
    /**
     * 90 degrees is the bottom of the inner arc.
     */
    private int triangleSweep = 90;
    /**
     * isArcStart makes arcAngleAnim start only once per run; endAnim clears it.
     */
    private boolean isArcStart = false, isArcEnd = false;

    private int skinType = 0;

    public MeasureLoadingView(Context context) {
        this(context, null);
    }

    public MeasureLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        skinType = AppConfig.getInstance().getSkinType();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(QMUIDisplayHelper.dp2px(getContext(), 2));
        mPaint.setStyle(Paint.Style.STROKE);

        arcRectF = new RectF();
        padding = QMUIDisplayHelper.dp2px(getContext(), 10);
        innerMargin = QMUIDisplayHelper.dp2px(getContext(), 6);
        progressRadius = QMUIDisplayHelper.dp2px(getContext(), 4);

        // One full turn, from -90 to 270, every 1800 ms, so the dot laps the ring starting from
        // the top.
        circleAngleAnim = ValueAnimator.ofInt(-90, 270);
        circleAngleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        circleAngleAnim.setRepeatCount(-1);// -1表示无限循环
        circleAngleAnim.addUpdateListener(animation -> {
            circleAngle = (int) animation.getAnimatedValue();
            invalidate();
        });
        circleAngleAnim.setDuration(1800);

        // Keyframes move the triangle from the bottom (90) up to just past three o'clock (-1),
        // then across the lower half to just past nine o'clock (181), and back to the bottom, over
        // 3600 ms.
        triangleSweepAnim = ValueAnimator.ofInt(90, -1, 181, 90);
        triangleSweepAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        triangleSweepAnim.setRepeatCount(-1);// -1表示无限循环
        triangleSweepAnim.addUpdateListener(animation -> {
            triangleSweep = (int) animation.getAnimatedValue();
            // The test is <= 1 rather than == -1 because animation frames need not land exactly on
            // the keyframe value.
            if (triangleSweep <= 1 && !isArcStart) {
                isArcStart = true;
                // arcAngleAnim is assigned further down in init, but this listener only runs after
                // startAnim, so it is set by then.
                arcAngleAnim.start();
            }
            invalidate();
        });
        triangleSweepAnim.setDuration(3600);

        // Not repeated: after 780 ms the lower half-arc stays fully drawn until endAnim resets
        // arcSweepAngle.
        arcAngleAnim = ValueAnimator.ofInt(0, 180);
        arcAngleAnim.addUpdateListener(animation -> {
            arcSweepAngle = (int) animation.getAnimatedValue();
            invalidate();
        });
        arcAngleAnim.setDuration(780);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored. At a density of 3 the size is 750 px: center 375,
        // padding 30 so radius 345, innerMargin 18 so arcRadius 327.
        int viewWidth = QMUIDisplayHelper.dp2px(getContext(), 250);
        int widthSize = viewWidth;
        int heightSize = viewWidth;

        center = widthSize / 2f;
        radius = center - padding;
        arcRadius = (int) (radius - innerMargin);

        arcRectF.left = center - arcRadius;
        arcRectF.right = center + arcRadius;
        arcRectF.top = center - arcRadius;
        arcRectF.bottom = center + arcRadius;

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center, center, radius, mPaint);

        // Sweeps clockwise from three o'clock, so 180 fills the lower half and 0 draws nothing.
        canvas.drawArc(arcRectF, 0, arcSweepAngle, false, mPaint);

        // Places the dot on the outer ring at circleAngle; the FILL_AND_STROKE style set next
        // stays in effect for the triangle.
        float progressX = (float) (center + Math.cos(Math.toRadians(circleAngle)) * radius);
        float progressY = (float) (center + Math.sin(Math.toRadians(circleAngle)) * radius);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(progressX, progressY, progressRadius, mPaint);

        // Only the triangle, drawn last, takes the cyan color.
        if (skinType == 1) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_cyan_2));
        }
        drawTriangle(canvas);
    }

    private void drawTriangle(Canvas canvas) {
        // The tip sits innerMargin inside the arc at triangleSweep. The other two corners lie
        // innerMargin from the tip, 150 degrees either side of the outward direction, which gives
        // an equilateral triangle of side innerMargin pointing at the arc.
        float triangleX1 = (float) (center + Math.cos(Math.toRadians(triangleSweep)) * (arcRadius - innerMargin));
        float triangleY1 = (float) (center + Math.sin(Math.toRadians(triangleSweep)) * (arcRadius - innerMargin));
        float triangleX2 = (float) (triangleX1 + Math.cos(Math.toRadians(triangleSweep - 150)) * (innerMargin));
        float triangleY2 = (float) (triangleY1 + Math.sin(Math.toRadians(triangleSweep - 150)) * (innerMargin));
        float triangleX3 = (float) (triangleX1 + Math.cos(Math.toRadians(triangleSweep - 210)) * (innerMargin));
        float triangleY3 = (float) (triangleY1 + Math.sin(Math.toRadians(triangleSweep - 210)) * (innerMargin));
        Path path = new Path();
        path.moveTo(triangleX1, triangleY1);
        path.lineTo(triangleX2, triangleY2);
        path.lineTo(triangleX3, triangleY3);
        path.close();
        canvas.drawPath(path, mPaint);
    }

    /**
     * The arc animator is not started here; the triangle listener starts it.
     */
    public void startAnim() {
        circleAngleAnim.start();
        triangleSweepAnim.start();
    }

    public void endAnim() {
        // The arc animator is cancelled before arcSweepAngle is zeroed so it cannot overwrite the
        // reset. Ending the triangle animator leaves triangleSweep at its last keyframe, 90, which
        // is above the restart threshold.
        arcAngleAnim.cancel();
        arcSweepAngle = 0;
        isArcStart = false;
        isArcEnd = false;
        circleAngleAnim.end();
        triangleSweepAnim.end();
        invalidate();
    }
}
