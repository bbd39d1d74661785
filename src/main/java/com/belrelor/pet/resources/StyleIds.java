package com.belrelor.pet.resources;

import com.belrelor.pet.R;

/**
 * Dialog style ids of the clicker module, copied from R.style.
 */
public final class StyleIds {
    public static final int Dialog = R.style.Dialog;
    public static final int DimDialog = R.style.DimDialog;
}
