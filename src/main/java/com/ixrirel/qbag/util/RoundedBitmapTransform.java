/*
 * A Glide transformation that center-crops the source bitmap to the target aspect ratio and draws
 * it with rounded corners, optionally squaring chosen corners. transform works out the crop size
 * and scales the radius to it. It then draws into a bitmap from Glide's pool, or a new one,
 * through a translated BitmapShader, and returns the result wrapped for the pool. setCorners takes
 * effect on transforms run after it.
 */
package com.ixrirel.qbag.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedBitmapTransform implements Transformation<Bitmap> {

    /**
     * Taken from Glide at construction; it supplies a reusable output bitmap and receives that
     * bitmap back through BitmapResource.
     */
    private BitmapPool bitmapPool;

    private float radius;


    /**
     * true squares that corner: transform paints a radius-sized square over it after drawing the
     * rounded rectangle.
     */
    private boolean topLeft;
    private boolean topRight;
    private boolean bottomLeft;
    private boolean bottomRight;

    /**
     * 圆角图片
     *
     * @param context 上下文
     * @param radius  弧度（值越大，图片越圆）
     */
    public RoundedBitmapTransform(Context context, float radius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }


    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width;
        int height;
        // Landscape targets keep the full source width unless the matching height is larger than
        // the source. For example, a 1000×400 source with a 300×200 target gives height 666, which
        // exceeds 400, so the crop becomes 600×400.
        if (outWidth > outHeight) {
            float middle = (float) outHeight / outWidth;
            width = source.getWidth();
            height = (int) (source.getWidth() * middle);
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int) (source.getHeight() * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            float middle = (float) outWidth / outHeight;
            height = source.getHeight();
            width = (int) (source.getHeight() * middle);
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) (source.getWidth() * ((float) outHeight / outWidth));
            }
        } else {
            // Square targets take the largest centered square.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }


        // The radius is given in output pixels but drawing happens at crop size, so it is scaled
        // by crop height over outHeight; a 666-pixel crop for a 200-pixel target multiplies it by
        // about 3.33.
        float radius = this.radius * ((float) height / outHeight);


        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // These offsets center the crop. The shader is shifted by them so that the crop's top-left
        // source pixel lands at the canvas origin, e.g. a 1000×400 source cropped to 600×400
        // shifts by 200.
        int x = (source.getWidth() - width) / 2;
        int y = (source.getHeight() - height) / 2;
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);// 画圆角

        // 画直角
        if (topLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);// 左上角
        }

        if (topRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);// 右上角
        }

        if (bottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);// 左下角
        }

        if (bottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);// 右下角
        }

        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    /**
     * 设置哪些角不显示圆弧
     */
    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

}
