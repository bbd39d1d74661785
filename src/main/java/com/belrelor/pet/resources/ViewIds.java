/*
 * Maps each view ID the app uses, plus IDs pulled in from the support libraries, to a named int
 * constant copied from R.id, so layouts are searched through this class rather than R directly.
 * Code such as MessageDialog passes these to findViewById and casts the result. Each constant must
 * therefore name a view of the expected type in the layout being searched, or the cast fails at
 * run time. A name missing from the layouts makes this class stop compiling.
 */
package com.belrelor.pet.resources;

import com.belrelor.pet.R;

/**
 * A convenience class to access view IDs in the application's package or its
 * dependencies.
 */
public final class ViewIds {
	
    /**
     * The first block, up to viewTitleLabel, holds the app's own IDs in ASCII order; the block
     * from action_bar on is sorted separately.
     */
    public static final int clickerButton = R.id.clickerButton;
    /**
     * MessageDialog looks this up on the inflated root layout, treats it as a FontTextView and
     * sets the dialog title on it.
     */
    public static final int dialogTitleLabel = R.id.dialogTitleLabel;
    /**
     * Spelled doneButtn to match the R.id name; MessageDialog wires it to dismiss, the only way to
     * close that dialog.
     */
    public static final int doneButtn = R.id.doneButtn;
    /**
     * Five khz pairs, 10, 12, 14, 16 and 8, each come with a Label twin; the 8 pair sorts last
     * because names compare character by character.
     */
    public static final int khz10 = R.id.khz10;
    public static final int khz10Label = R.id.khz10Label;
    public static final int khz12 = R.id.khz12;
    public static final int khz12Label = R.id.khz12Label;
    public static final int khz14 = R.id.khz14;
    public static final int khz14Label = R.id.khz14Label;
    public static final int khz16 = R.id.khz16;
    public static final int khz16Label = R.id.khz16Label;
    public static final int khz8 = R.id.khz8;
    public static final int khz8Label = R.id.khz8Label;
    public static final int ll_khz1 = R.id.ll_khz1;
    public static final int ll_khz2 = R.id.ll_khz2;
    /**
     * MessageDialog appends every message row and every separator line to this container, in the
     * order its loop produces them.
     */
    public static final int messageLayout = R.id.messageLayout;
    /**
     * Clicker and Frequency each come in three IDs, tab, tv and vLine, giving six that are matched
     * by suffix.
     */
    public static final int tabClicker = R.id.tabClicker;
    public static final int tabFrequency = R.id.tabFrequency;
    public static final int tvClicker = R.id.tvClicker;
    public static final int tvFrequency = R.id.tvFrequency;
    public static final int vLineClicker = R.id.vLineClicker;
    public static final int vLineFrequency = R.id.vLineFrequency;
    /**
     * viewImageView, viewMessageLabel and viewTitleLabel are looked up on each inflated message
     * row, not on the dialog root, so they must live in the row layout.
     */
    public static final int viewImageView = R.id.viewImageView;
    public static final int viewMessageLabel = R.id.viewMessageLabel;
    public static final int viewPager = R.id.viewPager;
    public static final int viewTitleLabel = R.id.viewTitleLabel;
    /**
     * From here on the names follow AppCompat and core library layouts: action bar, action mode,
     * search view, alert dialog panels and notification templates.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    /**
     * add, multiply, screen, src_atop, src_in and src_over match PorterDuff mode names; like every
     * field here, they are plain int IDs.
     */
    public static final int add = R.id.add;
    public static final int alertTitle = R.id.alertTitle;
    public static final int async = R.id.async;
    public static final int blocking = R.id.blocking;
    public static final int bottom = R.id.bottom;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int checkbox = R.id.checkbox;
    public static final int chronometer = R.id.chronometer;
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    /**
     * dialogMessageLabel sits in the second block; MessageDialog fills viewMessageLabel in each
     * row instead and does not reference this one.
     */
    public static final int dialogMessageLabel = R.id.dialogMessageLabel;
    public static final int edit_query = R.id.edit_query;
    public static final int end = R.id.end;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    /**
     * fontTextView2, like topTitleLayout further down, is a camelCase name sorted into this block
     * by alphabet rather than placed with the app IDs above.
     */
    public static final int fontTextView2 = R.id.fontTextView2;
    public static final int forever = R.id.forever;
    public static final int group_divider = R.id.group_divider;
    public static final int home = R.id.home;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int image = R.id.image;
    public static final int info = R.id.info;
    public static final int italic = R.id.italic;
    /**
     * left, right, start, end, top and bottom are ID names here, distinct from the Gravity
     * constants of the same names.
     */
    public static final int left = R.id.left;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int message = R.id.message;
    public static final int multiply = R.id.multiply;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int parentPanel = R.id.parentPanel;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radio = R.id.radio;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int shortcut = R.id.shortcut;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int start = R.id.start;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int tabMode = R.id.tabMode;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int topTitleLayout = R.id.topTitleLayout;
    public static final int uniform = R.id.uniform;
    public static final int up = R.id.up;
    /**
     * wrap_content here is an ID named like the layout size keyword. Like the others, it holds an
     * R.id value that may differ from build to build, so it should never be persisted.
     */
    public static final int wrap_content = R.id.wrap_content;
}
