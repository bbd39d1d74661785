/*
 * Summarises the signed-in user's talkbox posts in one section row. It shows either a horizontal
 * list with a subtitle giving total reads and likes, or an empty-state prompt to write a post.
 * Data arrives through setItems, which picks between the two layouts and fills the inner
 * MyFirstWordAdapter. Item taps from that adapter and the empty-state button are forwarded to
 * MyFirstWordListener. The info button opens a dropdown popup, and the nickname is read from
 * UserSession on each setItems call.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.MyCommunityListItem;
import com.belrelor.pet.presentation.activity.BaseActivity2;
import com.belrelor.pet.presentation.adapter.MyFirstWordAdapter;
import com.belrelor.pet.presentation.component.TalkboxMenuInfoPopup;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class MyFirstWordViewHolder extends SectionListAdapter.BindableViewHolder<String> implements OnItemPositionListener, OnItemClickListener<MyCommunityListItem> {

    private MyFirstWordListener listener;
    private LinearLayout contentLayout;
    private TextView subtitleView;
    private RecyclerView recyclerView;
    private ConstraintLayout noDataLayout;
    private TextView noDataTitleView;
    private Button noDataButton;
    private MyFirstWordAdapter adapter;
    private ImageButton infoButton;
    private TalkboxMenuInfoPopup infoPopup;

    /**
     * The context is kept by the info button's click handler and is later cast to BaseActivity2,
     * so it must be that activity.
     */
    public MyFirstWordViewHolder(Context context, View itemView, RequestOptions requestOptions) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.ll_myfirstword_on);
        subtitleView = itemView.findViewById(R.id.tv_community_myfirstword_subtitle);
        recyclerView = itemView.findViewById(R.id.rv_myfirstword);
        noDataLayout = itemView.findViewById(R.id.cl_myfirstword_nodata);
        noDataTitleView = itemView.findViewById(R.id.tv_myfirstword_nodata_title);
        noDataButton = itemView.findViewById(R.id.btn_myfirstword_nodata);

        // The holder builds its own inner adapter and registers itself as that adapter's item
        // click listener, so inner taps come back through onItemClick.
        adapter = new MyFirstWordAdapter(context, requestOptions);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        infoButton = itemView.findViewById(R.id.ib_community_mynewword_info);
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInfoPopup(context);
            }
        });
    }

    /**
     * Forwards a position to the outer listener; with no listener set, it is dropped.
     */
    @Override
    public void onItemPosition(int position) {
        if (listener != null) {
            listener.onItemPosition(position);
        }
    }

    /**
     * items must not be null. A list with one or more entries shows the content layout, and an
     * empty list shows the no-data layout.
     */
    public void setItems(List<MyCommunityListItem> items) {
        if (items.size() > 0) {
            noDataLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            adapter.setItems(items);

            // Totals cover every item in the list and are summed as ints.
            int readCount = 0;
            int likeCount = 0;
            for (int i = 0; i < items.size(); i++) {
                MyCommunityListItem item = items.get(i);
                likeCount += item.getLikeCnt();
                readCount += item.getReadCnt();
            }

            // prefix must match the start of text exactly, because both highlight spans are placed
            // by adding lengths to prefix.length().
            String text = UserSession.getInstance().getUserInfo().getMemberInfo().getNickname() + "님의 토크박스 글을\n" + readCount + "명이 보고, " + likeCount + "명이 좋아했습니다.";
            String prefix = UserSession.getInstance().getUserInfo().getMemberInfo().getNickname() + "님의 토크박스 글을\n";
            String read = readCount + "명";
            String like = likeCount + "명";

            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // 조회 수 뒤의 "이 보고, "(6자) 다음이 좋아요 수
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(subtitleView.getContext(), R.color.point)), prefix.length(), prefix.length() + read.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Example: with readCount 12, read is "12명" (3 chars), so the first span covers [P,
            // P+3) where P is the prefix length; with likeCount 5 the second span starts at P+3+6
            // and covers [P+9, P+11).
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(subtitleView.getContext(), R.color.point)), prefix.length() + read.length() + 6, prefix.length() + read.length() + 6 + like.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            subtitleView.setText(builder);
        } else {
            // A new click handler replaces the old one on each empty call; it reads the listener
            // at tap time, so a listener set later still receives the tap.
            noDataLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);

            noDataTitleView.setText(UserSession.getInstance().getUserInfo().getMemberInfo().getNickname() + "님, 다른 회원들과 \n아지냥이의 일상을 공유해 보세요.");
            noDataButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCommunityWrite();
                    }
                }
            });
        }
    }

    /**
     * May be called before or after setItems, since every forwarding path checks the field at tap
     * time.
     */
    public void setListener(MyFirstWordListener listener) {
        this.listener = listener;
    }


    @Override
    public void onItemClick(MyCommunityListItem item) {
        // A null item from the inner adapter is ignored and never reaches the listener.
        if (item != null) {
            if (listener != null) {
                listener.onMyFirstWordItemClick(item);
            }
        }
    }

    /**
     * Implemented by the screen that hosts this section; it receives write requests, post taps and
     * positions.
     */
    public interface MyFirstWordListener {
        void onCommunityWrite();
        void onMyFirstWordItemClick(MyCommunityListItem item);
        void onItemPosition(int position);
    }

    /**
     * Builds a new popup on each tap and overwrites the field; it is full width and wraps its
     * height, and it drops down below the info button.
     */
    private void showInfoPopup(Context context) {
        infoPopup = new TalkboxMenuInfoPopup((BaseActivity2) context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoPopup.setOutsideTouchable(true); // 영역밖 터치
        infoPopup.showAsDropDown(infoButton);
    }

}
