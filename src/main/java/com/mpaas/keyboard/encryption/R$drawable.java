/*
 * Gives this package its own names for the keyboard's drawable resource identifiers. Each int is
 * copied from the field of the same name in com.mpaas.safekeyboard.R$drawable. Key backgrounds
 * come in white and dark sets, each with a preview, letter key, only-number key, special key and
 * invalid key background, plus no_press variants. Icons come in white and black sets, each with
 * delete and switch images in base, no_press, normal and pressed forms. Because the names are not
 * fully regular, code that picks a drawable by theme must name each field exactly.
 */
package com.mpaas.keyboard.encryption;

public final class R$drawable
{
    /**
     * The white special letter key is named bg_white_special_key_letters, without "theme". The
     * dark name below is bg_dark_theme_special_key_letters, so swapping white for dark in a name
     * does not always produce a valid field.
     */
    public static final int bg_white_theme_preview = com.mpaas.safekeyboard.R$drawable.bg_white_theme_preview;
    public static final int bg_white_theme_letters = com.mpaas.safekeyboard.R$drawable.bg_white_theme_letters;
    public static final int bg_white_theme_only_number = com.mpaas.safekeyboard.R$drawable.bg_white_theme_only_number;
    public static final int bg_white_special_key_letters = com.mpaas.safekeyboard.R$drawable.bg_white_special_key_letters;
    public static final int bg_white_theme_special_key_only_number = com.mpaas.safekeyboard.R$drawable.bg_white_theme_special_key_only_number;
    public static final int bg_white_theme_invalid_key = com.mpaas.safekeyboard.R$drawable.bg_white_theme_invalid_key;
    /**
     * The no_press variants cover letter, special letter, only-number and special only-number
     * keys. Preview and invalid key backgrounds have no no_press variant.
     */
    public static final int bg_white_theme_letters_no_press = com.mpaas.safekeyboard.R$drawable.bg_white_theme_letters_no_press;
    public static final int bg_white_special_key_letters_no_press = com.mpaas.safekeyboard.R$drawable.bg_white_special_key_letters_no_press;
    public static final int bg_white_theme_only_number_no_press = com.mpaas.safekeyboard.R$drawable.bg_white_theme_only_number_no_press;
    public static final int bg_white_theme_special_key_only_number_no_press = com.mpaas.safekeyboard.R$drawable.bg_white_theme_special_key_only_number_no_press;
    /**
     * The dark set has the same entries as the white set, and every name here includes "theme".
     */
    public static final int bg_dark_theme_preview = com.mpaas.safekeyboard.R$drawable.bg_dark_theme_preview;
    public static final int bg_dark_theme_letters = com.mpaas.safekeyboard.R$drawable.bg_dark_theme_letters;
    public static final int bg_dark_theme_only_number = com.mpaas.safekeyboard.R$drawable.bg_dark_theme_only_number;
    public static final int bg_dark_theme_special_key_letters = com.mpaas.safekeyboard.R$drawable.bg_dark_theme_special_key_letters;
    public static final int bg_dark_theme_special_key_only_number = com.mpaas.safekeyboard.R$drawable.bg_dark_theme_special_key_only_number;
    public static final int bg_dark_theme_invalid_key = com.mpaas.safekeyboard.R$drawable.bg_dark_theme_invalid_key;
    public static final int bg_dark_theme_letters_no_press = com.mpaas.safekeyboard.R$drawable.bg_dark_theme_letters_no_press;
    public static final int bg_dark_theme_special_key_letters_no_press = com.mpaas.safekeyboard.R$drawable.bg_dark_theme_special_key_letters_no_press;
    public static final int bg_dark_theme_only_number_no_press = com.mpaas.safekeyboard.R$drawable.bg_dark_theme_only_number_no_press;
    public static final int bg_dark_theme_special_key_only_number_no_press = com.mpaas.safekeyboard.R$drawable.bg_dark_theme_special_key_only_number_no_press;
    /**
     * The white icons come in four forms each for delete and switch: base, no_press, normal and
     * pressed.
     */
    public static final int ic_white_delete = com.mpaas.safekeyboard.R$drawable.ic_white_delete;
    public static final int ic_white_switch = com.mpaas.safekeyboard.R$drawable.ic_white_switch;
    public static final int ic_white_delete_no_press = com.mpaas.safekeyboard.R$drawable.ic_white_delete_no_press;
    public static final int ic_white_switch_no_press = com.mpaas.safekeyboard.R$drawable.ic_white_switch_no_press;
    public static final int ic_white_delete_normal = com.mpaas.safekeyboard.R$drawable.ic_white_delete_normal;
    public static final int ic_white_delete_pressed = com.mpaas.safekeyboard.R$drawable.ic_white_delete_pressed;
    public static final int ic_white_switch_pressed = com.mpaas.safekeyboard.R$drawable.ic_white_switch_pressed;
    public static final int ic_white_switch_normal = com.mpaas.safekeyboard.R$drawable.ic_white_switch_normal;
    /**
     * The black icons follow the same four-form pattern as the white ones. Icon color is named
     * white or black, not by theme.
     */
    public static final int ic_black_delete = com.mpaas.safekeyboard.R$drawable.ic_black_delete;
    public static final int ic_black_switch = com.mpaas.safekeyboard.R$drawable.ic_black_switch;
    public static final int ic_black_delete_no_press = com.mpaas.safekeyboard.R$drawable.ic_black_delete_no_press;
    public static final int ic_black_switch_no_press = com.mpaas.safekeyboard.R$drawable.ic_black_switch_no_press;
    public static final int ic_black_delete_normal = com.mpaas.safekeyboard.R$drawable.ic_black_delete_normal;
    public static final int ic_black_delete_pressed = com.mpaas.safekeyboard.R$drawable.ic_black_delete_pressed;
    public static final int ic_black_switch_pressed = com.mpaas.safekeyboard.R$drawable.ic_black_switch_pressed;
    public static final int ic_black_switch_normal = com.mpaas.safekeyboard.R$drawable.ic_black_switch_normal;
}
