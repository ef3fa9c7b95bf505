// Stand-in for the mPaaS safe keyboard's R$attr (its resource ids; not the app's resources).
package com.mpaas.safekeyboard;

public final class R$attr {
    public static final int keyBackground = 0x7f030000;
    public static final int keyPreviewHeight = 0x7f030001;
    public static final int keyPreviewLayout = 0x7f030002;
    public static final int keyPreviewOffset = 0x7f030003;
    public static final int keyTextColor = 0x7f030004;
    public static final int keyTextSize = 0x7f030005;
    public static final int keyboardViewStyle = 0x7f030006;
    public static final int labelTextSize = 0x7f030007;
    public static final int popupLayout = 0x7f030008;
    public static final int verticalCorrection = 0x7f030009;
    public static final int enable_press_effect = 0x7f03000a;
    public static final int enable_preview = 0x7f03000b;
    public static final int contain_dot = 0x7f03000c;
    public static final int random = 0x7f03000d;
    public static final int encrypt_type = 0x7f03000e;
    public static final int input_type = 0x7f03000f;
    public static final int ui_theme = 0x7f030010;
    public static final int key_textsize = 0x7f030011;
    public static final int key_textcolor = 0x7f030012;
    public static final int key_bg = 0x7f030013;
    public static final int key_special_bg = 0x7f030014;
    public static final int key_special_textsize = 0x7f030015;
    public static final int preview_height = 0x7f030016;
    public static final int title = 0x7f030017;
    public static final int title_textsize = 0x7f030018;
    public static final int title_textcolor = 0x7f030019;
    public static final int titlebar_icon = 0x7f03001a;
    public static final int titlebar_height = 0x7f03001b;
    public static final int done = 0x7f03001c;
    public static final int done_textsize = 0x7f03001d;
    public static final int done_textcolor = 0x7f03001e;
    public static final int ic_delete = 0x7f03001f;
}
