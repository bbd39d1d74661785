/*
 * Renders one chat message row: the sender's avatar and name, a timestamp, and a satisfaction
 * control that is either a rating button or a done label. bind stores the Chat for later clicks.
 * When the rating button is pressed, its handler passes that Chat, this holder and the FAQ
 * category code to the listener given by setChatItemClickListener. Through the holder, the
 * receiver can call hideSatisLabel to swap the button for the label.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Chat;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class ChatItemHolder  extends SectionListAdapter.BindableViewHolder<Chat> {

    private ImageView dogThumbnail, catThumbnail;
    private TextView nameView, timestampView, ratingTextView;
    private Button ratingButton;
    private ChatViewHolder2.ChatItemListener ratingListener;
    /**
     * Refers to this holder so the anonymous click listener can hand the outer instance to the
     * rating callback.
     */
    private SectionListAdapter.BindableViewHolder<Chat> selfHolder = ChatItemHolder.this;
    private Chat item;

    public ChatItemHolder(View itemView) {
        super(itemView);
        dogThumbnail = itemView.findViewById(R.id.iv_thumbnail_dog);
        catThumbnail = itemView.findViewById(R.id.iv_thumbnail_cat);
        nameView = itemView.findViewById(R.id.tv_name);

        ImageView videoThumbnail = itemView.findViewById(R.id.iv_video_thumbnail);
        ImageView playIcon = itemView.findViewById(R.id.iv_play);
        View detailView = itemView.findViewById(R.id.v_detail);
        View shareIcon = itemView.findViewById(R.id.v_share);

        timestampView = itemView.findViewById(R.id.tv_timestamp);
        ratingTextView = itemView.findViewById(R.id.ratingText);
        ratingButton = itemView.findViewById(R.id.ratingBtn);
        ratingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //setChatItemClickListener로 등록된 리스너에 만족도 버튼 클릭 이벤트를 전달합니다.
                // 질문에 대한 '카테고리명 고유값'과 평가를 남기려는 'view' 를 인터페이스 호출하며 제공합니다.
                ratingListener.ratingStaisBtnClickEvent(selfHolder, item.getFaqItem().getCateCd(), item);
            }
        });
    }

    //만족도 조사 버튼 숨기기
    public void hideSatisLabel(){
        ratingButton.setVisibility(View.GONE);
        ratingTextView.setVisibility(View.VISIBLE);
    }

    //만족도 버튼 그대로 보여주기
    public void hideTextLabel(){
        ratingButton.setVisibility(View.VISIBLE);
        ratingTextView.setVisibility(View.GONE);
    }

    public void setChatItemClickListener(ChatViewHolder2.ChatItemListener clickListener){
        ratingListener = clickListener;
    }

    @Override
    public void bind(Chat data) {
        //클릭 이벤트에 전달할 Chat객체
        item = data;

        //만족도 조사 완료했으면 해당 view에 대해 '버튼'은 숨기고 'text' 표시
        if (data.isSatisfaction() || "Y".equals(data.getFaqItem().getSatisfactionYn())) {
            hideSatisLabel();
        }
        else{
            hideTextLabel();
        }
        if("D".equals(data.getPetType())) {
            dogThumbnail.setVisibility(View.VISIBLE);
            catThumbnail.setVisibility(View.GONE);
            nameView.setText("Dr.아지");
        }
        else {
            dogThumbnail.setVisibility(View.GONE);
            catThumbnail.setVisibility(View.VISIBLE);
            nameView.setText("Dr.냥이");
        }

        // Leaf messages hide the avatar and name entirely. Otherwise the avatar matching the pet
        // type and the name are shown again, because a recycled row may have had them hidden.
        if(data.isLeaf()) {
            dogThumbnail.setVisibility(View.GONE);
            catThumbnail.setVisibility(View.GONE);
            nameView.setVisibility(View.GONE);
        } else {
            if("D".equals(data.getPetType())) {
                dogThumbnail.setVisibility(View.VISIBLE);
            }
            else {
                catThumbnail.setVisibility(View.VISIBLE);
            }
            nameView.setVisibility(View.VISIBLE);
        }

        nameView.setText(data.getName());
        // The timestamp is shown as its raw numeric value, with no date formatting.
        timestampView.setText(String.valueOf(data.getTimestamp()));
    }
}
