/*
 * Draws a round progress indicator. A thin background ring is always drawn. Once started, a thick
 * arc runs clockwise from 12 o'clock to cover progress out of 100, and a small circular badge at
 * the arc's tip shows the percentage. When not started, the view draws the whole ring in the
 * progress color unless isNewest is set. The three setters only store state and call
 * postInvalidate, which may be called off the UI thread, and each onDraw recomputes all geometry
 * from the current size.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class OtaProgressView extends View {

    //背景圆环宽度
    private int bgRingWidth;
    //进度圆环宽度
    private int progressRingWidth;
    //背景圆环的颜色
    private int bgRingColor;
    //进度圆环的颜色
    private int progressRingColor;
    //字体大小
    private int textSize;
    //字体颜色
    private int textColor;
    //半径
    private float mRadius;
    //画笔
    private Paint mPaint;
    /**
     * Percent complete; onDraw maps it onto 0 to 360 degrees.
     */
    private int progress = 0;
    /**
     * Read only while not started: when false, the idle state shows a full ring in the progress
     * color.
     */
    private boolean isNewest = true;
    /**
     * Chooses between the progress drawing with its badge and the idle drawing.
     */
    private boolean isStart = false;

    public OtaProgressView(Context context) {
        this(context, null);
    }

    public OtaProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtaProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Converts the dp and sp sizes to pixels for the current display and sets up the one paint
     * that onDraw reconfigures for each shape.
     */
    private void init() {

        bgRingWidth = QMUIDisplayHelper.dp2px(getContext(), 5);
        progressRingWidth = QMUIDisplayHelper.dp2px(getContext(), 20);
        textSize = QMUIDisplayHelper.sp2px(getContext(), 12);

        bgRingColor = ContextCompat.getColor(getContext(), R.color.home_today_data_divider_light);
        progressRingColor = ContextCompat.getColor(getContext(), R.color.color_green_6);

        textColor = ContextCompat.getColor(getContext(), R.color.title_textColor_light);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置画笔形状
        mPaint.setStyle(Paint.Style.STROKE);
        //设置圆头
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        //设置字体大小
        mPaint.setTextSize(textSize);
        //设置字体居中
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //如果没有设置半径默认选择宽高最小值的一半
        float radius = mRadius == 0 ? (Math.min(getWidth(), getHeight()) / 2f) : mRadius;
        //半径
        float mRadiusTmp = radius - (progressRingWidth * 1.5f);
        // The ring sits 1.5 progress widths inside the half side, leaving room for the thick arc
        // and the badge. Example: a 200x300 view at density 2 has progressRingWidth 40 and a half
        // side of 100, so the ring radius is 40 around the center (100, 150).
        float dax = getWidth() / 2f;
        float day = getHeight() / 2f;
        //上面算出半径和 画布的 X轴Y轴 坐标
        // 半径 、 (x,y)

        //画背景灰色的圆环
        mPaint.setStrokeWidth(bgRingWidth);
        mPaint.setColor(bgRingColor);
        // The style has to be reset to STROKE here because the badge fill later in this method
        // leaves the shared paint in FILL mode.
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(dax, day, mRadiusTmp, mPaint);

        //画圆环
        mPaint.setColor(progressRingColor);
        if (isStart) {
            //画进度圆环

            mPaint.setStrokeWidth(progressRingWidth);
            //画进度的圆弧 -90为开始位 12点钟方向
            //计算进度所占角度
            float degree = (float) progress / 100 * 360;
            // Progress 37 gives 133.2 degrees, because casting to float before dividing by 100
            // keeps the fraction; int division would give 0. The arc starts at -90, which is 12
            // o'clock, and sweeps clockwise.
            canvas.drawArc(dax - mRadiusTmp, day - mRadiusTmp, dax + mRadiusTmp, day + mRadiusTmp, -90f, degree, false, mPaint);

            //根据角度和经过的圆心及半径求出坐标点的坐标
            double angel = (float) Math.toRadians(degree - 90);//Math.toRadians用于把角度转为弧度
            // Finds the arc's tip on the ring: at progress 25 the angle is 0 radians, so the badge
            // sits at (dax + radius, day), at 3 o'clock.
            float x = (float) (dax + Math.cos(angel) * mRadiusTmp);
            float y = (float) (day + Math.sin(angel) * mRadiusTmp);

            //绘制需要盖在圆环上的斑点
            mPaint.setStrokeWidth(bgRingWidth);
            // Badge outline: a 50 px stroked circle in the progress color, then a 48 px white fill
            // over it, so only a thin colored rim stays visible; both sizes are raw pixels.
            canvas.drawCircle(x, y, 50f, mPaint);

            // 绘制中心白色圆
            mPaint.setColor(Color.WHITE);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, 48f, mPaint);

            //绘制进度文字
            mPaint.setColor(textColor);
            // Lowering the baseline by a third of the text size roughly centers the horizontally
            // centered label on the badge.
            canvas.drawText(progress + "%", x, y + (textSize / 3f), mPaint);

        } else {
            if (!isNewest) {
                // The paint is still STROKE at the background width here, so this draws a full
                // thin ring in the progress color over the background ring.
                canvas.drawCircle(dax, day, mRadiusTmp, mPaint);
            }
        }

    }

    /**
     * Switches between the progress arc with its badge and the idle ring on the next frame.
     */
    public void setStart(boolean isStart) {
        this.isStart = isStart;
        postInvalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    public void setNewest(boolean newest) {
        isNewest = newest;
        postInvalidate();
    }
}
