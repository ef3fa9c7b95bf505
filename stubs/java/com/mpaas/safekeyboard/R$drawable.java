// Stand-in for the mPaaS safe keyboard's R$drawable (its resource ids; not the app's resources).
package com.mpaas.safekeyboard;

public final class R$drawable {
    public static final int bg_white_theme_preview = 0x7f070000;
    public static final int bg_white_theme_letters = 0x7f070001;
    public static final int bg_white_theme_only_number = 0x7f070002;
    public static final int bg_white_special_key_letters = 0x7f070003;
    public static final int bg_white_theme_special_key_only_number = 0x7f070004;
    public static final int bg_white_theme_invalid_key = 0x7f070005;
    public static final int bg_white_theme_letters_no_press = 0x7f070006;
    public static final int bg_white_special_key_letters_no_press = 0x7f070007;
    public static final int bg_white_theme_only_number_no_press = 0x7f070008;
    public static final int bg_white_theme_special_key_only_number_no_press = 0x7f070009;
    public static final int bg_dark_theme_preview = 0x7f07000a;
    public static final int bg_dark_theme_letters = 0x7f07000b;
    public static final int bg_dark_theme_only_number = 0x7f07000c;
    public static final int bg_dark_theme_special_key_letters = 0x7f07000d;
    public static final int bg_dark_theme_special_key_only_number = 0x7f07000e;
    public static final int bg_dark_theme_invalid_key = 0x7f07000f;
    public static final int bg_dark_theme_letters_no_press = 0x7f070010;
    public static final int bg_dark_theme_special_key_letters_no_press = 0x7f070011;
    public static final int bg_dark_theme_only_number_no_press = 0x7f070012;
    public static final int bg_dark_theme_special_key_only_number_no_press = 0x7f070013;
    public static final int ic_white_delete = 0x7f070014;
    public static final int ic_white_switch = 0x7f070015;
    public static final int ic_white_delete_no_press = 0x7f070016;
    public static final int ic_white_switch_no_press = 0x7f070017;
    public static final int ic_white_delete_normal = 0x7f070018;
    public static final int ic_white_delete_pressed = 0x7f070019;
    public static final int ic_white_switch_pressed = 0x7f07001a;
    public static final int ic_white_switch_normal = 0x7f07001b;
    public static final int ic_black_delete = 0x7f07001c;
    public static final int ic_black_switch = 0x7f07001d;
    public static final int ic_black_delete_no_press = 0x7f07001e;
    public static final int ic_black_switch_no_press = 0x7f07001f;
    public static final int ic_black_delete_normal = 0x7f070020;
    public static final int ic_black_delete_pressed = 0x7f070021;
    public static final int ic_black_switch_pressed = 0x7f070022;
    public static final int ic_black_switch_normal = 0x7f070023;
}
