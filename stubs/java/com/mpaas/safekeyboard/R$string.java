// Stand-in for the mPaaS safe keyboard's R$string (its resource ids; not the app's resources).
package com.mpaas.safekeyboard;

public final class R$string {
    public static final int app_name = 0x7f0f0000;
    public static final int mpaas_keyboard_titlebar_title = 0x7f0f0001;
    public static final int mpaas_keyboard_titlebar_done = 0x7f0f0002;
    public static final int mpaas_keyboard_license_tip_illegal = 0x7f0f0003;
    public static final int mpaas_keyboard_license_tip_illegal_trial = 0x7f0f0004;
    public static final int mpaas_keyboard_license_tip_illegal_version = 0x7f0f0005;
    public static final int mpaas_keyboard_license_tip_illegal_overdue = 0x7f0f0006;
    public static final int mpaas_keyboard_license_tip_illegal_properties = 0x7f0f0007;
    public static final int mpaas_keyboard_license_tip_illegal_success = 0x7f0f0008;
}
