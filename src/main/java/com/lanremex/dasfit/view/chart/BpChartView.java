/*
 * Draws a blood-pressure range bar chart: five horizontal grid lines with value labels at the
 * right edge, one rounded bar per data point, and x-axis labels under chosen bars. Layout sizes
 * are set in onLayout and setXAxisLabel, and calculateTouchArea then builds one hit rectangle per
 * bar slot at the same x positions drawBar uses. Because of this, a touched rectangle's list
 * position equals the bar index stored in each BpChartBean. setValue maps those bar indexes to
 * list positions, onTouchEvent uses that map to report the selected values, and onDraw redraws the
 * selection highlight.
 */
package com.lanremex.dasfit.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.view.chart.bean.BpChartBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bar geometry follows one rule throughout: slot i starts at xPadding + i * (barWidth +
 * barSpacing) and is barWidth pixels wide.
 */
public class BpChartView extends View {
    private int axisLineWidth;
    private int axisLineColor;
    private int yAxisTextSize;
    private int xAxisTextSize;
    private int barWidth;
    private int xPadding;
    /**
     * Set in init to twice the y text size, which leaves room above the top grid line for its
     * label.
     */
    private int paddingTop;
    private int paddingBottom;
    private OnValueSelectedListener onValueSelectedListener;
    private int normalSystolicColor;
    private int normalDiastolicColor;
    private int selectSystolicColor;
    private int selectDiastolicColor;


    private int viewWidth;
    private int viewHeight;
    /**
     * Y pixel of the value-zero baseline, above the bottom padding and the axis line; bar heights
     * are measured up from here.
     */
    private int barAreaBottom;
    private int barAreaHeight;



    /**
     * x轴标签的模式
     */
    public static final int LABEL_MODE_DAY=0;
    public static final int LABEL_MODE_WEEK=1;
    public static final int LABEL_MODE_MONTH=2;
    public static final int LABEL_MODE_YEAR=3;

    private Paint paint;
    private Paint barPaint;
    private Paint textPaint;

    private final List<String> xAxisLabelList=new ArrayList<>();
    private final List<BpChartBean> valueList=new ArrayList<>();

    private final List<RectF> touchAreaList=new ArrayList<>();
    /**
     * Maps a bean's bar index to its position in valueList; if two beans share an index, the later
     * one wins.
     */
    private final Map<Integer,Integer> valueIndexMap=new HashMap<>();

    private int xAxisLabelMode=LABEL_MODE_DAY;
    private int barSpacing;
    /**
     * Top of the y scale; bar heights are value / maxValue * barAreaHeight.
     */
    private int maxValue=100;

    /**
     * Number of bar slots across the width; setXAxisLabel resets it for day, week and year modes,
     * while month mode keeps the value from setBarCount.
     */
    private int barCount=47;
    private String  firstDate="";
    /**
     * Corner radii in pixels, listed as top-left, top-right, bottom-right, bottom-left x/y pairs,
     * so only the top corners of the upper half are rounded.
     */
    private final float[] topRound={15,15,15,15,0,0,0,0};
    private final float[] bottomRound={0,0,0,0,15,15,15,15};
    /**
     * Bar index of the highlighted slot, or -1 for none.
     */
    private int selectIndex=-1;
    public BpChartView(Context context) {
        this(context,null);
    }

    public BpChartView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BpChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStrokeWidth(2);
        xAxisTextSize=QMUIDisplayHelper.sp2px(getContext(),12);
        yAxisTextSize=QMUIDisplayHelper.sp2px(getContext(),10);
        axisLineWidth=QMUIDisplayHelper.dp2px(getContext(),1);
        axisLineColor=ContextCompat.getColor(getContext(),R.color.color_gray_13);
        yAxisTextColor=ContextCompat.getColor(getContext(),R.color.normal_textColor_light);
        xPadding= QMUIDisplayHelper.dp2px(getContext(),18);
        // Bottom padding of three x text heights holds two rows of text: the axis labels and the
        // date line beneath them.
        paddingTop=yAxisTextSize*2;
        paddingBottom=xAxisTextSize*3;
        normalSystolicColor=ContextCompat.getColor(getContext(),R.color.color_cyan_4);
        normalDiastolicColor=ContextCompat.getColor(getContext(),R.color.color_cyan_4);
        selectSystolicColor=ContextCompat.getColor(getContext(),R.color.color_cyan_5);
        selectDiastolicColor=ContextCompat.getColor(getContext(),R.color.color_cyan_5);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = right - left;
        viewHeight = bottom - top;
        barAreaBottom = viewHeight - paddingBottom - axisLineWidth;
        barAreaHeight = barAreaBottom - paddingTop;
        // 确定两侧和中间的间隙
        barSpacing = (viewWidth - barWidth * barCount - xPadding * 2) / (barCount - 1);
        // Touch areas are rebuilt only when the bounds change, because a rebuild also clears the
        // selection.
        if (changed) {
            calculateTouchArea();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Axes are drawn first so the bars paint over the grid lines; both share paint, so drawBar
        // must set its color each time.
        drawAxis(canvas);
        drawBar(canvas);
    }

    private void drawBar(Canvas canvas) {// 具体的数据表示图
        int barTotalWidth = barWidth + barSpacing;
        for (int i = 0; i < valueList.size(); i++) {
            BpChartBean bean = valueList.get(i);
            // Example: a value of 120 with maxValue 140 and a 280 px area gives 240 px above
            // barAreaBottom.
            float maxSystolic = (float) bean.getMaxSystolic() / maxValue * barAreaHeight;
            float minDiastolic = (float) bean.getMinDiastolic() / maxValue * barAreaHeight;
            // 限制柱子的最短长度
            if (maxSystolic - minDiastolic < 30) {
                // Keeps a bar at least 30 px tall even when systolic and diastolic are close, by
                // pushing the lower end down.
                minDiastolic = maxSystolic - 30;
            }
            // 绘制矩形和圆角
            int offset = xPadding + bean.getIndex() * barTotalWidth;
            float maxSystolicTop = barAreaBottom - maxSystolic;
            float minDiastolicTop = barAreaBottom - minDiastolic;
            // 上下两部分各占一半高度
            float roundRectHeight = (minDiastolicTop - maxSystolicTop) / 2;

            Path upPath = new Path();// 上半部分路径
            upPath.addRoundRect(
                    new RectF(offset, maxSystolicTop, offset + barWidth, maxSystolicTop + roundRectHeight),
                    topRound, Path.Direction.CCW);
            Path downPath = new Path();// 下半部分路径
            downPath.addRoundRect(
                    new RectF(offset, minDiastolicTop - roundRectHeight, offset + barWidth, minDiastolicTop),
                    bottomRound, Path.Direction.CCW);

            // 增加选择效果
            if (bean.getIndex() == selectIndex) {
                paint.setColor(selectSystolicColor);
                barPaint.setColor(selectDiastolicColor);
                float centerX = offset + barWidth / 2F;
                // Selection marker: a vertical line through the bar center from the top of the
                // touch area to just above the baseline.
                canvas.drawLine(centerX, yAxisTextSize * 2, centerX, barAreaBottom - 1, barPaint);
            } else {
                paint.setColor(normalSystolicColor);
                barPaint.setColor(normalDiastolicColor);
            }
            canvas.drawPath(upPath, paint);
            canvas.drawPath(downPath, barPaint);
        }
    }

    private int yAxisTextColor;
    private void drawAxis(Canvas canvas) {// 绘制坐标轴
        // 绘制线条
        paint.setColor(axisLineColor);
        paint.setStrokeWidth(axisLineWidth);
        // 绘制文字
        textPaint.setColor(yAxisTextColor);
        textPaint.setTextSize(yAxisTextSize);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // Integer division, so the bottom grid line can sit up to 3 px above barAreaBottom.
        int mHorizontalInterval = barAreaHeight / 4;
        float mValueInterval = maxValue / 4F;
        for (int i = 0; i < 5; i++) {
            float yPoint = paddingTop + mHorizontalInterval * i;
            // 横向
            canvas.drawLine(0, yPoint, viewWidth, yPoint, paint);
            // Labels step down from maxValue in quarters; for example maxValue 140 gives 140, 105,
            // 70, 35 and 0, each right-aligned at the view edge and just above its line.
            canvas.drawText(String.valueOf((int)(maxValue - mValueInterval * i)),
                         viewWidth, yPoint - yAxisTextSize / 2F, textPaint);
        }
        textPaint.setColor(Color.BLACK);// 横坐标轴上的文字
        textPaint.setTextSize(xAxisTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        int xLabelCount = xAxisLabelList.size();
        float dayHorizontalPoint = xPadding + barWidth / 2F;
        // Baseline of the x labels; the date line goes one text height lower.
        int dayVerticalPoint = viewHeight - xAxisTextSize * 2 + 4;
        // 显示数据日期
        if (!TextUtils.isEmpty(firstDate)) {
            canvas.drawText(firstDate, dayHorizontalPoint, dayVerticalPoint + xAxisTextSize, textPaint);
        }
        // 选择点数据日期显示
        switch (xAxisLabelMode) {
            case LABEL_MODE_MONTH:
            case LABEL_MODE_WEEK:
                if (selectIndex != -1) {
                    for (BpChartBean bean : valueList) {
                        if (bean.getIndex() == selectIndex) {
                            // In week and month modes, the selected bean's date is drawn at the
                            // same spot as firstDate.
                            canvas.drawText(bean.getDate(), dayHorizontalPoint, dayVerticalPoint + xAxisTextSize, textPaint);
                            break;
                        }
                    }

                }
                break;
        }
        float interval = 1;// 时间代表的坐标
        switch (xAxisLabelMode) {
            case LABEL_MODE_DAY:
            case LABEL_MODE_MONTH:
                // Spreads the labels evenly over the slots. With 47 bars and 5 labels the interval
                // is 11.5, so the labels go to bars 0, 11, 23, 34 and 46. Week and year modes keep
                // 1, so label i goes to bar i.
                interval = (barCount - 1) / (xLabelCount - 1F);
                break;
        }
        for (int i = 0; i < xLabelCount; i++) {
            int index = (int) (i * interval);
            // Until touch areas exist, for example before the first layout, no x labels are drawn.
            if (index < touchAreaList.size()) {
                RectF rectF = touchAreaList.get(index);
                canvas.drawText(xAxisLabelList.get(i), rectF.centerX(), dayVerticalPoint, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Only down and move supply coordinates; other actions keep -1, which normally matches no
        // area, so the last selection stays.
        float x = -1;
        float y = -1;
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            x = event.getX();
            y = event.getY();
        }
        for (RectF rectF : touchAreaList) {
            if (rectF.contains(x, y)) {
                selectIndex = touchAreaList.indexOf(rectF);
                break;
            }
        }
        // The listener fires only when the touched slot has data. The map turns the bar index into
        // a valueList position.
        if (selectIndex != -1 && valueIndexMap.containsKey(selectIndex)) {
            if (onValueSelectedListener != null) {
                Integer integer = valueIndexMap.get(selectIndex);
                if (integer != null) {
                    onValueSelectedListener.onValueSelected(selectIndex,
                            valueList.get(integer).getMaxSystolic(),
                            valueList.get(integer).getMaxDiastolic(),
                            valueList.get(integer).getMinSystolic(),
                            valueList.get(integer).getMinDiastolic());
                }
            }
            invalidate();
        }
        // Consumes every event so that move events keep arriving after the down.
        return true;
    }

    /**
     * Takes effect at the next layout or setXAxisLabel; month mode relies on it being called
     * before setXAxisLabel.
     */
    public void setBarCount(int barCount) {
        this.barCount = barCount;
    }
    public void setFirstDate(String firstDate) {
        this.firstDate = firstDate;
    }

    public void setXAxisLabel(int mode, List<String> labelList) {
        this.xAxisLabelMode = mode;
        xAxisLabelList.clear();
        xAxisLabelList.addAll(labelList);
        switch (mode) {
            case LABEL_MODE_WEEK:
                barCount = 7;
                barWidth = QMUIDisplayHelper.dp2px(getContext(), 10);
                break;
            case LABEL_MODE_YEAR:
                barCount = 12;
                barWidth = QMUIDisplayHelper.dp2px(getContext(), 10);
                break;
            case LABEL_MODE_MONTH:
                barWidth = QMUIDisplayHelper.dp2px(getContext(), 4);
                break;
            case LABEL_MODE_DAY:
            default:
                barCount = 47;
                barWidth = QMUIDisplayHelper.dp2px(getContext(), 4);
                break;
        }
        // 宽度、左右边距，间隙 居中
        barSpacing = (viewWidth - xPadding * 2 - barWidth * barCount)
                / (barCount - 1);
        // Touch areas are rebuilt here, using the spacing just computed, and when the layout changes.
        // Rebuilding them also clears the selection.
        calculateTouchArea();
        invalidate();
    }

    /**
     * Data is keyed by each bean's bar index, not its list position. A value may be left out of
     * the map and the list while its slot is still drawn.
     */
    public void setValue(List<BpChartBean> data, int maxValue) {
        valueList.clear();
        valueList.addAll(data);
        valueIndexMap.clear();
        for (int i = 0; i < data.size(); i++) {
            valueIndexMap.put(data.get(i).getIndex(), i);
        }

        // Rounds the top of the scale up with headroom: 132 gives 132 + 10 - 2 = 140, and 135
        // gives 145.
        this.maxValue = maxValue + 10 - maxValue % 5;
        invalidate();
    }

    /**
     * Removes data and selection but keeps the labels, bar count and touch areas.
     */
    public void clear() {
        valueList.clear();
        valueIndexMap.clear();
        firstDate = "";
        selectIndex = -1;
        invalidate();
    }

    private void calculateTouchArea() {
        // 计算被触摸的区域
        touchAreaList.clear();
        selectIndex = -1;
        int mTotalWidth = barWidth + barSpacing;
        // Same value as paddingTop, so each hit area spans the full bar area height at its bar's x
        // position.
        float top = yAxisTextSize * 2;
        for (int i = 0; i < barCount; i++) {
            int left = xPadding + mTotalWidth * i;
            touchAreaList.add(new RectF(left, top, left + barWidth, barAreaBottom));
        }
    }

    public void setOnValueSelectedListener(OnValueSelectedListener listener) {
        onValueSelectedListener = listener;
    }

    public interface OnValueSelectedListener {
        /**
         * 当数值选择触发
         *
         * @param selectIndex     选择的序号，为自定义view内部的index
         * @param maxSystolic
         * @param maxDiastolic
         * @param minSystolic
         * @param minDiastolic
         */
        void onValueSelected(int selectIndex, int maxSystolic, int maxDiastolic, int minSystolic,
                             int minDiastolic);

    }
}
