/*
 * Gives this package its own names for the keyboard's string resources. Each int is copied from
 * the field of the same name in com.mpaas.safekeyboard.R$string. The set covers the app name, the
 * title bar title and done texts, and a group of license tip messages.
 */
package com.mpaas.keyboard.encryption;

public final class R$string
{
    public static final int app_name = com.mpaas.safekeyboard.R$string.app_name;
    public static final int mpaas_keyboard_titlebar_title = com.mpaas.safekeyboard.R$string.mpaas_keyboard_titlebar_title;
    public static final int mpaas_keyboard_titlebar_done = com.mpaas.safekeyboard.R$string.mpaas_keyboard_titlebar_done;
    /**
     * The six license tip names all share the mpaas_keyboard_license_tip_illegal prefix, and one
     * of them ends in _success. Code that chooses a message must pick the exact field, because the
     * prefix alone does not tell one outcome from another.
     */
    public static final int mpaas_keyboard_license_tip_illegal = com.mpaas.safekeyboard.R$string.mpaas_keyboard_license_tip_illegal;
    public static final int mpaas_keyboard_license_tip_illegal_trial = com.mpaas.safekeyboard.R$string.mpaas_keyboard_license_tip_illegal_trial;
    public static final int mpaas_keyboard_license_tip_illegal_version = com.mpaas.safekeyboard.R$string.mpaas_keyboard_license_tip_illegal_version;
    public static final int mpaas_keyboard_license_tip_illegal_overdue = com.mpaas.safekeyboard.R$string.mpaas_keyboard_license_tip_illegal_overdue;
    public static final int mpaas_keyboard_license_tip_illegal_properties = com.mpaas.safekeyboard.R$string.mpaas_keyboard_license_tip_illegal_properties;
    public static final int mpaas_keyboard_license_tip_illegal_success = com.mpaas.safekeyboard.R$string.mpaas_keyboard_license_tip_illegal_success;
}
