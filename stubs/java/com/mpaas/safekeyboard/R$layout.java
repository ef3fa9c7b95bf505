// Stand-in for the mPaaS safe keyboard's R$layout (its resource ids; not the app's resources).
package com.mpaas.safekeyboard;

public final class R$layout {
    public static final int layout_mpaas_safekeyboard = 0x7f0b0000;
    public static final int layout_mpaas_safekeyboard_preview = 0x7f0b0001;
    public static final int layout_mpaas_safekeyboard_keyboardbar = 0x7f0b0002;
}
