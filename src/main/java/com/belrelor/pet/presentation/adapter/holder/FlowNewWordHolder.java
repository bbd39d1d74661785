/*
 * Shows the newest posts from followed users in a horizontal RecyclerView, or a no-data panel when
 * the first item carries one of two result codes. setItems chooses between the two layouts and
 * hands the real items to a CommunityFollowAdapter. Taps on the button, the more text, the info
 * icon and the list items are forwarded to an OnFlowNewWordListener, and each does nothing while
 * no listener is set.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityFlwListItem;
import com.belrelor.pet.presentation.adapter.CommunityFollowAdapter;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

/**
 * Serves as the item click listener of its inner adapter, so a tap on a post comes back through
 * onItemClick.
 */
public class FlowNewWordHolder extends SectionListAdapter.BindableViewHolder<String> implements OnItemPositionListener, OnItemClickListener<CommunityFlwListItem> {

    private Context context;
    private ConstraintLayout noDataLayout;
    private TextView noDataTitleText;
    private TextView noDataSubtitleText;
    private Button noDataButton;
    private ConstraintLayout contentLayout;
    private RecyclerView recyclerView;
    private TextView newWordMoreText;
    private ImageView infoImage;
    private CommunityFollowAdapter adapter;
    private OnFlowNewWordListener listener;


    public FlowNewWordHolder(Context context, View itemView, RequestOptions options) {
        super(itemView);
        this.context = context;
        noDataTitleText = itemView.findViewById(R.id.tv_myfirstword_nodata_title);
        noDataSubtitleText = itemView.findViewById(R.id.tv_myfirstword_nodata_subtitle);
        noDataButton = itemView.findViewById(R.id.btn_myfirstword_nodata);
        contentLayout = itemView.findViewById(R.id.ll_myfirstword_on);
        recyclerView = itemView.findViewById(R.id.rv_flw_new_word);
        newWordMoreText = itemView.findViewById(R.id.tv_community_flw_new_word);
        infoImage = itemView.findViewById(R.id.ib_community_mynewword_info);
        noDataLayout = itemView.findViewById(R.id.cl_myfirstword_nodata);

        // The inner adapter and its horizontal layout are created once per holder and reused;
        // setItems only swaps the data.
        adapter = new CommunityFollowAdapter(context,options);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        noDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onMoveFlowAdd();
                }
            }
        });

        // The more text and the info icon both open the full list with code -1 and the same title.
        newWordMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onMoveFlowList(-1, "팔로잉 최신 글");
                }
            }
        });

        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onMoveFlowList(-1, "팔로잉 최신 글");
                }
            }
        });
    }

    @Override
    public void onItemPosition(int position) {
        // Passes the position to the listener unchanged.
        if(listener != null) {
            listener.onItemPosition(position);
        }
    }

    public void setItems(List<CommunityFlwListItem> items) {
        // A null or empty list changes nothing, so the views keep whatever state the previous call
        // left.
        if(items != null && items.size() > 0) {
        // 팔로잉이 없는 경우
            if ("1932".equals(items.get(0).getResultCode())) {
                contentLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                noDataTitleText.setText(context.getResources().getString(R.string.new_community_flower_no_people1));
                noDataSubtitleText.setText(context.getResources().getString(R.string.new_community_flower_no_people2));
            } else if ("1933".equals(items.get(0).getResultCode())) {
                contentLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                noDataTitleText.setText(context.getResources().getString(R.string.new_community_flower_no_word1));
                noDataSubtitleText.setText(context.getResources().getString(R.string.new_community_flower_no_word2));
            } else {
                // 팔로잉 최신 글이 있는 경우
                contentLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                // The adapter receives the whole list, first item included.
                adapter.setItems(items);
            }
        }
    }

    public void setListener(OnFlowNewWordListener listener) {
        this.listener = listener;
    }


    @Override
    public void onItemClick(CommunityFlwListItem item) {
        // Null items are dropped, so the listener only sees real posts.
        if (item != null && listener != null) {
            listener.onFlowNewWordClick(item);
        }
    }


    /**
     * onMoveFlowList receives a code and a screen title; this holder always passes -1 as the code.
     */
    public interface OnFlowNewWordListener{
        void onMoveFlowAdd();
        void onItemPosition(int position);
        void onMoveFlowList(int codeList, String TITLE);
        void onFlowNewWordClick(CommunityFlwListItem item);
    }
}
