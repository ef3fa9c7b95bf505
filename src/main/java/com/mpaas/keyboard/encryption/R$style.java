/*
 * Gives this package its own names for the KeyboardView and Theme style resources, copied from
 * com.mpaas.safekeyboard.R$style.
 */
package com.mpaas.keyboard.encryption;

public final class R$style
{
    public static final int KeyboardView = com.mpaas.safekeyboard.R$style.KeyboardView;
    public static final int Theme = com.mpaas.safekeyboard.R$style.Theme;
}
