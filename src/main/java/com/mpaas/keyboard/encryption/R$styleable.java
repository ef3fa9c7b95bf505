/*
 * Gives this package its own names for the three styleable groups, KeyboardView,
 * SafeKeyboardEditText and SafeKeyboardView, along with the index constants for each. On Android a
 * styleable array lists attribute identifiers. An index constant is a position in the TypedArray
 * that results from reading those attributes, so it must be used only with the array of its own
 * group. Every field here is copied from com.mpaas.safekeyboard.R$styleable.
 */
package com.mpaas.keyboard.encryption;

public final class R$styleable
{
    /**
     * Each int[] field holds the same array object as its source field, not a copy. A write to one
     * of its elements, through either name, changes what both names see.
     */
    public static final int[] KeyboardView = com.mpaas.safekeyboard.R$styleable.KeyboardView;
    /**
     * These KeyboardView_ indexes are valid only for values read with the KeyboardView array.
     * Using one with another group's array reads an unrelated attribute.
     */
    public static final int KeyboardView_keyBackground = com.mpaas.safekeyboard.R$styleable.KeyboardView_keyBackground;
    public static final int KeyboardView_keyPreviewHeight = com.mpaas.safekeyboard.R$styleable.KeyboardView_keyPreviewHeight;
    public static final int KeyboardView_keyPreviewLayout = com.mpaas.safekeyboard.R$styleable.KeyboardView_keyPreviewLayout;
    public static final int KeyboardView_keyPreviewOffset = com.mpaas.safekeyboard.R$styleable.KeyboardView_keyPreviewOffset;
    public static final int KeyboardView_keyTextColor = com.mpaas.safekeyboard.R$styleable.KeyboardView_keyTextColor;
    public static final int KeyboardView_keyTextSize = com.mpaas.safekeyboard.R$styleable.KeyboardView_keyTextSize;
    public static final int KeyboardView_keyboardViewStyle = com.mpaas.safekeyboard.R$styleable.KeyboardView_keyboardViewStyle;
    public static final int KeyboardView_labelTextSize = com.mpaas.safekeyboard.R$styleable.KeyboardView_labelTextSize;
    public static final int KeyboardView_popupLayout = com.mpaas.safekeyboard.R$styleable.KeyboardView_popupLayout;
    public static final int KeyboardView_verticalCorrection = com.mpaas.safekeyboard.R$styleable.KeyboardView_verticalCorrection;
    /**
     * This is the array for the SafeKeyboardEditText group. Its indexes follow below in an order
     * that differs from the R$attr listing, for example key_special_textsize before key_textcolor.
     */
    public static final int[] SafeKeyboardEditText = com.mpaas.safekeyboard.R$styleable.SafeKeyboardEditText;
    /**
     * The SafeKeyboardEditText_ indexes cover thirteen attributes, from enable_press_effect
     * through key_special_bg. They match the R$attr names from enable_press_effect to
     * preview_height.
     */
    public static final int SafeKeyboardEditText_enable_press_effect = com.mpaas.safekeyboard.R$styleable.SafeKeyboardEditText_enable_press_effect;
    public static final int SafeKeyboardEditText_enable_preview = com.mpaas.safekeyboard.R$styleable.SafeKeyboardEditText_enable_preview;
    public static final int SafeKeyboardEditText_contain_dot = com.mpaas.safekeyboard.R$styleable.SafeKeyboardEditText_contain_dot;
    public static final int SafeKeyboardEditText_random = com.mpaas.safekeyboard.R$styleable.SafeKeyboardEditText_random;
    public static final int SafeKeyboardEditText_encrypt_type = com.mpaas.safekeyboard.R$styleable.SafeKeyboardEditText_encrypt_type;
    public static final int SafeKeyboardEditText_input_type = com.mpaas.safekeyboard.R$styleable.SafeKeyboardEditText_input_type;
    public static final int SafeKeyboardEditText_ui_theme = com.mpaas.safekeyboard.R$styleable.SafeKeyboardEditText_ui_theme;
    public static final int SafeKeyboardEditText_key_textsize = com.mpaas.safekeyboard.R$styleable.SafeKeyboardEditText_key_textsize;
    public static final int SafeKeyboardEditText_key_special_textsize = com.mpaas.safekeyboard.R$styleable.SafeKeyboardEditText_key_special_textsize;
    public static final int SafeKeyboardEditText_key_textcolor = com.mpaas.safekeyboard.R$styleable.SafeKeyboardEditText_key_textcolor;
    public static final int SafeKeyboardEditText_preview_height = com.mpaas.safekeyboard.R$styleable.SafeKeyboardEditText_preview_height;
    public static final int SafeKeyboardEditText_key_bg = com.mpaas.safekeyboard.R$styleable.SafeKeyboardEditText_key_bg;
    public static final int SafeKeyboardEditText_key_special_bg = com.mpaas.safekeyboard.R$styleable.SafeKeyboardEditText_key_special_bg;
    /**
     * This is the array for the SafeKeyboardView group, which holds the title bar and delete icon
     * attributes.
     */
    public static final int[] SafeKeyboardView = com.mpaas.safekeyboard.R$styleable.SafeKeyboardView;
    /**
     * The SafeKeyboardView_ indexes cover nine attributes, title through ic_delete. They are
     * positions within the SafeKeyboardView array only.
     */
    public static final int SafeKeyboardView_title = com.mpaas.safekeyboard.R$styleable.SafeKeyboardView_title;
    public static final int SafeKeyboardView_title_textsize = com.mpaas.safekeyboard.R$styleable.SafeKeyboardView_title_textsize;
    public static final int SafeKeyboardView_title_textcolor = com.mpaas.safekeyboard.R$styleable.SafeKeyboardView_title_textcolor;
    public static final int SafeKeyboardView_titlebar_icon = com.mpaas.safekeyboard.R$styleable.SafeKeyboardView_titlebar_icon;
    public static final int SafeKeyboardView_titlebar_height = com.mpaas.safekeyboard.R$styleable.SafeKeyboardView_titlebar_height;
    public static final int SafeKeyboardView_done = com.mpaas.safekeyboard.R$styleable.SafeKeyboardView_done;
    public static final int SafeKeyboardView_done_textsize = com.mpaas.safekeyboard.R$styleable.SafeKeyboardView_done_textsize;
    public static final int SafeKeyboardView_done_textcolor = com.mpaas.safekeyboard.R$styleable.SafeKeyboardView_done_textcolor;
    public static final int SafeKeyboardView_ic_delete = com.mpaas.safekeyboard.R$styleable.SafeKeyboardView_ic_delete;
}
