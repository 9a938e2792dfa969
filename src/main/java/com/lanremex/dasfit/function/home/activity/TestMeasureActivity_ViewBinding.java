/*
 * Fills the chart field of the test-measure screen from a source view and nulls it again on
 * unbind. Without a source view, the activity's decor view is searched, and unbinding a second
 * time throws because the target is cleared on the first call.
 */
package com.lanremex.dasfit.function.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.view.MYChart;

public class TestMeasureActivity_ViewBinding implements Unbinder {
  private TestMeasureActivity target;

  public TestMeasureActivity_ViewBinding(TestMeasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestMeasureActivity_ViewBinding(TestMeasureActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a chart.
    target.my_chart = Utils.findRequiredViewAsType(source, R.id.my_chart, "field 'my_chart'", MYChart.class);
  }

  @Override
  public void unbind() {
    TestMeasureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_chart = null;
  }
}
