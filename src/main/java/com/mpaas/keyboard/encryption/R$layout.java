/*
 * Gives this package its own names for the keyboard's three layout resources: the main keyboard,
 * the key preview and the keyboard bar. Each is copied from com.mpaas.safekeyboard.R$layout.
 */
package com.mpaas.keyboard.encryption;

public final class R$layout
{
    public static final int layout_mpaas_safekeyboard = com.mpaas.safekeyboard.R$layout.layout_mpaas_safekeyboard;
    public static final int layout_mpaas_safekeyboard_preview = com.mpaas.safekeyboard.R$layout.layout_mpaas_safekeyboard_preview;
    public static final int layout_mpaas_safekeyboard_keyboardbar = com.mpaas.safekeyboard.R$layout.layout_mpaas_safekeyboard_keyboardbar;
}
