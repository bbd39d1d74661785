/*
 * Shows a titled block holding a nested vertical list of Q&A posts. The inner CommunityQnaAdapter
 * is created once per holder, and each bind only replaces its items. A tap on the block goes to
 * QnaListener.onMoveQnaList with the first listed post; a tap on one post comes back through
 * onItemClick and goes to onMoveQnaListDetail. setTitle stores the category and picks the heading.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityGiveListItem;
import com.belrelor.pet.presentation.adapter.CommunityQnaAdapter;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class CommunityQuestionHolder extends SectionListAdapter.BindableViewHolder<List<CommunityGiveListItem>> implements OnItemPositionListener, OnItemClickListener<CommunityGiveListItem> {

    private Context context;

    private TextView title;
    private RecyclerView questionList;
    private CommunityQnaAdapter questionAdapter;
    private LinearLayout questionContainer;

    private int category;

    /**
     * Callbacks to the host screen: one opens the whole list, the other opens a single post.
     */
    public interface QnaListener {
        void onMoveQnaList(CommunityGiveListItem item);

        void onMoveQnaListDetail(CommunityGiveListItem item);
    }

    private QnaListener listener;

    public CommunityQuestionHolder(Context context, View itemView, RequestOptions imageOptions) {
        super(itemView);
        this.context = context;

        title = itemView.findViewById(R.id.tv_community_title);

        questionContainer = itemView.findViewById(R.id.ll_community_question);
        questionList = itemView.findViewById(R.id.rv_question_list);
        questionList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter reports item taps to this holder, which relays them to the QnaListener.
        questionAdapter = new CommunityQnaAdapter(context, imageOptions, category);
        questionList.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(this);

    }

    public void setListener(QnaListener listener) {
        this.listener = listener;
    }

    public void setTitle(int category) {
        this.category = category;
        // Category 2001009 gets new_community_give_title; every other value gets
        // new_community_take_latter_title.
        if (category == 2001009) {
            title.setText(context.getString(R.string.new_community_give_title));
        } else {
            title.setText(context.getString(R.string.new_community_take_latter_title));
        }
    }

    @Override
    public void bind(final List<CommunityGiveListItem> items) {
        super.bind(items);
        questionAdapter.setItems(items);

        // A fresh click listener is set on every bind, so a tap sees the items from the latest
        // bind.
        questionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // An empty list makes the tap do nothing; any exception thrown from the
                    // listener or adapter is logged and swallowed.
                    if (listener != null && items.size() > 0) {
                        // The first item is read back from the adapter, which has just been given
                        // this same list.
                        listener.onMoveQnaList(questionAdapter.getItem(0));
                    }
                } catch (Exception e) {
                    Logs2.Logger2.e(e.getMessage());
                }
            }
        });
    }

    @Override
    public void onItemPosition(int position) {
    }

    @Override
    public void onItemClick(CommunityGiveListItem item) {
        // Null items are dropped; a non-null item opens its detail screen through the listener.
        if (item != null) listener.onMoveQnaListDetail(item);
    }
}
