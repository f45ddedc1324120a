/*
 * Maps each view or layout-value name to a fixed int id that the rest of the program passes
 * wherever an id is expected, such as finding a view or keying a tag. All 1317 values lie in
 * 0x7f080000..0x7f080524 and each is exactly one above the one before, so every entry index from 0
 * to 1316 is used once and no two names share a value. The order follows the names compared code
 * point by code point, which puts capitalised names first and sorts digit suffixes as text. There
 * is no state and nothing to call; readers just use the constants.
 */
package com.renrazo.video.android;

/**
 * Every field is a public static final int with a literal initialiser, so each is a compile-time
 * constant: javac copies the number itself into any class that reads it, and a changed value only
 * reaches those classes once they are rebuilt too. Being constants, they can also serve as case
 * labels in a switch, and since all values differ, any set of them forms legal, non-clashing
 * labels.
 */
public final class R$id {
    /**
     * Entry 0. The Android resource id layout reads 0x7f080000 as package byte 0x7f, type byte
     * 0x08 and a 16-bit entry of 0x0000; in decimal it is 2131230720. Every later value keeps the
     * same top two bytes, so (id >>> 16) & 0xff yields 8 and id & 0xffff yields the position, from
     * 0 here up to 0x524 at the end. All values are below 0x80000000, so none is negative as an
     * int.
     */
    public static final int ALT = 0x7f080000;
    /**
     * BOTTOM_END (entry 1) comes before BOTTOM_START (entry 2) because 'E' is below 'S'. Both
     * precede the BaseQuickAdapter_ names although the first letter matches, since at the second
     * character 'O' (0x4F) is lower than 'a' (0x61); uppercase letters always sort ahead of
     * lowercase in this ordering.
     */
    public static final int BOTTOM_END = 0x7f080001;
    public static final int BOTTOM_START = 0x7f080002;
    /**
     * Entries 3 to 6 share the BaseQuickAdapter_ prefix and follow the alphabetical order of their
     * suffixes, databinding, dragging, swiping, viewholder; their values are 0x7f080003 through
     * 0x7f080006 with no gap.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f080003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f080004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f080005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f080006;
    /**
     * CTRL at entry 7 follows the BaseQuickAdapter_ names because 'C' comes after 'B'; the run of
     * names with a capital first letter continues through Translate at entry 18 (0x12).
     */
    public static final int CTRL = 0x7f080007;
    /**
     * FUNCTION (0x08) sorts before FixedBehind (0x09) and FixedFront (0x0a) because the second
     * letters compare 'U' (0x55) against 'i' (0x69); FixedBehind precedes FixedFront since 'B' is
     * below 'F'.
     */
    public static final int FUNCTION = 0x7f080008;
    public static final int FixedBehind = 0x7f080009;
    public static final int FixedFront = 0x7f08000a;
    /**
     * META at 0x0b and MatchLayout at 0x0c differ at the second character, 'E' against 'a', so the
     * all-capitals name comes first.
     */
    public static final int META = 0x7f08000b;
    public static final int MatchLayout = 0x7f08000c;
    /**
     * SHIFT (0x0d), SYM (0x0e) and Scale (0x0f) are ordered by their second character: 'H' < 'Y' <
     * 'c'.
     */
    public static final int SHIFT = 0x7f08000d;
    public static final int SYM = 0x7f08000e;
    /**
     * Scale and the lowercase scale further down are separate fields because Java identifiers are
     * case-sensitive; their values, 0x7f08000f and 0x7f0803b4, are 933 apart. Mixing them up
     * compiles and silently hands the other id to whatever consumes it.
     */
    public static final int Scale = 0x7f08000f;
    public static final int TOP_END = 0x7f080010;
    public static final int TOP_START = 0x7f080011;
    /**
     * Translate at entry 18 (0x12) closes the capitalised names; from entry 19 on every name
     * starts with a lowercase letter, beginning with accessibility_action_clickable_span.
     */
    public static final int Translate = 0x7f080012;
    /**
     * accessibility_action_clickable_span (0x13) precedes the accessibility_custom_action_ names
     * because 'a' in action sorts before 'c' in custom.
     */
    public static final int accessibility_action_clickable_span = 0x7f080013;
    /**
     * The 32 accessibility_custom_action_ names, suffixes 0 to 31, fill 0x7f080014 to 0x7f080033,
     * but the suffix is compared as text, not as a number: the order is 0, 1, 10..19, 2, 20..29,
     * 3, 30, 31, 4..9. An id therefore cannot be computed as base plus suffix; 0x7f080014 + 2
     * gives 0x7f080016, which is _10, not _2. Refer to each name individually.
     */
    public static final int accessibility_custom_action_0 = 0x7f080014;
    public static final int accessibility_custom_action_1 = 0x7f080015;
    /**
     * Suffix 10 lands at 0x16, directly after suffix 1 at 0x15, because "10" and "1" share the
     * first character and the shorter string sorts first.
     */
    public static final int accessibility_custom_action_10 = 0x7f080016;
    public static final int accessibility_custom_action_11 = 0x7f080017;
    public static final int accessibility_custom_action_12 = 0x7f080018;
    public static final int accessibility_custom_action_13 = 0x7f080019;
    public static final int accessibility_custom_action_14 = 0x7f08001a;
    public static final int accessibility_custom_action_15 = 0x7f08001b;
    public static final int accessibility_custom_action_16 = 0x7f08001c;
    public static final int accessibility_custom_action_17 = 0x7f08001d;
    public static final int accessibility_custom_action_18 = 0x7f08001e;
    public static final int accessibility_custom_action_19 = 0x7f08001f;
    /**
     * Suffix 2 sits at 0x20 (entry 32), eleven places after suffix 1 at 0x15, since the ten names
     * 10 to 19 all begin with "1" and sort before any name starting with "2".
     */
    public static final int accessibility_custom_action_2 = 0x7f080020;
    public static final int accessibility_custom_action_20 = 0x7f080021;
    public static final int accessibility_custom_action_21 = 0x7f080022;
    public static final int accessibility_custom_action_22 = 0x7f080023;
    public static final int accessibility_custom_action_23 = 0x7f080024;
    public static final int accessibility_custom_action_24 = 0x7f080025;
    public static final int accessibility_custom_action_25 = 0x7f080026;
    public static final int accessibility_custom_action_26 = 0x7f080027;
    public static final int accessibility_custom_action_27 = 0x7f080028;
    public static final int accessibility_custom_action_28 = 0x7f080029;
    public static final int accessibility_custom_action_29 = 0x7f08002a;
    /**
     * Suffix 3 at 0x2b follows 20 through 29 (0x21 to 0x2a); 30 and 31 then take 0x2c and 0x2d
     * before 4 appears at 0x2e.
     */
    public static final int accessibility_custom_action_3 = 0x7f08002b;
    public static final int accessibility_custom_action_30 = 0x7f08002c;
    public static final int accessibility_custom_action_31 = 0x7f08002d;
    public static final int accessibility_custom_action_4 = 0x7f08002e;
    public static final int accessibility_custom_action_5 = 0x7f08002f;
    public static final int accessibility_custom_action_6 = 0x7f080030;
    public static final int accessibility_custom_action_7 = 0x7f080031;
    public static final int accessibility_custom_action_8 = 0x7f080032;
    /**
     * Suffix 9 at 0x33 is the last of the run: 0x33 - 0x14 + 1 = 32 names, matching suffixes 0
     * through 31 with none missing.
     */
    public static final int accessibility_custom_action_9 = 0x7f080033;
    /**
     * action0 (0x34) sorts after every accessibility_ name, since at the third character 't' is
     * above 'c', and before action_bar because the digit '0' (0x30) is below '_' (0x5F).
     */
    public static final int action0 = 0x7f080034;
    /**
     * Where one name is a prefix of another the shorter sorts first: action_bar (0x35) precedes
     * action_bar_activity_content (0x36) and the rest of the action_bar_ family up to
     * action_bar_title (0x3b).
     */
    public static final int action_bar = 0x7f080035;
    public static final int action_bar_activity_content = 0x7f080036;
    public static final int action_bar_container = 0x7f080037;
    public static final int action_bar_root = 0x7f080038;
    public static final int action_bar_spinner = 0x7f080039;
    public static final int action_bar_subtitle = 0x7f08003a;
    public static final int action_bar_title = 0x7f08003b;
    public static final int action_container = 0x7f08003c;
    public static final int action_context_bar = 0x7f08003d;
    public static final int action_divider = 0x7f08003e;
    public static final int action_image = 0x7f08003f;
    public static final int action_menu_divider = 0x7f080040;
    public static final int action_menu_presenter = 0x7f080041;
    /**
     * action_mode_bar (0x42) precedes action_mode_bar_stub (0x43), then action_mode_close_button
     * (0x44): after the shared action_mode_, 'b' is below 'c'.
     */
    public static final int action_mode_bar = 0x7f080042;
    public static final int action_mode_bar_stub = 0x7f080043;
    public static final int action_mode_close_button = 0x7f080044;
    public static final int action_text = 0x7f080045;
    /**
     * actions (0x46) comes after action_text (0x45) even though it is shorter, because at the
     * seventh character 's' (0x73) meets '_' (0x5F) and the underscore is lower.
     */
    public static final int actions = 0x7f080046;
    public static final int activity_chooser_view_content = 0x7f080047;
    /**
     * add, alertTitle, all and always take 0x48 to 0x4b; all precedes always as its prefix, and
     * alertTitle precedes all since 'e' is below 'l'.
     */
    public static final int add = 0x7f080048;
    public static final int alertTitle = 0x7f080049;
    public static final int all = 0x7f08004a;
    public static final int always = 0x7f08004b;
    /**
     * The appdownloader_ prefix covers eleven consecutive entries, 0x4c (appdownloader_action) to
     * 0x56 (appdownloader_root): 0x56 - 0x4c + 1 = 11.
     */
    public static final int appdownloader_action = 0x7f08004c;
    public static final int appdownloader_desc = 0x7f08004d;
    public static final int appdownloader_download_progress = 0x7f08004e;
    public static final int appdownloader_download_size = 0x7f08004f;
    public static final int appdownloader_download_status = 0x7f080050;
    /**
     * appdownloader_download_success (0x51) precedes appdownloader_download_success_size (0x52)
     * and _success_status (0x53) as their prefix; appdownloader_download_text follows at 0x54
     * because 't' is above 's'.
     */
    public static final int appdownloader_download_success = 0x7f080051;
    public static final int appdownloader_download_success_size = 0x7f080052;
    public static final int appdownloader_download_success_status = 0x7f080053;
    public static final int appdownloader_download_text = 0x7f080054;
    public static final int appdownloader_icon = 0x7f080055;
    public static final int appdownloader_root = 0x7f080056;
    /**
     * async (0x57), auto (0x58) and auto_focus (0x59) show the same prefix rule: auto precedes
     * auto_focus, and async precedes both because 's' is below 'u'.
     */
    public static final int async = 0x7f080057;
    public static final int auto = 0x7f080058;
    public static final int auto_focus = 0x7f080059;
    public static final int back = 0x7f08005a;
    /**
     * banner (0x5b) is followed by banner_ad (0x5c) and then barrier (0x5d); "bann" against "barr"
     * differs at the third character, 'n' below 'r'.
     */
    public static final int banner = 0x7f08005b;
    public static final int banner_ad = 0x7f08005c;
    public static final int barrier = 0x7f08005d;
    public static final int beginning = 0x7f08005e;
    public static final int blocking = 0x7f08005f;
    /**
     * bottom (0x60) heads five bottom names running to bottom_view (0x64), with bottom_container,
     * bottom_progress and bottom_sheet between in alphabetical order.
     */
    public static final int bottom = 0x7f080060;
    public static final int bottom_container = 0x7f080061;
    public static final int bottom_progress = 0x7f080062;
    public static final int bottom_sheet = 0x7f080063;
    public static final int bottom_view = 0x7f080064;
    /**
     * The btn_ prefix covers 41 consecutive entries, from btn_airscreen at 0x65 to btn_submit at
     * 0x8d (0x8d - 0x65 + 1 = 41). A new btn_ name placed under this same gap-free sorted layout
     * would land inside the run and push every later value, including all ksad_, mintegral_, tt_
     * and tv_ names, up by one.
     */
    public static final int btn_airscreen = 0x7f080065;
    public static final int btn_apps = 0x7f080066;
    public static final int btn_apps_download = 0x7f080067;
    public static final int btn_back = 0x7f080068;
    public static final int btn_caches = 0x7f080069;
    public static final int btn_cancel = 0x7f08006a;
    public static final int btn_charge = 0x7f08006b;
    public static final int btn_charge_by_cardno = 0x7f08006c;
    public static final int btn_close = 0x7f08006d;
    public static final int btn_collections = 0x7f08006e;
    public static final int btn_contact_us = 0x7f08006f;
    /**
     * btn_copy (0x70) and btn_delete (0x71) precede btn_delete_history (0x72), the longer name
     * following its prefix.
     */
    public static final int btn_copy = 0x7f080070;
    public static final int btn_delete = 0x7f080071;
    public static final int btn_delete_history = 0x7f080072;
    /**
     * btn_desc_close (0x73) sorts after btn_delete_history because after "btn_de" 's' follows 'l',
     * and before btn_dialog_action (0x74) because "btn_di" follows "btn_de".
     */
    public static final int btn_desc_close = 0x7f080073;
    public static final int btn_dialog_action = 0x7f080074;
    public static final int btn_dialog_close = 0x7f080075;
    public static final int btn_download = 0x7f080076;
    public static final int btn_history = 0x7f080077;
    public static final int btn_invitation_code = 0x7f080078;
    public static final int btn_more_tab_list_header = 0x7f080079;
    public static final int btn_notice_apps = 0x7f08007a;
    public static final int btn_notice_confirm = 0x7f08007b;
    /**
     * The five btn_player_ names are consecutive at 0x7c to 0x80 in suffix order actor,
     * collection, download, feedback, share.
     */
    public static final int btn_player_actor = 0x7f08007c;
    public static final int btn_player_collection = 0x7f08007d;
    public static final int btn_player_download = 0x7f08007e;
    public static final int btn_player_feedback = 0x7f08007f;
    public static final int btn_player_share = 0x7f080080;
    public static final int btn_problems = 0x7f080081;
    public static final int btn_save_qrcode = 0x7f080082;
    public static final int btn_search = 0x7f080083;
    public static final int btn_select_all = 0x7f080084;
    public static final int btn_settings = 0x7f080085;
    public static final int btn_share = 0x7f080086;
    /**
     * btn_speed (0x87) is immediately followed by btn_speed_0 to btn_speed_3 (0x88 to 0x8b).
     * Because each suffix is one digit, text order equals numeric order here, so btn_speed_n
     * equals 0x7f080088 + n for n in 0..3; for n = 2 that is 0x7f08008a. The arithmetic fails once
     * a two-digit suffix appears, as the accessibility_custom_action_ run shows.
     */
    public static final int btn_speed = 0x7f080087;
    public static final int btn_speed_0 = 0x7f080088;
    public static final int btn_speed_1 = 0x7f080089;
    public static final int btn_speed_2 = 0x7f08008a;
    public static final int btn_speed_3 = 0x7f08008b;
    public static final int btn_start_stop = 0x7f08008c;
    public static final int btn_submit = 0x7f08008d;
    /**
     * buttonPanel (0x8e) follows every btn_ name because the second letters compare 't' below 'u'.
     */
    public static final int buttonPanel = 0x7f08008e;
    public static final int cancel_action = 0x7f08008f;
    public static final int cancel_button = 0x7f080090;
    /**
     * center (0x91) precedes center_container, center_horizontal and center_vertical (0x92 to
     * 0x94); chains at 0x95 follows since "ce" is below "ch".
     */
    public static final int center = 0x7f080091;
    public static final int center_container = 0x7f080092;
    public static final int center_horizontal = 0x7f080093;
    public static final int center_vertical = 0x7f080094;
    public static final int chains = 0x7f080095;
    /**
     * checkbox (0x96) comes before checked (0x97) because 'b' is below 'e' after the shared
     * "check"; chevron (0x98) follows since the fourth characters compare 'c' below 'v'.
     */
    public static final int checkbox = 0x7f080096;
    public static final int checked = 0x7f080097;
    public static final int chevron = 0x7f080098;
    /**
     * chip (0x99) is followed by chip1, chip2, chip3 (0x9a to 0x9c) and only then chip_group
     * (0x9d), because digits (0x30..0x39) sort below the underscore (0x5F).
     */
    public static final int chip = 0x7f080099;
    public static final int chip1 = 0x7f08009a;
    public static final int chip2 = 0x7f08009b;
    public static final int chip3 = 0x7f08009c;
    public static final int chip_group = 0x7f08009d;
    public static final int chronometer = 0x7f08009e;
    public static final int clear_text = 0x7f08009f;
    public static final int clip_horizontal = 0x7f0800a0;
    public static final int clip_vertical = 0x7f0800a1;
    public static final int close_iv = 0x7f0800a2;
    public static final int collapseActionView = 0x7f0800a3;
    public static final int complete_container = 0x7f0800a4;
    public static final int confirm_button = 0x7f0800a5;
    public static final int container = 0x7f0800a6;
    /**
     * content (0xa7) precedes contentPanel (0xa8) and contentViewPager (0xa9) as their prefix;
     * between the two longer names 'P' is below 'V'.
     */
    public static final int content = 0x7f0800a7;
    public static final int contentPanel = 0x7f0800a8;
    public static final int contentViewPager = 0x7f0800a9;
    public static final int coordinator = 0x7f0800aa;
    public static final int cpv = 0x7f0800ab;
    public static final int curr_time = 0x7f0800ac;
    /**
     * custom (0xad), customPanel (0xae), then cut (0xaf): after "cu", 's' is below 't', so the
     * whole custom family precedes cut.
     */
    public static final int custom = 0x7f0800ad;
    public static final int customPanel = 0x7f0800ae;
    public static final int cut = 0x7f0800af;
    public static final int dataBinding = 0x7f0800b0;
    public static final int date_picker_actions = 0x7f0800b1;
    /**
     * decode (0xb2) precedes decode_failed (0xb3) and decode_succeeded (0xb4); the matching
     * encode_failed and encode_succeeded sit at 0xcb and 0xcc, so the id of one name of a pair
     * cannot be derived from the other.
     */
    public static final int decode = 0x7f0800b2;
    public static final int decode_failed = 0x7f0800b3;
    public static final int decode_succeeded = 0x7f0800b4;
    public static final int decor_content_parent = 0x7f0800b5;
    public static final int default_activity_button = 0x7f0800b6;
    /**
     * Five design_ names fill 0xb7 to 0xbb; design_menu_item_action_area (0xb8) precedes its _stub
     * form (0xb9) as its prefix.
     */
    public static final int design_bottom_sheet = 0x7f0800b7;
    public static final int design_menu_item_action_area = 0x7f0800b8;
    public static final int design_menu_item_action_area_stub = 0x7f0800b9;
    public static final int design_menu_item_text = 0x7f0800ba;
    public static final int design_navigation_view = 0x7f0800bb;
    public static final int dialog_button = 0x7f0800bc;
    public static final int dimensions = 0x7f0800bd;
    public static final int direct = 0x7f0800be;
    public static final int disableHome = 0x7f0800bf;
    public static final int disposable = 0x7f0800c0;
    public static final int dropdown_menu = 0x7f0800c1;
    /**
     * The edit_ names occupy 0xc2 to 0xc6 in suffix order cardno, invitation_code, problems,
     * query, search.
     */
    public static final int edit_cardno = 0x7f0800c2;
    public static final int edit_invitation_code = 0x7f0800c3;
    public static final int edit_problems = 0x7f0800c4;
    public static final int edit_query = 0x7f0800c5;
    public static final int edit_search = 0x7f0800c6;
    /**
     * The four empty_view_ names (0xc7 to 0xca) precede encode_failed (0xcb) because "em" is below
     * "en".
     */
    public static final int empty_view_button = 0x7f0800c7;
    public static final int empty_view_detail = 0x7f0800c8;
    public static final int empty_view_loading = 0x7f0800c9;
    public static final int empty_view_title = 0x7f0800ca;
    public static final int encode_failed = 0x7f0800cb;
    public static final int encode_succeeded = 0x7f0800cc;
    /**
     * end (0xcd) and end_padder (0xce) precede enterAlways (0xcf) and enterAlwaysCollapsed (0xd0)
     * since the third characters compare 'd' below 't'.
     */
    public static final int end = 0x7f0800cd;
    public static final int end_padder = 0x7f0800ce;
    public static final int enterAlways = 0x7f0800cf;
    public static final int enterAlwaysCollapsed = 0x7f0800d0;
    public static final int exitUntilCollapsed = 0x7f0800d1;
    public static final int expand_activities_button = 0x7f0800d2;
    public static final int expanded_menu = 0x7f0800d3;
    public static final int fade = 0x7f0800d4;
    /**
     * fill (0xd5), fill_horizontal (0xd6), fill_vertical (0xd7), then filled (0xd8): the
     * underscore (0x5F) is below 'e' (0x65), so both underscore names precede filled.
     */
    public static final int fill = 0x7f0800d5;
    public static final int fill_horizontal = 0x7f0800d6;
    public static final int fill_vertical = 0x7f0800d7;
    public static final int filled = 0x7f0800d8;
    public static final int fitToContents = 0x7f0800d9;
    public static final int fixed = 0x7f0800da;
    public static final int fl = 0x7f0800db;
    /**
     * fl_container, fl_news and fl_zxing_container take 0xdc, 0xdd and 0xde in suffix order.
     */
    public static final int fl_container = 0x7f0800dc;
    public static final int fl_news = 0x7f0800dd;
    public static final int fl_zxing_container = 0x7f0800de;
    public static final int floating = 0x7f0800df;
    public static final int forever = 0x7f0800e0;
    public static final int fullscreen = 0x7f0800e1;
    /**
     * ghost_view (0xe2) precedes ghost_view_holder (0xe3) as its prefix.
     */
    public static final int ghost_view = 0x7f0800e2;
    public static final int ghost_view_holder = 0x7f0800e3;
    /**
     * glide_custom_view_target_tag (0xe4) and ksad_glide_custom_view_target_tag (0x19b) share a
     * suffix but are distinct fields; a value depends only on where the full name falls in the
     * sorted list. Used as a View.setTag(int, Object) key, either passes the platform's check,
     * which rejects keys whose top byte is below 0x02, since here it is 0x7f.
     */
    public static final int glide_custom_view_target_tag = 0x7f0800e4;
    public static final int gone = 0x7f0800e5;
    public static final int group = 0x7f0800e6;
    public static final int group_divider = 0x7f0800e7;
    /**
     * group_list_item_ names fill 0xe8 to 0xef; group_list_item_holder_after_title (0xea) precedes
     * group_list_item_holder_before_accessory (0xeb) since 'a' is below 'b'.
     */
    public static final int group_list_item_accessoryView = 0x7f0800e8;
    public static final int group_list_item_detailTextView = 0x7f0800e9;
    public static final int group_list_item_holder_after_title = 0x7f0800ea;
    public static final int group_list_item_holder_before_accessory = 0x7f0800eb;
    public static final int group_list_item_imageView = 0x7f0800ec;
    public static final int group_list_item_textView = 0x7f0800ed;
    public static final int group_list_item_tips_dot = 0x7f0800ee;
    public static final int group_list_item_tips_new = 0x7f0800ef;
    /**
     * group_list_section_header_textView (0xf0) follows every group_list_item_ name ('s' above
     * 'i'), and groups (0xf1) follows every group_ name because '_' (0x5F) is below 's' (0x73).
     */
    public static final int group_list_section_header_textView = 0x7f0800f0;
    public static final int groups = 0x7f0800f1;
    /**
     * head_recyclerview_one, _three and _two sit at 0xf2, 0xf3 and 0xf4: the words are ordered by
     * spelling (o, th, tw), not by the numbers they name. The same holds for iv_one (0x122),
     * iv_three (0x127) and iv_two (0x128), and for recyclerview_one (0x3a0) and recyclerview_two
     * (0x3a3), which are not even adjacent.
     */
    public static final int head_recyclerview_one = 0x7f0800f2;
    public static final int head_recyclerview_three = 0x7f0800f3;
    public static final int head_recyclerview_two = 0x7f0800f4;
    public static final int hideable = 0x7f0800f5;
    /**
     * home (0xf6) precedes homeAsUp (0xf7) as its prefix; horizontal (0xf8) follows because 'm' is
     * below 'r'.
     */
    public static final int home = 0x7f0800f6;
    public static final int homeAsUp = 0x7f0800f7;
    public static final int horizontal = 0x7f0800f8;
    public static final int icon = 0x7f0800f9;
    public static final int icon_group = 0x7f0800fa;
    public static final int ifRoom = 0x7f0800fb;
    /**
     * image (0xfc) and image_icon (0xfd) precede the img_ names since "ima" sorts below "img" ('a'
     * below 'g').
     */
    public static final int image = 0x7f0800fc;
    public static final int image_icon = 0x7f0800fd;
    /**
     * The img_ prefix covers 20 entries, 0xfe (img_ad) to 0x111 (img_video_collection_item).
     */
    public static final int img_ad = 0x7f0800fe;
    public static final int img_apps_item = 0x7f0800ff;
    public static final int img_cover = 0x7f080100;
    public static final int img_download = 0x7f080101;
    public static final int img_head = 0x7f080102;
    public static final int img_header = 0x7f080103;
    public static final int img_my_bg = 0x7f080104;
    public static final int img_my_vip = 0x7f080105;
    public static final int img_order_bg = 0x7f080106;
    public static final int img_play_pause = 0x7f080107;
    public static final int img_qrcode = 0x7f080108;
    public static final int img_round_select = 0x7f080109;
    public static final int img_select = 0x7f08010a;
    public static final int img_special_item = 0x7f08010b;
    /**
     * img_tab_categories, _home, _list_header, _live and _my are consecutive at 0x10c to 0x110.
     * The tv_tab_ names with the same five suffixes sit a constant 0x3e6 higher, but the offset to
     * layout_bottom_tab_ drops from 0x1b3 to 0x1b2 at live because that family lacks list_header,
     * so one family's ids cannot safely be derived from another's.
     */
    public static final int img_tab_categories = 0x7f08010c;
    public static final int img_tab_home = 0x7f08010d;
    public static final int img_tab_list_header = 0x7f08010e;
    public static final int img_tab_live = 0x7f08010f;
    public static final int img_tab_my = 0x7f080110;
    public static final int img_video_collection_item = 0x7f080111;
    public static final int incompressible = 0x7f080112;
    public static final int info = 0x7f080113;
    public static final int invisible = 0x7f080114;
    public static final int italic = 0x7f080115;
    /**
     * item_ names run from item_history (0x116) to item_vip (0x11c);
     * item_touch_helper_previous_elevation at 0x119 has a ksad_-prefixed counterpart at 0x1b0 with
     * no arithmetic link.
     */
    public static final int item_history = 0x7f080116;
    public static final int item_page_status = 0x7f080117;
    public static final int item_position = 0x7f080118;
    public static final int item_touch_helper_previous_elevation = 0x7f080119;
    public static final int item_type = 0x7f08011a;
    public static final int item_video_status = 0x7f08011b;
    public static final int item_vip = 0x7f08011c;
    /**
     * The 13 iv_ names take 0x11d to 0x129 in text order, which puts iv_play (0x123) before
     * iv_play_next (0x124) and the number words out of numeric order.
     */
    public static final int iv_back = 0x7f08011d;
    public static final int iv_battery = 0x7f08011e;
    public static final int iv_close = 0x7f08011f;
    public static final int iv_icon = 0x7f080120;
    public static final int iv_image = 0x7f080121;
    public static final int iv_one = 0x7f080122;
    public static final int iv_play = 0x7f080123;
    public static final int iv_play_next = 0x7f080124;
    public static final int iv_refresh = 0x7f080125;
    public static final int iv_replay = 0x7f080126;
    public static final int iv_three = 0x7f080127;
    public static final int iv_two = 0x7f080128;
    public static final int iv_voice = 0x7f080129;
    /**
     * The ksad_ prefix is the largest block: 399 consecutive entries from 0x12a here to 0x2b8
     * (ksad_web_video_seek_bar), about 30% of all 1317. It opens with ksad_actionbar_ because at
     * the sixth character 'c' is below the 'd' of ksad_ad_.
     */
    public static final int ksad_actionbar_black_style_h5 = 0x7f08012a;
    public static final int ksad_actionbar_landscape_vertical = 0x7f08012b;
    public static final int ksad_actionbar_portrait_horizontal = 0x7f08012c;
    public static final int ksad_actionbar_web_card = 0x7f08012d;
    /**
     * ksad_ad_ names run 0x12e to 0x13b; ksad_ad_image (0x132) precedes ksad_ad_image_left, _mid
     * and _right (0x133 to 0x135), and the same left, mid, right trio reappears under
     * ksad_video_thumb_ at 0x2ab to 0x2ad.
     */
    public static final int ksad_ad_desc = 0x7f08012e;
    public static final int ksad_ad_dislike = 0x7f08012f;
    public static final int ksad_ad_download_container = 0x7f080130;
    public static final int ksad_ad_h5_container = 0x7f080131;
    public static final int ksad_ad_image = 0x7f080132;
    public static final int ksad_ad_image_left = 0x7f080133;
    public static final int ksad_ad_image_mid = 0x7f080134;
    public static final int ksad_ad_image_right = 0x7f080135;
    public static final int ksad_ad_label_play_bar = 0x7f080136;
    public static final int ksad_ad_light_convert_btn = 0x7f080137;
    public static final int ksad_ad_normal_container = 0x7f080138;
    public static final int ksad_ad_normal_convert_btn = 0x7f080139;
    public static final int ksad_ad_normal_des = 0x7f08013a;
    public static final int ksad_ad_normal_title = 0x7f08013b;
    /**
     * ksad_app_ad_desc (0x13c) opens the ksad_app_ names, which end at ksad_app_title (0x149);
     * ksad_app_download (0x13f) precedes its longer relatives _before, _btn, _btn_cover, _count
     * and _cover (0x140 to 0x144).
     */
    public static final int ksad_app_ad_desc = 0x7f08013c;
    public static final int ksad_app_container = 0x7f08013d;
    public static final int ksad_app_desc = 0x7f08013e;
    public static final int ksad_app_download = 0x7f08013f;
    public static final int ksad_app_download_before = 0x7f080140;
    public static final int ksad_app_download_btn = 0x7f080141;
    public static final int ksad_app_download_btn_cover = 0x7f080142;
    public static final int ksad_app_download_count = 0x7f080143;
    public static final int ksad_app_download_cover = 0x7f080144;
    public static final int ksad_app_icon = 0x7f080145;
    public static final int ksad_app_introduce = 0x7f080146;
    public static final int ksad_app_name = 0x7f080147;
    public static final int ksad_app_score = 0x7f080148;
    public static final int ksad_app_title = 0x7f080149;
    public static final int ksad_author_button_container = 0x7f08014a;
    public static final int ksad_author_guide_icon = 0x7f08014b;
    public static final int ksad_author_icon = 0x7f08014c;
    public static final int ksad_author_icon_container = 0x7f08014d;
    public static final int ksad_bottom_author_name = 0x7f08014e;
    public static final int ksad_bottom_bar_container = 0x7f08014f;
    public static final int ksad_bottom_container = 0x7f080150;
    public static final int ksad_bottom_content_container = 0x7f080151;
    public static final int ksad_bottom_content_describe = 0x7f080152;
    public static final int ksad_bottom_loading_animation_view = 0x7f080153;
    public static final int ksad_bottom_marquee_tip = 0x7f080154;
    public static final int ksad_bottom_shadow = 0x7f080155;
    public static final int ksad_bottom_view = 0x7f080156;
    /**
     * ksad_card_ names cover 0x157 to 0x163; ksad_card_app_score (0x15f) precedes
     * ksad_card_app_score_container (0x160).
     */
    public static final int ksad_card_ad_desc = 0x7f080157;
    public static final int ksad_card_app_close = 0x7f080158;
    public static final int ksad_card_app_container = 0x7f080159;
    public static final int ksad_card_app_desc = 0x7f08015a;
    public static final int ksad_card_app_download_btn = 0x7f08015b;
    public static final int ksad_card_app_download_count = 0x7f08015c;
    public static final int ksad_card_app_icon = 0x7f08015d;
    public static final int ksad_card_app_name = 0x7f08015e;
    public static final int ksad_card_app_score = 0x7f08015f;
    public static final int ksad_card_app_score_container = 0x7f080160;
    public static final int ksad_card_close = 0x7f080161;
    public static final int ksad_card_h5_container = 0x7f080162;
    public static final int ksad_card_h5_open_btn = 0x7f080163;
    public static final int ksad_center_loading_animation_view = 0x7f080164;
    public static final int ksad_click_mask = 0x7f080165;
    public static final int ksad_close_btn = 0x7f080166;
    public static final int ksad_comment_list_footer_tip = 0x7f080167;
    public static final int ksad_container = 0x7f080168;
    /**
     * ksad_content_alliance_ names (0x169 to 0x16d) precede ksad_content_home_author_id (0x16e)
     * and ksad_content_trends_container (0x16f), since 'a' < 'h' < 't'.
     */
    public static final int ksad_content_alliance_loading = 0x7f080169;
    public static final int ksad_content_alliance_trend_title = 0x7f08016a;
    public static final int ksad_content_alliance_trend_type = 0x7f08016b;
    public static final int ksad_content_alliance_tube_episode_name = 0x7f08016c;
    public static final int ksad_content_alliance_tube_title = 0x7f08016d;
    public static final int ksad_content_home_author_id = 0x7f08016e;
    public static final int ksad_content_trends_container = 0x7f08016f;
    public static final int ksad_continue_btn = 0x7f080170;
    public static final int ksad_data_flow_container = 0x7f080171;
    public static final int ksad_data_flow_play_btn = 0x7f080172;
    public static final int ksad_data_flow_play_tip = 0x7f080173;
    public static final int ksad_detail_call_btn = 0x7f080174;
    public static final int ksad_detail_close_btn = 0x7f080175;
    public static final int ksad_detail_reward_icon = 0x7f080176;
    public static final int ksad_detail_reward_icon_new = 0x7f080177;
    public static final int ksad_detail_reward_tip_new = 0x7f080178;
    /**
     * ksad_download_ names run 0x179 to 0x183; each _cover name directly follows its base, as
     * ksad_download_bar (0x179) and ksad_download_bar_cover (0x17a), or ksad_download_progress
     * (0x180) and ksad_download_progress_cover (0x181).
     */
    public static final int ksad_download_bar = 0x7f080179;
    public static final int ksad_download_bar_cover = 0x7f08017a;
    public static final int ksad_download_container = 0x7f08017b;
    public static final int ksad_download_icon = 0x7f08017c;
    public static final int ksad_download_install = 0x7f08017d;
    public static final int ksad_download_name = 0x7f08017e;
    public static final int ksad_download_percent_num = 0x7f08017f;
    public static final int ksad_download_progress = 0x7f080180;
    public static final int ksad_download_progress_cover = 0x7f080181;
    public static final int ksad_download_size = 0x7f080182;
    public static final int ksad_download_status = 0x7f080183;
    public static final int ksad_empty_contaienr = 0x7f080184;
    public static final int ksad_end_close_btn = 0x7f080185;
    public static final int ksad_end_left_call_btn = 0x7f080186;
    /**
     * ksad_end_reward_icon (0x187) precedes ksad_end_reward_icon_layout (0x188), _new_left (0x189)
     * and _new_right (0x18a); 'l' sorts below 'n'.
     */
    public static final int ksad_end_reward_icon = 0x7f080187;
    public static final int ksad_end_reward_icon_layout = 0x7f080188;
    public static final int ksad_end_reward_icon_new_left = 0x7f080189;
    public static final int ksad_end_reward_icon_new_right = 0x7f08018a;
    public static final int ksad_end_right_call_btn = 0x7f08018b;
    /**
     * ksad_entry2_photoleft (0x18c) and _photoright (0x18d) precede ksad_entry_viewpager (0x18e),
     * which precedes ksad_entryitem4_container (0x18f): after "ksad_entry" the characters compare
     * '2' (0x32) < '_' (0x5F) < 'i' (0x69).
     */
    public static final int ksad_entry2_photoleft = 0x7f08018c;
    public static final int ksad_entry2_photoright = 0x7f08018d;
    public static final int ksad_entry_viewpager = 0x7f08018e;
    /**
     * The four ksad_entryitem4_ names (0x18f to 0x192) come before ksad_entryitem_lickcount
     * (0x193) because '4' is below '_'.
     */
    public static final int ksad_entryitem4_container = 0x7f08018f;
    public static final int ksad_entryitem4_duration = 0x7f080190;
    public static final int ksad_entryitem4_thumb = 0x7f080191;
    public static final int ksad_entryitem4_title = 0x7f080192;
    public static final int ksad_entryitem_lickcount = 0x7f080193;
    public static final int ksad_entryitem_lookmore = 0x7f080194;
    public static final int ksad_entryitem_photocover = 0x7f080195;
    public static final int ksad_entryitem_playbtn = 0x7f080196;
    public static final int ksad_entryitem_title = 0x7f080197;
    public static final int ksad_error_container = 0x7f080198;
    public static final int ksad_feed_video_container = 0x7f080199;
    public static final int ksad_fragment_container = 0x7f08019a;
    /**
     * Independent of glide_custom_view_target_tag at 0xe4; the two differ by 0xb7 (183), a gap set
     * only by how many names sort between them.
     */
    public static final int ksad_glide_custom_view_target_tag = 0x7f08019b;
    public static final int ksad_guider_left_anim = 0x7f08019c;
    public static final int ksad_guider_left_title = 0x7f08019d;
    public static final int ksad_guider_mask = 0x7f08019e;
    public static final int ksad_guider_up_anim = 0x7f08019f;
    public static final int ksad_guider_up_title = 0x7f0801a0;
    public static final int ksad_h5_ad_desc = 0x7f0801a1;
    public static final int ksad_h5_container = 0x7f0801a2;
    public static final int ksad_h5_desc = 0x7f0801a3;
    public static final int ksad_h5_open = 0x7f0801a4;
    public static final int ksad_h5_open_btn = 0x7f0801a5;
    public static final int ksad_h5_open_cover = 0x7f0801a6;
    public static final int ksad_home_content_layout = 0x7f0801a7;
    public static final int ksad_home_profile_author_icon = 0x7f0801a8;
    public static final int ksad_home_profile_author_name = 0x7f0801a9;
    public static final int ksad_home_profile_author_photo_count = 0x7f0801aa;
    public static final int ksad_home_profile_bottom_layout = 0x7f0801ab;
    public static final int ksad_home_profile_layout = 0x7f0801ac;
    public static final int ksad_home_profile_recycler_view = 0x7f0801ad;
    public static final int ksad_home_profile_title = 0x7f0801ae;
    public static final int ksad_image_container = 0x7f0801af;
    /**
     * Counterpart of item_touch_helper_previous_elevation at 0x119; 0x1b0 - 0x119 = 0x97 (151),
     * again only a consequence of sort position.
     */
    public static final int ksad_item_touch_helper_previous_elevation = 0x7f0801b0;
    /**
     * ksad_kwad_ names fill 0x1b1 to 0x1b6; ksad_kwad_web_navi_back (0x1b4) and _navi_close
     * (0x1b5) precede ksad_kwad_web_title_bar (0x1b6) since 'n' is below 't'.
     */
    public static final int ksad_kwad_adwebview = 0x7f0801b1;
    public static final int ksad_kwad_titlebar_lefimg = 0x7f0801b2;
    public static final int ksad_kwad_titlebar_title = 0x7f0801b3;
    public static final int ksad_kwad_web_navi_back = 0x7f0801b4;
    public static final int ksad_kwad_web_navi_close = 0x7f0801b5;
    public static final int ksad_kwad_web_title_bar = 0x7f0801b6;
    public static final int ksad_light_progress = 0x7f0801b7;
    public static final int ksad_live_border_anim = 0x7f0801b8;
    public static final int ksad_live_entry_icon = 0x7f0801b9;
    public static final int ksad_live_tip_icon = 0x7f0801ba;
    public static final int ksad_load_error_tip = 0x7f0801bb;
    public static final int ksad_loading_lottie = 0x7f0801bc;
    public static final int ksad_loading_view = 0x7f0801bd;
    public static final int ksad_message_toast_txt = 0x7f0801be;
    public static final int ksad_no_more_tip = 0x7f0801bf;
    /**
     * ksad_patch_ names take 0x1c0 to 0x1c6, ending with ksad_patch_icon, because after
     * "ksad_patch_" 'a' precedes 'i'.
     */
    public static final int ksad_patch_ad_app_status = 0x7f0801c0;
    public static final int ksad_patch_ad_close_btn = 0x7f0801c1;
    public static final int ksad_patch_ad_mark = 0x7f0801c2;
    public static final int ksad_patch_ad_mid_line = 0x7f0801c3;
    public static final int ksad_patch_ad_title = 0x7f0801c4;
    public static final int ksad_patch_ad_view_stub = 0x7f0801c5;
    public static final int ksad_patch_icon = 0x7f0801c6;
    /**
     * ksad_photo_ covers 50 entries, 0x1c7 to 0x1f8; inside it ksad_photo_comment_ spans 0x1cc to
     * 0x1e1 and ksad_photo_hot_ spans 0x1e7 to 0x1f0.
     */
    public static final int ksad_photo_bottom_author_icon = 0x7f0801c7;
    public static final int ksad_photo_bottom_author_name = 0x7f0801c8;
    public static final int ksad_photo_bottom_panel_buttons_layout = 0x7f0801c9;
    public static final int ksad_photo_bottom_panel_cancel_button = 0x7f0801ca;
    public static final int ksad_photo_bottom_photo_describe = 0x7f0801cb;
    public static final int ksad_photo_comment_button = 0x7f0801cc;
    public static final int ksad_photo_comment_count_text = 0x7f0801cd;
    public static final int ksad_photo_comment_frame = 0x7f0801ce;
    public static final int ksad_photo_comment_item_avatar = 0x7f0801cf;
    public static final int ksad_photo_comment_item_comment = 0x7f0801d0;
    public static final int ksad_photo_comment_item_content_frame = 0x7f0801d1;
    public static final int ksad_photo_comment_item_created_time = 0x7f0801d2;
    public static final int ksad_photo_comment_item_like_frame = 0x7f0801d3;
    public static final int ksad_photo_comment_item_name = 0x7f0801d4;
    public static final int ksad_photo_comment_item_self_img = 0x7f0801d5;
    public static final int ksad_photo_comment_like_animation_view = 0x7f0801d6;
    public static final int ksad_photo_comment_like_button_image = 0x7f0801d7;
    public static final int ksad_photo_comment_like_count_text = 0x7f0801d8;
    /**
     * ksad_photo_comment_list_content (0x1d9) through ksad_photo_comment_list_space (0x1e0) sit
     * together; ksad_photo_comment_list_panel (0x1dd) precedes _panel_close (0x1de) and
     * _panel_layout (0x1df).
     */
    public static final int ksad_photo_comment_list_content = 0x7f0801d9;
    public static final int ksad_photo_comment_list_no_data_layout = 0x7f0801da;
    public static final int ksad_photo_comment_list_no_network_layout = 0x7f0801db;
    public static final int ksad_photo_comment_list_no_network_retry = 0x7f0801dc;
    public static final int ksad_photo_comment_list_panel = 0x7f0801dd;
    public static final int ksad_photo_comment_list_panel_close = 0x7f0801de;
    public static final int ksad_photo_comment_list_panel_layout = 0x7f0801df;
    public static final int ksad_photo_comment_list_space = 0x7f0801e0;
    public static final int ksad_photo_comment_loading_view = 0x7f0801e1;
    public static final int ksad_photo_detail_bottom = 0x7f0801e2;
    public static final int ksad_photo_detail_bottom_soundstack = 0x7f0801e3;
    public static final int ksad_photo_detail_bottom_toolbar = 0x7f0801e4;
    public static final int ksad_photo_func_button_image = 0x7f0801e5;
    public static final int ksad_photo_func_button_text = 0x7f0801e6;
    public static final int ksad_photo_hot_enter_container = 0x7f0801e7;
    public static final int ksad_photo_hot_enter_label = 0x7f0801e8;
    public static final int ksad_photo_hot_enter_photo_count = 0x7f0801e9;
    public static final int ksad_photo_hot_enter_trend_name = 0x7f0801ea;
    public static final int ksad_photo_hot_enter_watch_count = 0x7f0801eb;
    public static final int ksad_photo_hot_list_item_index = 0x7f0801ec;
    public static final int ksad_photo_hot_list_item_name = 0x7f0801ed;
    public static final int ksad_photo_hot_list_item_photo = 0x7f0801ee;
    public static final int ksad_photo_hot_scroll_more_hot_label = 0x7f0801ef;
    public static final int ksad_photo_hot_up_arrow = 0x7f0801f0;
    public static final int ksad_photo_like_animation_view = 0x7f0801f1;
    public static final int ksad_photo_like_button_image = 0x7f0801f2;
    public static final int ksad_photo_like_count_text = 0x7f0801f3;
    public static final int ksad_photo_more_button = 0x7f0801f4;
    public static final int ksad_photo_newui_musical_note_animation_view = 0x7f0801f5;
    public static final int ksad_photo_newui_record_author_icon_view = 0x7f0801f6;
    public static final int ksad_photo_trend_container = 0x7f0801f7;
    public static final int ksad_photo_tube_title_container = 0x7f0801f8;
    /**
     * The ksad_play_ names (0x1f9 to 0x1fd) follow every ksad_photo_ name because after "ksad_p"
     * 'h' is below 'l'.
     */
    public static final int ksad_play_detail_top_toolbar = 0x7f0801f9;
    public static final int ksad_play_end_top_toolbar = 0x7f0801fa;
    public static final int ksad_play_end_web_card = 0x7f0801fb;
    public static final int ksad_play_end_web_card_container = 0x7f0801fc;
    public static final int ksad_play_web_card_webView = 0x7f0801fd;
    public static final int ksad_preload_container = 0x7f0801fe;
    public static final int ksad_product_name = 0x7f0801ff;
    /**
     * ksad_profile_ holds 26 entries, 0x200 to 0x219; ksad_profile_left_back (0x20a) precedes
     * _left_back_normal (0x20b) and _left_back_shadow (0x20c).
     */
    public static final int ksad_profile_appbar = 0x7f080200;
    public static final int ksad_profile_author_icon = 0x7f080201;
    public static final int ksad_profile_author_name = 0x7f080202;
    public static final int ksad_profile_back = 0x7f080203;
    public static final int ksad_profile_fans = 0x7f080204;
    public static final int ksad_profile_fans_count = 0x7f080205;
    public static final int ksad_profile_follow = 0x7f080206;
    public static final int ksad_profile_follow_count = 0x7f080207;
    public static final int ksad_profile_header_bg = 0x7f080208;
    public static final int ksad_profile_item_root = 0x7f080209;
    public static final int ksad_profile_left_back = 0x7f08020a;
    public static final int ksad_profile_left_back_normal = 0x7f08020b;
    public static final int ksad_profile_left_back_shadow = 0x7f08020c;
    public static final int ksad_profile_like_count = 0x7f08020d;
    public static final int ksad_profile_like_icon = 0x7f08020e;
    public static final int ksad_profile_loading = 0x7f08020f;
    public static final int ksad_profile_net_error_tips_layout = 0x7f080210;
    public static final int ksad_profile_net_tips_stub = 0x7f080211;
    public static final int ksad_profile_refresh_btn = 0x7f080212;
    public static final int ksad_profile_right_btn = 0x7f080213;
    public static final int ksad_profile_title = 0x7f080214;
    public static final int ksad_profile_title_bar = 0x7f080215;
    public static final int ksad_profile_video_img = 0x7f080216;
    public static final int ksad_profile_video_net_tips_stub = 0x7f080217;
    public static final int ksad_profile_view_pager = 0x7f080218;
    public static final int ksad_profile_watched_tip = 0x7f080219;
    public static final int ksad_progress_bg = 0x7f08021a;
    public static final int ksad_progress_container = 0x7f08021b;
    public static final int ksad_pull_to_refresh_animation_view = 0x7f08021c;
    public static final int ksad_pull_to_refresh_text = 0x7f08021d;
    public static final int ksad_recycler_container = 0x7f08021e;
    public static final int ksad_recycler_view = 0x7f08021f;
    public static final int ksad_refresh_layout = 0x7f080220;
    public static final int ksad_retry_btn = 0x7f080221;
    public static final int ksad_reward_container_new = 0x7f080222;
    public static final int ksad_root_container = 0x7f080223;
    /**
     * ksad_score_fifth (0x224) comes before ksad_score_fourth (0x225): 'i' is below 'o', so
     * ordinal words sort by spelling.
     */
    public static final int ksad_score_fifth = 0x7f080224;
    public static final int ksad_score_fourth = 0x7f080225;
    public static final int ksad_shoot_refresh_view = 0x7f080226;
    public static final int ksad_skip_icon = 0x7f080227;
    public static final int ksad_slide_play_like_image = 0x7f080228;
    public static final int ksad_slide_play_view_pager = 0x7f080229;
    public static final int ksad_slide_profile_container = 0x7f08022a;
    public static final int ksad_slide_profile_cover = 0x7f08022b;
    public static final int ksad_slide_profile_selected = 0x7f08022c;
    public static final int ksad_slide_profile_video_play_btn = 0x7f08022d;
    public static final int ksad_slide_shoot_refresh_view = 0x7f08022e;
    /**
     * ksad_splash_ names run from ksad_splash_logo_container (0x22f) to ksad_splash_video_player
     * (0x236).
     */
    public static final int ksad_splash_logo_container = 0x7f08022f;
    public static final int ksad_splash_logo_icon = 0x7f080230;
    public static final int ksad_splash_logo_text = 0x7f080231;
    public static final int ksad_splash_preload_tips = 0x7f080232;
    public static final int ksad_splash_root_container = 0x7f080233;
    public static final int ksad_splash_skip_time = 0x7f080234;
    public static final int ksad_splash_sound = 0x7f080235;
    public static final int ksad_splash_video_player = 0x7f080236;
    public static final int ksad_status_tv = 0x7f080237;
    public static final int ksad_swipe = 0x7f080238;
    public static final int ksad_tab_strip = 0x7f080239;
    public static final int ksad_tab_text = 0x7f08023a;
    public static final int ksad_tf_h5_ad_desc = 0x7f08023b;
    public static final int ksad_tf_h5_open_btn = 0x7f08023c;
    public static final int ksad_title = 0x7f08023d;
    public static final int ksad_top_container = 0x7f08023e;
    public static final int ksad_top_container_product = 0x7f08023f;
    public static final int ksad_top_outer = 0x7f080240;
    public static final int ksad_translate_progress = 0x7f080241;
    public static final int ksad_trend_enter_arrow = 0x7f080242;
    public static final int ksad_trend_feed_margin = 0x7f080243;
    public static final int ksad_trend_list_logo = 0x7f080244;
    public static final int ksad_trend_list_panel = 0x7f080245;
    public static final int ksad_trend_list_panel_close_button = 0x7f080246;
    public static final int ksad_trend_list_panel_layout = 0x7f080247;
    public static final int ksad_trend_list_panel_space = 0x7f080248;
    public static final int ksad_trend_list_recycler_view = 0x7f080249;
    public static final int ksad_trend_panel_title = 0x7f08024a;
    public static final int ksad_trends_feed_back = 0x7f08024b;
    public static final int ksad_trends_feed_info_text = 0x7f08024c;
    public static final int ksad_trends_feed_title = 0x7f08024d;
    public static final int ksad_trends_feed_title_info = 0x7f08024e;
    public static final int ksad_trends_rolling_container = 0x7f08024f;
    /**
     * ksad_trends_rolling_trend_name1 (0x250) and name2 (0x251) precede
     * ksad_trends_rolling_trend_name_layout (0x252), the digits sorting below '_'.
     */
    public static final int ksad_trends_rolling_trend_name1 = 0x7f080250;
    public static final int ksad_trends_rolling_trend_name2 = 0x7f080251;
    public static final int ksad_trends_rolling_trend_name_layout = 0x7f080252;
    public static final int ksad_trends_top_panel = 0x7f080253;
    /**
     * ksad_tube_ spans 41 entries, 0x254 to 0x27c; ksad_tube_detail_back_button (0x25a) precedes
     * ksad_tube_detail_back_button_shadow (0x25b) as its prefix.
     */
    public static final int ksad_tube_appbar = 0x7f080254;
    public static final int ksad_tube_author_info = 0x7f080255;
    public static final int ksad_tube_author_info_area = 0x7f080256;
    public static final int ksad_tube_author_name = 0x7f080257;
    public static final int ksad_tube_author_name_label = 0x7f080258;
    public static final int ksad_tube_description = 0x7f080259;
    public static final int ksad_tube_detail_back_button = 0x7f08025a;
    public static final int ksad_tube_detail_back_button_shadow = 0x7f08025b;
    public static final int ksad_tube_detail_grid_loading = 0x7f08025c;
    public static final int ksad_tube_detail_grid_no_more_tip = 0x7f08025d;
    public static final int ksad_tube_detail_header = 0x7f08025e;
    public static final int ksad_tube_divider_line = 0x7f08025f;
    public static final int ksad_tube_enter_arrow = 0x7f080260;
    public static final int ksad_tube_enter_container = 0x7f080261;
    public static final int ksad_tube_enter_episode_name = 0x7f080262;
    public static final int ksad_tube_enter_name = 0x7f080263;
    public static final int ksad_tube_enter_play_count = 0x7f080264;
    public static final int ksad_tube_episode_detail_back = 0x7f080265;
    public static final int ksad_tube_fragment_loading = 0x7f080266;
    public static final int ksad_tube_grid = 0x7f080267;
    /**
     * ksad_tube_hot_tube_item_ names (0x269 to 0x26f) follow ksad_tube_hot_list_label (0x268)
     * since 'l' is below 't'.
     */
    public static final int ksad_tube_hot_list_label = 0x7f080268;
    public static final int ksad_tube_hot_tube_item_author_name = 0x7f080269;
    public static final int ksad_tube_hot_tube_item_name = 0x7f08026a;
    public static final int ksad_tube_hot_tube_item_name_arrow = 0x7f08026b;
    public static final int ksad_tube_hot_tube_item_scroll_view = 0x7f08026c;
    public static final int ksad_tube_hot_tube_item_tag = 0x7f08026d;
    public static final int ksad_tube_hot_tube_item_title_area = 0x7f08026e;
    public static final int ksad_tube_hot_tube_item_update_info = 0x7f08026f;
    public static final int ksad_tube_left_back = 0x7f080270;
    public static final int ksad_tube_loading_mask_view = 0x7f080271;
    public static final int ksad_tube_name = 0x7f080272;
    public static final int ksad_tube_profile_no_more_tip_tv = 0x7f080273;
    public static final int ksad_tube_recycler_view = 0x7f080274;
    public static final int ksad_tube_tag_list_container = 0x7f080275;
    public static final int ksad_tube_title = 0x7f080276;
    public static final int ksad_tube_title_bar = 0x7f080277;
    public static final int ksad_tube_trend_episode_cover = 0x7f080278;
    public static final int ksad_tube_trend_episode_more = 0x7f080279;
    public static final int ksad_tube_trend_episode_name = 0x7f08027a;
    public static final int ksad_tube_trend_item_viewpager = 0x7f08027b;
    public static final int ksad_tube_update_info = 0x7f08027c;
    /**
     * ksad_video_ holds 54 entries, 0x27d to 0x2b2, the last two being ksad_video_webView and
     * ksad_video_webview.
     */
    public static final int ksad_video_app_tail_frame = 0x7f08027d;
    public static final int ksad_video_bottom_container = 0x7f08027e;
    public static final int ksad_video_complete_app_container = 0x7f08027f;
    public static final int ksad_video_complete_h5_container = 0x7f080280;
    public static final int ksad_video_container = 0x7f080281;
    public static final int ksad_video_control_button = 0x7f080282;
    public static final int ksad_video_control_container = 0x7f080283;
    public static final int ksad_video_control_fullscreen = 0x7f080284;
    public static final int ksad_video_control_fullscreen_container = 0x7f080285;
    public static final int ksad_video_control_fullscreen_title = 0x7f080286;
    /**
     * ksad_video_control_play_button (0x287), _play_duration (0x288), _play_status (0x289) and
     * _play_total (0x28a) follow suffix spelling, b < d < s < t.
     */
    public static final int ksad_video_control_play_button = 0x7f080287;
    public static final int ksad_video_control_play_duration = 0x7f080288;
    public static final int ksad_video_control_play_status = 0x7f080289;
    public static final int ksad_video_control_play_total = 0x7f08028a;
    public static final int ksad_video_count_down = 0x7f08028b;
    public static final int ksad_video_count_down_new = 0x7f08028c;
    public static final int ksad_video_cover = 0x7f08028d;
    public static final int ksad_video_cover_image = 0x7f08028e;
    public static final int ksad_video_error_container = 0x7f08028f;
    public static final int ksad_video_fail_tip = 0x7f080290;
    public static final int ksad_video_first_frame = 0x7f080291;
    public static final int ksad_video_first_frame_container = 0x7f080292;
    public static final int ksad_video_h5_tail_frame = 0x7f080293;
    public static final int ksad_video_landscape_horizontal = 0x7f080294;
    public static final int ksad_video_landscape_vertical = 0x7f080295;
    public static final int ksad_video_network_unavailable = 0x7f080296;
    public static final int ksad_video_place_holder = 0x7f080297;
    public static final int ksad_video_play_bar_app_landscape = 0x7f080298;
    public static final int ksad_video_play_bar_app_portrait = 0x7f080299;
    public static final int ksad_video_play_bar_h5 = 0x7f08029a;
    public static final int ksad_video_player = 0x7f08029b;
    public static final int ksad_video_portrait_horizontal = 0x7f08029c;
    public static final int ksad_video_portrait_vertical = 0x7f08029d;
    public static final int ksad_video_progress = 0x7f08029e;
    public static final int ksad_video_progress_bar = 0x7f08029f;
    public static final int ksad_video_seek_bar = 0x7f0802a0;
    public static final int ksad_video_seek_duration = 0x7f0802a1;
    public static final int ksad_video_seek_progress = 0x7f0802a2;
    public static final int ksad_video_seek_tip_layout = 0x7f0802a3;
    public static final int ksad_video_sound_switch = 0x7f0802a4;
    public static final int ksad_video_tail_frame = 0x7f0802a5;
    public static final int ksad_video_tail_frame_container = 0x7f0802a6;
    public static final int ksad_video_text_below = 0x7f0802a7;
    public static final int ksad_video_thumb_container = 0x7f0802a8;
    /**
     * ksad_video_thumb_image (0x2a9) precedes ksad_video_thumb_img (0x2aa) because "ima" sorts
     * below "img".
     */
    public static final int ksad_video_thumb_image = 0x7f0802a9;
    public static final int ksad_video_thumb_img = 0x7f0802aa;
    public static final int ksad_video_thumb_left = 0x7f0802ab;
    public static final int ksad_video_thumb_mid = 0x7f0802ac;
    public static final int ksad_video_thumb_right = 0x7f0802ad;
    public static final int ksad_video_water_mark = 0x7f0802ae;
    public static final int ksad_video_water_mark_logo = 0x7f0802af;
    public static final int ksad_video_water_mark_text = 0x7f0802b0;
    /**
     * ksad_video_webView (0x2b1) and ksad_video_webview (0x2b2) differ only in the case of one
     * letter; 'V' (0x56) is below 'v' (0x76), so the capitalised form comes first. They are
     * separate ids, and using one where the other is meant compiles without complaint.
     */
    public static final int ksad_video_webView = 0x7f0802b1;
    public static final int ksad_video_webview = 0x7f0802b2;
    /**
     * ksad_web_ names close the ksad_ block at 0x2b3 to 0x2b8; the next entry, labeled at 0x2b9,
     * starts the names beginning with l.
     */
    public static final int ksad_web_card_container = 0x7f0802b3;
    public static final int ksad_web_card_frame = 0x7f0802b4;
    public static final int ksad_web_card_webView = 0x7f0802b5;
    public static final int ksad_web_download_container = 0x7f0802b6;
    public static final int ksad_web_download_progress = 0x7f0802b7;
    public static final int ksad_web_video_seek_bar = 0x7f0802b8;
    /**
     * labeled (0x2b9) precedes largeLabel (0x2ba) because 'b' is below 'r' at the third character;
     * launch_product_query (0x2bb) follows as 'r' is below 'u'.
     */
    public static final int labeled = 0x7f0802b9;
    public static final int largeLabel = 0x7f0802ba;
    public static final int launch_product_query = 0x7f0802bb;
    /**
     * layout_ covers 30 entries, 0x2bc to 0x2d9; layout_bottom (0x2be) precedes the four
     * layout_bottom_tab_ names (0x2bf to 0x2c2).
     */
    public static final int layout_ad = 0x7f0802bc;
    public static final int layout_bg = 0x7f0802bd;
    public static final int layout_bottom = 0x7f0802be;
    public static final int layout_bottom_tab_categories = 0x7f0802bf;
    public static final int layout_bottom_tab_home = 0x7f0802c0;
    public static final int layout_bottom_tab_live = 0x7f0802c1;
    public static final int layout_bottom_tab_my = 0x7f0802c2;
    public static final int layout_button = 0x7f0802c3;
    public static final int layout_charge = 0x7f0802c4;
    public static final int layout_content = 0x7f0802c5;
    public static final int layout_download_container = 0x7f0802c6;
    public static final int layout_function = 0x7f0802c7;
    public static final int layout_h5_container = 0x7f0802c8;
    public static final int layout_history = 0x7f0802c9;
    public static final int layout_money = 0x7f0802ca;
    public static final int layout_others = 0x7f0802cb;
    /**
     * layout_pay_alipay (0x2cc) and layout_pay_wechat (0x2cd) are adjacent, as are
     * radiobutton_alipay (0x398) and radiobutton_wechat (0x399); within each pair the order is
     * just 'a' before 'w'.
     */
    public static final int layout_pay_alipay = 0x7f0802cc;
    public static final int layout_pay_wechat = 0x7f0802cd;
    public static final int layout_qrcode = 0x7f0802ce;
    public static final int layout_result = 0x7f0802cf;
    public static final int layout_search = 0x7f0802d0;
    public static final int layout_select_all = 0x7f0802d1;
    public static final int layout_share = 0x7f0802d2;
    public static final int layout_state = 0x7f0802d3;
    public static final int layout_tab_function = 0x7f0802d4;
    public static final int layout_title = 0x7f0802d5;
    /**
     * layout_vip (0x2d6) precedes layout_vip_bg, _list and _small_bg (0x2d7 to 0x2d9).
     */
    public static final int layout_vip = 0x7f0802d6;
    public static final int layout_vip_bg = 0x7f0802d7;
    public static final int layout_vip_list = 0x7f0802d8;
    public static final int layout_vip_small_bg = 0x7f0802d9;
    public static final int left = 0x7f0802da;
    public static final int left_center = 0x7f0802db;
    /**
     * line1 (0x2dc) and line3 (0x2dd) are adjacent: there is no line2, and an absent name leaves
     * no gap in the values, so suffix digits carry no arithmetic meaning.
     */
    public static final int line1 = 0x7f0802dc;
    public static final int line3 = 0x7f0802dd;
    public static final int linescroll = 0x7f0802de;
    public static final int listMode = 0x7f0802df;
    public static final int list_item = 0x7f0802e0;
    /**
     * The four load_more_ names (0x2e1 to 0x2e4) precede loading (0x2e5) because after "load" '_'
     * is below 'i'; loading_progress and loading_text follow at 0x2e6 and 0x2e7.
     */
    public static final int load_more_load_complete_view = 0x7f0802e1;
    public static final int load_more_load_end_view = 0x7f0802e2;
    public static final int load_more_load_fail_view = 0x7f0802e3;
    public static final int load_more_loading_view = 0x7f0802e4;
    public static final int loading = 0x7f0802e5;
    public static final int loading_progress = 0x7f0802e6;
    public static final int loading_text = 0x7f0802e7;
    public static final int lock = 0x7f0802e8;
    public static final int lv = 0x7f0802e9;
    public static final int main_container = 0x7f0802ea;
    public static final int masked = 0x7f0802eb;
    public static final int media_actions = 0x7f0802ec;
    public static final int message = 0x7f0802ed;
    public static final int middle = 0x7f0802ee;
    /**
     * mini (0x2ef) and mini_content_protection (0x2f0) precede the mintegral_ names because at the
     * fourth character 'i' is below 't'.
     */
    public static final int mini = 0x7f0802ef;
    public static final int mini_content_protection = 0x7f0802f0;
    /**
     * mintegral_ is an 81-entry block, 0x2f1 (mintegral_bt_container) to 0x341
     * (mintegral_windwv_content_rl), the same count as the tv_ names; mintegral_bt_container
     * precedes mintegral_bt_container_root (0x2f2) as its prefix.
     */
    public static final int mintegral_bt_container = 0x7f0802f1;
    public static final int mintegral_bt_container_root = 0x7f0802f2;
    public static final int mintegral_fb_mediaview_layout = 0x7f0802f3;
    /**
     * mintegral_full_ names run 0x2f4 to 0x300; the mintegral_full_tv_display_ names (0x2fb to
     * 0x2fe) order content, description, icon, title.
     */
    public static final int mintegral_full_animation_content = 0x7f0802f4;
    public static final int mintegral_full_animation_player = 0x7f0802f5;
    public static final int mintegral_full_iv_close = 0x7f0802f6;
    public static final int mintegral_full_pb_loading = 0x7f0802f7;
    public static final int mintegral_full_player_parent = 0x7f0802f8;
    public static final int mintegral_full_rl_close = 0x7f0802f9;
    public static final int mintegral_full_rl_playcontainer = 0x7f0802fa;
    public static final int mintegral_full_tv_display_content = 0x7f0802fb;
    public static final int mintegral_full_tv_display_description = 0x7f0802fc;
    public static final int mintegral_full_tv_display_icon = 0x7f0802fd;
    public static final int mintegral_full_tv_display_title = 0x7f0802fe;
    public static final int mintegral_full_tv_feeds_star = 0x7f0802ff;
    public static final int mintegral_full_tv_install = 0x7f080300;
    public static final int mintegral_interstitial_iv_close = 0x7f080301;
    public static final int mintegral_interstitial_pb = 0x7f080302;
    public static final int mintegral_interstitial_wv = 0x7f080303;
    /**
     * The 13 mintegral_iv_ names take 0x304 to 0x310; mintegral_iv_icon (0x308) precedes
     * mintegral_iv_iconbg (0x309), and mintegral_iv_sound (0x30d) precedes
     * mintegral_iv_sound_animation (0x30e).
     */
    public static final int mintegral_iv_adbanner = 0x7f080304;
    public static final int mintegral_iv_appicon = 0x7f080305;
    public static final int mintegral_iv_close = 0x7f080306;
    public static final int mintegral_iv_hottag = 0x7f080307;
    public static final int mintegral_iv_icon = 0x7f080308;
    public static final int mintegral_iv_iconbg = 0x7f080309;
    public static final int mintegral_iv_pause = 0x7f08030a;
    public static final int mintegral_iv_play = 0x7f08030b;
    public static final int mintegral_iv_playend_pic = 0x7f08030c;
    public static final int mintegral_iv_sound = 0x7f08030d;
    public static final int mintegral_iv_sound_animation = 0x7f08030e;
    public static final int mintegral_iv_vastclose = 0x7f08030f;
    public static final int mintegral_iv_vastok = 0x7f080310;
    public static final int mintegral_jscommon_checkBox = 0x7f080311;
    public static final int mintegral_jscommon_okbutton = 0x7f080312;
    public static final int mintegral_jscommon_webcontent = 0x7f080313;
    public static final int mintegral_ll_bottomlayout = 0x7f080314;
    public static final int mintegral_ll_loading = 0x7f080315;
    public static final int mintegral_ll_playerview_container = 0x7f080316;
    public static final int mintegral_my_big_img = 0x7f080317;
    public static final int mintegral_native_pb = 0x7f080318;
    public static final int mintegral_native_rl_root = 0x7f080319;
    public static final int mintegral_nativex_webview_layout = 0x7f08031a;
    public static final int mintegral_nativex_webview_layout_webview = 0x7f08031b;
    public static final int mintegral_playercommon_ll_loading = 0x7f08031c;
    public static final int mintegral_playercommon_ll_sur_container = 0x7f08031d;
    public static final int mintegral_playercommon_rl_root = 0x7f08031e;
    public static final int mintegral_progress = 0x7f08031f;
    public static final int mintegral_rl_bodycontainer = 0x7f080320;
    public static final int mintegral_rl_bottomcontainer = 0x7f080321;
    public static final int mintegral_rl_content = 0x7f080322;
    public static final int mintegral_rl_mediaview_root = 0x7f080323;
    public static final int mintegral_rl_playing_close = 0x7f080324;
    public static final int mintegral_rl_topcontainer = 0x7f080325;
    public static final int mintegral_sound_switch = 0x7f080326;
    public static final int mintegral_sv_starlevel = 0x7f080327;
    public static final int mintegral_temp_container = 0x7f080328;
    public static final int mintegral_textureview = 0x7f080329;
    /**
     * mintegral_tv_ has nine names, 0x32a to 0x332; mintegral_tv_vasttag (0x331) precedes
     * mintegral_tv_vasttitle (0x332) since 'a' is below 'i'.
     */
    public static final int mintegral_tv_adtag = 0x7f08032a;
    public static final int mintegral_tv_appdesc = 0x7f08032b;
    public static final int mintegral_tv_apptitle = 0x7f08032c;
    public static final int mintegral_tv_cta = 0x7f08032d;
    public static final int mintegral_tv_desc = 0x7f08032e;
    public static final int mintegral_tv_install = 0x7f08032f;
    public static final int mintegral_tv_sound = 0x7f080330;
    public static final int mintegral_tv_vasttag = 0x7f080331;
    public static final int mintegral_tv_vasttitle = 0x7f080332;
    public static final int mintegral_vfpv = 0x7f080333;
    /**
     * The four mintegral_video_common_alertview_ names (0x334 to 0x337) precede the four
     * mintegral_video_templete_ names (0x338 to 0x33b) since 'c' is below 't'.
     */
    public static final int mintegral_video_common_alertview_cancel_button = 0x7f080334;
    public static final int mintegral_video_common_alertview_confirm_button = 0x7f080335;
    public static final int mintegral_video_common_alertview_contentview = 0x7f080336;
    public static final int mintegral_video_common_alertview_titleview = 0x7f080337;
    public static final int mintegral_video_templete_container = 0x7f080338;
    public static final int mintegral_video_templete_progressbar = 0x7f080339;
    public static final int mintegral_video_templete_videoview = 0x7f08033a;
    public static final int mintegral_video_templete_webview_parent = 0x7f08033b;
    public static final int mintegral_view_bottomline = 0x7f08033c;
    public static final int mintegral_view_cover = 0x7f08033d;
    public static final int mintegral_view_shadow = 0x7f08033e;
    public static final int mintegral_viewgroup_ctaroot = 0x7f08033f;
    public static final int mintegral_windwv_close = 0x7f080340;
    public static final int mintegral_windwv_content_rl = 0x7f080341;
    /**
     * month_ names fill 0x342 to 0x347, with the month_navigation_ names at 0x343 to 0x346; mtrl_
     * follows because 'o' is below 't'.
     */
    public static final int month_grid = 0x7f080342;
    public static final int month_navigation_bar = 0x7f080343;
    public static final int month_navigation_fragment_toggle = 0x7f080344;
    public static final int month_navigation_next = 0x7f080345;
    public static final int month_navigation_previous = 0x7f080346;
    public static final int month_title = 0x7f080347;
    /**
     * mtrl_ has 21 entries, 0x348 to 0x35c; eight mtrl_calendar_ names (0x348 to 0x34f) come first
     * because "cal" is below "car", then mtrl_card_, mtrl_child_, mtrl_internal_, mtrl_motion_ and
     * the mtrl_picker_ names.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f080348;
    public static final int mtrl_calendar_days_of_week = 0x7f080349;
    public static final int mtrl_calendar_frame = 0x7f08034a;
    public static final int mtrl_calendar_main_pane = 0x7f08034b;
    public static final int mtrl_calendar_months = 0x7f08034c;
    public static final int mtrl_calendar_selection_frame = 0x7f08034d;
    public static final int mtrl_calendar_text_input_frame = 0x7f08034e;
    public static final int mtrl_calendar_year_selector_frame = 0x7f08034f;
    public static final int mtrl_card_checked_layer_id = 0x7f080350;
    public static final int mtrl_child_content_container = 0x7f080351;
    public static final int mtrl_internal_children_alpha_tag = 0x7f080352;
    public static final int mtrl_motion_snapshot_view = 0x7f080353;
    public static final int mtrl_picker_fullscreen = 0x7f080354;
    public static final int mtrl_picker_header = 0x7f080355;
    public static final int mtrl_picker_header_selection_text = 0x7f080356;
    public static final int mtrl_picker_header_title_and_selection = 0x7f080357;
    public static final int mtrl_picker_header_toggle = 0x7f080358;
    /**
     * mtrl_picker_text_input_date (0x359), _range_end (0x35a), _range_start (0x35b): end precedes
     * start, so the pair is not in start-to-end order.
     */
    public static final int mtrl_picker_text_input_date = 0x7f080359;
    public static final int mtrl_picker_text_input_range_end = 0x7f08035a;
    public static final int mtrl_picker_text_input_range_start = 0x7f08035b;
    public static final int mtrl_picker_title_text = 0x7f08035c;
    public static final int multiply = 0x7f08035d;
    public static final int navigation_header_container = 0x7f08035e;
    public static final int net_warning_layout = 0x7f08035f;
    public static final int never = 0x7f080360;
    public static final int noScroll = 0x7f080361;
    public static final int none = 0x7f080362;
    public static final int normal = 0x7f080363;
    /**
     * notification_background (0x364) precedes notification_main_column (0x365), which precedes
     * notification_main_column_container (0x366) as its prefix.
     */
    public static final int notification_background = 0x7f080364;
    public static final int notification_main_column = 0x7f080365;
    public static final int notification_main_column_container = 0x7f080366;
    public static final int ocpv_progress = 0x7f080367;
    /**
     * off (0x368) and on (0x369) are consecutive only because no name sorts between them;
     * onAttachStateChangeListener and onDateChanged follow at 0x36a and 0x36b.
     */
    public static final int off = 0x7f080368;
    public static final int on = 0x7f080369;
    public static final int onAttachStateChangeListener = 0x7f08036a;
    public static final int onDateChanged = 0x7f08036b;
    public static final int outline = 0x7f08036c;
    public static final int packed = 0x7f08036d;
    public static final int parallax = 0x7f08036e;
    public static final int parent = 0x7f08036f;
    public static final int parentPanel = 0x7f080370;
    public static final int parent_matrix = 0x7f080371;
    public static final int password_toggle = 0x7f080372;
    public static final int pb_progress = 0x7f080373;
    public static final int peekHeight = 0x7f080374;
    public static final int percent = 0x7f080375;
    public static final int pin = 0x7f080376;
    public static final int player = 0x7f080377;
    public static final int preview_view = 0x7f080378;
    public static final int pro_percent = 0x7f080379;
    /**
     * progressBar (0x37a) and progressBar1 (0x37b) precede progress_circular (0x37c): 'B' (0x42)
     * sorts below '_' (0x5F), and progressBar is a prefix of progressBar1.
     */
    public static final int progressBar = 0x7f08037a;
    public static final int progressBar1 = 0x7f08037b;
    public static final int progress_circular = 0x7f08037c;
    public static final int progress_download = 0x7f08037d;
    public static final int progress_horizontal = 0x7f08037e;
    public static final int progress_update = 0x7f08037f;
    /**
     * qmui_ has 22 entries, 0x380 to 0x395; qmui_click_debounce_action (0x382) and
     * qmui_click_timestamp (0x383) are adjacent, as are the six qmui_skin_ names (0x38b to 0x390).
     */
    public static final int qmui_bottom_sheet_cancel = 0x7f080380;
    public static final int qmui_bottom_sheet_title = 0x7f080381;
    public static final int qmui_click_debounce_action = 0x7f080382;
    public static final int qmui_click_timestamp = 0x7f080383;
    public static final int qmui_dialog_content_id = 0x7f080384;
    public static final int qmui_dialog_edit_input = 0x7f080385;
    public static final int qmui_dialog_edit_right_icon = 0x7f080386;
    public static final int qmui_dialog_operator_layout_id = 0x7f080387;
    public static final int qmui_dialog_title_id = 0x7f080388;
    public static final int qmui_do_not_intercept_keyboard_inset = 0x7f080389;
    public static final int qmui_popup_close_btn_id = 0x7f08038a;
    public static final int qmui_skin_adapter = 0x7f08038b;
    public static final int qmui_skin_apply_listener = 0x7f08038c;
    public static final int qmui_skin_current = 0x7f08038d;
    public static final int qmui_skin_default_attr_provider = 0x7f08038e;
    public static final int qmui_skin_skip_for_maker = 0x7f08038f;
    public static final int qmui_skin_value = 0x7f080390;
    public static final int qmui_tab_segment_item_id = 0x7f080391;
    public static final int qmui_topbar_item_left_back = 0x7f080392;
    public static final int qmui_view_can_not_cache_tag = 0x7f080393;
    public static final int qmui_view_offset_helper = 0x7f080394;
    public static final int qmui_window_inset_keyboard_area_consumer = 0x7f080395;
    public static final int quit = 0x7f080396;
    public static final int radio = 0x7f080397;
    public static final int radiobutton_alipay = 0x7f080398;
    public static final int radiobutton_wechat = 0x7f080399;
    /**
     * recycler (0x39a), recycler_horizontal (0x39b), then recyclerview (0x39c): '_' is below 'v',
     * so the underscore name sits between the bare name and recyclerview.
     */
    public static final int recycler = 0x7f08039a;
    public static final int recycler_horizontal = 0x7f08039b;
    public static final int recyclerview = 0x7f08039c;
    /**
     * recyclerview_ad to recyclerview_two take 0x39d to 0x3a3 in suffix spelling: ad, history,
     * hot, one, player, search_result, two.
     */
    public static final int recyclerview_ad = 0x7f08039d;
    public static final int recyclerview_history = 0x7f08039e;
    public static final int recyclerview_hot = 0x7f08039f;
    public static final int recyclerview_one = 0x7f0803a0;
    public static final int recyclerview_player = 0x7f0803a1;
    public static final int recyclerview_search_result = 0x7f0803a2;
    public static final int recyclerview_two = 0x7f0803a3;
    /**
     * refresh_layout (0x3a4) and restart_preview (0x3a5) precede return_scan_result (0x3a6) since
     * "res" is below "ret".
     */
    public static final int refresh_layout = 0x7f0803a4;
    public static final int restart_preview = 0x7f0803a5;
    public static final int return_scan_result = 0x7f0803a6;
    /**
     * right (0x3a7) precedes right_icon (0x3a8) and right_side (0x3a9).
     */
    public static final int right = 0x7f0803a7;
    public static final int right_icon = 0x7f0803a8;
    public static final int right_side = 0x7f0803a9;
    public static final int rl_area_one = 0x7f0803aa;
    public static final int rl_down = 0x7f0803ab;
    public static final int rl_download = 0x7f0803ac;
    public static final int rl_video = 0x7f0803ad;
    public static final int root = 0x7f0803ae;
    public static final int rounded = 0x7f0803af;
    public static final int row_index_key = 0x7f0803b0;
    public static final int rv = 0x7f0803b1;
    public static final int save_non_transition_alpha = 0x7f0803b2;
    public static final int save_overlay_view = 0x7f0803b3;
    /**
     * Lowercase counterpart of Scale (0x7f08000f); this one is 0x7f0803b4, entry 948.
     */
    public static final int scale = 0x7f0803b4;
    public static final int screen = 0x7f0803b5;
    public static final int scroll = 0x7f0803b6;
    /**
     * scrollIndicatorDown (0x3b7), scrollIndicatorUp (0x3b8), scrollView (0x3b9), scrollable
     * (0x3ba): the capitals 'I' and 'V' sort below 'a', so scrollable comes last although it is
     * shorter than the Indicator names.
     */
    public static final int scrollIndicatorDown = 0x7f0803b7;
    public static final int scrollIndicatorUp = 0x7f0803b8;
    public static final int scrollView = 0x7f0803b9;
    public static final int scrollable = 0x7f0803ba;
    /**
     * search_ names run 0x3bb to 0x3c6, from search_badge to search_voice_btn;
     * search_book_contents_failed (0x3bd) precedes _succeeded (0x3be).
     */
    public static final int search_badge = 0x7f0803bb;
    public static final int search_bar = 0x7f0803bc;
    public static final int search_book_contents_failed = 0x7f0803bd;
    public static final int search_book_contents_succeeded = 0x7f0803be;
    public static final int search_button = 0x7f0803bf;
    public static final int search_close_btn = 0x7f0803c0;
    public static final int search_edit_frame = 0x7f0803c1;
    public static final int search_go_btn = 0x7f0803c2;
    public static final int search_mag_icon = 0x7f0803c3;
    public static final int search_plate = 0x7f0803c4;
    public static final int search_src_text = 0x7f0803c5;
    public static final int search_voice_btn = 0x7f0803c6;
    public static final int seekBar = 0x7f0803c7;
    public static final int select_dialog_listview = 0x7f0803c8;
    public static final int selected = 0x7f0803c9;
    public static final int setting_tv = 0x7f0803ca;
    /**
     * shortcut (0x3cb) precedes showCustom, showHome and showTitle (0x3cc to 0x3ce) because 'r' is
     * below 'w'.
     */
    public static final int shortcut = 0x7f0803cb;
    public static final int showCustom = 0x7f0803cc;
    public static final int showHome = 0x7f0803cd;
    public static final int showTitle = 0x7f0803ce;
    public static final int skipCollapsed = 0x7f0803cf;
    public static final int slide = 0x7f0803d0;
    public static final int smallLabel = 0x7f0803d1;
    /**
     * snackbar_action and snackbar_text (0x3d2, 0x3d3) precede snap (0x3d4) and snapMargins
     * (0x3d5), 'c' being below 'p' at the fourth character.
     */
    public static final int snackbar_action = 0x7f0803d2;
    public static final int snackbar_text = 0x7f0803d3;
    public static final int snap = 0x7f0803d4;
    public static final int snapMargins = 0x7f0803d5;
    public static final int spacer = 0x7f0803d6;
    public static final int splash_empty = 0x7f0803d7;
    public static final int split_action_bar = 0x7f0803d8;
    /**
     * spread (0x3d9) precedes spread_inside (0x3da); src_atop, src_in and src_over follow at 0x3db
     * to 0x3dd since 'p' is below 'r'.
     */
    public static final int spread = 0x7f0803d9;
    public static final int spread_inside = 0x7f0803da;
    public static final int src_atop = 0x7f0803db;
    public static final int src_in = 0x7f0803dc;
    public static final int src_over = 0x7f0803dd;
    public static final int srl = 0x7f0803de;
    public static final int standard = 0x7f0803df;
    /**
     * start (0x3e0) precedes start_play (0x3e1), and status_bar_latest_event_content (0x3e2)
     * precedes status_btn (0x3e3) since 'a' is below 'b'.
     */
    public static final int start = 0x7f0803e0;
    public static final int start_play = 0x7f0803e1;
    public static final int status_bar_latest_event_content = 0x7f0803e2;
    public static final int status_btn = 0x7f0803e3;
    public static final int stop_fullscreen = 0x7f0803e4;
    public static final int stretch = 0x7f0803e5;
    public static final int submenuarrow = 0x7f0803e6;
    public static final int submit_area = 0x7f0803e7;
    public static final int sv_logo = 0x7f0803e8;
    public static final int switcher = 0x7f0803e9;
    public static final int sys_time = 0x7f0803ea;
    public static final int tabMode = 0x7f0803eb;
    public static final int tab_logo = 0x7f0803ec;
    /**
     * tag_ names fill 0x3ed to 0x3f6: four tag_accessibility_ names, then tag_ignore,
     * tag_screen_reader_focusable, tag_transition_group, two tag_unhandled_ names and
     * tag_view_name.
     */
    public static final int tag_accessibility_actions = 0x7f0803ed;
    public static final int tag_accessibility_clickable_spans = 0x7f0803ee;
    public static final int tag_accessibility_heading = 0x7f0803ef;
    public static final int tag_accessibility_pane_title = 0x7f0803f0;
    public static final int tag_ignore = 0x7f0803f1;
    public static final int tag_screen_reader_focusable = 0x7f0803f2;
    public static final int tag_transition_group = 0x7f0803f3;
    public static final int tag_unhandled_key_event_manager = 0x7f0803f4;
    public static final int tag_unhandled_key_listeners = 0x7f0803f5;
    public static final int tag_view_name = 0x7f0803f6;
    /**
     * The five test_ names (0x3f7 to 0x3fb) follow the tag_ names since 'a' is below 'e'.
     */
    public static final int test_checkbox_android_button_tint = 0x7f0803f7;
    public static final int test_checkbox_app_button_tint = 0x7f0803f8;
    public static final int test_floating_layout = 0x7f0803f9;
    public static final int test_radiobutton_android_button_tint = 0x7f0803fa;
    public static final int test_radiobutton_app_button_tint = 0x7f0803fb;
    /**
     * text (0x3fc), text2 (0x3fd), textEnd (0x3fe), the two textSpacer names, textStart, textView
     * and textWatcher (up to 0x403), then text_ad_desc (0x404): after "text" the next characters
     * compare '2' < 'E' < 'S' < 'V' < 'W' < '_'.
     */
    public static final int text = 0x7f0803fc;
    public static final int text2 = 0x7f0803fd;
    public static final int textEnd = 0x7f0803fe;
    public static final int textSpacerNoButtons = 0x7f0803ff;
    public static final int textSpacerNoTitle = 0x7f080400;
    public static final int textStart = 0x7f080401;
    public static final int textView = 0x7f080402;
    public static final int textWatcher = 0x7f080403;
    public static final int text_ad_desc = 0x7f080404;
    public static final int text_desc = 0x7f080405;
    public static final int text_download = 0x7f080406;
    public static final int text_h5_desc = 0x7f080407;
    public static final int text_h5_open = 0x7f080408;
    public static final int text_input_end_icon = 0x7f080409;
    public static final int text_input_start_icon = 0x7f08040a;
    public static final int text_title = 0x7f08040b;
    /**
     * textinput_ names (0x40c to 0x411) follow every text_ name because '_' is below 'i'.
     */
    public static final int textinput_counter = 0x7f08040c;
    public static final int textinput_error = 0x7f08040d;
    public static final int textinput_helper_text = 0x7f08040e;
    public static final int textinput_placeholder = 0x7f08040f;
    public static final int textinput_prefix_text = 0x7f080410;
    public static final int textinput_suffix_text = 0x7f080411;
    public static final int thumb = 0x7f080412;
    public static final int time = 0x7f080413;
    /**
     * title (0x414), titleDividerNoCustom (0x415), then title_back (0x416) through title_tv_right
     * (0x41b), because 'D' is below '_'.
     */
    public static final int title = 0x7f080414;
    public static final int titleDividerNoCustom = 0x7f080415;
    public static final int title_back = 0x7f080416;
    public static final int title_container = 0x7f080417;
    public static final int title_layout = 0x7f080418;
    public static final int title_recyclerview = 0x7f080419;
    public static final int title_template = 0x7f08041a;
    public static final int title_tv_right = 0x7f08041b;
    /**
     * top (0x41c) precedes topPanel (0x41d); total_time (0x41e) follows since 'p' is below 't'.
     */
    public static final int top = 0x7f08041c;
    public static final int topPanel = 0x7f08041d;
    public static final int total_time = 0x7f08041e;
    public static final int touch_outside = 0x7f08041f;
    /**
     * Five transition_ names take 0x420 to 0x424.
     */
    public static final int transition_current_scene = 0x7f080420;
    public static final int transition_layout_save = 0x7f080421;
    public static final int transition_position = 0x7f080422;
    public static final int transition_scene_layoutid_cache = 0x7f080423;
    public static final int transition_transform = 0x7f080424;
    /**
     * tt_ is the second-largest prefix block: 148 entries from 0x425 here to 0x4b8
     * (tt_video_traffic_tip_tv).
     */
    public static final int tt_ad_logo = 0x7f080425;
    public static final int tt_backup_draw_bg = 0x7f080426;
    public static final int tt_battery_time_layout = 0x7f080427;
    /**
     * tt_browser_ names span 0x428 to 0x42e; tt_browser_download_btn (0x428) precedes its _stub
     * form (0x429), and tt_browser_webview (0x42d) precedes tt_browser_webview_loading (0x42e).
     */
    public static final int tt_browser_download_btn = 0x7f080428;
    public static final int tt_browser_download_btn_stub = 0x7f080429;
    public static final int tt_browser_progress = 0x7f08042a;
    public static final int tt_browser_titlebar_dark_view_stub = 0x7f08042b;
    public static final int tt_browser_titlebar_view_stub = 0x7f08042c;
    public static final int tt_browser_webview = 0x7f08042d;
    public static final int tt_browser_webview_loading = 0x7f08042e;
    /**
     * tt_bu_ covers 22 entries, 0x42f to 0x444.
     */
    public static final int tt_bu_close = 0x7f08042f;
    public static final int tt_bu_desc = 0x7f080430;
    public static final int tt_bu_dislike = 0x7f080431;
    public static final int tt_bu_download = 0x7f080432;
    public static final int tt_bu_icon = 0x7f080433;
    public static final int tt_bu_img = 0x7f080434;
    /**
     * tt_bu_img (0x434) is followed by tt_bu_img_1, _2 and _3 (0x435 to 0x437) and then
     * tt_bu_img_container (0x438), because digits sort below letters; tt_bu_img_n equals
     * 0x7f080434 + n only for these single-digit n.
     */
    public static final int tt_bu_img_1 = 0x7f080435;
    public static final int tt_bu_img_2 = 0x7f080436;
    public static final int tt_bu_img_3 = 0x7f080437;
    public static final int tt_bu_img_container = 0x7f080438;
    public static final int tt_bu_img_content = 0x7f080439;
    public static final int tt_bu_name = 0x7f08043a;
    public static final int tt_bu_score = 0x7f08043b;
    public static final int tt_bu_score_bar = 0x7f08043c;
    public static final int tt_bu_title = 0x7f08043d;
    public static final int tt_bu_video_container = 0x7f08043e;
    public static final int tt_bu_video_container_inner = 0x7f08043f;
    public static final int tt_bu_video_icon = 0x7f080440;
    /**
     * tt_bu_video_name1 (0x441) and name2 (0x442) are followed by tt_bu_video_score (0x443) and
     * tt_bu_video_score_bar (0x444), the prefix again first.
     */
    public static final int tt_bu_video_name1 = 0x7f080441;
    public static final int tt_bu_video_name2 = 0x7f080442;
    public static final int tt_bu_video_score = 0x7f080443;
    public static final int tt_bu_video_score_bar = 0x7f080444;
    public static final int tt_click_lower_non_content_layout = 0x7f080445;
    public static final int tt_click_upper_non_content_layout = 0x7f080446;
    public static final int tt_column_line = 0x7f080447;
    /**
     * tt_comment_ names (0x448 to 0x44d) follow spelling: backup, close, commit, content, number,
     * vertical.
     */
    public static final int tt_comment_backup = 0x7f080448;
    public static final int tt_comment_close = 0x7f080449;
    public static final int tt_comment_commit = 0x7f08044a;
    public static final int tt_comment_content = 0x7f08044b;
    public static final int tt_comment_number = 0x7f08044c;
    public static final int tt_comment_vertical = 0x7f08044d;
    public static final int tt_dislike_header_back = 0x7f08044e;
    public static final int tt_dislike_header_tv = 0x7f08044f;
    public static final int tt_dislike_line1 = 0x7f080450;
    public static final int tt_dislike_title_content = 0x7f080451;
    public static final int tt_edit_suggestion = 0x7f080452;
    /**
     * tt_filer_words_lv (0x453) precedes tt_filer_words_lv_second (0x454) as its prefix.
     */
    public static final int tt_filer_words_lv = 0x7f080453;
    public static final int tt_filer_words_lv_second = 0x7f080454;
    public static final int tt_image = 0x7f080455;
    public static final int tt_insert_ad_img = 0x7f080456;
    public static final int tt_insert_ad_logo = 0x7f080457;
    public static final int tt_insert_ad_text = 0x7f080458;
    public static final int tt_insert_dislike_icon_img = 0x7f080459;
    public static final int tt_insert_express_ad_fl = 0x7f08045a;
    public static final int tt_install_btn_no = 0x7f08045b;
    public static final int tt_install_btn_yes = 0x7f08045c;
    public static final int tt_install_content = 0x7f08045d;
    public static final int tt_install_title = 0x7f08045e;
    public static final int tt_item_tv = 0x7f08045f;
    public static final int tt_item_tv_son = 0x7f080460;
    public static final int tt_message = 0x7f080461;
    /**
     * tt_native_video_img_cover (0x464) precedes tt_native_video_img_cover_viewStub (0x465), and
     * both precede tt_native_video_img_id (0x466) since 'c' is below 'i'.
     */
    public static final int tt_native_video_container = 0x7f080462;
    public static final int tt_native_video_frame = 0x7f080463;
    public static final int tt_native_video_img_cover = 0x7f080464;
    public static final int tt_native_video_img_cover_viewStub = 0x7f080465;
    public static final int tt_native_video_img_id = 0x7f080466;
    public static final int tt_native_video_layout = 0x7f080467;
    public static final int tt_native_video_play = 0x7f080468;
    public static final int tt_native_video_titlebar = 0x7f080469;
    public static final int tt_negtive = 0x7f08046a;
    /**
     * tt_playable_ad_close (0x46b) precedes tt_playable_ad_close_layout (0x46c); four more
     * tt_playable_ names follow up to 0x470.
     */
    public static final int tt_playable_ad_close = 0x7f08046b;
    public static final int tt_playable_ad_close_layout = 0x7f08046c;
    public static final int tt_playable_loading = 0x7f08046d;
    public static final int tt_playable_pb_view = 0x7f08046e;
    public static final int tt_playable_play = 0x7f08046f;
    public static final int tt_playable_progress_tip = 0x7f080470;
    public static final int tt_positive = 0x7f080471;
    public static final int tt_rb_score = 0x7f080472;
    public static final int tt_rb_score_backup = 0x7f080473;
    /**
     * tt_reward_ covers 11 entries, 0x474 to 0x47e; each _backup name directly follows its base,
     * as tt_reward_ad_appname (0x474) and tt_reward_ad_appname_backup (0x475).
     */
    public static final int tt_reward_ad_appname = 0x7f080474;
    public static final int tt_reward_ad_appname_backup = 0x7f080475;
    public static final int tt_reward_ad_download = 0x7f080476;
    public static final int tt_reward_ad_download_backup = 0x7f080477;
    public static final int tt_reward_ad_download_layout = 0x7f080478;
    public static final int tt_reward_ad_icon = 0x7f080479;
    public static final int tt_reward_ad_icon_backup = 0x7f08047a;
    public static final int tt_reward_browser_webview = 0x7f08047b;
    public static final int tt_reward_full_endcard_backup = 0x7f08047c;
    public static final int tt_reward_playable_loading = 0x7f08047d;
    public static final int tt_reward_root = 0x7f08047e;
    public static final int tt_rl_download = 0x7f08047f;
    public static final int tt_root_view = 0x7f080480;
    /**
     * tt_splash_ names take 0x481 to 0x485.
     */
    public static final int tt_splash_ad_gif = 0x7f080481;
    public static final int tt_splash_express_container = 0x7f080482;
    public static final int tt_splash_skip_btn = 0x7f080483;
    public static final int tt_splash_video_ad_mute = 0x7f080484;
    public static final int tt_splash_video_container = 0x7f080485;
    public static final int tt_title = 0x7f080486;
    public static final int tt_titlebar_back = 0x7f080487;
    public static final int tt_titlebar_close = 0x7f080488;
    public static final int tt_titlebar_dislike = 0x7f080489;
    public static final int tt_titlebar_title = 0x7f08048a;
    /**
     * tt_top_ names (0x48b to 0x48f) follow the four tt_titlebar_ names because 'i' is below 'o'.
     */
    public static final int tt_top_countdown = 0x7f08048b;
    public static final int tt_top_dislike = 0x7f08048c;
    public static final int tt_top_layout_proxy = 0x7f08048d;
    public static final int tt_top_mute = 0x7f08048e;
    public static final int tt_top_skip = 0x7f08048f;
    /**
     * The 14 tt_video_ad_ names run 0x490 to 0x49d; tt_video_ad_cover (0x495) precedes
     * tt_video_ad_cover_center_layout (0x496), its _draw form (0x497) and tt_video_ad_covers
     * (0x498), since '_' is below 's'.
     */
    public static final int tt_video_ad_bottom_layout = 0x7f080490;
    public static final int tt_video_ad_button = 0x7f080491;
    public static final int tt_video_ad_button_draw = 0x7f080492;
    public static final int tt_video_ad_close = 0x7f080493;
    public static final int tt_video_ad_close_layout = 0x7f080494;
    public static final int tt_video_ad_cover = 0x7f080495;
    public static final int tt_video_ad_cover_center_layout = 0x7f080496;
    public static final int tt_video_ad_cover_center_layout_draw = 0x7f080497;
    public static final int tt_video_ad_covers = 0x7f080498;
    public static final int tt_video_ad_finish_cover_image = 0x7f080499;
    public static final int tt_video_ad_full_screen = 0x7f08049a;
    public static final int tt_video_ad_logo_image = 0x7f08049b;
    public static final int tt_video_ad_name = 0x7f08049c;
    public static final int tt_video_ad_replay = 0x7f08049d;
    /**
     * The remaining 27 tt_video_ names run 0x49e to 0x4b8 and end the tt_ block.
     */
    public static final int tt_video_back = 0x7f08049e;
    public static final int tt_video_btn_ad_image_tv = 0x7f08049f;
    public static final int tt_video_close = 0x7f0804a0;
    public static final int tt_video_current_time = 0x7f0804a1;
    public static final int tt_video_draw_layout_viewStub = 0x7f0804a2;
    public static final int tt_video_fullscreen_back = 0x7f0804a3;
    public static final int tt_video_loading_cover_image = 0x7f0804a4;
    public static final int tt_video_loading_progress = 0x7f0804a5;
    public static final int tt_video_loading_retry = 0x7f0804a6;
    public static final int tt_video_loading_retry_layout = 0x7f0804a7;
    public static final int tt_video_play = 0x7f0804a8;
    public static final int tt_video_progress = 0x7f0804a9;
    public static final int tt_video_retry = 0x7f0804aa;
    public static final int tt_video_retry_des = 0x7f0804ab;
    public static final int tt_video_reward_bar = 0x7f0804ac;
    public static final int tt_video_reward_container = 0x7f0804ad;
    public static final int tt_video_seekbar = 0x7f0804ae;
    public static final int tt_video_time_left_time = 0x7f0804af;
    public static final int tt_video_time_play = 0x7f0804b0;
    public static final int tt_video_title = 0x7f0804b1;
    public static final int tt_video_top_layout = 0x7f0804b2;
    public static final int tt_video_top_title = 0x7f0804b3;
    /**
     * tt_video_traffic_continue_play_btn and _tv (0x4b4, 0x4b5) precede
     * tt_video_traffic_tip_layout (0x4b6), its _viewStub form (0x4b7) and tt_video_traffic_tip_tv
     * (0x4b8).
     */
    public static final int tt_video_traffic_continue_play_btn = 0x7f0804b4;
    public static final int tt_video_traffic_continue_play_tv = 0x7f0804b5;
    public static final int tt_video_traffic_tip_layout = 0x7f0804b6;
    public static final int tt_video_traffic_tip_layout_viewStub = 0x7f0804b7;
    public static final int tt_video_traffic_tip_tv = 0x7f0804b8;
    /**
     * Names starting tv_ form 81 consecutive entries, 0x4b9 to 0x509.
     */
    public static final int tv_ad = 0x7f0804b9;
    public static final int tv_ad_jump = 0x7f0804ba;
    public static final int tv_airscreen = 0x7f0804bb;
    public static final int tv_auther = 0x7f0804bc;
    public static final int tv_close = 0x7f0804bd;
    public static final int tv_content = 0x7f0804be;
    public static final int tv_content_share = 0x7f0804bf;
    public static final int tv_count = 0x7f0804c0;
    public static final int tv_cover_desc = 0x7f0804c1;
    public static final int tv_cover_title = 0x7f0804c2;
    public static final int tv_date = 0x7f0804c3;
    /**
     * tv_desc (0x4c4) precedes the ten tv_desc_ names (0x4c5 to 0x4ce), from tv_desc_apps_item to
     * tv_desc_total.
     */
    public static final int tv_desc = 0x7f0804c4;
    public static final int tv_desc_apps_item = 0x7f0804c5;
    public static final int tv_desc_area = 0x7f0804c6;
    public static final int tv_desc_desc = 0x7f0804c7;
    public static final int tv_desc_director = 0x7f0804c8;
    public static final int tv_desc_show = 0x7f0804c9;
    public static final int tv_desc_special_item = 0x7f0804ca;
    public static final int tv_desc_star = 0x7f0804cb;
    public static final int tv_desc_subtitle = 0x7f0804cc;
    public static final int tv_desc_title = 0x7f0804cd;
    public static final int tv_desc_total = 0x7f0804ce;
    public static final int tv_down = 0x7f0804cf;
    public static final int tv_download_desc = 0x7f0804d0;
    public static final int tv_download_name = 0x7f0804d1;
    public static final int tv_download_progress = 0x7f0804d2;
    public static final int tv_download_time = 0x7f0804d3;
    public static final int tv_history = 0x7f0804d4;
    public static final int tv_hot_search = 0x7f0804d5;
    public static final int tv_hot_search_number = 0x7f0804d6;
    public static final int tv_item = 0x7f0804d7;
    public static final int tv_jump = 0x7f0804d8;
    public static final int tv_like = 0x7f0804d9;
    public static final int tv_line_item_one = 0x7f0804da;
    public static final int tv_line_item_two = 0x7f0804db;
    public static final int tv_logo = 0x7f0804dc;
    public static final int tv_money = 0x7f0804dd;
    public static final int tv_name = 0x7f0804de;
    public static final int tv_notice = 0x7f0804df;
    public static final int tv_notice_title = 0x7f0804e0;
    public static final int tv_number = 0x7f0804e1;
    public static final int tv_order_lenth = 0x7f0804e2;
    public static final int tv_order_name = 0x7f0804e3;
    public static final int tv_percent = 0x7f0804e4;
    public static final int tv_player_desc = 0x7f0804e5;
    public static final int tv_player_name = 0x7f0804e6;
    public static final int tv_problem_history_content = 0x7f0804e7;
    public static final int tv_problem_history_time = 0x7f0804e8;
    public static final int tv_prompt = 0x7f0804e9;
    public static final int tv_select_numbers = 0x7f0804ea;
    public static final int tv_settings_version = 0x7f0804eb;
    /**
     * tv_share (0x4ec) precedes tv_share_count, _notice and _number (0x4ed to 0x4ef).
     */
    public static final int tv_share = 0x7f0804ec;
    public static final int tv_share_count = 0x7f0804ed;
    public static final int tv_share_notice = 0x7f0804ee;
    public static final int tv_share_number = 0x7f0804ef;
    public static final int tv_subtitle = 0x7f0804f0;
    public static final int tv_subtitle_update = 0x7f0804f1;
    public static final int tv_tab_categories = 0x7f0804f2;
    public static final int tv_tab_home = 0x7f0804f3;
    public static final int tv_tab_list_header = 0x7f0804f4;
    public static final int tv_tab_live = 0x7f0804f5;
    public static final int tv_tab_my = 0x7f0804f6;
    public static final int tv_tab_type = 0x7f0804f7;
    public static final int tv_time = 0x7f0804f8;
    /**
     * tv_title (0x4f9) precedes its six tv_title_ relatives (0x4fa to 0x4ff), from
     * tv_title_apps_item to tv_title_update.
     */
    public static final int tv_title = 0x7f0804f9;
    public static final int tv_title_apps_item = 0x7f0804fa;
    public static final int tv_title_item = 0x7f0804fb;
    public static final int tv_title_live_item = 0x7f0804fc;
    public static final int tv_title_special_desc_item = 0x7f0804fd;
    public static final int tv_title_special_item = 0x7f0804fe;
    public static final int tv_title_update = 0x7f0804ff;
    public static final int tv_total = 0x7f080500;
    public static final int tv_update = 0x7f080501;
    public static final int tv_video_collection_item = 0x7f080502;
    /**
     * tv_vip (0x503) precedes tv_vip_duration, _function, _money and _time (0x504 to 0x507);
     * tv_watch and tv_watch_count close the tv_ names at 0x508 and 0x509.
     */
    public static final int tv_vip = 0x7f080503;
    public static final int tv_vip_duration = 0x7f080504;
    public static final int tv_vip_function = 0x7f080505;
    public static final int tv_vip_money = 0x7f080506;
    public static final int tv_vip_time = 0x7f080507;
    public static final int tv_watch = 0x7f080508;
    public static final int tv_watch_count = 0x7f080509;
    /**
     * type_16_9 (0x50a) precedes type_4_3 (0x50b) because '1' is below '4'; the eight type_ names
     * end at type_rect (0x511), the rest ordered center_crop, circle, default, match_parent,
     * original.
     */
    public static final int type_16_9 = 0x7f08050a;
    public static final int type_4_3 = 0x7f08050b;
    public static final int type_center_crop = 0x7f08050c;
    public static final int type_circle = 0x7f08050d;
    public static final int type_default = 0x7f08050e;
    public static final int type_match_parent = 0x7f08050f;
    public static final int type_original = 0x7f080510;
    public static final int type_rect = 0x7f080511;
    /**
     * unchecked (0x512), uniform (0x513), unlabeled (0x514): after "un", 'c' < 'i' < 'l'.
     */
    public static final int unchecked = 0x7f080512;
    public static final int uniform = 0x7f080513;
    public static final int unlabeled = 0x7f080514;
    public static final int up = 0x7f080515;
    public static final int useLogo = 0x7f080516;
    /**
     * v_border (0x517) precedes vertical (0x518) because '_' is below 'e'.
     */
    public static final int v_border = 0x7f080517;
    public static final int vertical = 0x7f080518;
    /**
     * view_container (0x519) and view_offset_helper (0x51a) precede viewfinder_view (0x51b) since
     * '_' is below 'f'.
     */
    public static final int view_container = 0x7f080519;
    public static final int view_offset_helper = 0x7f08051a;
    public static final int viewfinder_view = 0x7f08051b;
    public static final int visible = 0x7f08051c;
    /**
     * web (0x51d), web_view (0x51e), webview (0x51f): the bare name first, then the underscore
     * form, then the one continuing with 'v', since '_' is below 'v'.
     */
    public static final int web = 0x7f08051d;
    public static final int web_view = 0x7f08051e;
    public static final int webview = 0x7f08051f;
    /**
     * withText (0x520) precedes withinBounds (0x521) because 'T' is below 'i'; wrap (0x522) then
     * precedes wrap_content (0x523).
     */
    public static final int withText = 0x7f080520;
    public static final int withinBounds = 0x7f080521;
    public static final int wrap = 0x7f080522;
    public static final int wrap_content = 0x7f080523;
    /**
     * Last entry, 0x7f080524: the entry half 0x524 is 1316, and 1316 + 1 = 1317 fields, confirming
     * there is no gap anywhere; in decimal the value is 2131232036, the largest here. Under this
     * sorted layout a name placed earlier shifts every following value, so code should refer to
     * the field and never copy the literal.
     */
    public static final int zero_corner_chip = 0x7f080524;
}
