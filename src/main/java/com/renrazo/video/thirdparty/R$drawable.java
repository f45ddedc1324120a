/*
 * Holds drawable resource ids as named int constants, one public static final field each, with no
 * methods, no instance state and no logic. Every value begins with the hex digits 0x7f07, and the
 * values rise strictly from the first field to the last, so no two fields share an id. Each field
 * is a compile-time constant, so javac copies its value into every class that reads it, and an
 * edited value reaches those callers only when they are recompiled too. The dollar sign is part of
 * this top-level class's own name, so callers must write R$drawable; writing R.drawable would mean
 * a nested type inside some class R.
 */
package com.renrazo.video.thirdparty;

/** @noinspection ALL*/
public final class R$drawable {
    /**
     * First of the abc_ constants, which run without a gap through abc_vector_test: 86 fields
     * covering 0x7f070006 to 0x7f07005b, since 0x5b minus 0x06 plus one is 86. In decimal this
     * first value is 2131165190, positive and below Integer.MAX_VALUE, so it fits an int with no
     * sign change.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f070006;

    public static final int abc_action_bar_item_background_material=0x7f070007;

    public static final int abc_btn_borderless_material=0x7f070008;

    /**
     * The check, radio and switch ids that follow sit next to each other by value only because the
     * names sort that way. No code here links one name to the next.
     */
    public static final int abc_btn_check_material=0x7f070009;

    public static final int abc_btn_check_material_anim=0x7f07000a;

    public static final int abc_btn_check_to_on_mtrl_000=0x7f07000b;

    public static final int abc_btn_check_to_on_mtrl_015=0x7f07000c;

    public static final int abc_btn_colored_material=0x7f07000d;

    public static final int abc_btn_default_mtrl_shape=0x7f07000e;

    public static final int abc_btn_radio_material=0x7f07000f;

    public static final int abc_btn_radio_material_anim=0x7f070010;

    public static final int abc_btn_radio_to_on_mtrl_000=0x7f070011;

    public static final int abc_btn_radio_to_on_mtrl_015=0x7f070012;

    /**
     * The numeric suffixes 00001 and 00012 are just part of the identifiers and take no part in
     * computing the values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070013;

    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070014;

    public static final int abc_cab_background_internal_bg=0x7f070015;

    public static final int abc_cab_background_top_material=0x7f070016;

    public static final int abc_cab_background_top_mtrl_alpha=0x7f070017;

    public static final int abc_control_background_material=0x7f070018;

    public static final int abc_dialog_material_background=0x7f070019;

    public static final int abc_edit_text_material=0x7f07001a;

    /**
     * The abc_ic_ group spans 0x7f07001b to 0x7f07002d. Values are fixed literals, so inserting a
     * new name here means renumbering every later field by hand to keep the order rising.
     */
    public static final int abc_ic_ab_back_material=0x7f07001b;

    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001c;

    public static final int abc_ic_clear_material=0x7f07001d;

    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07001e;

    public static final int abc_ic_go_search_api_material=0x7f07001f;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070020;

    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070021;

    public static final int abc_ic_menu_overflow_material=0x7f070022;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070023;

    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070024;

    public static final int abc_ic_menu_share_mtrl_alpha=0x7f070025;

    public static final int abc_ic_search_api_material=0x7f070026;

    public static final int abc_ic_star_black_16dp=0x7f070027;

    public static final int abc_ic_star_black_36dp=0x7f070028;

    public static final int abc_ic_star_black_48dp=0x7f070029;

    public static final int abc_ic_star_half_black_16dp=0x7f07002a;

    public static final int abc_ic_star_half_black_36dp=0x7f07002b;

    public static final int abc_ic_star_half_black_48dp=0x7f07002c;

    public static final int abc_ic_voice_search_api_material=0x7f07002d;

    public static final int abc_item_background_holo_dark=0x7f07002e;

    public static final int abc_item_background_holo_light=0x7f07002f;

    public static final int abc_list_divider_material=0x7f070030;

    public static final int abc_list_divider_mtrl_alpha=0x7f070031;

    public static final int abc_list_focused_holo=0x7f070032;

    public static final int abc_list_longpressed_holo=0x7f070033;

    public static final int abc_list_pressed_holo_dark=0x7f070034;

    public static final int abc_list_pressed_holo_light=0x7f070035;

    /**
     * Long names like this one are ordinary identifiers; only the int value matters to code that
     * stores or compares the id.
     */
    public static final int abc_list_selector_background_transition_holo_dark=0x7f070036;

    public static final int abc_list_selector_background_transition_holo_light=0x7f070037;

    public static final int abc_list_selector_disabled_holo_dark=0x7f070038;

    public static final int abc_list_selector_disabled_holo_light=0x7f070039;

    public static final int abc_list_selector_holo_dark=0x7f07003a;

    public static final int abc_list_selector_holo_light=0x7f07003b;

    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f07003c;

    public static final int abc_popup_background_mtrl_mult=0x7f07003d;

    public static final int abc_ratingbar_indicator_material=0x7f07003e;

    public static final int abc_ratingbar_material=0x7f07003f;

    public static final int abc_ratingbar_small_material=0x7f070040;

    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f070041;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f070042;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f070043;

    public static final int abc_scrubber_primary_mtrl_alpha=0x7f070044;

    public static final int abc_scrubber_track_mtrl_alpha=0x7f070045;

    public static final int abc_seekbar_thumb_material=0x7f070046;

    public static final int abc_seekbar_tick_mark_material=0x7f070047;

    public static final int abc_seekbar_track_material=0x7f070048;

    public static final int abc_spinner_mtrl_am_alpha=0x7f070049;

    public static final int abc_spinner_textfield_background_material=0x7f07004a;

    public static final int abc_switch_thumb_material=0x7f07004b;

    public static final int abc_switch_track_mtrl_alpha=0x7f07004c;

    public static final int abc_tab_indicator_material=0x7f07004d;

    public static final int abc_tab_indicator_mtrl_alpha=0x7f07004e;

    public static final int abc_text_cursor_material=0x7f07004f;

    public static final int abc_text_select_handle_left_mtrl_dark=0x7f070050;

    public static final int abc_text_select_handle_left_mtrl_light=0x7f070051;

    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f070052;

    public static final int abc_text_select_handle_middle_mtrl_light=0x7f070053;

    public static final int abc_text_select_handle_right_mtrl_dark=0x7f070054;

    public static final int abc_text_select_handle_right_mtrl_light=0x7f070055;

    public static final int abc_textfield_activated_mtrl_alpha=0x7f070056;

    public static final int abc_textfield_default_mtrl_alpha=0x7f070057;

    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070058;

    public static final int abc_textfield_search_default_mtrl_alpha=0x7f070059;

    public static final int abc_textfield_search_material=0x7f07005a;

    /**
     * Last abc_ id. Because these are constant expressions, a switch may use them as case labels,
     * and javac rejects a switch whose labels hold duplicate values, which is one place a copied
     * value would show up.
     */
    public static final int abc_vector_test=0x7f07005b;

    /**
     * Starts after a gap: 0x7f07005b plus 8 is 0x7f070063, so the seven ids 0x7f07005c to
     * 0x7f070062 are held by no field here.
     */
    public static final int avd_hide_password=0x7f070063;

    public static final int avd_show_password=0x7f070064;

    /**
     * 0x7f070065 lies between avd_show_password and this field and is assigned to nothing in this
     * class.
     */
    public static final int brvah_sample_footer_loading=0x7f070066;

    public static final int brvah_sample_footer_loading_progress=0x7f070067;

    /**
     * The btn_ ids run with no gap from 0x7f070068 to 0x7f07006f, and the design_ ids continue
     * straight on to 0x7f070075.
     */
    public static final int btn_checkbox_checked_mtrl=0x7f070068;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f070069;

    public static final int btn_checkbox_unchecked_mtrl=0x7f07006a;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f07006b;

    public static final int btn_radio_off_mtrl=0x7f07006c;

    public static final int btn_radio_off_to_on_mtrl_animation=0x7f07006d;

    public static final int btn_radio_on_mtrl=0x7f07006e;

    public static final int btn_radio_on_to_off_mtrl_animation=0x7f07006f;

    public static final int design_bottom_navigation_item_background=0x7f070070;

    public static final int design_fab_background=0x7f070071;

    public static final int design_ic_visibility=0x7f070072;

    public static final int design_ic_visibility_off=0x7f070073;

    public static final int design_password_eye=0x7f070074;

    public static final int design_snackbar_background=0x7f070075;

    /**
     * The dkplayer_ constants fill the unbroken range 0x7f070076 to 0x7f07009d, 40 ids, as 0x9d
     * minus 0x76 plus one gives 40.
     */
    public static final int dkplayer_battery_level=0x7f070076;

    public static final int dkplayer_ic_action_arrow_back=0x7f070077;

    public static final int dkplayer_ic_action_autorenew=0x7f070078;

    public static final int dkplayer_ic_action_battery=0x7f070079;

    /**
     * battery_10 through battery_90 happen to hold the nine consecutive values 0x7f07007a to
     * 0x7f070082. Nothing here ties a value to its level, so computing one from another, such as
     * battery_10 plus 2 for battery_30, depends on numbering that any edit to this file can
     * change.
     */
    public static final int dkplayer_ic_action_battery_10=0x7f07007a;

    public static final int dkplayer_ic_action_battery_20=0x7f07007b;

    public static final int dkplayer_ic_action_battery_30=0x7f07007c;

    public static final int dkplayer_ic_action_battery_40=0x7f07007d;

    public static final int dkplayer_ic_action_battery_50=0x7f07007e;

    public static final int dkplayer_ic_action_battery_60=0x7f07007f;

    public static final int dkplayer_ic_action_battery_70=0x7f070080;

    public static final int dkplayer_ic_action_battery_80=0x7f070081;

    public static final int dkplayer_ic_action_battery_90=0x7f070082;

    public static final int dkplayer_ic_action_brightness=0x7f070083;

    public static final int dkplayer_ic_action_close=0x7f070084;

    public static final int dkplayer_ic_action_fast_forward=0x7f070085;

    public static final int dkplayer_ic_action_fast_rewind=0x7f070086;

    public static final int dkplayer_ic_action_fullscreen=0x7f070087;

    public static final int dkplayer_ic_action_fullscreen_exit=0x7f070088;

    /**
     * lock_close and lock_open are separate values, 0x7f070089 and 0x7f07008a; code toggling
     * between them must name both, as neither is derived from the other.
     */
    public static final int dkplayer_ic_action_lock_close=0x7f070089;

    public static final int dkplayer_ic_action_lock_open=0x7f07008a;

    public static final int dkplayer_ic_action_pause=0x7f07008b;

    public static final int dkplayer_ic_action_play_arrow=0x7f07008c;

    public static final int dkplayer_ic_action_play_next=0x7f07008d;

    public static final int dkplayer_ic_action_replay=0x7f07008e;

    public static final int dkplayer_ic_action_volume_off=0x7f07008f;

    public static final int dkplayer_ic_action_volume_up=0x7f070090;

    public static final int dkplayer_layer_progress_bar=0x7f070091;

    public static final int dkplayer_progress_loading=0x7f070092;

    public static final int dkplayer_seekbar_thumb=0x7f070093;

    public static final int dkplayer_seekbar_thumb_normal=0x7f070094;

    public static final int dkplayer_seekbar_thumb_pressed=0x7f070095;

    public static final int dkplayer_selector_full_screen_button=0x7f070096;

    public static final int dkplayer_selector_lock_button=0x7f070097;

    public static final int dkplayer_selector_play_button=0x7f070098;

    public static final int dkplayer_shape_back_bg=0x7f070099;

    public static final int dkplayer_shape_play_bg=0x7f07009a;

    public static final int dkplayer_shape_standard_controller_top_bg=0x7f07009b;

    /**
     * Last dkplayer_ id, 0x7f07009d, the top of that group's range.
     */
    public static final int dkplayer_shape_stardard_controller_bottom_bg=0x7f07009c;

    public static final int dkplayer_shape_status_view_btn=0x7f07009d;

    /**
     * Gap before this group: 0xb6 minus 0x9d is 25, so the 24 values from 0x7f07009e to 0x7f0700b5
     * belong to no field here. The four ic_mtrl_ ids then run with no gap to 0x7f0700b9.
     */
    public static final int ic_mtrl_checked_circle=0x7f0700b6;

    public static final int ic_mtrl_chip_checked_black=0x7f0700b7;

    public static final int ic_mtrl_chip_checked_circle=0x7f0700b8;

    public static final int ic_mtrl_chip_close_circle=0x7f0700b9;

    /**
     * Stands alone: 0xe8 minus 0xb9 is 47, leaving 46 unassigned values before it and a far larger
     * jump after it.
     */
    public static final int img_placeholder=0x7f0700e8;

    /**
     * The mtrl_ block starts at 0x7f070218, 304 above img_placeholder, because 0x218 minus 0xe8 is
     * 536 minus 232. The low four digits pass 0xff with no effect on the prefix 0x7f07.
     */
    public static final int mtrl_dialog_background=0x7f070218;

    public static final int mtrl_dropdown_arrow=0x7f070219;

    public static final int mtrl_ic_arrow_drop_down=0x7f07021a;

    public static final int mtrl_ic_arrow_drop_up=0x7f07021b;

    public static final int mtrl_ic_cancel=0x7f07021c;

    public static final int mtrl_ic_error=0x7f07021d;

    public static final int mtrl_popupmenu_background=0x7f07021e;

    public static final int mtrl_popupmenu_background_dark=0x7f07021f;

    public static final int mtrl_tabs_default_indicator=0x7f070220;

    /**
     * 0x7f070221, between mtrl_tabs_default_indicator and this field, is unused here.
     */
    public static final int navigation_empty_icon=0x7f070222;

    /**
     * The notification_ ids run with no gap from 0x7f070223 to 0x7f07022d, and
     * notify_panel_notification_icon_bg follows at 0x7f07022e.
     */
    public static final int notification_action_background=0x7f070223;

    public static final int notification_bg=0x7f070224;

    public static final int notification_bg_low=0x7f070225;

    public static final int notification_bg_low_normal=0x7f070226;

    public static final int notification_bg_low_pressed=0x7f070227;

    public static final int notification_bg_normal=0x7f070228;

    public static final int notification_bg_normal_pressed=0x7f070229;

    public static final int notification_icon_background=0x7f07022a;

    public static final int notification_template_icon_bg=0x7f07022b;

    public static final int notification_template_icon_low_bg=0x7f07022c;

    public static final int notification_tile_bg=0x7f07022d;

    public static final int notify_panel_notification_icon_bg=0x7f07022e;

    /**
     * The qmui_ constants span 0x7f070239 to 0x7f070259, 33 fields with no gap, after ten unused
     * values that follow 0x7f07022e.
     */
    public static final int qmui_divider=0x7f070239;

    public static final int qmui_divider_bottom_bitmap=0x7f07023a;

    public static final int qmui_divider_top_bitmap=0x7f07023b;

    public static final int qmui_icon_checkbox_checked=0x7f07023c;

    public static final int qmui_icon_checkbox_normal=0x7f07023d;

    public static final int qmui_icon_checkmark=0x7f07023e;

    public static final int qmui_icon_chevron=0x7f07023f;

    public static final int qmui_icon_notify_done=0x7f070240;

    public static final int qmui_icon_notify_error=0x7f070241;

    public static final int qmui_icon_notify_info=0x7f070242;

    public static final int qmui_icon_popup_close=0x7f070243;

    public static final int qmui_icon_popup_close_with_bg=0x7f070244;

    public static final int qmui_icon_pull_down=0x7f070245;

    public static final int qmui_icon_quick_action_more_arrow_left=0x7f070246;

    public static final int qmui_icon_quick_action_more_arrow_right=0x7f070247;

    public static final int qmui_icon_scroll_bar=0x7f070248;

    public static final int qmui_icon_switch_checked=0x7f070249;

    public static final int qmui_icon_switch_normal=0x7f07024a;

    public static final int qmui_icon_tip_new=0x7f07024b;

    public static final int qmui_icon_topbar_back=0x7f07024c;

    public static final int qmui_popup_arrow_down=0x7f07024d;

    public static final int qmui_popup_bg=0x7f07024e;

    /**
     * qmui_s_checkbox and qmui_icon_checkbox_checked are distinct ids, 0x7f07024f against
     * 0x7f07023c; equal names or shared words never mean equal values.
     */
    public static final int qmui_s_checkbox=0x7f07024f;

    public static final int qmui_s_icon_switch=0x7f070250;

    public static final int qmui_s_list_item_bg_1=0x7f070251;

    public static final int qmui_s_list_item_bg_2=0x7f070252;

    public static final int qmui_s_switch_thumb=0x7f070253;

    public static final int qmui_s_switch_track=0x7f070254;

    /**
     * The switch thumb and track ids here sit next to the qmui_s_ ones only by sort order, so code
     * comparing ids must compare against each constant it needs.
     */
    public static final int qmui_switch_thumb=0x7f070255;

    public static final int qmui_switch_thumb_checked=0x7f070256;

    public static final int qmui_switch_track=0x7f070257;

    public static final int qmui_switch_track_checked=0x7f070258;

    public static final int qmui_tips_point=0x7f070259;

    /**
     * scan_light, 0x7f07025a, directly follows the last qmui_ id, 0x7f070259, leaving no gap.
     */
    public static final int scan_light=0x7f07025a;

    /**
     * Preceded by 35 unassigned values, since 0x27e minus 0x25a is 36.
     */
    public static final int test_custom_background=0x7f07027e;

    /**
     * 0x7f07027f, between test_custom_background and this field, belongs to no field here.
     */
    public static final int tooltip_frame_dark=0x7f070280;

    /**
     * Largest value in the class, 0x7f070281. A field added after it needs a larger value to keep
     * the rising order every field above follows, which makes a duplicate easy to spot.
     */
    public static final int tooltip_frame_light=0x7f070281;
}
