package com.lanremex.dasfit.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.ImageViewCompat;

public class ImageTintUtils {

    /**
     * Tints the image's own drawable with a colour resource.
     */
    public static void changeImageTint(Context context, ImageView imageView, int colorRes) {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Sets the view's image tint to a colour resource.
     */
    public static void setImageTint(Context context, ImageView imageView, int colorRes) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }

    /**
     * Tints with a hex colour without '#', e.g. "ff0000".
     */
    public static void changeImageTintRGB(ImageView imageView, String rgb) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.parseColor("#" + rgb)));
    }
}
