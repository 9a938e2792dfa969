/*
 * Binds each annotated view field of ContactActivity to its layout view and clears those fields
 * again on unbind.
 */
package com.lanremex.dasfit.function.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.enjoytoday.shadow.ShadowLayout;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.view.SideBar;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type, or binding fails at once; the
    // quoted field name goes into the error message.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.noContactTv = Utils.findRequiredViewAsType(source, R.id.contact_no_data_tv, "field 'noContactTv'", TextView.class);
    target.contactImg = Utils.findRequiredViewAsType(source, R.id.contact_no_data_img, "field 'contactImg'", ImageView.class);
    target.listRl = Utils.findRequiredViewAsType(source, R.id.contact_list_rl, "field 'listRl'", RelativeLayout.class);
    target.contactListView = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contactListView'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.contact_sidebar, "field 'sideBar'", SideBar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.contact_search_view, "field 'searchView'", SearchView.class);
    target.addContactsSl = Utils.findRequiredViewAsType(source, R.id.soon_add_contacts_sl, "field 'addContactsSl'", ShadowLayout.class);
  }

  /**
   * Can be called only once: the target is cleared first, so a second call throws instead of
   * nulling fields twice.
   */
  @Override
  public void unbind() {
    ContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references its views after unbinding.
    target.tb_title = null;
    target.noContactTv = null;
    target.contactImg = null;
    target.listRl = null;
    target.contactListView = null;
    target.sideBar = null;
    target.searchView = null;
    target.addContactsSl = null;
  }
}
