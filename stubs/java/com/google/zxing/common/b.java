// Stands in for ZXing's BitMatrix under its short name (common.b): wraps zxing core's BitMatrix.
package com.google.zxing.common;

public final class b {

    private final BitMatrix matrix;

    public b(BitMatrix matrix) {
        this.matrix = matrix;
    }

    /** get: whether the module at (x, y) is set. */
    public boolean h(int x, int y) {
        return matrix.get(x, y);
    }
}
