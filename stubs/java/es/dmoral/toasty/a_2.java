// Stands in for Toasty (short name a_2): toasts with a tinted custom view, through android.widget.Toast.
package es.dmoral.toasty;

import android.graphics.Typeface;
import android.widget.Toast;

public class a_2 {

    static boolean tintIcon = true;
    static boolean allowQueue = true;
    static Typeface typeface = Typeface.DEFAULT;
    static int textSize = 16;
    static Toast lastToast;

    /** Config */
    public static class a_3 {
        private boolean tintIcon = a_2.tintIcon;
        private boolean allowQueue = a_2.allowQueue;
        private Typeface typeface = a_2.typeface;
        private int textSize = a_2.textSize;

        /** getInstance */
        public static a_3 c() {
            return new a_3();
        }

        /** tintIcon */
        public a_3 f(boolean tintIcon) {
            this.tintIcon = tintIcon;
            return this;
        }

        /** allowQueue: when false, a new toast cancels the one before it. */
        public a_3 a(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        /** setToastTypeface */
        public a_3 e(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /** setTextSize, in sp */
        public a_3 d(int sizeInSp) {
            this.textSize = sizeInSp;
            return this;
        }

        /** apply */
        public void b() {
            a_2.tintIcon = tintIcon;
            a_2.allowQueue = allowQueue;
            a_2.typeface = typeface;
            a_2.textSize = textSize;
        }
    }
}
