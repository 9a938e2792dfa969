// Stand-in for the vendor's private library com.ys.module (not served): loads a round head image through Glide.
package com.ys.module.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {

    public static void loadHead(String path, ImageView imageView, int placeholderRes) {
        Glide.with(imageView).load(path)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }
}
