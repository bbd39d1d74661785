package com.belrelor.pet;

/**
 * The fur-colour swatches, one field per lower-cased colour code ("ic_color_" + code), looked up
 * by name (PetFurColorButton).
 */
public final class FurColorResources {
    public static final int ic_color_white = R.drawable.ic_color_white;
    public static final int ic_color_black = R.drawable.ic_color_black;
    public static final int ic_color_brown = R.drawable.ic_color_brown;
    public static final int ic_color_gray = R.drawable.ic_color_gray;
    public static final int ic_color_cream = R.drawable.ic_color_cream;
    public static final int ic_color_gold = R.drawable.ic_color_gold;
    public static final int ic_color_mixed = R.drawable.ic_color_mixed;
}
