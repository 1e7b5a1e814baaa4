/*
 * Loads a URL into an ImageView with Glide, showing the placeholder meanwhile and rounding
 * corners.
 */
package com.weldevel.mvvmsmart.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideLoadUtils {

    public static void loadRoundCornerImg(ImageView imageView, String url, int placeholderRes, int radius) {
        // RoundedCorners rejects a radius of 0 or less, so Math.max raises 0 to 1.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(Math.max(radius, 1)))
                .placeholder(placeholderRes);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
