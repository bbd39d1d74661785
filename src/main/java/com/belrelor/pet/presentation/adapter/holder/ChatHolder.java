/*
 * Shows one chat message: bind writes the message text, and the timestamp as its plain string
 * value, into two text views found once in the constructor.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Chat;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class ChatHolder extends SectionListAdapter.BindableViewHolder<Chat> {

    private TextView messageView;
    private TextView timestampView;

    public ChatHolder(View view) {
        super(view);
        messageView = view.findViewById(R.id.tv_text);
        timestampView = view.findViewById(R.id.tv_timestamp);
    }

    @Override
    public void bind(Chat chat) {
        // bind expects a non-null Chat, because both getters are called on it directly.
        messageView.setText(chat.getMessage());
        timestampView.setText(String.valueOf(chat.getTimestamp()));
    }
}
