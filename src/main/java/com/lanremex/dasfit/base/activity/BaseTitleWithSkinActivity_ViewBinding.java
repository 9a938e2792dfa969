/*
 * Binds BaseTitleWithSkinActivity's tb_title through ButterKnife. The one-argument constructor
 * looks the view up in the window's decor view, the other under a given root, and unbind clears
 * the field.
 */
package com.lanremex.dasfit.base.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class BaseTitleWithSkinActivity_ViewBinding implements Unbinder {
  private BaseTitleWithSkinActivity target;

  public BaseTitleWithSkinActivity_ViewBinding(BaseTitleWithSkinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseTitleWithSkinActivity_ViewBinding(BaseTitleWithSkinActivity target, View source) {
    this.target = target;

    // Throws if no TitleBar with this id exists under source, naming the field in the message.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
  }

  @Override
  public void unbind() {
    BaseTitleWithSkinActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
  }
}
