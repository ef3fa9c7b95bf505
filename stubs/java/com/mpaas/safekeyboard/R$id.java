// Stand-in for the mPaaS safe keyboard's R$id (its resource ids; not the app's resources).
package com.mpaas.safekeyboard;

public final class R$id {
    public static final int mpaas_inner_keyboard = 0x7f080000;
    public static final int done = 0x7f080001;
    public static final int title = 0x7f080002;
    public static final int icon = 0x7f080003;
    public static final int mpaas_keyboard_bar = 0x7f080004;
}
