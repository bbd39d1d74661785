/*
 * Declares integer identifiers for strings as public static final fields. Fields with a literal
 * initializer are compile-time constants that javac copies into each class that reads them, so
 * changing one means rebuilding those classes. Fields left blank and filled in the static block
 * are not constants, so readers load them from this class at run time, which initializes the class
 * on first use.
 */
package app.resources;

public final class StringResources {
    /**
     * The abc_ fields run consecutively from 2131820556 to 2131820582, one apart, so no two of
     * them share a value.
     */
    public static final int abc_action_bar_home_description = 2131820556;
    public static final int abc_action_bar_up_description = 2131820557;
    public static final int abc_action_menu_overflow_description = 2131820558;
    public static final int abc_action_mode_done = 2131820559;
    public static final int abc_activity_chooser_view_see_all = 2131820560;
    public static final int abc_activitychooserview_choose_application = 2131820561;
    public static final int abc_capital_off = 2131820562;
    public static final int abc_capital_on = 2131820563;
    public static final int abc_menu_alt_shortcut_label = 2131820564;
    public static final int abc_menu_ctrl_shortcut_label = 2131820565;
    public static final int abc_menu_delete_shortcut_label = 2131820566;
    public static final int abc_menu_enter_shortcut_label = 2131820567;
    public static final int abc_menu_function_shortcut_label = 2131820568;
    public static final int abc_menu_meta_shortcut_label = 2131820569;
    public static final int abc_menu_shift_shortcut_label = 2131820570;
    public static final int abc_menu_space_shortcut_label = 2131820571;
    public static final int abc_menu_sym_shortcut_label = 2131820572;
    public static final int abc_prepend_shortcut_label = 2131820573;
    public static final int abc_search_hint = 2131820574;
    public static final int abc_searchview_description_clear = 2131820575;
    public static final int abc_searchview_description_query = 2131820576;
    public static final int abc_searchview_description_search = 2131820577;
    public static final int abc_searchview_description_submit = 2131820578;
    public static final int abc_searchview_description_voice = 2131820579;
    public static final int abc_shareactionprovider_share_with = 2131820580;
    public static final int abc_shareactionprovider_share_with_application = 2131820581;
    public static final int abc_toolbar_collapse_description = 2131820582;
    public static final int app_name = 2131820593;
    public static final int net_alralia_catsnap_FONT_NANUM_SQUARE_B = 2131821073;
    public static final int net_alralia_catsnap_FONT_NANUM_SQUARE_R = 2131821074;
    public static final int net_alralia_catsnap_FONT_NOTO_SANS_B = 2131821075;
    /**
     * These are blank finals: Java requires each to be assigned exactly once in the static block
     * below, or the class does not compile.
     */
    public static final int net_alralia_catsnap_FONT_NOTO_SANS_M;
    public static final int net_alralia_catsnap_FONT_NOTO_SANS_R;
    public static final int search_menu_title = 2131821315;
    /**
     * The six sf_ values are consecutive, from 2131821326 for sf_dialog_message_01 to 2131821331
     * for sf_permission_message.
     */
    public static final int sf_dialog_message_01;
    public static final int sf_dialog_message_02;
    public static final int sf_dialog_message_title_01;
    public static final int sf_dialog_message_title_02;
    public static final int sf_dialog_title_01;
    public static final int sf_permission_message;
    public static final int status_bar_notification_info_overflow = 2131821428;

    static {
        // The order of these assignments does not change the values, and because these fields are
        // not constant expressions they cannot be used as switch case labels.
        net_alralia_catsnap_FONT_NOTO_SANS_M = 2131821076;
        net_alralia_catsnap_FONT_NOTO_SANS_R = 2131821077;
        sf_dialog_message_01 = 2131821326;
        sf_dialog_message_02 = 2131821327;
        sf_dialog_message_title_01 = 2131821328;
        sf_dialog_message_title_02 = 2131821329;
        sf_dialog_title_01 = 2131821330;
        sf_permission_message = 2131821331;
    }
}
