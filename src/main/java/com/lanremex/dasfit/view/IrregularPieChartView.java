/*
 * Draws an animated pie chart whose slices stick out by different amounts according to each
 * value's rank, with a white disc covering the centre. setDatas ranks a sorted copy of the values
 * into dataCells, sums them into total, sets the per-rank radius step and starts a one-second
 * animator. Each animator tick sets currentPercent and redraws. onDraw picks the centre and base
 * radius, then draws the slices and the centre disc. Once currentPercent reaches 1, slice and
 * centre Regions are rebuilt and the view becomes clickable.
 */
package com.lanremex.dasfit.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 不规则饼图
 */
public class IrregularPieChartView extends View {

    /**
     * Shared by the slices, the centre disc and the leader lines, so each drawing step sets its
     * own colour and style first.
     */
    private Paint mPaint;
    private Paint mTextPaint;

    private Paint mShadowPaint;

    /**
     * Rank scale bounds. unitRadiusScale is recomputed in setDatas as (1.6 - 0.5) divided by the
     * number of values.
     */
    private float maxRadiusScale = 1.6f;
    private float minRadiusScale = 0.5f;
    //半径最大缩放比为原半径1.6，最小为原半径0.5；
    // 此比例表示有几组数据单位缩放比为（原半径1.6-原半径0.5f）/几组数据，是一个固定值
    // 结论是原半径缩放比 = 固定值*位数（最小的数0开始）+原半径0.5；
    private float unitRadiusScale = 0.3f;

    /**
     * Sum of all values, replaced by 1 when the sum is zero so the share divisions never divide by
     * zero.
     */
    private double total;//总数
    private int mTextSize;

    private double datas[];//数据
    private String texts[];//文字

    /**
     * Slice i takes mColors[i % length], so with four colours the fifth slice reuses the first
     * colour.
     */
    private int[] mColors = new int[]{Color.parseColor("#FFC65B"), Color.parseColor("#FD5998"), Color.parseColor("#8971FB"),Color.parseColor("#676974") };//颜色

    private int centerX;//中心园
    private int centerY;//中心园
    /**
     * The large default is replaced in onDraw whenever it exceeds half the shorter measured side.
     */
    private int radius = 2000;//半径

    private int mWidth,mHeight;

    /**
     * Animation progress from 0 to 1; every sweep angle is multiplied by it, so slices grow from
     * nothing to their full share.
     */
    private float currentPercent;//动画进度
    private int ANIM_DURATION=1000;

    /**
     * Hit areas, filled only on a draw where currentPercent is exactly 1.
     */
    private Region centerRegion;
    private List<Region> regions=new ArrayList<>();

    private IrregularPieListener listener;

    /**
     * Ascending rank of each value, with 0 for the smallest. For {30, 10, 20} this is {2, 0, 1}.
     */
    private int[] dataCells;//存放数组中的每位的名次位置

    public IrregularPieChartView(Context context) {
        super(context);
        init();
    }

    public IrregularPieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        mTextSize = 25;

        mPaint=new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
        mShadowPaint = new Paint();
        mShadowPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setStrokeWidth(2);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.BLACK);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Raw spec sizes, used only to pick the shorter side for the radius.
        mHeight=MeasureSpec.getSize(heightMeasureSpec);
        mWidth=MeasureSpec.getSize(widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Also keeps the drawing methods from reading dataCells before setDatas has built it.
        if(datas==null||datas.length==0)return;

        centerX=(getRight()-getLeft())/2;
        centerY=(getBottom()-getTop())/2;
        // For a 700 x 700 view with no padding, 2000 > 350, so radius becomes 700 / 3.5 = 200.
        int tempHeight=mHeight>mWidth?mWidth:mHeight;
        if(radius>(tempHeight)/2){
            radius=(int)((tempHeight-getPaddingTop()-getPaddingBottom())/3.5);
        }

        // Save and restore around each pass so canvas changes from one pass do not carry into the
        // next.
        canvas.save();
        // 绘制扇形
        drawCircle(canvas);
        canvas.restore();
         canvas.save();
        drawCenterCircle(canvas);
        canvas.restore();


    }

    private void drawCenterCircle(Canvas canvas) {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        // Drawn after the slices with half the base radius, so it covers their inner part.
        canvas.drawCircle(centerX, centerY, radius * 0.5f, mPaint);//绘制内部圆覆盖中心
        if(currentPercent==1){
            centerRegion=new Region();
            Path centerPath=new Path();
            // The hit area uses 0.3 of the radius, which is smaller than the 0.5 disc drawn above.
            centerPath.addCircle(centerX,centerY,radius*0.3f,Path.Direction.CW);

            RectF rectF=new RectF();
            centerPath.computeBounds(rectF,true);
            // Region.setPath needs a clip region, so the path's own bounds serve as the clip.
            centerRegion.setPath(centerPath,new Region((int)rectF.left,(int)rectF.top,(int)rectF.right,(int)rectF.bottom));
        }
    }

    /**
     * 绘制线条和文字
     * @param canvas
     */
    private void drawLineAndText(Canvas canvas) {

        // All later coordinates are relative to the chart centre.
        canvas.translate(centerX,centerY);

        mPaint.setStrokeWidth(4);
        int startAngle=0;
        for(int i=0;i<datas.length;i++){

            String text="";
            if(texts!=null&&texts.length>i){//此处是为了防止文字数量小于item的数量

                text=texts[i];
            }

            if(i==datas.length-1){//消除由于浮点型计算精度导致的弧度不吻合问题
                drawLine(canvas,(int)(startAngle*currentPercent),360-startAngle*currentPercent,text,mColors[i%mColors.length],i);
            }else {

                // Share of the circle; a value of 25 out of a total of 100 gives 90 degrees.
                float swipeAngle= (float) (datas[i]*1.0f/total*360);
                drawLine(canvas,(int)(startAngle*currentPercent),swipeAngle*currentPercent,text,mColors[i%mColors.length],i);
                startAngle+=swipeAngle;
            }
        }
    }

    /**
     * 绘制线条和文字方法
     * @param canvas
     * @param startAngle
     * @param swipeAngle
     * @param text
     * @param color
     */
    private void drawLine(Canvas canvas, int startAngle, float swipeAngle, String text, int color, int tempIndex){

        mPaint.setColor(color);
        mPaint.setStrokeWidth(2);
        mTextPaint.setColor(color);
        //画线1算法
        double lineLong1=radius+20;
        // Bisector of the slice in radians: startAngle + swipeAngle / 2.
        double lineArgs1=((startAngle*2+swipeAngle)*1.0f/2)*Math.PI/180;
        float lineX1= (float) (lineLong1*Math.cos(lineArgs1));
        float lineY1= (float) (lineLong1*Math.sin(lineArgs1));

        // The inner end sits at radius times min(rank * unit + 0.5, 1.6), so larger values start
        // their leader further out.
        double lineLong2=radius*((dataCells[tempIndex]*unitRadiusScale+0.5>maxRadiusScale) ? maxRadiusScale : (dataCells[tempIndex]*unitRadiusScale+0.5));
        float lineX2= (float) (lineLong2*Math.cos(lineArgs1));
        float lineY2= (float) (lineLong2*Math.sin(lineArgs1));

        canvas.drawLine(lineX2,lineY2,lineX1,lineY1,mPaint);

        //画线2算法
        BigDecimal bigDecimal=new BigDecimal(((datas[tempIndex]/total)*100));
        // Percent rounded half up. A value of 1 out of 3 gives "33", and the label becomes
        // "33%(1)".
        String percent=""+bigDecimal.setScale(0,BigDecimal.ROUND_HALF_UP);
        percent=percent.substring(0,percent.length()>4?4:percent.length())+"%";
        Rect rect=new Rect();
        BigDecimal bigDecimal1=new BigDecimal(datas[tempIndex]);
        String tStr=""+bigDecimal1.setScale(0,BigDecimal.ROUND_HALF_UP);
        text=percent+"("+tStr+")";
        mTextPaint.getTextBounds(text,0,text.length(),rect);
        int textWidth=rect.width();

        int space=10;

        int width=textWidth+space;
        // Keeps the horizontal leader at least 110 px long even for short labels.
        width=width>110?width:110;

        // The leader runs right for points on the right half and left otherwise.
        int lastX= (int) ((lineX1>0) ? (width+lineX1):(lineX1-width));
        canvas.drawLine(lineX1,lineY1,lastX,lineY1,mPaint);

        int dx=(int)(lastX-lineX1);

        int dotRadius = 4;  // 圆点半径
        mPaint.setStyle(Paint.Style.STROKE);  // 设置画笔样式为空心
        if(dx>0)
            canvas.drawCircle(lastX + dotRadius, lineY1, dotRadius, mPaint);  // 绘制空心圆点
        else
            canvas.drawCircle(lineX1-width-dotRadius, lineY1, dotRadius, mPaint);  // 绘制空心圆点

// 恢复画笔样式为实心
        mPaint.setStyle(Paint.Style.FILL);

        // The text sits 10 px above the leader and lies along it on the same side as the leader.
        if(dx>0)
            canvas.drawText(text,0,text.length(),lineX1+space,lineY1-10,mTextPaint);
        else
            canvas.drawText(text,0,text.length(),lineX1-textWidth-space,lineY1-10,mTextPaint);
    }

    /**
     * 绘制扇形
     * @param canvas
     */
    private void drawCircle(Canvas canvas) {

        // Cleared each pass so the stored regions match the slices of the latest full draw.
        regions.clear();
        float startAngle=0;
        double CurrentRadius;

        for(int i=0;i<datas.length;i++){

            //调整半径
            CurrentRadius=(dataCells[i]*unitRadiusScale+1 > maxRadiusScale) ? maxRadiusScale : (dataCells[i]*unitRadiusScale+1);
            RectF rectF=new RectF((float)(centerX-radius*CurrentRadius),(float)(centerY-radius*CurrentRadius),(float)(centerX+radius*CurrentRadius),
                    (float)(centerY+radius*CurrentRadius));//确定绘制方圆形的矩形，要注意后面一个值是左边值加上半径
            // Grows with currentPercent, so mid-animation the slices cover only part of the
            // circle.
            float swipeAngle= (float) (datas[i]*1.0f/total*currentPercent*360);

            // Regions are built only for the finished chart, so taps are not matched against
            // partial slices.
            if(currentPercent==1){
                Region region=new Region();
                Path path=new Path();
                path.moveTo(centerX,centerY);
                double hu=Math.toRadians(startAngle);//将0-360度转化为圆弧
                path.lineTo((float)(centerX+Math.cos(hu)*swipeAngle),(float)(centerY+Math.sin(hu)*swipeAngle));
                path.addArc(rectF,startAngle,swipeAngle);
                path.lineTo(centerX,centerY);
                RectF rectF1=new RectF();
                path.computeBounds(rectF1,true);
                region.setPath(path,new Region((int)rectF1.left,(int)rectF1.top,(int)rectF1.right,(int)rectF1.bottom));
                //保存扇形区域
                regions.add(region);
            }

            mPaint.setColor(mColors[i%mColors.length]);
            // useCenter true draws a filled wedge back to the centre rather than a bare arc.
            canvas.drawArc(rectF,startAngle,swipeAngle,true,mPaint);//绘制扇形

            // startAngle is a float, so the running start keeps fractional degrees.
            startAngle+=swipeAngle;
        }

    }

    /**
     * 绘制阴影
     * @param canvas
     */
    private void drawShadow(Canvas canvas) {

        // 扫过的角度
        int startAngle=0;

        double CurrentRadius;
        // 绘制圆弧，作为阴影渲染
        for (int i = 0; i < datas.length; i++) {

            //调整半径
            CurrentRadius=(dataCells[i]*unitRadiusScale+0.5 > maxRadiusScale) ? maxRadiusScale : (dataCells[i]*unitRadiusScale+0.5);

            RectF oval = new RectF((float)(centerX - radius * CurrentRadius), (float)(centerY - radius * CurrentRadius), (float)(centerX + radius* CurrentRadius), (float)(centerY + radius * CurrentRadius));
            // Offset 5 px right and down so the grey shape shows beside the slice.
            RectF oval1 = new RectF(oval.left+5, oval.top+5, oval.right+5, oval.bottom+5);
            // 计算圆弧
            float sweepAngle = (float) (datas[i] *1.0f / total * currentPercent * 360);

            // 灰色阴影
            mPaint.setColor(Color.LTGRAY); // 这里设置灰色作为阴影
            mPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.SOLID)); // 设置阴影效果
            // The shadow also starts 2 degrees later than the slice.
            canvas.drawArc(oval1, startAngle + 2, sweepAngle, true, mPaint);// 绘制圆弧作为阴影
            startAngle += sweepAngle;
        }
    }

    //冒泡排序算法
    public  void bubbleSort(double[] array) {
        // Sorts ascending in place and stops after any pass that made no swap.
        if(array==null||array.length<=1)return;
        boolean isSort;
        for (int i = 0; i < array.length; i++) {
            //表示一轮如果没有进行排序，说明已经是有序
            isSort = false;
            for (int j = 0; j < array.length - i - 1; j++) {
                if (array[j] > array[j + 1]) {
                    double temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;
                    isSort = true;
                }
            }
            //判断是否排序，没有排序表示已经是有序，跳出循环
            if (!isSort) break;
        }
    }

    public void setColors(int[] colors) {
        // Colours are applied per slice modulo the array length.
        mColors = colors;
        invalidate();
    }

    public void setTextSize(int textSize) {
        mTextSize = textSize;
        mTextPaint.setTextSize(textSize);
        invalidate();
    }

    public void setRadius(int radius) {
        // onDraw still replaces a value larger than half the shorter measured side.
        this.radius = radius;
        invalidate();
    }

    /**
     * Must run before drawing, since it builds dataCells, total and the radius step, and it
     * restarts the grow animation each time.
     */
    public void setDatas(double[] datas) {
        this.datas = datas;

        if(datas!=null){
            double[] cpyDatas=new double[datas.length];
            dataCells=new int[datas.length];
            for(int i=0;i<datas.length;i++){
                cpyDatas[i]=datas[i];
            }

            // The caller's array keeps its order; only the copy is sorted.
            bubbleSort(cpyDatas);//对数据进行排序，并记录原来坐标的下标
            for(int i=0;i<datas.length;i++){
                for(int j=0;j<cpyDatas.length;j++){
                    // Ranking takes the first match in the sorted copy, so equal values get the
                    // same rank.
                    if(datas[i]==cpyDatas[j]){
                        dataCells[i]=j;
                        break;
                    }
                }
            }
        }

        if(datas==null){
            invalidate();
            return;
        }

        //数据设置完毕之后再做动画，动画完毕后设置点击可点击
        total=0.0f;
        for (int i=0;i<datas.length;i++){
            total+=datas[i];
        }
        total = total == 0 ? 1 : total;

        //对半径缩放比的分页
        unitRadiusScale=(maxRadiusScale-minRadiusScale)/datas.length;

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(ANIM_DURATION);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (Float) animation.getAnimatedValue();
                currentPercent = currentValue;
                // Clicks are enabled only when the animation has reached its end.
                if(currentPercent==1f){
                    setClickable(true);
                }
                invalidate();
            }
        });
        // Turned off during the animation and turned back on by the last update.
        setClickable(false);
        valueAnimator.start();
    }


    public void setTexts(String[] texts) {
        // No redraw is requested here; the labels take effect on the next draw.
        this.texts = texts;
    }

    public void setIrregularPieListener(IrregularPieListener listener) {
        this.listener = listener;
    }

    public interface IrregularPieListener{
        public void irregularClick(int tag);
    }

}
