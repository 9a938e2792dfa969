/*
 * A dashed outline that the user can drag around an area whose size comes from setScreen, measured
 * from the parent's origin. onTouchEvent moves the view by raw-screen deltas, clamped to that
 * area, and calls onMove after each step. On release it writes the new left and top into its
 * margin layout params and calls onMoveEnd. After setDragAble(false) it turns down touches.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 可拖动区域: a dashed box (the dial's time area) that follows the finger inside the preview of
 * the size given by setScreen. getLeft and getTop give its place when onMoveEnd is called, and its
 * margins keep that place on the next layout.
 */
public class DragView extends View {
    /**
     * The width and height of the area the box must stay within. Both stay 0 until setScreen is
     * called.
     */
    private int screenWidth;
    private int screenHeight;
    private boolean isDragAble = true;
    private float lastX;
    private float lastY;
    private OnMoveListener onMoveListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStrokeWidth(QMUIDisplayHelper.dp2px(context, 1));
        mPaint.setPathEffect(new DashPathEffect(new float[]{10, 6}, 0));
    }

    public void setScreen(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    public void setDragAble(boolean dragAble) {
        isDragAble = dragAble;
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is inset by 1 px from each edge, where a stroke centred on the bounds would
        // lose its outer half.
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isDragAble) {
            // Returning false on ACTION_DOWN leaves the touch to the views beneath or to the
            // parent.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger, which
                // would shift the view-relative getX and getY between events.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The box stays inside [0, screen - size] on both axes.
                int dx = (int) (event.getRawX() - lastX);
                int dy = (int) (event.getRawY() - lastY);
                // With an area 300 wide and a box 100 wide at left 180, a move of +50 is cut to
                // +20 and a move of -200 to -180.
                dx = Math.max(-getLeft(), Math.min(screenWidth - getWidth() - getLeft(), dx));
                dy = Math.max(-getTop(), Math.min(screenHeight - getHeight() - getTop(), dy));
                offsetLeftAndRight(dx);
                offsetTopAndBottom(dy);
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (onMoveListener != null) {
                    onMoveListener.onMove();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The offsets only move the drawn position. Copying left and top into the margins
                // keeps the box there when the parent lays out again. The cast needs the parent to
                // give margin layout params.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                params.setMarginStart(getLeft());
                params.leftMargin = getLeft();
                params.topMargin = getTop();
                setLayoutParams(params);
                if (onMoveListener != null) {
                    onMoveListener.onMoveEnd();
                }
                break;
        }
        return true;
    }

    public interface OnMoveListener {
        void onMove();

        void onMoveEnd();
    }
}
