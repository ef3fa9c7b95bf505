// Stands in for Toasty under its real name (the same type as a_2).
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty extends a_2 {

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
}
