// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the legend (a colour square and the label of each data set).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
