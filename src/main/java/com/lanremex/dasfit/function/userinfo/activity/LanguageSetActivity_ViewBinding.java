/*
 * Butter Knife binding that sets the title bar and language list fields of LanguageSetActivity
 * from a view tree, by default the window's decor view. It attaches no click listeners. unbind
 * nulls both fields once; a second call throws IllegalStateException.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class LanguageSetActivity_ViewBinding implements Unbinder {
  private LanguageSetActivity target;

  public LanguageSetActivity_ViewBinding(LanguageSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanguageSetActivity_ViewBinding(LanguageSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.languageRv = Utils.findRequiredViewAsType(source, R.id.language_set_rv, "field 'languageRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.languageRv = null;
  }
}
