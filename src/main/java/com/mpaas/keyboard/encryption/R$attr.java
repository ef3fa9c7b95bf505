/*
 * Gives code in this package its own names for the keyboard's attribute resource identifiers. Each
 * field is a static final int read from the field of the same name in
 * com.mpaas.safekeyboard.R$attr, so once this class is initialized both names hold the same
 * identifier. The class has no methods and no mutable state. To add an attribute here, a field of
 * that exact name must exist in the source class, or this file will not compile.
 */
package com.mpaas.keyboard.encryption;

public final class R$attr
{
    /**
     * keyBackground through verticalCorrection appear again in R$styleable with a KeyboardView_
     * prefix. There they are positions within the KeyboardView array, not attribute identifiers,
     * so the two sets of ints are not interchangeable.
     */
    public static final int keyBackground = com.mpaas.safekeyboard.R$attr.keyBackground;
    public static final int keyPreviewHeight = com.mpaas.safekeyboard.R$attr.keyPreviewHeight;
    public static final int keyPreviewLayout = com.mpaas.safekeyboard.R$attr.keyPreviewLayout;
    public static final int keyPreviewOffset = com.mpaas.safekeyboard.R$attr.keyPreviewOffset;
    public static final int keyTextColor = com.mpaas.safekeyboard.R$attr.keyTextColor;
    public static final int keyTextSize = com.mpaas.safekeyboard.R$attr.keyTextSize;
    public static final int keyboardViewStyle = com.mpaas.safekeyboard.R$attr.keyboardViewStyle;
    public static final int labelTextSize = com.mpaas.safekeyboard.R$attr.labelTextSize;
    public static final int popupLayout = com.mpaas.safekeyboard.R$attr.popupLayout;
    public static final int verticalCorrection = com.mpaas.safekeyboard.R$attr.verticalCorrection;
    /**
     * enable_press_effect through preview_height each have a SafeKeyboardEditText_ counterpart in
     * R$styleable that serves as its index.
     */
    public static final int enable_press_effect = com.mpaas.safekeyboard.R$attr.enable_press_effect;
    public static final int enable_preview = com.mpaas.safekeyboard.R$attr.enable_preview;
    public static final int contain_dot = com.mpaas.safekeyboard.R$attr.contain_dot;
    public static final int random = com.mpaas.safekeyboard.R$attr.random;
    public static final int encrypt_type = com.mpaas.safekeyboard.R$attr.encrypt_type;
    public static final int input_type = com.mpaas.safekeyboard.R$attr.input_type;
    public static final int ui_theme = com.mpaas.safekeyboard.R$attr.ui_theme;
    public static final int key_textsize = com.mpaas.safekeyboard.R$attr.key_textsize;
    public static final int key_textcolor = com.mpaas.safekeyboard.R$attr.key_textcolor;
    public static final int key_bg = com.mpaas.safekeyboard.R$attr.key_bg;
    public static final int key_special_bg = com.mpaas.safekeyboard.R$attr.key_special_bg;
    public static final int key_special_textsize = com.mpaas.safekeyboard.R$attr.key_special_textsize;
    public static final int preview_height = com.mpaas.safekeyboard.R$attr.preview_height;
    /**
     * title through ic_delete each have a SafeKeyboardView_ counterpart in R$styleable that serves
     * as its index.
     */
    public static final int title = com.mpaas.safekeyboard.R$attr.title;
    public static final int title_textsize = com.mpaas.safekeyboard.R$attr.title_textsize;
    public static final int title_textcolor = com.mpaas.safekeyboard.R$attr.title_textcolor;
    public static final int titlebar_icon = com.mpaas.safekeyboard.R$attr.titlebar_icon;
    public static final int titlebar_height = com.mpaas.safekeyboard.R$attr.titlebar_height;
    /**
     * R$id also has done and title. They are separate resource types, so their values are
     * unrelated to these.
     */
    public static final int done = com.mpaas.safekeyboard.R$attr.done;
    public static final int done_textsize = com.mpaas.safekeyboard.R$attr.done_textsize;
    public static final int done_textcolor = com.mpaas.safekeyboard.R$attr.done_textcolor;
    public static final int ic_delete = com.mpaas.safekeyboard.R$attr.ic_delete;
}
