/*
 * Shows a ranked list of top community members. Each row is bound with a TopIntellectHolder2 and
 * given a crown based on its position. setItems hands the list to the base adapter and also keeps
 * it in items9, which onBindBodyViewHolder reads directly. Both references point to the same list
 * because they are assigned in the same call.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityTopIntellectListItem;
import com.belrelor.pet.presentation.adapter.holder.TopIntellectHolder2;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class CommunityTopIntellectAdapter extends SectionListAdapter<CommunityTopIntellectListItem> {

    private List<CommunityTopIntellectListItem> items9;
    private Context context;
    private com.bumptech.glide.request.RequestOptions clickListener;

    public CommunityTopIntellectAdapter(Context context, com.bumptech.glide.request.RequestOptions clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopIntellectHolder2 holder = (TopIntellectHolder2) viewHolder;
        // This reads items9 rather than getItem, so it depends on setItems having run first.
        CommunityTopIntellectListItem item = items9.get(position);
        holder.bind(item);
        // The crown comes from the body position, so the top row passes 0.
        holder.setCrown(position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int position) {
        return new TopIntellectHolder2(context, ViewUtil.inflateItemView(parent, R.layout.community_top_intellect_row), clickListener);
    }

    @Override
    public void setItems(List<CommunityTopIntellectListItem> items) {
        super.setItems(items);
        items9 = items;
        notifyDataSetChanged();
    }

}
