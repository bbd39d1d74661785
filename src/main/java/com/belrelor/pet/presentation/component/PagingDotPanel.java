/*
 * Draws a row of paging dots in a LinearLayout and highlights one of them. createDotPanel must be
 * called first, because selectDot walks the array that it builds.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrelor.pet.R;

public class PagingDotPanel {
    private ImageView[] dots;
    private Context     context;

    public PagingDotPanel(Context context) {
        this.context = context;
    }

    public void createDotPanel(final LinearLayout layout, final int size) {
        // Clears the layout and replaces the array, so calling this again rebuilds the row from
        // scratch. A size of 0 leaves the layout empty.
        dots = new ImageView[size];
        layout.removeAllViews();
        for (int i = 0; i < size; i++) {
            dots[i] = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // These margins are raw pixels, while the width and height come from a dimension
            // resource.
            params.leftMargin = 10;
            params.rightMargin = 10;
            params.width = (int) context.getResources().getDimension(R.dimen.red_star_padding);
            params.height = (int) context.getResources().getDimension(R.dimen.red_star_padding);
            params.gravity = Gravity.CENTER;

            dots[i].setLayoutParams(params);

            dots[i].setImageResource(R.drawable.daily_paging_off);

            layout.addView(dots[i]);
        }
    }

    /**
     * Sets the dot at the given position to "on" and every other dot to "off". A position outside
     * 0..size-1 turns every dot off. Calling this before createDotPanel fails, because dots is
     * still null.
     */
    public void selectDot(int position) {
        for (int i = 0; i < dots.length; i++) {
            if (i == position) {
                dots[i].setImageResource(R.drawable.daily_paging_on);
            } else {
                dots[i].setImageResource(R.drawable.daily_paging_off);
            }
        }
    }
}
