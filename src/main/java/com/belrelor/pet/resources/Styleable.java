package com.belrelor.pet.resources;

import com.belrelor.pet.R;

/**
 * Attribute arrays and indices of the clicker module's views, copied from R.styleable.
 */
public final class Styleable {
    public static final int[] FontView = R.styleable.FontView;
    public static final int FontView_mh_font = R.styleable.FontView_mh_font;
    public static final int[] MaxHeightScrollView = R.styleable.MaxHeightScrollView;
    public static final int MaxHeightScrollView_maxHeight = R.styleable.MaxHeightScrollView_maxHeight;
}
