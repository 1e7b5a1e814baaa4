/*
 * Data binding adapter that loads a rounded-corner image from a URL through GlideLoadUtils.
 */
package com.weldevel.mvvmsmart.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.weldevel.mvvmsmart.utils.GlideLoadUtils;

public final class ViewAdapter {

    @BindingAdapter(value = {"roundImageUri", "placeholderRes", "borderRadius"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, @DrawableRes int placeholderRes, int round) {
        // A null or empty URL skips loading and leaves the view as it was. Placeholder or radius
        // attributes left out of the layout arrive as 0.
        if (!TextUtils.isEmpty(url)) {
            GlideLoadUtils.loadRoundCornerImg(imageView,url,placeholderRes,round);
        }
    }
}
