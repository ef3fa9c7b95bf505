/*
 * Gives this package its own names for the keyboard's dimension resource identifiers. Each int is
 * copied from the field of the same name in com.mpaas.safekeyboard.R$dimen. Unlike the colors and
 * drawables, these names carry no theme, so one set of sizes serves both themes.
 */
package com.mpaas.keyboard.encryption;

public final class R$dimen
{
    /**
     * The text sizes are listed first: the title bar title and done, regular keys, only-number
     * keys, special keys and the preview.
     */
    public static final int mpaas_keyboard_titlebar_title_textsize = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_titlebar_title_textsize;
    public static final int mpaas_keyboard_titlebar_done_textsize = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_titlebar_done_textsize;
    public static final int mpaas_keyboard_key_textsize = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_key_textsize;
    public static final int mpaas_keyboard_key_only_number_textsize = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_key_only_number_textsize;
    public static final int mpaas_keyboard_key_special_textsize = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_key_special_textsize;
    public static final int mpaas_keyboard_preview_textsize = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_preview_textsize;
    public static final int mpaas_keyboard_titlebar_height = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_titlebar_height;
    public static final int mpaas_keyboard_preview_height = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_preview_height;
    public static final int mpaas_keyboard_preview_padding_horizontal = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_preview_padding_horizontal;
    /**
     * The alpha_ entries give padding and key gaps for the letter layouts. The only-number layout
     * has its own gap and key height entries.
     */
    public static final int mpaas_keyboard_alpha_padding_vertical = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_alpha_padding_vertical;
    public static final int mpaas_keyboard_alpha_padding_horizontal = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_alpha_padding_horizontal;
    public static final int mpaas_keyboard_alpha_key_vertical_gap = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_alpha_key_vertical_gap;
    public static final int mpaas_keyboard_alpha_key_horizontal_gap = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_alpha_key_horizontal_gap;
    public static final int mpaas_keyboard_key_num_height = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_key_num_height;
    public static final int mpaas_keyboard_only_number_gap = com.mpaas.safekeyboard.R$dimen.mpaas_keyboard_only_number_gap;
}
