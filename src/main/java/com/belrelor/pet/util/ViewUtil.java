/*
 * Static view helpers: one inflates a layout resource for a parent, the other builds a two-state
 * drawable from encoded image bytes.
 */
package com.belrelor.pet.util;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtil
{

    public static View inflateItemView(ViewGroup parent, int resId)
    {
        // attachToRoot is false, so the parent's layout params apply but the caller must add the
        // view itself.
        return LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
    }

    public static StateListDrawable getDimmDrawable(byte[] selectedDrawable, byte[] unselectedDrawable)
    {
        StateListDrawable drawable = new StateListDrawable();

        // The pressed state is added before the empty catch-all set. StateListDrawable uses the
        // first match, so reversing them would never show the pressed image.
        drawable.addState(new int[]{android.R.attr.state_pressed},
                new BitmapDrawable(null, BitmapFactory.decodeByteArray(selectedDrawable, 0, selectedDrawable.length)));
        drawable.addState(new int[]{},
                new BitmapDrawable(null, BitmapFactory.decodeByteArray(unselectedDrawable, 0, unselectedDrawable.length)));

        return drawable;
    }
}
