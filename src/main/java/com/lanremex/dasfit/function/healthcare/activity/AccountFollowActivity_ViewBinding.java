/*
 * ButterKnife binding for AccountFollowActivity: the constructor looks up the required views in
 * the source view, assigns them to the activity's bound fields, and routes clicks on the search
 * button to the activity's onClick. unbind reverses this by clearing the fields and the listener,
 * and it may run only once.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class AccountFollowActivity_ViewBinding implements Unbinder {
  private AccountFollowActivity target;

  private View searchTv;

  public AccountFollowActivity_ViewBinding(AccountFollowActivity target) {
    // With only the activity given, the window's decor view is the root that the views are found
    // in.
    this(target, target.getWindow().getDecorView());
  }

  public AccountFollowActivity_ViewBinding(final AccountFollowActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.myIdTv = Utils.findRequiredViewAsType(source, R.id.account_follow_my_id_tv, "field 'myIdTv'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.account_follow_edit, "field 'searchEdit'", EditText.class);
    target.searchResultRecycler = Utils.findRequiredViewAsType(source, R.id.account_follow_search_result_recycler, "field 'searchResultRecycler'", RecyclerView.class);
    // The search button has no field in the activity, so it is kept here for unbind to detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.account_follow_search_tv, "method 'onClick'");
    searchTv = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AccountFollowActivity target = this.target;
    // Clearing target before the views are nulled makes a second unbind fail at once instead of
    // acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.myIdTv = null;
    target.searchEdit = null;
    target.searchResultRecycler = null;

    searchTv.setOnClickListener(null);
    searchTv = null;
  }
}
