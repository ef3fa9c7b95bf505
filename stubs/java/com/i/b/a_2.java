// Stands in for NineOldAndroids' ViewHelper (short name com.i.b.a_2), over the View's own properties.
package com.i.b;

import android.view.View;

public final class a_2 {

    /** getTranslationY */
    public static float a(View view) {
        return view.getTranslationY();
    }

    /** setTranslationY */
    public static void b(View view, float translationY) {
        view.setTranslationY(translationY);
    }
}
