/*
 * Binds one bot chat message to a row. The row has the message text, an optional nested list of
 * answer choices, a dog or cat avatar, a share button and the timestamp. Answer taps come back
 * from the nested AnswerSelectAdapter to this holder, which passes them to the listener given
 * through setListener. Share taps go to the chat item listener. The owning adapter must set both
 * listeners, and the answer listener must be set before any answer is tapped, because it is called
 * without a null check.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Chat;
import com.belrelor.pet.domain.entity.FaqContentTableOrigin;
import com.belrelor.pet.presentation.adapter.AnswerSelectAdapter;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatViewHolder3 extends SectionListAdapter.BindableViewHolder<Chat> implements AnswerSelectAdapter.AnswerSelectAdapterListener {

    //글자전체,이름 없음,프로파일 이미지 없음,이름 텍스트뷰,글자,시간
    private FrameLayout profileLayout;
    /**
     * Holds the sender name. bind first sets it from the pet type and then overwrites it with the
     * chat's own name.
     */
    private TextView nameView;
    private ImageView dogThumbnail, catThumbnail, shareThumbnail;

    private TextView messageView;
    private TextView timestampView;
    private RecyclerView answerSelectRecycler;

    /**
     * One answer adapter per holder, reused across binds. The constructor registers this holder as
     * its click listener.
     */
    private AnswerSelectAdapter answerSelectAdapter = new AnswerSelectAdapter();

    /**
     * Used only by the share button. It may be null, and then share taps do nothing.
     */
    private ChatViewHolder2.ChatItemListener chatItemClickListener;

    /**
     * Receives answer taps passed on from onAnswerSelectClick.
     */
    private FaqSelectHolder.AnswerSelectListener answerSelectListener;

    public ChatViewHolder3(View itemView) {
        super(itemView);
        answerSelectAdapter.setAnswerSelctViewInterface(this);
        answerSelectRecycler = itemView.findViewById(R.id.rv_select);
        answerSelectRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        answerSelectRecycler.setAdapter(answerSelectAdapter);
        profileLayout = itemView.findViewById(R.id.profileImg);
        dogThumbnail = itemView.findViewById(R.id.iv_thumbnail_dog);
        catThumbnail = itemView.findViewById(R.id.iv_thumbnail_cat);
        shareThumbnail = itemView.findViewById(R.id.share_thumbnail);
        nameView = itemView.findViewById(R.id.tv_name);
        messageView = itemView.findViewById(R.id.tv_text);
        timestampView = itemView.findViewById(R.id.tv_timestamp);
    }

    /**
     * INVISIBLE keeps the profile area's space, so consecutive messages stay aligned. GONE removes
     * the name line entirely.
     */
    public void hideName(boolean hide){
        if (hide){
            profileLayout.setVisibility(View.INVISIBLE);
            nameView.setVisibility(View.GONE);
        }else {
            profileLayout.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnswerSelectClick(FaqContentTableOrigin faqItem) {
        // Passes the tapped answer straight on. A null listener here throws.
        answerSelectListener.onAnswerSelectClick(faqItem);
    }

    public void setChatItemClickListener(ChatViewHolder2.ChatItemListener chatItemClickListener) {
        this.chatItemClickListener = chatItemClickListener;
    }
    public void setListener(FaqSelectHolder.AnswerSelectListener listener){
        this.answerSelectListener = listener;
    }

    @Override
    public void bind(Chat chat) {

        // A non-empty bot chat list makes getBotChat the shown text. Otherwise the plain message
        // is shown, including when the FAQ item is null.
        if (chat.getFaqItem() != null && chat.getFaqItem().getBotChatList() != null && chat.getFaqItem().getBotChatList().size() > 0) {
            this.messageView.setText(chat.getFaqItem().getBotChat());
        } else {
            this.messageView.setText(chat.getMessage());
        }

        // The choice list is rebuilt on every bind. Each content table entry is copied into a new
        // FaqContentTableOrigin, carrying type, title, postBack and link. With no entries the
        // nested list is hidden and its old items are kept.
        if (chat.getFaqItem() != null && chat.getFaqItem().getContentTables() != null && chat.getFaqItem().getContentTables().size() != 0) {
            answerSelectRecycler.setVisibility(View.VISIBLE);
            List<FaqContentTableOrigin> contentTableOrigins = new ArrayList<>();
            for (int i = 0; i < chat.getFaqItem().getContentTables().size(); i++) {
                FaqContentTableOrigin temp = new FaqContentTableOrigin();
                temp.setType(chat.getFaqItem().getContentTables().get(i).getType());
                temp.setTitle(chat.getFaqItem().getContentTables().get(i).getTitle());
                temp.setPostBack(chat.getFaqItem().getContentTables().get(i).getPostBack());
                temp.setLink(chat.getFaqItem().getContentTables().get(i).getLink());
                contentTableOrigins.add(temp);
            }
            answerSelectAdapter.setItems(contentTableOrigins);
        } else {
            answerSelectRecycler.setVisibility(View.GONE);
        }

        // "D" shows the dog avatar, and any other pet type, null included, shows the cat avatar.
        if ("D".equals(chat.getPetType())) {
            dogThumbnail.setVisibility(View.VISIBLE);
            catThumbnail.setVisibility(View.GONE);
            nameView.setText("Dr.아지");
        } else {
            dogThumbnail.setVisibility(View.GONE);
            catThumbnail.setVisibility(View.VISIBLE);
            nameView.setText("Dr.냥이");
        }

        // Clearing the click listener matters because holders are recycled. Without it, a hidden
        // button would still share the previously bound chat.
        if (chat.isHideShare()) {
            shareThumbnail.setVisibility(View.INVISIBLE);
            shareThumbnail.setOnClickListener(null);
        } else {
            shareThumbnail.setVisibility(View.VISIBLE);
            // The new listener captures this bind's chat and checks the listener at tap time, so
            // it can be set after bind.
            shareThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatItemClickListener != null) {
                        chatItemClickListener.shareThumnailClickEvent(chat.getFaqItem());
                    }
                }
            });
        }

        // INVISIBLE rather than GONE, so hiding the time keeps the row height.
        timestampView.setVisibility(chat.isHideTime() ? View.INVISIBLE : View.VISIBLE);

        if (chat.isHideName()) {
            hideName(true);
        } else {
            hideName(false);
        }

        // Runs after the pet-type branch, so the chat's own name is what the view finally shows.
        nameView.setText(chat.getName());
        // String.valueOf shows whatever getTimestamp returns, as is, with no date formatting.
        timestampView.setText(String.valueOf(chat.getTimestamp()));
    }
}
