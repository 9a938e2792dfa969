package com.lanremex.dasfit.function.home.activity.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.function.home.activity.listener.OnItemTouchListener;

/**
 * ItemTouchHelper callback that lets rows be dragged up, down, left or right after a long press
 * and forwards every move and swipe to the listener as adapter positions. The listener's onMove
 * result decides whether each move is accepted. Long-press dragging follows the sort flag, and
 * item-view swiping is switched off.
 */
public class MyItemTouchHelper extends ItemTouchHelper.Callback {

    private OnItemTouchListener mListener;
    /**
     * True by default; setSort(false) stops long presses from starting a drag.
     */
    private boolean sort = true;

    public MyItemTouchHelper(OnItemTouchListener mListener) {
        this.mListener = mListener;
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 16);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Both positions are read at the moment of the move, so they reflect any earlier swaps in
        // the same drag.
        final int fromPosition = viewHolder.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        return mListener.onMove(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        int pos = viewHolder.getAdapterPosition();
        mListener.onSwiped(pos);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return sort;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    public void setSort(boolean sort) {
        this.sort = sort;
    }
}
