/*
 * Draws a finish icon inside a ring and runs a press-and-hold confirmation. On touch down,
 * scaleRun insets the icon one pixel per tick up to bitmapScale. Then angleRun grows a clockwise
 * arc by 5 degrees per tick until a full circle calls the listener. Lifting or cancelling earlier
 * calls reset, which stops the arc, clears it and lets scaleRun shrink the inset back to zero.
 * Both runnables share padding, sweepAngle and the flags, and run through post and postDelayed on
 * the view's queue. Every change shows through invalidate and onDraw.
 */
package com.brirolor.sportmodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brirolor.sportmodule.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class LongPressedEndView extends View {
    private Bitmap endBitmap;
    private RectF bitmapRectF;
    private RectF circleRectF;
    /**
     * 放大缩小padding
     */
    private float padding = 0;
    /**
     * 缩放图标大小
     */
    private int bitmapScale;
    /**
     * 画笔线颜色
     */
    private int color;
    /**
     * Degrees of the progress arc. It starts at 0, grows by 5 on each angleRun tick and goes back
     * to 0 only in reset.
     */
    private int sweepAngle = 0;
    private OnEndListener onEndListener;
    /**
     * Turns true when the inset reaches its maximum, adding a translucent full ring under the arc;
     * reset clears it.
     */
    private boolean isDrawBgCircle = false;
    /**
     * Direction for scaleRun: true grows the inset while the view is pressed, false shrinks it
     * after release.
     */
    private boolean isZoomOut = true;
    /**
     * Once the arc completes, this stays true until reset is called. Until then further touch
     * downs start nothing, and a release no longer reverses the animation.
     */
    private boolean isEnd = false;
    private PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Paint mPaint;
    private Paint bitmapPaint;
    /**
     * Moves the inset by one pixel per tick, roughly every 2 ms, and repaints. Growing stops when
     * padding reaches bitmapScale. For example, with bitmapScale at 15 px the icon shrinks over 15
     * ticks, and that last tick turns on the background ring and starts angleRun. Shrinking stops
     * at zero.
     */
    private Runnable scaleRun = new Runnable() {
        @Override
        public void run() {
            if (isZoomOut) {
                padding += 1;
                if (padding < bitmapScale) {
                    postDelayed(this, 2);
                } else {
                    isDrawBgCircle = true;
                    post(angleRun);
                }
            } else {
                padding -= 1;
                // Clamping means an inset already at zero never goes negative, and the loop ends
                // instead of rescheduling.
                padding = Math.max(0, padding);
                if (padding > 0) {
                    postDelayed(this, 2);
                }
            }
            invalidate();
        }
    };
    /**
     * Adds 5 degrees per tick, roughly every 1 ms. The stop test is exact equality with 360, which
     * 0 plus steps of 5 reaches on the 72nd tick, so the step must divide 360 for the loop to end.
     */
    private Runnable angleRun = new Runnable() {
        @Override
        public void run() {
            sweepAngle = sweepAngle + 5;
            invalidate();
            if (sweepAngle == 360) {
                // Nothing is rescheduled here, so the full ring stays drawn and the listener is
                // called once per completion.
                isEnd = true;
                if (onEndListener != null) {
                    onEndListener.onEnd();
                }
            } else {
                postDelayed(this, 1);
            }
        }
    };

    public LongPressedEndView(Context context) {
        this(context, null);
    }

    public LongPressedEndView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongPressedEndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ring color comes from the end_progress_color attribute, white when unset; the array
        // is recycled right after reading.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LongPressedEndView);
        color = typedArray.getColor(R.styleable.LongPressedEndView_end_progress_color, Color.WHITE);
        typedArray.recycle();
        init();
    }

    private void init() {
        //画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(QMUIDisplayHelper.dp2px(getContext(), 2));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        //图片画笔
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        //图片缩放比例
        bitmapScale = QMUIDisplayHelper.dp2px(getContext(), 5);
        //图片初始化
        endBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sport_finish);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The icon is drawn before the ring, so the ring is painted on top of it.
        drawBitmap(canvas);
        drawCircle(canvas);
    }

    private void drawBitmap(Canvas canvas) {
        // The icon rectangle is the view bounds inset by padding on every side. A 100 by 100 px
        // view with padding 15 gives 15..85 on both axes, so the icon shrinks toward the center as
        // padding grows.
        bitmapRectF = new RectF(padding, padding, getWidth() - padding, getHeight() - padding);
        canvas.setDrawFilter(pfd);
        // The icon is drawn with mPaint, so it takes that paint's current alpha, which drawCircle
        // resets to 0xff at the end of every frame.
        canvas.drawBitmap(endBitmap, null, bitmapRectF, mPaint);
    }

    private void drawCircle(Canvas canvas) {
        // Built at the first draw; every draw sets it to the current size, as the bitmap's.
        if (circleRectF == null) {
            circleRectF = new RectF();
        }
        //圆边界留出空间
        int padding = QMUIDisplayHelper.dp2px(getContext(), 2);
        // The local padding hides the field. The ring uses a fixed 2 dp inset, so the 2 dp stroke
        // centered on the rectangle edge stays inside the view whatever the icon's inset is.
        circleRectF.set(padding, padding, getWidth() - padding, getHeight() - padding);

        if (isDrawBgCircle) {
            mPaint.setAlpha(0xa0);
            canvas.drawArc(circleRectF, 0, 360, false, mPaint);
        }

        mPaint.setAlpha(0xff);
        // Starting at -90 puts the arc's origin at 12 o'clock; a sweepAngle of 90 covers the
        // top-right quarter.
        canvas.drawArc(circleRectF, -90, sweepAngle, false, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isEnd) {
                    break;
                }
                // Removing any pending scaleRun first keeps a single loop running, so repeated
                // downs can't double the step rate.
                removeCallbacks(scaleRun);
                isZoomOut = true;
                post(scaleRun);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isEnd) {
                    // A release before completion reverses the animation; after completion the
                    // view stays in its finished state.
                    reset();
                }
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view as the gesture's target, which it needs
        // in order to get the matching up or cancel.
        return true;
    }

    /**
     * Lets callers rearm the view after completion. It cancels any pending arc tick, clears the
     * flags and the arc, and repaints. It then posts scaleRun with isZoomOut false, so the inset
     * counts back down to zero.
     */
    public void reset() {
        removeCallbacks(angleRun);
        isZoomOut = false;
        isDrawBgCircle = false;
        isEnd = false;
        sweepAngle = 0;
        invalidate();
        post(scaleRun);
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    /**
     * Called once when the arc reaches 360 degrees, from angleRun on the view's message queue.
     */
    public interface OnEndListener {
        void onEnd();
    }
}
