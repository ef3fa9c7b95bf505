/*
 * Maps each drawable name to a fixed int through 1116 public static final int constants on a final
 * holder class that has no methods and cannot be instantiated from outside. Every value has the
 * same high half, 0x7f08. The low half starts at 0x0009 and rises by exactly one per field, in
 * declaration order, up to 0x0464. The fields are listed in ASCII order of their names, so name
 * order and value order always agree. Callers read the fields directly, and the class holds no
 * mutable state, so no call order applies.
 */
package com.ixrirel.qbag;

/**
 * Being final with only a private constructor, the class is just a namespace of constants: it
 * cannot be subclassed, and nothing outside it can create an instance. Every member is reached
 * statically, as R$drawable.name. The `$` is an ordinary identifier character in Java, so the name
 * needs no escaping.
 */
public final class R$drawable {
  /**
   * Every value follows value = 0x7f080009 + p, where p is the field's zero-based position in this
   * class. This field has p = 0. The field at p = 100 has 0x7f080009 + 0x64 = 0x7f08006d. Low
   * halves 0x0000 to 0x0008 never occur, so this is the smallest value in the class. Each value is
   * a positive int and none is 0, so a caller that uses 0 to mean "no drawable" never collides
   * with a field here.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

  /**
   * Each field is a constant variable: static final, primitive, with a constant initializer. The
   * Java compiler therefore copies the literal into every class that reads it rather than loading
   * it from here. Changing a number in this table does not affect classes that were compiled
   * before the change until they are recompiled. Reading any of these fields also does not trigger
   * initialization of R$drawable.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08000a;

  /**
   * As compile-time constants, these fields may be used as case labels in a switch. Each value is
   * strictly larger than the one before it, so no two fields are equal. A switch over them, or a
   * map keyed by them, therefore never meets a duplicate key.
   */
  public static final int abc_btn_borderless_material = 0x7f08000b;

  public static final int abc_btn_check_material = 0x7f08000c;

  /**
   * Names are compared character by character. With the shared prefix equal, the suffix `_000`
   * sorts before `_015`, so the two entries take 0x7f08000d and 0x7f08000e in that order.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

  public static final int abc_btn_colored_material = 0x7f08000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f080010;

  public static final int abc_btn_radio_material = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  /**
   * The two names first differ after `abc_list_divider_m`, where 'a' (0x61) sorts before 't'
   * (0x74). So `_material` takes 0x7f080031 and `_mtrl_alpha` takes 0x7f080032.
   */
  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  /**
   * Last of the 84 entries that begin with abc_: p = 83, so the value is 0x7f080009 + 83 =
   * 0x7f08005c. The sequence continues with no gap, so the next name takes 0x7f08005d.
   */
  public static final int abc_vector_test = 0x7f08005c;

  public static final int album_new = 0x7f08005d;

  public static final int alpha55 = 0x7f08005e;

  /**
   * The ascend_order_ set has four colour suffixes in ASCII order (blue, green, white, yellow), on
   * consecutive values 0x7f08005f to 0x7f080062. It has no black variant, so it does not line up
   * with the five-entry sets that follow.
   */
  public static final int ascend_order_blue = 0x7f08005f;

  public static final int ascend_order_green = 0x7f080060;

  public static final int ascend_order_white = 0x7f080061;

  public static final int ascend_order_yellow = 0x7f080062;

  public static final int auto_pay_switch_thumb = 0x7f080063;

  /**
   * Five consecutive values, 0x7f080064 to 0x7f080068, for black, blue, green, white and yellow.
   * Variant k can be reached as the black value plus k (black = 0, blue = 1, green = 2, white = 3,
   * yellow = 4). That holds only while no name sorting between these five is present.
   */
  public static final int auto_pay_switch_track_black = 0x7f080064;

  public static final int auto_pay_switch_track_blue = 0x7f080065;

  public static final int auto_pay_switch_track_green = 0x7f080066;

  public static final int auto_pay_switch_track_white = 0x7f080067;

  public static final int auto_pay_switch_track_yellow = 0x7f080068;

  public static final int avatar_fail = 0x7f080069;

  public static final int avd_hide_password = 0x7f08006a;

  public static final int avd_show_password = 0x7f08006b;

  public static final int bar_back = 0x7f08006c;

  /**
   * The bg_ run starts here at p = 100 (0x7f08006d). It has 119 names and ends at bg_zhong_header,
   * p = 218 (0x7f0800e3). Names beginning with bga_ sort after this run, not inside it.
   */
  public static final int bg_about_tip = 0x7f08006d;

  public static final int bg_add_img = 0x7f08006e;

  public static final int bg_alertdialog = 0x7f08006f;

  public static final int bg_alpha_circle = 0x7f080070;

  public static final int bg_alpha_circle2 = 0x7f080071;

  public static final int bg_alpha_round = 0x7f080072;

  /**
   * A five-colour set on 0x7f080073 to 0x7f080077, ordered black, blue, green, white, yellow like
   * the other colour sets in this class.
   */
  public static final int bg_audio_play_black = 0x7f080073;

  public static final int bg_audio_play_blue = 0x7f080074;

  public static final int bg_audio_play_green = 0x7f080075;

  public static final int bg_audio_play_white = 0x7f080076;

  public static final int bg_audio_play_yellow = 0x7f080077;

  public static final int bg_auto_read_speed_controller = 0x7f080078;

  public static final int bg_black2_round = 0x7f080079;

  public static final int bg_black_round = 0x7f08007a;

  public static final int bg_blue_radius_30 = 0x7f08007b;

  public static final int bg_blue_round = 0x7f08007c;

  public static final int bg_blue_two_radius_30 = 0x7f08007d;

  public static final int bg_bottom_dialog = 0x7f08007e;

  public static final int bg_bottom_round = 0x7f08007f;

  public static final int bg_btn_border = 0x7f080080;

  public static final int bg_btn_half = 0x7f080081;

  public static final int bg_btn_round_org = 0x7f080082;

  public static final int bg_btn_round_task_doing = 0x7f080083;

  public static final int bg_btn_round_task_done = 0x7f080084;

  public static final int bg_btn_round_task_refuse = 0x7f080085;

  public static final int bg_btn_round_task_todo = 0x7f080086;

  public static final int bg_btn_round_task_verify = 0x7f080087;

  public static final int bg_bulb_tip = 0x7f080088;

  public static final int bg_button = 0x7f080089;

  public static final int bg_button_disabled = 0x7f08008a;

  public static final int bg_card_selector = 0x7f08008b;

  public static final int bg_chanel_service = 0x7f08008c;

  public static final int bg_dialog_gold_lack = 0x7f08008d;

  /**
   * Digit suffixes are compared as text, not as numbers. "bg_draw1" is a prefix of the next two
   * names, so it sorts first at 0x7f08008e. "13" then sorts before "15" because '3' < '5', giving
   * 0x7f08008f and 0x7f080090.
   */
  public static final int bg_draw1 = 0x7f08008e;

  public static final int bg_draw13 = 0x7f08008f;

  public static final int bg_draw15 = 0x7f080090;

  /**
   * "bg_exchang_" sorts before "bg_exchange" because '_' (0x5F) is below 'e' (0x65). So the name
   * with the shorter stem takes 0x7f080091 and the longer one takes 0x7f080092.
   */
  public static final int bg_exchang_bag_headerz_w = 0x7f080091;

  public static final int bg_exchange_bag_header = 0x7f080092;

  public static final int bg_feny_header = 0x7f080093;

  public static final int bg_finished_playvideo_header = 0x7f080094;

  public static final int bg_green_jian = 0x7f080095;

  public static final int bg_grey_round = 0x7f080096;

  public static final int bg_guid_jump = 0x7f080097;

  public static final int bg_honor_header = 0x7f080098;

  public static final int bg_honor_header_d = 0x7f080099;

  public static final int bg_honor_tip = 0x7f08009a;

  public static final int bg_hot_item = 0x7f08009b;

  public static final int bg_image_round = 0x7f08009c;

  /**
   * '2' (0x32) sorts before '_' (0x5F). That puts bg_index22_header at 0x7f08009d,
   * bg_index2_header at 0x7f08009e and bg_index_header at 0x7f08009f.
   */
  public static final int bg_index22_header = 0x7f08009d;

  public static final int bg_index2_header = 0x7f08009e;

  public static final int bg_index_header = 0x7f08009f;

  public static final int bg_input = 0x7f0800a0;

  public static final int bg_inv_activity_des_round = 0x7f0800a1;

  public static final int bg_invite = 0x7f0800a2;

  public static final int bg_item = 0x7f0800a3;

  public static final int bg_item_checked = 0x7f0800a4;

  public static final int bg_item_sign = 0x7f0800a5;

  public static final int bg_item_sign_can = 0x7f0800a6;

  public static final int bg_item_sun_sign = 0x7f0800a7;

  public static final int bg_jd_picker = 0x7f0800a8;

  public static final int bg_jiao = 0x7f0800a9;

  public static final int bg_line_grey = 0x7f0800aa;

  public static final int bg_line_orange = 0x7f0800ab;

  public static final int bg_my2_header = 0x7f0800ac;

  public static final int bg_my_gold_header = 0x7f0800ad;

  public static final int bg_my_header = 0x7f0800ae;

  public static final int bg_my_header_w = 0x7f0800af;

  public static final int bg_my_invit = 0x7f0800b0;

  public static final int bg_mygold2 = 0x7f0800b1;

  public static final int bg_notice = 0x7f0800b2;

  /**
   * Five consecutive colour variants, 0x7f0800b3 to 0x7f0800b7, in the usual black-to-yellow
   * order.
   */
  public static final int bg_page_turning_mode_black = 0x7f0800b3;

  public static final int bg_page_turning_mode_blue = 0x7f0800b4;

  public static final int bg_page_turning_mode_green = 0x7f0800b5;

  public static final int bg_page_turning_mode_white = 0x7f0800b6;

  public static final int bg_page_turning_mode_yellow = 0x7f0800b7;

  public static final int bg_play_video_finished = 0x7f0800b8;

  public static final int bg_play_video_time = 0x7f0800b9;

  /**
   * A name sorts before every longer name that starts with it. The bare bg_reader_audio_play
   * therefore takes 0x7f0800ba, just ahead of its five coloured variants at 0x7f0800bb to
   * 0x7f0800bf.
   */
  public static final int bg_reader_audio_play = 0x7f0800ba;

  public static final int bg_reader_audio_play_black = 0x7f0800bb;

  public static final int bg_reader_audio_play_blue = 0x7f0800bc;

  public static final int bg_reader_audio_play_green = 0x7f0800bd;

  public static final int bg_reader_audio_play_white = 0x7f0800be;

  public static final int bg_reader_audio_play_yellow = 0x7f0800bf;

  /**
   * The cover_tag set (0x7f0800c0 to 0x7f0800c4) comes right before the cover_tip set (0x7f0800c5
   * to 0x7f0800c9) because "tag" < "tip". Together they form ten consecutive values, and the same
   * colour has the same offset in each set.
   */
  public static final int bg_reader_cover_tag_black = 0x7f0800c0;

  public static final int bg_reader_cover_tag_blue = 0x7f0800c1;

  public static final int bg_reader_cover_tag_green = 0x7f0800c2;

  public static final int bg_reader_cover_tag_white = 0x7f0800c3;

  public static final int bg_reader_cover_tag_yellow = 0x7f0800c4;

  public static final int bg_reader_cover_tip_black = 0x7f0800c5;

  public static final int bg_reader_cover_tip_blue = 0x7f0800c6;

  public static final int bg_reader_cover_tip_green = 0x7f0800c7;

  public static final int bg_reader_cover_tip_white = 0x7f0800c8;

  public static final int bg_reader_cover_tip_yellow = 0x7f0800c9;

  public static final int bg_red_dash_line = 0x7f0800ca;

  public static final int bg_red_rectangle = 0x7f0800cb;

  public static final int bg_select_oilcard_selling = 0x7f0800cc;

  public static final int bg_setting_auto_read = 0x7f0800cd;

  public static final int bg_setting_auto_read_speed = 0x7f0800ce;

  public static final int bg_share_bottom_round = 0x7f0800cf;

  public static final int bg_shelf_add_button = 0x7f0800d0;

  public static final int bg_sign_small = 0x7f0800d1;

  public static final int bg_tab0 = 0x7f0800d2;

  /**
   * The bg_theme_ colours occupy 0x7f0800d3 to 0x7f0800d7. Yellow is black + 4 here, as in the
   * other complete five-colour sets.
   */
  public static final int bg_theme_black = 0x7f0800d3;

  public static final int bg_theme_blue = 0x7f0800d4;

  public static final int bg_theme_green = 0x7f0800d5;

  public static final int bg_theme_white = 0x7f0800d6;

  public static final int bg_theme_yellow = 0x7f0800d7;

  public static final int bg_titlebar = 0x7f0800d8;

  public static final int bg_tixian_top = 0x7f0800d9;

  public static final int bg_top2_round = 0x7f0800da;

  public static final int bg_top_round = 0x7f0800db;

  public static final int bg_top_round17 = 0x7f0800dc;

  public static final int bg_wall = 0x7f0800dd;

  public static final int bg_wall_right = 0x7f0800de;

  public static final int bg_white_header = 0x7f0800df;

  public static final int bg_white_round = 0x7f0800e0;

  public static final int bg_white_round_8 = 0x7f0800e1;

  public static final int bg_white_round_half = 0x7f0800e2;

  public static final int bg_zhong_header = 0x7f0800e3;

  /**
   * These five names follow bg_zhong_header because "bg_" sorts before "bga" ('_' 0x5F < 'a'
   * 0x61). They take 0x7f0800e4 to 0x7f0800e8.
   */
  public static final int bga_pp_rotate_progress_bar = 0x7f0800e4;

  public static final int bga_pp_selector_btn_confirm = 0x7f0800e5;

  public static final int bga_pp_selector_item_folder = 0x7f0800e6;

  public static final int bga_pp_shape_dialog_bg = 0x7f0800e7;

  public static final int bga_pp_shape_photo_folder_pw_bg = 0x7f0800e8;

  public static final int big_progress_bar = 0x7f0800e9;

  public static final int black_background = 0x7f0800ea;

  /**
   * "bt_" sorts before "btn" ('_' < 'n'), so this single name takes 0x7f0800eb and sits just ahead
   * of the btn_ run.
   */
  public static final int bt_my_honor_lb = 0x7f0800eb;

  /**
   * The btn_ run holds 25 names, from p = 227 (0x7f0800ec) to btn_white_8 at p = 251 (0x7f080104).
   */
  public static final int btn_back = 0x7f0800ec;

  public static final int btn_back_home = 0x7f0800ed;

  public static final int btn_back_normal = 0x7f0800ee;

  public static final int btn_back_pressed = 0x7f0800ef;

  public static final int btn_blue = 0x7f0800f0;

  public static final int btn_close_banner = 0x7f0800f1;

  public static final int btn_common = 0x7f0800f2;

  public static final int btn_gray = 0x7f0800f3;

  public static final int btn_i_known = 0x7f0800f4;

  public static final int btn_invite = 0x7f0800f5;

  public static final int btn_logout = 0x7f0800f6;

  public static final int btn_pay_now = 0x7f0800f7;

  public static final int btn_play_video_finish = 0x7f0800f8;

  public static final int btn_qbag = 0x7f0800f9;

  public static final int btn_qbag_normal = 0x7f0800fa;

  public static final int btn_qbag_press = 0x7f0800fb;

  public static final int btn_roadside_check = 0x7f0800fc;

  public static final int btn_roadside_check_select = 0x7f0800fd;

  public static final int btn_service_check = 0x7f0800fe;

  public static final int btn_style1 = 0x7f0800ff;

  public static final int btn_style6 = 0x7f080100;

  public static final int btn_tran2grey = 0x7f080101;

  public static final int btn_vcode = 0x7f080102;

  public static final int btn_white = 0x7f080103;

  public static final int btn_white_8 = 0x7f080104;

  public static final int camera_rectangle = 0x7f080105;

  public static final int cancel_new = 0x7f080106;

  public static final int cat = 0x7f080107;

  public static final int check_pro = 0x7f080108;

  public static final int circle_text = 0x7f080109;

  public static final int city_bg_l = 0x7f08010a;

  public static final int cityitem_click = 0x7f08010b;

  public static final int close_icon = 0x7f08010c;

  public static final int close_invite = 0x7f08010d;

  public static final int coin_top_iocn = 0x7f08010e;

  public static final int color_f4 = 0x7f08010f;

  /**
   * The names that begin with common_ form a contiguous run of 19 values, 0x7f080110 to
   * 0x7f080122. The light and dark variants interleave only as far as their suffixes sort.
   */
  public static final int common_full_open_on_phone = 0x7f080110;

  public static final int common_google_signin_btn_icon_dark = 0x7f080111;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080112;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080113;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080114;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080115;

  public static final int common_google_signin_btn_icon_light = 0x7f080116;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080117;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080118;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080119;

  public static final int common_google_signin_btn_text_dark = 0x7f08011a;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f08011b;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f08011c;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08011d;

  public static final int common_google_signin_btn_text_disabled = 0x7f08011e;

  public static final int common_google_signin_btn_text_light = 0x7f08011f;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080120;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080121;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080122;

  public static final int container_backgroud = 0x7f080123;

  public static final int cursor = 0x7f080124;

  /**
   * In ASCII, uppercase letters (0x41–0x5A) sort below '_' (0x5F) and all lowercase letters. At
   * the second character, '_' < 'a', so this name falls between cursor and the names starting with
   * "da" and takes 0x7f080125.
   */
  public static final int d_E7542E = 0x7f080125;

  public static final int dafault_indexBar_background = 0x7f080126;

  public static final int default_avatar = 0x7f080127;

  /**
   * The design_ run holds six names, 0x7f080128 to 0x7f08012d. Its order comes from the suffix
   * text alone.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080128;

  public static final int design_fab_background = 0x7f080129;

  public static final int design_ic_visibility = 0x7f08012a;

  public static final int design_ic_visibility_off = 0x7f08012b;

  public static final int design_password_eye = 0x7f08012c;

  public static final int design_snackbar_background = 0x7f08012d;

  public static final int dialog_background = 0x7f08012e;

  public static final int dialog_background24 = 0x7f08012f;

  public static final int diver_color = 0x7f080130;

  public static final int divider_bg = 0x7f080131;

  public static final int dot_gray = 0x7f080132;

  public static final int dot_white = 0x7f080133;

  public static final int download_cancel_btn_selector = 0x7f080134;

  public static final int download_cancel_normal = 0x7f080135;

  public static final int download_cancel_press = 0x7f080136;

  public static final int download_icon = 0x7f080137;

  public static final int download_progress = 0x7f080138;

  public static final int download_progress_horizontal = 0x7f080139;

  public static final int drawer_menu_bs_about_us = 0x7f08013a;

  public static final int drawer_menu_bs_feedback = 0x7f08013b;

  public static final int drawer_menu_bs_verion = 0x7f08013c;

  public static final int drawer_menu_setting = 0x7f08013d;

  public static final int drown = 0x7f08013e;

  public static final int edittext_bg = 0x7f08013f;

  public static final int edittext_focused = 0x7f080140;

  public static final int edittext_normal = 0x7f080141;

  public static final int error_view_retry_button_selector = 0x7f080142;

  public static final int et_cursor = 0x7f080143;

  public static final int et_login_code = 0x7f080144;

  /**
   * This starts a run of 106 names made of 'f' plus digits, from 0x7f080145 to 0x7f0801ae. The
   * digits sort as text, so a larger number can sit earlier than a smaller one.
   */
  public static final int f101 = 0x7f080145;

  public static final int f104 = 0x7f080146;

  public static final int f105 = 0x7f080147;

  public static final int f106 = 0x7f080148;

  public static final int f108 = 0x7f080149;

  public static final int f109 = 0x7f08014a;

  /**
   * "f11" sorts after "f109" ('1' > '0' at the third character) and before "f110" (it is a prefix
   * of "f110"). So it takes 0x7f08014b, between 0x7f08014a and 0x7f08014c.
   */
  public static final int f11 = 0x7f08014b;

  public static final int f110 = 0x7f08014c;

  public static final int f111 = 0x7f08014d;

  public static final int f112 = 0x7f08014e;

  public static final int f113 = 0x7f08014f;

  public static final int f114 = 0x7f080150;

  public static final int f115 = 0x7f080151;

  public static final int f116 = 0x7f080152;

  public static final int f117 = 0x7f080153;

  public static final int f118 = 0x7f080154;

  public static final int f119 = 0x7f080155;

  public static final int f12 = 0x7f080156;

  public static final int f120 = 0x7f080157;

  public static final int f121 = 0x7f080158;

  public static final int f122 = 0x7f080159;

  public static final int f123 = 0x7f08015a;

  public static final int f124 = 0x7f08015b;

  public static final int f125 = 0x7f08015c;

  public static final int f126 = 0x7f08015d;

  public static final int f127 = 0x7f08015e;

  public static final int f128 = 0x7f08015f;

  public static final int f129 = 0x7f080160;

  public static final int f13 = 0x7f080161;

  public static final int f130 = 0x7f080162;

  public static final int f131 = 0x7f080163;

  public static final int f132 = 0x7f080164;

  public static final int f133 = 0x7f080165;

  public static final int f134 = 0x7f080166;

  public static final int f136 = 0x7f080167;

  public static final int f137 = 0x7f080168;

  public static final int f138 = 0x7f080169;

  public static final int f139 = 0x7f08016a;

  public static final int f14 = 0x7f08016b;

  public static final int f140 = 0x7f08016c;

  public static final int f141 = 0x7f08016d;

  public static final int f142 = 0x7f08016e;

  public static final int f143 = 0x7f08016f;

  public static final int f144 = 0x7f080170;

  public static final int f145 = 0x7f080171;

  public static final int f146 = 0x7f080172;

  public static final int f147 = 0x7f080173;

  public static final int f148 = 0x7f080174;

  public static final int f149 = 0x7f080175;

  public static final int f15 = 0x7f080176;

  public static final int f150 = 0x7f080177;

  public static final int f151 = 0x7f080178;

  public static final int f152 = 0x7f080179;

  public static final int f153 = 0x7f08017a;

  public static final int f154 = 0x7f08017b;

  public static final int f155 = 0x7f08017c;

  public static final int f156 = 0x7f08017d;

  public static final int f157 = 0x7f08017e;

  public static final int f158 = 0x7f08017f;

  public static final int f159 = 0x7f080180;

  public static final int f16 = 0x7f080181;

  public static final int f160 = 0x7f080182;

  public static final int f161 = 0x7f080183;

  public static final int f162 = 0x7f080184;

  public static final int f163 = 0x7f080185;

  public static final int f164 = 0x7f080186;

  public static final int f165 = 0x7f080187;

  public static final int f166 = 0x7f080188;

  public static final int f167 = 0x7f080189;

  public static final int f168 = 0x7f08018a;

  public static final int f169 = 0x7f08018b;

  public static final int f170 = 0x7f08018c;

  public static final int f18 = 0x7f08018d;

  public static final int f19 = 0x7f08018e;

  public static final int f2 = 0x7f08018f;

  public static final int f20 = 0x7f080190;

  public static final int f21 = 0x7f080191;

  public static final int f22 = 0x7f080192;

  public static final int f23 = 0x7f080193;

  public static final int f24 = 0x7f080194;

  public static final int f25 = 0x7f080195;

  public static final int f26 = 0x7f080196;

  public static final int f27 = 0x7f080197;

  public static final int f28 = 0x7f080198;

  public static final int f29 = 0x7f080199;

  public static final int f3 = 0x7f08019a;

  public static final int f30 = 0x7f08019b;

  public static final int f31 = 0x7f08019c;

  public static final int f32 = 0x7f08019d;

  public static final int f33 = 0x7f08019e;

  public static final int f34 = 0x7f08019f;

  public static final int f35 = 0x7f0801a0;

  public static final int f36 = 0x7f0801a1;

  public static final int f37 = 0x7f0801a2;

  public static final int f38 = 0x7f0801a3;

  public static final int f39 = 0x7f0801a4;

  public static final int f4 = 0x7f0801a5;

  public static final int f41 = 0x7f0801a6;

  public static final int f42 = 0x7f0801a7;

  public static final int f43 = 0x7f0801a8;

  public static final int f46 = 0x7f0801a9;

  public static final int f5 = 0x7f0801aa;

  public static final int f53 = 0x7f0801ab;

  public static final int f61 = 0x7f0801ac;

  public static final int f66 = 0x7f0801ad;

  /**
   * The last of the 106 digit names, at p = 421 (0x7f0801ae). The next name takes 0x7f0801af
   * because '9' (0x39) sorts below 'l' (0x6C).
   */
  public static final int f96 = 0x7f0801ae;

  public static final int flash_close = 0x7f0801af;

  public static final int flash_open = 0x7f0801b0;

  public static final int font_blue_style = 0x7f0801b1;

  public static final int fragmentation_help = 0x7f0801b2;

  public static final int fragmentation_ic_expandable = 0x7f0801b3;

  public static final int fragmentation_ic_right = 0x7f0801b4;

  public static final int fragmentation_ic_stack = 0x7f0801b5;

  public static final int googleg_disabled_color_18 = 0x7f0801b6;

  public static final int googleg_standard_color_18 = 0x7f0801b7;

  public static final int gray = 0x7f0801b8;

  public static final int gray_button_background_bottom_left = 0x7f0801b9;

  public static final int gray_button_background_bottom_right = 0x7f0801ba;

  public static final int gray_button_background_single = 0x7f0801bb;

  public static final int gray_radius = 0x7f0801bc;

  public static final int h5_title_bar_progress_bg = 0x7f0801bd;

  public static final int h5_title_bar_progress_bg_gold = 0x7f0801be;

  public static final int head = 0x7f0801bf;

  /**
   * The ic_ run holds 42 names, from 0x7f0801c0 to 0x7f0801e9. It ends before the icon_ names
   * because '_' (0x5F) sorts below 'o' (0x6F).
   */
  public static final int ic_about = 0x7f0801c0;

  public static final int ic_app_back = 0x7f0801c1;

  public static final int ic_arrow_down = 0x7f0801c2;

  public static final int ic_arrow_expland = 0x7f0801c3;

  public static final int ic_arrow_left_small = 0x7f0801c4;

  public static final int ic_arrow_right = 0x7f0801c5;

  public static final int ic_arrow_up = 0x7f0801c6;

  public static final int ic_back_gray = 0x7f0801c7;

  public static final int ic_back_white = 0x7f0801c8;

  public static final int ic_btn_exchange = 0x7f0801c9;

  public static final int ic_check = 0x7f0801ca;

  public static final int ic_check_white_24dp = 0x7f0801cb;

  public static final int ic_citypicker_bar_back = 0x7f0801cc;

  public static final int ic_citypicker_custome = 0x7f0801cd;

  public static final int ic_citypicker_ios = 0x7f0801ce;

  public static final int ic_citypicker_jingdong = 0x7f0801cf;

  public static final int ic_citypicker_onecity = 0x7f0801d0;

  public static final int ic_citypicker_three_city = 0x7f0801d1;

  public static final int ic_clear_white_24dp = 0x7f0801d2;

  public static final int ic_close = 0x7f0801d3;

  public static final int ic_df_avatar = 0x7f0801d4;

  public static final int ic_drag_to_delete = 0x7f0801d5;

  public static final int ic_error_outline_white_24dp = 0x7f0801d6;

  public static final int ic_flash_off = 0x7f0801d7;

  public static final int ic_flash_on = 0x7f0801d8;

  public static final int ic_info_outline_white_24dp = 0x7f0801d9;

  public static final int ic_input_delete = 0x7f0801da;

  public static final int ic_launcher_background = 0x7f0801db;

  public static final int ic_launcher_foreground = 0x7f0801dc;

  public static final int ic_load_error = 0x7f0801dd;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801de;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801df;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801e0;

  public static final int ic_pic = 0x7f0801e1;

  public static final int ic_placeload = 0x7f0801e2;

  public static final int ic_progress_circle_white = 0x7f0801e3;

  public static final int ic_refresh = 0x7f0801e4;

  public static final int ic_seek_dot = 0x7f0801e5;

  public static final int ic_stream_video_shadow = 0x7f0801e6;

  public static final int ic_video_pause = 0x7f0801e7;

  public static final int ic_video_play = 0x7f0801e8;

  public static final int ic_video_top_shadow = 0x7f0801e9;

  /**
   * The icon_ run holds 70 names, from p = 481 (0x7f0801ea) to icon_wx at p = 550 (0x7f08022f).
   */
  public static final int icon_audio_play = 0x7f0801ea;

  public static final int icon_audio_reader_play = 0x7f0801eb;

  public static final int icon_audio_toast_close = 0x7f0801ec;

  public static final int icon_avatar = 0x7f0801ed;

  /**
   * Three complete colour sets run back to back here: back, battery_empty and cata_bar. They fill
   * 15 consecutive values from 0x7f0801ee to 0x7f0801fc, so each set starts five above the
   * previous one.
   */
  public static final int icon_back_black = 0x7f0801ee;

  public static final int icon_back_blue = 0x7f0801ef;

  public static final int icon_back_green = 0x7f0801f0;

  public static final int icon_back_white = 0x7f0801f1;

  public static final int icon_back_yellow = 0x7f0801f2;

  public static final int icon_battery_empty_black = 0x7f0801f3;

  public static final int icon_battery_empty_blue = 0x7f0801f4;

  public static final int icon_battery_empty_green = 0x7f0801f5;

  public static final int icon_battery_empty_white = 0x7f0801f6;

  public static final int icon_battery_empty_yellow = 0x7f0801f7;

  public static final int icon_cata_bar_black = 0x7f0801f8;

  public static final int icon_cata_bar_blue = 0x7f0801f9;

  public static final int icon_cata_bar_green = 0x7f0801fa;

  public static final int icon_cata_bar_white = 0x7f0801fb;

  public static final int icon_cata_bar_yellow = 0x7f0801fc;

  public static final int icon_category_jump_white = 0x7f0801fd;

  public static final int icon_close = 0x7f0801fe;

  public static final int icon_cover_tip_left = 0x7f0801ff;

  public static final int icon_cover_tip_up = 0x7f080200;

  public static final int icon_dot = 0x7f080201;

  public static final int icon_down = 0x7f080202;

  public static final int icon_error_tip = 0x7f080203;

  public static final int icon_full_star_white = 0x7f080204;

  public static final int icon_half_star_white = 0x7f080205;

  public static final int icon_index_list_lock = 0x7f080206;

  public static final int icon_loading_black = 0x7f080207;

  public static final int icon_loading_white = 0x7f080208;

  /**
   * The main_tab names do not follow the five-colour pattern. For example, the progress entries
   * are black, choosen, choosen_black and white, on 0x7f08020d to 0x7f080210. A base-plus-offset
   * relation taken from another set does not carry over to these.
   */
  public static final int icon_main_tab_cata_night = 0x7f080209;

  public static final int icon_main_tab_cata_white = 0x7f08020a;

  public static final int icon_main_tab_day = 0x7f08020b;

  public static final int icon_main_tab_day_white = 0x7f08020c;

  public static final int icon_main_tab_progress_black = 0x7f08020d;

  public static final int icon_main_tab_progress_choosen = 0x7f08020e;

  public static final int icon_main_tab_progress_choosen_black = 0x7f08020f;

  public static final int icon_main_tab_progress_white = 0x7f080210;

  public static final int icon_main_tab_setting_black = 0x7f080211;

  public static final int icon_main_tab_setting_choosen = 0x7f080212;

  public static final int icon_main_tab_setting_night = 0x7f080213;

  public static final int icon_main_tab_setting_normal = 0x7f080214;

  public static final int icon_main_tab_setting_white = 0x7f080215;

  public static final int icon_more = 0x7f080216;

  public static final int icon_more_black = 0x7f080217;

  public static final int icon_more_dark = 0x7f080218;

  public static final int icon_more_dark_theme = 0x7f080219;

  public static final int icon_more_normal = 0x7f08021a;

  public static final int icon_more_normal_theme = 0x7f08021b;

  public static final int icon_new_guide_left = 0x7f08021c;

  public static final int icon_new_user_guide_middle = 0x7f08021d;

  public static final int icon_new_user_guide_right = 0x7f08021e;

  public static final int icon_new_user_guide_v_middle = 0x7f08021f;

  public static final int icon_new_user_guide_v_top = 0x7f080220;

  public static final int icon_novel_reader_source_page = 0x7f080221;

  public static final int icon_novel_shelf_add = 0x7f080222;

  public static final int icon_novel_shelf_close = 0x7f080223;

  /**
   * Another complete five-colour set, 0x7f080224 to 0x7f080228, with yellow = black + 4.
   */
  public static final int icon_order_black = 0x7f080224;

  public static final int icon_order_blue = 0x7f080225;

  public static final int icon_order_green = 0x7f080226;

  public static final int icon_order_white = 0x7f080227;

  public static final int icon_order_yellow = 0x7f080228;

  public static final int icon_peo = 0x7f080229;

  public static final int icon_seek_bar = 0x7f08022a;

  public static final int icon_seek_bg = 0x7f08022b;

  public static final int icon_tomato_back = 0x7f08022c;

  public static final int icon_tomato_loading = 0x7f08022d;

  public static final int icon_web_authorize_titlebar_back = 0x7f08022e;

  public static final int icon_wx = 0x7f08022f;

  public static final int image_empty = 0x7f080230;

  public static final int img_fail = 0x7f080231;

  public static final int indexable_bg_center_overlay = 0x7f080232;

  public static final int indexable_bg_md_overlay = 0x7f080233;

  public static final int input_bg1 = 0x7f080234;

  public static final int input_bg2 = 0x7f080235;

  public static final int input_close = 0x7f080236;

  public static final int invite_btn = 0x7f080237;

  public static final int invite_one = 0x7f080238;

  public static final int invite_tree = 0x7f080239;

  public static final int invited_small = 0x7f08023a;

  public static final int list_view_thumb_white = 0x7f08023b;

  public static final int login_wx = 0x7f08023c;

  public static final int loginandregister_bg = 0x7f08023d;

  public static final int mtrl_snackbar_background = 0x7f08023e;

  public static final int mtrl_tabs_default_indicator = 0x7f08023f;

  public static final int my_gold_toatal = 0x7f080240;

  public static final int native_reader_icon_tip_add_shelf = 0x7f080241;

  public static final int nav_more = 0x7f080242;

  public static final int navigation_empty_icon = 0x7f080243;

  public static final int net_error = 0x7f080244;

  public static final int news_video_duration_bg = 0x7f080245;

  public static final int no_banner = 0x7f080246;

  public static final int no_network_icon = 0x7f080247;

  public static final int no_wifi = 0x7f080248;

  /**
   * Eleven names beginning with notification_ take 0x7f080249 to 0x7f080253. The following notify_
   * name takes 0x7f080254 because "notifica" < "notify" ('c' < 'y').
   */
  public static final int notification_action_background = 0x7f080249;

  public static final int notification_bg = 0x7f08024a;

  public static final int notification_bg_low = 0x7f08024b;

  public static final int notification_bg_low_normal = 0x7f08024c;

  public static final int notification_bg_low_pressed = 0x7f08024d;

  public static final int notification_bg_normal = 0x7f08024e;

  public static final int notification_bg_normal_pressed = 0x7f08024f;

  public static final int notification_icon_background = 0x7f080250;

  public static final int notification_template_icon_bg = 0x7f080251;

  public static final int notification_template_icon_low_bg = 0x7f080252;

  public static final int notification_tile_bg = 0x7f080253;

  public static final int notify_panel_notification_icon_bg = 0x7f080254;

  /**
   * The novel_ run holds 13 names, 0x7f080255 to 0x7f080261.
   */
  public static final int novel_book_cover_place_holder = 0x7f080255;

  public static final int novel_channel_dialog_bg = 0x7f080256;

  public static final int novel_channel_dialog_cancel_bg = 0x7f080257;

  public static final int novel_channel_dialog_confirm_bg = 0x7f080258;

  public static final int novel_cover_hide = 0x7f080259;

  public static final int novel_encourage_ad_btn_bg = 0x7f08025a;

  public static final int novel_encourage_icon = 0x7f08025b;

  public static final int novel_floatball_close = 0x7f08025c;

  public static final int novel_floatball_icon = 0x7f08025d;

  public static final int novel_icon = 0x7f08025e;

  public static final int novel_page_ad_arrow = 0x7f08025f;

  public static final int novel_reader_tips_wording_bg = 0x7f080260;

  public static final int novel_watch_ad_btn_bg = 0x7f080261;

  /**
   * The phoenix_ run holds 139 names, from p = 601 (0x7f080262) to p = 739 (0x7f0802ec). It is the
   * second-longest single-prefix run in the class, after the 194-name run near the end.
   */
  public static final int phoenix_alert_cancel = 0x7f080262;

  public static final int phoenix_alert_selected = 0x7f080263;

  public static final int phoenix_arrow_down = 0x7f080264;

  public static final int phoenix_arrow_left = 0x7f080265;

  public static final int phoenix_arrow_up = 0x7f080266;

  public static final int phoenix_audio = 0x7f080267;

  public static final int phoenix_audio_placeholder = 0x7f080268;

  public static final int phoenix_blur_white = 0x7f080269;

  public static final int phoenix_btn_left_false = 0x7f08026a;

  public static final int phoenix_buy = 0x7f08026b;

  public static final int phoenix_camera = 0x7f08026c;

  public static final int phoenix_camera_alt_white = 0x7f08026d;

  public static final int phoenix_camera_front_white = 0x7f08026e;

  public static final int phoenix_camera_rear_white = 0x7f08026f;

  public static final int phoenix_camera_rotate = 0x7f080270;

  public static final int phoenix_camera_tips = 0x7f080271;

  public static final int phoenix_center_play = 0x7f080272;

  public static final int phoenix_check = 0x7f080273;

  public static final int phoenix_circle_frame_background = 0x7f080274;

  public static final int phoenix_circle_frame_background_dark = 0x7f080275;

  public static final int phoenix_clear_white = 0x7f080276;

  public static final int phoenix_content_cut_white = 0x7f080277;

  public static final int phoenix_crop_white = 0x7f080278;

  public static final int phoenix_delete_white = 0x7f080279;

  public static final int phoenix_dialog_background = 0x7f08027a;

  public static final int phoenix_done_white = 0x7f08027b;

  public static final int phoenix_download_white = 0x7f08027c;

  /**
   * Each tool name is directly followed by its `_select` form. The plain name always takes the
   * lower of the two consecutive values, so the selected form is the plain value + 1 for every
   * pair in this block.
   */
  public static final int phoenix_edit_brush_mosaic_btn = 0x7f08027d;

  public static final int phoenix_edit_brush_mosaic_btn_select = 0x7f08027e;

  public static final int phoenix_edit_cancel_btn = 0x7f08027f;

  public static final int phoenix_edit_cancel_btn_select = 0x7f080280;

  public static final int phoenix_edit_confirm_btn = 0x7f080281;

  public static final int phoenix_edit_confirm_btn_select = 0x7f080282;

  public static final int phoenix_edit_crop_btn = 0x7f080283;

  public static final int phoenix_edit_crop_btn_select = 0x7f080284;

  public static final int phoenix_edit_emotion_btn = 0x7f080285;

  public static final int phoenix_edit_emotion_btn_select = 0x7f080286;

  public static final int phoenix_edit_mosaic_tool_btn = 0x7f080287;

  public static final int phoenix_edit_mosaic_tool_btn_select = 0x7f080288;

  public static final int phoenix_edit_pen_tool_btn = 0x7f080289;

  public static final int phoenix_edit_pen_tool_btn_select = 0x7f08028a;

  public static final int phoenix_edit_revoke = 0x7f08028b;

  public static final int phoenix_edit_rotate_left = 0x7f08028c;

  public static final int phoenix_edit_text_tool_btn = 0x7f08028d;

  public static final int phoenix_edit_text_tool_btn_select = 0x7f08028e;

  public static final int phoenix_edit_traditional_mosaic_btn = 0x7f08028f;

  public static final int phoenix_edit_traditional_mosaic_btn_select = 0x7f080290;

  /**
   * These 34 emoji names take 0x7f080291 to 0x7f0802b2. Their digit suffixes are ordered as text,
   * so the values do not follow the numbers in the names.
   */
  public static final int phoenix_emoji_f0 = 0x7f080291;

  public static final int phoenix_emoji_f1 = 0x7f080292;

  public static final int phoenix_emoji_f10 = 0x7f080293;

  public static final int phoenix_emoji_f100 = 0x7f080294;

  public static final int phoenix_emoji_f102 = 0x7f080295;

  public static final int phoenix_emoji_f103 = 0x7f080296;

  public static final int phoenix_emoji_f107 = 0x7f080297;

  public static final int phoenix_emoji_f49 = 0x7f080298;

  public static final int phoenix_emoji_f54 = 0x7f080299;

  public static final int phoenix_emoji_f55 = 0x7f08029a;

  public static final int phoenix_emoji_f56 = 0x7f08029b;

  public static final int phoenix_emoji_f57 = 0x7f08029c;

  public static final int phoenix_emoji_f59 = 0x7f08029d;

  /**
   * "f6" sorts after "f59" ('6' > '5') and before "f60" (it is a prefix of "f60"). It therefore
   * takes 0x7f08029e, between 0x7f08029d and 0x7f08029f.
   */
  public static final int phoenix_emoji_f6 = 0x7f08029e;

  public static final int phoenix_emoji_f60 = 0x7f08029f;

  public static final int phoenix_emoji_f63 = 0x7f0802a0;

  public static final int phoenix_emoji_f64 = 0x7f0802a1;

  public static final int phoenix_emoji_f67 = 0x7f0802a2;

  public static final int phoenix_emoji_f69 = 0x7f0802a3;

  public static final int phoenix_emoji_f7 = 0x7f0802a4;

  public static final int phoenix_emoji_f74 = 0x7f0802a5;

  public static final int phoenix_emoji_f75 = 0x7f0802a6;

  public static final int phoenix_emoji_f76 = 0x7f0802a7;

  public static final int phoenix_emoji_f77 = 0x7f0802a8;

  public static final int phoenix_emoji_f78 = 0x7f0802a9;

  public static final int phoenix_emoji_f79 = 0x7f0802aa;

  public static final int phoenix_emoji_f8 = 0x7f0802ab;

  public static final int phoenix_emoji_f85 = 0x7f0802ac;

  public static final int phoenix_emoji_f86 = 0x7f0802ad;

  public static final int phoenix_emoji_f89 = 0x7f0802ae;

  public static final int phoenix_emoji_f9 = 0x7f0802af;

  public static final int phoenix_emoji_f97 = 0x7f0802b0;

  public static final int phoenix_emoji_f98 = 0x7f0802b1;

  public static final int phoenix_emoji_f99 = 0x7f0802b2;

  public static final int phoenix_flash_auto_white = 0x7f0802b3;

  public static final int phoenix_flash_off_white = 0x7f0802b4;

  public static final int phoenix_flash_on_white = 0x7f0802b5;

  public static final int phoenix_hierarchy_progress = 0x7f0802b6;

  public static final int phoenix_image_aspect_ratio_white = 0x7f0802b7;

  public static final int phoenix_loading = 0x7f0802b8;

  public static final int phoenix_mark_white = 0x7f0802b9;

  public static final int phoenix_next_inval = 0x7f0802ba;

  public static final int phoenix_next_white = 0x7f0802bb;

  public static final int phoenix_photo_camera = 0x7f0802bc;

  public static final int phoenix_photo_camera_white = 0x7f0802bd;

  public static final int phoenix_photo_image = 0x7f0802be;

  public static final int phoenix_placeholder = 0x7f0802bf;

  public static final int phoenix_replay_white = 0x7f0802c0;

  public static final int phoenix_rotate_black = 0x7f0802c1;

  public static final int phoenix_rotate_white = 0x7f0802c2;

  public static final int phoenix_seekbar = 0x7f0802c3;

  public static final int phoenix_seekbar_thumb = 0x7f0802c4;

  public static final int phoenix_seekbar_thumb_normal = 0x7f0802c5;

  public static final int phoenix_seekbar_thumb_pressed = 0x7f0802c6;

  /**
   * Fourteen phoenix_selector_ names take 0x7f0802c7 to 0x7f0802d4. The phoenix_selectory_ names
   * come after them at 0x7f0802d5 and 0x7f0802d6 because '_' sorts below 'y'.
   */
  public static final int phoenix_selector_check = 0x7f0802c7;

  public static final int phoenix_selector_edit_image_brush_mosaic = 0x7f0802c8;

  public static final int phoenix_selector_edit_image_crop_tool = 0x7f0802c9;

  public static final int phoenix_selector_edit_image_emotion_tool = 0x7f0802ca;

  public static final int phoenix_selector_edit_image_mosaic_brush = 0x7f0802cb;

  public static final int phoenix_selector_edit_image_mosaic_tool = 0x7f0802cc;

  public static final int phoenix_selector_edit_image_mosaic_traditional = 0x7f0802cd;

  public static final int phoenix_selector_edit_image_pen_tool = 0x7f0802ce;

  public static final int phoenix_selector_edit_image_text_tool = 0x7f0802cf;

  public static final int phoenix_selector_edit_image_traditional_mosaic = 0x7f0802d0;

  public static final int phoenix_selector_item_background = 0x7f0802d1;

  public static final int phoenix_selector_left_bottom = 0x7f0802d2;

  public static final int phoenix_selector_right_bottom = 0x7f0802d3;

  public static final int phoenix_selector_switch_camera_mode = 0x7f0802d4;

  public static final int phoenix_selectory_start_video_record = 0x7f0802d5;

  public static final int phoenix_selectory_stop_button_background = 0x7f0802d6;

  public static final int phoenix_settings_white = 0x7f0802d7;

  public static final int phoenix_shape_alert_dialog = 0x7f0802d8;

  public static final int phoenix_shape_blur_finish = 0x7f0802d9;

  public static final int phoenix_shape_complete_background = 0x7f0802da;

  public static final int phoenix_shape_editor_complete = 0x7f0802db;

  public static final int phoenix_shape_gif_tag = 0x7f0802dc;

  public static final int phoenix_shape_left_true = 0x7f0802dd;

  public static final int phoenix_shape_music_shape = 0x7f0802de;

  public static final int phoenix_shape_orange_oval = 0x7f0802df;

  public static final int phoenix_shape_right_false = 0x7f0802e0;

  public static final int phoenix_shape_right_true = 0x7f0802e1;

  public static final int phoenix_shape_shadow = 0x7f0802e2;

  public static final int phoenix_shape_toast_background = 0x7f0802e3;

  public static final int phoenix_take_photo_button = 0x7f0802e4;

  public static final int phoenix_take_picture = 0x7f0802e5;

  public static final int phoenix_tile = 0x7f0802e6;

  public static final int phoenix_uncheck = 0x7f0802e7;

  public static final int phoenix_video_icon = 0x7f0802e8;

  public static final int phoenix_video_pause = 0x7f0802e9;

  public static final int phoenix_video_play = 0x7f0802ea;

  public static final int phoenix_video_play_center = 0x7f0802eb;

  public static final int phoenix_videocam_white = 0x7f0802ec;

  /**
   * "ph" < "po" < "pr", so this name closes off the phoenix_ run and precedes the progress names,
   * at 0x7f0802ed.
   */
  public static final int po_seekbar = 0x7f0802ed;

  public static final int progress_hor = 0x7f0802ee;

  public static final int progress_indicator = 0x7f0802ef;

  public static final int progress_jiu = 0x7f0802f0;

  public static final int progress_jius = 0x7f0802f1;

  /**
   * "progress_" sorts before "progressb" ('_' 0x5F < 'b' 0x62). That places this name after every
   * progress_ entry, at 0x7f0802f2.
   */
  public static final int progressbar = 0x7f0802f2;

  public static final int progressbar_refresh = 0x7f0802f3;

  public static final int reader_dialog_seek_hint = 0x7f0802f4;

  public static final int reader_lib_icon_auto_read = 0x7f0802f5;

  public static final int reader_lib_icon_back = 0x7f0802f6;

  public static final int rec_custom_dialog = 0x7f0802f7;

  public static final int refresh = 0x7f0802f8;

  public static final int right = 0x7f0802f9;

  public static final int right_add = 0x7f0802fa;

  public static final int rotate_progress_white = 0x7f0802fb;

  public static final int round_progress = 0x7f0802fc;

  public static final int s_img_fail = 0x7f0802fd;

  public static final int sample_footer_loading = 0x7f0802fe;

  public static final int sample_footer_loading_progress = 0x7f0802ff;

  /**
   * The scan_ run holds 16 names, 0x7f080300 to 0x7f08030f.
   */
  public static final int scan_aimingbox_ld = 0x7f080300;

  public static final int scan_aimingbox_lu = 0x7f080301;

  public static final int scan_aimingbox_rd = 0x7f080302;

  public static final int scan_aimingbox_ru = 0x7f080303;

  public static final int scan_flashlight_effect = 0x7f080304;

  public static final int scan_flashlight_normal = 0x7f080305;

  public static final int scan_from_album_click = 0x7f080306;

  public static final int scan_from_album_normal = 0x7f080307;

  public static final int scan_from_album_selector = 0x7f080308;

  public static final int scan_icon_enter = 0x7f080309;

  public static final int scan_loading_icon = 0x7f08030a;

  public static final int scan_ma_blue_circle = 0x7f08030b;

  public static final int scan_ray = 0x7f08030c;

  public static final int scan_ray_new = 0x7f08030d;

  public static final int scan_ray_new_window = 0x7f08030e;

  public static final int scan_window_corner = 0x7f08030f;

  public static final int search_bar_icon_normal = 0x7f080310;

  public static final int search_bg = 0x7f080311;

  public static final int seek_bar_auto_read_white = 0x7f080312;

  /**
   * The progress set has six members because white_mini sorts between white (0x7f080316) and
   * yellow. So progress yellow is progress black + 5 (0x7f080313 to 0x7f080318), while the thumb
   * set below keeps yellow = black + 4 (0x7f080319 to 0x7f08031d).
   */
  public static final int seek_bar_progress_black = 0x7f080313;

  public static final int seek_bar_progress_blue = 0x7f080314;

  public static final int seek_bar_progress_green = 0x7f080315;

  public static final int seek_bar_progress_white = 0x7f080316;

  public static final int seek_bar_progress_white_mini = 0x7f080317;

  public static final int seek_bar_progress_yellow = 0x7f080318;

  public static final int seek_bar_thumb_black = 0x7f080319;

  public static final int seek_bar_thumb_blue = 0x7f08031a;

  public static final int seek_bar_thumb_green = 0x7f08031b;

  public static final int seek_bar_thumb_white = 0x7f08031c;

  public static final int seek_bar_thumb_yellow = 0x7f08031d;

  /**
   * The selector_ run holds 12 names, 0x7f08031e to 0x7f080329.
   */
  public static final int selector_bg_trans2grey = 0x7f08031e;

  public static final int selector_bg_w2grey = 0x7f08031f;

  public static final int selector_bg_white_round = 0x7f080320;

  public static final int selector_blue_round = 0x7f080321;

  public static final int selector_btn_back_gray = 0x7f080322;

  public static final int selector_btn_qbag = 0x7f080323;

  public static final int selector_close_dlg = 0x7f080324;

  public static final int selector_item_pressed = 0x7f080325;

  public static final int selector_pickerview_btn = 0x7f080326;

  public static final int selector_service_project = 0x7f080327;

  public static final int selector_web_authorize_titlebar_back = 0x7f080328;

  public static final int selector_white_round = 0x7f080329;

  public static final int shadow_bottom = 0x7f08032a;

  public static final int shadow_left = 0x7f08032b;

  public static final int shadow_right = 0x7f08032c;

  /**
   * The shape_ run holds 60 names, 0x7f08032d to 0x7f080368. The leading digits sort as text, so
   * shape_4_black comes after shape_27 because '2' < '4'.
   */
  public static final int shape_10 = 0x7f08032d;

  public static final int shape_12_green_jian = 0x7f08032e;

  public static final int shape_12_white = 0x7f08032f;

  public static final int shape_15 = 0x7f080330;

  public static final int shape_27 = 0x7f080331;

  public static final int shape_4_black = 0x7f080332;

  public static final int shape_8_black = 0x7f080333;

  public static final int shape_8_fu = 0x7f080334;

  public static final int shape_8_gray = 0x7f080335;

  public static final int shape_8_gray_f7 = 0x7f080336;

  public static final int shape_8_select_green = 0x7f080337;

  public static final int shape_8_whiter = 0x7f080338;

  public static final int shape_bian_green_8 = 0x7f080339;

  public static final int shape_bleck_9 = 0x7f08033a;

  public static final int shape_circle_blue = 0x7f08033b;

  public static final int shape_circle_light_blue = 0x7f08033c;

  public static final int shape_dialog = 0x7f08033d;

  public static final int shape_fu_12 = 0x7f08033e;

  /**
   * "gray2" sorts before "gray_" because '2' (0x32) < '_' (0x5F). This entry therefore takes
   * 0x7f08033f, one below the shape_gray_ names.
   */
  public static final int shape_gray2_8 = 0x7f08033f;

  public static final int shape_gray_8 = 0x7f080340;

  public static final int shape_gray_82 = 0x7f080341;

  public static final int shape_gray_bottom_8 = 0x7f080342;

  public static final int shape_gray_ti_8 = 0x7f080343;

  public static final int shape_green2_8 = 0x7f080344;

  public static final int shape_green60_8 = 0x7f080345;

  public static final int shape_green60_sold_8 = 0x7f080346;

  public static final int shape_green_4 = 0x7f080347;

  public static final int shape_green_8 = 0x7f080348;

  public static final int shape_green_8_white = 0x7f080349;

  public static final int shape_green_jian = 0x7f08034a;

  public static final int shape_green_jian_8 = 0x7f08034b;

  public static final int shape_invite_orange = 0x7f08034c;

  public static final int shape_item_task = 0x7f08034d;

  public static final int shape_jian_green = 0x7f08034e;

  public static final int shape_jian_white = 0x7f08034f;

  public static final int shape_lin = 0x7f080350;

  public static final int shape_line_default = 0x7f080351;

  public static final int shape_line_select = 0x7f080352;

  public static final int shape_line_select2 = 0x7f080353;

  public static final int shape_orange_23 = 0x7f080354;

  public static final int shape_point_normal = 0x7f080355;

  public static final int shape_point_select = 0x7f080356;

  public static final int shape_raffle = 0x7f080357;

  public static final int shape_raffle_jian = 0x7f080358;

  public static final int shape_raffle_red = 0x7f080359;

  public static final int shape_rule = 0x7f08035a;

  public static final int shape_si_jiao = 0x7f08035b;

  public static final int shape_thite_12 = 0x7f08035c;

  public static final int shape_top_15 = 0x7f08035d;

  public static final int shape_top_gray_yuan_15 = 0x7f08035e;

  public static final int shape_top_song = 0x7f08035f;

  public static final int shape_top_yuan_15 = 0x7f080360;

  public static final int shape_white_10 = 0x7f080361;

  public static final int shape_white_12 = 0x7f080362;

  public static final int shape_white_15 = 0x7f080363;

  public static final int shape_white_27 = 0x7f080364;

  public static final int shape_white_8 = 0x7f080365;

  public static final int shape_white_three = 0x7f080366;

  public static final int shape_yong_yuan = 0x7f080367;

  public static final int shape_zong_15 = 0x7f080368;

  public static final int sidebar_background = 0x7f080369;

  /**
   * Four sl_bg_ names take 0x7f08036a to 0x7f08036d. The next name takes 0x7f08036e because "sl_"
   * < "sli".
   */
  public static final int sl_bg_btn_upgrade = 0x7f08036a;

  public static final int sl_bg_top_dialog = 0x7f08036b;

  public static final int sl_bg_ugrade_dialog = 0x7f08036c;

  public static final int sl_bg_upgrade_progressbar = 0x7f08036d;

  public static final int sliding_back_shadow = 0x7f08036e;

  /**
   * The tab digits skip 4, but the values do not: tab3 is 0x7f080372 and tab5 is 0x7f080373. The
   * digits in a name never predict its value. tab_zhou then follows at 0x7f080374 because '5' <
   * '_'.
   */
  public static final int tab0 = 0x7f08036f;

  public static final int tab1 = 0x7f080370;

  public static final int tab2 = 0x7f080371;

  public static final int tab3 = 0x7f080372;

  public static final int tab5 = 0x7f080373;

  public static final int tab_zhou = 0x7f080374;

  public static final int tabte = 0x7f080375;

  public static final int tel400 = 0x7f080376;

  public static final int test_wheel_bg = 0x7f080377;

  public static final int thumb = 0x7f080378;

  public static final int tips_textview_bg = 0x7f080379;

  public static final int titlebar_back = 0x7f08037a;

  public static final int toast_audio_left = 0x7f08037b;

  public static final int toast_audio_right = 0x7f08037c;

  public static final int toast_component_bottom = 0x7f08037d;

  public static final int toast_frame = 0x7f08037e;

  public static final int tooltip_frame_dark = 0x7f08037f;

  public static final int tooltip_frame_light = 0x7f080380;

  public static final int torch_off = 0x7f080381;

  public static final int torch_off_new = 0x7f080382;

  public static final int torch_on = 0x7f080383;

  public static final int torch_on_new = 0x7f080384;

  public static final int transparent = 0x7f080385;

  /**
   * Seven tt_appdownloader_ names take 0x7f080386 to 0x7f08038c. They come before the
   * ttdownloader_ names because '_' (0x5F) < 'd' (0x64).
   */
  public static final int tt_appdownloader_action_bg = 0x7f080386;

  public static final int tt_appdownloader_action_new_bg = 0x7f080387;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080388;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080389;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f08038a;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f08038b;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08038c;

  /**
   * The ttdownloader_ run holds 11 names, 0x7f08038d to 0x7f080397. It ends before ttdp_ because
   * "ttdo" < "ttdp".
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f08038d;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f08038e;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f08038f;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f080390;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f080391;

  public static final int ttdownloader_bg_transparent = 0x7f080392;

  public static final int ttdownloader_bg_white_corner = 0x7f080393;

  public static final int ttdownloader_dash_line = 0x7f080394;

  public static final int ttdownloader_icon_back_arrow = 0x7f080395;

  public static final int ttdownloader_icon_download = 0x7f080396;

  public static final int ttdownloader_icon_yes = 0x7f080397;

  /**
   * The ttdp_ run is the longest single-prefix run, at 194 names. It runs from p = 911
   * (0x7f080398) to ttdp_write_icon at p = 1104 (0x7f080459).
   */
  public static final int ttdp_ad_close = 0x7f080398;

  public static final int ttdp_ad_logo = 0x7f080399;

  public static final int ttdp_ad_play = 0x7f08039a;

  public static final int ttdp_author_draw_mix_enter_icon = 0x7f08039b;

  public static final int ttdp_author_header_bg = 0x7f08039c;

  public static final int ttdp_author_like = 0x7f08039d;

  public static final int ttdp_avatar_live_pendant = 0x7f08039e;

  public static final int ttdp_back = 0x7f08039f;

  public static final int ttdp_back1 = 0x7f0803a0;

  public static final int ttdp_back_author = 0x7f0803a1;

  public static final int ttdp_back_author_pack = 0x7f0803a2;

  public static final int ttdp_background_author_draw_mix_item = 0x7f0803a3;

  public static final int ttdp_background_banner_title = 0x7f0803a4;

  public static final int ttdp_background_bubble = 0x7f0803a5;

  public static final int ttdp_background_comment_count = 0x7f0803a6;

  public static final int ttdp_background_comment_view = 0x7f0803a7;

  public static final int ttdp_background_empty_card = 0x7f0803a8;

  public static final int ttdp_background_enter_live_btn = 0x7f0803a9;

  public static final int ttdp_background_enter_live_btn_inner = 0x7f0803aa;

  public static final int ttdp_background_expand_text = 0x7f0803ab;

  public static final int ttdp_background_grid_card = 0x7f0803ac;

  public static final int ttdp_background_news_item_close = 0x7f0803ad;

  public static final int ttdp_background_privacy_dialog = 0x7f0803ae;

  public static final int ttdp_background_push = 0x7f0803af;

  public static final int ttdp_background_search = 0x7f0803b0;

  public static final int ttdp_background_search_word = 0x7f0803b1;

  public static final int ttdp_background_tab = 0x7f0803b2;

  public static final int ttdp_banner_default_indicator = 0x7f0803b3;

  public static final int ttdp_banner_select_indicator = 0x7f0803b4;

  public static final int ttdp_block_author = 0x7f0803b5;

  public static final int ttdp_block_icon_white = 0x7f0803b6;

  public static final int ttdp_browser_progress_style = 0x7f0803b7;

  public static final int ttdp_close = 0x7f0803b8;

  public static final int ttdp_close1 = 0x7f0803b9;

  public static final int ttdp_comment = 0x7f0803ba;

  public static final int ttdp_comment_icon = 0x7f0803bb;

  public static final int ttdp_comment_input_icon = 0x7f0803bc;

  public static final int ttdp_default_follow_item_avatar = 0x7f0803bd;

  public static final int ttdp_delete_comment_layout_bg = 0x7f0803be;

  public static final int ttdp_detail_video_ad_text_bg = 0x7f0803bf;

  public static final int ttdp_dialog_close = 0x7f0803c0;

  public static final int ttdp_dislike_arrow_down_popup = 0x7f0803c1;

  public static final int ttdp_dislike_arrow_up_popup = 0x7f0803c2;

  public static final int ttdp_dislike_dialog_bg = 0x7f0803c3;

  public static final int ttdp_dislike_item_icon = 0x7f0803c4;

  public static final int ttdp_dislike_label_bg = 0x7f0803c5;

  public static final int ttdp_down = 0x7f0803c6;

  public static final int ttdp_draw_ad_coupon_bg = 0x7f0803c7;

  public static final int ttdp_draw_ad_coupon_divider = 0x7f0803c8;

  public static final int ttdp_draw_ad_coupon_rmb = 0x7f0803c9;

  public static final int ttdp_draw_follow_succ = 0x7f0803ca;

  public static final int ttdp_draw_follow_succ_arrow = 0x7f0803cb;

  public static final int ttdp_draw_item_ringtone_title_bg = 0x7f0803cc;

  public static final int ttdp_draw_item_video_ad_big_card_bg = 0x7f0803cd;

  public static final int ttdp_draw_item_video_ad_btn_bg = 0x7f0803ce;

  public static final int ttdp_draw_item_video_ad_btn_bg_blue = 0x7f0803cf;

  public static final int ttdp_draw_item_video_ad_small_card_bg = 0x7f0803d0;

  public static final int ttdp_draw_mix_dialog_bg = 0x7f0803d1;

  public static final int ttdp_draw_mix_enter_icon = 0x7f0803d2;

  public static final int ttdp_draw_mix_expand_icon = 0x7f0803d3;

  public static final int ttdp_draw_mix_icon = 0x7f0803d4;

  public static final int ttdp_draw_mix_inner_layout_bg = 0x7f0803d5;

  public static final int ttdp_draw_progress = 0x7f0803d6;

  public static final int ttdp_draw_progress_blue = 0x7f0803d7;

  public static final int ttdp_draw_progress_drag = 0x7f0803d8;

  public static final int ttdp_draw_progress_drag_blue = 0x7f0803d9;

  public static final int ttdp_draw_share_layout_bg = 0x7f0803da;

  public static final int ttdp_draw_thumb_dragged = 0x7f0803db;

  public static final int ttdp_draw_thumb_normal = 0x7f0803dc;

  public static final int ttdp_edit_cursor = 0x7f0803dd;

  /**
   * Five emoji suffixes in text order (106, 28, 52, 65, 96) take 0x7f0803de to 0x7f0803e2. "106"
   * comes first because '1' is the smallest leading digit.
   */
  public static final int ttdp_emoji_106 = 0x7f0803de;

  public static final int ttdp_emoji_28 = 0x7f0803df;

  public static final int ttdp_emoji_52 = 0x7f0803e0;

  public static final int ttdp_emoji_65 = 0x7f0803e1;

  public static final int ttdp_emoji_96 = 0x7f0803e2;

  public static final int ttdp_enter_live = 0x7f0803e3;

  public static final int ttdp_fav_invalid_layout_bg = 0x7f0803e4;

  public static final int ttdp_feed_bg_follow_sky_live_tag = 0x7f0803e5;

  public static final int ttdp_follow_no = 0x7f0803e6;

  public static final int ttdp_follow_nodata_arrow1 = 0x7f0803e7;

  public static final int ttdp_follow_nodata_arrow2 = 0x7f0803e8;

  public static final int ttdp_follow_yes = 0x7f0803e9;

  public static final int ttdp_gird_divider = 0x7f0803ea;

  public static final int ttdp_go_to_watch_video_background = 0x7f0803eb;

  public static final int ttdp_goto_watch_arrow_left = 0x7f0803ec;

  public static final int ttdp_goto_watch_arrow_right = 0x7f0803ed;

  public static final int ttdp_grid_dislike = 0x7f0803ee;

  public static final int ttdp_grid_item_bg = 0x7f0803ef;

  public static final int ttdp_guide_arrow = 0x7f0803f0;

  public static final int ttdp_guide_function_demo = 0x7f0803f1;

  public static final int ttdp_guide_hand = 0x7f0803f2;

  public static final int ttdp_head = 0x7f0803f3;

  public static final int ttdp_icon_empty_favourite_video = 0x7f0803f4;

  public static final int ttdp_icon_empty_follow_list = 0x7f0803f5;

  public static final int ttdp_icon_enter_live_room_arrow_right = 0x7f0803f6;

  public static final int ttdp_icon_enter_live_room_btn = 0x7f0803f7;

  public static final int ttdp_icon_like = 0x7f0803f8;

  public static final int ttdp_layer_bottom_progress = 0x7f0803f9;

  public static final int ttdp_like = 0x7f0803fa;

  public static final int ttdp_like_big = 0x7f0803fb;

  public static final int ttdp_like_finger = 0x7f0803fc;

  public static final int ttdp_like_gesture = 0x7f0803fd;

  public static final int ttdp_like_yes = 0x7f0803fe;

  public static final int ttdp_link_anchor_1 = 0x7f0803ff;

  public static final int ttdp_link_anchor_2 = 0x7f080400;

  public static final int ttdp_link_anchor_3 = 0x7f080401;

  public static final int ttdp_live_sale_tag = 0x7f080402;

  public static final int ttdp_loading_light = 0x7f080403;

  public static final int ttdp_logo_pangle = 0x7f080404;

  public static final int ttdp_menu_author = 0x7f080405;

  public static final int ttdp_menu_author_pack = 0x7f080406;

  public static final int ttdp_mix_like = 0x7f080407;

  public static final int ttdp_more_left = 0x7f080408;

  public static final int ttdp_music_avatar_default = 0x7f080409;

  public static final int ttdp_music_bk = 0x7f08040a;

  public static final int ttdp_music_note1 = 0x7f08040b;

  public static final int ttdp_music_note2 = 0x7f08040c;

  public static final int ttdp_music_note3 = 0x7f08040d;

  public static final int ttdp_news_detail_ic_more = 0x7f08040e;

  public static final int ttdp_news_detail_video_ic_more = 0x7f08040f;

  public static final int ttdp_news_dislike = 0x7f080410;

  public static final int ttdp_news_dislike_close_icon = 0x7f080411;

  public static final int ttdp_news_error_image = 0x7f080412;

  public static final int ttdp_news_favor = 0x7f080413;

  public static final int ttdp_news_item_bg = 0x7f080414;

  public static final int ttdp_news_item_close = 0x7f080415;

  public static final int ttdp_news_item_close_pressed = 0x7f080416;

  public static final int ttdp_news_like = 0x7f080417;

  public static final int ttdp_news_list_video_play = 0x7f080418;

  public static final int ttdp_news_related_video_duration_bg = 0x7f080419;

  public static final int ttdp_news_share = 0x7f08041a;

  public static final int ttdp_news_toast_bg = 0x7f08041b;

  public static final int ttdp_news_unfavor = 0x7f08041c;

  public static final int ttdp_news_unlike = 0x7f08041d;

  public static final int ttdp_news_video_duration_bg = 0x7f08041e;

  public static final int ttdp_news_video_pause = 0x7f08041f;

  public static final int ttdp_news_video_play = 0x7f080420;

  public static final int ttdp_note = 0x7f080421;

  public static final int ttdp_play = 0x7f080422;

  public static final int ttdp_progress = 0x7f080423;

  public static final int ttdp_red_back = 0x7f080424;

  public static final int ttdp_report_btn_background_selector = 0x7f080425;

  public static final int ttdp_report_item_radio_btn = 0x7f080426;

  public static final int ttdp_report_link_guide_bg = 0x7f080427;

  public static final int ttdp_report_link_guide_icons = 0x7f080428;

  public static final int ttdp_report_radio = 0x7f080429;

  public static final int ttdp_report_radio_select = 0x7f08042a;

  public static final int ttdp_ringtone = 0x7f08042b;

  public static final int ttdp_ringtone_shop = 0x7f08042c;

  public static final int ttdp_search = 0x7f08042d;

  public static final int ttdp_search2 = 0x7f08042e;

  public static final int ttdp_shape_author2_follow = 0x7f08042f;

  public static final int ttdp_shape_author2_follow_yes = 0x7f080430;

  public static final int ttdp_shape_author2_item_bottom_bg = 0x7f080431;

  public static final int ttdp_shape_author2_item_video_bg = 0x7f080432;

  public static final int ttdp_shape_draw_bottom_bg = 0x7f080433;

  public static final int ttdp_shape_draw_box_tab_bg = 0x7f080434;

  public static final int ttdp_shape_draw_comment_bg = 0x7f080435;

  public static final int ttdp_shape_draw_error_btn = 0x7f080436;

  public static final int ttdp_shape_draw_error_btn_white_bg = 0x7f080437;

  public static final int ttdp_shape_enter_live_room_btn = 0x7f080438;

  public static final int ttdp_shape_follow_nodata_btn1 = 0x7f080439;

  public static final int ttdp_shape_follow_nodata_btn2 = 0x7f08043a;

  public static final int ttdp_shape_guide_step = 0x7f08043b;

  public static final int ttdp_shape_item_follow_no = 0x7f08043c;

  public static final int ttdp_shape_item_follow_yes = 0x7f08043d;

  public static final int ttdp_shape_layer_bottom_bg = 0x7f08043e;

  public static final int ttdp_shape_layer_error_bg = 0x7f08043f;

  public static final int ttdp_shape_meiyou_bg = 0x7f080440;

  public static final int ttdp_shape_radius_4_solid_80000000 = 0x7f080441;

  public static final int ttdp_shape_ringtone_shop = 0x7f080442;

  public static final int ttdp_shape_toast = 0x7f080443;

  public static final int ttdp_shape_toast_draw = 0x7f080444;

  public static final int ttdp_shape_video_card_bottom_bg = 0x7f080445;

  /**
   * The bare ttdp_share takes 0x7f080446. Its six suffixed names follow at 0x7f080447 to
   * 0x7f08044c, since a name sorts before every longer name that starts with it.
   */
  public static final int ttdp_share = 0x7f080446;

  public static final int ttdp_share_copylink = 0x7f080447;

  public static final int ttdp_share_dislike = 0x7f080448;

  public static final int ttdp_share_mine = 0x7f080449;

  public static final int ttdp_share_privacy_setting = 0x7f08044a;

  public static final int ttdp_share_report = 0x7f08044b;

  public static final int ttdp_share_to_others = 0x7f08044c;

  public static final int ttdp_swipe_shadow_bottom = 0x7f08044d;

  public static final int ttdp_swipe_shadow_left = 0x7f08044e;

  public static final int ttdp_swipe_shadow_right = 0x7f08044f;

  public static final int ttdp_text_chain_hot = 0x7f080450;

  public static final int ttdp_user_avatar = 0x7f080451;

  public static final int ttdp_video_card_empty = 0x7f080452;

  public static final int ttdp_video_card_item_ad_bg = 0x7f080453;

  public static final int ttdp_video_fullscreen = 0x7f080454;

  public static final int ttdp_video_fullscreen_no = 0x7f080455;

  public static final int ttdp_video_progress = 0x7f080456;

  public static final int ttdp_video_replay = 0x7f080457;

  public static final int ttdp_watch_video_icon = 0x7f080458;

  public static final int ttdp_write_icon = 0x7f080459;

  /**
   * The first name after the ttdp_ run, at p = 1105, so the value is 0x7f080009 + 1105 =
   * 0x7f08045a.
   */
  public static final int vcv_et_bg = 0x7f08045a;

  public static final int verification_edit_bg_focus = 0x7f08045b;

  public static final int verification_edit_bg_normal = 0x7f08045c;

  public static final int video_play = 0x7f08045d;

  public static final int weather_sunshine = 0x7f08045e;

  public static final int web_error_view = 0x7f08045f;

  public static final int wheel_bg = 0x7f080460;

  public static final int wheel_val = 0x7f080461;

  /**
   * The bare white takes 0x7f080462, and white_radius follows at 0x7f080463 by the same prefix
   * rule.
   */
  public static final int white = 0x7f080462;

  public static final int white_radius = 0x7f080463;

  /**
   * The last field: p = 1115, so the value is 0x7f080009 + 1115 = 0x7f080464, and the class holds
   * 1116 constants in all. This is the largest value here. One more step would give 0x7f080465,
   * which is still a positive int, so the sequence has room before reaching the sign bit.
   */
  public static final int wrong = 0x7f080464;

  /**
   * Declaring a constructor removes the implicit public no-argument one that Java would otherwise
   * add. Being private, it keeps callers outside this class from creating an instance of it.
   */
  private R$drawable() {}
}
