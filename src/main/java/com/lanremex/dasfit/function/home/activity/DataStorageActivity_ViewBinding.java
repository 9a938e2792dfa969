/*
 * Binds DataStorageActivity's views for ButterKnife. The constructor looks up six views by id into
 * the activity's fields and throws if any is absent or of the wrong type. It attaches debouncing
 * click listeners to both radio buttons and the confirm button, each forwarding to the activity's
 * onClick. unbind clears those fields and listeners and may run only once.
 */
package com.lanremex.dasfit.function.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class DataStorageActivity_ViewBinding implements Unbinder {
  private DataStorageActivity target;

  /**
   * The three clicked views are kept here so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View view7f090166;

  private View view7f090168;

  private View view7f090167;

  /**
   * With only the activity given, lookups start from the window's decor view.
   */
  public DataStorageActivity_ViewBinding(DataStorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataStorageActivity_ViewBinding(final DataStorageActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.privacyContainerLl = Utils.findRequiredViewAsType(source, R.id.data_storage_privacy_ll, "field 'privacyContainerLl'", LinearLayout.class);
    target.privacyCb = Utils.findRequiredViewAsType(source, R.id.data_storage_privacy_cb, "field 'privacyCb'", CheckBox.class);
    target.privacyConfirmTv = Utils.findRequiredViewAsType(source, R.id.data_storage_privacy_confirm_tv, "field 'privacyConfirmTv'", TextView.class);
    // The radio buttons are fetched as plain views and then cast, because the same view is both
    // stored in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.data_storage_cloud_radio_btn, "field 'cloudRadioBtn' and method 'onClick'");
    target.cloudRadioBtn = Utils.castView(view, R.id.data_storage_cloud_radio_btn, "field 'cloudRadioBtn'", RadioButton.class);
    view7f090166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_storage_local_radio_btn, "field 'localRadioBtn' and method 'onClick'");
    target.localRadioBtn = Utils.castView(view, R.id.data_storage_local_radio_btn, "field 'localRadioBtn'", RadioButton.class);
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button gets a click listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.data_storage_confirm_btn, "method 'onClick'");
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataStorageActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields and listeners are
    // released.
    this.target = null;

    target.titleBar = null;
    target.privacyContainerLl = null;
    target.privacyCb = null;
    target.privacyConfirmTv = null;
    target.cloudRadioBtn = null;
    target.localRadioBtn = null;

    view7f090166.setOnClickListener(null);
    view7f090166 = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
  }
}
