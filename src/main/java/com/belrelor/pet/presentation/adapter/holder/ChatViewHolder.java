/*
 * Shows a chat entry in a single text view; bind writes only the entry's timestamp value as text,
 * converted with String.valueOf.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Chat;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class ChatViewHolder extends SectionListAdapter.BindableViewHolder<Chat> {

    private TextView textView;

    public ChatViewHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.tv_text);
    }

    @Override
    public void bind(Chat chat) {
        textView.setText(String.valueOf(chat.getTimestamp()));
    }
}
