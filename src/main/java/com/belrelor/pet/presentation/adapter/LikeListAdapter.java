/*
 * Shows users who liked something as body rows and forwards a tapped user to one LikeUserListener.
 * setItems replaces the list while addItems appends a page to the current one, and both redraw the
 * whole list. Each holder created is given this adapter, so user clicks always pass through
 * onUserClick.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.LikeListItem;
import com.belrelor.pet.presentation.adapter.holder.LikeListHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.ArrayList;
import java.util.List;

public class LikeListAdapter extends SectionListAdapter<LikeListItem.LikeList> implements LikeListHolder.UserClickListener {

    /**
     * Points at the list given in the latest setItems or addItems call.
     */
    private List<LikeListItem.LikeList> likeItems = new ArrayList<>();

    private LikeUserListener listener;

    public LikeListAdapter(Context context) {

    }

    @Override
    protected int getBodyItemCount() {
        return super.getBodyItemCount();
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        LikeListHolder likeListHolder = (LikeListHolder) holder;
        likeListHolder.bind(getItem(position));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        LikeListHolder likeListHolder = new LikeListHolder(ViewUtil.inflateItemView(parent, R.layout.like_list_item));
        likeListHolder.setListener(this);
        return likeListHolder;
    }

    @Override
    public void onUserClick(LikeListItem.LikeList likeItem) {
        // Taps are dropped until a listener is set.
        if (listener == null) return;

        listener.onUserClick(likeItem);
    }

    public void setListener(LikeUserListener listener) {
        this.listener = listener;
    }

    @Override
    public void setItems(List<LikeListItem.LikeList> items) {

        this.likeItems = items;

        // The given list goes straight to the superclass, so a null argument leaves the adapter
        // without items.
        super.setItems(likeItems);

        notifyDataSetChanged();
    }

    public void addItems(List<LikeListItem.LikeList> items) {
        // A null page is ignored without a refresh.
        if (items == null) return;
        likeItems = items;
        if (getItems() != null) {
            // Appends onto the list the adapter already holds, so it changes that same list
            // object.
            getItems().addAll(likeItems);
        } else {
            // With no current list, the page becomes the list itself.
            super.setItems(likeItems);
        }
        // Refreshes everything rather than just the appended range.
        notifyDataSetChanged();
    }

    public interface LikeUserListener {
        void onUserClick(LikeListItem.LikeList likeItem);
    }
}
