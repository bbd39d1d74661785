package com.belrelor.pet.resources;

import com.belrelor.pet.R;

/**
 * A convenience class to access tone IDs in the application's package or its
 * dependencies.
 */
public final class ToneIds {
    /**
     * These mirror R.raw entries. Renaming or removing a raw file breaks compilation here before
     * anything plays.
     */
    public static final int tick = R.raw.tick;
    public static final int w_10k = R.raw.w_10k;
    public static final int w_12k = R.raw.w_12k;
    public static final int w_14k = R.raw.w_14k;
    public static final int w_16k = R.raw.w_16k;
    public static final int w_18k = R.raw.w_18k;
    public static final int w_8k = R.raw.w_8k;
}
