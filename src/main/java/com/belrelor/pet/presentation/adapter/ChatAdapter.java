/*
 * Renders a chat-style FAQ conversation in which each Chat's type picks the bubble layout and
 * holder class. Holders report link, share, rating and answer-selection actions back to this
 * adapter, which forwards them to a ChatViewListener or a ChatAnswerListener. Both listeners have
 * to be set through their setters before any holder fires, because forwarding does not check for
 * null. A RealmList of FAQ file items is also kept here for callers to store and read back.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Chat;
import com.belrelor.pet.domain.entity.FAQ;
import com.belrelor.pet.domain.entity.FAQFileItem;
import com.belrelor.pet.domain.entity.FaqContentTableOrigin;
import com.belrelor.pet.presentation.adapter.holder.ChatHolder;
import com.belrelor.pet.presentation.adapter.holder.ChatItemHolder;
import com.belrelor.pet.presentation.adapter.holder.ChatViewHolder;
import com.belrelor.pet.presentation.adapter.holder.ChatViewHolder2;
import com.belrelor.pet.presentation.adapter.holder.ChatViewHolder3;
import com.belrelor.pet.presentation.adapter.holder.FaqSelectHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import io.realm.RealmList;

public class ChatAdapter extends SectionListAdapter<Chat> implements ChatViewHolder2.ChatItemListener, FaqSelectHolder.AnswerSelectListener {

    private ChatViewListener chatViewListener;
    private ChatAnswerListener answerSelectListener;
    /**
     * Only stored and returned; no code in this class reads it otherwise.
     */
    private RealmList<FAQFileItem> tmpFileInfo;


    @Override
    protected int getBodyItemViewType(int bodyPosition) {
        Chat chat = getItem(bodyPosition);
        // The body view type is the chat's own type, so onCreateBodyViewHolder must have a case
        // for every type that can appear.
        return chat.getType();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        BindableViewHolder bindableViewHolder = null;
        // view types are the chat item types
        switch (viewType) {
            case 20:
                bindableViewHolder = new ChatViewHolder(ViewUtil.inflateItemView(parent, R.layout.faq_time_bubble));
                break;
            case 34:
                ChatItemHolder chatItemHolder = new ChatItemHolder(ViewUtil.inflateItemView(parent, R.layout.faq_answer_rating_bubble));
                bindableViewHolder = chatItemHolder;
                chatItemHolder.setChatItemClickListener(this);
                break;
            case 31:
                ChatViewHolder3 chatViewHolder3 = new ChatViewHolder3(ViewUtil.inflateItemView(parent, R.layout.faq_answer_text_bubble));
                bindableViewHolder = chatViewHolder3;
                chatViewHolder3.setChatItemClickListener(this);
                // This holder is the only one given both setters, so answer-selection clicks can
                // only come from type 31 bubbles.
                chatViewHolder3.setListener(this);
                break;
            case 32:
                ChatViewHolder2 chatViewHolder2 = new ChatViewHolder2(ViewUtil.inflateItemView(parent, R.layout.faq_answer_image_bubble));
                bindableViewHolder = chatViewHolder2;
                chatViewHolder2.setChatItemClickListener(this);
                break;
            case 41:
                // Question bubbles get no listener, so they raise no actions.
                ChatHolder chatHolder = new ChatHolder(ViewUtil.inflateItemView(parent, R.layout.faq_question_bubble));
                bindableViewHolder = chatHolder;
                break;
            default:
                break;
        }
        return bindableViewHolder;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindableViewHolder bindableViewHolder = (BindableViewHolder) holder;
        // Binding goes through the shared bind call, so every holder created above must accept a
        // Chat.
        bindableViewHolder.bind(getItem(position));
    }


    @Override
    public void urlBrowserEvent(String url) {
        // Forwarded without a null check, so setChatViewInterface must run before any bubble is
        // clicked.
        chatViewListener.linkUrlClick(url);
    }

    @Override
    public void shareThumnailClickEvent(FAQ faq) {
        chatViewListener.shareSnsClick(faq);
    }

    @Override
    public void ratingStaisBtnClickEvent(BindableViewHolder<Chat> chatBindableViewHolder, String rating, Chat chat) {
        chatViewListener.ratingSaticfaction(chatBindableViewHolder, rating, chat);
    }

    @Override
    public void onAnswerSelectClick(FaqContentTableOrigin info) {
        // Like the callbacks above, this depends on setAnswerSelctViewInterface having been called
        // first.
        answerSelectListener.onAnswerSelectClick(info);
    }

    public RealmList<FAQFileItem> getTmpFileInfo() {
        return tmpFileInfo;
    }

    public void setTmpFileInfo(RealmList<FAQFileItem> tmpFileInfo) {
        this.tmpFileInfo = tmpFileInfo;
    }

    public void setChatViewInterface(ChatViewListener listener) {
        this.chatViewListener = listener;
    }

    public void setAnswerSelctViewInterface(ChatAnswerListener listener) { this.answerSelectListener = listener; }

    public interface ChatViewListener {

        void linkUrlClick(String url);

        void shareSnsClick(FAQ faq);

        void ratingSaticfaction(BindableViewHolder<Chat> chatBindableViewHolder, String rating, Chat chat);


    }

    public interface ChatAnswerListener {
        void onAnswerSelectClick(FaqContentTableOrigin model);
    }
}
