// Stand-in for the vendor's private library com.ys.module (not served): a dialog with a title and one input line
// that hands the text to its right (OK) button's callback; the callback dismisses it through getDialog().
package com.ys.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EditDialogUtils {

    public interface OnRightBackListener {
        void onRightBack(View view, String content);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout layout;
    private TextView titleTv;
    private EditText contentEt;
    private Button leftBtn;
    private Button rightBtn;

    public EditDialogUtils(Context context) {
        this.context = context;
    }

    public EditDialogUtils builder() {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        titleTv = new TextView(context);
        contentEt = new EditText(context);
        contentEt.setSingleLine(true);
        LinearLayout buttons = new LinearLayout(context);
        leftBtn = new Button(context);
        leftBtn.setText(android.R.string.cancel);
        leftBtn.setOnClickListener(v -> dialog.dismiss());
        rightBtn = new Button(context);
        rightBtn.setText(android.R.string.ok);
        buttons.addView(leftBtn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(rightBtn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(titleTv);
        layout.addView(contentEt);
        layout.addView(buttons);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        return this;
    }

    public EditDialogUtils setTitle(int resId) {
        titleTv.setText(resId);
        return this;
    }

    public EditDialogUtils setHintContent(int resId) {
        contentEt.setHint(resId);
        return this;
    }

    public EditDialogUtils setContent(String content) {
        contentEt.setText(content);
        contentEt.setSelection(contentEt.getText().length());
        return this;
    }

    public EditDialogUtils setMaxLength(int maxLength) {
        contentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    public EditDialogUtils setTitleColor(int color) {
        titleTv.setTextColor(color);
        return this;
    }

    public EditDialogUtils setContentColr(int color) {
        contentEt.setTextColor(color);
        return this;
    }

    public EditDialogUtils setBgColor(int color) {
        layout.setBackgroundColor(color);
        return this;
    }

    public EditDialogUtils setContentBgColr(int color) {
        contentEt.setBackgroundColor(color);
        return this;
    }

    public EditDialogUtils setRightBack(OnRightBackListener listener) {
        rightBtn.setOnClickListener(v -> listener.onRightBack(v, contentEt.getText().toString().trim()));
        return this;
    }

    public void show() {
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
