/*
 * Drives the ruler wheels with made-up finger drags under Robolectric and checks both the value
 * each wheel keeps and the value it hands to its scroll listener. drag sends one down, two move
 * and one up event, so each wheel sees a whole gesture. A listener writes the new value into the
 * shared field reported, which a test reads after each drag. The first test expects the plain
 * wheel's value to be an index into its data while it reports the entry's text; the second expects
 * the target wheels to keep and report the target itself.
 */
package com.lanremex.dasfit.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.lanremex.dasfit.AppTestCase;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class RulerWheelTest extends AppTestCase {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Last newValue passed to onChanged; only wheels given a listener update it, so in the second
     * test the time and energy drags leave it unchanged.
     */
    private Object reported;

    @Test
    public void rulerWheelValueIsTheIndexOfTheEntryScrolledTo() {
        RulerWheel wheel = new RulerWheel(context);
        List<String> kg = new ArrayList<>();
        // The data runs from "30" to "200", 171 entries, so index i shows the number 30 + i.
        for (int i = 30; i <= 200; i++) {
            kg.add(String.valueOf(i));
        }
        wheel.setData(kg);
        // Starts at index 10, shown as "40"; the second argument is the last index, 170.
        wheel.setValue(10, kg.size() - 1);
        wheel.setScrollingListener(new RulerWheel.OnWheelScrollListener() {
            @Override
            public void onChanged(RulerWheel w, Object oldValue, Object newValue) {
                reported = newValue;
            }

            @Override
            public void onScrollingStarted(RulerWheel w) {
            }

            @Override
            public void onScrollingFinished(RulerWheel w) {
            }
        });

        // Three ticks to the left move the index from 10 to 13, shown as "43", so dragging left
        // raises the value.
        drag(wheel, -3);
        assertEquals("43", reported);
        assertEquals(13, wheel.getValue());
        // Twenty ticks to the right would go to index -7, so the wheel is expected to stop at
        // index 0, shown as "30".
        drag(wheel, 20);
        assertEquals("30", reported);
        assertEquals(0, wheel.getValue());
    }

    @Test
    public void targetWheelsReportTheTargetItself() {
        TargetRulerWheel distance = new TargetRulerWheel(context);
        TimeTargetRulerWheel time = new TimeTargetRulerWheel(context);
        EnergyTargetRulerWheel energy = new EnergyTargetRulerWheel(context);
        assertEquals(5, distance.getValue());
        assertEquals(30, time.getValue());
        assertEquals(300, energy.getValue());
        distance.setScrollingListener(new TargetRulerWheel.OnWheelScrollListener() {
            @Override
            public void onChanged(TargetRulerWheel w, Object oldValue, Object newValue) {
                reported = newValue;
            }

            @Override
            public void onScrollingStarted(TargetRulerWheel w) {
            }

            @Override
            public void onScrollingFinished(TargetRulerWheel w) {
            }
        });

        // Distance goes from 5 to 8 and is reported as the text "8", while getValue gives the
        // number.
        drag(distance, -3);
        assertEquals("8", reported);
        assertEquals(8, distance.getValue());
        drag(time, -3);
        assertEquals(33, time.getValue());
        // Two ticks to the right lower energy from 300 to 280, so one tick is worth 10 there,
        // against 1 for time and distance.
        drag(energy, 2);
        assertEquals(280, energy.getValue());
    }

    /**
     * A finger drag of the given number of ticks (negative: to the left) and a little more.
     */
    private void drag(View wheel, int ticks) {
        float divider = QMUIDisplayHelper.dp2px(context, 10);
        // One tick is 10 dp. The extra third of a tick, in the drag's direction, carries the
        // finger past the last tick; with 10 dp at 10 px, three ticks left end at 500 - 30 - 3.33
        // = 466.67. Zero ticks give no movement, because signum(0) is 0.
        float to = 500 + ticks * divider + Math.signum(ticks) * divider / 3;
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 10, 0));
        // The halfway move puts one step between the press and the final position.
        wheel.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (500 + to) / 2, 10, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, to, 10, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, to, 10, 0));
    }
}
