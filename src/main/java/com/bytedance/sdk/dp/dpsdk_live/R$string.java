/*
 * Gives each string resource used by this library module a fixed int ID, so code can name a string
 * in the packaged resource table instead of writing its text. Every field is a public static final
 * int initialised with a literal, which makes each one a compile-time constant: javac copies the
 * number into every class that reads it rather than loading this class at run time. The class
 * holds no mutable state and has no methods. Its only constructor is private, so the fields are
 * reached through the class name alone. Names run in alphabetical order and values ascend with
 * them, with gaps between some neighbouring entries.
 */
package com.bytedance.sdk.dp.dpsdk_live;

/**
 * Final with a private constructor, so the class can be neither subclassed nor instantiated. Each
 * field is meant to be passed where an Android API takes a string resource ID, such as
 * Resources.getString or TextView.setText(int).
 */
public final class R$string {
    /**
     * The values from here through abc_toolbar_collapse_description ascend by exactly one:
     * 2131755020 up to 2131755058 gives 39 IDs for 39 fields. Callers that were compiled against
     * these numbers keep the old literals until they are recompiled, so editing a value here
     * changes nothing for them.
     */
    public static final int abc_action_bar_home_description = 2131755020;
    public static final int abc_action_bar_up_description = 2131755021;
    public static final int abc_action_menu_overflow_description = 2131755022;
    public static final int abc_action_mode_done = 2131755023;
    public static final int abc_activity_chooser_view_see_all = 2131755024;
    public static final int abc_activitychooserview_choose_application = 2131755025;
    public static final int abc_capital_off = 2131755026;
    public static final int abc_capital_on = 2131755027;
    public static final int abc_font_family_body_1_material = 2131755028;
    public static final int abc_font_family_body_2_material = 2131755029;
    public static final int abc_font_family_button_material = 2131755030;
    public static final int abc_font_family_caption_material = 2131755031;
    public static final int abc_font_family_display_1_material = 2131755032;
    public static final int abc_font_family_display_2_material = 2131755033;
    public static final int abc_font_family_display_3_material = 2131755034;
    public static final int abc_font_family_display_4_material = 2131755035;
    public static final int abc_font_family_headline_material = 2131755036;
    public static final int abc_font_family_menu_material = 2131755037;
    public static final int abc_font_family_subhead_material = 2131755038;
    public static final int abc_font_family_title_material = 2131755039;
    public static final int abc_menu_alt_shortcut_label = 2131755040;
    public static final int abc_menu_ctrl_shortcut_label = 2131755041;
    public static final int abc_menu_delete_shortcut_label = 2131755042;
    public static final int abc_menu_enter_shortcut_label = 2131755043;
    public static final int abc_menu_function_shortcut_label = 2131755044;
    public static final int abc_menu_meta_shortcut_label = 2131755045;
    public static final int abc_menu_shift_shortcut_label = 2131755046;
    public static final int abc_menu_space_shortcut_label = 2131755047;
    public static final int abc_menu_sym_shortcut_label = 2131755048;
    public static final int abc_prepend_shortcut_label = 2131755049;
    public static final int abc_search_hint = 2131755050;
    public static final int abc_searchview_description_clear = 2131755051;
    public static final int abc_searchview_description_query = 2131755052;
    public static final int abc_searchview_description_search = 2131755053;
    public static final int abc_searchview_description_submit = 2131755054;
    public static final int abc_searchview_description_voice = 2131755055;
    public static final int abc_shareactionprovider_share_with = 2131755056;
    public static final int abc_shareactionprovider_share_with_application = 2131755057;
    public static final int abc_toolbar_collapse_description = 2131755058;
    /**
     * The value jumps from 2131755058 to 2131755084, and the numbers in between are not declared
     * in this class. Adding a field here with one of those numbers by hand creates no string in
     * the resource table. If an ID matches no packaged entry, a lookup through Resources throws
     * Resources.NotFoundException.
     */
    public static final int app_name = 2131755084;
    public static final int appbar_scrolling_view_behavior = 2131755086;
    /**
     * Spacing between entries is uneven from here to search_menu_title. For example, 2131755086 to
     * 2131755124 is a step of 38, so positions in this list cannot be turned into values by
     * counting.
     */
    public static final int bottom_sheet_behavior = 2131755124;
    /**
     * These two names share a prefix and hold adjacent values, 2131755138 and 2131755139. Each is
     * still an independent ID, so passing one where the other is expected would give a different
     * string.
     */
    public static final int character_counter_content_description = 2131755138;
    public static final int character_counter_pattern = 2131755139;
    public static final int fab_transformation_scrim_behavior = 2131755206;
    public static final int fab_transformation_sheet_behavior = 2131755207;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755242;
    /**
     * The three fields hours_ago, just_now and minutes_ago hold the separate IDs 2131755259,
     * 2131755266 and 2131755277. Code that chooses among them picks an ID here and resolves the
     * text later through Resources.
     */
    public static final int hours_ago = 2131755259;
    public static final int just_now = 2131755266;
    public static final int minutes_ago = 2131755277;
    public static final int mtrl_chip_close_icon_content_description = 2131755283;
    public static final int password_toggle_content_description = 2131755336;
    /**
     * The four path_password fields hold the consecutive values 2131755337 through 2131755340.
     * They are plain ints like every other field, with nothing in this class tying them together.
     */
    public static final int path_password_eye = 2131755337;
    public static final int path_password_eye_mask_strike_through = 2131755338;
    public static final int path_password_eye_mask_visible = 2131755339;
    public static final int path_password_strike_through = 2131755340;
    /**
     * After search_menu_title (2131755444) and status_bar_notification_info_overflow (2131755477)
     * comes the largest gap in the list, up to 2131755588.
     */
    public static final int search_menu_title = 2131755444;
    public static final int status_bar_notification_info_overflow = 2131755477;
    /**
     * From ttdp_author_desc_more at 2131755588 to ttdp_video_card_text at 2131755741, every value
     * is exactly one more than the field above it. That run covers 154 fields and 154 IDs with no
     * gap.
     */
    public static final int ttdp_author_desc_more = 2131755588;
    public static final int ttdp_author_loadmore_no = 2131755589;
    public static final int ttdp_author_loadmore_yes = 2131755590;
    public static final int ttdp_author_works_count = 2131755591;
    public static final int ttdp_back_tip = 2131755592;
    public static final int ttdp_block_author = 2131755593;
    public static final int ttdp_block_author_dialog_hint = 2131755594;
    /**
     * The numbered hints sit at adjacent values: hint is 2131755594, hint1 is 2131755595, hint2 is
     * 2131755596 and hint3 is 2131755597. Code that reaches hint3 as hint1 + 2 would only keep
     * working while that adjacency holds, so it is safer to reference each constant by name.
     */
    public static final int ttdp_block_author_dialog_hint1 = 2131755595;
    public static final int ttdp_block_author_dialog_hint2 = 2131755596;
    public static final int ttdp_block_author_dialog_hint3 = 2131755597;
    public static final int ttdp_block_author_failed = 2131755598;
    public static final int ttdp_block_author_hint1 = 2131755599;
    public static final int ttdp_block_author_hint2 = 2131755600;
    public static final int ttdp_block_author_success = 2131755601;
    public static final int ttdp_comment_add_fail = 2131755602;
    /**
     * The fields ttdp_comment_base_msg and ttdp_comment_base_msg2 are distinct IDs, 2131755603 and
     * 2131755604. A name with a digit suffix is a separate constant, not a variant chosen at run
     * time.
     */
    public static final int ttdp_comment_base_msg = 2131755603;
    public static final int ttdp_comment_base_msg2 = 2131755604;
    public static final int ttdp_comment_cancel = 2131755605;
    public static final int ttdp_comment_delete = 2131755606;
    public static final int ttdp_comment_delete_fail = 2131755607;
    public static final int ttdp_comment_delete_success = 2131755608;
    /**
     * The _v2 suffix does not place this field next to ttdp_comment_delete in value. Alphabetical
     * order puts delete_fail and delete_success between them, giving 2131755606 for delete and
     * 2131755609 for delete_v2.
     */
    public static final int ttdp_comment_delete_v2 = 2131755609;
    public static final int ttdp_complete = 2131755610;
    public static final int ttdp_contract_text = 2131755611;
    public static final int ttdp_dislike_index_dislike_hint = 2131755612;
    public static final int ttdp_dislike_index_dislike_text = 2131755613;
    public static final int ttdp_dislike_toast = 2131755614;
    public static final int ttdp_dislike_video = 2131755615;
    public static final int ttdp_double_lick_to_like = 2131755616;
    public static final int ttdp_draw_ad_coupon_click_txt = 2131755617;
    public static final int ttdp_draw_ad_coupon_tips = 2131755618;
    public static final int ttdp_draw_ad_coupon_title = 2131755619;
    public static final int ttdp_draw_follow_no_body = 2131755620;
    public static final int ttdp_draw_follow_no_body_btn = 2131755621;
    public static final int ttdp_draw_follow_succ = 2131755622;
    public static final int ttdp_draw_item_native_ad_avatar_pendent = 2131755623;
    public static final int ttdp_draw_item_native_ad_click_retry_text = 2131755624;
    public static final int ttdp_draw_item_native_ad_enter_live_room = 2131755625;
    public static final int ttdp_draw_item_native_ad_enter_live_tv = 2131755626;
    public static final int ttdp_dynamic_skip = 2131755627;
    public static final int ttdp_empty_favorite_video_hint1 = 2131755628;
    public static final int ttdp_empty_favorite_video_hint2 = 2131755629;
    public static final int ttdp_empty_focus_hint1 = 2131755630;
    public static final int ttdp_empty_focus_hint2 = 2131755631;
    public static final int ttdp_expand_text = 2131755632;
    public static final int ttdp_follow_blocked_author_hint = 2131755633;
    public static final int ttdp_follow_failed_tips = 2131755634;
    public static final int ttdp_follow_hint = 2131755635;
    public static final int ttdp_follow_hint_title = 2131755636;
    public static final int ttdp_follow_part = 2131755637;
    public static final int ttdp_follow_part_hint = 2131755638;
    public static final int ttdp_follow_when_author_blocked = 2131755639;
    public static final int ttdp_go_to_watch_video = 2131755640;
    public static final int ttdp_got_it = 2131755641;
    public static final int ttdp_guest = 2131755642;
    /**
     * These two content fields and their title share the same step1 prefix. They hold 2131755643,
     * 2131755644 and 2131755645, and only alphabetical order decides which of them is lower.
     */
    public static final int ttdp_guide_for_follow_step1_content_1 = 2131755643;
    public static final int ttdp_guide_for_follow_step1_content_2 = 2131755644;
    public static final int ttdp_guide_for_follow_step1_title = 2131755645;
    public static final int ttdp_home_page_focus_text = 2131755646;
    public static final int ttdp_home_page_focused_text = 2131755647;
    /**
     * The count fields here are plain IDs like the others. Any number shown in their text has to
     * be supplied by the caller when the string is resolved, for example through a getString
     * overload that takes format arguments.
     */
    public static final int ttdp_home_page_my_favorite_video_count = 2131755648;
    public static final int ttdp_home_page_my_focus_count = 2131755649;
    public static final int ttdp_invalid_video_hint = 2131755650;
    public static final int ttdp_network_error_hint = 2131755651;
    public static final int ttdp_news_draw_video_text = 2131755652;
    public static final int ttdp_news_error_toast_text = 2131755653;
    public static final int ttdp_news_favor_cancel_text = 2131755654;
    public static final int ttdp_news_favor_success_text = 2131755655;
    public static final int ttdp_news_favor_text = 2131755656;
    public static final int ttdp_news_has_favor_text = 2131755657;
    public static final int ttdp_news_has_like_text = 2131755658;
    public static final int ttdp_news_like_text = 2131755659;
    public static final int ttdp_news_loading_text = 2131755660;
    public static final int ttdp_news_no_data = 2131755661;
    public static final int ttdp_news_no_network_tip = 2131755662;
    public static final int ttdp_news_no_update_toast_text = 2131755663;
    public static final int ttdp_news_share_text = 2131755664;
    public static final int ttdp_news_stick_text = 2131755665;
    public static final int ttdp_news_update_toast_text = 2131755666;
    public static final int ttdp_news_update_toast_text_for_recommendation = 2131755667;
    public static final int ttdp_next_step = 2131755668;
    public static final int ttdp_no_more_data_tip = 2131755669;
    /**
     * The pairs of numbered hints at this point and below, for follow (2131755670, 2131755671) and
     * for video (2131755673, 2131755674), are split by ttdp_no_more_mix_data_tip at 2131755672.
     * This is why the two pairs are not contiguous with each other.
     */
    public static final int ttdp_no_more_follow_hint1 = 2131755670;
    public static final int ttdp_no_more_follow_hint2 = 2131755671;
    public static final int ttdp_no_more_mix_data_tip = 2131755672;
    public static final int ttdp_no_more_video_hint1 = 2131755673;
    public static final int ttdp_no_more_video_hint2 = 2131755674;
    public static final int ttdp_open_live_from_micro_video_failed_hint = 2131755675;
    public static final int ttdp_privacy_desc = 2131755676;
    public static final int ttdp_red_first_tip = 2131755677;
    public static final int ttdp_report_commit = 2131755678;
    public static final int ttdp_report_fail_tip = 2131755679;
    public static final int ttdp_report_item_select_tip = 2131755680;
    public static final int ttdp_report_link_guide_known = 2131755681;
    public static final int ttdp_report_link_guide_tip = 2131755682;
    public static final int ttdp_report_link_guide_title = 2131755683;
    public static final int ttdp_report_mail = 2131755684;
    public static final int ttdp_report_no_network_tip = 2131755685;
    public static final int ttdp_report_original_correct_link_tip = 2131755686;
    public static final int ttdp_report_original_link_tip = 2131755687;
    public static final int ttdp_report_phone = 2131755688;
    public static final int ttdp_report_please_input = 2131755689;
    public static final int ttdp_report_real_name = 2131755690;
    public static final int ttdp_report_reporter_profile = 2131755691;
    public static final int ttdp_report_success_tip = 2131755692;
    public static final int ttdp_request_fail_tip = 2131755693;
    public static final int ttdp_search_related = 2131755694;
    public static final int ttdp_skip = 2131755695;
    public static final int ttdp_small_video = 2131755696;
    public static final int ttdp_str_author_page_error = 2131755697;
    public static final int ttdp_str_back = 2131755698;
    public static final int ttdp_str_cancel = 2131755699;
    public static final int ttdp_str_choose = 2131755700;
    public static final int ttdp_str_clear = 2131755701;
    /**
     * The fields ttdp_str_comment_count and ttdp_str_comment_count2 hold 2131755702 and
     * 2131755703. Changing either one without changing the packaged resources would point callers
     * at the wrong entry or at none.
     */
    public static final int ttdp_str_comment_count = 2131755702;
    public static final int ttdp_str_comment_count2 = 2131755703;
    public static final int ttdp_str_comment_tag1 = 2131755704;
    public static final int ttdp_str_comment_tag2 = 2131755705;
    public static final int ttdp_str_copy_success = 2131755706;
    public static final int ttdp_str_copylink = 2131755707;
    public static final int ttdp_str_draw_comment_error = 2131755708;
    public static final int ttdp_str_draw_guide = 2131755709;
    public static final int ttdp_str_draw_more = 2131755710;
    public static final int ttdp_str_draw_ringtone = 2131755711;
    /**
     * Only ttdp_str_error_tip1 exists in this class, with no tip2 beside it. The next value,
     * 2131755713, belongs to ttdp_str_fav_invalid_clear_msg.
     */
    public static final int ttdp_str_error_tip1 = 2131755712;
    public static final int ttdp_str_fav_invalid_clear_msg = 2131755713;
    public static final int ttdp_str_fav_invalid_clear_title = 2131755714;
    public static final int ttdp_str_follow = 2131755715;
    public static final int ttdp_str_follow_no = 2131755716;
    public static final int ttdp_str_live_error = 2131755717;
    public static final int ttdp_str_look_more = 2131755718;
    public static final int ttdp_str_mine = 2131755719;
    public static final int ttdp_str_network_error = 2131755720;
    public static final int ttdp_str_network_error_retry = 2131755721;
    public static final int ttdp_str_no_comment_tip = 2131755722;
    public static final int ttdp_str_no_network_tip = 2131755723;
    public static final int ttdp_str_no_wifi_tip = 2131755724;
    public static final int ttdp_str_privacy_setting = 2131755725;
    public static final int ttdp_str_refresh_error_retry = 2131755726;
    public static final int ttdp_str_report = 2131755727;
    public static final int ttdp_str_retry = 2131755728;
    public static final int ttdp_str_seek_net_tip = 2131755729;
    public static final int ttdp_str_settle = 2131755730;
    public static final int ttdp_str_share_tag1 = 2131755731;
    public static final int ttdp_str_video_error = 2131755732;
    public static final int ttdp_str_video_replay = 2131755733;
    /**
     * This name sorts after every ttdp_str_ field. That is why its value, 2131755734, follows
     * ttdp_str_video_replay at 2131755733.
     */
    public static final int ttdp_title_personalized_recommendation = 2131755734;
    public static final int ttdp_today_hot = 2131755735;
    public static final int ttdp_unblock_author = 2131755736;
    public static final int ttdp_unblock_author_failed = 2131755737;
    public static final int ttdp_unblock_author_success = 2131755738;
    public static final int ttdp_video_card_load_text = 2131755739;
    public static final int ttdp_video_card_refresh_text = 2131755740;
    /**
     * This field holds 2131755741, the highest value declared here, and closes the unbroken run
     * that began with ttdp_author_desc_more.
     */
    public static final int ttdp_video_card_text = 2131755741;

    /**
     * The empty private constructor is the only constructor, so the class can never have
     * instances. It also stops the compiler from adding a public default constructor.
     */
    private R$string() {
    }
}
