/*
 * Republishes seven layout resource ids from R.layout under the same names, so code in this
 * package can inflate the module's activity, dialog, popup and line layouts without referring to R
 * itself.
 */
package app.resources;

import com.belrelor.pet.R;

/**
 * Layout ids of the cat snap module, copied from R.layout.
 */
public final class Layout {
    public static final int sf_activity_game = R.layout.sf_activity_game;
    public static final int sf_activity_main = R.layout.sf_activity_main;
    public static final int sf_dialog_scroll_message = R.layout.sf_dialog_scroll_message;
    public static final int sf_message_popup = R.layout.sf_message_popup;
    public static final int sf_selfie_popup = R.layout.sf_selfie_popup;
    public static final int sf_view_dialog_message = R.layout.sf_view_dialog_message;
    public static final int sf_view_line = R.layout.sf_view_line;
}
