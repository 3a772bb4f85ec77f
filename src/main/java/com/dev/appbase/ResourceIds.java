/*
 * Holds integer resource ids as compile-time constants in two nested holders, one for layouts and
 * one for views, and has no other members. Each is a static final int with a constant initializer,
 * so Java copies the value into every class that reads it, and a changed value here reaches those
 * classes only after they are recompiled. The numbers are passed to Android as they stand. A value
 * that differs from the id the built package gives that name points at another resource or at
 * none.
 */
package com.dev.appbase;

/**
 * Layout and view resource ids.
 */

public final class ResourceIds {
    /**
     * Layout ids, in ascending order, all sharing the upper half 0x7f0a. View ids all use 0x7f08,
     * so a layout id and a view id can never be equal.
     */
    public static final class LayoutIds {
        /**
         * The first 27 entries run without holes from 0x7f0a0000 to 0x7f0a001a. Further on the
         * sequence has holes, so no code may derive one id by adding an offset to another.
         */
        public static final int abc_action_bar_title_item = 0x7f0a0000;
        public static final int abc_action_bar_up_container = 0x7f0a0001;
        public static final int abc_action_menu_item_layout = 0x7f0a0002;
        public static final int abc_action_menu_layout = 0x7f0a0003;
        public static final int abc_action_mode_bar = 0x7f0a0004;
        public static final int abc_action_mode_close_item_material = 0x7f0a0005;
        public static final int abc_activity_chooser_view = 0x7f0a0006;
        public static final int abc_activity_chooser_view_list_item = 0x7f0a0007;
        public static final int abc_alert_dialog_button_bar_material = 0x7f0a0008;
        public static final int abc_alert_dialog_material = 0x7f0a0009;
        public static final int abc_alert_dialog_title_material = 0x7f0a000a;
        public static final int abc_dialog_title_material = 0x7f0a000b;
        public static final int abc_expanded_menu_layout = 0x7f0a000c;
        public static final int abc_list_menu_item_checkbox = 0x7f0a000d;
        public static final int abc_list_menu_item_icon = 0x7f0a000e;
        public static final int abc_list_menu_item_layout = 0x7f0a000f;
        public static final int abc_list_menu_item_radio = 0x7f0a0010;
        public static final int abc_popup_menu_header_item_layout = 0x7f0a0011;
        public static final int abc_popup_menu_item_layout = 0x7f0a0012;
        public static final int abc_screen_content_include = 0x7f0a0013;
        public static final int abc_screen_simple = 0x7f0a0014;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f0a0015;
        public static final int abc_screen_toolbar = 0x7f0a0016;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f0a0017;
        public static final int abc_search_view = 0x7f0a0018;
        public static final int abc_select_dialog_material = 0x7f0a0019;
        public static final int abc_tooltip = 0x7f0a001a;
        /**
         * Hole: after 0x7f0a001a the next value is 0x7f0a001d, and the two numbers in between have
         * no name here.
         */
        public static final int ad_progress_view = 0x7f0a001d;
        /**
         * Hole: from 0x7f0a001d the list jumps to 0x7f0a002c, leaving 0x7f0a001e through
         * 0x7f0a002b (14 values) unnamed. The two player layouts then sit next to each other.
         */
        public static final int exo_playback_control_view = 0x7f0a002c;
        public static final int exo_simple_player_view = 0x7f0a002d;
        /**
         * Hole: 0x7f0a002e to 0x7f0a0030 are skipped. From here to the end of the holder the
         * values are contiguous, 0x7f0a0031 through 0x7f0a0044, one per line, 20 entries.
         */
        public static final int notification_action = 0x7f0a0031;
        public static final int notification_action_tombstone = 0x7f0a0032;
        public static final int notification_media_action = 0x7f0a0033;
        public static final int notification_media_cancel_action = 0x7f0a0034;
        public static final int notification_template_big_media = 0x7f0a0035;
        public static final int notification_template_big_media_custom = 0x7f0a0036;
        public static final int notification_template_big_media_narrow = 0x7f0a0037;
        public static final int notification_template_big_media_narrow_custom = 0x7f0a0038;
        public static final int notification_template_custom_big = 0x7f0a0039;
        public static final int notification_template_icon_group = 0x7f0a003a;
        public static final int notification_template_lines_media = 0x7f0a003b;
        public static final int notification_template_media = 0x7f0a003c;
        public static final int notification_template_media_custom = 0x7f0a003d;
        public static final int notification_template_part_chronometer = 0x7f0a003e;
        public static final int notification_template_part_time = 0x7f0a003f;
        public static final int rate_view = 0x7f0a0040;
        public static final int select_dialog_item_material = 0x7f0a0041;
        public static final int select_dialog_multichoice_material = 0x7f0a0042;
        public static final int select_dialog_singlechoice_material = 0x7f0a0043;
        /**
         * Last layout id. Adding a layout means choosing an unused value, and none of the unnamed
         * holes may be assumed free.
         */
        public static final int support_simple_spinner_dropdown_item = 0x7f0a0044;
    }

    /**
     * View ids, also in ascending order. The range starts at 0x7f080006 and ends at 0x7f0800d0,
     * with many unnamed values in between.
     */
    public static final class ViewIds {
        /**
         * Lowest view id. 0x7f080000 to 0x7f080005 have no name in this holder.
         */
        public static final int action0 = 0x7f080006;
        public static final int action_bar = 0x7f080007;
        public static final int action_bar_activity_content = 0x7f080008;
        public static final int action_bar_container = 0x7f080009;
        public static final int action_bar_root = 0x7f08000a;
        public static final int action_bar_spinner = 0x7f08000b;
        public static final int action_bar_subtitle = 0x7f08000c;
        public static final int action_bar_title = 0x7f08000d;
        public static final int action_container = 0x7f08000e;
        public static final int action_context_bar = 0x7f08000f;
        public static final int action_divider = 0x7f080010;
        public static final int action_image = 0x7f080011;
        public static final int action_menu_divider = 0x7f080012;
        public static final int action_menu_presenter = 0x7f080013;
        public static final int action_mode_bar = 0x7f080014;
        public static final int action_mode_bar_stub = 0x7f080015;
        public static final int action_mode_close_button = 0x7f080016;
        public static final int action_text = 0x7f080017;
        public static final int actions = 0x7f080018;
        public static final int activity_chooser_view_content = 0x7f080019;
        public static final int add = 0x7f08001a;
        public static final int adjust_height = 0x7f08001b;
        public static final int adjust_width = 0x7f08001c;
        public static final int alertTitle = 0x7f08001d;
        /**
         * Hole: 0x7f08001e is skipped between alertTitle and always. Alphabetical order and
         * numeric order agree only in stretches, so neither can be used to find a neighbour's
         * value.
         */
        public static final int always = 0x7f08001f;
        public static final int async = 0x7f080020;
        public static final int auto = 0x7f080021;
        public static final int beginning = 0x7f080022;
        public static final int blocking = 0x7f080023;
        public static final int bottom = 0x7f080024;
        public static final int buttonPanel = 0x7f080025;
        public static final int cancel_action = 0x7f080026;
        public static final int center = 0x7f080027;
        /**
         * Hole: 0x7f080028 and 0x7f080029 are skipped after center. Another gap of two follows
         * after chronometer (0x7f08002c, 0x7f08002d).
         */
        public static final int checkbox = 0x7f08002a;
        public static final int chronometer = 0x7f08002b;
        public static final int collapseActionView = 0x7f08002e;
        public static final int contentPanel = 0x7f080030;
        public static final int control = 0x7f080031;
        public static final int custom = 0x7f080033;
        public static final int customPanel = 0x7f080034;
        public static final int dark = 0x7f080035;
        public static final int decor_content_parent = 0x7f080036;
        public static final int default_activity_button = 0x7f080037;
        /**
         * Large hole: 0x7f080038 to 0x7f08003d (six values) lie between default_activity_button
         * and disableHome.
         */
        public static final int disableHome = 0x7f08003e;
        public static final int edit_query = 0x7f08003f;
        public static final int end = 0x7f080040;
        public static final int end_padder = 0x7f080041;
        /**
         * Hole: 0x7f080042 to 0x7f080044 are skipped after end_padder.
         */
        public static final int expand_activities_button = 0x7f080045;
        public static final int expanded_menu = 0x7f080046;
        public static final int ffwd = 0x7f080047;
        public static final int fit = 0x7f08004b;
        public static final int fixed_height = 0x7f08004d;
        public static final int fixed_width = 0x7f08004e;
        public static final int forever = 0x7f080051;
        public static final int home = 0x7f080053;
        public static final int homeAsUp = 0x7f080054;
        public static final int icon = 0x7f080055;
        public static final int icon_group = 0x7f080056;
        public static final int icon_only = 0x7f080057;
        public static final int ifRoom = 0x7f080058;
        public static final int image = 0x7f080059;
        public static final int info = 0x7f08005a;
        public static final int italic = 0x7f08005b;
        public static final int item_touch_helper_previous_elevation = 0x7f08005c;
        /**
         * Hole: 0x7f08005d and 0x7f08005e are skipped after item_touch_helper_previous_elevation.
         */
        public static final int left = 0x7f08005f;
        public static final int light = 0x7f080060;
        public static final int line1 = 0x7f080061;
        public static final int line3 = 0x7f080062;
        public static final int listMode = 0x7f080063;
        public static final int list_item = 0x7f080064;
        public static final int media_actions = 0x7f080067;
        public static final int mediacontroller_progress = 0x7f080068;
        public static final int message = 0x7f080069;
        public static final int middle = 0x7f08006a;
        public static final int multiply = 0x7f08006c;
        /**
         * Hole: 0x7f08006d to 0x7f08006f are skipped after multiply. The names always, never, none
         * and so on are plain view-id constants like the rest.
         */
        public static final int never = 0x7f080070;
        public static final int next = 0x7f080071;
        public static final int none = 0x7f080072;
        public static final int normal = 0x7f080073;
        public static final int notification_background = 0x7f080074;
        public static final int notification_main_column = 0x7f080075;
        public static final int notification_main_column_container = 0x7f080076;
        /**
         * Holes around here: 0x7f080077 is skipped before parentPanel, and 0x7f080079 and
         * 0x7f08007a before play.
         */
        public static final int parentPanel = 0x7f080078;
        public static final int play = 0x7f08007b;
        public static final int prev = 0x7f08007c;
        public static final int progress_circular = 0x7f08007d;
        public static final int progress_horizontal = 0x7f08007e;
        public static final int radio = 0x7f08007f;
        public static final int rb_ratingbar = 0x7f080080;
        public static final int rew = 0x7f080082;
        public static final int right = 0x7f080083;
        public static final int right_icon = 0x7f080084;
        public static final int right_side = 0x7f080085;
        public static final int screen = 0x7f080089;
        public static final int scrollIndicatorDown = 0x7f08008b;
        public static final int scrollIndicatorUp = 0x7f08008c;
        public static final int scrollView = 0x7f08008d;
        public static final int search_badge = 0x7f08008f;
        public static final int search_bar = 0x7f080090;
        public static final int search_button = 0x7f080091;
        public static final int search_close_btn = 0x7f080092;
        public static final int search_edit_frame = 0x7f080093;
        public static final int search_go_btn = 0x7f080094;
        public static final int search_mag_icon = 0x7f080095;
        public static final int search_plate = 0x7f080096;
        public static final int search_src_text = 0x7f080097;
        public static final int search_voice_btn = 0x7f080098;
        public static final int select_dialog_listview = 0x7f080099;
        public static final int shortcut = 0x7f08009a;
        public static final int showCustom = 0x7f08009b;
        public static final int showHome = 0x7f08009c;
        public static final int showTitle = 0x7f08009d;
        public static final int shutter = 0x7f08009e;
        /**
         * Hole: 0x7f08009f to 0x7f0800a2 (four values) are skipped between shutter and spacer.
         */
        public static final int spacer = 0x7f0800a3;
        public static final int split_action_bar = 0x7f0800a4;
        public static final int src_atop = 0x7f0800a5;
        public static final int src_in = 0x7f0800a6;
        public static final int src_over = 0x7f0800a7;
        public static final int standard = 0x7f0800a8;
        public static final int start = 0x7f0800a9;
        public static final int status_bar_latest_event_content = 0x7f0800aa;
        public static final int submenuarrow = 0x7f0800ab;
        public static final int submit_area = 0x7f0800ac;
        public static final int subtitles = 0x7f0800ad;
        public static final int tabMode = 0x7f0800af;
        public static final int tag_transition_group = 0x7f0800b0;
        public static final int text = 0x7f0800b1;
        public static final int text2 = 0x7f0800b2;
        public static final int textSpacerNoButtons = 0x7f0800b3;
        public static final int textSpacerNoTitle = 0x7f0800b4;
        /**
         * Hole: 0x7f0800b5 to 0x7f0800b7 are skipped after textSpacerNoTitle.
         */
        public static final int time = 0x7f0800b8;
        public static final int time_current = 0x7f0800b9;
        public static final int title = 0x7f0800ba;
        public static final int titleDividerNoCustom = 0x7f0800bb;
        public static final int title_template = 0x7f0800bd;
        public static final int toolbar = 0x7f0800be;
        public static final int top = 0x7f0800bf;
        public static final int topPanel = 0x7f0800c0;
        /**
         * Largest hole among the view ids: 0x7f0800c1 to 0x7f0800c7 (seven values) lie between
         * topPanel and uniform.
         */
        public static final int uniform = 0x7f0800c8;
        public static final int up = 0x7f0800c9;
        public static final int useLogo = 0x7f0800ca;
        public static final int video_frame = 0x7f0800cb;
        public static final int wide = 0x7f0800ce;
        public static final int withText = 0x7f0800cf;
        /**
         * Highest view id. The holder ends here, with 0x7f0800cc and 0x7f0800cd left unnamed just
         * before wide.
         */
        public static final int wrap_content = 0x7f0800d0;
    }

}
