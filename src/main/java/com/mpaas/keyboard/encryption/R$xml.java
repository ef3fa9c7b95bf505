/*
 * Gives this package its own names for the four keyboard layout XML resources: numbers with
 * letters, letters only, numbers only, and special characters with letters. Each is copied from
 * com.mpaas.safekeyboard.R$xml.
 */
package com.mpaas.keyboard.encryption;

public final class R$xml
{
    public static final int keyboard_num_letter = com.mpaas.safekeyboard.R$xml.keyboard_num_letter;
    public static final int keyboard_letter_only = com.mpaas.safekeyboard.R$xml.keyboard_letter_only;
    public static final int keyboard_num_only = com.mpaas.safekeyboard.R$xml.keyboard_num_only;
    public static final int keyboard_special_letter = com.mpaas.safekeyboard.R$xml.keyboard_special_letter;
}
