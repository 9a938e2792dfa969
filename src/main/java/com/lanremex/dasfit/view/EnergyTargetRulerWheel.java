/*
 * Fills the ruler with the strings "10" to "3000" in steps of 10, which is 300 entries at indices
 * 0 to 299. It converts the ruler's index into a kcal amount, so getValue maps index i to 10 +
 * 10i. setScrollingListener wraps the caller's listener so that callbacks hand over this subclass
 * instead of the base type.
 */
package com.lanremex.dasfit.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 热量目标 (kcal): a RulerWheel over 10 to 3000 in steps of 10, starting on 300. Its value is the
 * target itself, not the index.
 */
public class EnergyTargetRulerWheel extends RulerWheel {
    private static final int MIN = 10;
    private static final int STEP = 10;

    public EnergyTargetRulerWheel(Context context) {
        this(context, null);
    }

    public EnergyTargetRulerWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> data = new ArrayList<>();
        for (int i = MIN; i <= 3000; i += STEP) {
            data.add(String.valueOf(i));
        }
        setData(data);
        // The starting index is (300 - 10) / 10 = 29, which is the entry "300". The highest index
        // is 299.
        setValue((300 - MIN) / STEP, data.size() - 1);
    }

    @Override
    public int getValue() {
        // The base class reads mValue directly rather than calling getValue, so drawing and touch
        // handling still work in indices while callers get kcal.
        return MIN + super.getValue() * STEP;
    }

    public void setScrollingListener(OnWheelScrollListener listener) {
        super.setScrollingListener(new RulerWheel.OnWheelScrollListener() {
            @Override
            public void onChanged(RulerWheel wheel, Object oldValue, Object newValue) {
                // The old and new values passed on are the list strings, such as "300" and "310",
                // not indices.
                listener.onChanged(EnergyTargetRulerWheel.this, oldValue, newValue);
            }

            @Override
            public void onScrollingStarted(RulerWheel wheel) {
                listener.onScrollingStarted(EnergyTargetRulerWheel.this);
            }

            @Override
            public void onScrollingFinished(RulerWheel wheel) {
                listener.onScrollingFinished(EnergyTargetRulerWheel.this);
            }
        });
    }

    public interface OnWheelScrollListener {
        void onChanged(EnergyTargetRulerWheel wheel, Object oldValue, Object newValue);

        void onScrollingStarted(EnergyTargetRulerWheel wheel);

        void onScrollingFinished(EnergyTargetRulerWheel wheel);
    }
}
