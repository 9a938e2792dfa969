/*
 * Sits between a ViewPager2 and one scrollable child and decides, gesture by gesture, whether the
 * pager may take over a drag. On the first pre-draw it walks up the view tree to the nearest
 * ViewPager2 and caches it; until then, or if there is none, intercept handling does nothing. Each
 * intercept pass runs handleInterceptTouchEvent. On ACTION_DOWN it blocks ancestors from
 * intercepting. Once a move passes the touch slop, it lets them intercept again unless the drag
 * runs along the pager's axis and the child can still scroll that way. The host returns
 * FrameLayout's own intercept result, so its decision reaches ancestors only through
 * requestDisallowInterceptTouchEvent.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 包裹在ViewPager2中的可滚动子View，同方向滑动时优先让子View处理
 */
public class NestedScrollableHost extends FrameLayout {
    /**
     * Distance in pixels a pointer must travel before a move counts as a drag, read from
     * ViewConfiguration so it scales with screen density.
     */
    private int touchSlop = 0;
    /**
     * Pointer position at ACTION_DOWN in this view's coordinates; each move is measured from here,
     * not from the previous event.
     */
    private float initialX = 0.0F;
    private float initialY = 0.0F;

    /**
     * Nearest ViewPager2 ancestor, found once on the first pre-draw; it stays null if no ancestor
     * is a ViewPager2, and null turns handling off.
     */
    private ViewPager2 parentViewPager;

    public NestedScrollableHost(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NestedScrollableHost(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NestedScrollableHost(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Shared by all constructors: reads the slop and defers the ancestor lookup to the first
     * pre-draw, because during construction the view has not yet been added to a parent.
     */
    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        getViewTreeObserver()
                .addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // 向上查找最近的ViewPager2
                                View parent = (View) getParent();
                                while (parent != null && !(parent instanceof ViewPager2)) {
                                    parent = (View) parent.getParent();
                                }
                                parentViewPager = (ViewPager2) parent;
                                // The listener removes itself, so the lookup runs once per view;
                                // returning false cancels only the current drawing pass.
                                getViewTreeObserver().removeOnPreDrawListener(this);
                                return false;
                            }
                        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        handleInterceptTouchEvent(event);
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Turns a finger delta into a scroll direction: a negative delta (finger moving left or up)
     * becomes a positive direction, asking whether content can move forward, and canScroll* only
     * looks at the sign. Orientation 0 and 1 are ViewPager2's horizontal and vertical constants,
     * and a child at index 0 must exist.
     */
    private boolean canChildScroll(int orientation, float delta) {
        int direction = (int) -delta;
        View child = getChildAt(0);
        switch (orientation) {
            case 0:
                return child.canScrollHorizontally(direction);
            case 1:
                return child.canScrollVertically(direction);
            default:
                throw new IllegalArgumentException();
        }
    }

    private void handleInterceptTouchEvent(MotionEvent event) {
        if (parentViewPager == null) {
            return;
        }

        int orientation = parentViewPager.getOrientation();
        // 检查我们所在的方向 child 可以在该方向滚动
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            // A child that cannot scroll either way along the pager's axis leaves the pager in
            // full control of the gesture.
            return;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            initialY = event.getY();
            // Blocks every ancestor from intercepting until a move shows which way the drag goes;
            // requestDisallowInterceptTouchEvent is passed up the parent chain to the pager.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - initialX;
            float dy = event.getY() - initialY;
            final boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

            // 选择正确的相对方向为 x or y，以使我们可以根据ViewPager方向进行横向滑动而不是垂直滑动
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? .5f : 1f);
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : .5f);

            // Along-axis motion is halved, so it must be more than twice the cross-axis motion to
            // win. Example with a horizontal pager and slop 16: dx 30 and dy 20 give scaledDx 15
            // and scaledDy 20, which passes the slop. Because scaledDy wins, the drag counts as
            // vertical and the pager may intercept.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // 滑动方向与ViewPager2方向垂直，允许父布局拦截
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // 滑动方向与ViewPager2方向相同，child 能在该方向滚动则由 child 处理,
                    // 否则，让ViewPager2进行处理
                    if (canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
                        // Parent does not intercept touch event,
                        // 让 child 在相同方向进行处理
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // The child is at its edge in the drag's direction, so the pager is free
                        // to intercept and turn the page.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
    }
}
