/*
 * Draws a fixed four-ring graphic. Each ring is a half-transparent 5 px full circle as a track,
 * with an opaque 10 px arc over it that starts at 12 o'clock and sweeps 270 degrees clockwise. The
 * rings are inset 5, 30, 55 and 80 px from the edges, each in its own color resource, and no field
 * or setter changes what is drawn. All sizes are raw pixels, not scaled by density.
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

public class SportBurningView extends View {

    /**
     * One paint reused for all eight shapes; color, alpha and stroke width are set again before
     * each shape.
     */
    private Paint mPaint;

    public SportBurningView(Context context) {
        this(context, null);
    }

    public SportBurningView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportBurningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //Anti-aliasing paint;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //Paint style, STROKE stroke
        mPaint.setStyle(Paint.Style.STROKE);
        //Paint Cap style, circle
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Calculate the circle center point according to the current width
        float center = (float) getWidth() / 2;

        //Set brush color
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_purple_7));
        // setColor also sets alpha from the color, so setAlpha has to come after it; in the
        // reverse order the half transparency would be lost.
        mPaint.setAlpha(128);

        //圆环宽度
        mPaint.setStrokeWidth(5);
        //半径为宽度的一半减去1个画笔宽度
        canvas.drawCircle(center, center, center - 5, mPaint);

        //Set the opacity back to opaque for the arc
        mPaint.setAlpha(255);

        //Set the width of the arc
        mPaint.setStrokeWidth(10);
        /*
         RectF oval：圆弧所在的椭圆对象
         useCenter：是否显示半径连线，true为显示，表示扇形；false为不显示，表示弧形
         float startAngle：圆弧的起始角度
         float sweepAngle：圆弧扫过的角度
         */
        // 圆弧所在的矩形
        RectF oval = new RectF(5, 5,
                getWidth() - 5,
                getHeight() - 5);
        //  x轴正方向为0度，-90度为12点方向，画第一个圆弧
        // x轴正方向一圈 360 所以 270为3/4圈
        canvas.drawArc(oval, -90, 270, false, mPaint);

        // Each later ring repeats the pattern with a larger inset. The circle radius, center minus
        // inset, matches the arc's oval only in a square view, because the center comes from the
        // width alone while the oval uses the real height. Example: a 200 px square gives a radius
        // of 70 and an oval from 30 to 170 for this ring.
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_red_11));
        mPaint.setAlpha(128);
        mPaint.setStrokeWidth(5);
        canvas.drawCircle(center, center, center - (3 * 10), mPaint);
        mPaint.setAlpha(255);
        mPaint.setStrokeWidth(10);
        oval = new RectF(3 * 10, 3 * 10,
                getWidth() - 3 * 10,
                getHeight() - 3 * 10);
        canvas.drawArc(oval, -90, 270, false, mPaint);

        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_blue_17));
        mPaint.setAlpha(128);
        mPaint.setStrokeWidth(5);
        canvas.drawCircle(center, center, center - 55, mPaint);
        mPaint.setAlpha(255);
        mPaint.setStrokeWidth(10);
        oval = new RectF(55, 55,
                getWidth() - 55,
                getHeight() - 55);
        canvas.drawArc(oval, -90, 270, false, mPaint);

        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_cyan_6));
        mPaint.setAlpha(128);
        mPaint.setStrokeWidth(5);
        // The innermost oval collapses once the side is 160 px or less, where the 80 px insets
        // from opposite edges meet.
        canvas.drawCircle(center, center, center - 80, mPaint);
        mPaint.setAlpha(255);
        mPaint.setStrokeWidth(10);
        oval = new RectF(80, 80,
                getWidth() - 80,
                getHeight() - 80);
        canvas.drawArc(oval, -90, 270, false, mPaint);

    }
}
