/*
 * Shows community join entries as body rows of a section list. Each row is bound by a
 * CommunityJoinHolder, built from the stored context and the request options given to the
 * constructor. setItems replaces the list and refreshes every row.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.response.AwsImageResizeResponse;
import com.belrelor.pet.presenter.ImageUrlPresenter;
import com.belrelor.pet.view.ImageResizeView;
import com.belrelor.pet.presentation.adapter.holder.CommunityJoinHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class CommunityJoinAdapter extends SectionListAdapter<CommunityJoinListItem> implements ImageResizeView {

    private Context context;
    private com.bumptech.glide.request.RequestOptions itemListener;

    public CommunityJoinAdapter(Context context, com.bumptech.glide.request.RequestOptions itemListener) {
        this.itemListener = itemListener;
        new ImageUrlPresenter(this);
        this.context = context;
    }

    @Override
    protected int getBodyItemCount() {
        // Null and empty lists both give zero body rows, so the section adapter can lay out before
        // setItems has run.
        return getItems() != null && getItems().size() > 0 ? getItems().size() : 0;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommunityJoinHolder holder = (CommunityJoinHolder) viewHolder;
        holder.bind(getItem(position));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int position) {
        // Every holder receives the same request options object that was passed to the
        // constructor.
        return new CommunityJoinHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_weekly_item), itemListener);
    }

    @Override
    public void onSuccess(AwsImageResizeResponse awsImageResizeResponse, int position) {

    }

    @Override
    public void setItems(List<CommunityJoinListItem> items) {
        super.setItems(items);
        // A full refresh, since the old and new lists are not compared.
        notifyDataSetChanged();
    }
}
