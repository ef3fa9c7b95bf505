package com.qlzx.mylibrary.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public static void loadImageUrl(Context context, String url, ImageView imageView) {
        com.ixrirel.qbag.component.ImageLoader.loadImage(context, url, imageView);
    }

    public static void loadImageRes(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }
}
