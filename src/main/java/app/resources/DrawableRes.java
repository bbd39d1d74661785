package app.resources;

import com.belrelor.pet.R;

/**
 * Drawable ids of the cat snap module, copied from R.drawable.
 */
public final class DrawableRes {
    public static final int sf_ic_effect = R.drawable.sf_ic_effect;
    public static final int sf_ic_principle = R.drawable.sf_ic_principle;
}
