// Stand-in for the mPaaS safe keyboard's R$styleable (its resource ids; not the app's resources).
package com.mpaas.safekeyboard;

public final class R$styleable {
    public static final int[] KeyboardView = {0x7f030000, 0x7f030001, 0x7f030002, 0x7f030003, 0x7f030004, 0x7f030005, 0x7f030006, 0x7f030007, 0x7f030008, 0x7f030009};
    public static final int[] SafeKeyboardEditText = {0x7f030000, 0x7f030001, 0x7f030002, 0x7f030003, 0x7f030004, 0x7f030005, 0x7f030006, 0x7f030007, 0x7f030008, 0x7f030009, 0x7f03000a, 0x7f03000b, 0x7f03000c};
    public static final int[] SafeKeyboardView = {0x7f030000, 0x7f030001, 0x7f030002, 0x7f030003, 0x7f030004, 0x7f030005, 0x7f030006, 0x7f030007, 0x7f030008};
    public static final int KeyboardView_keyBackground = 0;
    public static final int KeyboardView_keyPreviewHeight = 1;
    public static final int KeyboardView_keyPreviewLayout = 2;
    public static final int KeyboardView_keyPreviewOffset = 3;
    public static final int KeyboardView_keyTextColor = 4;
    public static final int KeyboardView_keyTextSize = 5;
    public static final int KeyboardView_keyboardViewStyle = 6;
    public static final int KeyboardView_labelTextSize = 7;
    public static final int KeyboardView_popupLayout = 8;
    public static final int KeyboardView_verticalCorrection = 9;
    public static final int SafeKeyboardEditText_enable_press_effect = 0;
    public static final int SafeKeyboardEditText_enable_preview = 1;
    public static final int SafeKeyboardEditText_contain_dot = 2;
    public static final int SafeKeyboardEditText_random = 3;
    public static final int SafeKeyboardEditText_encrypt_type = 4;
    public static final int SafeKeyboardEditText_input_type = 5;
    public static final int SafeKeyboardEditText_ui_theme = 6;
    public static final int SafeKeyboardEditText_key_textsize = 7;
    public static final int SafeKeyboardEditText_key_special_textsize = 8;
    public static final int SafeKeyboardEditText_key_textcolor = 9;
    public static final int SafeKeyboardEditText_preview_height = 10;
    public static final int SafeKeyboardEditText_key_bg = 11;
    public static final int SafeKeyboardEditText_key_special_bg = 12;
    public static final int SafeKeyboardView_title = 0;
    public static final int SafeKeyboardView_title_textsize = 1;
    public static final int SafeKeyboardView_title_textcolor = 2;
    public static final int SafeKeyboardView_titlebar_icon = 3;
    public static final int SafeKeyboardView_titlebar_height = 4;
    public static final int SafeKeyboardView_done = 5;
    public static final int SafeKeyboardView_done_textsize = 6;
    public static final int SafeKeyboardView_done_textcolor = 7;
    public static final int SafeKeyboardView_ic_delete = 8;
}
