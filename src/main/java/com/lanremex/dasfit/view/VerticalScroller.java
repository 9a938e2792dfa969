/*
 * Shows a vertically scrolling list of integers, by default 1900 to 2022. The selected value is
 * drawn large in white on a green circle, and the other values are drawn in black, one slot
 * (mDistance) apart above and below. Touch moves accumulate into mMoveLength, which offsets every
 * label. Once the offset passes half a slot, the selection steps by one and the offset shifts back
 * by a full slot, so the labels slide continuously. On release a MyTimerTask is scheduled with the
 * view's MyHandler, and the listener receives the selected index.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanremex.dasfit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class VerticalScroller extends View {
    private int mSelected;                 //当前选中的数字
    public float mMoveLength;              //滑动的距离，判断是否滑动一格
    /**
     * Half of it, 100 px by integer division, is the drag threshold for changing the selection.
     */
    private int mDistance = 200;           //滑动一格的距离
    private Paint mPaint;                  //绘图画笔
    private Paint mPaintC;                 //圆的画笔
    private Paint mPaintCen;               //圆中数字的画笔
    public float mSpead = 10;              //滑动速率
    private List<Integer> mData;           //用于绘制的数据
    private float mTextSize = 36;          //数据的字体大小
    private float mCircleTextSize = 48;    //中间大圈中数据的字体大小
    private float mLastY;                  //上一次触摸的Y值，根据这个值计算手指滑动的距离
    private int mHeight;
    private int mWidth;
    public MyTimerTask mTimerTask;         //执行滚动的任务
    private MyHandler mHandler = new MyHandler(this);  //用于处理任务的handler
    private final int DRAW_UP = 1;         //上
    private final int DRAW_DOWN = -1;      //下

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives mSelected, an index into mData, not the value stored there.
         */
        void onItemClick(int age);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener1) {
        onItemClickListener = onItemClickListener1;
    }




    public VerticalScroller(Context context) {
        super(context);
        init();
    }

    public VerticalScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalScroller(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public VerticalScroller(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    /**
     * The circle is centred horizontally at y = mTextSize + 2 × mDistance (36 + 400 = 436 px by
     * default) with a radius of half a slot, on the same row as the selected value.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //设置画笔正在执行填充
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        //设置画笔颜色
        mPaintC.setColor(getResources().getColor(R.color.color_green_6));

        /*
         * 绘制圆形
         * 参数一：圆心X轴坐标
         * 参数二：圆心Y轴坐标
         * 参数三：半径
         * 参数四：画笔
         */
        canvas.drawCircle(mWidth / 2, mTextSize + mDistance * 2, mDistance / 2, mPaintC);

        //画数据（中间）
        drawData(canvas);
        //下面的数据
        drawOtherData(canvas, mSelected, DRAW_UP);
        //上面的数据
        drawOtherData(canvas, mSelected, DRAW_DOWN);
    }

    /**
     * 画被选中的那个数据
     */
    private void drawData(Canvas canvas) {
        // The baseline follows mMoveLength, so the selected value slides out of the fixed circle
        // while dragging. With no offset it sits at 48 + 400 = 448 px.
        mPaintCen.setTextSize(mCircleTextSize);
        mPaintCen.setColor(Color.WHITE);

        //绘制圆形中间的数据
        canvas.drawText((String.valueOf(mData.get(mSelected))), mWidth / 2,
                mCircleTextSize + mDistance * 2 + mMoveLength ,
                mPaintCen);
    }


    /**
     * 画其他的数据
     */
    private void drawOtherData(Canvas canvas, int mid, int mCal) {
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(Color.BLACK);
        // DRAW_UP draws the higher indices, which appear below the circle. DRAW_DOWN draws the
        // lower indices above it.
        if (mCal == DRAW_UP) {
            // Item i is placed at mTextSize + (i + 2 - mid) × mDistance. With the defaults, the
            // next item lands at 636 px, the previous one at 236 px and the one before that at 36
            // px. Every item is drawn, including those past the view's edges.
            for (int i = mid + 1; i < mData.size(); i++) {
                canvas.drawText((String.valueOf(mData.get(i))), mWidth / 2,
                        mTextSize + (i + 2 - mid) * mDistance + mMoveLength,
                        mPaint);
            }
        } else {
            for (int i = mid - 1; i >= 0; i--) {
                canvas.drawText((String.valueOf(mData.get(i))), mWidth / 2,
                        mTextSize + (i + 2 - mid) * mDistance + mMoveLength,
                        mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Each release creates a new Timer and task, keeps the task in mTimerTask and
                // starts it at once with a 10 ms period.
                mTimerTask = new MyTimerTask(mHandler);
                new Timer().schedule(mTimerTask, 0, 10);
                // There is no null check here, so a release before setOnItemClickListener throws
                // NullPointerException.
                onItemClickListener.onItemClick(mSelected);
                break;
            case MotionEvent.ACTION_MOVE:
                float mMove = event.getRawY() - mLastY;
                mMoveLength += mMove;
                // Example with a 200 px slot: dragging down 120 px from index 50 passes the 100 px
                // threshold. This selects 49 and leaves the offset at -80, so item 49 is drawn
                // just above the circle and keeps sliding down with the finger. At most one step
                // is taken per event.
                if (mMoveLength >= mDistance / 2 && mSelected > 0) {
                    mSelected--;
                    mMoveLength = mMoveLength - mDistance;
                } else if (mMoveLength <= -mDistance / 2 && mSelected < (mData.size() - 1)) {
                    mSelected++;
                    mMoveLength = mMoveLength + mDistance;
                }
                //第一个和最后一个数据的限制
                if (mSelected == 0 && mMoveLength >= (mDistance / 2)) {
                    // At the first item the offset is capped at half a slot (100 px), so the list
                    // cannot be pulled further down.
                    mMoveLength = mDistance / 2;
                }
                if (mSelected == (mData.size() - 1) && mMoveLength <= (-mDistance
                        / 2 + mTextSize)) {
                    // At the last item the offset is floored at -100 + 36 = -64 px.
                    mMoveLength = -mDistance / 2 + mTextSize;
                }
                mLastY = event.getRawY();
                invalidate();
                break;
        }
        return true;
    }


    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //绘图风格，FILL的意思是实心
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(mTextSize);

        mPaintC = new Paint(Paint.ANTI_ALIAS_FLAG);
        //绘图风格，FILL的意思是实心
        mPaintC.setStyle(Paint.Style.FILL);
        mPaintCen = new Paint(Paint.ANTI_ALIAS_FLAG);
        //绘图风格，FILL的意思是实心
        mPaintCen.setStyle(Paint.Style.FILL);
        mPaintCen.setTextAlign(Paint.Align.CENTER);

        //初始化数据
        mData = new ArrayList<Integer>();
        // This gives 123 values; the initial selection of 122 is the last index.
        for (int i = 0; i <= 122; i++) {
            mData.add(1900 + i);
        }
        mSelected = 122;
    }

    public void setmSelected(int mSelected) {
        this.mSelected = mSelected;
    }

    public int getmSelected() {
        return this.mSelected;
    }


    /**
     * Neither this setter nor setmSelected redraws or checks the range. mSelected must stay a
     * valid index of the list, or drawData's get throws IndexOutOfBoundsException.
     */
    public void setmData(List<Integer> mData) {
        this.mData = mData;
    }

}
