/*
 * Shows recommended accounts to follow, with a not-found footer while nothing has been collected.
 * Batches from setFollowItems are appended to one internal list, which is also the list given to
 * the superclass. Each row is a FollowRecommendViewHolder built with the page tag and list type
 * chosen at construction, and it is bound to the item at the same index.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.FollowRecommendListItem;
import com.belrelor.pet.presentation.adapter.holder.FollowRecommendViewHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FollowRecommendAdapter extends SectionListAdapter<FollowRecommendListItem> implements FollowRecommendViewHolder.OnFollowerItemClickListener{

    private String pageTag = "";
    /**
     * Defaults kept by the one-argument constructor. That constructor also leaves followItems
     * null, so only the three-argument form prepares the list that the footer count and binding
     * read.
     */
    private int listType = -3;
    private Context context;
    private List<FollowRecommendListItem> followItems;
    public FollowRecommendAdapter(Context context){
        this.context = context;

    }

    public FollowRecommendAdapter(Context context, String pageTag, int listType){
        this.context = context;
        this.pageTag = pageTag;
        this.listType = listType;
        followItems = new ArrayList<>();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.follow_not_found_item), R.string.follow_recommend_not_found_list);
    }

    @Override
    protected int getFooterItemCount() {
        // One not-found footer while no items have been collected, and none after the first
        // non-empty batch.
        return followItems.size() > 0 ? 0 : 1;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        FollowRecommendViewHolder holder = new FollowRecommendViewHolder(ViewUtil.inflateItemView(parent, R.layout.follower_item), pageTag, listType);
        holder.setListener(this);
        return holder;
    }

    /**
     * Appends the batch to the accumulated list rather than replacing it, so calls with 10 and
     * then 5 items show 15 rows. A null or empty batch changes nothing and does not clear earlier
     * rows.
     */
    public void setFollowItems(List<FollowRecommendListItem> followItems){
        if(followItems != null && followItems.size() > 0){
            for(int i = 0; i < followItems.size(); i ++){
                this.followItems.add(followItems.get(i));
            }
            setItems(this.followItems);
            notifyDataSetChanged();

        }

    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads from followItems, the same list the superclass was given, so positions match.
        FollowRecommendListItem itemData = followItems.get(position);
        FollowRecommendViewHolder m = (FollowRecommendViewHolder) holder;
        m.bind(itemData, context);

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewGroup rv = getRecyclerView();
        if (rv == null)
            return;
    }

    @Override
    public void onFollowerItemClick(int position) {

    }
}
