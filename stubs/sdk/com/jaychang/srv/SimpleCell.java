// Stand-in for SimpleRecyclerView (com.jaychang.srv.SimpleCell): one row of a SimpleRecyclerView,
// its item, its layout and how its view is bound.
package com.jaychang.srv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class SimpleCell<T, VH extends SimpleViewHolder> {

    private final T item;

    public SimpleCell(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    protected abstract int getLayoutRes();

    protected abstract VH onCreateViewHolder(ViewGroup parent, View cellView);

    protected abstract void onBindViewHolder(VH holder, int position, Context context, Object payload);

    protected abstract long getItemId();
}
