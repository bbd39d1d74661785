/*
 * Binds each MyCommunityListItem into a CommunityListHolder inflated from the
 * community_myfirstword_row layout. After binding, it also hands the holder the position it was
 * bound at. Replacing the list through setItems rebinds all rows.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.MyCommunityListItem;
import com.belrelor.pet.presentation.adapter.holder.CommunityListHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

/**
 * Lists the user's communities as body rows; the caller supplies the RequestOptions options and the context
 * that every holder receives.
 */
public class MyFirstWordAdapter extends SectionListAdapter<MyCommunityListItem> {

    private RequestOptions requestOptions;
    private Context context;
    public MyFirstWordAdapter(Context context, RequestOptions requestOptions){
        this.context = context;
        this.requestOptions = requestOptions;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommunityListHolder holder = (CommunityListHolder) viewHolder;
        holder.bind(getItem(position));
        // Runs after bind on every rebind, so a recycled holder always carries the position of the
        // item it now shows rather than the one it showed before.
        holder.setPosition(position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        // Holders get no click listener here, and viewType is ignored, so every body row uses the
        // same layout.
        CommunityListHolder holder = new CommunityListHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_myfirstword_row),
                requestOptions);
        return holder;
    }

    @Override
    public void setItems(List<MyCommunityListItem> items) {
        super.setItems(items);
        // A full refresh follows every replacement, including one with the same list object.
        notifyDataSetChanged();
    }
}
