// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the data sets of one chart and their value-label settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected final List<T> dataSets;
    private ValueFormatter valueFormatter = new ValueFormatter();
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;

    public ChartData(List<T> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /**
     * Kept here only, and null is accepted; MPAndroidChart passes a non-null formatter on to every
     * data set and ignores null.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void clearValues() {
        dataSets.clear();
    }

    /** The entry a highlight points at: the one nearest its x in its data set. */
    public Entry getEntryForHighlight(Highlight h) {
        if (h == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= dataSets.size()) {
            return null;
        }
        T set = dataSets.get(h.getDataSetIndex());
        // Matches on x alone, and the first nearest entry wins; MPAndroidChart also uses the
        // highlight's y to choose among entries at that x.
        int index = set.getEntryIndex(h.getX());
        return index < 0 ? null : set.getEntryForIndex(index);
    }

    /** The y range [min, max] of the sets on one axis (all sets when axis is null), or null when there are none. */
    public float[] getYRange(YAxis.AxisDependency axis) {
        float[] range = null;
        for (T set : dataSets) {
            if (set.getEntryCount() > 0 && (axis == null || set.getAxisDependency() == axis)) {
                range = range == null ? new float[]{set.getYMin(), set.getYMax()}
                        : new float[]{Math.min(range[0], set.getYMin()), Math.max(range[1], set.getYMax())};
            }
        }
        return range;
    }

    public float[] getXRange() {
        float[] range = null;
        for (T set : dataSets) {
            if (set.getEntryCount() > 0) {
                range = range == null ? new float[]{set.getXMin(), set.getXMax()}
                        : new float[]{Math.min(range[0], set.getXMin()), Math.max(range[1], set.getXMax())};
            }
        }
        return range;
    }
}
