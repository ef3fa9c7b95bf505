// Stand-in for the mPaaS safe keyboard's R$xml (its resource ids; not the app's resources).
package com.mpaas.safekeyboard;

public final class R$xml {
    public static final int keyboard_num_letter = 0x7f120000;
    public static final int keyboard_letter_only = 0x7f120001;
    public static final int keyboard_num_only = 0x7f120002;
    public static final int keyboard_special_letter = 0x7f120003;
}
