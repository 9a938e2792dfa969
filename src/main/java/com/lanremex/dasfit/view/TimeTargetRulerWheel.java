/*
 * Builds a scrolling picker whose labels are "1" to "300" and turns the picked index back into the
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
 * 时间目标 (minutes): a RulerWheel over 1 to 300 in steps of 1, starting on 30. Its value is the
 * target itself, not the index.
 */
public class TimeTargetRulerWheel extends RulerWheel {
    private static final int MIN = 1;
    private static final int STEP = 1;

    public TimeTargetRulerWheel(Context context) {
        this(context, null);
    }

    public TimeTargetRulerWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> data = new ArrayList<>();
        for (int i = MIN; i <= 300; i += STEP) {
            data.add(String.valueOf(i));
        }
        setData(data);
        // (30 - 1) / 1 = 29 is the index of the label "30"; the second argument is the last index,
        // 299.
        setValue((30 - MIN) / STEP, data.size() - 1);
    }

    @Override
    public int getValue() {
        // Index 29 gives 1 + 29 * 1 = 30. MIN and STEP must match the loop that built the labels,
        // or the result no longer equals the label shown.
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
                listener.onChanged(TimeTargetRulerWheel.this, oldValue, newValue);
            }

            @Override
            public void onScrollingStarted(RulerWheel wheel) {
                listener.onScrollingStarted(TimeTargetRulerWheel.this);
            }

            @Override
            public void onScrollingFinished(RulerWheel wheel) {
                listener.onScrollingFinished(TimeTargetRulerWheel.this);
            }
        });
    }

    public interface OnWheelScrollListener {
        void onChanged(TimeTargetRulerWheel wheel, Object oldValue, Object newValue);

        void onScrollingStarted(TimeTargetRulerWheel wheel);

        void onScrollingFinished(TimeTargetRulerWheel wheel);
    }
}
