package com.ixrirel.qbag.ui.activity.capture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn over the camera preview: a dimmed screen around the scan box, its corners, a moving scan
 * line and the points the decoder found while looking for a code.
 */
public final class ViewfinderView extends View {

    private static final long FRAME_DELAY = 20L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int cornerColor;
    private final int lineColor;
    private final boolean fullScreen;
    private final Rect frame = new Rect();
    private final List<ResultPoint> points = new ArrayList<>();
    private int sourceWidth;
    private int sourceHeight;
    private int lineY;

    public ViewfinderView(Context context, ZxingConfig config) {
        super(context);
        cornerColor = config.getReactColor() != 0 ? ContextCompat.getColor(context, config.getReactColor()) : Color.GREEN;
        lineColor = config.getScanLineColor() != 0 ? ContextCompat.getColor(context, config.getScanLineColor()) : Color.GREEN;
        fullScreen = config.isFullScreenScan();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = Math.min(w, h) * 2 / 3;
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        lineY = frame.top;
    }

    /**
     * The part of this view whose picture is decoded: all of it in full-screen mode, else the box.
     */
    public Rect getDecodeArea() {
        return fullScreen ? new Rect(0, 0, getWidth(), getHeight()) : new Rect(frame);
    }

    /**
     * Size of the decoded picture, which the decoder's points are measured in.
     */
    public synchronized void setSourceSize(int width, int height) {
        sourceWidth = width;
        sourceHeight = height;
    }

    public synchronized void addPossibleResultPoint(ResultPoint point) {
        points.add(point);
        if (points.size() > 20) {
            points.remove(0);
        }
        postInvalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        int corner = frame.width() / 10;
        int thick = Math.max(corner / 6, 2);
        paint.setColor(cornerColor);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        paint.setColor(lineColor);
        canvas.drawRect(frame.left + thick, lineY, frame.right - thick, lineY + thick, paint);
        lineY = lineY + thick >= frame.bottom - thick ? frame.top : lineY + thick;

        if (sourceWidth > 0 && sourceHeight > 0) {
            Rect area = getDecodeArea();
            float scaleX = area.width() / (float) sourceWidth;
            float scaleY = area.height() / (float) sourceHeight;
            for (ResultPoint point : points) {
                canvas.drawCircle(area.left + point.getX() * scaleX, area.top + point.getY() * scaleY, thick, paint);
            }
        }
        postInvalidateDelayed(FRAME_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
