/*
 * Base scroll listener that checks each scroll event with canTrigger. For each accepted event it
 * reads the child count, the total item count and the first visible position from the
 * LinearLayoutManager given at construction, and passes them to onPageScrolled. By default
 * canTrigger accepts every event; subclasses narrow it.
 */
package com.belrelor.pet.util.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThresholdScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;

    public ThresholdScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (canTrigger(recyclerView, dx, dy)) {
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            onPageScrolled(visibleItemCount, firstVisibleItem, totalItemCount);
        }
    }

    protected abstract void onPageScrolled(int visibleItemCount, int firstVisibleItem, int totalItemCount);

    protected boolean canTrigger(RecyclerView recyclerView, int dx, int dy) {
        return true;
    }

}
