/*
 * Draws a drawable as a horizontal divider under each visible RecyclerView row, inset by the
 * list's padding plus optional left and right margins. It draws in onDrawOver, after the rows, and
 * adds no item offsets, so no extra space is reserved for the dividers.
 */
package com.belrelor.pet.presentation.component;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DashLineDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private boolean includeLastDivider;
    private int leftMargin;
    private int rightMargin;

    public DashLineDecoration(Drawable divider) {
        this.divider = divider;
        includeLastDivider = false;
        leftMargin = 0;
        rightMargin = 0;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft() + leftMargin;
        final int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        // Counts attached children, not adapter items. With 5 visible children and
        // includeLastDivider false, dividers go under children 0 to 3; with no children the count
        // is -1 and nothing is drawn.
        final int childCount = includeLastDivider ? parent.getChildCount() : parent.getChildCount() - 1;

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Each divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public DashLineDecoration setExistLastDivider(boolean includeLastDivider) {
        this.includeLastDivider = includeLastDivider;
        return this;
    }

    public DashLineDecoration setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
        return this;
    }

    public DashLineDecoration setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
        return this;
    }
}
