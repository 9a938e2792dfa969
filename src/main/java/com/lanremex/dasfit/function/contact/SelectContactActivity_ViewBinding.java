/*
 * Binds the required TitleBar with id tb_title from the given view, by default the activity's
 * decor view, into the activity's tb_title field. unbind clears that field, and it throws
 * IllegalStateException on a second call because target has already been set to null.
 */
package com.lanremex.dasfit.function.contact;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class SelectContactActivity_ViewBinding implements Unbinder {
	private SelectContactActivity target;

	public SelectContactActivity_ViewBinding(SelectContactActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SelectContactActivity_ViewBinding(SelectContactActivity target, View source) {
		this.target = target;

		target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
	}

	@Override
	public void unbind() {
		SelectContactActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tb_title = null;
	}
}
