package com.ixrirel.qbag.component;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixrirel.qbag.util.RoundedBitmapTransform;

/**
 * Loads pictures from URLs into ImageViews through Glide.
 */
public class ImageLoader {

    /**
     * Shown while a picture loads and when it can't be had.
     */
    private static final int PLACEHOLDER_COLOR = 0xFFEEEEEE;

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(new ColorDrawable(PLACEHOLDER_COLOR))
                .error(new ColorDrawable(PLACEHOLDER_COLOR)).into(imageView);
    }

    /**
     * @param radius corner radius in pixels
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).transform(new RoundedBitmapTransform(context, radius)).into(imageView);
    }

    public static void loadRoundedImageWithPlaceholder(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).transform(new RoundedBitmapTransform(context, radius))
                .placeholder(new ColorDrawable(PLACEHOLDER_COLOR)).error(new ColorDrawable(PLACEHOLDER_COLOR))
                .into(imageView);
    }

    public static void loadTransformedUrl(Context context, String url, ImageView imageView, int radius) {
        loadRoundedImage(context, url, imageView, radius);
    }
}
