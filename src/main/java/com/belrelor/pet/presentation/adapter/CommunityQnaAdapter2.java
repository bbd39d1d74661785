/*
 * Lists community question rows, one CommunityQuestionViewHolder per item in the
 * community_qna_list_row layout, using Glide options supplied by the caller.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityQuestionListItem;
import com.belrelor.pet.presentation.adapter.holder.CommunityQuestionViewHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CommunityQnaAdapter2 extends SectionListAdapter<CommunityQuestionListItem> {

    private Context context;
    private RequestOptions glideOptions;
    /**
     * Null until the first setItems call; onBindBodyViewHolder reads rows from it, so items must
     * be set before any row is bound.
     */
    private List<CommunityQuestionListItem> items8;

    public CommunityQnaAdapter2(Context context, RequestOptions glideOptions) {
        this.context = context;
        this.glideOptions = glideOptions;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new CommunityQuestionViewHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_qna_list_row), glideOptions);
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommunityQuestionViewHolder friendsViewHolder = (CommunityQuestionViewHolder) holder;
        // position indexes items8 directly, so it must be the body position within that list.
        friendsViewHolder.bind(items8.get(position));
    }


    /**
     * Keeps the reference in items8 as well as in the base adapter, then redraws all rows.
     */
    @Override
    public void setItems(List<CommunityQuestionListItem> items) {
        super.setItems(items);
        this.items8 = items;
        notifyDataSetChanged();
    }

}
