/*
 * Inflates layout_title_bar into itself and looks up its child views once, in the constructor. The
 * setters then change text, colours, images and visibility; the ones that give the right text or a
 * right image content also make it VISIBLE. The left image and the left text share one back
 * listener, which reads callback at click time, so setCallback works whenever it is called.
 */
package com.lanremex.dasfit.base.title;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanremex.dasfit.R;

/**
 * The title bar of the screens: back image (or text), title, right text and up to two right
 * images, and a divider. The back image calls the host's back action unless setCallback replaces it.
 */
public class TitleBar extends RelativeLayout {
    private final ImageView leftImg;
    private final TextView leftTv;
    private final TextView titleTv;
    private final ImageView rightImg;
    private final ImageView right2Img;
    private final TextView rightTv;
    private final View divider;
    /**
     * While this is null, the back controls call onBackPressed on the host.
     */
    private View.OnClickListener callback;

    /**
     * Only this two-argument constructor is defined, the one used when the bar is inflated from
     * XML.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        leftImg = findViewById(R.id.title_bar_left_img);
        leftTv = findViewById(R.id.title_bar_left_tv);
        titleTv = findViewById(R.id.title_bar_title_tv);
        rightImg = findViewById(R.id.title_bar_right_img);
        right2Img = findViewById(R.id.title_bar_right2_img);
        rightTv = findViewById(R.id.title_bar_right_tv);
        divider = findViewById(R.id.title_bar_divider);
        // One listener serves both left views, and it checks callback on every click.
        View.OnClickListener back = v -> {
            if (callback != null) {
                callback.onClick(v);
            } else {
                ((Activity) getContext()).onBackPressed();
            }
        };
        leftImg.setOnClickListener(back);
        leftTv.setOnClickListener(back);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    /**
     * color is a resolved colour value, not a resource id; WebViewActivity, for example, passes
     * the result of ContextCompat.getColor.
     */
    public void setTitle(String title, int color) {
        titleTv.setText(title);
        titleTv.setTextColor(color);
    }

    /**
     * resId is a string resource, while color is still a resolved colour value.
     */
    public void setTitle(int resId, int color) {
        setTitle(getContext().getString(resId), color);
    }

    public void setTitleBold(String title, int color) {
        setTitle(title, color);
        // The bold typeface stays after later setTitle calls, because only setTitleBold changes
        // it.
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setTitleBold(int resId, int color) {
        setTitleBold(getContext().getString(resId), color);
    }

    /**
     * Takes a colour or drawable resource id, unlike the title methods, which take a resolved
     * colour value.
     */
    public void setTitleBg(int colorRes) {
        setBackgroundResource(colorRes);
    }

    public void setLeftImage(int resId) {
        leftImg.setImageResource(resId);
    }

    /**
     * Shows the left text, which then also triggers the back action.
     */
    public void setLeftBtnText(int resId, int color) {
        leftTv.setText(resId);
        leftTv.setTextColor(color);
        leftTv.setVisibility(VISIBLE);
    }

    public void setDividerShow() {
        divider.setVisibility(VISIBLE);
    }

    /**
     * Shows or hides the back control.
     */
    public void setVis(boolean visible) {
        leftImg.setVisibility(visible ? VISIBLE : GONE);
        // The left text is shown only if it has text. For example, setVis(true) after
        // setLeftBtnText shows both controls, while without it only the image appears.
        leftTv.setVisibility(visible && leftTv.length() > 0 ? VISIBLE : GONE);
    }

    /**
     * Hides the whole bar, and GONE also gives up its space in the layout.
     */
    public void gone() {
        setVisibility(GONE);
    }

    public void setRightImage(int resId) {
        rightImg.setImageResource(resId);
        rightImg.setVisibility(VISIBLE);
    }

    /**
     * Unlike setRightImage, this keeps the image source as it is.
     */
    public void setRightImageVisibility(boolean visible) {
        rightImg.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRight2Image(int resId) {
        right2Img.setImageResource(resId);
        right2Img.setVisibility(VISIBLE);
    }

    public void setRightBtnText(int resId) {
        rightTv.setText(resId);
        rightTv.setVisibility(VISIBLE);
    }

    public void setRightBtnText(int resId, int color) {
        setRightBtnText(resId);
        rightTv.setTextColor(color);
    }

    /**
     * setRightBtnCallback and setRightCallback both set the listener on the right text, so the
     * later call replaces the earlier.
     */
    public void setRightBtnCallback(View.OnClickListener listener) {
        rightTv.setOnClickListener(listener);
    }

    public void setRightCallback(View.OnClickListener listener) {
        rightTv.setOnClickListener(listener);
    }

    /**
     * Sets the click listener for the first right image; setmRightImage2Callback sets it for the
     * second.
     */
    public void setmRightImageCallback(View.OnClickListener listener) {
        rightImg.setOnClickListener(listener);
    }

    public void setmRightImage2Callback(View.OnClickListener listener) {
        right2Img.setOnClickListener(listener);
    }

    /**
     * Replaces the back action.
     */
    public void setCallback(View.OnClickListener callback) {
        // Passing null brings back the default onBackPressed behaviour.
        this.callback = callback;
    }
}
