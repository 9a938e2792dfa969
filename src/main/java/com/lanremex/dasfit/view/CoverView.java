package com.lanremex.dasfit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 表盘预览遮罩: a layout that clips itself and its children to the watch's shape (a circle for
 * round watches, else its rectangle) and lays a translucent cover under the children, so a
 * preview below it is dimmed while a dial is sent.
 */
public class CoverView extends RelativeLayout {
    private boolean isCircle;
    private final Path mPath = new Path();

    public CoverView(Context context) {
        this(context, null);
    }

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setCircle(boolean circle) {
        isCircle = circle;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        if (isCircle) {
            mPath.reset();
            mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
            canvas.clipPath(mPath);
        }
        canvas.drawColor(Color.parseColor("#80000000"));
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
