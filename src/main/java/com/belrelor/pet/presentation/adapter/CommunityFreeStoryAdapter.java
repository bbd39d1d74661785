/*
 * Displays free-story list items as rows in a section-based RecyclerView adapter. setItems passes
 * the list to the SectionListAdapter base and also keeps its own reference, which
 * onBindBodyViewHolder reads by body position. Every row holder gets the context and Glide
 * RequestOptions given to the constructor.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityFreeStoryListItem;
import com.belrelor.pet.presentation.adapter.holder.FreeStoryHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class CommunityFreeStoryAdapter extends SectionListAdapter<CommunityFreeStoryListItem> {
    /**
     * Passed unchanged to every FreeStoryHolder this adapter creates.
     */
    private Context context;
    private List<CommunityFreeStoryListItem> items;
    private RequestOptions requestOptions;

    public CommunityFreeStoryAdapter(Context context, RequestOptions requestOptions) {
        this.context = context;
        this.requestOptions = requestOptions;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FreeStoryHolder holder = (FreeStoryHolder)viewHolder;

        // position is the body-relative index the base supplies. The items field stays null until
        // setItems runs, so rows can only be bound after that call.
        holder.bind(items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        FreeStoryHolder holder = new FreeStoryHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_free_story_list_row), requestOptions);

        return holder;
    }

    @Override
    public void setItems(List<CommunityFreeStoryListItem> items) {
        super.setItems(items);

        // Holds the same list reference the base received, so both index the same data.
        this.items = items;

        notifyDataSetChanged();
    }
}
