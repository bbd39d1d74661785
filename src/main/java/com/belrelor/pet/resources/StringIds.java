/*
 * Gives each string resource a named int constant copied from the generated R.string class, so
 * code can pass these IDs to Resources or Context.getString to get the text. The fields hold
 * resource IDs, not text. A constant whose resource name is removed from the resources stops the
 * build. A newly added string gets no constant here until one is written by hand.
 */
package com.belrelor.pet.resources;

import com.belrelor.pet.R;

/**
 * A convenience class to access string IDs in the application's package or its
 * dependencies.
 */
public final class StringIds {
    /**
     * Entries run in ASCII order of name, which puts the upper-case MH_FONT names before the
     * lower-case ones; keeping that order makes a missing or duplicate name easy to spot.
     */
    public static final int MH_FONT_NOTO_SANS_B = R.string.MH_FONT_NOTO_SANS_B;
    public static final int MH_FONT_NOTO_SANS_M = R.string.MH_FONT_NOTO_SANS_M;
    public static final int MH_FONT_NOTO_SANS_R = R.string.MH_FONT_NOTO_SANS_R;
    public static final int MH_FONT_ROBOTO_L = R.string.MH_FONT_ROBOTO_L;
    public static final int MH_FONT_ROBOTO_R = R.string.MH_FONT_ROBOTO_R;
    public static final int MH_FONT_ROBOTO_T = R.string.MH_FONT_ROBOTO_T;
    /**
     * Names prefixed abc_ follow the naming of the AppCompat library's own strings, such as action
     * bar and search view descriptions.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    /**
     * The nine abc_menu shortcut labels, Alt through Sym, form one group of shortcut labels
     * together with abc_prepend_shortcut_label.
     */
    public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    public static final int app_name = R.string.app_name;
    /**
     * The six mh_dialog_message entries are numbered 01 to 06, matching the six
     * mh_dialog_message_title entries below number for number.
     */
    public static final int mh_dialog_message_01 = R.string.mh_dialog_message_01;
    public static final int mh_dialog_message_02 = R.string.mh_dialog_message_02;
    public static final int mh_dialog_message_03 = R.string.mh_dialog_message_03;
    public static final int mh_dialog_message_04 = R.string.mh_dialog_message_04;
    public static final int mh_dialog_message_05 = R.string.mh_dialog_message_05;
    public static final int mh_dialog_message_06 = R.string.mh_dialog_message_06;
    public static final int mh_dialog_message_title_01 = R.string.mh_dialog_message_title_01;
    public static final int mh_dialog_message_title_02 = R.string.mh_dialog_message_title_02;
    public static final int mh_dialog_message_title_03 = R.string.mh_dialog_message_title_03;
    public static final int mh_dialog_message_title_04 = R.string.mh_dialog_message_title_04;
    public static final int mh_dialog_message_title_05 = R.string.mh_dialog_message_title_05;
    public static final int mh_dialog_message_title_06 = R.string.mh_dialog_message_title_06;
    /**
     * Only two dialog titles exist, 01 and 02, separate from the six numbered message titles.
     */
    public static final int mh_dialog_title_01 = R.string.mh_dialog_title_01;
    public static final int mh_dialog_title_02 = R.string.mh_dialog_title_02;
    /**
     * These last two names carry no prefix. As with every entry, the value is whatever ID R.string
     * assigns, and resource IDs can change when resources are added or removed, so a value must
     * never be stored across builds.
     */
    public static final int search_menu_title = R.string.search_menu_title;
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
}
