// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a y axis (left or right) and where its labels go.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency axisDependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
        yOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    /** The data's range with 10 % room above and below, unless a minimum or maximum was set. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        if (dataMax - dataMin == 0) {
            dataMax += 1;
            dataMin -= 1;
        }
        float space = (dataMax - dataMin) / 10f;
        super.calculate(dataMin - space, dataMax + space);
    }

    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        } else {
            resetAxisMinimum();
        }
    }
}
