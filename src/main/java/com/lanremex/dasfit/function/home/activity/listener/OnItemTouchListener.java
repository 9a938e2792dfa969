/*
 * Callbacks for moving an item between two positions and for swiping one away.
 */
package com.lanremex.dasfit.function.home.activity.listener;

public interface OnItemTouchListener {
        boolean onMove(int srcPosition, int targetPosition);
        void onSwiped(int adapterPosition);
}
