/*
 * Shows community categories as body rows of a SectionListAdapter, each drawn by a
 * CommunityCategoryHolder that is given one shared center-crop RequestOptions. Each holder reports
 * taps to this adapter, which passes them on to whatever OnCateClickListener was last given to
 * setListener.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityListItem;
import com.belrelor.pet.presentation.adapter.holder.CommunityCategoryHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class CommunityListAdapter3 extends SectionListAdapter<CommunityListItem> implements CommunityCategoryHolder.CategoryClickListener {

    /**
     * Built once in the constructor and handed to every holder, so all category images load with
     * the same center-crop options.
     */
    private RequestOptions requestOptions;
    private OnCateClickListener listener;

    public CommunityListAdapter3(Context context){
         requestOptions = new RequestOptions().centerCrop();
    }

    @Override
    protected int getBodyItemCount() {
        // A null list counts as zero rows, so the body is simply empty until setItems supplies
        // data.
        if(getItems()!=null && getItems().size()>0){
            return getItems().size();
        }else{
            return 0;
        }
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommunityCategoryHolder holder = (CommunityCategoryHolder) viewHolder;
        holder.bind(getItem(position));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        CommunityCategoryHolder holder = new CommunityCategoryHolder(ViewUtil.inflateItemView(parent, R.layout.community_menu_item), requestOptions);
        // The adapter itself is the listener for each holder, which lets the outer listener be set
        // or replaced later without touching holders that already exist.
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onCateClick(CommunityListItem listItem){
        // Taps that arrive while no listener is set are dropped.
        if(listener!= null)listener.onCateClick(listItem);
    }

    @Override
    public void setItems(List<CommunityListItem> items) {
        // Every row is rebound after the list is replaced, because no finer change notice is sent.
        super.setItems(items);
        notifyDataSetChanged();
    }

    public interface OnCateClickListener{
        void onCateClick(CommunityListItem listItem);
    }

    public void setListener(OnCateClickListener l) {
        listener = l;
    }
}
