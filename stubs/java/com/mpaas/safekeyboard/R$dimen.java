// Stand-in for the mPaaS safe keyboard's R$dimen (its resource ids; not the app's resources).
package com.mpaas.safekeyboard;

public final class R$dimen {
    public static final int mpaas_keyboard_titlebar_title_textsize = 0x7f060000;
    public static final int mpaas_keyboard_titlebar_done_textsize = 0x7f060001;
    public static final int mpaas_keyboard_key_textsize = 0x7f060002;
    public static final int mpaas_keyboard_key_only_number_textsize = 0x7f060003;
    public static final int mpaas_keyboard_key_special_textsize = 0x7f060004;
    public static final int mpaas_keyboard_preview_textsize = 0x7f060005;
    public static final int mpaas_keyboard_titlebar_height = 0x7f060006;
    public static final int mpaas_keyboard_preview_height = 0x7f060007;
    public static final int mpaas_keyboard_preview_padding_horizontal = 0x7f060008;
    public static final int mpaas_keyboard_alpha_padding_vertical = 0x7f060009;
    public static final int mpaas_keyboard_alpha_padding_horizontal = 0x7f06000a;
    public static final int mpaas_keyboard_alpha_key_vertical_gap = 0x7f06000b;
    public static final int mpaas_keyboard_alpha_key_horizontal_gap = 0x7f06000c;
    public static final int mpaas_keyboard_key_num_height = 0x7f06000d;
    public static final int mpaas_keyboard_only_number_gap = 0x7f06000e;
}
