/*
 * A dialog docked at the bottom of the screen, with a title, an embedded content view and optional
 * cancel/confirm buttons. Setters and the Builder only store values in fields. onCreate applies
 * them when the dialog is first created, so they must be set before the dialog is shown.
 * setContentView(View) is overridden to keep the view for later. onCreate then inflates the fixed
 * layout through the int overload and places the kept view inside its frame. Both buttons run
 * their listener, if any, and then dismiss.
 */
package com.lanremex.dasfit.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class BottomDialog extends Dialog implements View.OnClickListener {

    private OnButtonClickListener cancelClickListener;
    private OnButtonClickListener confirmClickListener;
    private View contentView;
    private Activity activity;
    private boolean isShowButton;
    private String title = "";
    private TextView titleTv;
    private FrameLayout frameLayout;
    private int background;

    /**
     * Read from AppConfig in onCreate. A value of 0 selects the theme colors; any other value uses
     * white backgrounds and black text.
     */
    private int skinType = 0;

    private int padding = 0;
    private boolean cancelable = true;

    public BottomDialog(Activity activity, boolean isShowButtons) {
        super(activity, R.style.MyDialogTheme);
        this.activity = activity;
        this.isShowButton = isShowButtons;
    }

    public BottomDialog(Activity activity) {
        this(activity, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skinType = AppConfig.getInstance().getSkinType();
        // Padding is applied to the decor view, so it insets the whole dialog from the window
        // edges.
        getWindow().getDecorView().setPadding(padding, padding, padding, padding);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // Uses the smaller screen dimension, so the dialog keeps its portrait width in landscape.
        attributes.width = Math.min(QMUIDisplayHelper.getScreenWidth(activity), QMUIDisplayHelper.getScreenHeight(activity));
        getWindow().setAttributes(attributes);

        // Calls the int overload, which is not overridden, so the layout really replaces the
        // content; the view kept by setContentView(View) is added below.
        setContentView(R.layout.dialog_bottom);



        frameLayout = findViewById(R.id.dialog_bottom_content_view);
        titleTv = findViewById(R.id.dialog_bottom_title_tv);
        // A nonzero background resource takes priority; otherwise the color depends on the skin
        // type.
        if (background != 0) {
            findViewById(R.id.dialog_bottom_container_ll).setBackgroundResource(background);
        } else {
            findViewById(R.id.dialog_bottom_container_ll).setBackgroundColor(skinType == 0 ? ContextCompat.getColor(activity, R.color.bg_main_tab) : Color.WHITE);
        }
        findViewById(R.id.dialog_bottom_button_rl).setVisibility(isShowButton ? View.VISIBLE : View.GONE);
        Button cancelBt = findViewById(R.id.dialog_bottom_cancel_btn);
        Button confirmBt = findViewById(R.id.dialog_bottom_confirm_btn);
        cancelBt.setTextColor(skinType == 0 ? ContextCompat.getColor(activity, R.color.prompt_unit_textColor_light) : Color.BLACK);
        cancelBt.setOnClickListener(this);
        confirmBt.setOnClickListener(this);

        titleTv.setTextColor(skinType == 0 ? Color.WHITE : Color.BLACK);
        titleTv.setText(title);
        if (contentView != null) {
            // The kept view is added into the layout's frame.
            frameLayout.addView(contentView);
        }
        // Outside touches follow this flag too; Dialog's own cancelable setting is applied in
        // setCancelable.
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void onClick(View v) {
        // After the listener runs, the dialog is dismissed in both cases, so a listener cannot
        // keep it open.
        switch (v.getId()) {
            case R.id.dialog_bottom_cancel_btn:
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(BottomDialog.this);
                }
                dismiss();
                break;
            case R.id.dialog_bottom_confirm_btn:
                if (confirmClickListener != null) {
                    confirmClickListener.onClick(BottomDialog.this);
                }
                dismiss();
                break;
        }
    }

    /**
     * Overloads Dialog's setTitle: it stores text for the layout's own title view and is read only
     * in onCreate.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    @Override
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Keeps the flag for onCreate and passes it to super.setCancelable.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    public void setCancelClickListener(OnButtonClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setConfirmClickListener(OnButtonClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public interface OnButtonClickListener {
        void onClick(Dialog dialog);
    }

    /**
     * Collects options and copies them onto a new BottomDialog in build(); the dialog's onCreate
     * still does the real setup when shown.
     */
    public static class Builder {
        private OnButtonClickListener cancelClickListener;
        private OnButtonClickListener confirmClickListener;
        private View contentView;
        private String title;
        private Activity activity;
        private boolean isShowButton;
        private int background;
        private int padding = 0;
        private boolean cancelable = true;

        public Builder(Activity activity, boolean isShowButton) {
            this.activity = activity;
            this.isShowButton = isShowButton;
        }

        public Builder(Activity activity) {
            this(activity, true);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBackground(int background) {
            this.background = background;
            return this;
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }


        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnConfirmClickListener(OnButtonClickListener listener) {
            confirmClickListener = listener;
            return this;
        }

        public Builder setOnCancelClickListener(OnButtonClickListener listener) {
            cancelClickListener = listener;
            return this;
        }

        public BottomDialog build() {
            BottomDialog dialog = new BottomDialog(activity, isShowButton);
            dialog.setTitle(title);
            // A null content view is skipped, so the frame is left empty.
            if (contentView != null) {
                dialog.setContentView(contentView);
            }

            dialog.setBackground(background);
            dialog.setPadding(padding);
            dialog.setCancelable(cancelable);
            dialog.setConfirmClickListener(confirmClickListener);
            dialog.setCancelClickListener(cancelClickListener);

            return dialog;
        }
    }
}
