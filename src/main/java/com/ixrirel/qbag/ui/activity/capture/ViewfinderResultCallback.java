/*
 * Adapts ZXing's ResultPointCallback by passing each possible result point reported during
 * decoding straight to the ViewfinderView given at construction, through its
 * addPossibleResultPoint method.
 */
package com.ixrirel.qbag.ui.activity.capture;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderResultCallback implements ResultPointCallback {
    private final ViewfinderView viewfinderView;

    public ViewfinderResultCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinderView.addPossibleResultPoint(point);
    }

}
