/*
 * Declares a holder of named int constants, one per string entry, each a fixed 32-bit identifier
 * with no behaviour attached. No method reads or changes them; callers name a constant wherever an
 * int identifier is expected, so the only shared state is the set of values itself. Names are
 * listed in byte-wise ascending order, upper-case ones first, and the values rise down the list in
 * the same order.
 */
package com.bytedance.pangrowth.reward.sdk;

/**
 * The class is final and declares only a private constructor, so it can be neither subclassed nor
 * instantiated and serves purely as a namespace for static constants. The dollar sign is a legal
 * identifier character, so source code refers to it as R$string, not with a dot. Every field is a
 * compile-time constant, which Java inlines into the code that uses it. Changing a value here
 * without recompiling dependent classes leaves them holding the old number.
 */
public final class R$string {
  /**
   * Every value here lies between 0x7f100000 and 0x7f1002dd and shares the high 16 bits 0x7f10, so
   * only the low 16 bits tell entries apart. The top byte 0x7f keeps the sign bit clear, so each
   * constant is a positive, nonzero int. A caller testing for 0 or a negative value cannot match
   * any entry here.
   */
  public static final int REQUEST_PERMISSION_DESCRIPT_CALENDAR = 0x7f100000;

  public static final int REQUEST_PERMISSION_DESCRIPT_CALENDAR_WRITE = 0x7f100001;

  public static final int REQUEST_PERMISSION_DESCRIPT_CALL_PHONE = 0x7f100002;

  public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 0x7f100003;

  public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 0x7f100004;

  public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 0x7f100005;

  public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE_SPACE = 0x7f100006;

  public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 0x7f100007;

  public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION_INFO = 0x7f100008;

  public static final int REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 0x7f100009;

  public static final int REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 0x7f10000a;

  public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 0x7f10000b;

  /**
   * The lower-case entries begin at 0x7f10000c, directly after the twelve upper-case ones at
   * 0x7f100000 to 0x7f10000b. Upper-case letters such as 'R' (0x52) sort before lower-case 'a'
   * (0x61) in byte order.
   */
  public static final int abc_action_bar_home_description = 0x7f10000c;

  public static final int abc_action_bar_up_description = 0x7f10000d;

  public static final int abc_action_menu_overflow_description = 0x7f10000e;

  public static final int abc_action_mode_done = 0x7f10000f;

  public static final int abc_activity_chooser_view_see_all = 0x7f100010;

  public static final int abc_activitychooserview_choose_application = 0x7f100011;

  public static final int abc_capital_off = 0x7f100012;

  public static final int abc_capital_on = 0x7f100013;

  public static final int abc_font_family_body_1_material = 0x7f100014;

  public static final int abc_font_family_body_2_material = 0x7f100015;

  public static final int abc_font_family_button_material = 0x7f100016;

  public static final int abc_font_family_caption_material = 0x7f100017;

  /**
   * Digits inside names sort as characters, so display_1 to display_4 take 0x7f100018 to
   * 0x7f10001b in digit order. Under the byte-wise ordering seen here, a name ending display_10
   * would fall between display_1 and display_2, not after display_4.
   */
  public static final int abc_font_family_display_1_material = 0x7f100018;

  public static final int abc_font_family_display_2_material = 0x7f100019;

  public static final int abc_font_family_display_3_material = 0x7f10001a;

  public static final int abc_font_family_display_4_material = 0x7f10001b;

  public static final int abc_font_family_headline_material = 0x7f10001c;

  public static final int abc_font_family_menu_material = 0x7f10001d;

  public static final int abc_font_family_subhead_material = 0x7f10001e;

  public static final int abc_font_family_title_material = 0x7f10001f;

  /**
   * The shortcut-label entries run without a gap from 0x7f100020 to 0x7f100028, nine values.
   * abc_prepend_shortcut_label follows at 0x7f100029 because 'p' sorts after 'm'.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f100020;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f100021;

  public static final int abc_menu_delete_shortcut_label = 0x7f100022;

  public static final int abc_menu_enter_shortcut_label = 0x7f100023;

  public static final int abc_menu_function_shortcut_label = 0x7f100024;

  public static final int abc_menu_meta_shortcut_label = 0x7f100025;

  public static final int abc_menu_shift_shortcut_label = 0x7f100026;

  public static final int abc_menu_space_shortcut_label = 0x7f100027;

  public static final int abc_menu_sym_shortcut_label = 0x7f100028;

  public static final int abc_prepend_shortcut_label = 0x7f100029;

  public static final int abc_search_hint = 0x7f10002a;

  public static final int abc_searchview_description_clear = 0x7f10002b;

  public static final int abc_searchview_description_query = 0x7f10002c;

  public static final int abc_searchview_description_search = 0x7f10002d;

  public static final int abc_searchview_description_submit = 0x7f10002e;

  public static final int abc_searchview_description_voice = 0x7f10002f;

  public static final int abc_shareactionprovider_share_with = 0x7f100030;

  public static final int abc_shareactionprovider_share_with_application = 0x7f100031;

  /**
   * This entry, at 0x7f100032, ends the unbroken run that starts at 0x7f100000. The next listed
   * value jumps to 0x7f10004c, a gap of 0x1a (26). Neighbouring names therefore do not imply
   * neighbouring values, and no identifier should be computed by adding an offset to another.
   */
  public static final int abc_toolbar_collapse_description = 0x7f100032;

  /**
   * app_name sorts before appbar_scrolling_view_behavior because '_' (0x5f) is below 'b' (0x62) in
   * byte order. Its value, 0x7f10004c, is correspondingly lower than 0x7f10004e, though the two
   * differ by 2 rather than 1.
   */
  public static final int app_name = 0x7f10004c;

  public static final int appbar_scrolling_view_behavior = 0x7f10004e;

  /**
   * From here the listed values are sparse. bottom_sheet_behavior is the 54th field listed, so it
   * would have offset 0x35 if the values were packed, yet its low bits are 0x74. A field's
   * position in this list is not its distance from 0x7f100000.
   */
  public static final int bottom_sheet_behavior = 0x7f100074;

  public static final int character_counter_content_description = 0x7f100082;

  public static final int character_counter_pattern = 0x7f100083;

  public static final int fab_transformation_scrim_behavior = 0x7f1000c6;

  public static final int fab_transformation_sheet_behavior = 0x7f1000c7;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1000ea;

  public static final int hours_ago = 0x7f1000fb;

  public static final int just_now = 0x7f100102;

  public static final int minutes_ago = 0x7f10010d;

  public static final int mtrl_chip_close_icon_content_description = 0x7f100113;

  public static final int password_toggle_content_description = 0x7f100148;

  /**
   * The four path_password entries are consecutive, 0x7f100149 to 0x7f10014c. path_password_eye
   * comes before the path_password_eye_mask names because a name that is a prefix of another sorts
   * first. The eye names precede the strike_through one because 'e' sorts before 's'.
   */
  public static final int path_password_eye = 0x7f100149;

  public static final int path_password_eye_mask_strike_through = 0x7f10014a;

  public static final int path_password_eye_mask_visible = 0x7f10014b;

  public static final int path_password_strike_through = 0x7f10014c;

  /**
   * permission_cancel through permission_multi_tip sit together at 0x7f10015c to 0x7f10015e.
   * permission_request jumps to 0x7f100168, 10 higher, so names sharing a prefix can still be far
   * apart in value.
   */
  public static final int permission_cancel = 0x7f10015c;

  public static final int permission_go_to_settings = 0x7f10015d;

  public static final int permission_multi_tip = 0x7f10015e;

  public static final int permission_request = 0x7f100168;

  /**
   * The three reward entries take 0x7f1001ab to 0x7f1001ad in byte order: award_coin, then
   * award_toast_content, then award_toast_string. search_menu_title then sits 7 higher, at
   * 0x7f1001b4.
   */
  public static final int reward_luckycat_award_coin = 0x7f1001ab;

  public static final int reward_luckycat_award_toast_content = 0x7f1001ac;

  public static final int reward_luckycat_award_toast_string = 0x7f1001ad;

  public static final int search_menu_title = 0x7f1001b4;

  public static final int status_bar_notification_info_overflow = 0x7f1001d5;

  /**
   * From here to ttdp_video_card_text at 0x7f1002dd, the listed values form one unbroken run of
   * 154 entries (0x2dd minus 0x244, plus one). Within this block only, a name's value equals
   * 0x7f100244 plus its zero-based position. Inserting a name in the middle would shift every
   * value after it.
   */
  public static final int ttdp_author_desc_more = 0x7f100244;

  public static final int ttdp_author_loadmore_no = 0x7f100245;

  public static final int ttdp_author_loadmore_yes = 0x7f100246;

  public static final int ttdp_author_works_count = 0x7f100247;

  public static final int ttdp_back_tip = 0x7f100248;

  public static final int ttdp_block_author = 0x7f100249;

  /**
   * ttdp_block_author_dialog_hint precedes dialog_hint1 through dialog_hint3 because the shorter
   * name is a prefix of the numbered ones. The numbered ones then follow digit order, 0x7f10024b
   * to 0x7f10024d.
   */
  public static final int ttdp_block_author_dialog_hint = 0x7f10024a;

  public static final int ttdp_block_author_dialog_hint1 = 0x7f10024b;

  public static final int ttdp_block_author_dialog_hint2 = 0x7f10024c;

  public static final int ttdp_block_author_dialog_hint3 = 0x7f10024d;

  public static final int ttdp_block_author_failed = 0x7f10024e;

  public static final int ttdp_block_author_hint1 = 0x7f10024f;

  public static final int ttdp_block_author_hint2 = 0x7f100250;

  /**
   * ttdp_block_author_success (0x7f100251) follows the two hint entries because 's' sorts after
   * 'h'. Those in turn follow failed (0x7f10024e) because 'h' sorts after 'f'.
   */
  public static final int ttdp_block_author_success = 0x7f100251;

  public static final int ttdp_comment_add_fail = 0x7f100252;

  public static final int ttdp_comment_base_msg = 0x7f100253;

  public static final int ttdp_comment_base_msg2 = 0x7f100254;

  public static final int ttdp_comment_cancel = 0x7f100255;

  public static final int ttdp_comment_delete = 0x7f100256;

  public static final int ttdp_comment_delete_fail = 0x7f100257;

  public static final int ttdp_comment_delete_success = 0x7f100258;

  /**
   * ttdp_comment_delete_v2 lands at 0x7f100259, after delete_fail and delete_success, because 'v'
   * sorts after both 'f' and 's'. A suffix does not keep a variant next to its base name, which
   * sits three places earlier at 0x7f100256.
   */
  public static final int ttdp_comment_delete_v2 = 0x7f100259;

  public static final int ttdp_complete = 0x7f10025a;

  public static final int ttdp_contract_text = 0x7f10025b;

  public static final int ttdp_dislike_index_dislike_hint = 0x7f10025c;

  public static final int ttdp_dislike_index_dislike_text = 0x7f10025d;

  public static final int ttdp_dislike_toast = 0x7f10025e;

  public static final int ttdp_dislike_video = 0x7f10025f;

  public static final int ttdp_double_lick_to_like = 0x7f100260;

  public static final int ttdp_draw_ad_coupon_click_txt = 0x7f100261;

  public static final int ttdp_draw_ad_coupon_tips = 0x7f100262;

  public static final int ttdp_draw_ad_coupon_title = 0x7f100263;

  public static final int ttdp_draw_follow_no_body = 0x7f100264;

  public static final int ttdp_draw_follow_no_body_btn = 0x7f100265;

  public static final int ttdp_draw_follow_succ = 0x7f100266;

  public static final int ttdp_draw_item_native_ad_avatar_pendent = 0x7f100267;

  public static final int ttdp_draw_item_native_ad_click_retry_text = 0x7f100268;

  public static final int ttdp_draw_item_native_ad_enter_live_room = 0x7f100269;

  public static final int ttdp_draw_item_native_ad_enter_live_tv = 0x7f10026a;

  public static final int ttdp_dynamic_skip = 0x7f10026b;

  public static final int ttdp_empty_favorite_video_hint1 = 0x7f10026c;

  public static final int ttdp_empty_favorite_video_hint2 = 0x7f10026d;

  public static final int ttdp_empty_focus_hint1 = 0x7f10026e;

  public static final int ttdp_empty_focus_hint2 = 0x7f10026f;

  public static final int ttdp_expand_text = 0x7f100270;

  public static final int ttdp_follow_blocked_author_hint = 0x7f100271;

  public static final int ttdp_follow_failed_tips = 0x7f100272;

  public static final int ttdp_follow_hint = 0x7f100273;

  public static final int ttdp_follow_hint_title = 0x7f100274;

  public static final int ttdp_follow_part = 0x7f100275;

  public static final int ttdp_follow_part_hint = 0x7f100276;

  public static final int ttdp_follow_when_author_blocked = 0x7f100277;

  public static final int ttdp_go_to_watch_video = 0x7f100278;

  public static final int ttdp_got_it = 0x7f100279;

  public static final int ttdp_guest = 0x7f10027a;

  public static final int ttdp_guide_for_follow_step1_content_1 = 0x7f10027b;

  public static final int ttdp_guide_for_follow_step1_content_2 = 0x7f10027c;

  public static final int ttdp_guide_for_follow_step1_title = 0x7f10027d;

  public static final int ttdp_home_page_focus_text = 0x7f10027e;

  public static final int ttdp_home_page_focused_text = 0x7f10027f;

  public static final int ttdp_home_page_my_favorite_video_count = 0x7f100280;

  public static final int ttdp_home_page_my_focus_count = 0x7f100281;

  public static final int ttdp_invalid_video_hint = 0x7f100282;

  public static final int ttdp_network_error_hint = 0x7f100283;

  public static final int ttdp_news_draw_video_text = 0x7f100284;

  public static final int ttdp_news_error_toast_text = 0x7f100285;

  public static final int ttdp_news_favor_cancel_text = 0x7f100286;

  public static final int ttdp_news_favor_success_text = 0x7f100287;

  public static final int ttdp_news_favor_text = 0x7f100288;

  public static final int ttdp_news_has_favor_text = 0x7f100289;

  public static final int ttdp_news_has_like_text = 0x7f10028a;

  public static final int ttdp_news_like_text = 0x7f10028b;

  public static final int ttdp_news_loading_text = 0x7f10028c;

  public static final int ttdp_news_no_data = 0x7f10028d;

  public static final int ttdp_news_no_network_tip = 0x7f10028e;

  public static final int ttdp_news_no_update_toast_text = 0x7f10028f;

  public static final int ttdp_news_share_text = 0x7f100290;

  public static final int ttdp_news_stick_text = 0x7f100291;

  public static final int ttdp_news_update_toast_text = 0x7f100292;

  /**
   * This name extends ttdp_news_update_toast_text, so it sorts immediately after it and takes the
   * next value, 0x7f100293 against 0x7f100292.
   */
  public static final int ttdp_news_update_toast_text_for_recommendation = 0x7f100293;

  public static final int ttdp_next_step = 0x7f100294;

  public static final int ttdp_no_more_data_tip = 0x7f100295;

  public static final int ttdp_no_more_follow_hint1 = 0x7f100296;

  public static final int ttdp_no_more_follow_hint2 = 0x7f100297;

  public static final int ttdp_no_more_mix_data_tip = 0x7f100298;

  public static final int ttdp_no_more_video_hint1 = 0x7f100299;

  public static final int ttdp_no_more_video_hint2 = 0x7f10029a;

  public static final int ttdp_open_live_from_micro_video_failed_hint = 0x7f10029b;

  public static final int ttdp_privacy_desc = 0x7f10029c;

  public static final int ttdp_red_first_tip = 0x7f10029d;

  public static final int ttdp_report_commit = 0x7f10029e;

  public static final int ttdp_report_fail_tip = 0x7f10029f;

  public static final int ttdp_report_item_select_tip = 0x7f1002a0;

  public static final int ttdp_report_link_guide_known = 0x7f1002a1;

  public static final int ttdp_report_link_guide_tip = 0x7f1002a2;

  public static final int ttdp_report_link_guide_title = 0x7f1002a3;

  public static final int ttdp_report_mail = 0x7f1002a4;

  public static final int ttdp_report_no_network_tip = 0x7f1002a5;

  public static final int ttdp_report_original_correct_link_tip = 0x7f1002a6;

  public static final int ttdp_report_original_link_tip = 0x7f1002a7;

  public static final int ttdp_report_phone = 0x7f1002a8;

  public static final int ttdp_report_please_input = 0x7f1002a9;

  public static final int ttdp_report_real_name = 0x7f1002aa;

  public static final int ttdp_report_reporter_profile = 0x7f1002ab;

  public static final int ttdp_report_success_tip = 0x7f1002ac;

  public static final int ttdp_request_fail_tip = 0x7f1002ad;

  public static final int ttdp_search_related = 0x7f1002ae;

  public static final int ttdp_skip = 0x7f1002af;

  public static final int ttdp_small_video = 0x7f1002b0;

  public static final int ttdp_str_author_page_error = 0x7f1002b1;

  public static final int ttdp_str_back = 0x7f1002b2;

  public static final int ttdp_str_cancel = 0x7f1002b3;

  public static final int ttdp_str_choose = 0x7f1002b4;

  public static final int ttdp_str_clear = 0x7f1002b5;

  /**
   * ttdp_str_comment_count and ttdp_str_comment_count2 take 0x7f1002b6 and 0x7f1002b7. The
   * unnumbered name comes first because it is a prefix of the numbered one. The same rule places
   * ttdp_str_network_error just before ttdp_str_network_error_retry.
   */
  public static final int ttdp_str_comment_count = 0x7f1002b6;

  public static final int ttdp_str_comment_count2 = 0x7f1002b7;

  public static final int ttdp_str_comment_tag1 = 0x7f1002b8;

  public static final int ttdp_str_comment_tag2 = 0x7f1002b9;

  public static final int ttdp_str_copy_success = 0x7f1002ba;

  public static final int ttdp_str_copylink = 0x7f1002bb;

  public static final int ttdp_str_draw_comment_error = 0x7f1002bc;

  public static final int ttdp_str_draw_guide = 0x7f1002bd;

  public static final int ttdp_str_draw_more = 0x7f1002be;

  public static final int ttdp_str_draw_ringtone = 0x7f1002bf;

  public static final int ttdp_str_error_tip1 = 0x7f1002c0;

  public static final int ttdp_str_fav_invalid_clear_msg = 0x7f1002c1;

  public static final int ttdp_str_fav_invalid_clear_title = 0x7f1002c2;

  public static final int ttdp_str_follow = 0x7f1002c3;

  public static final int ttdp_str_follow_no = 0x7f1002c4;

  public static final int ttdp_str_live_error = 0x7f1002c5;

  public static final int ttdp_str_look_more = 0x7f1002c6;

  public static final int ttdp_str_mine = 0x7f1002c7;

  public static final int ttdp_str_network_error = 0x7f1002c8;

  public static final int ttdp_str_network_error_retry = 0x7f1002c9;

  public static final int ttdp_str_no_comment_tip = 0x7f1002ca;

  public static final int ttdp_str_no_network_tip = 0x7f1002cb;

  public static final int ttdp_str_no_wifi_tip = 0x7f1002cc;

  public static final int ttdp_str_privacy_setting = 0x7f1002cd;

  public static final int ttdp_str_refresh_error_retry = 0x7f1002ce;

  public static final int ttdp_str_report = 0x7f1002cf;

  public static final int ttdp_str_retry = 0x7f1002d0;

  public static final int ttdp_str_seek_net_tip = 0x7f1002d1;

  public static final int ttdp_str_settle = 0x7f1002d2;

  public static final int ttdp_str_share_tag1 = 0x7f1002d3;

  public static final int ttdp_str_video_error = 0x7f1002d4;

  public static final int ttdp_str_video_replay = 0x7f1002d5;

  /**
   * This entry comes after every ttdp_str_ name because its sixth character, 't', sorts after 's'.
   * ttdp_today_hot then follows because 'o' sorts after 'i'.
   */
  public static final int ttdp_title_personalized_recommendation = 0x7f1002d6;

  public static final int ttdp_today_hot = 0x7f1002d7;

  public static final int ttdp_unblock_author = 0x7f1002d8;

  public static final int ttdp_unblock_author_failed = 0x7f1002d9;

  public static final int ttdp_unblock_author_success = 0x7f1002da;

  public static final int ttdp_video_card_load_text = 0x7f1002db;

  public static final int ttdp_video_card_refresh_text = 0x7f1002dc;

  /**
   * At 0x7f1002dd this is the highest value in the class. ttdp_video_card_load_text and
   * ttdp_video_card_refresh_text come before it because 'l' and 'r' both sort before 't'.
   */
  public static final int ttdp_video_card_text = 0x7f1002dd;

  /**
   * No other constructor is declared, so code outside this class cannot create an instance. Every
   * use goes through the static fields.
   */
  private R$string() {}
}
