package com.belrelor.pet.player.widget.coverflow;

import android.graphics.Bitmap;

/**
 * The covers a {@link CoverFlowView} shows.
 */
public abstract class CoverFlowAdapter {

    public abstract int getCount();

    public abstract Bitmap getImage(int position);
}
