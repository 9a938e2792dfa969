/*
 * Tints an ImageView with a packed ARGB colour value, not a resource id; an R.color id passed here
 * is taken as a raw colour.
 */
package com.lanremex.dasfit.utils;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public class ImageUtils {

    /**
     * Tints the image with a colour value.
     */
    public static void changeImageTint(ImageView imageView, int color) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
    }
}
