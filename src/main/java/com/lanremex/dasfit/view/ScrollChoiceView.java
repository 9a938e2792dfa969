/*
 * Horizontal day picker that paints into an offscreen bitmap; onDraw only copies that bitmap to
 * the screen. onMeasure allocates the bitmap at the measured size and resets the item list.
 * setDataType then builds one item per day in a range and paints the first frame. Horizontal drags
 * shift every item by tranlateX and repaint through draw(), and on release the shift snaps to a
 * whole number of item widths. The item that the shift brings under the fixed center line is
 * treated as selected and labelled in white.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanremex.dasfit.ColumnData;
import com.lanremex.dasfit.R;
import com.ys.module.log.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScrollChoiceView extends View {
    /**
     * Offscreen image that receives all painting; since onDraw only copies it, nothing new appears
     * until draw() or setDataType repaints it.
     */
    private Bitmap bitmap= null;
    private Canvas canvas= null;
    private Paint datePaint;//日期画笔
    private int totalW;//绘制宽度
    private int totalH;//绘制高度
    /**
     * Number of slots across the width; with 11, centerIndex is 5, and the center line at half the
     * width falls inside slot 5.
     */
    private int visibleItemCount = 11;//展示图案的数目
    private float rectWidth;//图案的宽度
    private List<FlagData> flagDataList = new ArrayList<>();

    /**
     * Slot that holds item 0 when there is no shift.
     */
    private int centerIndex = 0;
    /**
     * Index of the item under the center line, set by draw() to the number of whole slot widths
     * shifted.
     */
    private int selectIndex = 0;

    /**
     * tranlateX is the current horizontal shift of all items, and lastX is the snapped shift from
     * the end of the previous gesture; each move adds its distance from downX to lastX.
     */
    private float downX = 0,moveX = 0,moveDistance,tranlateX = 0,lastX = 0;

    public ScrollChoiceView(Context context) {
        super(context);

        _init_();
    }

    public ScrollChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        _init_();
    }

    public ScrollChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _init_();
    }


    private void _init_() {
        if(datePaint == null) {
            datePaint = new Paint();
            datePaint.setTextAlign(Paint.Align.CENTER);
            datePaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size20));
            datePaint.setAntiAlias(true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        totalW = getMeasuredWidth();
        totalH = getMeasuredHeight();
        // Recreated when the measured size changes, so earlier drawing is lost and loadData clears the items;
        // setDataType must come after measure. A zero width or height makes createBitmap throw.
        if (bitmap == null || bitmap.getWidth() != totalW || bitmap.getHeight() != totalH) {
            bitmap = Bitmap.createBitmap(totalW,totalH, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            // Example: a 1100 px width gives 100 px per slot.
            rectWidth = (totalW * 1.0f) / visibleItemCount;
            loadData();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(bitmap == null)
            return;
        // The parameter shadows the bitmap canvas field; this is the on-screen canvas, and the
        // bitmap is drawn unscaled at the origin.
        Matrix matrix = new Matrix();
        canvas.drawBitmap(bitmap,matrix,null);
    }

    private void loadData(){
        // Drops every item, so the strip stays empty until setDataType refills it.
        flagDataList.clear();
        //绘制数据
        this.centerIndex = (visibleItemCount / 2);
        this.selectIndex = 0;
    }

    //绘制方法
    void draw() {
        //清空bitmap
        clearCanvas();

        // Repaints the whole strip at the current shift. Items keep their unscrolled rects and the
        // canvas translation moves them, so item i lands at x = rectWidth * (centerIndex - i) +
        // tranlateX.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);
        // Whole slot widths shifted so far; after snapping to a shift of n widths, item n sits in
        // slot centerIndex, under the center line.
        int offIndex = (int)(tranlateX / (rectWidth*1.0f));

        canvas.save();
        //偏移
        canvas.translate(tranlateX,0);

        int indexS = 0;
        int indexF = 0;
        // Only a window of items around the selection is drawn. Example with offIndex 8: indexD is
        // 13, so items 3 through 14 are drawn. Items 3 to 13 fill slots 10 down to 0, and item 14
        // sits just off the left edge, where it shows while a drag is underway. When indexD is
        // below 11, items 0 through 11 are drawn.
        int indexD = (centerIndex + offIndex);
        if (indexD < visibleItemCount) {
            indexS = 0;//顶部边界
            indexF = indexS + visibleItemCount;
        }else {
            indexS = indexD - visibleItemCount + 1;
            indexF = indexD + 1;//尾部边界
        }
        selectIndex = offIndex;
        // The upper bound is inclusive, one item beyond the visible slots, and the size check
        // stops the loop at the list end.
        for(int i=indexS; i <= indexF ; i++ ) {
            if (i>=flagDataList.size()) {
                break;
            }

            FlagData flagData = flagDataList.get(i);
            RectF rectF = new RectF(flagData.rectF);
            rectF.top = rectF.centerY();
            rectF.left += 3;
            rectF.right -= 3;
            // Each bar takes the lower half of its slot, minus a text_size30-high strip at the
            // bottom where the date label goes.
            rectF.bottom -= getResources().getDimension(R.dimen.text_size30);
            canvas.drawRect(rectF, paint);
            // Drops the four-digit year and its dash from the yyyy-MM-dd string, leaving month and
            // day joined by a slash.
            String dateDay = flagData.date.substring(5);
            dateDay = dateDay.replace("-", "/");
            if (selectIndex == i) {
                datePaint.setColor(Color.WHITE);
            } else {
                datePaint.setColor(Color.BLACK);
            }
            canvas.drawText(dateDay, rectF.centerX(), rectF.bottom+getResources().getDimension(R.dimen.text_size20),datePaint);
        }
        // Restoring before the center line is drawn keeps the line out of the shift, so it stays
        // fixed at mid-width.
        canvas.restore();
        drawCenterLine();
        // Schedules onDraw so the updated bitmap reaches the screen.
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                moveX = downX;
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveDistance = moveX - downX;
                // A leftward move is ignored when it would make lastX + moveDistance negative, so
                // item 0 cannot move left of the center slot.
                if (moveDistance >= 0) {
                    tranlateX = lastX + moveDistance;
                    draw();
                }else {
                    if ((lastX + moveDistance) >= 0) {
                        tranlateX = lastX + moveDistance;
                        draw();
                    }
                }
                break;
            case MotionEvent.ACTION_UP://处理抬起事件
                // Rounds down for a non-negative shift, and both branches below round up when the
                // remainder past the last whole slot reaches half a width. Example with rectWidth
                // 40: a shift of 95 gives index 2 and remainder 15 and snaps to 80; a shift of 105
                // leaves 25 and snaps to 120.
                int index = (int) (tranlateX / (rectWidth*1.0f));

                moveDistance = moveX - downX;

                // 松手时吸附到最近的条目
                if (moveDistance >= 0) {
                    if ((rectWidth/2) <= (tranlateX - index*rectWidth)) {
                        index ++;
                    }
                } else {
                    if ((tranlateX - index*rectWidth) >= (rectWidth/2)) {
                        index ++;
                    }
                }


                tranlateX = index*rectWidth;
                // Storing the snapped shift makes the next drag continue from where this one
                // settled.
                lastX = tranlateX;
                draw();
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    //清空画布操作
    private final void clearCanvas()
    {
        if(canvas == null)
            return;
        // CLEAR mode sets every bitmap pixel to transparent, so the previous frame leaves no
        // trace.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }

    //drawCenterLine（画画布中经过中心直线 即 指示器）
    private final void drawCenterLine()
    {
        // The line spans the full height at half the width, over slot centerIndex, and marks the
        // selection point.
        Paint paint = new Paint();//画中间分割线
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        canvas.drawLine((totalW / 2), 0, (totalW / 2), totalH, paint);
    }

    public void setData(List<ColumnData> columnDataList) {

        invalidate();
    }

    public void setDataType(int type, long startTimeSecond, long endTimeSecond) {
        if (canvas == null) {
            return;
        }

        // The two times are used as millisecond timestamps: they are formatted as Dates, and their
        // gap is divided by 86,400,000. Example: a three-day gap gives sumDay 3, and a partial day
        // is truncated away.
        long startTime = startTimeSecond;
        long endTime = endTimeSecond;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        LogUtils.e("debug===dataType===>" + type);
        LogUtils.e("debug===startTimeSecond===>" + format.format(startTime));
        LogUtils.e("debug===endTimeSecond===>" + format.format(endTime));


        //绘制data
        //日历条数
        int sumDay = (int) (((endTime - startTime)) / (24 * 60 * 60 * 1000));
        this.centerIndex = (visibleItemCount / 2);
        this.selectIndex = 0;
        // Item k gets slot centerIndex - k and the date start plus (sumDay - k) days. Item 0, the
        // end of the range, sits in the middle slot and earlier days go left. The count is
        // centerIndex + sumDay; earlier items are replaced.
        flagDataList.clear();
        for (int i = centerIndex, j = sumDay; i > (-sumDay); i--,j--) {
            RectF rectF = new RectF(rectWidth * i, 0, rectWidth * (i + 1), totalH);
            // The 3600L literal keeps the day offset in long arithmetic; in int, 86,400,000 ms
            // times 25 days would already exceed Integer.MAX_VALUE.
            FlagData data =  new FlagData(rectF,format.format(new Date(startTime + 3600L * j * 24 * 1000)));
            flagDataList.add(data);
        }

        //clear bg
        this.clearCanvas();
        //绘制条目
        Paint paint = new Paint();
        // A fresh Paint is black by default, so these first full-height bars and yyyy-MM-dd labels
        // are black; the first drag's draw() replaces them with white half-height bars and short
        // labels.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        // Initial paint of items 0..centerIndex. With a sumDay of 0 only centerIndex items exist,
        // and the loop stops at the list end.
        for (int i = centerIndex; i >=0; i--) {
            if (centerIndex - i >= flagDataList.size()) {
                break;
            }
            //画业务item
            FlagData flagData = flagDataList.get( centerIndex - i );
            RectF rectF = new RectF(flagData.rectF);
            rectF.left += 3;
            rectF.right -= 3;
            canvas.drawRect(rectF, paint);
            canvas.drawText(flagData.date, rectF.centerX(), rectF.bottom + 20, paint);

        }
        this.drawCenterLine();
        invalidate();
    }

    /**
     * One strip item. Its rect is in unscrolled bitmap coordinates and is fixed at creation,
     * because draw() translates the canvas instead of moving rects. Items built by setDataType
     * carry only a date.
     */
    private static class FlagData {

        RectF rectF = null;
        ColumnData columnData;
        String date;

        public FlagData(RectF r, ColumnData columnData) {
            rectF = r;
            this.columnData = columnData;
        }

        public FlagData(RectF r, String date) {
            rectF = r;
            this.date = date;
        }

    }
}
