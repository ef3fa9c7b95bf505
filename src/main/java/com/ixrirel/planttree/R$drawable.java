/*
 * Maps drawable names to fixed int identifiers that the rest of the program passes around instead
 * of the drawables themselves. Every field is a public static final int set from a literal, so it
 * is a constant variable: javac copies the number into each class that reads it, and a changed
 * value here reaches those classes only once they are recompiled. Names appear in alphabetical
 * order and their values rise strictly from top to bottom, so no two fields in the class share a
 * value.
 */
package com.ixrirel.planttree;

/**
 * Declared final and holding only static constants, the class serves as a namespace; callers write
 * R$drawable.name and never hold an instance. Because the values are compile-time constants they
 * may also appear as case labels in a switch, where two equal values would be rejected as
 * duplicate labels.
 */
public final class R$drawable {
    /**
     * The private constructor stops other classes from creating an instance with new, which fits a
     * class that only holds constants; its body does nothing.
     */
    private R$drawable() {
    }

    /**
     * The abc_ entries through abc_vector_test form one unbroken run of 84 fields from 2131230729
     * to 2131230812, since 2131230812 minus 2131230729 is 83 and one more gives the count. Nothing
     * here sets a rule for computing one identifier from another, so code should name each field
     * rather than add offsets to a neighbour.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
    public static final int abc_action_bar_item_background_material = 2131230730;
    public static final int abc_btn_borderless_material = 2131230731;
    public static final int abc_btn_check_material = 2131230732;
    /**
     * The digits at the end of names such as _000 and _015 belong to the name only and do not show
     * up in the value: _000 maps to 2131230733 and _015 to 2131230734, one apart.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    /**
     * The dark and light variants sit on adjacent identifiers, 2131230767 and 2131230768, matching
     * their adjacent names. Choosing a variant should go through the named fields, since the shown
     * code sets no rule that one always equals the other plus one.
     */
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * After abc_vector_test the values stop being consecutive: avatar_fail is 2131230825, thirteen
     * above 2131230812, and later steps vary, so the position of a field in this list says nothing
     * about how far its value lies from its neighbour's.
     */
    public static final int avatar_fail = 2131230825;
    public static final int avd_hide_password = 2131230826;
    public static final int avd_show_password = 2131230827;
    public static final int bar_back = 2131230828;
    public static final int bg_blue_radius_30 = 2131230843;
    public static final int bg_blue_two_radius_30 = 2131230845;
    public static final int bg_button = 2131230857;
    public static final int bg_button_disabled = 2131230858;
    /**
     * bg_draw1, bg_draw13 and bg_draw15 hold 2131230862, 2131230863 and 2131230864; the numbers
     * inside the names do not follow from the values, which step by one.
     */
    public static final int bg_draw1 = 2131230862;
    public static final int bg_draw13 = 2131230863;
    public static final int bg_draw15 = 2131230864;
    public static final int bg_index2_header = 2131230878;
    public static final int bg_item = 2131230883;
    public static final int bg_item_checked = 2131230884;
    public static final int bg_item_sign = 2131230885;
    public static final int bg_item_sun_sign = 2131230887;
    public static final int bg_jd_picker = 2131230888;
    public static final int bg_jiao = 2131230889;
    public static final int bg_sign_small = 2131230929;
    public static final int bg_white_round_8 = 2131230945;
    /**
     * The five bga_pp_ fields fill 2131230948 to 2131230952 without a gap, one value per name in
     * sorted order.
     */
    public static final int bga_pp_rotate_progress_bar = 2131230948;
    public static final int bga_pp_selector_btn_confirm = 2131230949;
    public static final int bga_pp_selector_item_folder = 2131230950;
    public static final int bga_pp_shape_dialog_bg = 2131230951;
    public static final int bga_pp_shape_photo_folder_pw_bg = 2131230952;
    public static final int btn_close_banner = 2131230961;
    public static final int btn_style1 = 2131230975;
    public static final int circle_text = 2131230985;
    public static final int city_bg_l = 2131230986;
    public static final int cityitem_click = 2131230987;
    /**
     * From common_full_open_on_phone through
     * common_google_signin_btn_text_light_normal_background, nineteen fields fill 2131230992 to
     * 2131231010 with no gap, as 1010 minus 992 plus one is 19. Each combination of icon or text,
     * dark or light, and focused, normal, normal background or disabled has its own constant, so a
     * caller picks one by name rather than by combining flags.
     */
    public static final int common_full_open_on_phone = 2131230992;
    public static final int common_google_signin_btn_icon_dark = 2131230993;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230994;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230995;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230996;
    public static final int common_google_signin_btn_icon_disabled = 2131230997;
    public static final int common_google_signin_btn_icon_light = 2131230998;
    public static final int common_google_signin_btn_icon_light_focused = 2131230999;
    public static final int common_google_signin_btn_icon_light_normal = 2131231000;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231001;
    public static final int common_google_signin_btn_text_dark = 2131231002;
    public static final int common_google_signin_btn_text_dark_focused = 2131231003;
    public static final int common_google_signin_btn_text_dark_normal = 2131231004;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231005;
    public static final int common_google_signin_btn_text_disabled = 2131231006;
    public static final int common_google_signin_btn_text_light = 2131231007;
    public static final int common_google_signin_btn_text_light_focused = 2131231008;
    public static final int common_google_signin_btn_text_light_normal = 2131231009;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231010;
    public static final int cursor = 2131231012;
    public static final int default_avatar = 2131231015;
    /**
     * The design_ fields fill 2131231016 to 2131231021 and dialog_background continues at
     * 2131231022, so this run of seven consecutive values crosses two prefixes; a prefix does not
     * mark a boundary in the values.
     */
    public static final int design_bottom_navigation_item_background = 2131231016;
    public static final int design_fab_background = 2131231017;
    public static final int design_ic_visibility = 2131231018;
    public static final int design_ic_visibility_off = 2131231019;
    public static final int design_password_eye = 2131231020;
    public static final int design_snackbar_background = 2131231021;
    public static final int dialog_background = 2131231022;
    public static final int divider_bg = 2131231025;
    public static final int edittext_bg = 2131231039;
    public static final int edittext_focused = 2131231040;
    public static final int edittext_normal = 2131231041;
    public static final int googleg_disabled_color_18 = 2131231158;
    public static final int googleg_standard_color_18 = 2131231159;
    public static final int gray_button_background_bottom_left = 2131231161;
    public static final int gray_button_background_bottom_right = 2131231162;
    public static final int gray_button_background_single = 2131231163;
    public static final int head = 2131231167;
    public static final int ic_about = 2131231168;
    public static final int ic_back_gray = 2131231175;
    public static final int ic_back_white = 2131231176;
    public static final int ic_check = 2131231178;
    /**
     * The six ic_citypicker_ fields take 2131231180 through 2131231185 in name order, from
     * bar_back to three_city.
     */
    public static final int ic_citypicker_bar_back = 2131231180;
    public static final int ic_citypicker_custome = 2131231181;
    public static final int ic_citypicker_ios = 2131231182;
    public static final int ic_citypicker_jingdong = 2131231183;
    public static final int ic_citypicker_onecity = 2131231184;
    public static final int ic_citypicker_three_city = 2131231185;
    public static final int ic_close = 2131231187;
    public static final int ic_df_avatar = 2131231188;
    public static final int ic_input_delete = 2131231194;
    public static final int ic_launcher_background = 2131231195;
    public static final int ic_launcher_foreground = 2131231196;
    public static final int ic_load_error = 2131231197;
    /**
     * The three ic_mtrl_chip_ identifiers, 2131231198 to 2131231200, continue straight on from
     * ic_load_error at 2131231197.
     */
    public static final int ic_mtrl_chip_checked_black = 2131231198;
    public static final int ic_mtrl_chip_checked_circle = 2131231199;
    public static final int ic_mtrl_chip_close_circle = 2131231200;
    public static final int ic_placeload = 2131231202;
    public static final int ic_progress_circle_white = 2131231203;
    public static final int icon_dot = 2131231233;
    public static final int image_empty = 2131231280;
    public static final int img_fail = 2131231281;
    public static final int input_close = 2131231286;
    public static final int loginandregister_bg = 2131231293;
    public static final int mtrl_snackbar_background = 2131231294;
    public static final int mtrl_tabs_default_indicator = 2131231295;
    public static final int navigation_empty_icon = 2131231299;
    public static final int net_error = 2131231300;
    public static final int no_wifi = 2131231304;
    /**
     * notification_action_background through notify_panel_notification_icon_bg are twelve
     * consecutive values, 2131231305 to 2131231316. Low and normal, plain and pressed each have
     * separate fields, so picking one for a state is done by name.
     */
    public static final int notification_action_background = 2131231305;
    public static final int notification_bg = 2131231306;
    public static final int notification_bg_low = 2131231307;
    public static final int notification_bg_low_normal = 2131231308;
    public static final int notification_bg_low_pressed = 2131231309;
    public static final int notification_bg_normal = 2131231310;
    public static final int notification_bg_normal_pressed = 2131231311;
    public static final int notification_icon_background = 2131231312;
    public static final int notification_template_icon_bg = 2131231313;
    public static final int notification_template_icon_low_bg = 2131231314;
    public static final int notification_tile_bg = 2131231315;
    public static final int notify_panel_notification_icon_bg = 2131231316;
    /**
     * The values jump here from 2131231316 to 2131231473, a step of 157, the second widest in the
     * class after the step before wheel_bg.
     */
    public static final int progress_jius = 2131231473;
    public static final int progressbar = 2131231474;
    public static final int progressbar_refresh = 2131231475;
    public static final int rec_custom_dialog = 2131231479;
    public static final int rotate_progress_white = 2131231483;
    public static final int s_img_fail = 2131231485;
    public static final int search_bar_icon_normal = 2131231504;
    public static final int selector_btn_back_gray = 2131231522;
    public static final int selector_item_pressed = 2131231525;
    public static final int shadow_left = 2131231531;
    /**
     * Names compare as text, not as numbers, which is why shape_8_black and shape_8_fu follow
     * shape_12_white and carry higher values, 2131231539 and 2131231540, than its 2131231535.
     */
    public static final int shape_10 = 2131231533;
    public static final int shape_12_white = 2131231535;
    public static final int shape_8_black = 2131231539;
    public static final int shape_8_fu = 2131231540;
    public static final int shape_dialog = 2131231549;
    public static final int shape_fu_12 = 2131231550;
    public static final int shape_gray2_8 = 2131231551;
    public static final int shape_green_8_white = 2131231561;
    public static final int shape_green_jian = 2131231562;
    public static final int shape_green_jian_8 = 2131231563;
    public static final int shape_item_task = 2131231565;
    public static final int shape_lin = 2131231568;
    public static final int shape_raffle = 2131231575;
    public static final int shape_raffle_jian = 2131231576;
    public static final int shape_raffle_red = 2131231577;
    public static final int shape_si_jiao = 2131231579;
    public static final int shape_white_8 = 2131231589;
    public static final int shape_white_three = 2131231590;
    public static final int sidebar_background = 2131231593;
    public static final int test_wheel_bg = 2131231607;
    public static final int tips_textview_bg = 2131231609;
    public static final int tooltip_frame_dark = 2131231615;
    public static final int tooltip_frame_light = 2131231616;
    /**
     * The last two values, 2131231840 and 2131231841, come 224 above tooltip_frame_light at
     * 2131231616; 2131231841 is the largest value in the class and still well inside the int
     * range, whose maximum is 2147483647.
     */
    public static final int wheel_bg = 2131231840;
    public static final int wheel_val = 2131231841;
}
