/*
 * Builds a scrolling picker whose labels are "1" to "100" and turns the picked index back into the
 * number it shows. The constructor fills the label list and selects the start entry. getValue maps
 * the base wheel's index through MIN and STEP. setScrollingListener wraps a listener typed to this
 * class in one of the base wheel's listeners, so each callback hands over this wheel.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 距离目标 (km or miles): a RulerWheel over 1 to 100 in steps of 1, starting on 5. Its value is the
 * target itself, not the index.
 */
public class TargetRulerWheel extends RulerWheel {
    private static final int MIN = 1;
    private static final int STEP = 1;

    public TargetRulerWheel(Context context) {
        this(context, null);
    }

    public TargetRulerWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> data = new ArrayList<>();
        for (int i = MIN; i <= 100; i += STEP) {
            data.add(String.valueOf(i));
        }
        setData(data);
        // (5 - 1) / 1 = 4 is the index of the label "5"; the second argument is the last index,
        // 99.
        setValue((5 - MIN) / STEP, data.size() - 1);
    }

    @Override
    public int getValue() {
        // Index 4 gives 1 + 4 * 1 = 5. MIN and STEP must match the loop that built the labels, or
        // the result no longer equals the label shown.
        return MIN + super.getValue() * STEP;
    }

    public void setScrollingListener(OnWheelScrollListener listener) {
        // The nested interface has the same simple name as the base listener, so the base type is
        // written out in full. oldValue and newValue are passed on as the base wheel gives them,
        // without the MIN/STEP mapping. listener is called without a null check, so it must not be
        // null.
        super.setScrollingListener(new RulerWheel.OnWheelScrollListener() {
            @Override
            public void onChanged(RulerWheel wheel, Object oldValue, Object newValue) {
                listener.onChanged(TargetRulerWheel.this, oldValue, newValue);
            }

            @Override
            public void onScrollingStarted(RulerWheel wheel) {
                listener.onScrollingStarted(TargetRulerWheel.this);
            }

            @Override
            public void onScrollingFinished(RulerWheel wheel) {
                listener.onScrollingFinished(TargetRulerWheel.this);
            }
        });
    }

    public interface OnWheelScrollListener {
        void onChanged(TargetRulerWheel wheel, Object oldValue, Object newValue);

        void onScrollingStarted(TargetRulerWheel wheel);

        void onScrollingFinished(TargetRulerWheel wheel);
    }
}
