// Stands in for ZXing's QRCodeWriter under its short name (r.b): hands on to zxing core's QRCodeWriter.
package com.google.zxing.r;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

public final class b {

    private final QRCodeWriter writer = new QRCodeWriter();

    /** encode */
    public com.google.zxing.common.b a(String contents, BarcodeFormat format, int width, int height,
                                       Map<EncodeHintType, ?> hints) throws WriterException {
        return new com.google.zxing.common.b(writer.encode(contents, format, width, height, hints));
    }
}
