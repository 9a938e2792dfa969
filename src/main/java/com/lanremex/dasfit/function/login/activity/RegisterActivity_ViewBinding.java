/*
 * Connects RegisterActivity's annotated fields and click handler to views of its layout. The
 * constructor finds each required view by id, assigns it to the activity's field, and on the five
 * clickable views installs a DebouncingOnClickListener that forwards to target.onClick. It keeps
 * those five views in fields so unbind() can detach their listeners later. unbind() clears the
 * activity's view fields and the listeners and may run only once per instance.
 */
package com.lanremex.dasfit.function.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import com.ys.module.view.MarqueeTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null means the bindings were already
     * cleared.
     */
    private RegisterActivity target;

    /**
     * The five views that got click listeners, kept so unbind() can remove each listener.
     */
    private View view7f0905b9;
    private View view7f0905b6;
    private View view7f090867;
    private View view7f090873;
    private View view7f0905b0;

    /**
     * Uses the window's decor view as the root for all id lookups.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has another type; the quoted
        // text names the field in that error.
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.register_title, "field 'titleLl'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.accountEt = Utils.findRequiredViewAsType(source, R.id.register_account_et, "field 'accountEt'", EditText.class);
        target.pwdEt = Utils.findRequiredViewAsType(source, R.id.register_pwd_et, "field 'pwdEt'", EditText.class);
        target.confirmPwdEt = Utils.findRequiredViewAsType(source, R.id.register_confirm_pwd_et, "field 'confirmPwdEt'", EditText.class);
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.register_code_et, "field 'codeEt'", EditText.class);
        // These views are both a field and a click target, so the view is found once, cast for the
        // field and then given a listener.
        view = Utils.findRequiredView(source, R.id.register_get_code_tv, "field 'getCodeTv' and method 'onClick'");
        target.getCodeTv = Utils.castView(view, R.id.register_get_code_tv, "field 'getCodeTv'", MarqueeTextView.class);
        view7f0905b9 = view;
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pwdVisibleCb = Utils.findRequiredViewAsType(source, R.id.register_pwd_visible_cb, "field 'pwdVisibleCb'", CheckBox.class);
        target.privacyuserCb = Utils.findRequiredViewAsType(source, R.id.cd_privacy_user, "field 'privacyuserCb'", CheckBox.class);
        target.pwdConfirmVisibleCb = Utils.findRequiredViewAsType(source, R.id.register_pwd_confirm_visible_cb, "field 'pwdConfirmVisibleCb'", CheckBox.class);
        target.cannotReceiveCodeTv = Utils.findRequiredViewAsType(source, R.id.register_cannot_receive_code_tv, "field 'cannotReceiveCodeTv'", TextView.class);
        target.codeLl = Utils.findRequiredViewAsType(source, R.id.register_code_ll, "field 'codeLl'", LinearLayout.class);
        target.pwdLl = Utils.findRequiredViewAsType(source, R.id.register_pwd_ll, "field 'pwdLl'", LinearLayout.class);
        target.confirmPwdLl = Utils.findRequiredViewAsType(source, R.id.register_confirm_pwd_ll, "field 'confirmPwdLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.register_confirm_btn, "field 'confirmBtn' and method 'onClick'");
        target.confirmBtn = Utils.castView(view, R.id.register_confirm_btn, "field 'confirmBtn'", Button.class);
        view7f0905b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The privacy, agreement and delete views are click targets only, so no activity field is
        // assigned.
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
        view7f090867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_deal, "method 'onClick'");
        view7f090873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_account_delete_img, "method 'onClick'");
        view7f0905b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind() fails here rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field lets the activity drop its view references after unbinding.
        target.titleLl = null;
        target.titleBar = null;
        target.accountEt = null;
        target.pwdEt = null;
        target.confirmPwdEt = null;
        target.codeEt = null;
        target.getCodeTv = null;
        target.pwdVisibleCb = null;
        target.privacyuserCb = null;
        target.pwdConfirmVisibleCb = null;
        target.cannotReceiveCodeTv = null;
        target.codeLl = null;
        target.pwdLl = null;
        target.confirmPwdLl = null;
        target.confirmBtn = null;

        // Removing each listener breaks the link from the view back to the activity held by the
        // anonymous listener.
        view7f0905b9.setOnClickListener(null);
        view7f0905b9 = null;
        view7f0905b6.setOnClickListener(null);
        view7f0905b6 = null;
        view7f090867.setOnClickListener(null);
        view7f090867 = null;
        view7f090873.setOnClickListener(null);
        view7f090873 = null;
        view7f0905b0.setOnClickListener(null);
        view7f0905b0 = null;
    }
}
