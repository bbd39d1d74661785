/*
 * Shows followed-community feed rows through a SectionListAdapter. Each row is built as a
 * FeedHolder with the Glide options given to the constructor. It is bound to the item at the same
 * index of the list last passed to setItems.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityFlwListItem;
import com.belrelor.pet.presentation.adapter.holder.FeedHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CommunityFollowAdapter extends SectionListAdapter<CommunityFlwListItem> {


    private Context context;
    private RequestOptions imageOptions;
    /**
     * Same list that is handed to the superclass. onBindBodyViewHolder reads from it, so setItems
     * must run before any row is bound.
     */
    private List<CommunityFlwListItem> items4;
    public CommunityFollowAdapter(Context context, RequestOptions imageOptions) {
        this.context = context;
        this.imageOptions = imageOptions;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new FeedHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_floow_new_word_row), imageOptions);
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommunityFlwListItem itemData = items4.get(position);
        FeedHolder m = (FeedHolder) holder;
        m.bind(itemData);

    }

    @Override
    public void setItems(List<CommunityFlwListItem> items) {
        items4 = items;
        super.setItems(items4);
        // Redraws the whole list after each replacement, since the superclass call alone is not
        // relied on to notify.
        notifyDataSetChanged();
    }
}
