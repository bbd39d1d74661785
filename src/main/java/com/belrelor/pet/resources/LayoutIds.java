/*
 * Constants that hold the generated R.layout ids under the same names, so other code can reach
 * those layouts through this class.
 */
package com.belrelor.pet.resources;

import com.belrelor.pet.R;

/**
 * Layout ids of the clicker module, copied from R.layout.
 */
public final class LayoutIds {
    /**
     * Renaming a layout resource breaks these lines until the matching constant is changed.
     */
    public static final int mh_activity_main = R.layout.mh_activity_main;
    public static final int mh_dialog_scroll_message = R.layout.mh_dialog_scroll_message;
    public static final int mh_page_clicker_tab = R.layout.mh_page_clicker_tab;
    public static final int mh_page_frequency_tab = R.layout.mh_page_frequency_tab;
    public static final int mh_view_dialog_message = R.layout.mh_view_dialog_message;
    public static final int mh_view_line = R.layout.mh_view_line;
}
