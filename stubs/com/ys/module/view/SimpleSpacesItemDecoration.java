// Stand-in for the vendor's private library com.ys.module (not served): spaces around RecyclerView items.
package com.ys.module.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpace;
    private final int horizontalSpace;
    private final boolean top;
    private final boolean bottom;
    private final boolean left;
    private final boolean right;

    public SimpleSpacesItemDecoration(int verticalSpace, int horizontalSpace, boolean top, boolean bottom, boolean left, boolean right) {
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left ? horizontalSpace : 0, top ? verticalSpace : 0, right ? horizontalSpace : 0, bottom ? verticalSpace : 0);
    }
}
