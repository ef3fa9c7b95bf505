/*
 * Holds a flat table of named int constants and nothing else: no method does any work, no state
 * changes after class loading, and there is no call order to respect. The values are fixed
 * literals that rise strictly down the list, from 2131296266 at the top to 2131298091 at the
 * bottom, so no two fields share a number. Each field is a static final int initialised with a
 * literal, so Java treats it as a constant variable. Any class that reads one copies the number
 * into its own bytecode instead of loading it from this class at run time.
 */
package com.ixrirel.planttree;

/**
 * resource R$id
 */
public final class R$id {
    /**
     * The only constructor is private and the class is final, so code outside it can neither
     * instantiate nor extend it, and the constants are reached only through the class name, as in
     * R$id.btn_0. The dollar sign is an ordinary identifier character in Java, so that qualified
     * name compiles exactly as written.
     */
    private R$id() {
    }

    /**
     * Names that start with an upper-case letter, FixedBehind through Translate, come before every
     * lower-case name because plain character-code order puts 'T' (84) below 'a' (97). Values grow
     * in that same order, so a new entry placed by name needs a number between its neighbours to
     * keep the list ascending. FixedBehind is 2131296266 and FixedFront is 2131296267, one apart.
     */
    public static final int FixedBehind = 2131296266;
    public static final int FixedFront = 2131296267;
    public static final int Full = 2131296268;
    public static final int Half = 2131296269;
    public static final int ItemTitle = 2131296270;
    /**
     * The values are not contiguous. ItemTitle above is 2131296270 and MatchLayout is 2131296273,
     * a gap of three, and no name here holds the numbers in between. One constant can't be derived
     * from another by adding an offset; each has to be read by its own name.
     */
    public static final int MatchLayout = 2131296273;
    public static final int Scale = 2131296278;
    public static final int Translate = 2131296280;
    /**
     * The step from Translate (2131296280) to action0 (2131296287) is where upper-case names give
     * way to lower-case ones. A jump of seven shows again that arithmetic across neighbours means
     * nothing. A switch over these values can rely only on their being distinct, which the
     * strictly rising order guarantees, so no two case labels collide.
     */
    public static final int action0 = 2131296287;
    public static final int action_bar = 2131296288;
    public static final int action_bar_activity_content = 2131296289;
    public static final int action_bar_container = 2131296290;
    public static final int action_bar_root = 2131296291;
    public static final int action_bar_spinner = 2131296292;
    public static final int action_bar_subtitle = 2131296293;
    public static final int action_bar_title = 2131296294;
    public static final int action_container = 2131296295;
    public static final int action_context_bar = 2131296296;
    public static final int action_divider = 2131296297;
    public static final int action_image = 2131296298;
    public static final int action_menu_divider = 2131296299;
    public static final int action_menu_presenter = 2131296300;
    public static final int action_mode_bar = 2131296301;
    public static final int action_mode_bar_stub = 2131296302;
    public static final int action_mode_close_button = 2131296303;
    public static final int action_text = 2131296304;
    public static final int actions = 2131296305;
    public static final int activity_chooser_view_content = 2131296306;
    /**
     * add is 2131296307 and adjust_height is 2131296309, so 2131296308 has no name here. A reverse
     * lookup from number to name built over these fields has to cope with values that have no
     * entry.
     */
    public static final int add = 2131296307;
    public static final int adjust_height = 2131296309;
    public static final int adjust_width = 2131296310;
    public static final int agentweb_webview_id = 2131296311;
    public static final int alertTitle = 2131296314;
    public static final int alert_btn_no = 2131296315;
    public static final int alert_btn_yes = 2131296316;
    public static final int alert_content = 2131296317;
    public static final int alert_title = 2131296318;
    /**
     * Plain words such as all, always and auto are field names like any other and are not Java
     * keywords, so they compile as written. Each keeps its own value: 2131296319, 2131296320 and
     * 2131296331 in turn.
     */
    public static final int all = 2131296319;
    public static final int always = 2131296320;
    public static final int area_tv = 2131296327;
    public static final int async = 2131296328;
    public static final int auto = 2131296331;
    public static final int automatic = 2131296332;
    public static final int beginning = 2131296344;
    public static final int block = 2131296347;
    public static final int blocking = 2131296348;
    public static final int bold = 2131296350;
    public static final int bottom = 2131296358;
    public static final int browser_actions_header_text = 2131296372;
    public static final int browser_actions_menu_item_icon = 2131296373;
    public static final int browser_actions_menu_item_text = 2131296374;
    public static final int browser_actions_menu_items = 2131296375;
    public static final int browser_actions_menu_view = 2131296376;
    /**
     * btn_0 through btn_9 take the ten consecutive values 2131296380 to 2131296389, one of the few
     * runs with no gaps. Code that computes btn_0 + d for a digit d depends on this run staying
     * unbroken. If any of these ten numbers moved, such a lookup would land on a different value
     * with no compile error.
     */
    public static final int btn_0 = 2131296380;
    public static final int btn_1 = 2131296381;
    public static final int btn_2 = 2131296382;
    public static final int btn_3 = 2131296383;
    public static final int btn_4 = 2131296384;
    public static final int btn_5 = 2131296385;
    public static final int btn_6 = 2131296386;
    public static final int btn_7 = 2131296387;
    public static final int btn_8 = 2131296388;
    public static final int btn_9 = 2131296389;
    /**
     * btn_banner_close is 2131296393 and btn_banner_close2 is 2131296394. The trailing 2 is part
     * of the name only; the two are separate constants related by nothing but adjacency.
     */
    public static final int btn_banner_close = 2131296393;
    public static final int btn_banner_close2 = 2131296394;
    public static final int btn_del = 2131296399;
    public static final int btn_sign = 2131296426;
    public static final int buttonPanel = 2131296430;
    public static final int cancel_action = 2131296433;
    public static final int catalog = 2131296437;
    public static final int center = 2131296441;
    public static final int chains = 2131296447;
    public static final int checkbox = 2131296449;
    public static final int choose_tab = 2131296450;
    public static final int chronometer = 2131296451;
    public static final int cityInputText = 2131296454;
    public static final int city_listview = 2131296455;
    public static final int city_recyclerview = 2131296456;
    public static final int city_tv = 2131296457;
    public static final int cityname_tv = 2131296458;
    public static final int close_img = 2131296462;
    public static final int collapseActionView = 2131296464;
    /**
     * container, container_view, content and contentPanel hold 2131296474 to 2131296477, a
     * contiguous run of four. Like every field here they are compile-time constants. If one of
     * these numbers changes, each class that reads it must be recompiled, because the old number
     * was copied into that class's bytecode.
     */
    public static final int container = 2131296474;
    public static final int container_view = 2131296475;
    public static final int content = 2131296476;
    public static final int contentPanel = 2131296477;
    public static final int content_tv = 2131296480;
    public static final int coordinator = 2131296482;
    public static final int country_lvcountry = 2131296484;
    public static final int currentCity = 2131296486;
    public static final int currentCityTag = 2131296487;
    public static final int custom = 2131296488;
    public static final int customPanel = 2131296489;
    public static final int dark = 2131296490;
    public static final int decor_content_parent = 2131296494;
    public static final int default_activity_button = 2131296495;
    public static final int default_item_city_name_tv = 2131296496;
    public static final int design_bottom_sheet = 2131296498;
    public static final int design_menu_item_action_area = 2131296499;
    public static final int design_menu_item_action_area_stub = 2131296500;
    public static final int design_menu_item_text = 2131296501;
    public static final int design_navigation_view = 2131296502;
    public static final int dialog = 2131296503;
    public static final int dialog_custom_loading_pb_progress = 2131296504;
    public static final int dialog_custom_loading_txt_progress_msg = 2131296505;
    public static final int disableHome = 2131296508;
    /**
     * edit_name, edit_phone and edit_query take 2131296523, 2131296524 and 2131296525. The step up
     * from disableHome at 2131296508 is fifteen, and none of the skipped numbers has a name in
     * this class.
     */
    public static final int edit_name = 2131296523;
    public static final int edit_phone = 2131296524;
    public static final int edit_query = 2131296525;
    public static final int empty_img = 2131296529;
    public static final int empty_text = 2131296530;
    public static final int end = 2131296532;
    public static final int end_padder = 2131296533;
    public static final int error_img = 2131296538;
    public static final int error_reload_btn = 2131296540;
    public static final int error_text = 2131296541;
    public static final int expand_activities_button = 2131296551;
    public static final int expanded_menu = 2131296552;
    public static final int fill = 2131296556;
    public static final int filled = 2131296559;
    public static final int fixed = 2131296565;
    public static final int forever = 2131296577;
    public static final int ghost_view = 2131296588;
    public static final int glide_custom_view_target_tag = 2131296589;
    public static final int gone = 2131296590;
    public static final int googleProgress = 2131296591;
    public static final int group_divider = 2131296595;
    public static final int hardware = 2131296598;
    public static final int home = 2131296600;
    public static final int homeAsUp = 2131296601;
    public static final int hvp_photo_picker_preview_content = 2131296607;
    public static final int hvp_photo_preview_content = 2131296608;
    public static final int icon = 2131296610;
    public static final int icon_group = 2131296611;
    public static final int icon_only = 2131296613;
    /**
     * id_city, id_district, id_province and id_return carry the prefix id_ inside a class already
     * named R$id. The prefix is simply part of each name, so references read R$id.id_city with the
     * repetition intact.
     */
    public static final int id_city = 2131296615;
    public static final int id_district = 2131296616;
    public static final int id_province = 2131296618;
    public static final int id_return = 2131296619;
    public static final int ifRoom = 2131296622;
    public static final int image = 2131296623;
    public static final int imgBack = 2131296626;
    public static final int img_left = 2131296627;
    public static final int img_return = 2131296629;
    public static final int info = 2131296634;
    public static final int inputMethodView = 2131296636;
    public static final int invisible = 2131296638;
    public static final int italic = 2131296640;
    public static final int item_photo_picker_preview_title = 2131296644;
    public static final int item_photo_picker_title = 2131296645;
    public static final int item_photo_preview_title = 2131296646;
    public static final int item_tips = 2131296648;
    public static final int item_touch_helper_previous_elevation = 2131296650;
    public static final int iv = 2131296652;
    public static final int iv_bg = 2131296673;
    public static final int iv_bg2 = 2131296674;
    public static final int iv_close = 2131296678;
    public static final int iv_empty = 2131296682;
    public static final int iv_fei = 2131296684;
    /**
     * The iv_one to iv_seven names are sorted alphabetically, not by the number word. iv_five
     * (2131296685) and iv_four (2131296686) come well before iv_one (2131296708), and iv_two
     * (2131296741) is last. Code that walks them in counting order must list them by hand, since
     * neither position nor value follows one, two, three.
     */
    public static final int iv_five = 2131296685;
    public static final int iv_four = 2131296686;
    public static final int iv_icon = 2131296690;
    public static final int iv_image = 2131296691;
    public static final int iv_item_nine_photo_flag = 2131296694;
    public static final int iv_item_nine_photo_photo = 2131296695;
    public static final int iv_item_photo_camera_camera = 2131296696;
    public static final int iv_item_photo_folder_photo = 2131296697;
    public static final int iv_item_photo_picker_flag = 2131296698;
    public static final int iv_item_photo_picker_photo = 2131296699;
    public static final int iv_left = 2131296701;
    public static final int iv_one = 2131296708;
    public static final int iv_photo_picker_arrow = 2131296709;
    public static final int iv_photo_preview_download = 2131296710;
    public static final int iv_radio = 2131296714;
    public static final int iv_raffle = 2131296715;
    public static final int iv_return = 2131296717;
    public static final int iv_right = 2131296718;
    public static final int iv_rules = 2131296719;
    public static final int iv_seven = 2131296721;
    public static final int iv_shi = 2131296723;
    public static final int iv_shui = 2131296725;
    public static final int iv_shui_hu = 2131296726;
    public static final int iv_six = 2131296727;
    public static final int iv_task = 2131296730;
    public static final int iv_task_small = 2131296731;
    public static final int iv_three = 2131296734;
    public static final int iv_title = 2131296737;
    public static final int iv_titlebar_left = 2131296738;
    public static final int iv_titlebar_right = 2131296739;
    public static final int iv_two = 2131296741;
    public static final int iv_zhong = 2131296744;
    public static final int labeled = 2131296746;
    public static final int largeLabel = 2131296747;
    public static final int layout_buttom = 2131296767;
    public static final int layout_hide = 2131296769;
    public static final int layout_popu = 2131296770;
    public static final int left = 2131296772;
    public static final int light = 2131296773;
    /**
     * line, line1 and line3 hold 2131296774, 2131296775 and 2131296776, three consecutive values.
     * The numbers follow sort position, not the digits at the end of the names.
     */
    public static final int line = 2131296774;
    public static final int line1 = 2131296775;
    public static final int line3 = 2131296776;
    public static final int listMode = 2131296781;
    public static final int list_item = 2131296782;
    /**
     * ll and ll2 are 2131296784 and 2131296785, and ll_all follows at 2131296789. As in the iv_
     * group, the ll_ names ending in number words are spread through this block in alphabetical
     * order. ll_five at 2131296812, for instance, comes before ll_one at 2131296829.
     */
    public static final int ll = 2131296784;
    public static final int ll2 = 2131296785;
    public static final int ll_all = 2131296789;
    public static final int ll_bg = 2131296792;
    public static final int ll_big_bg = 2131296793;
    public static final int ll_bottom = 2131296794;
    public static final int ll_bottom_line = 2131296795;
    public static final int ll_button = 2131296799;
    public static final int ll_chou_list = 2131296803;
    public static final int ll_copy = 2131296808;
    public static final int ll_end = 2131296810;
    public static final int ll_fa_time = 2131296811;
    public static final int ll_five = 2131296812;
    public static final int ll_four = 2131296813;
    public static final int ll_know = 2131296818;
    public static final int ll_left = 2131296819;
    public static final int ll_lin = 2131296821;
    public static final int ll_list = 2131296822;
    public static final int ll_message = 2131296823;
    public static final int ll_ok = 2131296828;
    public static final int ll_one = 2131296829;
    public static final int ll_photo_folder_root = 2131296831;
    public static final int ll_right = 2131296834;
    public static final int ll_seven = 2131296835;
    public static final int ll_six = 2131296837;
    public static final int ll_submit = 2131296840;
    public static final int ll_succ = 2131296841;
    /**
     * ll_succ and ll_succes are distinct names with neighbouring values 2131296841 and 2131296842.
     * Both are valid int constants, so the compiler accepts either one, and picking the wrong one
     * shows up only when the program runs.
     */
    public static final int ll_succes = 2131296842;
    public static final int ll_three = 2131296844;
    public static final int ll_ti = 2131296845;
    public static final int ll_title = 2131296847;
    public static final int ll_title_background = 2131296848;
    public static final int ll_top = 2131296850;
    public static final int ll_two = 2131296852;
    public static final int ll_use = 2131296853;
    public static final int ll_wu = 2131296854;
    public static final int ll_wu_copy = 2131296855;
    public static final int ll_wu_name = 2131296856;
    public static final int ll_zhong = 2131296858;
    public static final int loading_layout = 2131296864;
    public static final int localCity = 2131296867;
    public static final int localCityTag = 2131296868;
    public static final int lottie_layer_name = 2131296869;
    public static final int lrv_get_prize = 2131296870;
    public static final int ly_title = 2131296871;
    /**
     * mViewPager (2131296873) sorts before mainframe_error_container_id (2131296877) because
     * upper-case 'V' has a smaller character code than lower-case 'a'. The same rule puts
     * FixedBehind at the top of the list.
     */
    public static final int mViewPager = 2131296873;
    public static final int mainframe_error_container_id = 2131296877;
    public static final int mainframe_error_viewsub_id = 2131296878;
    public static final int marquee = 2131296879;
    public static final int marquee_tv_one = 2131296881;
    public static final int masked = 2131296882;
    public static final int media_actions = 2131296884;
    public static final int message = 2131296890;
    public static final int middle = 2131296892;
    public static final int mini = 2131296896;
    public static final int mode_fixed = 2131296898;
    public static final int mode_scrollable = 2131296900;
    public static final int mtrl_child_content_container = 2131296906;
    public static final int mtrl_internal_children_alpha_tag = 2131296907;
    public static final int multiply = 2131296909;
    public static final int myTab = 2131296910;
    public static final int name = 2131296911;
    public static final int navigation_header_container = 2131296923;
    public static final int never = 2131296924;
    public static final int no_network_img = 2131296944;
    public static final int no_network_reload_btn = 2131296945;
    public static final int no_network_text = 2131296946;
    /**
     * nomor, none, normal, noticeText and the three notification_ names take 2131296947 to
     * 2131296953, seven consecutive values. The next entry, outline, is 2131296996, so the
     * forty-two numbers in between have no name here.
     */
    public static final int nomor = 2131296947;
    public static final int none = 2131296948;
    public static final int normal = 2131296949;
    public static final int noticeText = 2131296950;
    public static final int notification_background = 2131296951;
    public static final int notification_main_column = 2131296952;
    public static final int notification_main_column_container = 2131296953;
    public static final int outline = 2131296996;
    public static final int packed = 2131296998;
    /**
     * The values pass 2131297000 between packed (2131296998) and parallax (2131297006), and
     * nothing depends on that boundary. Even the largest value, 2131298091, stays below
     * Integer.MAX_VALUE of 2147483647. Each one therefore fits in an int without overflow and
     * compares correctly as a positive signed number.
     */
    public static final int parallax = 2131297006;
    public static final int parent = 2131297007;
    public static final int parentPanel = 2131297008;
    public static final int parent_matrix = 2131297009;
    public static final int payPwdView = 2131297010;
    public static final int pb_loading = 2131297011;
    public static final int percent = 2131297012;
    public static final int pin = 2131297031;
    public static final int progressDialog = 2131297052;
    public static final int progress_bar = 2131297053;
    public static final int progress_circular = 2131297055;
    public static final int progress_horizontal = 2131297056;
    public static final int progressbar = 2131297061;
    public static final int province_tv = 2131297062;
    public static final int quick_menu_select_bottom = 2131297064;
    public static final int radio = 2131297065;
    /**
     * recyclerView (2131297091) and refreshLayout (2131297093) are two apart. restart, reverse,
     * right, right_icon and right_side then run from 2131297097 to 2131297101 with no gap.
     */
    public static final int recyclerView = 2131297091;
    public static final int refreshLayout = 2131297093;
    public static final int restart = 2131297097;
    public static final int reverse = 2131297098;
    public static final int right = 2131297099;
    public static final int right_icon = 2131297100;
    public static final int right_side = 2131297101;
    /**
     * rl is 2131297106 and rlv, further down, is 2131297147. The two prefixes form separate
     * alphabetical groups, so every rl_ name comes before rlv. rlv_bottom, rlv_left, rlv_right and
     * rlv_titler follow it at 2131297148, 2131297149, 2131297151 and 2131297153.
     */
    public static final int rl = 2131297106;
    public static final int rl_center = 2131297116;
    public static final int rl_chou = 2131297117;
    public static final int rl_fei = 2131297119;
    public static final int rl_huo = 2131297125;
    public static final int rl_imag = 2131297126;
    public static final int rl_jiao = 2131297127;
    public static final int rl_left = 2131297128;
    public static final int rl_photo_picker_preview_choose = 2131297134;
    public static final int rl_right = 2131297135;
    public static final int rl_seven = 2131297136;
    public static final int rl_title = 2131297139;
    public static final int rl_titlebar_title = 2131297140;
    public static final int rl_today = 2131297141;
    public static final int rl_top = 2131297142;
    public static final int rlv = 2131297147;
    public static final int rlv_bottom = 2131297148;
    public static final int rlv_left = 2131297149;
    public static final int rlv_right = 2131297151;
    public static final int rlv_titler = 2131297153;
    public static final int rv_draw = 2131297158;
    public static final int rv_photo_folder_content = 2131297159;
    public static final int rv_photo_picker_content = 2131297160;
    public static final int save_image_matrix = 2131297162;
    public static final int save_non_transition_alpha = 2131297163;
    public static final int save_scale_type = 2131297164;
    /**
     * screen (2131297177) is thirteen above save_scale_type (2131297164). scrollIndicatorDown,
     * scrollIndicatorUp, scrollView and scrollable then run from 2131297180 to 2131297183, with
     * scrollView ahead of scrollable because 'V' sorts below 'a'.
     */
    public static final int screen = 2131297177;
    public static final int scrollIndicatorDown = 2131297180;
    public static final int scrollIndicatorUp = 2131297181;
    public static final int scrollView = 2131297182;
    public static final int scrollable = 2131297183;
    /**
     * search_badge through search_voice_btn take the ten consecutive values 2131297185 to
     * 2131297194, another unbroken block in which each name is exactly one above the previous one.
     */
    public static final int search_badge = 2131297185;
    public static final int search_bar = 2131297186;
    public static final int search_button = 2131297187;
    public static final int search_close_btn = 2131297188;
    public static final int search_edit_frame = 2131297189;
    public static final int search_go_btn = 2131297190;
    public static final int search_mag_icon = 2131297191;
    public static final int search_plate = 2131297192;
    public static final int search_src_text = 2131297193;
    public static final int search_voice_btn = 2131297194;
    public static final int selectImg = 2131297209;
    public static final int select_dialog_listview = 2131297210;
    public static final int selected = 2131297212;
    public static final int selected_line = 2131297213;
    public static final int shortcut = 2131297218;
    public static final int showCustom = 2131297219;
    public static final int showHome = 2131297220;
    public static final int showTitle = 2131297221;
    public static final int sidrbar = 2131297222;
    public static final int sign_total_tip = 2131297223;
    public static final int smallLabel = 2131297224;
    public static final int snackbar_action = 2131297225;
    public static final int snackbar_text = 2131297226;
    public static final int software = 2131297229;
    public static final int spacer = 2131297232;
    public static final int split = 2131297238;
    public static final int split_action_bar = 2131297239;
    public static final int split_line = 2131297240;
    public static final int spread = 2131297241;
    public static final int spread_inside = 2131297242;
    public static final int src_atop = 2131297243;
    public static final int src_in = 2131297244;
    public static final int src_over = 2131297245;
    /**
     * The five srl_classics_ names fill 2131297247 to 2131297251 in a row, and standard follows at
     * 2131297252.
     */
    public static final int srl_classics_arrow = 2131297247;
    public static final int srl_classics_center = 2131297248;
    public static final int srl_classics_progress = 2131297249;
    public static final int srl_classics_title = 2131297250;
    public static final int srl_classics_update = 2131297251;
    public static final int standard = 2131297252;
    public static final int start = 2131297254;
    public static final int status_bar_latest_event_content = 2131297255;
    public static final int stretch = 2131297259;
    public static final int submenuarrow = 2131297260;
    public static final int submit_area = 2131297261;
    public static final int tabMode = 2131297264;
    public static final int table_num = 2131297267;
    public static final int tag_transition_group = 2131297268;
    public static final int tag_unhandled_key_event_manager = 2131297269;
    public static final int tag_unhandled_key_listeners = 2131297270;
    public static final int text = 2131297273;
    public static final int text2 = 2131297274;
    public static final int textSpacerNoButtons = 2131297277;
    public static final int textSpacerNoTitle = 2131297278;
    public static final int text_input_password_toggle = 2131297283;
    public static final int textinput_counter = 2131297288;
    public static final int textinput_error = 2131297289;
    public static final int textinput_helper_text = 2131297290;
    public static final int time = 2131297297;
    public static final int title = 2131297302;
    public static final int titleBar = 2131297303;
    public static final int titleDividerNoCustom = 2131297304;
    public static final int title_list = 2131297312;
    public static final int title_template = 2131297313;
    public static final int toolbar = 2131297320;
    public static final int top = 2131297321;
    public static final int topPanel = 2131297322;
    public static final int touch_outside = 2131297330;
    public static final int transition_current_scene = 2131297331;
    public static final int transition_layout_save = 2131297332;
    public static final int transition_position = 2131297333;
    public static final int transition_scene_layoutid_cache = 2131297334;
    public static final int transition_transform = 2131297335;
    public static final int triangle = 2131297336;
    /**
     * tv jumps to 2131297809 from triangle at 2131297336, a gap of 473 and the widest in the list.
     * Every tv_ name and every name after it lies above 2131297800. So knowing that a value falls
     * between the smallest and largest constant says nothing about whether it names a field.
     */
    public static final int tv = 2131297809;
    public static final int tv_address = 2131297831;
    public static final int tv_address_message = 2131297832;
    public static final int tv_adress = 2131297833;
    public static final int tv_amount = 2131297836;
    public static final int tv_baifen = 2131297842;
    public static final int tv_bili = 2131297843;
    public static final int tv_button = 2131297847;
    public static final int tv_cancel = 2131297848;
    public static final int tv_cash = 2131297853;
    public static final int tv_chou = 2131297857;
    public static final int tv_confirm = 2131297860;
    public static final int tv_content = 2131297862;
    public static final int tv_empty = 2131297872;
    public static final int tv_fa_time = 2131297876;
    public static final int tv_fei_name = 2131297878;
    /**
     * tv_five and tv_five_account are 2131297879 and 2131297880. The same one-apart pairing holds
     * for the four, one, six, three and two names. tv_serven (2131297969) and tv_seven_account
     * (2131297971) are two apart.
     */
    public static final int tv_five = 2131297879;
    public static final int tv_five_account = 2131297880;
    public static final int tv_four = 2131297882;
    public static final int tv_four_account = 2131297883;
    public static final int tv_hint = 2131297889;
    public static final int tv_hong = 2131297890;
    public static final int tv_huo = 2131297898;
    public static final int tv_huo_ke = 2131297899;
    public static final int tv_item_photo_folder_count = 2131297903;
    public static final int tv_item_photo_folder_name = 2131297904;
    public static final int tv_item_photo_picker_tip = 2131297905;
    public static final int tv_ke = 2131297908;
    public static final int tv_left = 2131297909;
    public static final int tv_ll_name = 2131297914;
    public static final int tv_loading = 2131297915;
    public static final int tv_message = 2131297917;
    public static final int tv_money = 2131297920;
    public static final int tv_msg = 2131297923;
    public static final int tv_name = 2131297929;
    public static final int tv_num = 2131297934;
    public static final int tv_number_range = 2131297936;
    public static final int tv_one = 2131297937;
    public static final int tv_one_account = 2131297938;
    public static final int tv_order = 2131297939;
    public static final int tv_peo_name = 2131297945;
    public static final int tv_phone = 2131297949;
    /**
     * tv_photo_picker_preview_choose through tv_photo_preview_title fill 2131297950 to 2131297955,
     * six values in a row.
     */
    public static final int tv_photo_picker_preview_choose = 2131297950;
    public static final int tv_photo_picker_preview_submit = 2131297951;
    public static final int tv_photo_picker_preview_title = 2131297952;
    public static final int tv_photo_picker_submit = 2131297953;
    public static final int tv_photo_picker_title = 2131297954;
    public static final int tv_photo_preview_title = 2131297955;
    public static final int tv_right = 2131297965;
    public static final int tv_rule = 2131297968;
    public static final int tv_serven = 2131297969;
    public static final int tv_seven_account = 2131297971;
    public static final int tv_seven_mes = 2131297972;
    public static final int tv_shop = 2131297973;
    public static final int tv_si_num = 2131297975;
    public static final int tv_sign = 2131297976;
    public static final int tv_six = 2131297977;
    public static final int tv_six_account = 2131297978;
    public static final int tv_submit = 2131297986;
    public static final int tv_tab_title = 2131297988;
    public static final int tv_task_name = 2131297990;
    public static final int tv_task_small = 2131297991;
    public static final int tv_tel = 2131297992;
    public static final int tv_three = 2131297993;
    public static final int tv_three_account = 2131297994;
    public static final int tv_time = 2131297995;
    public static final int tv_tip = 2131297998;
    /**
     * tv_title is 2131297999, and the three tv_titlebar_ names follow at 2131298001, 2131298002
     * and 2131298003. The values cross 2131298000 in the middle of this group.
     */
    public static final int tv_title = 2131297999;
    public static final int tv_titlebar_left = 2131298001;
    public static final int tv_titlebar_right = 2131298002;
    public static final int tv_titlebar_title = 2131298003;
    public static final int tv_today = 2131298004;
    public static final int tv_today_ke = 2131298005;
    public static final int tv_two = 2131298008;
    public static final int tv_two_account = 2131298009;
    public static final int tv_type = 2131298010;
    public static final int tv_vol = 2131298021;
    public static final int tv_wu_name = 2131298023;
    public static final int tv_wu_order = 2131298024;
    /**
     * uniform (2131298042) is eighteen above tv_wu_order (2131298024), the last name with the tv_
     * prefix.
     */
    public static final int uniform = 2131298042;
    public static final int unlabeled = 2131298044;
    public static final int up = 2131298046;
    public static final int useLogo = 2131298050;
    public static final int viewStub = 2131298062;
    public static final int view_banner = 2131298063;
    public static final int view_banner2 = 2131298064;
    /**
     * view_bj_one and view_bj_two are 2131298065 and 2131298066, consecutive like their neighbours
     * view_banner and view_banner2 at 2131298063 and 2131298064.
     */
    public static final int view_bj_one = 2131298065;
    public static final int view_bj_two = 2131298066;
    public static final int view_offset_helper = 2131298072;
    public static final int visible = 2131298077;
    public static final int web = 2131298080;
    public static final int web_parent_layout_id = 2131298086;
    public static final int wide = 2131298087;
    public static final int withText = 2131298088;
    public static final int wrap = 2131298090;
    /**
     * wrap_content is the last and largest value, 2131298091, one above wrap. The list spans
     * 2131298091 − 2131296266 = 1825 with only 502 names. Most numbers in that span, 1324 of 1826,
     * have no constant here.
     */
    public static final int wrap_content = 2131298091;
}
