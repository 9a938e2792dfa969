/*
 * Checks that SideBar reports a letter only when the touched letter changes, both within one
 * gesture and across gestures.
 */
package com.lanremex.dasfit.view;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.lanremex.dasfit.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SideBarTest extends AppTestCase {

    @Test
    public void reportsEachLetterTouchedOnce() {
        SideBar bar = new SideBar(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 40, 540);
        List<String> letters = new ArrayList<>();
        bar.setOnTouchingLetterChangedListener(letters::add);

        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 45, 0));
        // Moving from y 45 to y 55 stays on "C" and gives no second report; the later move to y
        // 530 gives "#".
        bar.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 20, 55, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 20, 530, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 20, 530, 0));
        // A new press on "C" after lifting reports it again, so the list ends "C", "#", "C".
        bar.onTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_DOWN, 20, 45, 0));

        assertEquals(Arrays.asList("C", "#", "C"), letters);
    }
}
