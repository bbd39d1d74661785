/*
 * Builds a row of page dots inside a given LinearLayout and lights one of them. createDotPanel
 * must run first, since it creates the ImageView array that selectDot walks. Calling it again
 * replaces both the array and the panel's children.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrelor.pet.R;

public class DotIndicator {
    private ImageView[] dotViews;
    private Context context;

    public DotIndicator(Context context) {
        this.context = context;
    }

    public void createDotPanel(LinearLayout dotPanel, int count) {
        // A count of 0 gives an empty array and an empty panel, and a negative count throws
        // NegativeArraySizeException.
        dotViews = new ImageView[count];
        dotPanel.removeAllViews();

        for (int i = 0; i < count; i++) {
            dotViews[i] = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // The margins are raw pixels, while the size comes from a dimension resource that
            // getDimension converts to pixels and the cast then truncates.
            params.leftMargin = 10;
            params.rightMargin = 10;
            params.width = (int) context.getResources().getDimension(R.dimen.red_star_padding);
            params.height = (int) context.getResources().getDimension(R.dimen.red_star_padding);
            params.gravity = Gravity.CENTER;

            dotViews[i].setLayoutParams(params);
            dotViews[i].setImageResource(R.drawable.paging_off);

            dotPanel.addView(dotViews[i]);
        }
    }

    public void selectDot(int idx) {
        // With count 3 and idx 1, dots 0 and 2 get paging_off and dot 1 gets paging_on. An idx
        // outside 0 to count-1 leaves every dot off.
        for (int i = 0; i < dotViews.length; i++) {
            if (i == idx) {
                dotViews[i].setImageResource(R.drawable.paging_on);
            } else {
                dotViews[i].setImageResource(R.drawable.paging_off);
            }
        }
    }
}
