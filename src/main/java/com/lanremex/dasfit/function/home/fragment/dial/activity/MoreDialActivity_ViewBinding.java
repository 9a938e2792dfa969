/*
 * Binds MoreDialActivity's four view fields from a source view, by default the window's decor
 * view, and sets them back to null in unbind. No click listeners are wired here. Each lookup
 * throws if the id is missing or the view has a different type.
 */
package com.lanremex.dasfit.function.home.fragment.dial.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class MoreDialActivity_ViewBinding implements Unbinder {
  private MoreDialActivity target;

  public MoreDialActivity_ViewBinding(MoreDialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreDialActivity_ViewBinding(MoreDialActivity target, View source) {
    this.target = target;

    target.titleLl = Utils.findRequiredViewAsType(source, R.id.online_dial_title, "field 'titleLl'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_dial_refresh_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dial_more_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreDialActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.swipeRefreshLayout = null;
    target.titleBar = null;
    target.recyclerView = null;
  }
}
