/*
 * Binds SportSettingActivity's title bar and keep-screen-on checkbox to their views by id. unbind
 * clears both fields. There are no click handlers here, so unbind has no listeners to detach, and
 * a second unbind throws IllegalStateException.
 */
package com.lanremex.dasfit.function.sport;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class SportSettingActivity_ViewBinding implements Unbinder {
  private SportSettingActivity target;

  /**
   * Searches from the window's decor view, which needs the layout to be set first.
   */
  public SportSettingActivity_ViewBinding(SportSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportSettingActivity_ViewBinding(SportSettingActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.keepScreenOnCb = Utils.findRequiredViewAsType(source, R.id.sport_setting_screen_on_cb, "field 'keepScreenOnCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SportSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind hits the check above.
    this.target = null;

    target.tbTitle = null;
    target.keepScreenOnCb = null;
  }
}
