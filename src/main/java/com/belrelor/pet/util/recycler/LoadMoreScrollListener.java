/*
 * Fires onLoadMore when a downward scroll reaches the end of the list, gated by two flags.
 * canTrigger passes only while loadMore is set, no load is running and dy is positive.
 * onPageScrolled sets loading before calling onLoadMore, so later scroll events are ignored until
 * loadComplete or setLoading clears it.
 */
package com.belrelor.pet.util.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadMoreScrollListener extends ThresholdScrollListener {

    private boolean loading = false;
    private boolean loadMore = true;

    public LoadMoreScrollListener(LinearLayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    protected void onPageScrolled(int visibleItemCount, int firstVisibleItem, int totalItemCount) {
        // With 5 visible items starting at position 15 of 20, 5 + 15 >= 20 starts a load; starting
        // at position 14 would not.
        if (visibleItemCount + firstVisibleItem >= totalItemCount) {
            this.loading = true;

            onLoadMore();
        }
    }

    public abstract void onLoadMore();

    public void loadComplete(int actualPageSize, int pageSize) {
        setLoadMore(actualPageSize < pageSize);
        setLoading(false);
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoadMore(boolean value) {
        this.loadMore = value;
    }

    public void setLoading(boolean value) {
        this.loading = value;
    }

    @Override
    protected boolean canTrigger(RecyclerView recyclerView, int dx, int dy) {
        return loadMore && !loading && dy > 0;
    }

}
