/*
 * On each scroll event, shows the target view once the first visible position is past 0; it sets
 * the view to GONE at position 0, or when no position is found (-1).
 */
package com.belrelor.pet.util.recycler;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class VisibilityScrollListener extends ThresholdScrollListener {

    private final View targetView;

    public VisibilityScrollListener(LinearLayoutManager layoutManager, View targetView) {
        super(layoutManager);
        this.targetView = targetView;
    }

    @Override
    protected void onPageScrolled(int visibleItemCount, int firstVisibleItem, int totalItemCount) {
        targetView.setVisibility(firstVisibleItem > 0 ? View.VISIBLE : View.GONE);
    }

}
