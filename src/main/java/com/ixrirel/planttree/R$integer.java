/*
 * Maps integer resource names to fixed int identifiers; a field holds an identifier, not the
 * duration, count or alpha its name mentions, so app_bar_elevation_anim_duration is 2131361796
 * rather than a number of milliseconds. As in the drawable class, each constant is inlined into
 * the classes that read it, and values rise with name order.
 */
package com.ixrirel.planttree;

public final class R$integer {
    private R$integer() {
    }

    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361796;
    public static final int bottom_sheet_slide_duration = 2131361797;
    public static final int cancel_button_image_alpha = 2131361798;
    public static final int config_tooltipAnimTime = 2131361807;
    public static final int design_snackbar_text_max_lines = 2131361808;
    public static final int design_tab_indicator_anim_duration_ms = 2131361809;
    public static final int google_play_services_version = 2131361811;
    public static final int hide_password_duration = 2131361812;
    public static final int mtrl_btn_anim_delay_ms = 2131361813;
    public static final int mtrl_btn_anim_duration_ms = 2131361814;
    public static final int mtrl_chip_anim_duration = 2131361815;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361816;
    public static final int show_password_duration = 2131361818;
    public static final int status_bar_notification_info_maxnum = 2131361819;
}
