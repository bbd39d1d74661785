/*
 * Displays CommunityGiveListItem rows as Q&A entries in a section-based RecyclerView adapter,
 * mirroring the free-story adapter. The list passed to setItems goes to the base and is also kept
 * locally for binding by position. Each CommunityQnaHolder is built with the shared context, Glide
 * RequestOptions and a listType value fixed at construction.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityGiveListItem;
import com.belrelor.pet.presentation.adapter.holder.CommunityQnaHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class CommunityQnaAdapter extends SectionListAdapter<CommunityGiveListItem> {
    private Context context;
    private List<CommunityGiveListItem> items;
    private RequestOptions requestOptions;
    /**
     * Fixed for the adapter's lifetime and forwarded unchanged to each holder; its meaning is
     * defined by CommunityQnaHolder.
     */
    private int listType;

    public CommunityQnaAdapter(Context context, RequestOptions requestOptions,
                               int listType) {
        this.context = context;
        this.requestOptions = requestOptions;
        this.listType = listType;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CommunityQnaHolder holder = (CommunityQnaHolder)viewHolder;
        // Indexes the local list, which is null until setItems has been called.
        holder.bind(items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        CommunityQnaHolder holder = new CommunityQnaHolder(context, ViewUtil
                .inflateItemView(parent, R.layout.community_qna_list_row), requestOptions, listType);
        return holder;
    }

    @Override
    public void setItems(List<CommunityGiveListItem> items) {
        super.setItems(items);
        // Stores the same reference the base got, so body positions line up with the base's count.
        this.items = items;
        notifyDataSetChanged();
    }
}
