// Stand-in for the mPaaS safe keyboard's R$color (its resource ids; not the app's resources).
package com.mpaas.safekeyboard;

public final class R$color {
    public static final int mpaas_keyboard_white_theme_keyboard_bg = 0x7f050000;
    public static final int mpaas_keyboard_white_theme_titlebar_title = 0x7f050001;
    public static final int mpaas_keyboard_white_theme_titlebar_done = 0x7f050002;
    public static final int mpaas_keyboard_white_theme_key_color = 0x7f050003;
    public static final int mpaas_keyboard_white_theme_key_color_only_number = 0x7f050004;
    public static final int mpaas_keyboard_white_theme_key_bg_pressed = 0x7f050005;
    public static final int mpaas_keyboard_white_theme_key_bg_normal = 0x7f050006;
    public static final int mpaas_keyboard_white_theme_sp_key_bg_pressed = 0x7f050007;
    public static final int mpaas_keyboard_white_theme_sp_key_bg_normal = 0x7f050008;
    public static final int mpaas_keyboard_white_theme_invalid_key_bg = 0x7f050009;
    public static final int mpaas_keyboard_dark_theme_keyboard_bg = 0x7f05000a;
    public static final int mpaas_keyboard_dark_theme_titlebar_title = 0x7f05000b;
    public static final int mpaas_keyboard_dark_theme_titlebar_done = 0x7f05000c;
    public static final int mpaas_keyboard_dark_theme_key_color = 0x7f05000d;
    public static final int mpaas_keyboard_dark_theme_key_bg_pressed = 0x7f05000e;
    public static final int mpaas_keyboard_dark_theme_key_bg_normal = 0x7f05000f;
    public static final int mpaas_keyboard_dark_theme_sp_key_bg_pressed = 0x7f050010;
    public static final int mpaas_keyboard_dark_theme_sp_key_bg_normal = 0x7f050011;
    public static final int mpaas_keyboard_dark_theme_invalid_key_bg = 0x7f050012;
}
