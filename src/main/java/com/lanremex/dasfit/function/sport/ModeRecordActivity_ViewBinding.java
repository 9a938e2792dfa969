/*
 * Binds the fields of a ModeRecordActivity to views found under a root view and sends clicks on
 * three more views to the activity's onClick. Unbinding reverses both steps. The one-argument
 * constructor searches the activity's window decor view. The three clicked views are kept in
 * fields only so that unbind can clear their listeners. A second call to unbind throws
 * IllegalStateException instead of repeating the cleanup.
 */
package com.lanremex.dasfit.function.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

public class ModeRecordActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind runs, so null means the bindings are already cleared, which is
     * the condition unbind checks first.
     */
    private ModeRecordActivity target;
    /**
     * Kept only so unbind can remove this view's click listener; view7f0904db and view7f0904df do
     * the same for the date and mode row views.
     */
    private View view7f0904d8;
    private View view7f0904db;
    private View view7f0904df;

    public ModeRecordActivity_ViewBinding(ModeRecordActivity target) {
        // The decor view is the search root, so the activity's layout must already be set when
        // this constructor runs or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public ModeRecordActivity_ViewBinding(final ModeRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text only names the member in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.mode_record_list_view, "field 'listView'", ListView.class);
        target.totalTimesTv = Utils.findRequiredViewAsType(source, R.id.mode_record_total_times_tv, "field 'totalTimesTv'", TextView.class);
        target.selectRl = Utils.findRequiredViewAsType(source, R.id.mode_record_select_rl, "field 'selectRl'", RelativeLayout.class);
        target.selectLv = Utils.findRequiredViewAsType(source, R.id.mode_record_select_lv, "field 'selectLv'", ListView.class);
        target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.mode_record_select_date_tv, "field 'selectDateTv'", TextView.class);
        target.selectModeTv = Utils.findRequiredViewAsType(source, R.id.mode_record_select_mode_tv, "field 'selectModeTv'", TextView.class);
        target.selectDateImg = Utils.findRequiredViewAsType(source, R.id.mode_record_select_date_img, "field 'selectDateImg'", ImageView.class);
        target.selectModeImg = Utils.findRequiredViewAsType(source, R.id.mode_record_select_mode_img, "field 'selectModeImg'", ImageView.class);
        // This view and the next two get no field on the activity; they only act as click sources,
        // so the single onClick must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.mode_record_select_bg_view, "method 'onClick'");
        view7f0904d8 = view;
        // DebouncingOnClickListener ignores a click that arrives right after one it has already
        // handled, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mode_record_select_date_ll, "method 'onClick'");
        view7f0904db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mode_record_select_mode_ll, "method 'onClick'");
        view7f0904df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ModeRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the cleanup makes any later unbind fail at the check above.
        this.target = null;

        target.titleBar = null;
        target.listView = null;
        target.totalTimesTv = null;
        target.selectRl = null;
        target.selectLv = null;
        target.selectDateTv = null;
        target.selectModeTv = null;
        target.selectDateImg = null;
        target.selectModeImg = null;

        // Removing the listeners drops the anonymous listeners' references to target, so the views
        // no longer keep the activity reachable.
        view7f0904d8.setOnClickListener(null);
        view7f0904d8 = null;
        view7f0904db.setOnClickListener(null);
        view7f0904db = null;
        view7f0904df.setOnClickListener(null);
        view7f0904df = null;
    }
}
