package com.belrelor.pet.resources;

import com.belrelor.pet.R;

/**
 * Drawable ids of the clicker module, copied from R.drawable.
 */
public final class DrawableRes {
    public static final int mh_ic_effect = R.drawable.mh_ic_effect;
    public static final int mh_ic_principle = R.drawable.mh_ic_principle;
    public static final int mh_ic_qmark = R.drawable.mh_ic_qmark;
    public static final int mh_ic_warning = R.drawable.mh_ic_warning;
}
