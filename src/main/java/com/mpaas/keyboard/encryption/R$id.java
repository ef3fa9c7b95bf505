/*
 * Gives this package its own names for the view identifiers used by the keyboard layouts. Each is
 * copied from the field of the same name in com.mpaas.safekeyboard.R$id.
 */
package com.mpaas.keyboard.encryption;

public final class R$id
{
    public static final int mpaas_inner_keyboard = com.mpaas.safekeyboard.R$id.mpaas_inner_keyboard;
    public static final int done = com.mpaas.safekeyboard.R$id.done;
    public static final int title = com.mpaas.safekeyboard.R$id.title;
    public static final int icon = com.mpaas.safekeyboard.R$id.icon;
    public static final int mpaas_keyboard_bar = com.mpaas.safekeyboard.R$id.mpaas_keyboard_bar;
}
