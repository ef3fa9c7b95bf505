/*
 * Renders text as a square black-on-white QR code bitmap of the requested pixel size, using ZXing.
 */
package com.ixrirel.qbag.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtil {

    public static Bitmap createQrCode(final String url, int size) {
        try {
            QRCodeWriter writer = new QRCodeWriter();
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别  
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 二维码的边框大小
            hints.put(EncodeHintType.MARGIN, 1);

            // ZXing scales the code into a size by size matrix, so each matrix entry maps to
            // exactly one output pixel.
            BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, size, size, hints);

            // Filled row by row: pixel (x, y) sits at y * size + x, so with size 200 the pixel (3,
            // 2) is index 403.
            int[] pixels = new int[size * size];

            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Set modules become opaque black and clear ones opaque white, both with
                        // full alpha in ARGB.
                        pixels[y * size + x] = 0xff000000;
                    } else {
                        pixels[y * size + x] = 0xffffffff;
                    }

                }
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);

            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Reached only on WriterException, so callers must handle a null bitmap; other exceptions
        // propagate.
        return null;
    }

}
