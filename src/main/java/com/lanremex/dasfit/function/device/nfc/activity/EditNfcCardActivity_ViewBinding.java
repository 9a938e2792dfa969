/*
 * Binds EditNfcCardActivity's @BindView fields and routes clicks on its three rows to
 * target.onClick, looking them up in a given root or by default the window's decor view. The row
 * views are kept so unbind can later detach their listeners. unbind clears the fields and
 * listeners and throws if it is called a second time.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class EditNfcCardActivity_ViewBinding implements Unbinder
{
    private EditNfcCardActivity target;

    private View view1026;
    private View view7be8;
    private View view6f99;

    public EditNfcCardActivity_ViewBinding(EditNfcCardActivity target)
    {
        // Without an explicit root, views are looked up in the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EditNfcCardActivity_ViewBinding(final EditNfcCardActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws a message naming the field when the id is missing or the
        // view has another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.cardPager = Utils.findRequiredViewAsType(source, R.id.edit_nfc_card_pager, "field 'cardPager'", ViewPager.class);
        target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.edit_nfc_card_pager_indicator, "field 'pagerIndicator'", DotsIndicator.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.edit_nfc_card_name_tv, "field 'nameTv'", TextView.class);
        target.coverImg = Utils.findRequiredViewAsType(source, R.id.edit_nfc_card_cover_img, "field 'coverImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.edit_nfc_card_name_rl, "method 'onClick'");
        view1026 = view;
        // DebouncingOnClickListener ignores further clicks until a posted reset runs, so a quick
        // double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_nfc_card_cover_rl, "method 'onClick'");
        view7be8 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_nfc_card_write_tv, "method 'onClick'");
        view6f99 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        EditNfcCardActivity target = this.target;
        // target is cleared first, so any later unbind call reaches the exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.cardPager = null;
        target.pagerIndicator = null;
        target.nameTv = null;
        target.coverImg = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // classes.
        view1026.setOnClickListener(null);
        view1026 = null;
        view7be8.setOnClickListener(null);
        view7be8 = null;
        view6f99.setOnClickListener(null);
        view6f99 = null;
    }
}
