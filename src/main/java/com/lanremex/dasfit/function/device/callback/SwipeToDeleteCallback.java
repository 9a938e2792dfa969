/*
 * Base for a RecyclerView swipe helper that allows only left swipes and no drag moves, and paints
 * a delete icon at the row's right edge while the row slides; subclasses still supply onSwiped.
 * The constructor loads the icon once and caches its size. onChildDraw uses that size on each
 * frame to centre the icon vertically and inset it from the right by the same margin. A swipe
 * completes only past 70% of the row width.
 */
package com.lanremex.dasfit.function.device.callback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.R;

public abstract class SwipeToDeleteCallback extends ItemTouchHelper.Callback {
    private Drawable deleteDrawable;
    private int intrinsicWidth;
    private int intrinsicHeight;
    private Paint mClearPaint;
    Context mContext;


    public SwipeToDeleteCallback(Context context) {
        mContext = context;
        mClearPaint = new Paint();
        // Loaded once here; the intrinsic size read next sets the icon's on-screen size, with no
        // scaling to the row height.
        deleteDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_alarm_delete);
        intrinsicWidth = deleteDrawable.getIntrinsicWidth();
        intrinsicHeight = deleteDrawable.getIntrinsicHeight();

    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView,  RecyclerView.ViewHolder viewHolder) {
        // Drag flags 0 and swipe flag LEFT: right swipes and long-press drags are ignored.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,  RecyclerView.ViewHolder viewHolder,  RecyclerView.ViewHolder target) {
        return false;
    }


    @Override
    public void onChildDraw(Canvas c,  RecyclerView recyclerView,  RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getHeight();
        //滑动取消时清除canvas
        boolean isCanceled = dX == 0 && !isCurrentlyActive;
        if (isCanceled) {
            clearCanvas(c,
                    itemView.getRight() + dX,
                    (float) itemView.getTop(),
                    (float) itemView.getRight(),
                    (float) itemView.getBottom());
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        // 计算删除图标位置
        int deleteIconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
        int deleteIconMargin = (itemHeight - intrinsicHeight) / 2;
        int deleteIconLeft = itemView.getRight() - deleteIconMargin - intrinsicWidth;
        int deleteIconRight = itemView.getRight() - deleteIconMargin;
        int deleteIconBottom = deleteIconTop + intrinsicHeight;

        // 画
        deleteDrawable.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        deleteDrawable.draw(c);

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    //清除canvas
    private void clearCanvas(Canvas c, Float left, Float top, Float right, Float bottom) {
        // Uses the Paint created in the constructor, with none of its settings changed.
        c.drawRect(left, top, right, bottom, mClearPaint);
    }

    // 设置滑动阀值
    @Override
    public float getSwipeThreshold( RecyclerView.ViewHolder viewHolder) {
        // Fraction of the item's width: the row must pass 70% of it before the swipe completes on
        // release.
        return 0.7f;
    }


}
