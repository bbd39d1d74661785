package app.resources;

import com.belrelor.pet.R;

/**
 * Dialog style ids of the cat snap module, copied from R.style.
 */
public final class Style {
    public static final int Dialog = R.style.Dialog;
    public static final int DimDialog = R.style.DimDialog;
}
