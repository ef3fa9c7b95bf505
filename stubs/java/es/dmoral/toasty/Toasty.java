// Stands in for Toasty: toasts with a tinted custom view, through android.widget.Toast.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {

    static boolean tintIcon = true;
    static boolean allowQueue = true;
    static Typeface typeface = Typeface.DEFAULT;
    static int textSize = 16;
    static Toast lastToast;

    /**
     * A toast showing the text (and the icon when withIcon), on a rounded background of tintColor
     * when shouldTint, in the configured typeface and size.
     */
    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        Toast toast = Toast.makeText(context, message, duration);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * density);
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        if (shouldTint) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(tintColor);
            background.setCornerRadius(24 * density);
            layout.setBackground(background);
        }
        if (withIcon && icon != null) {
            ImageView iconView = new ImageView(context);
            if (tintIcon) {
                icon.mutate().setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            }
            iconView.setImageDrawable(icon);
            iconView.setPadding(0, 0, padding, 0);
            layout.addView(iconView);
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(textColor);
        text.setTypeface(typeface);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        layout.addView(text);
        toast.setView(layout);
        if (!allowQueue) {
            if (lastToast != null) {
                lastToast.cancel();
            }
            lastToast = toast;
        }
        return toast;
    }

    public static class Config {
        private boolean tintIcon = Toasty.tintIcon;
        private boolean allowQueue = Toasty.allowQueue;
        private Typeface typeface = Toasty.typeface;
        private int textSize = Toasty.textSize;

        public static Config getInstance() {
            return new Config();
        }

        public Config tintIcon(boolean tintIcon) {
            this.tintIcon = tintIcon;
            return this;
        }

        /** When false, a new toast cancels the one before it. */
        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        public Config setToastTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /** In sp. */
        public Config setTextSize(int sizeInSp) {
            this.textSize = sizeInSp;
            return this;
        }

        public void apply() {
            Toasty.tintIcon = tintIcon;
            Toasty.allowQueue = allowQueue;
            Toasty.typeface = typeface;
            Toasty.textSize = textSize;
        }
    }
}
