/*
 * Loads an image URL into an ImageView through Glide, optionally cutting rounded corners whose dp
 * radius is first converted to pixels by DataConversionUtils.dp2px.
 */
package com.ixlalor.oneplusutils.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    public static void setGlideImgView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * @param radius 圆角，单位dp
     */
    public static void setGlideImgView(Context context, String url, ImageView imageView, int radius) {
        // The radius becomes pixels before Glide sees it, e.g. 8 dp at density 3 gives 24 px
        // corners.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DataConversionUtils.dp2px(context, radius))))
                .into(imageView);
    }
}
