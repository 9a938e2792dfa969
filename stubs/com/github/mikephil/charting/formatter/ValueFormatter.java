// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): turns an axis or data value into its label; callers override getFormattedValue.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
