package com.telnetec.mvvmsmart.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loads through Glide.
 */
public final class GlideLoadUtils {

    private GlideLoadUtils() {
    }

    /**
     * Loads url into view, centre-cropped with corners of radiusPx. placeholderResId shows while
     * loading and when the url is empty or fails.
     */
    public static void loadRoundCornerImg(ImageView view, String url, int placeholderResId, int radiusPx) {
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radiusPx, 1)))
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .fallback(placeholderResId);
        Glide.with(view).load(url).apply(options).into(view);
    }
}
