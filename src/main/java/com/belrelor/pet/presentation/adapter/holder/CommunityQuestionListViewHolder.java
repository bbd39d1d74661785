/*
 * Shows a list of community questions inside one row of a sectioned list, using a nested vertical
 * RecyclerView backed by CommunityQnaAdapter2. The holder registers itself as that adapter's
 * item-click listener and forwards taps to a QuestionListListener given through setListener. A tap
 * on a question row calls onMoveQnaListDetail, and a tap on the surrounding layout calls
 * onMoveQnaList with the adapter's first item. onItemClick uses the listener directly, so
 * setListener must be called before any question row is tapped.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityQuestionListItem;
import com.belrelor.pet.presentation.adapter.CommunityQnaAdapter2;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class CommunityQuestionListViewHolder extends SectionListAdapter.BindableViewHolder<List<CommunityQuestionListItem>> implements OnItemPositionListener, OnItemClickListener<CommunityQuestionListItem> {

    private LinearLayout questionLayout;
    private RecyclerView questionRecyclerView;
    private CommunityQnaAdapter2 questionAdapter;

    public CommunityQuestionListViewHolder(Context context, View itemView, RequestOptions requestOptions) {
        super(itemView);

        questionLayout = itemView.findViewById(R.id.ll_community_question);

        questionRecyclerView = itemView.findViewById(R.id.rv_question_list);
        // The layout manager and adapter are created once per holder, not per bind, so later binds
        // only swap the item list.
        questionRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        questionAdapter = new CommunityQnaAdapter2(context, requestOptions);
        questionRecyclerView.setAdapter(questionAdapter);

        // Row taps inside the nested list come back to onItemClick below.
        questionAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemPosition(int itemPosition) {

    }

    @Override
    public void onItemClick(CommunityQuestionListItem dataItem) {
        // Null items are ignored, and a non-null item is passed on as a move to that question's
        // detail.
        if (dataItem != null) {
            listener.onMoveQnaListDetail(dataItem);
        }
    }

    public void setListener(QuestionListListener listener) {
        this.listener = listener;
    }

    private QuestionListListener listener;

    @Override
    public void bind(List<CommunityQuestionListItem> items) {
        super.bind(items);

        questionAdapter.setItems(items);

        // Each bind replaces the previous click listener, so the captured items list is always the
        // one bound last. The tap acts only when a listener is set and the list has at least one
        // item. It then passes the adapter's item 0; for example, with three questions the first
        // one is sent.
        questionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && items.size() > 0) {
                    listener.onMoveQnaList(questionAdapter.getItem(0));
                }
            }
        });
    }

    /**
     * There is one callback for each navigation case: onMoveQnaList for a tap on the whole list
     * area, and onMoveQnaListDetail for a tap on a single question.
     */
    public interface QuestionListListener {
        void onMoveQnaList(CommunityQuestionListItem dataItem);

        void onMoveQnaListDetail(CommunityQuestionListItem dataItem);
    }
}
