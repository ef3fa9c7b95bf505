// Stand-in for the mPaaS safe keyboard's R$style (its resource ids; not the app's resources).
package com.mpaas.safekeyboard;

public final class R$style {
    public static final int KeyboardView = 0x7f100000;
    public static final int Theme = 0x7f100001;
}
