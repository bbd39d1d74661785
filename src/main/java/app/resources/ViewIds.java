/*
 * Declares integer view identifiers as public static final fields of one final class. Most have a
 * literal value, and some are left blank and assigned in the static block at the end.
 * Literal-valued fields are compile-time constants, so javac inlines them at each use and they may
 * serve as switch case labels. Blank ones are read from this class at run time, initialize it on
 * first access, and cannot be case labels, so code that branches on these ids must compare them
 * explicitly.
 */
package app.resources;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and since every member is
 * static an instance carries no state.
 */
public final class ViewIds {
    /**
     * The ids from action_bar through action_text are consecutive, 2131296300 to 2131296316, and
     * actions follows at 2131296317.
     */
    public static final int action_bar = 2131296300;
    public static final int action_bar_activity_content = 2131296301;
    public static final int action_bar_container = 2131296302;
    public static final int action_bar_root = 2131296303;
    public static final int action_bar_spinner = 2131296304;
    public static final int action_bar_subtitle = 2131296305;
    public static final int action_bar_title = 2131296306;
    public static final int action_container = 2131296307;
    public static final int action_context_bar = 2131296308;
    public static final int action_divider = 2131296309;
    public static final int action_image = 2131296310;
    public static final int action_menu_divider = 2131296311;
    public static final int action_menu_presenter = 2131296312;
    public static final int action_mode_bar = 2131296313;
    public static final int action_mode_bar_stub = 2131296314;
    public static final int action_mode_close_button = 2131296315;
    public static final int action_text = 2131296316;
    public static final int actions = 2131296317;
    public static final int activity_chooser_view_content = 2131296318;
    public static final int add = 2131296320;
    public static final int alertTitle = 2131296332;
    public static final int async = 2131296346;
    public static final int blocking = 2131296356;
    public static final int bottom = 2131296360;
    /**
     * btnClose is blank here and gets 2131296387 in the static block; any read of it first runs
     * that block, so it is never seen unset.
     */
    public static final int btnClose;
    public static final int buttonPanel = 2131296438;
    /**
     * cancelButton is 2131296442, just after buttonPanel at 2131296438, and like the other blank
     * finals it is fixed only when the static block runs.
     */
    public static final int cancelButton;
    public static final int checkbox = 2131296475;
    public static final int chronometer = 2131296564;
    public static final int content = 2131296650;
    public static final int contentPanel = 2131296651;
    public static final int custom = 2131296659;
    public static final int customPanel = 2131296660;
    public static final int decor_content_parent = 2131296663;
    public static final int default_activity_button = 2131296664;
    /**
     * dialogTitleLabel, doneButtn and doneButton are blank finals set below. doneButtn is
     * 2131296719 and doneButton is 2131296720, so they are distinct ids, and a lookup by one never
     * matches the other.
     */
    public static final int dialogTitleLabel;
    public static final int doneButtn;
    public static final int doneButton;
    public static final int edit_query = 2131296729;
    public static final int end = 2131296734;
    public static final int expand_activities_button = 2131296771;
    public static final int expanded_menu = 2131296772;
    public static final int fontTextView = 2131296797;
    public static final int fontTextView2 = 2131296798;
    public static final int forever = 2131296800;
    public static final int galleryButton;
    public static final int group_divider = 2131296817;
    public static final int home = 2131296832;
    public static final int icon = 2131296846;
    public static final int icon_group = 2131296847;
    public static final int image = 2131296851;
    public static final int info = 2131296892;
    public static final int italic = 2131296899;
    /**
     * The three itemButton fields and three itemButtonLabel fields take six consecutive values,
     * 2131296900 to 2131296905, with the buttons first. Each label's id is therefore its button's
     * id plus 3, for example 2131296900 and 2131296903.
     */
    public static final int itemButton01;
    public static final int itemButton02;
    public static final int itemButton03;
    public static final int itemButtonLabel01;
    public static final int itemButtonLabel02;
    public static final int itemButtonLabel03;
    public static final int left = 2131297142;
    public static final int line1 = 2131297150;
    public static final int line3 = 2131297152;
    public static final int listMode = 2131297162;
    public static final int list_item = 2131297164;
    public static final int message = 2131297307;
    /**
     * messageLabel and messageLayout are 2131297308 and 2131297309, directly after message at
     * 2131297307, which keeps its literal value.
     */
    public static final int messageLabel;
    public static final int messageLayout;
    public static final int multiply = 2131297334;
    public static final int none = 2131297346;
    public static final int normal = 2131297347;
    public static final int notification_background = 2131297354;
    public static final int notification_main_column = 2131297376;
    public static final int notification_main_column_container = 2131297377;
    public static final int parentPanel = 2131297411;
    public static final int popupLayout = 2131297457;
    public static final int progress_circular = 2131297469;
    public static final int progress_horizontal = 2131297470;
    public static final int radio = 2131297471;
    public static final int right = 2131297484;
    public static final int right_icon = 2131297490;
    public static final int right_side = 2131297491;
    public static final int rootLayout;
    public static final int screen = 2131297531;
    public static final int scrollIndicatorDown = 2131297533;
    public static final int scrollIndicatorUp = 2131297534;
    public static final int scrollView = 2131297535;
    public static final int search_badge = 2131297538;
    public static final int search_bar = 2131297539;
    public static final int search_button = 2131297540;
    public static final int search_close_btn = 2131297541;
    public static final int search_edit_frame = 2131297542;
    public static final int search_go_btn = 2131297543;
    public static final int search_mag_icon = 2131297544;
    public static final int search_plate = 2131297545;
    public static final int search_src_text = 2131297546;
    public static final int search_voice_btn = 2131297547;
    public static final int select_dialog_listview = 2131297551;
    public static final int shortcut = 2131297556;
    public static final int spacer = 2131297576;
    /**
     * speed01 to speed03 are 2131297577 to 2131297579, just after spacer at 2131297576 and before
     * split_action_bar at 2131297585.
     */
    public static final int speed01;
    public static final int speed02;
    public static final int speed03;
    public static final int split_action_bar = 2131297585;
    public static final int src_atop = 2131297588;
    public static final int src_in = 2131297589;
    public static final int src_over = 2131297590;
    public static final int start = 2131297593;
    /**
     * startButton (2131297594) and surfaceView (2131297605) are blank finals, so a switch over
     * view ids needs explicit comparisons for them.
     */
    public static final int startButton;
    public static final int submenuarrow = 2131297602;
    public static final int submit_area = 2131297603;
    public static final int surfaceView;
    public static final int tabMode = 2131297621;
    public static final int tag_transition_group = 2131297633;
    public static final int tag_unhandled_key_event_manager = 2131297634;
    public static final int tag_unhandled_key_listeners = 2131297635;
    public static final int text = 2131297638;
    public static final int text2 = 2131297639;
    public static final int textSpacerNoButtons = 2131297688;
    public static final int textSpacerNoTitle = 2131297689;
    public static final int time = 2131297719;
    public static final int title = 2131297721;
    public static final int titleDividerNoCustom = 2131297722;
    public static final int title_template = 2131297724;
    public static final int top = 2131297730;
    public static final int topPanel = 2131297731;
    public static final int topTitleLayout = 2131297732;
    public static final int uniform = 2131298088;
    public static final int up = 2131298091;
    /**
     * The three view-prefixed fields are 2131298363, 2131298364 and 2131298366; no field here
     * holds 2131298365.
     */
    public static final int viewImageView;
    public static final int viewMessageLabel;
    public static final int viewTitleLabel;
    public static final int whoLabel = 2131298393;
    public static final int wrap_content = 2131298399;

    static {
        // Each of the 23 blank finals declared above is assigned exactly once here, as Java
        // requires. Dropping any line stops the class from compiling, and the block runs once,
        // when the class is first initialized.
        btnClose = 2131296387;
        cancelButton = 2131296442;
        dialogTitleLabel = 2131296694;
        doneButtn = 2131296719;
        doneButton = 2131296720;
        galleryButton = 2131296806;
        itemButton01 = 2131296900;
        itemButton02 = 2131296901;
        itemButton03 = 2131296902;
        itemButtonLabel01 = 2131296903;
        itemButtonLabel02 = 2131296904;
        itemButtonLabel03 = 2131296905;
        messageLabel = 2131297308;
        messageLayout = 2131297309;
        rootLayout = 2131297495;
        speed01 = 2131297577;
        speed02 = 2131297578;
        speed03 = 2131297579;
        startButton = 2131297594;
        surfaceView = 2131297605;
        viewImageView = 2131298363;
        viewMessageLabel = 2131298364;
        viewTitleLabel = 2131298366;
    }
}
