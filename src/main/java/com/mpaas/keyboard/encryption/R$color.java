/*
 * Gives this package its own names for the keyboard's color resource identifiers. Each int is
 * copied from the field of the same name in com.mpaas.safekeyboard.R$color. The names form one set
 * per theme, covering the keyboard background, the title bar title and done text, the key text,
 * and the normal and pressed backgrounds for regular and sp keys. The last name in each set is an
 * invalid-key background. A caller picks the white_theme or dark_theme name to match the theme it
 * draws.
 */
package com.mpaas.keyboard.encryption;

public final class R$color
{
    /**
     * The white set holds ten names against the dark set's nine. Only white has a separate
     * key_color_only_number, so code that switches by theme cannot build that name for dark.
     */
    public static final int mpaas_keyboard_white_theme_keyboard_bg = com.mpaas.safekeyboard.R$color.mpaas_keyboard_white_theme_keyboard_bg;
    public static final int mpaas_keyboard_white_theme_titlebar_title = com.mpaas.safekeyboard.R$color.mpaas_keyboard_white_theme_titlebar_title;
    public static final int mpaas_keyboard_white_theme_titlebar_done = com.mpaas.safekeyboard.R$color.mpaas_keyboard_white_theme_titlebar_done;
    public static final int mpaas_keyboard_white_theme_key_color = com.mpaas.safekeyboard.R$color.mpaas_keyboard_white_theme_key_color;
    public static final int mpaas_keyboard_white_theme_key_color_only_number = com.mpaas.safekeyboard.R$color.mpaas_keyboard_white_theme_key_color_only_number;
    public static final int mpaas_keyboard_white_theme_key_bg_pressed = com.mpaas.safekeyboard.R$color.mpaas_keyboard_white_theme_key_bg_pressed;
    public static final int mpaas_keyboard_white_theme_key_bg_normal = com.mpaas.safekeyboard.R$color.mpaas_keyboard_white_theme_key_bg_normal;
    public static final int mpaas_keyboard_white_theme_sp_key_bg_pressed = com.mpaas.safekeyboard.R$color.mpaas_keyboard_white_theme_sp_key_bg_pressed;
    public static final int mpaas_keyboard_white_theme_sp_key_bg_normal = com.mpaas.safekeyboard.R$color.mpaas_keyboard_white_theme_sp_key_bg_normal;
    public static final int mpaas_keyboard_white_theme_invalid_key_bg = com.mpaas.safekeyboard.R$color.mpaas_keyboard_white_theme_invalid_key_bg;
    /**
     * Each dark_theme name below, apart from the only-number color, has the same suffix as its
     * white_theme counterpart above. That lets a caller pair them by suffix.
     */
    public static final int mpaas_keyboard_dark_theme_keyboard_bg = com.mpaas.safekeyboard.R$color.mpaas_keyboard_dark_theme_keyboard_bg;
    public static final int mpaas_keyboard_dark_theme_titlebar_title = com.mpaas.safekeyboard.R$color.mpaas_keyboard_dark_theme_titlebar_title;
    public static final int mpaas_keyboard_dark_theme_titlebar_done = com.mpaas.safekeyboard.R$color.mpaas_keyboard_dark_theme_titlebar_done;
    public static final int mpaas_keyboard_dark_theme_key_color = com.mpaas.safekeyboard.R$color.mpaas_keyboard_dark_theme_key_color;
    public static final int mpaas_keyboard_dark_theme_key_bg_pressed = com.mpaas.safekeyboard.R$color.mpaas_keyboard_dark_theme_key_bg_pressed;
    public static final int mpaas_keyboard_dark_theme_key_bg_normal = com.mpaas.safekeyboard.R$color.mpaas_keyboard_dark_theme_key_bg_normal;
    public static final int mpaas_keyboard_dark_theme_sp_key_bg_pressed = com.mpaas.safekeyboard.R$color.mpaas_keyboard_dark_theme_sp_key_bg_pressed;
    public static final int mpaas_keyboard_dark_theme_sp_key_bg_normal = com.mpaas.safekeyboard.R$color.mpaas_keyboard_dark_theme_sp_key_bg_normal;
    public static final int mpaas_keyboard_dark_theme_invalid_key_bg = com.mpaas.safekeyboard.R$color.mpaas_keyboard_dark_theme_invalid_key_bg;
}
